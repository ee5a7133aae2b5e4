/*
 * Binds the views of a PurchaseFormActivity to its fields and sends clicks on eleven of them to
 * its single onViewClicked(View) handler. The constructor finds each view by id under a source
 * view and casts it to the field's widget type, failing if the view is missing or of another type.
 * For each clickable view it also keeps the plain View in a private field so the listener can be
 * removed later. unbind() reverses the work: it clears the activity's fields, detaches every
 * listener and drops the kept views, and it may run only once.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseFormActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null here marks the binding as already cleared.
   */
  private PurchaseFormActivity target;

  /**
   * Kept only so unbind() can detach the click listener; the activity's shdzAdd field holds the
   * same view cast to ImageView, and the other View fields below follow the same pattern.
   */
  private View shdzAddView;

  private View rllyTodayView;

  private View rllyYesterdayView;

  private View rllWeekView;

  private View rllMonthView;

  private View rllDateView;

  private View rllStartDateView;

  private View rllEndDateView;

  private View tvFormSearchView;

  private View ivEmptyView;

  private View llySelectView;

  @UiThread
  public PurchaseFormActivity_ViewBinding(PurchaseFormActivity target) {
    // The window's decor view is the search root, so any view in the activity's hierarchy is
    // found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseFormActivity_ViewBinding(final PurchaseFormActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an ImageView; the
    // quoted text only names the field in that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // One local is reused for every clickable view: it is found untyped, cast into the field,
    // stored for unbind(), then given its listener.
    View view;
    // The description names both the field and the handler, so a lookup failure reports both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. All clickable
    // views share target.onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTodayName = Utils.findRequiredViewAsType(source, R.id.tv_today_name, "field 'tvTodayName'", TextView.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted here.
    target.viewToday = Utils.findRequiredView(source, R.id.view_today, "field 'viewToday'");
    // The today, yesterday, week, month and custom date rows are each bound the same way, and
    // every one routes to the same handler.
    view = Utils.findRequiredView(source, R.id.rlly_today, "field 'rllyToday' and method 'onViewClicked'");
    target.rllyToday = Utils.castView(view, R.id.rlly_today, "field 'rllyToday'", RelativeLayout.class);
    rllyTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYesterdayName = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_name, "field 'tvYesterdayName'", TextView.class);
    target.viewYesterday = Utils.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
    view = Utils.findRequiredView(source, R.id.rlly_yesterday, "field 'rllyYesterday' and method 'onViewClicked'");
    target.rllyYesterday = Utils.castView(view, R.id.rlly_yesterday, "field 'rllyYesterday'", RelativeLayout.class);
    rllyYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'tvWeekName'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.rll_week, "field 'rllWeek' and method 'onViewClicked'");
    target.rllWeek = Utils.castView(view, R.id.rll_week, "field 'rllWeek'", RelativeLayout.class);
    rllWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tvMonthName'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.rll_month, "field 'rllMonth' and method 'onViewClicked'");
    target.rllMonth = Utils.castView(view, R.id.rll_month, "field 'rllMonth'", RelativeLayout.class);
    rllMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    target.viewDate = Utils.findRequiredView(source, R.id.view_date, "field 'viewDate'");
    view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
    target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
    rllDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end date rows are clickable, but their text views are bound without listeners.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    rllStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    rllEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found untyped first because the same view is both cast into tvFormSearch and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    tvFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
    target.tvKaiOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_order_money, "field 'tvKaiOrderMoney'", TextView.class);
    target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
    target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    // The layout must declare an XRecyclerView or a subclass here, or the cast check throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable as well, so the handler also receives clicks on it.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalscroll = Utils.findRequiredViewAsType(source, R.id.horizontalscroll, "field 'horizontalscroll'", HorizontalScrollView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    // llySelect is clickable, while the name and image inside it (tvSelectName, ivSelectImg) are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    llySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFormActivity target = this.target;
    // A second unbind() throws, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields read null, so any code that touches them after unbind()
    // sees null rather than a stale view.
    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTodayName = null;
    target.viewToday = null;
    target.rllyToday = null;
    target.tvYesterdayName = null;
    target.viewYesterday = null;
    target.rllyYesterday = null;
    target.tvWeekName = null;
    target.viewWeek = null;
    target.rllWeek = null;
    target.tvMonthName = null;
    target.viewMonth = null;
    target.rllMonth = null;
    target.tvDateName = null;
    target.viewDate = null;
    target.rllDate = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.llyTopDate = null;
    target.tvKaiOrderMoney = null;
    target.tvInMoney = null;
    target.tvJiesuanMoney = null;
    target.tvOrderNum = null;
    target.tvXiangshu = null;
    target.tvPartNum = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.horizontalscroll = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable; these fields are non-null only before the first unbind().
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    rllyTodayView.setOnClickListener(null);
    rllyTodayView = null;
    rllyYesterdayView.setOnClickListener(null);
    rllyYesterdayView = null;
    rllWeekView.setOnClickListener(null);
    rllWeekView = null;
    rllMonthView.setOnClickListener(null);
    rllMonthView = null;
    rllDateView.setOnClickListener(null);
    rllDateView = null;
    rllStartDateView.setOnClickListener(null);
    rllStartDateView = null;
    rllEndDateView.setOnClickListener(null);
    rllEndDateView = null;
    tvFormSearchView.setOnClickListener(null);
    tvFormSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    llySelectView.setOnClickListener(null);
    llySelectView = null;
  }
}
