/*
 * Binds views in FormStatisticsDetailActivity's layout to the activity's fields, sends clicks on
 * four of them to its onViewClicked method, and undoes all of this in unbind. Each view is looked
 * up by id under the given root. A missing id or a view of the wrong type makes the constructor
 * throw, and the message names the quoted field. The four clickable views are also kept in this
 * object's own fields, so unbind can still detach their listeners after it has cleared the
 * activity's fields.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FormStatisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings were already cleared.
   */
  private FormStatisticsDetailActivity target;

  /**
   * These copies of the clickable views let unbind remove their listeners after the matching
   * activity fields are set to null.
   */
  private View tvBranchShopView;
  private View rllStartDateView;
  private View rllEndDateView;
  private View tvFormSearchView;

  @UiThread
  public FormStatisticsDetailActivity_ViewBinding(FormStatisticsDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the activity's
    // window. The layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormStatisticsDetailActivity_ViewBinding(final FormStatisticsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The same view is assigned to a field and also gets a listener. The description string names
    // both uses, so a failed lookup points at either one.
    view = Utils.findRequiredView(source, R.id.tv_branch_shop, "field 'tvBranchShop' and method 'onViewClicked'");
    target.tvBranchShop = Utils.castView(view, R.id.tv_branch_shop, "field 'tvBranchShop'", TextView.class);
    tvBranchShopView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once. Each of the four listeners passes
    // the clicked view, which lets onViewClicked tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A plain lookup with a type check and no listener.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    rllStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    rllEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    tvFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Bound as a bare View, so no cast is checked here.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormStatisticsDetailActivity target = this.target;
    // A second call finds target already null and throws. Call unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views from the old layout.
    target.tvBranchShop = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.peidataTablayout = null;
    target.viewpager = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;

    // Each listener captured the final target, so removing the listeners also drops their hold on
    // the activity.
    tvBranchShopView.setOnClickListener(null);
    tvBranchShopView = null;
    rllStartDateView.setOnClickListener(null);
    rllStartDateView = null;
    rllEndDateView.setOnClickListener(null);
    rllEndDateView = null;
    tvFormSearchView.setOnClickListener(null);
    tvFormSearchView = null;
  }
}
