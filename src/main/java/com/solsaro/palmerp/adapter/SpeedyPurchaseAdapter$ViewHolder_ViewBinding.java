/*
 * Connects the views of one SpeedyPurchaseAdapter row to its ViewHolder fields and later lets them
 * go. The constructor looks up each id in the row view and stores the typed view on the holder.
 * unbind clears those same fields. The constructor must run before the holder is bound to data,
 * and unbind works once per binding object.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private SpeedyPurchaseAdapter.ViewHolder target;

  @UiThread
  public SpeedyPurchaseAdapter$ViewHolder_ViewBinding(SpeedyPurchaseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view found is of
    // another class, and the message names the quoted field. So a row layout lacking any of these
    // ids cannot be bound at all.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvPiao = Utils.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvThirdLogistics = Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvBuyMan = Utils.findRequiredViewAsType(source, R.id.tv_buy_man, "field 'tvBuyMan'", TextView.class);
    target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing the views. The holder then
    // keeps no view references, and a repeat call fails the check above.
    SpeedyPurchaseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderStatus = null;
    target.tvBuyNum = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.tvGuazhang = null;
    target.tvPiao = null;
    target.tvThirdLogistics = null;
    target.tvLogisticsCompany = null;
    target.tvBuyMan = null;
    target.tvBuyDate = null;
    target.cvRootView = null;
  }
}
