/*
 * Binds the eleven views of one list row: each is found by id under the row's root view, checked
 * against its expected type and stored in a field of the adapter's ViewHolder. unbind nulls the
 * same fields. No click listeners are attached here; the row click is set by the adapter each time
 * a row is bound, so this binding only supplies the fields onBindViewHolder writes into.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckQuickPurchaseReturnCancelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as cleared.
   */
  private CheckQuickPurchaseReturnCancelListAdapter.ViewHolder target;

  @UiThread
  public CheckQuickPurchaseReturnCancelListAdapter$ViewHolder_ViewBinding(
      CheckQuickPurchaseReturnCancelListAdapter.ViewHolder target, View source) {
    // There is no one-argument constructor because a holder has no window; the row's inflated root
    // is always passed as source.
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivOrderReturnStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_return_status, "field 'ivOrderReturnStatus'", ImageView.class);
    // The card root is bound like the other fields; it is the view the adapter attaches the row
    // click listener to.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickPurchaseReturnCancelListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the second call throws instead of nulling fields of a holder
    // that may be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvOrderDate = null;
    target.tvOrderType = null;
    target.tvOrderSupplier = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.ivOrderReturnStatus = null;
    target.cvRootView = null;
  }
}
