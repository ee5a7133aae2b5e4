/*
 * Binds the message dialog's view holder to its inflated layout and releases it, following
 * ButterKnife's Unbinder contract. The constructor resolves each id under the root view and
 * assigns it to the holder's field. unbind() is allowed once: it clears the target reference
 * first, then nulls every field.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LoginAuthorizeMessageDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null value means the bindings were already
   * released.
   */
  private LoginAuthorizeMessageDialog.ViewHolder target;

  @UiThread
  public LoginAuthorizeMessageDialog$ViewHolder_ViewBinding(LoginAuthorizeMessageDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception naming the field in
    // quotes, rather than leaving a null field behind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDeviceIdShow = Utils.findRequiredViewAsType(source, R.id.tv_device_id_show, "field 'tvDeviceIdShow'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvMobileShow = Utils.findRequiredViewAsType(source, R.id.tv_mobile_show, "field 'tvMobileShow'", TextView.class);
    target.tvMobileId = Utils.findRequiredViewAsType(source, R.id.tv_mobile_id, "field 'tvMobileId'", TextView.class);
    target.tvMobileNameShow = Utils.findRequiredViewAsType(source, R.id.tv_mobile_name_show, "field 'tvMobileNameShow'", TextView.class);
    target.tvMobileName = Utils.findRequiredViewAsType(source, R.id.tv_mobile_name, "field 'tvMobileName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthorizeMessageDialog.ViewHolder target = this.target;
    // A repeated unbind() reaches this throw, because the first call has already set this.target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the holder itself stays referenced.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvUserName = null;
    target.tvDeviceIdShow = null;
    target.tvDeviceId = null;
    target.tvMobileShow = null;
    target.tvMobileId = null;
    target.tvMobileNameShow = null;
    target.tvMobileName = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llRootView = null;
  }
}
