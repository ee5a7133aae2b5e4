/*
 * Attaches the views of one order-back list row to the fields of an OrderBackAdapter.ViewHolder
 * and detaches them again. The constructor looks up each view in the row by its id, casts it to
 * the field's type and stores it on the holder. unbind later sets every one of those fields back
 * to null. The two calls are meant to come in that order, once each, because a second unbind
 * throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it stays non-null until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private OrderBackAdapter.ViewHolder target;

  @UiThread
  public OrderBackAdapter$ViewHolder_ViewBinding(OrderBackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The part image is looked up as the custom rounded image view rather than a plain ImageView,
    // matching the holder's field type.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvPartStaus = Utils.findRequiredViewAsType(source, R.id.tv_part_staus, "field 'tvPartStaus'", TextView.class);
    target.tvFaAmount = Utils.findRequiredViewAsType(source, R.id.tv_fa_amount, "field 'tvFaAmount'", TextView.class);
    target.tvTuiAmount = Utils.findRequiredViewAsType(source, R.id.tv_tui_amount, "field 'tvTuiAmount'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.tvShenAmount = Utils.findRequiredViewAsType(source, R.id.tv_shen_amount, "field 'tvShenAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the sixteen fields the constructor set, so the holder no longer points at the
    // row's views.
    target.tvSupplierName = null;
    target.ivPhone = null;
    target.ivChart = null;
    target.tvTime = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.ivPartImg = null;
    target.tvPartAmount = null;
    target.tvTotalMoney = null;
    target.tvPartStaus = null;
    target.tvFaAmount = null;
    target.tvTuiAmount = null;
    target.tvBtn = null;
    target.tvShenAmount = null;
  }
}
