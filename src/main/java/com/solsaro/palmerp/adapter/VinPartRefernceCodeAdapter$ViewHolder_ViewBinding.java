/*
 * Connects a VinPartRefernceCodeAdapter.ViewHolder to the six TextViews of its row. The
 * constructor looks each one up by id, and unbind clears every field. The holder is kept only
 * until unbind, which refuses a second call by throwing IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinPartRefernceCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartRefernceCodeAdapter.ViewHolder target;

  @UiThread
  public VinPartRefernceCodeAdapter$ViewHolder_ViewBinding(
      VinPartRefernceCodeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCarFactory = Utils.findRequiredViewAsType(source, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    // The four price ids are separate views. tv_purchase_price_no and tv_sale_price_no receive the
    // purchase_price and sale_price values, while tv_purchase_price and tv_sale_price receive the
    // price2 values.
    target.tvPurchasePriceNo = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price_no, "field 'tvPurchasePriceNo'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvSalePriceNo = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_no, "field 'tvSalePriceNo'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartRefernceCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarFactory = null;
    target.tvPurchasePriceNo = null;
    target.tvPurchasePrice = null;
    target.tvSalePriceNo = null;
    target.tvSalePrice = null;
    target.tvRemark = null;
  }
}
