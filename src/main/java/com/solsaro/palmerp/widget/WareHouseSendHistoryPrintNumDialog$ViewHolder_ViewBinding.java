/*
 * Connects the ViewHolder of the history print-count dialog to the views of its inflated layout,
 * and later releases them. The constructor looks up each id under the source view and stores the
 * typed view in the matching holder field. unbind clears the stored target and then every field,
 * so it succeeds only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseSendHistoryPrintNumDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseSendHistoryPrintNumDialog.ViewHolder target;

  @UiThread
  public WareHouseSendHistoryPrintNumDialog$ViewHolder_ViewBinding(
      WareHouseSendHistoryPrintNumDialog.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws here if the id is missing from the layout or the view has a different
    // type, and the message names the field, so a layout change fails when the views are bound
    // rather than when they are first used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseSendHistoryPrintNumDialog.ViewHolder target = this.target;
    // target was set to null by the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvNormalAccount = null;
    target.cclEditNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
