/*
 * Connects the verification dialog's single WebView to its holder and releases it again. The
 * constructor fails if the view_web id is missing or is not a WebView. unbind can run only once,
 * because it clears the target.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LoginCheckVerificationCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  private LoginCheckVerificationCodeDialog.ViewHolder target;

  @UiThread
  public LoginCheckVerificationCodeDialog$ViewHolder_ViewBinding(
      LoginCheckVerificationCodeDialog.ViewHolder target, View source) {
    this.target = target;

    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'viewWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCheckVerificationCodeDialog.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWeb = null;
  }
}
