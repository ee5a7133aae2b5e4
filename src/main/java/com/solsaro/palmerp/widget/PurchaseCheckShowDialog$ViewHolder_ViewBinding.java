/*
 * Binds the twenty-three view fields of a PurchaseCheckShowDialog.ViewHolder by id from a source
 * view and nulls them all again on unbind. Text views, image views, layouts and three
 * CarCountLayout counters are each fetched with a required, type-checked lookup.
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
 * Constructing it performs every lookup at once; unbind reverses them in the same field order.
 */
public class PurchaseCheckShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind uses that to reject a second call.
   */
  private PurchaseCheckShowDialog.ViewHolder target;

  @UiThread
  public PurchaseCheckShowDialog$ViewHolder_ViewBinding(PurchaseCheckShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the source lacks the id or the view there has another type,
    // Butter Knife throws with the quoted field description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvNotyetNum = Utils.findRequiredViewAsType(source, R.id.tv_notyet_num, "field 'tvNotyetNum'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    // The three counters are CarCountLayout views from this package, so the layout must declare
    // that class at these ids or the type check fails.
    target.cclShou = Utils.findRequiredViewAsType(source, R.id.ccl_shou, "field 'cclShou'", CarCountLayout.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", CarCountLayout.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.cclFei = Utils.findRequiredViewAsType(source, R.id.ccl_fei, "field 'cclFei'", CarCountLayout.class);
    // Bound and type-checked as an ImageView, so the layout view at this id must be one.
    target.cbSelectPrint = Utils.findRequiredViewAsType(source, R.id.cb_select_print, "field 'cbSelectPrint'", ImageView.class);
    target.llSelectPrint = Utils.findRequiredViewAsType(source, R.id.ll_select_print, "field 'llSelectPrint'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PurchaseCheckShowDialog.ViewHolder target = this.target;
    // A second unbind throws instead of writing nulls into a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the holder even while the
    // nulling below runs.
    this.target = null;

    // Clearing each field releases the holder's references to the dialog layout's views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.tvNotyetNum = null;
    target.tvNewCangwei = null;
    target.ivSelectPosition = null;
    target.tvShouNum = null;
    target.cclShou = null;
    target.tvCanNum = null;
    target.cclCan = null;
    target.tvFeiNum = null;
    target.cclFei = null;
    target.cbSelectPrint = null;
    target.llSelectPrint = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
