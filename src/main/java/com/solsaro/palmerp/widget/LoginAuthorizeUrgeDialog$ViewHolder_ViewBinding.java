/*
 * Connects the device-authorization dialog's view holder to its five views, and later releases
 * them. The constructor finds each view by id in the source view and fails if one is missing or is
 * of another class. unbind sets the same five fields to null and clears the stored target.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LoginAuthorizeUrgeDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it becomes null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private LoginAuthorizeUrgeDialog.ViewHolder target;

  @UiThread
  public LoginAuthorizeUrgeDialog$ViewHolder_ViewBinding(LoginAuthorizeUrgeDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The field name in quotes appears only in the error raised when this id cannot be found or
    // cast.
    target.tvMobileId = Utils.findRequiredViewAsType(source, R.id.tv_mobile_id, "field 'tvMobileId'", TextView.class);
    target.tvMobileName = Utils.findRequiredViewAsType(source, R.id.tv_mobile_name, "field 'tvMobileName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthorizeUrgeDialog.ViewHolder target = this.target;
    // Throws on any unbind after the first one, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileId = null;
    target.tvMobileName = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llRootView = null;
  }
}
