/*
 * Fills the view fields of WareHouseEditFuhuoweiDialog.ViewHolder from an inflated layout, and
 * clears them again on unbind. ButterKnife.bind is called from the ViewHolder constructor and
 * finds this class by the holder's class name plus the _ViewBinding suffix, so the two names must
 * stay in step. The constructor does every lookup at once, and each instance can be unbound only
 * once.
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

public class WareHouseEditFuhuoweiDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private WareHouseEditFuhuoweiDialog.ViewHolder target;

  @UiThread
  public WareHouseEditFuhuoweiDialog$ViewHolder_ViewBinding(WareHouseEditFuhuoweiDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class.
    // The quoted field text only feeds that error message. A field renamed or retyped in
    // ViewHolder must be changed here too.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvCustomerName= Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvNewFuhuowei = Utils.findRequiredViewAsType(source, R.id.tv_new_fuhuowei, "field 'tvNewFuhuowei'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvSelectDelivery = Utils.findRequiredViewAsType(source, R.id.tv_select_delivery, "field 'tvSelectDelivery'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseEditFuhuoweiDialog.ViewHolder target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the dialog's views reachable.
    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvCustomerName = null;
    target.tvNewFuhuowei = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvSelectDelivery = null;
    target.ivClose = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
