/*
 * Connects the six fields of WareHouseDeliveryPrintNumDialog.ViewHolder, including the
 * CarCountLayout counter, to views in the inflated layout by resource id, and clears them in
 * unbind. ButterKnife.bind creates this object from the holder's constructor. A second unbind call
 * throws, because the target is already null.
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

public class WareHouseDeliveryPrintNumDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseDeliveryPrintNumDialog.ViewHolder target;

  @UiThread
  public WareHouseDeliveryPrintNumDialog$ViewHolder_ViewBinding(
      WareHouseDeliveryPrintNumDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    // The lookup throws if ccl_edit_num is missing or is not a CarCountLayout.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDeliveryPrintNumDialog.ViewHolder target = this.target;
    // Guards against a double release: the first call has set target to null.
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
