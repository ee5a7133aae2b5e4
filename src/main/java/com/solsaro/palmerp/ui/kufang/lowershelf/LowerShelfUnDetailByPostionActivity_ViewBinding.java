/*
 * Binds ten views of LowerShelfUnDetailByPostionActivity's layout into that activity's fields and
 * clears them again in unbind. No listeners are attached, so unlike the other bindings it keeps no
 * View references of its own, and unbind only nulls fields.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnDetailByPostionActivity_ViewBinding implements Unbinder {
  private LowerShelfUnDetailByPostionActivity target;

  @UiThread
  public LowerShelfUnDetailByPostionActivity_ViewBinding(
      LowerShelfUnDetailByPostionActivity target) {
    // Looks up ids under the window's decor view, so it has to run after the activity's layout is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnDetailByPostionActivity_ViewBinding(
      LowerShelfUnDetailByPostionActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // shdzAdd is bound here as a plain ImageView with no click handling, unlike the binding of the
    // same id in LowerShelfUnDetailActivity.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailByPostionActivity target = this.target;
    // A second unbind finds target already null and throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object still exists.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
  }
}
