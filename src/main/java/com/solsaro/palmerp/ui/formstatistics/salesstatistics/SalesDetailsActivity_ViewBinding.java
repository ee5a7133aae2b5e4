/*
 * Connects SalesDetailsActivity's annotated fields to the views in its layout and routes clicks on
 * the back button, both date cells and the search text to its onViewClicked. The constructor finds
 * every view under the given root and assigns it straight into the activity's package-visible
 * fields. unbind later clears those fields and the four click listeners, and it may run only once.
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

public class SalesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private SalesDetailsActivity target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners.
     */
    private View backBtnView;
    private View startDateView;
    private View endDateView;
    private View searchView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, as it is when bind follows setContentView.
     */
    @UiThread
    public SalesDetailsActivity_ViewBinding(SalesDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesDetailsActivity_ViewBinding(final SalesDetailsActivity target, View source) {
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        View view;
        // Clickable views are found with findRequiredView, whose description names both the field
        // and the click method for its error message, and are then passed to Utils.a with their
        // type.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // Each debounced listener forwards the clicked view to onViewClicked, which tells the four
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are each fetched in a single Utils.c call with their
        // expected type.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
        target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
        target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
        target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvSalesTotal = Utils.findRequiredViewAsType(source, R.id.tv_sales_total, "field 'tvSalesTotal'", TextView.class);
        target.tvCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_cost_total, "field 'tvCostTotal'", TextView.class);
        target.tvProfitTotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_total, "field 'tvProfitTotal'", TextView.class);
        target.tvProfitTateTotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_tate_total, "field 'tvProfitTateTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesDetailsActivity target = this.target;
        // Guards against a double unbind by throwing instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are why the activity's network callbacks check recyclerview before using it.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvFormStartDate = null;
        target.rllStartDate = null;
        target.tvFormEndDate = null;
        target.rllEndDate = null;
        target.tvFormSearch = null;
        target.llyTopDate = null;
        target.recyclerview = null;
        target.tvSalesTotal = null;
        target.tvCostTotal = null;
        target.tvProfitTotal = null;
        target.tvProfitTateTotal = null;

        // The anonymous listeners capture the activity, so they are removed before the stored view
        // references are dropped.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
