/*
 * Connects the order dashboard fragment to its layout. The constructor looks up each view by id
 * and stores it in the fragment's field. For the seven clickable tiles it also installs a listener
 * that forwards to the fragment's single onViewClicked, which switches on the view id. The tile
 * views are kept in private fields here as well, so unbind can detach their listeners after
 * clearing the fragment's fields; unbind may be called once after construction.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderManagerFragment_ViewBinding implements Unbinder {

  private OrderManagerFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields because unbind nulls those first
   * and still needs these to remove listeners.
   */
  private View speedyNewOrder;

  private View speedyNofinishOrder;

  private View backSaleOrder;

  private View backSaleNofinishOrder;

  private View orderOrder;

  private View myOrder;

  private View clearOrder;

  @UiThread
  public OrderManagerFragment_ViewBinding(final OrderManagerFragment target, View source) {
    this.target = target;

    target.tvOrderWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay_num, "field 'tvOrderWaitPayNum'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.lly_speedy_new_order, "field 'llySpeedyNewOrder' and method 'onViewClicked'");
    // castView checks the type apart from the lookup, so the same View instance is stored in the
    // field and also kept for the listener below.
    target.llySpeedyNewOrder = Utils.castView(view, R.id.lly_speedy_new_order, "field 'llySpeedyNewOrder'", LinearLayout.class);
    speedyNewOrder = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderWaitDisposeNum = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_dispose_num, "field 'tvOrderWaitDisposeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_speedy_nofinish_order, "field 'llySpeedyNofinishOrder' and method 'onViewClicked'");
    target.llySpeedyNofinishOrder = Utils.castView(view, R.id.lly_speedy_nofinish_order, "field 'llySpeedyNofinishOrder'", LinearLayout.class);
    speedyNofinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderWaitSendNum = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_send_num, "field 'tvOrderWaitSendNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_back_sale_order, "field 'llyBackSaleOrder' and method 'onViewClicked'");
    target.llyBackSaleOrder = Utils.castView(view, R.id.lly_back_sale_order, "field 'llyBackSaleOrder'", LinearLayout.class);
    backSaleOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderBackNum = Utils.findRequiredViewAsType(source, R.id.tv_order_back_num, "field 'tvOrderBackNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_back_sale_nofinish_order, "field 'llyBackSaleNofinishOrder' and method 'onViewClicked'");
    target.llyBackSaleNofinishOrder = Utils.castView(view, R.id.lly_back_sale_nofinish_order, "field 'llyBackSaleNofinishOrder'", LinearLayout.class);
    backSaleNofinishOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three RelativeLayout tiles have no counter text bound beside them; each one only routes
    // clicks.
    view = Utils.findRequiredView(source, R.id.rll_order_order, "field 'rllOrderOrder' and method 'onViewClicked'");
    target.rllOrderOrder = Utils.castView(view, R.id.rll_order_order, "field 'rllOrderOrder'", RelativeLayout.class);
    orderOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_my_order, "field 'rllMyOrder' and method 'onViewClicked'");
    target.rllMyOrder = Utils.castView(view, R.id.rll_my_order, "field 'rllMyOrder'", RelativeLayout.class);
    myOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_clear_order, "field 'rllClearOrder' and method 'onViewClicked'");
    target.rllClearOrder = Utils.castView(view, R.id.rll_clear_order, "field 'rllClearOrder'", RelativeLayout.class);
    clearOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The refresh layout gets no click binding, so nothing beyond the fragment's field is kept for
    // it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderManagerFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderWaitPayNum = null;
    target.llySpeedyNewOrder = null;
    target.tvOrderWaitDisposeNum = null;
    target.llySpeedyNofinishOrder = null;
    target.tvOrderWaitSendNum = null;
    target.llyBackSaleOrder = null;
    target.tvOrderBackNum = null;
    target.llyBackSaleNofinishOrder = null;
    target.rllOrderOrder = null;
    target.rllMyOrder = null;
    target.rllClearOrder = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it after unbind.
    speedyNewOrder.setOnClickListener(null);
    speedyNewOrder = null;
    speedyNofinishOrder.setOnClickListener(null);
    speedyNofinishOrder = null;
    backSaleOrder.setOnClickListener(null);
    backSaleOrder = null;
    backSaleNofinishOrder.setOnClickListener(null);
    backSaleNofinishOrder = null;
    orderOrder.setOnClickListener(null);
    orderOrder = null;
    myOrder.setOnClickListener(null);
    myOrder = null;
    clearOrder.setOnClickListener(null);
    clearOrder = null;
  }
}
