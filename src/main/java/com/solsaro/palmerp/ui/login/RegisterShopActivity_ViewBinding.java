/*
 * Connects RegisterShopActivity's @BindView fields to views found under a source view. Clicks on
 * the captcha image, the send-code button and the next button are forwarded to the activity's
 * onViewClicked. The views that get listeners are also kept here so that unbind can detach them.
 * unbind clears every bound field, removes those listeners and refuses a second call.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class RegisterShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; setting it to null is how a repeated unbind is
   * detected.
   */
  private RegisterShopActivity target;

  /**
   * Held only so unbind can clear this view's listener; btnGetCodeView and tvNextView serve the
   * same purpose.
   */
  private View ivCodeView;

  private View btnGetCodeView;

  private View tvNextView;

  /**
   * Searches the whole window through its decor view, so it must run after setContentView, as
   * RegisterShopActivity.onCreate ensures before calling ButterKnife.bind.
   */
  @UiThread
  public RegisterShopActivity_ViewBinding(RegisterShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  public void unbind() {
    RegisterShopActivity target = this.target;
    // Calling unbind twice throws here instead of failing on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etShopName = null;
    target.etShopPhone = null;
    target.tvCodeName = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvCodeShow = null;
    target.btnGetCode = null;
    target.etPhoneCode = null;
    target.etShopPwd = null;
    target.etShopPwdAffirm = null;
    target.tvNext = null;

    // Detaching the listeners stops later clicks from calling onViewClicked on an activity whose
    // fields are now null, where the handler would throw.
    this.ivCodeView.setOnClickListener(null);
    this.ivCodeView = null;
    this.btnGetCodeView.setOnClickListener(null);
    this.btnGetCodeView = null;
    this.tvNextView.setOnClickListener(null);
    this.tvNextView = null;
  }

  /**
   * Every id must exist and have the expected class, or the lookup throws at once, naming the
   * field from the description string.
   */
  @UiThread
  public RegisterShopActivity_ViewBinding(final RegisterShopActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    // Each clickable view is fetched once as a View, so the same reference is cast into the field
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    // The debounced listener passes the view on, and onViewClicked tells the three sources apart
    // by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_code_show, "field 'tvCodeShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    // Cast to TextView to match the field type declared for btnGetCode in the activity.
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.etShopPwd = Utils.findRequiredViewAsType(source, R.id.et_shop_pwd, "field 'etShopPwd'", EditText.class);
    target.etShopPwdAffirm = Utils.findRequiredViewAsType(source, R.id.et_shop_pwd_affirm, "field 'etShopPwdAffirm'", EditText.class);
    // tv_next starts the validation and SMS-verification path in onViewClicked, so without this
    // listener the form has no way forward.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }
}
