/*
 * Connects the views of SalesStatisticsActivity's layout to the activity's fields and sends taps
 * on seven of them to the activity's single onViewClicked handler. The constructor finds each view
 * by resource id under a root view and casts it to the field's type. For each clickable view it
 * also keeps the view in a private field, so that unbind can later detach that view's listener.
 * unbind undoes all of this: it nulls every field on the activity, then clears the kept listeners.
 * It may run only once after construction; a second call throws.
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
import com.github.mikephil.charting.charts.LineChart;

public class SalesStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private SalesStatisticsActivity target;

  /**
   * Views that got click listeners. They are kept here because unbind nulls the activity's own
   * fields first, so these are the only references left for removing the listeners.
   */
  private View llySelectClickView;
  private View daySalesClickView;
  private View monthSalesClickView;
  private View salesDetailsClickView;
  private View startDateClickView;
  private View endDateClickView;
  private View formSearchClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails.
   */
  @UiThread
  public SalesStatisticsActivity_ViewBinding(SalesStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesStatisticsActivity_ViewBinding(final SalesStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.line1Details = Utils.findRequiredViewAsType(source, R.id.line1_details, "field 'line1Details'", LinearLayout.class);
    target.llyLinechartProfit = Utils.findRequiredViewAsType(source, R.id.lly_linechart_profit, "field 'llyLinechartProfit'", LinearLayout.class);
    target.tvSaleLegend = Utils.findRequiredViewAsType(source, R.id.tv_sale_legend, "field 'tvSaleLegend'", TextView.class);
    target.tvProfitLegend = Utils.findRequiredViewAsType(source, R.id.tv_profit_legend, "field 'tvProfitLegend'", TextView.class);
    target.tvProfitRateLegend = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate_legend, "field 'tvProfitRateLegend'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    // The view is fetched once as a plain View, then cast for the field, so one lookup serves both
    // the field and the click binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    llySelectClickView = view;
    // The library's debouncing listener filters rapid repeated taps before they reach the
    // activity, so one quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, and it receives the tapped view, so the
        // activity must branch on that view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.day_sales, "field 'daySales' and method 'onViewClicked'");
    target.daySales = Utils.castView(view, R.id.day_sales, "field 'daySales'", TextView.class);
    daySalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_sales, "field 'monthSales' and method 'onViewClicked'");
    target.monthSales = Utils.castView(view, R.id.month_sales, "field 'monthSales'", TextView.class);
    monthSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_details, "field 'tvSalesDetails' and method 'onViewClicked'");
    // Cast to ImageView; the activity's field must have a compatible type, or the cast throws at
    // bind time.
    target.tvSalesDetails = Utils.castView(view, R.id.tv_sales_details, "field 'tvSalesDetails'", ImageView.class);
    salesDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    formSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvTotalProfit = Utils.findRequiredViewAsType(source, R.id.tv_total_profit, "field 'tvTotalProfit'", TextView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    target.tvSelectSales = Utils.findRequiredViewAsType(source, R.id.tv_select_sales, "field 'tvSelectSales'", TextView.class);
    target.tvSelectProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit, "field 'tvSelectProfit'", TextView.class);
    // Both line charts come from the charting library and are bound like any other required view.
    // The activity draws them after binding.
    target.lineCharSales = Utils.findRequiredViewAsType(source, R.id.lineChar_sales, "field 'lineCharSales'", LineChart.class);
    target.tvSelectDateProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_date_profit, "field 'tvSelectDateProfit'", TextView.class);
    target.tvSelectProfitProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit_profit, "field 'tvSelectProfitProfit'", TextView.class);
    target.lineCharProfit = Utils.findRequiredViewAsType(source, R.id.lineChar_profit, "field 'lineCharProfit'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a second call sees null
    // and throws instead of touching the activity again.
    SalesStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1Details = null;
    target.llyLinechartProfit = null;
    target.tvSaleLegend = null;
    target.tvProfitLegend = null;
    target.tvProfitRateLegend = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;
    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.daySales = null;
    target.monthSales = null;
    target.tvSalesDetails = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.llyTopDate = null;
    target.tvTotalSales = null;
    target.tvTotalProfit = null;
    target.tvSelectDate = null;
    target.tvSelectSales = null;
    target.tvSelectProfit = null;
    target.lineCharSales = null;
    target.tvSelectDateProfit = null;
    target.tvSelectProfitProfit = null;
    target.lineCharProfit = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that lives on does not keep the unbound activity reachable.
    llySelectClickView.setOnClickListener(null);
    llySelectClickView = null;
    daySalesClickView.setOnClickListener(null);
    daySalesClickView = null;
    monthSalesClickView.setOnClickListener(null);
    monthSalesClickView = null;
    salesDetailsClickView.setOnClickListener(null);
    salesDetailsClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    formSearchClickView.setOnClickListener(null);
    formSearchClickView = null;
  }
}
