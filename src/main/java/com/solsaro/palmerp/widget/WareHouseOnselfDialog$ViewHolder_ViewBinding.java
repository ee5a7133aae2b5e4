/*
 * Connects the sixteen views of WareHouseOnselfDialog.ViewHolder to a view tree, among them two
 * CarCountLayout counters and several image icons, and clears them again on unbind.
 * ButterKnife.bind in the holder finds this class by the holder's class name plus "_ViewBinding"
 * and calls its constructor. unbind may run once per instance.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseOnselfDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private WareHouseOnselfDialog.ViewHolder target;

  /**
   * Marked for the UI thread, because it reads views from a live view tree.
   */
  @UiThread
  public WareHouseOnselfDialog$ViewHolder_ViewBinding(WareHouseOnselfDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup finds the view by id in source and casts it to the stated class. ButterKnife
    // throws if the id is missing or the view has another type, and the quoted field name only
    // labels that error. A layout lacking any of the sixteen ids therefore fails here, before the
    // dialog can use the views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", CarCountLayout.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvWaitCheck = Utils.findRequiredViewAsType(source, R.id.tv_wait_check, "field 'tvWaitCheck'", TextView.class);
    target.ivEditSuCode = Utils.findRequiredViewAsType(source, R.id.iv_edit_su_code, "field 'ivEditSuCode'", ImageView.class);
    target.tvSuCode = Utils.findRequiredViewAsType(source, R.id.tv_su_code, "field 'tvSuCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseOnselfDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the guard above.
    this.target = null;

    // Dropping every view reference means the holder no longer points into the old view tree.
    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.cclEditNum = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.cclEditNumBad = null;
    target.tvConfire = null;
    target.tvCancel = null;
    target.tvSpecName = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.ivScan = null;
    target.tvWaitCheck = null;
    target.ivEditSuCode = null;
    target.tvSuCode = null;
  }
}
