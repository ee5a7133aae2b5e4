/*
 * Binds the LoginActivity layout: fourteen views are stored in the activity's fields. Five of them
 * (WeChat, QQ, close, conceal and forget-password) also get click listeners that forward to the
 * activity's single onViewClicked handler. The listening views are also kept in this object's own
 * fields, because unbind must remove their listeners after the activity's fields are gone.
 * Construction and unbind pair up once: the activity reference doubles as the "still bound" flag,
 * and unbind throws when it is already null.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.RoundCompletedView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these five holds the same view as the matching activity field, so unbind can detach
   * its listener even though it nulls the activity fields first.
   */
  private View ivWechatLoginView;

  private View ivQqLoginView;

  private View ivCloseView;

  private View tvConcealView;

  private View tvForgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view roots the whole window, so all ids of the content layout are found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the field, remembered
    // here, then given its listener.
    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // The message names both the field and the handler, so a missing view reports what needed it;
    // the lookup throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws on a mismatch.
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    ivWechatLoginView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable, posted to the
    // main thread, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all five views; the activity tells them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_conceal, "field 'tvConceal' and method 'onViewClicked'");
    target.tvConceal = Utils.castView(view, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
    tvConcealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit view, the agreement box and the remaining text views are bound without listeners.
    target.rcvLoginSubmit = Utils.findRequiredViewAsType(source, R.id.rcv_login_submit, "field 'rcvLoginSubmit'", RoundCompletedView.class);
    target.cbAgreementCode = Utils.findRequiredViewAsType(source, R.id.cb_agreement_code, "field 'cbAgreementCode'", CheckBox.class);
    target.tvLoginAgreementCode = Utils.findRequiredViewAsType(source, R.id.tv_login_agreement_code, "field 'tvLoginAgreementCode'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.ivWechatLogin = null;
    target.ivQqLogin = null;
    target.etPhone = null;
    target.ivClose = null;
    target.etPassword = null;
    target.tvConceal = null;
    target.tvForgetPassword = null;
    target.rcvLoginSubmit = null;
    target.cbAgreementCode = null;
    target.tvLoginAgreementCode = null;
    target.tvShopName = null;
    target.tvXieyi = null;
    target.tvYinsi = null;

    // Removing the listener lets go of the anonymous listener, which refers to the activity.
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvConcealView.setOnClickListener(null);
    tvConcealView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
