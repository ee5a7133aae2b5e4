/*
 * Connects a LowerShelfEdResultActivity to the views of its layout, and unbind later undoes that.
 * The constructor looks up each required view by id under a source view and stores it in the
 * activity's fields. Clicks on the add icon and on the four tab views are routed to the activity's
 * single onViewClicked handler. Each clickable view is also kept in a private field, so that
 * unbind can detach its listener after the activity's fields have been cleared. Bindings may be
 * released only once; a second unbind throws.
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

public class LowerShelfEdResultActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value means the bindings were already released,
   * and unbind checks exactly that.
   */
  private LowerShelfEdResultActivity target;

  /**
   * Private copy of a clickable view. unbind nulls the activity's own field first, so without this
   * copy it could no longer reach the view to remove its listener.
   */
  private View shdzAddView;

  private View tvTabSupplierView;

  private View tvTabCustomerView;

  private View tvTabSalesView;

  private View tvTabSendView;

  @UiThread
  public LowerShelfEdResultActivity_ViewBinding(LowerShelfEdResultActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found. This must run after the content view is set; otherwise every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfEdResultActivity_ViewBinding(final LowerShelfEdResultActivity target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException when the id is absent under the source, and
    // the message uses the quoted description. The typed variant also fails if the view found is
    // not of the given class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the field and the
    // listener refer to the same object. The description names both the field and the handler, so
    // a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // The debouncing listener drops a click that arrives while the previous click is still being
    // handled within the same frame. A quick double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, because all five clickable views share one handler, which
        // has to tell them apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
    target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    tvTabSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    tvTabSalesView = view;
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
    // The list, the empty-state image and the total text get no listener from this binder. Any
    // interaction with them is set up by the activity itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Captured in a local before the field is cleared, so the activity's fields can still be
    // nulled after this.target becomes null.
    LowerShelfEdResultActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set. Activity code that touches these fields
    // after unbind sees null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.tvTabSend = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;

    // Each anonymous listener captured the final target, so removing it stops these views from
    // keeping the activity reachable.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvTabSupplierView.setOnClickListener(null);
    tvTabSupplierView = null;
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    tvTabSendView.setOnClickListener(null);
    tvTabSendView = null;
  }
}
