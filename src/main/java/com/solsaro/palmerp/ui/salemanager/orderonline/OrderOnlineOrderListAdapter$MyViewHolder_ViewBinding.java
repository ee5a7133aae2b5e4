/*
 * Connects each view field of an order-list row holder to its view in the inflated row, and later
 * clears those fields again. The constructor looks up each id inside the source view with
 * Utils.findRequiredViewAsType and assigns the result to the matching field on the target holder.
 * The unbind method drops its own holder reference first and then nulls the same twenty fields, so
 * a second unbind call fails instead of running twice. Both methods must list the same fields as
 * the holder's @BindView annotations.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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

public class OrderOnlineOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set from construction until unbind, and null
   * afterwards marks the bindings as already cleared.
   */
  private OrderOnlineOrderListAdapter.MyViewHolder target;

  /**
   * Each lookup searches the given row view by id and casts it to the stated widget type; the
   * quoted text names the field, so a missing or mistyped view in the row layout produces an error
   * that points at that field.
   */
  @UiThread
  public OrderOnlineOrderListAdapter$MyViewHolder_ViewBinding(OrderOnlineOrderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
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
    target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
    // The root card is bound last; the adapter attaches the row click listener to it on every
    // bind.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Clears the holder so its views are no longer reachable through this binding; it must be called
   * at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared, so the
    // null check sees a cleared binding on any later call.
    OrderOnlineOrderListAdapter.MyViewHolder target = this.target;
    // A second unbind call stops here with IllegalStateException rather than silently repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderStatus = null;
    target.tvSaleNum = null;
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
    target.ivOrderType = null;
    target.cvRootView = null;
  }
}
