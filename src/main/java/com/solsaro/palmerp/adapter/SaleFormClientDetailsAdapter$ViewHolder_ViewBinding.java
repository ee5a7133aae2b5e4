/*
 * Ties a SaleFormClientDetailsAdapter.ViewHolder to the twenty views of one contract row: text
 * fields, two status images and four containers. The constructor finds each view by id and stores
 * it in the holder's field of the same name. unbind reverses this: it clears the holder reference
 * and then every field. Because the reference is cleared first, the binding can be released only
 * once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleFormClientDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleFormClientDetailsAdapter.ViewHolder target;

  @UiThread
  public SaleFormClientDetailsAdapter$ViewHolder_ViewBinding(
      SaleFormClientDetailsAdapter.ViewHolder target, View source) {
    // Kept so unbind knows which holder to clear. A null value later marks the binding as already
    // released.
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is of another class.
    // The quoted field name is what that error reports, so the layout and the holder's field types
    // must agree.
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_in_or_out, "field 'tvInOrOut'", TextView.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSaleDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_date, "field 'tvSaleDate'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvOutOrder = Utils.findRequiredViewAsType(source, R.id.tv_out_order, "field 'tvOutOrder'", TextView.class);
    target.tvKaidanMoney = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_money, "field 'tvKaidanMoney'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
    // These four lookups fetch containers rather than single widgets. The adapter hides the
    // outbound and out-number sections, shows or hides the cost section, and hangs the row's click
    // listener on the item container.
    target.llyChuku = Utils.findRequiredViewAsType(source, R.id.lly_chuku, "field 'llyChuku'", LinearLayout.class);
    target.llyOutNum = Utils.findRequiredViewAsType(source, R.id.lly_out_num, "field 'llyOutNum'", LinearLayout.class);
    target.rllyItem = Utils.findRequiredViewAsType(source, R.id.rlly_item, "field 'rllyItem'", RelativeLayout.class);
    target.llCostLayout = Utils.findRequiredViewAsType(source, R.id.ll_cost_layout, "field 'llCostLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFormClientDetailsAdapter.ViewHolder target = this.target;
    // Copying the target and nulling the reference before clearing the fields makes a second
    // unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to its row views. The adapter must not
    // bind this holder again afterwards, or it will hit null fields.
    target.tvInOrOut = null;
    target.ivOrderStatus = null;
    target.ivCustomerLeft = null;
    target.tvCustomerName = null;
    target.tvSaleDate = null;
    target.tvXiangshu = null;
    target.tvOutOrder = null;
    target.tvKaidanMoney = null;
    target.tvCost = null;
    target.tvProfit = null;
    target.tvProfitLv = null;
    target.tvOrderStatus = null;
    target.tvOrderMoney = null;
    target.tvOutNum = null;
    target.tvOutDate = null;
    target.tvKaidanName = null;
    target.llyChuku = null;
    target.llyOutNum = null;
    target.rllyItem = null;
    target.llCostLayout = null;
  }
}
