/*
 * Connects each view field of a purchase-return list row holder to its view in the row layout, and
 * later releases those views. The constructor looks up twenty views by resource id inside the
 * given row view and stores them in the holder's fields. unbind clears the same twenty fields and
 * drops the holder reference. The holder's constructor creates this binding through
 * ButterKnife.bind, so the lookups happen once per inflated row rather than on every rebind.
 * unbind can run only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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

/**
 * Implements Unbinder, which is the object ButterKnife.bind hands back to the caller for releasing
 * the bound views later.
 */
public class PurchaseReturnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PurchaseReturnListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field if source
   * has no view with that id, or if the view found is not of the requested class. A layout change
   * that drops or retypes any of these ids therefore fails as soon as a row is created, not when
   * it is bound.
   */
  @UiThread
  public PurchaseReturnListAdapter$ViewHolder_ViewBinding(PurchaseReturnListAdapter.ViewHolder target,
      View source) {
    // Stored so that unbind can later reach the same holder and null its fields.
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvOrderPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_part_number, "field 'tvOrderPartNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvPiao = Utils.findRequiredViewAsType(source, R.id.tv_piao, "field 'tvPiao'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvThirdLogistics = Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.ivHasOrder = Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
  }

  /**
   * Nulls every field that the constructor set, so the holder stops keeping the row's views
   * reachable. The CallSuper annotation marks that any overriding version must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvSupplierName = null;
    target.tvOrderPartNumber = null;
    target.tvMoney = null;
    target.tvShopName = null;
    target.tvGuazhang = null;
    target.tvPiao = null;
    target.tvDeliveryLocation = null;
    target.tvThirdLogistics = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.tvSaleMan = null;
    target.tvOutDate = null;
    target.ivHasOrder = null;
    target.cvRootView = null;
    target.selectCheckBox = null;
  }
}
