/*
 * Fills each view field of the sale-order list adapter's ViewHolder from the view with the
 * matching id in an inflated row, and clears those fields again on unbind. ButterKnife.bind in the
 * ViewHolder constructor creates an instance of this class, and its constructor does every lookup.
 * Unbind reverses the lookups and may run only once.
 */
package com.solsaro.palmerp.ui.check.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder being bound; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private CheckSaleOrderListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup finds the id in source and casts the view to the given
   * type. If the id is missing or the view has another type, ButterKnife throws an
   * IllegalStateException whose message uses the quoted field description, so the row layout must
   * contain all twenty ids.
   */
  @UiThread
  public CheckSaleOrderListAdapter$ViewHolder_ViewBinding(CheckSaleOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvGrossLv = Utils.findRequiredViewAsType(source, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
    target.tvGuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvLinguaMoney = Utils.findRequiredViewAsType(source, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
    target.ivBusinessLayout = Utils.findRequiredViewAsType(source, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
    target.tvBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
    target.llBusinessLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
    target.ivFinanceLayout = Utils.findRequiredViewAsType(source, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
    target.tvFinanceLayout = Utils.findRequiredViewAsType(source, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
    target.llFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_layout, "field 'llFinanceLayout'", LinearLayout.class);
    // cvRootView is the card the adapter attaches its click listener to.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaleOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released; the local copy keeps the holder
    // reachable for the field resets below.
    this.target = null;

    // After these resets the holder no longer references its row views, and any later use of these
    // fields in the adapter would throw NullPointerException.
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvSupplierName = null;
    target.tvCreatMan = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvPartPrice = null;
    target.tvCostPrice = null;
    target.tvGross = null;
    target.tvGrossLv = null;
    target.tvGuaMoney = null;
    target.tvDeliveryLocation = null;
    target.tvLinguaMoney = null;
    target.ivBusinessLayout = null;
    target.tvBusinessLayout = null;
    target.llBusinessLayout = null;
    target.ivFinanceLayout = null;
    target.tvFinanceLayout = null;
    target.llFinanceLayout = null;
    target.cvRootView = null;
  }
}
