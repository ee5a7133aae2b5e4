/*
 * Fills each view field of a PurchaseSupplierAdapter.ViewHolder from the item view, one Utils.c
 * call per resource id, and clears them all again on unbind. The constructor stores the holder in
 * target so that unbind can reach it later. unbind works only once: it clears target first and
 * throws IllegalStateException if called again. The ids, field names and view classes here must
 * match the holder's @BindView declarations.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseSupplierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseSupplierAdapter.ViewHolder target;

  @UiThread
  public PurchaseSupplierAdapter$ViewHolder_ViewBinding(PurchaseSupplierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each line pairs a resource id with the holder field annotated with that id, the field's name
    // as text, and the class the field is declared as.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvYijieMoney = Utils.findRequiredViewAsType(source, R.id.tv_yijie_money, "field 'tvYijieMoney'", TextView.class);
    target.itemRll = Utils.findRequiredViewAsType(source, R.id.item_rll, "field 'itemRll'", RelativeLayout.class);
    target.tvInOrOut = Utils.findRequiredViewAsType(source, R.id.tv_in_or_out, "field 'tvInOrOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSupplierAdapter.ViewHolder target = this.target;
    // Checking and clearing target before touching the fields makes a second call fail at once
    // instead of running again on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder kept, so it no longer points at the item view's
    // children.
    target.ivOrderStatus = null;
    target.ivStatusLeft = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvXiangshu = null;
    target.tvInNum = null;
    target.tvPurchaseMoney = null;
    target.tvPurchaseName = null;
    target.tvIn = null;
    target.tvYijieMoney = null;
    target.itemRll = null;
    target.tvInOrOut = null;
  }
}
