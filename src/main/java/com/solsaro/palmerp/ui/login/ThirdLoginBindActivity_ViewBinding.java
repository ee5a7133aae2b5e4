/*
 * ButterKnife binding for ThirdLoginBindActivity. The constructor looks up each annotated view in
 * the source hierarchy, assigns it to the activity's field and wires the three clickable views to
 * onViewClicked; unbind reverses this. Lookups are required, so a missing id or a wrong view type
 * fails at bind time rather than later as a null field.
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

public class ThirdLoginBindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a second unbind sees null and throws.
   */
  private ThirdLoginBindActivity target;

  /**
   * Kept so unbind can detach the click listener from tv_conceal; view2131233770 and
   * view2131231617 hold tv_bind and iv_close the same way.
   */
  private View view2131234008;

  private View view2131233770;

  private View view2131231617;

  @UiThread
  public ThirdLoginBindActivity_ViewBinding(ThirdLoginBindActivity target) {
    // Binding from the activity alone uses its decor view as the root, so every id is searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginBindActivity_ViewBinding(final ThirdLoginBindActivity target, View source) {
    this.target = target;

    View view;
    // The description strings appear only in the error raised when a view is missing or has
    // another type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_conceal, "field 'tvConceal' and method 'onViewClicked'");
    target.tvConceal = Utils.castView(view, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
    view2131234008 = view;
    // The debouncing listener filters rapid repeated clicks, then forwards the clicked view so
    // that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131233770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131231617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the null check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvConceal = null;
    target.tvBind = null;
    target.ivClose = null;

    // The listeners are removed so that after unbind the views no longer reach the target through
    // the anonymous listener classes.
    view2131234008.setOnClickListener(null);
    view2131234008 = null;
    view2131233770.setOnClickListener(null);
    view2131233770 = null;
    view2131231617.setOnClickListener(null);
    view2131231617 = null;
  }
}
