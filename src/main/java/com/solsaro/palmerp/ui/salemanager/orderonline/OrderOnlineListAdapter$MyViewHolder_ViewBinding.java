/*
 * Wires each view field of an order-list row holder to the view with the matching id in the row
 * layout, and clears those fields again on unbind. The constructor looks up all eleven views at
 * once and fails if any is missing or of the wrong class. unbind releases the holder and its views
 * and may run only once per binding object.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is what marks the binding as
   * cleared.
   */
  private OrderOnlineListAdapter.MyViewHolder target;

  @UiThread
  public OrderOnlineListAdapter$MyViewHolder_ViewBinding(OrderOnlineListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws here, naming the
    // quoted field in the message, rather than leaving a null field for onBindViewHolder to hit
    // later.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvOrderSendType = Utils.findRequiredViewAsType(source, R.id.tv_order_send_type, "field 'tvOrderSendType'", TextView.class);
    target.tvPriceActual = Utils.findRequiredViewAsType(source, R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_price_discount, "field 'tvPriceDiscount'", TextView.class);
    target.tvOrderMan = Utils.findRequiredViewAsType(source, R.id.tv_order_man, "field 'tvOrderMan'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineListAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields means any later unbind call reaches the throw
    // above.
    this.target = null;

    // Nulls every bound field so the holder no longer keeps the row's views reachable.
    target.tvOrderSn = null;
    target.tvOrderCustomer = null;
    target.tvOrderSendType = null;
    target.tvPriceActual = null;
    target.tvPriceTotal = null;
    target.tvPriceDiscount = null;
    target.tvOrderMan = null;
    target.tvOrderDate = null;
    target.llContentView = null;
    target.cvRootView = null;
    target.ivStatus = null;
  }
}
