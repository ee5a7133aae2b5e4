/*
 * Connects a SalesManPerformanceAdapter.ViewHolder to its row layout. The constructor looks up the
 * seven text views named in the holder's fields by id in the source view and writes them into the
 * holder. Unbind nulls the same seven fields and drops the holder.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SalesManPerformanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesManPerformanceAdapter.ViewHolder target;

  @UiThread
  public SalesManPerformanceAdapter$ViewHolder_ViewBinding(SalesManPerformanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes this lookup throw with the quoted
    // field name in the message.
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.tvSalePartAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_part_amount, "field 'tvSalePartAmount'", TextView.class);
    target.tvSaleCompletionrate = Utils.findRequiredViewAsType(source, R.id.tv_sale_completionrate, "field 'tvSaleCompletionrate'", TextView.class);
    target.tvSaleGoal = Utils.findRequiredViewAsType(source, R.id.tv_sale_goal, "field 'tvSaleGoal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManPerformanceAdapter.ViewHolder target = this.target;
    // Clearing this.target at the end makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSaleMan = null;
    target.tvSales = null;
    target.tvProfit = null;
    target.tvSaleAmount = null;
    target.tvSalePartAmount = null;
    target.tvSaleCompletionrate = null;
    target.tvSaleGoal = null;

    this.target = null;
  }
}
