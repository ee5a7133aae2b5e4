/*
 * Binds a DispatchWaitTakeFragment to the views of its layout. The constructor looks up each view
 * by resource id inside the given source view and stores it in the fragment's fields. It also
 * gives five views debounced click listeners that all call the fragment's single onViewClicked
 * method. Those five views are also kept in this class's own fields, so unbind can detach their
 * listeners later. unbind is meant to be called once, after the constructor, when the views are
 * torn down; it nulls every field it set on the fragment and removes the listeners.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class DispatchWaitTakeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind call is detected.
   */
  private DispatchWaitTakeFragment target;

  /**
   * These hold the views that received click listeners. The two ll_tab_*_n views have no matching
   * fragment field, and the fragment's fields are already nulled before unbind removes the
   * listeners, so these references are the only ones left for detaching.
   */
  private View tvTabSalesView;
  private View tvTabSendView;
  private View ivSearchPandianView;
  private View llTabSupplierNView;
  private View llTabCustomerNView;

  /**
   * Must run on the UI thread because it sets listeners on views. If an id is missing from source,
   * or its view has the wrong type, the Utils lookup throws an exception whose message uses the
   * quoted description.
   */
  @UiThread
  public DispatchWaitTakeFragment_ViewBinding(final DispatchWaitTakeFragment target,
                                              View source) {
    this.target = target;

    target.tvTabSupplier =
        Utils.findRequiredViewAsType(source, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    target.tvTabCustomer =
        Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    View view;
    // The view is first fetched untyped so that the same object can both be cast into the fragment
    // field and be given a listener. The description names both uses so a failure message covers
    // either one.
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    tvTabSalesView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks that come in quick
    // succession, so rapid taps do not call onViewClicked repeatedly. All five listeners call the
    // same method, and the clicked view passed in is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
    target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
    tvTabSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSubmit =
        Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.selectCheckBox =
        Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.ivSupplierArrow =
        Utils.findRequiredViewAsType(source, R.id.iv_supplier_arrow, "field 'ivSupplierArrow'", ImageView.class);
    target.llTabSupplier =
        Utils.findRequiredViewAsType(source, R.id.ll_tab_supplier, "field 'llTabSupplier'", LinearLayout.class);
    target.ivCustomerArrow =
        Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.llTabCustomer =
        Utils.findRequiredViewAsType(source, R.id.ll_tab_customer, "field 'llTabCustomer'", LinearLayout.class);
    target.llBtnLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvTotalAss =
        Utils.findRequiredViewAsType(source, R.id.tv_total_ass, "field 'tvTotalAss'", TextView.class);
    target.tvTotalItem =
        Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.recyclerviewFilter =
        Utils.findRequiredViewAsType(source, R.id.recyclerviewFilter, "field 'recyclerviewFilter'", RecyclerView.class);
    target.llSelectType =
        Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.tvSearchText =
        Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch =
        Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent =
        Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    // Only a listener is bound here. The fragment has no field for this view, so the reference
    // kept in llTabSupplierNView is the only one that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_tab_supplier_n, "method 'onViewClicked'");
    llTabSupplierNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_customer_n, "method 'onViewClicked'");
    llTabCustomerNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Meant to be called once. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitTakeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call fails fast, even if a step below
    // throws partway through.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be garbage-collected while
    // the fragment object itself lives on.
    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.tvTabSend = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;
    target.ivSearchPandian = null;
    target.tvSubmit = null;
    target.selectCheckBox = null;
    target.ivSupplierArrow = null;
    target.llTabSupplier = null;
    target.ivCustomerArrow = null;
    target.llTabCustomer = null;
    target.llBtnLayout = null;
    target.tvTotalAss = null;
    target.tvTotalItem = null;
    target.recyclerviewFilter = null;
    target.llSelectType = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target.
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    tvTabSendView.setOnClickListener(null);
    tvTabSendView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    llTabSupplierNView.setOnClickListener(null);
    llTabSupplierNView = null;
    llTabCustomerNView.setOnClickListener(null);
    llTabCustomerNView = null;
  }
}
