/*
 * Finds the eleven views of one purchase-return list row inside that row's root and stores them in
 * the adapter's ViewHolder fields. unbind nulls them and clears its own reference, so a second
 * call throws. No click listeners are set here, because the adapter attaches the row tap itself.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckPurchaseReturnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckPurchaseReturnListAdapter.ViewHolder target;

  /**
   * source is the inflated row view, and every id below must be present in that row's layout.
   */
  @UiThread
  public CheckPurchaseReturnListAdapter$ViewHolder_ViewBinding(CheckPurchaseReturnListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A type-checked lookup throws if the id is missing or the view has another class, so
    // cv_root_view, for example, must be a CardView in the layout.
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
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPurchaseReturnListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here instead of silently nulling fields that are already null.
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
