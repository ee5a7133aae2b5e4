/*
 * Finds each title-bar and list view of DispatchWaitOffsetDetailActivity by id, stores it in the
 * activity's fields, and clears those fields on unbind. The one-argument constructor delegates to
 * the two-argument one, using the window's decor view as the search root. unbind may be called at
 * most once after construction.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitOffsetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private DispatchWaitOffsetDetailActivity target;

  @UiThread
  public DispatchWaitOffsetDetailActivity_ViewBinding(DispatchWaitOffsetDetailActivity target) {
    // The decor view is the top of the window's view tree, so after setContentView every id in the
    // activity layout lies below it. Before setContentView, the lookups would not find the content
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitOffsetDetailActivity_ViewBinding(DispatchWaitOffsetDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is a plain View field, so it uses findRequiredView with no cast. The other
    // lookups also check the view's class and fail, naming the quoted field, on a mismatch or a
    // missing id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitOffsetDetailActivity target = this.target;
    // Throws on a second call, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all eleven fields lets the activity drop its view references, including the
    // RecyclerView.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerView = null;
  }
}
