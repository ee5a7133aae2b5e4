/*
 * Connects SaleFormActivity's annotated fields to views in a layout and routes clicks on four of
 * them to the activity's two click handlers, then undoes all of it in unbind. Each clickable view
 * is looked up, cast into its field and given a DebouncingOnClickListener that calls onViewClicked
 * or onViewClickedTitle with the clicked view. The four clickable views are also kept in fields
 * here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private SaleFormActivity target;

  private View shdzAddClickView;
  private View llySelectClickView;
  private View tvOrderSummaryClickView;
  private View tvOrderDetailsClickView;

  @UiThread
  public SaleFormActivity_ViewBinding(SaleFormActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleFormActivity_ViewBinding(final SaleFormActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // findRequiredView throws if the id is absent, and the description names both the field and
    // the handler the view serves.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    // Kept so unbind can remove this listener; the same pattern repeats for the other three
    // clickable views.
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    llySelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_summary, "field 'tvOrderSummary' and method 'onViewClickedTitle'");
    target.tvOrderSummary = Utils.castView(view, R.id.tv_order_summary, "field 'tvOrderSummary'", TextView.class);
    tvOrderSummaryClickView = view;
    // Both title tabs go to onViewClickedTitle, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details, "field 'tvOrderDetails' and method 'onViewClickedTitle'");
    target.tvOrderDetails = Utils.castView(view, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
    tvOrderDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormActivity target = this.target;
    // Unbinding twice is an error; target is cleared first, so any later call reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;
    target.tvOrderSummary = null;
    target.tvOrderDetails = null;
    target.tablayout = null;
    target.viewpager = null;
    target.fragmentContainer = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // listeners, which capture target.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    llySelectClickView.setOnClickListener(null);
    llySelectClickView = null;
    tvOrderSummaryClickView.setOnClickListener(null);
    tvOrderSummaryClickView = null;
    tvOrderDetailsClickView.setOnClickListener(null);
    tvOrderDetailsClickView = null;
  }
}
