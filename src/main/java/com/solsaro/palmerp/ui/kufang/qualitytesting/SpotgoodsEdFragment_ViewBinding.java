/*
 * Connects SpotgoodsEdFragment to the views under a root that the caller supplies. The constructor
 * finds each view by resource id, checks it against the field's declared type and stores it on the
 * fragment. Six of those views also get a debounced click listener that forwards to onViewClicked.
 * unbind nulls every field and detaches those six listeners, and it throws if it is called a
 * second time. There is no constructor that finds the root by itself, so the fragment's inflated
 * view must be passed in. Lookups stay inside that view's subtree.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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
 * Holds the fragment and the six clickable views, so that unbind can detach exactly the listeners
 * the constructor added.
 */
public class SpotgoodsEdFragment_ViewBinding implements Unbinder {
    private SpotgoodsEdFragment target;

    /**
     * These six fields hold the views that received a listener. They are kept apart from the
     * fragment's fields because unbind nulls those fields first and still needs the views to clear
     * the listeners.
     */
    private View view2131235437;
    private View view2131235441;
    private View view2131235470;
    private View view2131232229;
    private View view2131233305;
    private View view2131233398;

    /**
     * Only this two-argument constructor exists. A fragment has no window of its own to search, so
     * source must already hold the inflated layout.
     */
    @UiThread
    public SpotgoodsEdFragment_ViewBinding(final SpotgoodsEdFragment target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, so each result is saved into its view field
        // before the next lookup replaces it.
        View view;
        // The three tab views are checked against DrawableCenterTextView. If the layout declared a
        // plain TextView at these ids, the check would fail with an IllegalStateException.
        view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
        target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
        view2131235437 = view;
        // The debouncing listener keeps a quick double tap from calling onViewClicked twice in a
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six clickable views route to this same handler. It receives the clicked
                // view, which is its only way to tell them apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_fu, "field 'tvTabFu' and method 'onViewClicked'");
        target.tvTabFu = Utils.castView(view, R.id.tv_tab_fu, "field 'tvTabFu'", DrawableCenterTextView.class);
        view2131235441 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
        target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
        view2131235470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        view2131232229 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Two XRecyclerView fields, recyclerview and recyclerviewOrder, are bound from two
        // separate ids. Both must exist in the layout.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // viewLine is kept as a plain View, so no type check is made on it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
        target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
        // ivCustomerSelect and ivWarehouseSelect are bound without a listener. Only their parents,
        // rlCustomer and rlWarehouse, are clickable through this binding.
        target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
        target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
        view2131233305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
        target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
        view2131233398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
        target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        // selectCheckBox and dctvClaim have no listener attached by this binding. Only the views
        // bound with a handler named in their description forward clicks.
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpotgoodsEdFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeat call throws
        // IllegalStateException instead of touching views that are gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the others so the binding reads as finished right away. The
        // local copy still reaches the fragment for the clearing below.
        this.target = null;

        // Nulling every bound field drops the fragment's references to views that may no longer be
        // on screen.
        target.tvTabCustomer = null;
        target.tvTabFu = null;
        target.tvTabWarehouse = null;
        target.ivSearchPandian = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.viewLine = null;
        target.llBtnLayout = null;
        target.recyclerviewOrder = null;
        target.ivCustomerSelect = null;
        target.rlCustomer = null;
        target.ivWarehouseSelect = null;
        target.rlWarehouse = null;
        target.llSelectType = null;
        target.tvSearchType = null;
        target.tvTotalItem = null;
        target.tvTotalShowScan = null;
        target.tvSearchText = null;
        target.ivCloseSearch = null;
        target.llSearchContent = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.selectCheckBox = null;
        target.dctvClaim = null;

        // Each listener captures the fragment, so removing it breaks the path from the view back
        // to the fragment. Nulling the field then releases the view from this binding.
        view2131235437.setOnClickListener(null);
        view2131235437 = null;
        view2131235441.setOnClickListener(null);
        view2131235441 = null;
        view2131235470.setOnClickListener(null);
        view2131235470 = null;
        view2131232229.setOnClickListener(null);
        view2131232229 = null;
        view2131233305.setOnClickListener(null);
        view2131233305 = null;
        view2131233398.setOnClickListener(null);
        view2131233398 = null;
    }
}
