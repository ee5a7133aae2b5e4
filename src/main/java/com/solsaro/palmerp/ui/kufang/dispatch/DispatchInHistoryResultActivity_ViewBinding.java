/*
 * Wires a dispatch-history result activity to its views. It finds each required view, assigns it
 * to the activity's field, and gives the four tab views debounced listeners that forward to the
 * activity's onViewClicked(View). The single-argument constructor uses the window's decor view as
 * the root. It therefore works only after the activity's content view is set. unbind() may run
 * once: it nulls every field, then detaches and drops the four listener views.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

public class DispatchInHistoryResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a repeated unbind() throw.
   */
  private DispatchInHistoryResultActivity target;
  
  /**
   * Kept apart from the activity's tvTabSend field so that unbind() can detach the listener even
   * after the field is cleared.
   */
  private View tabSendView;
  
  private View tabSupplierView;
  
  private View tabCustomerView;
  
  private View tabSalesView;
  
  @UiThread
  public DispatchInHistoryResultActivity_ViewBinding(DispatchInHistoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public DispatchInHistoryResultActivity_ViewBinding(DispatchInHistoryResultActivity target, View source) {
    this.target = target;
    View view;
    // Each tab lookup throws if its id is missing or its view is not a DrawableCenterTextView, so
    // a layout change shows up at bind time and not at first click.
    view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
    target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
    this.tabSendView = view;
    // Every tab forwards to the same handler, which has to switch on the view id; the debounce
    // folds quick double taps into one call.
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
    // The views from here on get no click listeners, so only the activity's fields have to be
    // cleared for them in unbind().
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    // Bound as a plain View with no type check, because no cast is requested for this field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }
  
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which guards
    // against a second unbind().
    DispatchInHistoryResultActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    target.tvTabSend = null;
    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivScanPart = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    // The listeners are detached last, once all activity fields are cleared, so the views stop
    // holding listeners that reference the activity.
    this.tabSendView.setOnClickListener(null);
    this.tabSendView = null;
    this.tabSupplierView.setOnClickListener(null);
    this.tabSupplierView = null;
    this.tabCustomerView.setOnClickListener(null);
    this.tabCustomerView = null;
    this.tabSalesView.setOnClickListener(null);
    this.tabSalesView = null;
  }
}
