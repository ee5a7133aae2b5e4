/*
 * Fills the eight TextView fields of a PayScanByBalanceAdapter.MyViewHolder from its row view and
 * clears them again on unbind. Each id must exist in the row and be a TextView, or binding stops
 * with an exception naming the field. There is only a constructor that takes an explicit root,
 * since a holder has no window of its own.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PayScanByBalanceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PayScanByBalanceAdapter.MyViewHolder target;

  @UiThread
  public PayScanByBalanceAdapter$MyViewHolder_ViewBinding(PayScanByBalanceAdapter.MyViewHolder target,
      View source) {
    // Stored so unbind can find the holder. All lookups search only the given row view.
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_order_size, "field 'tvOrderSize'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayScanByBalanceAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, because the stored holder is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no view references until it is bound again.
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvOrderDate = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvOrderSize = null;
    target.tvPartBrand = null;
    target.tvPartPrice = null;
  }
}
