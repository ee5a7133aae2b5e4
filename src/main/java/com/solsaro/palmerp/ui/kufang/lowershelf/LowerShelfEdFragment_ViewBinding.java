/*
 * Binds LowerShelfEdFragment's fields to views found under a root view supplied by the caller.
 * Clicks on five of those views, four tab text views and a search image, go to the fragment's
 * single onViewClicked. unbind clears every field it set, detaches the five listeners and can run
 * only once, because it throws when target is already null. Every lookup is required, so the root
 * must contain each listed id with the expected view type.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfEdFragment_ViewBinding implements Unbinder {
  private LowerShelfEdFragment target;

  /**
   * Private copies of the clickable views, so unbind can still reach them after it has nulled the
   * fragment's fields.
   */
  private View tvTabSupplierClickView;

  private View tvTabCustomerClickView;

  private View tvTabSalesClickView;

  private View tvTabSendClickView;

  private View ivSearchPandianClickView;

  @UiThread
  public LowerShelfEdFragment_ViewBinding(final LowerShelfEdFragment target, View source) {
    this.target = target;

    View view;
    // Each tab is found untyped, cast to DrawableCenterTextView for the field, and given a
    // debounced listener; all four tabs and the search icon call the same onViewClicked, which
    // must branch on the view id.
    view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
    target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    tvTabSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    tvTabSalesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
    target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
    tvTabSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners, so clicks on them, including ivCloseSearch,
    // are not routed by this class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfEdFragment target = this.target;
    // Throwing on a null target makes a repeated unbind fail loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.tvTabSend = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.tvTotalItem = null;
    target.tvTotalShowScan = null;

    // Each listener's anonymous class holds the fragment, so clearing it here ends that reference.
    // This runs after the fields are nulled, which is why the private copies are kept.
    tvTabSupplierClickView.setOnClickListener(null);
    tvTabSupplierClickView = null;
    tvTabCustomerClickView.setOnClickListener(null);
    tvTabCustomerClickView = null;
    tvTabSalesClickView.setOnClickListener(null);
    tvTabSalesClickView = null;
    tvTabSendClickView.setOnClickListener(null);
    tvTabSendClickView = null;
    ivSearchPandianClickView.setOnClickListener(null);
    ivSearchPandianClickView = null;
  }
}
