/*
 * Binds the views of an AlreadyPackageFragment layout into the fragment's fields, and sends clicks
 * on nine of them to the fragment's single onViewClicked(View) handler. The constructor finds each
 * view by resource id inside the given source view and casts it to its declared widget type. It
 * stores the view on the target, and for each clickable view it also keeps a reference of its own
 * so the listener can be removed later. unbind reverses this by clearing the target's fields and
 * detaching every listener. It works only once per binding, because a second call finds the target
 * already null and throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AlreadyPackageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; a null value here means the binding
   * has already been cleared.
   */
  private AlreadyPackageFragment target;

  /**
   * Each ...ClickView field holds the view that was given a click listener, so unbind can still
   * detach it after the target's own field has been nulled.
   */
  private View tvTabCustomerClickView;
  private View tvTabWarehouseClickView;
  private View ivSearchPandianClickView;
  private View ivEmptyClickView;
  private View dctvChaiXiangClickView;
  private View ivScanDeliverClickView;
  private View tvTabAllClickView;
  private View tvTabNewClickView;
  private View tvTabFinishClickView;

  /**
   * Must run on the UI thread. Every lookup is required: an id missing from source makes the
   * lookup throw, with the quoted description naming the affected field and method in the message.
   */
  @UiThread
  public AlreadyPackageFragment_ViewBinding(final AlreadyPackageFragment target, View source) {
    this.target = target;

    // The view variable is reused for each clickable widget, which is found, cast into the target
    // field, remembered in its ClickView field, and then given a listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap calls onViewClicked once. Each listener passes the tapped
    // view, so the single handler has to tell the widgets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseClickView = view;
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
    // recyclerview and, further down, tvTotalShow get no click listener, so they have no ClickView
    // field and unbind only nulls them.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onViewClicked'");
    target.dctvChaiXiang = Utils.castView(view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
    dctvChaiXiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_deliver, "field 'ivScanDeliver' and method 'onViewClicked'");
    target.ivScanDeliver = Utils.castView(view, R.id.iv_scan_deliver, "field 'ivScanDeliver'", ImageView.class);
    ivScanDeliverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    tvTabAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_new, "field 'tvTabNew' and method 'onViewClicked'");
    target.tvTabNew = Utils.castView(view, R.id.tv_tab_new, "field 'tvTabNew'", DrawableCenterTextView.class);
    tvTabNewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_finish, "field 'tvTabFinish' and method 'onViewClicked'");
    target.tvTabFinish = Utils.castView(view, R.id.tv_tab_finish, "field 'tvTabFinish'", DrawableCenterTextView.class);
    tvTabFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any other work, so a repeated
    // unbind throws instead of clearing views a second time.
    AlreadyPackageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that may be
    // discarded.
    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvChaiXiang = null;
    target.ivScanDeliver = null;
    target.tvTabAll = null;
    target.tvTabNew = null;
    target.tvTabFinish = null;

    // Each listener is an anonymous class that captures the target, so it must be removed;
    // otherwise a view that outlives the fragment would keep the fragment reachable.
    tvTabCustomerClickView.setOnClickListener(null);
    tvTabCustomerClickView = null;
    tvTabWarehouseClickView.setOnClickListener(null);
    tvTabWarehouseClickView = null;
    ivSearchPandianClickView.setOnClickListener(null);
    ivSearchPandianClickView = null;
    ivEmptyClickView.setOnClickListener(null);
    ivEmptyClickView = null;
    dctvChaiXiangClickView.setOnClickListener(null);
    dctvChaiXiangClickView = null;
    ivScanDeliverClickView.setOnClickListener(null);
    ivScanDeliverClickView = null;
    tvTabAllClickView.setOnClickListener(null);
    tvTabAllClickView = null;
    tvTabNewClickView.setOnClickListener(null);
    tvTabNewClickView = null;
    tvTabFinishClickView.setOnClickListener(null);
    tvTabFinishClickView = null;
  }
}
