/*
 * Connects a SalesDetailsAdapter.ViewHolder to its row layout. The constructor looks up the date,
 * sales, cost, profit and profit-rate text views by id in the source view and stores them in the
 * holder. Unbind nulls the five fields and drops the holder.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SalesDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesDetailsAdapter.ViewHolder target;

  @UiThread
  public SalesDetailsAdapter$ViewHolder_ViewBinding(SalesDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitTate = Utils.findRequiredViewAsType(source, R.id.tv_profit_tate, "field 'tvProfitTate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesDetailsAdapter.ViewHolder target = this.target;
    // Unbind works once: after this.target is cleared below, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvSales = null;
    target.tvCost = null;
    target.tvProfit = null;
    target.tvProfitTate = null;

    this.target = null;
  }
}
