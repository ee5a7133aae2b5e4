/*
 * Finds each child view that SaleFormSummaryFragment uses inside a given root view, stores it in a
 * field of the fragment, and routes clicks on eighteen of those views to the fragment's
 * onViewClicked or onViewClickedBtn. The constructor does every lookup and wires every listener in
 * one pass. unbind reverses that work by nulling the fragment's fields and detaching the
 * listeners. The eighteen view fields declared here exist so that unbind can still reach the
 * clicked views after the fragment's own fields are gone. Calls must come in order: construct
 * once, then unbind at most once.
 */
package com.solsaro.palmerp.ui.formstatistics;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the fragment and its clickable views between binding and unbinding. An instance serves one
 * bind/unbind cycle only, because unbind rejects a second call.
 */
public class SaleFormSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private SaleFormSummaryFragment target;

    /**
     * Each field below holds one view that received a click listener, in the order the constructor
     * wires them. The binding keeps its own reference so unbind can remove the listener even after
     * the fragment's field for that view has been set to null.
     */
    private View view2131233438;
    private View view2131233443;
    private View view2131233419;
    private View view2131233431;
    private View view2131233408;
    private View view2131233430;
    private View view2131233442;
    private View view2131233432;
    private View view2131233404;
    private View view2131233417;
    private View view2131233405;
    private View view2131234233;
    private View view2131235466;
    private View view2131235439;
    private View view2131235438;
    private View view2131235449;
    private View view2131235448;
    private View view2131232035;

    /**
     * Must run on the main thread, as the annotation marks. ButterKnife's required-lookup helpers
     * throw IllegalStateException, naming the field, when an ID is missing from source or the view
     * has the wrong type. So a layout that lacks any of these IDs fails here, at bind time, rather
     * than later through a null field.
     */
    @UiThread
    public SaleFormSummaryFragment_ViewBinding(final SaleFormSummaryFragment target, View source) {
        this.target = target;

        // The quoted description strings only feed the error message of a failed lookup. They play
        // no part in which view is found.
        target.tvTodayName = Utils.findRequiredViewAsType(source, R.id.tv_today_name, "field 'tvTodayName'", TextView.class);
        // Indicator views such as viewToday are bound as plain View with no cast, so the layout
        // may use any view type for them.
        target.viewToday = Utils.findRequiredView(source, R.id.view_today, "field 'viewToday'");
        View view;
        // A view that is both a field and a click target is looked up once as a plain View and
        // then cast for the field. The uncast reference is the one that gets the listener and is
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.rlly_today, "field 'rllyToday' and method 'onViewClicked'");
        target.rllyToday = Utils.castView(view, R.id.rlly_today, "field 'rllyToday'", RelativeLayout.class);
        // Stored before the listener is attached, so that unbind can later remove exactly this
        // listener from exactly this view.
        view2131233438 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. This keeps a double tap from firing onViewClicked twice. The same debouncing
        // applies to every listener below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter, captured by this listener, so the
                // view keeps a reference to the fragment until unbind clears the listener. The
                // clicked view p0 is passed through, and it is the only thing that tells the
                // thirteen onViewClicked sources apart.
                target.onViewClicked(p0);
            }
        });
        // Yesterday, week, last week, month, last month, year and last year repeat the today
        // pattern: a name text view, an indicator view, then a clickable RelativeLayout row wired
        // to onViewClicked.
        target.tvYesterdayName = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_name, "field 'tvYesterdayName'", TextView.class);
        target.viewYesterday = Utils.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
        view = Utils.findRequiredView(source, R.id.rlly_yesterday, "field 'rllyYesterday' and method 'onViewClicked'");
        target.rllyYesterday = Utils.castView(view, R.id.rlly_yesterday, "field 'rllyYesterday'", RelativeLayout.class);
        view2131233443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'tvWeekName'", TextView.class);
        target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
        // Rows named rll and rows named rlly are bound the same way, with a RelativeLayout cast
        // and an onViewClicked listener. Only the naming differs.
        view = Utils.findRequiredView(source, R.id.rll_week, "field 'rllWeek' and method 'onViewClicked'");
        target.rllWeek = Utils.castView(view, R.id.rll_week, "field 'rllWeek'", RelativeLayout.class);
        view2131233419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLastweekName = Utils.findRequiredViewAsType(source, R.id.tv_lastweek_name, "field 'tvLastweekName'", TextView.class);
        target.viewLastweek = Utils.findRequiredView(source, R.id.view_lastweek, "field 'viewLastweek'");
        view = Utils.findRequiredView(source, R.id.rlly_lastweek, "field 'rllyLastweek' and method 'onViewClicked'");
        target.rllyLastweek = Utils.castView(view, R.id.rlly_lastweek, "field 'rllyLastweek'", RelativeLayout.class);
        view2131233431 = view;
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
        view2131233408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLastmonthName = Utils.findRequiredViewAsType(source, R.id.tv_lastmonth_name, "field 'tvLastmonthName'", TextView.class);
        target.viewLastmonth = Utils.findRequiredView(source, R.id.view_lastmonth, "field 'viewLastmonth'");
        view = Utils.findRequiredView(source, R.id.rlly_lastmonth, "field 'rllyLastmonth' and method 'onViewClicked'");
        target.rllyLastmonth = Utils.castView(view, R.id.rlly_lastmonth, "field 'rllyLastmonth'", RelativeLayout.class);
        view2131233430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvYearName = Utils.findRequiredViewAsType(source, R.id.tv_year_name, "field 'tvYearName'", TextView.class);
        target.viewYear = Utils.findRequiredView(source, R.id.view_year, "field 'viewYear'");
        view = Utils.findRequiredView(source, R.id.rlly_year, "field 'rllyYear' and method 'onViewClicked'");
        target.rllyYear = Utils.castView(view, R.id.rlly_year, "field 'rllyYear'", RelativeLayout.class);
        view2131233442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLastyearName = Utils.findRequiredViewAsType(source, R.id.tv_lastyear_name, "field 'tvLastyearName'", TextView.class);
        target.viewLastyear = Utils.findRequiredView(source, R.id.view_lastyear, "field 'viewLastyear'");
        view = Utils.findRequiredView(source, R.id.rlly_lastyear, "field 'rllyLastyear' and method 'onViewClicked'");
        target.rllyLastyear = Utils.castView(view, R.id.rlly_lastyear, "field 'rllyLastyear'", RelativeLayout.class);
        view2131233432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The date row follows the same three-part pattern. The start and end date rows after it
        // bind only a text view and a clickable row, with no indicator view.
        target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
        target.viewDate = Utils.findRequiredView(source, R.id.view_date, "field 'viewDate'");
        view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
        target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
        view2131233404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
        target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
        view2131233417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
        target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
        view2131233405 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Here the search text view is itself the click target, so its field is cast from the same
        // View that gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
        target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
        view2131234233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llyTopDate is only stored. It gets no listener, so taps on it reach neither handler
        // unless they land on a clickable child.
        target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
        // The tab headers from here on go to onViewClickedBtn instead of onViewClicked, so header
        // taps and date, search and empty-image taps reach separate handlers. Each header is cast
        // to DrawableCenterTextView, and a plain TextView in the layout would make castView throw.
        view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClickedBtn'");
        // Unlike the four tab headers after it, this header has no ImageView or container
        // LinearLayout bound alongside it.
        target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
        view2131235466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtn(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClickedBtn'");
        target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
        view2131235439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtn(p0);
            }
        });
        // Each remaining tab binds its header, then an ImageView and the LinearLayout around them.
        // Only the header text view is clickable here; the image and the container get no
        // listener.
        target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
        target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClickedBtn'");
        target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
        view2131235438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtn(p0);
            }
        });
        target.ivTabDanhao = Utils.findRequiredViewAsType(source, R.id.iv_tab_danhao, "field 'ivTabDanhao'", ImageView.class);
        target.llTabDanhao = Utils.findRequiredViewAsType(source, R.id.ll_tab_danhao, "field 'llTabDanhao'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_money, "field 'tvTabMoney' and method 'onViewClickedBtn'");
        target.tvTabMoney = Utils.castView(view, R.id.tv_tab_money, "field 'tvTabMoney'", DrawableCenterTextView.class);
        view2131235449 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtn(p0);
            }
        });
        target.ivTabMoney = Utils.findRequiredViewAsType(source, R.id.iv_tab_money, "field 'ivTabMoney'", ImageView.class);
        target.llTabMoney = Utils.findRequiredViewAsType(source, R.id.ll_tab_money, "field 'llTabMoney'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_lilv, "field 'tvTabLilv' and method 'onViewClickedBtn'");
        target.tvTabLilv = Utils.castView(view, R.id.tv_tab_lilv, "field 'tvTabLilv'", DrawableCenterTextView.class);
        view2131235448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtn(p0);
            }
        });
        target.ivTabLilv = Utils.findRequiredViewAsType(source, R.id.iv_tab_lilv, "field 'ivTabLilv'", ImageView.class);
        target.llTabLilv = Utils.findRequiredViewAsType(source, R.id.ll_tab_lilv, "field 'llTabLilv'", LinearLayout.class);
        // From here down to the recycler view, the bindings are display-only: text views and their
        // LinearLayout containers, with no listeners attached.
        target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
        target.tvKaiOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_order_money, "field 'tvKaiOrderMoney'", TextView.class);
        target.llyKaidan = Utils.findRequiredViewAsType(source, R.id.lly_kaidan, "field 'llyKaidan'", LinearLayout.class);
        target.tvOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_money, "field 'tvOutMoney'", TextView.class);
        target.llyChuku = Utils.findRequiredViewAsType(source, R.id.lly_chuku, "field 'llyChuku'", LinearLayout.class);
        target.viewChuku = Utils.findRequiredView(source, R.id.view_chuku, "field 'viewChuku'");
        target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
        target.llyYijie = Utils.findRequiredViewAsType(source, R.id.lly_yijie, "field 'llyYijie'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.llyOrder = Utils.findRequiredViewAsType(source, R.id.lly_order, "field 'llyOrder'", LinearLayout.class);
        target.tvChengben = Utils.findRequiredViewAsType(source, R.id.tv_chengben, "field 'tvChengben'", TextView.class);
        target.llyChengben = Utils.findRequiredViewAsType(source, R.id.lly_chengben, "field 'llyChengben'", LinearLayout.class);
        target.tvMaoli = Utils.findRequiredViewAsType(source, R.id.tv_maoli, "field 'tvMaoli'", TextView.class);
        target.llyMaoli = Utils.findRequiredViewAsType(source, R.id.lly_maoli, "field 'llyMaoli'", LinearLayout.class);
        target.tvMaolilv = Utils.findRequiredViewAsType(source, R.id.tv_maolilv, "field 'tvMaolilv'", TextView.class);
        target.llyMaolilv = Utils.findRequiredViewAsType(source, R.id.lly_maolilv, "field 'llyMaolilv'", LinearLayout.class);
        target.llCostLayout = Utils.findRequiredViewAsType(source, R.id.ll_cost_layout, "field 'llCostLayout'", LinearLayout.class);
        // rllyTotal is cast to LinearLayout, not RelativeLayout, so rlly_total must be a
        // LinearLayout in the layout or castView throws.
        target.rllyTotal = Utils.findRequiredViewAsType(source, R.id.rlly_total, "field 'rllyTotal'", LinearLayout.class);
        // Bound as XRecyclerView. This class only stores it and attaches no adapter or listener to
        // it.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // The empty-state image is clickable and shares onViewClicked with the date rows and the
        // search view, so that handler also receives taps on ivEmpty.
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view2131232035 = view;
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
        // Copies target into a local, then nulls the field before clearing anything. The null
        // check turns a repeated call into an IllegalStateException with a clear message, instead
        // of a NullPointerException on the first field write.
        SaleFormSummaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the fragment outlive its view hierarchy without holding
        // those views. Fragment code that reads these fields after unbind sees null.
        target.tvTodayName = null;
        target.viewToday = null;
        target.rllyToday = null;
        target.tvYesterdayName = null;
        target.viewYesterday = null;
        target.rllyYesterday = null;
        target.tvWeekName = null;
        target.viewWeek = null;
        target.rllWeek = null;
        target.tvLastweekName = null;
        target.viewLastweek = null;
        target.rllyLastweek = null;
        target.tvMonthName = null;
        target.viewMonth = null;
        target.rllMonth = null;
        target.tvLastmonthName = null;
        target.viewLastmonth = null;
        target.rllyLastmonth = null;
        target.tvYearName = null;
        target.viewYear = null;
        target.rllyYear = null;
        target.tvLastyearName = null;
        target.viewLastyear = null;
        target.rllyLastyear = null;
        target.tvDateName = null;
        target.viewDate = null;
        target.rllDate = null;
        target.tvFormStartDate = null;
        target.rllStartDate = null;
        target.tvFormEndDate = null;
        target.rllEndDate = null;
        target.tvFormSearch = null;
        target.llyTopDate = null;
        target.tvTabSupplier = null;
        target.tvTabDate = null;
        target.ivTabDate = null;
        target.llTabDate = null;
        target.tvTabDanhao = null;
        target.ivTabDanhao = null;
        target.llTabDanhao = null;
        target.tvTabMoney = null;
        target.ivTabMoney = null;
        target.llTabMoney = null;
        target.tvTabLilv = null;
        target.ivTabLilv = null;
        target.llTabLilv = null;
        target.tvKaidanName = null;
        target.tvKaiOrderMoney = null;
        target.llyKaidan = null;
        target.tvOutMoney = null;
        target.llyChuku = null;
        target.viewChuku = null;
        target.tvJiesuanMoney = null;
        target.llyYijie = null;
        target.tvOrderNum = null;
        target.llyOrder = null;
        target.tvChengben = null;
        target.llyChengben = null;
        target.tvMaoli = null;
        target.llyMaoli = null;
        target.tvMaolilv = null;
        target.llyMaolilv = null;
        target.llCostLayout = null;
        target.rllyTotal = null;
        target.recyclerview = null;
        target.ivEmpty = null;

        // Removing each listener drops the fragment reference captured by it, which the view would
        // otherwise keep. Each field is dereferenced without a null check, so this step depends on
        // the constructor having assigned all eighteen.
        view2131233438.setOnClickListener(null);
        // Nulling the binding's own field releases its last reference to the view.
        view2131233438 = null;
        view2131233443.setOnClickListener(null);
        view2131233443 = null;
        view2131233419.setOnClickListener(null);
        view2131233419 = null;
        view2131233431.setOnClickListener(null);
        view2131233431 = null;
        view2131233408.setOnClickListener(null);
        view2131233408 = null;
        view2131233430.setOnClickListener(null);
        view2131233430 = null;
        view2131233442.setOnClickListener(null);
        view2131233442 = null;
        view2131233432.setOnClickListener(null);
        view2131233432 = null;
        view2131233404.setOnClickListener(null);
        view2131233404 = null;
        view2131233417.setOnClickListener(null);
        view2131233417 = null;
        view2131233405.setOnClickListener(null);
        view2131233405 = null;
        view2131234233.setOnClickListener(null);
        view2131234233 = null;
        view2131235466.setOnClickListener(null);
        view2131235466 = null;
        view2131235439.setOnClickListener(null);
        view2131235439 = null;
        view2131235438.setOnClickListener(null);
        view2131235438 = null;
        view2131235449.setOnClickListener(null);
        view2131235449 = null;
        view2131235448.setOnClickListener(null);
        view2131235448 = null;
        view2131232035.setOnClickListener(null);
        view2131232035 = null;
    }
}
