/*
 * ButterKnife binding of SaleManPerformanceActivity: finds its bound views by id under the root
 * view and sends the clicks of its @OnClick views to onViewClicked. unbind undoes both.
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
import com.github.mikephil.charting.charts.HorizontalBarChart;

/**
 * Binds the performance screen's views; eight of them also get click listeners that all call
 * onViewClicked, and unbind removes those listeners as well as the field references.
 */
public class SaleManPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private SaleManPerformanceActivity target;

  /**
   * This and the seven fields after it keep the untyped views that got listeners, so unbind can
   * detach them after the activity's fields are nulled.
   */
  private View viewTvDaySales;

  private View viewTvYearSales;

  private View viewRllDate;

  private View viewTvMonthSales;

  private View viewTvSearch;

  private View viewTvSearchDate;

  private View viewTvSearchType;

  private View viewIvSalesDetails;

  /**
   * Searches the window's decor view; setContentView must have run first or the first lookup
   * throws.
   */
  @UiThread
  public SaleManPerformanceActivity_ViewBinding(SaleManPerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call onViewClicked on it
   * at click time.
   */
  @UiThread
  public SaleManPerformanceActivity_ViewBinding(final SaleManPerformanceActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the typed field, saved untyped, then
    // given its listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing tv_day_sales view throws
    // an IllegalStateException that mentions both.
    view = Utils.findRequiredView(source, R.id.tv_day_sales, "field 'tvDaySales' and method 'onViewClicked'");
    // castView checks the class; a view that is not a TextView fails here with an
    // IllegalStateException naming the field.
    target.tvDaySales = Utils.castView(view, R.id.tv_day_sales, "field 'tvDaySales'", TextView.class);
    viewTvDaySales = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and resets it in
    // a posted runnable, so after one click any other debounced click in the same main-thread pass
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same method, so onViewClicked must tell
        // the eight views apart from p0.
        target.onViewClicked(p0);
      }
    });
    // tv_year_sales is wired just like tv_day_sales; the same steps follow for rll_date,
    // tv_month_sales, tv_search_type, tv_search_date, tv_search and iv_sales_details.
    view = Utils.findRequiredView(source, R.id.tv_year_sales, "field 'tvYearSales' and method 'onViewClicked'");
    target.tvYearSales = Utils.castView(view, R.id.tv_year_sales, "field 'tvYearSales'", TextView.class);
    viewTvYearSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDate gets no listener of its own; only rllDate, bound next, is clickable.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
    target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
    viewRllDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four summary text views, like the goal and rate views below, get no listeners; they
    // are plain typed lookups.
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSaleOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_num, "field 'tvSaleOrderNum'", TextView.class);
    target.tvSaleRoom = Utils.findRequiredViewAsType(source, R.id.tv_sale_room, "field 'tvSaleRoom'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_month_sales, "field 'tvMonthSales' and method 'onViewClicked'");
    target.tvMonthSales = Utils.castView(view, R.id.tv_month_sales, "field 'tvMonthSales'", TextView.class);
    viewTvMonthSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleGoal = Utils.findRequiredViewAsType(source, R.id.tv_sale_goal, "field 'tvSaleGoal'", TextView.class);
    target.tvCompletionrate = Utils.findRequiredViewAsType(source, R.id.tv_completionrate, "field 'tvCompletionrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    viewTvSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_date, "field 'tvSearchDate' and method 'onViewClicked'");
    target.tvSearchDate = Utils.castView(view, R.id.tv_search_date, "field 'tvSearchDate'", TextView.class);
    viewTvSearchDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // chart1 must be the charting library's HorizontalBarChart class, or the cast fails.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", HorizontalBarChart.class);
    target.tvTextview1 = Utils.findRequiredViewAsType(source, R.id.tv_textview1, "field 'tvTextview1'", TextView.class);
    target.tvSelectSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_select_sale_man, "field 'tvSelectSaleMan'", TextView.class);
    target.tvTextview2 = Utils.findRequiredViewAsType(source, R.id.tv_textview2, "field 'tvTextview2'", TextView.class);
    target.tvSelectProfitProfit = Utils.findRequiredViewAsType(source, R.id.tv_select_profit_profit, "field 'tvSelectProfitProfit'", TextView.class);
    target.tvSelectTarget = Utils.findRequiredViewAsType(source, R.id.tv_select_target, "field 'tvSelectTarget'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llyDetails = Utils.findRequiredViewAsType(source, R.id.lly_details, "field 'llyDetails'", LinearLayout.class);
    // ivSalesDetails is the only ImageView with a listener; shdzAdd and shdzAddTwo below are bound
    // without one.
    view = Utils.findRequiredView(source, R.id.iv_sales_details, "field 'ivSalesDetails' and method 'onViewClicked'");
    target.ivSalesDetails = Utils.castView(view, R.id.iv_sales_details, "field 'ivSalesDetails'", ImageView.class);
    viewIvSalesDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
  }

  /**
   * Only the first call succeeds; a second finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleManPerformanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // All 32 bound fields are nulled first; the saved views below are still needed because these
    // fields are now null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvDaySales = null;
    target.tvYearSales = null;
    target.tvDate = null;
    target.rllDate = null;
    target.tvSaleNum = null;
    target.tvSaleOrderNum = null;
    target.tvSaleRoom = null;
    target.tvProfit = null;
    target.tvMonthSales = null;
    target.tvSaleGoal = null;
    target.tvCompletionrate = null;
    target.tvSearchType = null;
    target.tvSearchDate = null;
    target.tvSearch = null;
    target.chart1 = null;
    target.tvTextview1 = null;
    target.tvSelectSaleMan = null;
    target.tvTextview2 = null;
    target.tvSelectProfitProfit = null;
    target.tvSelectTarget = null;
    target.tvUnit = null;
    target.llyDetails = null;
    target.ivSalesDetails = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;

    // Setting each listener to null also drops the anonymous listener's hold on target, so a view
    // outliving the activity does not keep it alive; each saved view is then nulled.
    viewTvDaySales.setOnClickListener(null);
    viewTvDaySales = null;
    viewTvYearSales.setOnClickListener(null);
    viewTvYearSales = null;
    viewRllDate.setOnClickListener(null);
    viewRllDate = null;
    viewTvMonthSales.setOnClickListener(null);
    viewTvMonthSales = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvSearchDate.setOnClickListener(null);
    viewTvSearchDate = null;
    viewTvSearchType.setOnClickListener(null);
    viewTvSearchType = null;
    viewIvSalesDetails.setOnClickListener(null);
    viewIvSalesDetails = null;
  }
}
