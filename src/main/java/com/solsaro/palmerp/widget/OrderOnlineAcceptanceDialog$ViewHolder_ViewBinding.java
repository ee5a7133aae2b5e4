/*
 * Connects the widgets of one inflated layout to the view fields of an order-acceptance dialog's
 * view holder, and later detaches them again. The constructor looks up each resource id under the
 * given root view, checks the found view against the expected widget class, and stores it in the
 * matching holder field. unbind reverses that by dropping its own holder reference and setting
 * every bound field to null. The constructor must run first, and unbind may then run once; a
 * second unbind throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implementing Unbinder lets the owner release these bindings through that interface without
 * knowing the holder type.
 */
public class OrderOnlineAcceptanceDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder filled by the constructor; it stays non-null until unbind, and null
   * afterwards marks the bindings as already released.
   */
  private OrderOnlineAcceptanceDialog.ViewHolder target;

  /**
   * Marked for the UI thread because it reads the view hierarchy; source must be a view whose
   * subtree contains all 44 ids looked up below.
   */
  @UiThread
  public OrderOnlineAcceptanceDialog$ViewHolder_ViewBinding(
      OrderOnlineAcceptanceDialog.ViewHolder target, View source) {
    // Stored before the lookups; if any lookup throws, construction fails and no binding object
    // reaches the caller.
    this.target = target;

    // The required lookup finds the view with this id under source and returns it as the given
    // class; ButterKnife throws an IllegalStateException naming the quoted field if the id is
    // absent, so a layout lacking any id fails here instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Field and id names are used as they stand; renaming one in the layout or the holder means
    // changing this line to match.
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvOrderCustomShopShow = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_shop_show, "field 'tvOrderCustomShopShow'", TextView.class);
    target.tvOrderCustomShop = Utils.findRequiredViewAsType(source, R.id.tv_order_custom_shop, "field 'tvOrderCustomShop'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderSnShow = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_show, "field 'tvOrderSnShow'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_part_number, "field 'tvOrderPartNumber'", TextView.class);
    target.tvOrderLogistics = Utils.findRequiredViewAsType(source, R.id.tv_order_logistics, "field 'tvOrderLogistics'", TextView.class);
    target.tvOrderInvoceType = Utils.findRequiredViewAsType(source, R.id.tv_order_invoce_type, "field 'tvOrderInvoceType'", TextView.class);
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    target.tvOrderSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement_type, "field 'tvOrderSettlementType'", TextView.class);
    // Image views bind the same way with ImageView as the expected class; a layout element of
    // another type under this id makes the lookup fail.
    target.ivDelOrderSettlementType = Utils.findRequiredViewAsType(source, R.id.iv_del_order_settlement_type, "field 'ivDelOrderSettlementType'", ImageView.class);
    target.tvOrderSettlementObject = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement_object, "field 'tvOrderSettlementObject'", TextView.class);
    // Bound as LinearLayout, so changing this element to another container type needs matching
    // changes here and in the holder's field type.
    target.llSettlementObject = Utils.findRequiredViewAsType(source, R.id.ll_settlement_object, "field 'llSettlementObject'", LinearLayout.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivDelLogisticsName = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_name, "field 'ivDelLogisticsName'", ImageView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    target.tvSendPointShow = Utils.findRequiredViewAsType(source, R.id.tv_send_point_show, "field 'tvSendPointShow'", TextView.class);
    target.tvSendPointTip = Utils.findRequiredViewAsType(source, R.id.tv_send_point_tip, "field 'tvSendPointTip'", TextView.class);
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    target.ivDelSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_send_point, "field 'ivDelSendPoint'", ImageView.class);
    target.tvPrintHead = Utils.findRequiredViewAsType(source, R.id.tv_print_head, "field 'tvPrintHead'", TextView.class);
    target.ivDelPrintHead = Utils.findRequiredViewAsType(source, R.id.iv_del_print_head, "field 'ivDelPrintHead'", ImageView.class);
    target.tvBelongManShow = Utils.findRequiredViewAsType(source, R.id.tv_belong_man_show, "field 'tvBelongManShow'", TextView.class);
    target.tvBelongMan = Utils.findRequiredViewAsType(source, R.id.tv_belong_man, "field 'tvBelongMan'", TextView.class);
    target.ivDelBelongMan = Utils.findRequiredViewAsType(source, R.id.iv_del_belong_man, "field 'ivDelBelongMan'", ImageView.class);
    target.llGui = Utils.findRequiredViewAsType(source, R.id.ll_gui, "field 'llGui'", LinearLayout.class);
    target.tvAccDebetShow = Utils.findRequiredViewAsType(source, R.id.tv_acc_debet_show, "field 'tvAccDebetShow'", TextView.class);
    target.tvAccDebet = Utils.findRequiredViewAsType(source, R.id.tv_acc_debet, "field 'tvAccDebet'", TextView.class);
    target.tvGuaShow = Utils.findRequiredViewAsType(source, R.id.tv_gua_show, "field 'tvGuaShow'", TextView.class);
    target.tvGuaE = Utils.findRequiredViewAsType(source, R.id.tv_gua_e, "field 'tvGuaE'", TextView.class);
    target.tvGuaYu = Utils.findRequiredViewAsType(source, R.id.tv_gua_yu, "field 'tvGuaYu'", TextView.class);
    target.tvGuaYuqi = Utils.findRequiredViewAsType(source, R.id.tv_gua_yuqi, "field 'tvGuaYuqi'", TextView.class);
    target.llGua = Utils.findRequiredViewAsType(source, R.id.ll_gua, "field 'llGua'", LinearLayout.class);
    // Each lookup is independent of the others, so the order of these assignments carries no
    // dependency.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  /**
   * CallSuper obliges any subclass that overrides unbind to call this version as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local so the null check, the clearing of the field and the nulling below
    // all act on the same holder.
    OrderOnlineAcceptanceDialog.ViewHolder target = this.target;
    // Reached on a second call, because the first call set the field to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, once this method has started, any further unbind call is
    // rejected.
    this.target = null;

    // Every field set in the constructor is set to null here, and the two lists must stay in step;
    // a binding added above but missed here keeps its view referenced after unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvOrderCustomShopShow = null;
    target.tvOrderCustomShop = null;
    target.tvOrderPrice = null;
    target.tvOrderSnShow = null;
    target.tvOrderSn = null;
    target.tvOrderPartNumber = null;
    target.tvOrderLogistics = null;
    target.tvOrderInvoceType = null;
    target.tvOrderRemark = null;
    target.tvOrderSettlementType = null;
    target.ivDelOrderSettlementType = null;
    target.tvOrderSettlementObject = null;
    target.llSettlementObject = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.tvLogisticsTip = null;
    target.tvLogisticsName = null;
    target.ivDelLogisticsName = null;
    target.llLogistics = null;
    target.tvSaleManShow = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvSendPointShow = null;
    target.tvSendPointTip = null;
    target.tvSendPoint = null;
    target.ivDelSendPoint = null;
    target.tvPrintHead = null;
    target.ivDelPrintHead = null;
    target.tvBelongManShow = null;
    target.tvBelongMan = null;
    target.ivDelBelongMan = null;
    target.llGui = null;
    target.tvAccDebetShow = null;
    target.tvAccDebet = null;
    target.tvGuaShow = null;
    target.tvGuaE = null;
    target.tvGuaYu = null;
    target.tvGuaYuqi = null;
    target.llGua = null;
    target.tvCancel = null;
    // After this last assignment the holder keeps no reference to any view from this binding.
    target.tvConfire = null;
  }
}
