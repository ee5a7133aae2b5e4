/*
 * Connects the phone-authorization dialog's view holder to the views in its layout, and later
 * releases them. The constructor finds each of the eight views by id in the source view and
 * assigns it to the matching holder field. The lookup fails when a view is missing or is not of
 * the requested class. unbind sets the same eight fields to null and clears the stored target, so
 * each binding can be released only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LoginAuthorizePhoneDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it stays set until unbind, and null afterwards marks the
   * bindings as already cleared.
   */
  private LoginAuthorizePhoneDialog.ViewHolder target;

  @UiThread
  public LoginAuthorizePhoneDialog$ViewHolder_ViewBinding(LoginAuthorizePhoneDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is absent from the layout
    // or the view has another class.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
    target.tvGetPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAuthorizePhoneDialog.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the holder is no longer reachable from this binding once
    // unbind starts releasing it.
    this.target = null;

    target.ivClose = null;
    target.etCode = null;
    target.ivCode = null;
    target.etCodePhone = null;
    target.tvGetPhoneCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llRootView = null;
  }
}
