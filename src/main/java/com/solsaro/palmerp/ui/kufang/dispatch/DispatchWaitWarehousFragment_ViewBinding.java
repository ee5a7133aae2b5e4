/*
 * Binds DispatchWaitWarehousFragment's view fields to views found under a given root and wires six
 * of them to two click handlers through ButterKnife's Utils lookups. tvRuku and ivSearchPandian
 * call onViewClicked, and the four tab views call onViewClickedButton; each call passes the tapped
 * view. The constructor fills the fields and installs the listeners, and unbind reverses both,
 * once only. The view* fields keep the six clickable views so their listeners can still be removed
 * after the fragment's fields are nulled.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitWarehousFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null after unbind, which marks the binding as spent.
     */
    private DispatchWaitWarehousFragment target;

    /**
     * Each of these six references is set in the constructor together with its listener, and it is
     * the only handle unbind uses to detach that listener.
     */
    private View viewRuku;
    private View viewSearchPandian;
    private View viewTabSupplier;
    private View viewTabCustomer;
    private View viewTabSales;
    private View viewTabSend;

    @UiThread
    public DispatchWaitWarehousFragment_ViewBinding(final DispatchWaitWarehousFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // tvRuku and ivSearchPandian share onViewClicked and receive the tapped view, so the
        // fragment has to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_ruku, "field 'tvRuku' and method 'onViewClicked'");
        target.tvRuku = Utils.castView(view, R.id.tv_ruku, "field 'tvRuku'", DrawableCenterTextView.class);
        viewRuku = view;
        // The debouncing listener ignores a second click delivered before the main thread
        // re-enables clicks, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        viewSearchPandian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivScanPart, like ivCloseSearch and the other plain lookups, is bound without a listener,
        // so any click behaviour for it must be set by the fragment itself.
        target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
        // The four tab views go to a separate handler, onViewClickedButton, so tab taps are
        // handled apart from the onViewClicked actions.
        view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClickedButton'");
        target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
        viewTabSupplier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClickedButton'");
        target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
        viewTabCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClickedButton'");
        target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
        viewTabSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedButton(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClickedButton'");
        target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
        viewTabSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedButton(v);
            }
        });
        // The views bound after the listeners are still required. If one is missing, the
        // constructor throws after the six listeners above are attached, and no binding object
        // comes back for unbind to undo them.
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvTotalAss = Utils.findRequiredViewAsType(source, R.id.tv_total_ass, "field 'tvTotalAss'", TextView.class);
        target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchWaitWarehousFragment target = this.target;
        // A second call throws because target was nulled on the first, so each binding must be
        // unbound exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Sixteen fields are nulled here, matching every field the constructor set, so the
        // fragment holds no views after unbind.
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.tvRuku = null;
        target.ivSearchPandian = null;
        target.ivScanPart = null;
        target.tvTabSupplier = null;
        target.tvTabCustomer = null;
        target.tvTabSales = null;
        target.tvTabSend = null;
        target.selectCheckBox = null;
        target.tvTotalAss = null;
        target.tvTotalItem = null;
        target.tvSearchText = null;
        target.ivCloseSearch = null;
        target.llSearchContent = null;

        // Listeners are detached through the saved references rather than the fragment's fields,
        // which are already null at this point.
        viewRuku.setOnClickListener(null);
        viewRuku = null;
        viewSearchPandian.setOnClickListener(null);
        viewSearchPandian = null;
        viewTabSupplier.setOnClickListener(null);
        viewTabSupplier = null;
        viewTabCustomer.setOnClickListener(null);
        viewTabCustomer = null;
        viewTabSales.setOnClickListener(null);
        viewTabSales = null;
        viewTabSend.setOnClickListener(null);
        viewTabSend = null;
    }
}
