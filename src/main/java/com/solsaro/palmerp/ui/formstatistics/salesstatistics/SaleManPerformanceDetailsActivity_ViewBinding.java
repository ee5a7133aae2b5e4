/*
 * Wires the views of a SaleManPerformanceDetailsActivity layout into that activity's fields and
 * sends clicks on six of those views to its onViewClicked method. unbind undoes all of this. The
 * constructor finds each view by resource id under one root view and casts it to the field's
 * declared type. For each clickable view it also keeps a private reference, so the listener can be
 * detached later. The target reference shows whether the binding is still live, and unbind may
 * succeed only once.
 */
package com.solsaro.palmerp.ui.formstatistics.salesstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleManPerformanceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind call checks this to throw.
   */
  private SaleManPerformanceDetailsActivity target;

  /**
   * Keeps the raw View behind backBtn so unbind can remove its listener after the activity's own
   * field has been set to null.
   */
  private View backBtnClickView;

  private View daySalesClickView;

  private View monthSalesClickView;

  private View yearSalesClickView;

  private View rllDateClickView;

  private View searchClickView;

  @UiThread
  public SaleManPerformanceDetailsActivity_ViewBinding(
      SaleManPerformanceDetailsActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleManPerformanceDetailsActivity_ViewBinding(
      final SaleManPerformanceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted string names the
    // field in that error.
    target.tvSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_num, "field 'tvSaleOrderNum'", TextView.class);
    target.tvSaleGoal = Utils.findRequiredViewAsType(source, R.id.tv_sale_goal, "field 'tvSaleGoal'", TextView.class);
    target.tvCompletionrate = Utils.findRequiredViewAsType(source, R.id.tv_completionrate, "field 'tvCompletionrate'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Looks up the untyped view first, so one View object fills the typed field, is kept for
    // unbind and gets the listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener lets only one of several rapid clicks reach doClick, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six clickable views share this handler, so the activity must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The day, month and year views are wired in the same way and also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_day_sales, "field 'tvDaySales' and method 'onViewClicked'");
    target.tvDaySales = Utils.castView(view, R.id.tv_day_sales, "field 'tvDaySales'", TextView.class);
    daySalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_sales, "field 'tvMonthSales' and method 'onViewClicked'");
    target.tvMonthSales = Utils.castView(view, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
    monthSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_sales, "field 'tvYearSales' and method 'onViewClicked'");
    target.tvYearSales = Utils.castView(view, R.id.tv_year_sales, "field 'tvYearSales'", TextView.class);
    yearSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
    target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
    rllDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSaleRoom = Utils.findRequiredViewAsType(source, R.id.tv_sale_room, "field 'tvSaleRoom'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    // The list is bound as XRecyclerView from the xrecyclerview library, not as the platform
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManPerformanceDetailsActivity target = this.target;
    // Stops a second unbind from running against fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so any later call fails the check above.
    this.target = null;

    // Setting these fields to null means the activity no longer holds references into the bound
    // view hierarchy.
    target.tvSaleOrderNum = null;
    target.tvSaleGoal = null;
    target.tvCompletionrate = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvDaySales = null;
    target.tvMonthSales = null;
    target.tvYearSales = null;
    target.tvDate = null;
    target.rllDate = null;
    target.tvSearch = null;
    target.tvSaleNum = null;
    target.tvSaleRoom = null;
    target.tvProfit = null;
    target.recyclerview = null;

    // Listeners are removed through the saved views because the activity's fields are null by now.
    // Each anonymous listener captures target, so removing it also drops that reference.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    daySalesClickView.setOnClickListener(null);
    daySalesClickView = null;
    monthSalesClickView.setOnClickListener(null);
    monthSalesClickView = null;
    yearSalesClickView.setOnClickListener(null);
    yearSalesClickView = null;
    rllDateClickView.setOnClickListener(null);
    rllDateClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
