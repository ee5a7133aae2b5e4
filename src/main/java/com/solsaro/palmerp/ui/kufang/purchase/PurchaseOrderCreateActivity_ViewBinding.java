/*
 * Binds the views of the purchase order creation screen to fields of PurchaseOrderCreateActivity,
 * and clears them again. The one-argument constructor searches the activity's window decor view,
 * so the lookup covers the whole content the activity has set. The two-argument form accepts any
 * root view. Each field is resolved by id and cast to the requested class, and unbind nulls the
 * same fields, after which the binding cannot be reused.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseOrderCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It is cleared on unbind and then serves as the marker that
   * the bindings are gone.
   */
  private PurchaseOrderCreateActivity target;

  @UiThread
  public PurchaseOrderCreateActivity_ViewBinding(PurchaseOrderCreateActivity target) {
    // Delegates with the decor view as root. If the activity has not yet set its content view, the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderCreateActivity_ViewBinding(PurchaseOrderCreateActivity target, View source) {
    this.target = target;

    // Every lookup is required. If an id is absent, or its view is not an instance of the
    // requested class, the call throws and no later field is assigned, leaving the activity partly
    // bound.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvLogisticsNameShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_show, "field 'tvLogisticsNameShow'", TextView.class);
    // The requested class, not the field prefix, decides the check. edLogisticsName is asked for
    // as a TextView, so any TextView subclass in the layout passes, EditText included.
    target.edLogisticsName = Utils.findRequiredViewAsType(source, R.id.ed_logistics_name, "field 'edLogisticsName'", TextView.class);
    target.ivDelLogisticsName = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_name, "field 'ivDelLogisticsName'", ImageView.class);
    target.rlLogisName = Utils.findRequiredViewAsType(source, R.id.rl_logis_name, "field 'rlLogisName'", RelativeLayout.class);
    target.tvLogisticsFeeShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_show, "field 'tvLogisticsFeeShow'", TextView.class);
    // Ids such as selectCheckBox and text1 are matched exactly as written in R.id; no naming
    // convention is applied.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.edOeCode = Utils.findRequiredViewAsType(source, R.id.ed_oe_code, "field 'edOeCode'", EditText.class);
    target.ivDelOeCode = Utils.findRequiredViewAsType(source, R.id.iv_del_oe_code, "field 'ivDelOeCode'", ImageView.class);
    // tvLogisticsFeeShowMore is requested as a RelativeLayout, so its layout element has to be a
    // RelativeLayout or a subclass even though the name starts with tv.
    target.tvLogisticsFeeShowMore = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_show_more, "field 'tvLogisticsFeeShowMore'", RelativeLayout.class);
    target.tvPayTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_show, "field 'tvPayTypeShow'", TextView.class);
    // edPayType, like edLogisticsName, only has to be a TextView, so either a plain label or an
    // editable field satisfies it.
    target.edPayType = Utils.findRequiredViewAsType(source, R.id.ed_pay_type, "field 'edPayType'", TextView.class);
    target.ivDelPayType = Utils.findRequiredViewAsType(source, R.id.iv_del_pay_type, "field 'ivDelPayType'", ImageView.class);
    // This is the app's own R.id.text1 from the imported R class, not android.R.id.text1, so the
    // layout must declare that id itself.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_select, "field 'tvWarehouseSelect'", TextView.class);
    target.ivDelWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_select, "field 'ivDelWarehouseSelect'", ImageView.class);
    target.tvQuhuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_quhuoren_show, "field 'tvQuhuorenShow'", TextView.class);
    target.tvQuhuoren = Utils.findRequiredViewAsType(source, R.id.tv_quhuoren, "field 'tvQuhuoren'", TextView.class);
    target.ivDelQuhuoren = Utils.findRequiredViewAsType(source, R.id.iv_del_quhuoren, "field 'ivDelQuhuoren'", ImageView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Row containers such as rlLogisFee and rlLogisPayType are bound as RelativeLayout, separately
    // from the text and icon views inside them.
    target.rlLogisFee = Utils.findRequiredViewAsType(source, R.id.rl_logis_fee, "field 'rlLogisFee'", RelativeLayout.class);
    target.rlLogisPayType = Utils.findRequiredViewAsType(source, R.id.rl_logis_pay_type, "field 'rlLogisPayType'", RelativeLayout.class);
    target.rlWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.rl_warehouse_select, "field 'rlWarehouseSelect'", RelativeLayout.class);
    target.rlQuhuoren = Utils.findRequiredViewAsType(source, R.id.rl_quhuoren, "field 'rlQuhuoren'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
    target.tvLogisticsNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number_show, "field 'tvLogisticsNumberShow'", TextView.class);
    target.edLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ed_logistics_number, "field 'edLogisticsNumber'", EditText.class);
    target.ivDelLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_number, "field 'ivDelLogisticsNumber'", ImageView.class);
    target.rlLogisNumber = Utils.findRequiredViewAsType(source, R.id.rl_logis_number, "field 'rlLogisNumber'", RelativeLayout.class);
    target.tvQuhuorenTip = Utils.findRequiredViewAsType(source, R.id.tv_quhuoren_tip, "field 'tvQuhuorenTip'", TextView.class);
    target.tvSupplierLogisticsPaymenttypeShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype_show, "field 'tvSupplierLogisticsPaymenttypeShow'", TextView.class);
    target.tvSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    target.ivSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics_paymenttype, "field 'ivSupplierLogisticsPaymenttype'", ImageView.class);
    target.rlSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.rl_supplier_logistics_paymenttype, "field 'rlSupplierLogisticsPaymenttype'", RelativeLayout.class);
    target.tvLogisticsFeeTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_tip, "field 'tvLogisticsFeeTip'", TextView.class);
    // The currency rate group binds three views plus its container rlCurrencyRate. All of them
    // must exist in the layout for the constructor to finish.
    target.edCurrencyRate = Utils.findRequiredViewAsType(source, R.id.ed_currency_rate, "field 'edCurrencyRate'", EditText.class);
    target.ivDelCurrencyRate = Utils.findRequiredViewAsType(source, R.id.iv_del_currency_rate, "field 'ivDelCurrencyRate'", ImageView.class);
    target.ivRefreshCurrencyRate = Utils.findRequiredViewAsType(source, R.id.iv_refresh_currency_rate, "field 'ivRefreshCurrencyRate'", ImageView.class);
    target.selectCheckBoxMerchant = Utils.findRequiredViewAsType(source, R.id.selectCheckBoxMerchant, "field 'selectCheckBoxMerchant'", CheckBox.class);
    target.tvMerchantSelect = Utils.findRequiredViewAsType(source, R.id.tv_merchant_select, "field 'tvMerchantSelect'", TextView.class);
    target.ivDelMerchantSelect = Utils.findRequiredViewAsType(source, R.id.iv_del_merchant_select, "field 'ivDelMerchantSelect'", ImageView.class);
    // The last lookup; the constructor returns only after every field above has been assigned.
    target.rlCurrencyRate = Utils.findRequiredViewAsType(source, R.id.rl_currency_rate, "field 'rlCurrencyRate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderCreateActivity target = this.target;
    // A second call throws IllegalStateException because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to the activity first lets the activity be collected even if this
    // binding object stays reachable.
    this.target = null;

    // Setting each view field to null releases the activity's hold on its view tree, and code
    // reading these fields after unbind gets null.
    target.tvShopName = null;
    target.tvSupplierName = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvOrderNumShow = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvLogisticsNameShow = null;
    target.edLogisticsName = null;
    target.ivDelLogisticsName = null;
    target.rlLogisName = null;
    target.tvLogisticsFeeShow = null;
    target.selectCheckBox = null;
    target.edOeCode = null;
    target.ivDelOeCode = null;
    target.tvLogisticsFeeShowMore = null;
    target.tvPayTypeShow = null;
    target.edPayType = null;
    target.ivDelPayType = null;
    target.text1 = null;
    target.tvWarehouseSelect = null;
    target.ivDelWarehouseSelect = null;
    target.tvQuhuorenShow = null;
    target.tvQuhuoren = null;
    target.ivDelQuhuoren = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.ivClose = null;
    target.rlLogisFee = null;
    target.rlLogisPayType = null;
    target.rlWarehouseSelect = null;
    target.rlQuhuoren = null;
    target.tvName = null;
    target.tvSupplierSnTip = null;
    target.tvLogisticsNumberShow = null;
    target.edLogisticsNumber = null;
    target.ivDelLogisticsNumber = null;
    target.rlLogisNumber = null;
    target.tvQuhuorenTip = null;
    target.tvSupplierLogisticsPaymenttypeShow = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.rlSupplierLogisticsPaymenttype = null;
    target.tvLogisticsFeeTip = null;
    target.edCurrencyRate = null;
    target.ivDelCurrencyRate = null;
    target.ivRefreshCurrencyRate = null;
    target.selectCheckBoxMerchant = null;
    target.tvMerchantSelect = null;
    target.ivDelMerchantSelect = null;
    // The fields are cleared in the constructor's order, so a field added there needs a matching
    // null here.
    target.rlCurrencyRate = null;
  }
}
