/*
 * Binds the twenty-two view fields of WareHouseTransferAddPartDialog's ViewHolder to views looked
 * up by id in a source view, and releases them on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so construction throws as soon as the layout lacks an id or holds
 * a view of a different type than the field expects. The constructor is marked to run on the UI
 * thread because it touches views. unbind works once: it takes target, clears it, then nulls each
 * field, so a second call throws.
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

public class WareHouseTransferAddPartDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled in. It becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private WareHouseTransferAddPartDialog.ViewHolder target;

  @UiThread
  public WareHouseTransferAddPartDialog$ViewHolder_ViewBinding(
      WareHouseTransferAddPartDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvOutWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_name, "field 'tvOutWarehouseName'", TextView.class);
    target.tvOutNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_out_new_cangwei, "field 'tvOutNewCangwei'", TextView.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvDefectiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_defective_account, "field 'tvDefectiveAccount'", TextView.class);
    // The two count editors are of type CarCountLayout. That type comes from this same package,
    // since it is used without an import.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", CarCountLayout.class);
    target.tvInWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse_name, "field 'tvInWarehouseName'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // Each lookup is by id within source, so the order of these lines does not change which view a
    // field receives.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTransferAddPartDialog.ViewHolder target = this.target;
    // Throwing here stops a repeated unbind from silently passing over a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference lets the dialog's view tree be garbage collected while the
    // holder object itself may still be reachable.
    target.tvTitle = null;
    target.ivScan = null;
    target.rllyTitile = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvOutWarehouseName = null;
    target.tvOutNewCangwei = null;
    target.tvNormalAccount = null;
    target.tvDefectiveAccount = null;
    target.cclEditNum = null;
    target.cclEditNumBad = null;
    target.tvInWarehouseName = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
