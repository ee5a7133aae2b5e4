/*
 * Binds the twenty-five views of the dismantle dialog's holder by id from the inflated source
 * view, each cast to the type its field declares, and unbind sets the same twenty-five fields back
 * to null. A missing id makes Utils.findRequiredViewAsType throw with the quoted field name, so
 * the layout must define every one of these ids.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDismantleCarCreateDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what makes a repeat
   * unbind fail.
   */
  private WareHouseDismantleCarCreateDialog.ViewHolder target;

  @UiThread
  public WareHouseDismantleCarCreateDialog$ViewHolder_ViewBinding(
      WareHouseDismantleCarCreateDialog.ViewHolder target, View source) {
    this.target = target;

    // Title, close icon and title bar; the dialog sets the title text and a dismiss listener on
    // the close icon.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // Part detail rows: number with alias, brand, degree, OE number and spec, each filled once
    // from the part bean when the dialog is built.
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    // The Show fields are labels whose text the dialog sets itself; the matching fields without
    // Show hold the part's values.
    target.tvPartQuantityShow = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity_show, "field 'tvPartQuantityShow'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartChengShow = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng_show, "field 'tvPartChengShow'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvPartChildCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_child_cheng, "field 'tvPartChildCheng'", TextView.class);
    target.tvPartSheng = Utils.findRequiredViewAsType(source, R.id.tv_part_sheng, "field 'tvPartSheng'", TextView.class);
    target.tvPartOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_part_out_warehouse_show, "field 'tvPartOutWarehouseShow'", TextView.class);
    target.tvPartOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_out_warehouse, "field 'tvPartOutWarehouse'", TextView.class);
    target.tvPartRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_part_remark_show, "field 'tvPartRemarkShow'", TextView.class);
    // The remark EditText and selectCheckBox are the two inputs read when the confirm button is
    // pressed.
    target.etPartRemark = Utils.findRequiredViewAsType(source, R.id.et_part_remark, "field 'etPartRemark'", EditText.class);
    target.ivCleanPartRemark = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_remark, "field 'ivCleanPartRemark'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // Confirm reports the inputs to the listener; cancel only dismisses.
    target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // llRootView dismisses on tap while llContentView swallows taps; llOeLayout is hidden when
    // both the OE number and the spec are empty.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarCreateDialog.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop referencing the dialog's view tree after release.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartDegree = null;
    target.tvPartOe = null;
    target.tvPartSpec = null;
    target.tvPartQuantityShow = null;
    target.tvPartQuantity = null;
    target.tvPartChengShow = null;
    target.tvPartCheng = null;
    target.tvPartChildCheng = null;
    target.tvPartSheng = null;
    target.tvPartOutWarehouseShow = null;
    target.tvPartOutWarehouse = null;
    target.tvPartRemarkShow = null;
    target.etPartRemark = null;
    target.ivCleanPartRemark = null;
    target.selectCheckBox = null;
    target.btnConfire = null;
    target.btnCancel = null;
    target.llContentView = null;
    target.llRootView = null;
    target.llOeLayout = null;
  }
}
