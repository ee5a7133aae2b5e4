/*
 * Binds each of the thirty-one view fields of a child-row view holder to a view found by id in the
 * row layout, and later sets all of them back to null. The adapter builds one MyViewHolder for
 * every child row it inflates. ButterKnife.bind in that holder's constructor reaches this class by
 * name and runs the constructor below. unbind may be called only once per instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchListGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is kept so unbind can clear the same fields, and it is
   * null once that has happened.
   */
  private DispatchListGroupAdapter.MyViewHolder target;

  @UiThread
  public DispatchListGroupAdapter$MyViewHolder_ViewBinding(DispatchListGroupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches only the newly inflated row passed as source. Ids such as
    // cv_root_view, iv_expand and selectCheckBox also occur in the group layout, but here they
    // resolve to this row's own views. A missing id or a view of another class makes the lookup
    // fail, and the quoted field name is put into that error.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // The class requested must match the view that the layout declares for ll_arrow_view; here
    // that is RelativeLayout, the same type as the holder field.
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", RelativeLayout.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    target.ivAllot = Utils.findRequiredViewAsType(source, R.id.iv_allot, "field 'ivAllot'", ImageView.class);
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
    // The field is typed ImageView, so the adapter shows selection by swapping its image rather
    // than by a checked state.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvAddDate = Utils.findRequiredViewAsType(source, R.id.tv_add_date, "field 'tvAddDate'", TextView.class);
    target.tvAddRemark = Utils.findRequiredViewAsType(source, R.id.tv_add_remark, "field 'tvAddRemark'", TextView.class);
    // The same id exists in the group card, but this lookup is limited to the child row, so it
    // finds the row's own expand icon.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.llRemarkContent = Utils.findRequiredViewAsType(source, R.id.ll_remark_content, "field 'llRemarkContent'", LinearLayout.class);
    target.llRemarkDate = Utils.findRequiredViewAsType(source, R.id.ll_remark_date, "field 'llRemarkDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListGroupAdapter.MyViewHolder target = this.target;
    // The holder is copied into a local first, so its fields can still be cleared after
    // this.target is nulled. A repeated call then finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views. A field added to the
    // constructor needs a matching line here, or it stays referenced after unbind.
    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.llArrowView = null;
    target.llSuo = null;
    target.tvBeihuoStatus = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvJine = null;
    target.ivAllot = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.selectCheckBox = null;
    target.tvSendType = null;
    target.llRemark = null;
    target.tvAddDate = null;
    target.tvAddRemark = null;
    target.ivExpand = null;
    target.tvShelfName = null;
    target.llRemarkContent = null;
    target.llRemarkDate = null;
  }
}
