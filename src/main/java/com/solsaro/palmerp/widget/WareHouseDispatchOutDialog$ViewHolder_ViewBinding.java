/*
 * Binds the twenty view fields of the dialog's ViewHolder to views found by id in an inflated
 * layout, and releases them again. ButterKnife.bind looks this class up from the holder's nested
 * class name, then the constructor runs one required lookup per field. unbind clears the stored
 * holder first and then sets every one of those fields back to null. After that the holder cannot
 * be unbound a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDispatchOutDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null here means the bindings were already cleared.
   */
  private WareHouseDispatchOutDialog.ViewHolder target;

  /**
   * Each lookup searches source for the id, casts it to the given class and stores it in the
   * holder. The description string names the field, so a missing view or a wrong type fails with
   * an IllegalStateException that says which field. A failure stops the constructor, and fields
   * bound before it stay set.
   */
  @UiThread
  public WareHouseDispatchOutDialog$ViewHolder_ViewBinding(WareHouseDispatchOutDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    // Cast to the custom CarCountLayout, so the layout must declare that widget at this id or
    // binding fails here.
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", CarCountLayout.class);
    target.etAssNo = Utils.findRequiredViewAsType(source, R.id.et_ass_no, "field 'etAssNo'", EditText.class);
    target.ivDeleteAssNo = Utils.findRequiredViewAsType(source, R.id.iv_delete_ass_no, "field 'ivDeleteAssNo'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  /**
   * The holder is read and cleared before any fields are touched, so a repeated call throws at
   * once instead of redoing the work. Afterwards the holder's fields no longer point at the
   * dialog's views.
   */
  @CallSuper
  @Override
  public void unbind() {
    WareHouseDispatchOutDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvPartName = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.tvShelfName = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvSupplierName = null;
    target.etPrice = null;
    target.ivDelete = null;
    target.cclEditNumBad = null;
    target.etAssNo = null;
    target.ivDeleteAssNo = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
