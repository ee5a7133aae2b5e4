/*
 * Connects a VinPartReplaceCodeAdapter.ViewHolder to its five TextViews. The constructor finds
 * each one by id in the row view and assigns it to the holder, and unbind sets each back to null.
 * The target field also works as a once-only flag, since unbind throws IllegalStateException when
 * it is already null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinPartReplaceCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VinPartReplaceCodeAdapter.ViewHolder target;

  @UiThread
  public VinPartReplaceCodeAdapter$ViewHolder_ViewBinding(VinPartReplaceCodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws an exception naming the quoted field if item_vin_replace_code lacks the id
    // or holds a different view type there.
    target.tvCarFactory = Utils.findRequiredViewAsType(source, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    target.tvReplaceCode = Utils.findRequiredViewAsType(source, R.id.tv_replace_code, "field 'tvReplaceCode'", TextView.class);
    target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartReplaceCodeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarFactory = null;
    target.tvReplaceCode = null;
    target.tvPurchasePrice = null;
    target.tvSalePrice = null;
    target.tvRemark = null;
  }
}
