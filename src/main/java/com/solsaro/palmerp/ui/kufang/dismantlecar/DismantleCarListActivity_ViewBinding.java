/*
 * ButterKnife binding for the list activity: it fills the activity's title bar, tab, search icon
 * and container fields from its layout. It also hooks both tabs to the activity's onViewClicked.
 * Each tab view is also kept in a field, so unbind can remove its listener. unbind may be called
 * only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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

public class DismantleCarListActivity_ViewBinding implements Unbinder {
  private DismantleCarListActivity target;

  /**
   * Holds the tv_tab_instore view so unbind can detach its click listener.
   */
  private View view2131235446;

  /**
   * Holds the tv_tab_history view for the same reason.
   */
  private View view2131235445;

  @UiThread
  public DismantleCarListActivity_ViewBinding(DismantleCarListActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarListActivity_ViewBinding(final DismantleCarListActivity target, View source) {
    this.target = target;

    // Reused for each tab, because each tab is needed both as a typed field and as the view that
    // gets a listener.
    View view;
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
    // findRequiredView throws if the id is missing. castView then throws if the view is not a
    // DrawableCenterTextView.
    view = Utils.findRequiredView(source, R.id.tv_tab_instore, "field 'tvTabInstore' and method 'onViewClicked'");
    target.tvTabInstore = Utils.castView(view, R.id.tv_tab_instore, "field 'tvTabInstore'", DrawableCenterTextView.class);
    view2131235446 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so a fast double tap does not run onViewClicked twice. The click is forwarded with
    // the view that was clicked, and onViewClicked tells the tabs apart by that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_history, "field 'tvTabHistory' and method 'onViewClicked'");
    target.tvTabHistory = Utils.castView(view, R.id.tv_tab_history, "field 'tvTabHistory'", DrawableCenterTextView.class);
    view2131235445 = view;
    // Same handler as the in-store tab: both tabs share onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarListActivity target = this.target;
    // A second call throws, because target is already null.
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
    target.ivSearchPandian = null;
    target.fragmentContainer = null;

    // The listeners capture target, so detaching them stops the tab views from keeping the
    // activity reachable.
    view2131235446.setOnClickListener(null);
    view2131235446 = null;
    view2131235445.setOnClickListener(null);
    view2131235445 = null;
  }
}
