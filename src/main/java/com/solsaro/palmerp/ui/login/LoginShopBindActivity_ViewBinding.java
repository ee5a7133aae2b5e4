/*
 * Connects the views of the login shop-binding screen to the fields of a LoginShopBindActivity,
 * and routes clicks on five of those views to its onViewClicked method. The two-argument
 * constructor finds every view by id under a source view and casts it into the target's field. For
 * each clickable view it also keeps the view in a private field and attaches a debounced listener.
 * unbind reverses this: it clears the target's fields, detaches those listeners and drops the kept
 * views, and it may run only once.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LoginShopBindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a null value here marks the binding as
   * already released.
   */
  private LoginShopBindActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the four view fields below
   * serve the same purpose.
   */
  private View ivScanBindView;

  private View btnRegistView;

  private View btnGetCodeView;

  private View btnLoginView;

  private View ivCodeView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content view when this runs, or the lookups below throw.
   */
  @UiThread
  public LoginShopBindActivity_ViewBinding(LoginShopBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  public void unbind() {
    LoginShopBindActivity target = this.target;
    // A second call fails here instead of reaching the listener fields, which are already null and
    // would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.ivScanBind = null;
    target.btnRegist = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etShopPhone = null;
    target.etCompanyCode = null;
    target.etPhoneCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.tvCodeName = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvCodeShow = null;

    // Removing the listeners stops clicks from reaching the activity after unbind; without this,
    // the views would keep calling onViewClicked on a target whose fields are now null.
    this.ivScanBindView.setOnClickListener(null);
    this.ivScanBindView = null;
    this.btnRegistView.setOnClickListener(null);
    this.btnRegistView = null;
    this.btnGetCodeView.setOnClickListener(null);
    this.btnGetCodeView = null;
    this.btnLoginView.setOnClickListener(null);
    this.btnLoginView = null;
    this.ivCodeView.setOnClickListener(null);
    this.ivCodeView = null;
  }

  /**
   * Any missing id, or a view of the wrong class, throws here with the field named from the
   * description string, so a layout mismatch fails at bind time rather than on first use.
   */
  @UiThread
  public LoginShopBindActivity_ViewBinding(final LoginShopBindActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first so that one reference can fill the typed field and also take
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_scan_bind, "field 'ivScanBind' and method 'onViewClicked'");
    target.ivScanBind = Utils.castView(view, R.id.iv_scan_bind, "field 'ivScanBind'", ImageView.class);
    ivScanBindView = view;
    // Every listener forwards the clicked view, so onViewClicked must tell the five sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", Button.class);
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No cast is applied here, so a view of any class with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    // Cast to TextView rather than Button, so the layout may use any TextView subclass for this
    // control.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields only receive views; no listener is attached to them, so unbind only
    // nulls them.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_code_show, "field 'tvCodeShow'", TextView.class);
  }
}
