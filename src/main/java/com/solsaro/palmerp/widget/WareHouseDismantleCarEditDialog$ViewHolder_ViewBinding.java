/*
 * Connects each view field of the dialog's ViewHolder to the view with the matching id in an
 * inflated layout, and clears those fields again on request. The constructor does every lookup at
 * once, so an id that is missing from the layout, or that names a different widget class, fails
 * during construction. unbind may then run once, after which the holder keeps no view references.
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

/**
 * Implements the library's Unbinder so a caller can release all of these view references through
 * one interface call.
 */
public class WareHouseDismantleCarEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder that was filled so unbind clears the same object; once unbinding is done it
   * is null, which marks the bindings as released.
   */
  private WareHouseDismantleCarEditDialog.ViewHolder target;

  /**
   * Must run on the main thread because it walks the view tree under source, the root view that
   * the holder's layout was inflated into.
   */
  @UiThread
  public WareHouseDismantleCarEditDialog$ViewHolder_ViewBinding(
      WareHouseDismantleCarEditDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the exception raised when the id is absent or the view has another
    // type, so the first mismatch stops all bindings after it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartQuantityShow = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity_show, "field 'tvPartQuantityShow'", TextView.class);
    target.tvPartQuantity = Utils.findRequiredViewAsType(source, R.id.tv_part_quantity, "field 'tvPartQuantity'", TextView.class);
    target.tvPartChengShow = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng_show, "field 'tvPartChengShow'", TextView.class);
    target.tvPartCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_cheng, "field 'tvPartCheng'", TextView.class);
    target.tvPartChildCheng = Utils.findRequiredViewAsType(source, R.id.tv_part_child_cheng, "field 'tvPartChildCheng'", TextView.class);
    target.tvPartSheng = Utils.findRequiredViewAsType(source, R.id.tv_part_sheng, "field 'tvPartSheng'", TextView.class);
    target.tvPartOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_part_out_warehouse_show, "field 'tvPartOutWarehouseShow'", TextView.class);
    target.tvPartOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_out_warehouse, "field 'tvPartOutWarehouse'", TextView.class);
    target.tvPartRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_part_remark_show, "field 'tvPartRemarkShow'", TextView.class);
    // The remark is bound as an EditText, so the layout must use an EditText or a subclass under
    // this id, not a plain TextView.
    target.etPartRemark = Utils.findRequiredViewAsType(source, R.id.et_part_remark, "field 'etPartRemark'", EditText.class);
    target.ivCleanPartRemark = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_remark, "field 'ivCleanPartRemark'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.btnConfire = Utils.findRequiredViewAsType(source, R.id.btn_confire, "field 'btnConfire'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call the super implementation, as the CallSuper annotation
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local before the field is cleared, so the nulling below still has
    // an object to work on.
    WareHouseDismantleCarEditDialog.ViewHolder target = this.target;
    // A second call finds the field already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every bound field to null so the holder no longer keeps the views reachable, nor the
    // context those views hold.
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
