/*
 * Connects SpeedySaleAdapter.ViewHolder's view fields to the child views of one inflated item
 * layout, and later releases them. The constructor finds every view by resource id under the given
 * root and writes it into the holder. unbind() sets the same fields back to null. Both methods
 * touch the same set of fields in the same order, so a field added to the holder has to be added
 * to both. It implements ButterKnife's Unbinder, the kind of object ButterKnife.bind returns.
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

public class SpeedySaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind() clears it to null, and that null is
   * how a second unbind() call is detected.
   */
  private SpeedySaleAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Each lookup searches source for the id and casts the view to the listed
   * class. If the id is missing or the view has another type, ButterKnife's Utils raises an error
   * whose message uses the quoted field description, so a mismatched layout fails at bind time
   * instead of leaving a null field.
   */
  @UiThread
  public SpeedySaleAdapter$ViewHolder_ViewBinding(SpeedySaleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.ivOnlineCollectionType = Utils.findRequiredViewAsType(source, R.id.iv_online_collection_type, "field 'ivOnlineCollectionType'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvDrapShipping = Utils.findRequiredViewAsType(source, R.id.tv_drap_shipping, "field 'tvDrapShipping'", TextView.class);
    target.tvThirdLogistics = Utils.findRequiredViewAsType(source, R.id.tv_third_logistics, "field 'tvThirdLogistics'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tvPrintNum'", TextView.class);
    target.llPrintLayout = Utils.findRequiredViewAsType(source, R.id.ll_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOutDate = Utils.findRequiredViewAsType(source, R.id.tv_out_date, "field 'tvOutDate'", TextView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderStatus = null;
    target.selectCheckBox = null;
    target.tvSaleNum = null;
    target.ivOnlineCollectionType = null;
    target.tvSupplierName = null;
    target.tvCreatMan = null;
    target.tvGuazhang = null;
    target.tvDrapShipping = null;
    target.tvThirdLogistics = null;
    target.tvDeliveryLocation = null;
    target.ivHasPrint = null;
    target.tvPrintNum = null;
    target.llPrintLayout = null;
    target.tvLogisticsCompany = null;
    target.tvMoney = null;
    target.tvOutDate = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.cvRootView = null;
    target.ivOrderType = null;
  }
}
