/*
 * Binds the title-bar views and the RecyclerView of OnlineOrderCollectionInfoActivity by id, and
 * nulls them on unbind. The activity's ButterKnife.bind call in onCreate reaches this class. Every
 * lookup is required, so a missing view or one of the wrong type fails at bind time.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class OnlineOrderCollectionInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, so a second unbind can be detected.
   */
  private OnlineOrderCollectionInfoActivity target;

  @UiThread
  public OnlineOrderCollectionInfoActivity_ViewBinding(OnlineOrderCollectionInfoActivity target) {
    // Searches the window's decor view, which needs the content view to have been set before
    // binding, as the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineOrderCollectionInfoActivity_ViewBinding(OnlineOrderCollectionInfoActivity target,
      View source) {
    this.target = target;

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
    // The list view must really be a RecyclerView, since the activity sets its layout manager and
    // adapter right after binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOrderCollectionInfoActivity target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields set in the constructor are cleared here, so the activity keeps no views
    // after unbind.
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
