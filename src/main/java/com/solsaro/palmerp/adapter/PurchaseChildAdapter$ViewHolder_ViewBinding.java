/*
 * Binds the seven text fields and the clickable root layout of a purchase summary row. The
 * constructor looks up each view by id and stores it on the holder, and unbind() sets them all
 * back to null. unbind() can run only once after the constructor, and a second call throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind() and then cleared; null marks bindings that are already released.
   */
  private PurchaseChildAdapter.ViewHolder target;

  /**
   * A lookup throws, naming the field, if its id is missing from the row or the view has another
   * type.
   */
  @UiThread
  public PurchaseChildAdapter$ViewHolder_ViewBinding(PurchaseChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
    target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
    target.itemPurchase = Utils.findRequiredViewAsType(source, R.id.item_purchase, "field 'itemPurchase'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseChildAdapter.ViewHolder target = this.target;
    // The holder is taken into a local before the field is cleared, so a repeated call fails here
    // and does not touch the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvOrderMoney = null;
    target.tvOrderNum = null;
    target.tvXiangshu = null;
    target.tvPartAmount = null;
    target.tvInMoney = null;
    target.tvJiesuanMoney = null;
    target.itemPurchase = null;
  }
}
