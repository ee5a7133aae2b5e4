/*
 * Attaches each field of the customer sale-summary row holder to its view in the row layout, and
 * detaches them later. The constructor finds every view by id under the source view and casts it
 * to the declared type, failing with the quoted field description if one is missing. unbind nulls
 * all fields and may run only once.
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

/**
 * Instances are returned as the Unbinder that releases this holder's views.
 */
public class SaleChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleChildAdapter.ViewHolder target;

  /**
   * Reads the inflated row's hierarchy, so it must run on the UI thread.
   */
  @UiThread
  public SaleChildAdapter$ViewHolder_ViewBinding(SaleChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups make a layout missing any of these ids fail at bind time, not at first use.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.saleMoney = Utils.findRequiredViewAsType(source, R.id.sale_money, "field 'saleMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
    target.tvYijieMoney = Utils.findRequiredViewAsType(source, R.id.tv_yijie_money, "field 'tvYijieMoney'", TextView.class);
    target.itemSale = Utils.findRequiredViewAsType(source, R.id.item_sale, "field 'itemSale'", LinearLayout.class);
    target.llCostLayout = Utils.findRequiredViewAsType(source, R.id.ll_cost_layout, "field 'llCostLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleChildAdapter.ViewHolder target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first sets the one-shot guard before the fields are nulled.
    this.target = null;

    target.tvCustomerName = null;
    target.saleMoney = null;
    target.tvOrderNum = null;
    target.tvXiangshu = null;
    target.tvProfit = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.tvKaidanName = null;
    target.tvYijieMoney = null;
    target.itemSale = null;
    target.llCostLayout = null;
  }
}
