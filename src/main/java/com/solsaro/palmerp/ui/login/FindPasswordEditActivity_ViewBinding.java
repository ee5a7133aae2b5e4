/*
 * Copies the views of a FindPasswordEditActivity layout into that activity's fields and later
 * clears them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root. Every field is looked up by id with ButterKnife's
 * required-view helpers, which throw when a view is absent or of another class. unbind must follow
 * construction exactly once: it drops the activity reference first, so a second call finds it null
 * and throws.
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
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FindPasswordEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null in unbind, and that null marks the
   * binding as already released.
   */
  private FindPasswordEditActivity target;

  @UiThread
  public FindPasswordEditActivity_ViewBinding(FindPasswordEditActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordEditActivity_ViewBinding(FindPasswordEditActivity target, View source) {
    // Saved before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Only this view is kept as a plain View; the others are checked against the class their field
    // declares.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvConceal = Utils.findRequiredViewAsType(source, R.id.tv_conceal, "field 'tvConceal'", TextView.class);
    target.etPasswordCon = Utils.findRequiredViewAsType(source, R.id.et_password_con, "field 'etPasswordCon'", EditText.class);
    target.tvConcealCon = Utils.findRequiredViewAsType(source, R.id.tv_conceal_con, "field 'tvConcealCon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.btnSubmit = null;
    target.etPassword = null;
    target.tvConceal = null;
    target.etPasswordCon = null;
    target.tvConcealCon = null;
  }
}
