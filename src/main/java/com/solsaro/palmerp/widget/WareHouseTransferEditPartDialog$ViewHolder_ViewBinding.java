/*
 * Connects the ViewHolder of WareHouseTransferEditPartDialog to the views of an inflated layout
 * and later disconnects it. The constructor looks up eighteen views by resource id in the given
 * source view, checks the type of each one and stores it in the matching ViewHolder field. unbind
 * sets those same fields back to null and forgets the holder. The two calls must come in that
 * order, and unbind may run only once per instance, because the holder reference is the only state
 * and the first call clears it.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release all view references through one call.
 */
public class WareHouseTransferEditPartDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until the first unbind and null
   * afterwards, which is how a repeated unbind is detected.
   */
  private WareHouseTransferEditPartDialog.ViewHolder target;

  /**
   * Must run on the UI thread. source has to contain every id below, because each lookup is
   * required and throws an exception naming the field when the id is absent or the view has a
   * different type.
   */
  @UiThread
  public WareHouseTransferEditPartDialog$ViewHolder_ViewBinding(WareHouseTransferEditPartDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvOutWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_name, "field 'tvOutWarehouseName'", TextView.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvDefectiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_defective_account, "field 'tvDefectiveAccount'", TextView.class);
    // Both count fields expect the app's CarCountLayout, so the layout must declare that widget at
    // these ids rather than some other view.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", CarCountLayout.class);
    target.tvInWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse_name, "field 'tvInWarehouseName'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvOutNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_out_new_cangwei, "field 'tvOutNewCangwei'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferEditPartDialog.ViewHolder target = this.target;
    // A second call finds the holder already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this instance no longer refers to the holder once the call
    // returns.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvOutWarehouseName = null;
    target.tvNormalAccount = null;
    target.tvDefectiveAccount = null;
    target.cclEditNum = null;
    target.cclEditNumBad = null;
    target.tvInWarehouseName = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvOutNewCangwei = null;
  }
}
