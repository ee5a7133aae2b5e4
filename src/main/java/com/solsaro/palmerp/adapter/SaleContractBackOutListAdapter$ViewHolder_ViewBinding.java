/*
 * Connects the child views of one row to the fields of SaleContractBackOutListAdapter.ViewHolder,
 * and later disconnects them. The constructor runs when ButterKnife.bind is called on the holder.
 * It looks up each child by resource id under the given root view, checks its type and stores it
 * in the matching holder field. unbind reverses this by dropping the holder and nulling the same
 * fields. The holder reference is the only state kept, and each binding can be unbound just once.
 */
package com.solsaro.palmerp.adapter;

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

public class SaleContractBackOutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it and unbind clears it, and unbind uses
   * null here to detect a second call.
   */
  private SaleContractBackOutListAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the layout lacks an id or the view has another type,
   * Utils.findRequiredViewAsType throws, and the quoted field text names the field in that error.
   * It runs on the UI thread because it reads the view tree.
   */
  @UiThread
  public SaleContractBackOutListAdapter$ViewHolder_ViewBinding(
      SaleContractBackOutListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.ivHasOrder = Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivAbnormal = Utils.findRequiredViewAsType(source, R.id.iv_abnormal, "field 'ivAbnormal'", ImageView.class);
    target.tvMoneySpeedy = Utils.findRequiredViewAsType(source, R.id.tv_money_speedy, "field 'tvMoneySpeedy'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llSpeedyShowLayout = Utils.findRequiredViewAsType(source, R.id.ll_speedy_show_layout, "field 'llSpeedyShowLayout'", LinearLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvPiao = Utils.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tvPrintNum'", TextView.class);
    target.llPrintLayout = Utils.findRequiredViewAsType(source, R.id.ll_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    target.tvThirdLogistics = Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    // The card is the root of the whole row, and the adapter uses it as the tap target.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the holder alive.
    this.target = null;

    // Nulling every view field releases the row's views, so the holder stops keeping them alive.
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.ivHasOrder = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.ivAbnormal = null;
    target.tvMoneySpeedy = null;
    target.tvNum = null;
    target.llSpeedyShowLayout = null;
    target.tvShopName = null;
    target.tvGuazhang = null;
    target.tvPiao = null;
    target.tvDeliveryLocation = null;
    target.ivHasPrint = null;
    target.tvPrintNum = null;
    target.llPrintLayout = null;
    target.tvThirdLogistics = null;
    target.tvLogisticsCompany = null;
    target.tvSaleMan = null;
    target.tvOutDate = null;
    target.cvRootView = null;
  }
}
