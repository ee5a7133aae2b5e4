/*
 * Binds DismantleCarDisListActivity's annotated fields to views found under a root view and routes
 * clicks on both tab views to onViewClicked. unbind reverses this by clearing the fields and
 * removing the tab listeners. Each lookup is required and throws if the id is absent or the view
 * has the wrong type, so the layout must contain every id used here.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DismantleCarDisListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which marks the bindings as cleared.
   */
  private DismantleCarDisListActivity target;

  /**
   * Holds the tv_tab_instore view so unbind can remove its click listener after the activity's
   * field is nulled.
   */
  private View view2131235446;

  /**
   * Holds the tv_tab_history view for the same listener removal in unbind.
   */
  private View view2131235445;

  @UiThread
  public DismantleCarDisListActivity_ViewBinding(DismantleCarDisListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarDisListActivity_ViewBinding(final DismantleCarDisListActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView stays a plain View, so no cast is checked.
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
    // Each tab view is found once, then cast into its field, stored for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tab_instore, "field 'tvTabInstore' and method 'onViewClicked'");
    target.tvTabInstore = Utils.castView(view, R.id.tv_tab_instore, "field 'tvTabInstore'", DrawableCenterTextView.class);
    view2131235446 = view;
    // A DebouncingOnClickListener ignores a second click until it re-enables itself after handling
    // the first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_history, "field 'tvTabHistory' and method 'onViewClicked'");
    target.tvTabHistory = Utils.castView(view, R.id.tv_tab_history, "field 'tvTabHistory'", DrawableCenterTextView.class);
    view2131235445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarDisListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTabInstore = null;
    target.tvTabHistory = null;
    target.fragmentContainer = null;

    // Removing the listeners stops the tab views from keeping references to the old activity after
    // unbind.
    view2131235446.setOnClickListener(null);
    view2131235446 = null;
    view2131235445.setOnClickListener(null);
    view2131235445 = null;
  }
}
