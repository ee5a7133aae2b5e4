/*
 * Wires a dispatch-history fragment to the views in a supplied root view. The constructor looks up
 * each required view, stores it in the fragment's matching field, and gives the four tab views and
 * the search icon debounced click listeners that all call the fragment's one onViewClicked(View).
 * The root must already be inflated when the constructor runs. unbind() undoes the work once: it
 * nulls the fragment's fields and detaches the listeners. A second call throws.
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

public class DispatchInHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind(); a null value is how unbind() detects that the
   * bindings were already cleared.
   */
  private DispatchInHistoryFragment target;
  
  /**
   * The clickable views are also kept here, apart from the fragment's fields, so unbind() can
   * still reach them and remove their listeners after it has nulled those fields.
   */
  private View tabSendView;
  
  private View tabSupplierView;
  
  private View tabCustomerView;
  
  private View tabSalesView;
  
  private View ivSearchPandianView;
  
  @UiThread
  public DispatchInHistoryFragment_ViewBinding(DispatchInHistoryFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent from the root, and uses the description string
    // in its error message; castView then checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
    target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
    this.tabSendView = view;
    // All five listeners send clicks to the same onViewClicked, so the fragment tells them apart
    // by view id. The debouncing base class folds rapid repeat taps into a single doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
    target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    this.tabSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    this.tabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    this.tabSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept in this object,
    // because unbind() only has to null the fragment's field for them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    this.ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
  }
  
  @CallSuper
  public void unbind() {
    // A local copy keeps the fragment reachable while its fields are cleared, after this.target
    // has been nulled.
    DispatchInHistoryFragment target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling the target before anything else makes any later unbind() call fail at the check
    // above, instead of reaching the listener views that are nulled below.
    this.target = null;
    target.tvTabSend = null;
    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;
    target.ivSearchPandian = null;
    target.ivScanPart = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.selectCheckBox = null;
    target.tvTotalOrder = null;
    // Removing the listeners means the views no longer hold the anonymous listeners, and those
    // listeners hold the fragment.
    this.tabSendView.setOnClickListener(null);
    this.tabSendView = null;
    this.tabSupplierView.setOnClickListener(null);
    this.tabSupplierView = null;
    this.tabCustomerView.setOnClickListener(null);
    this.tabCustomerView = null;
    this.tabSalesView.setOnClickListener(null);
    this.tabSalesView = null;
    this.ivSearchPandianView.setOnClickListener(null);
    this.ivSearchPandianView = null;
  }
}
