/*
 * Looks up every view of the screen for creating a purchase return and stores each one in the
 * matching field of PurchaseReturnCreateActivity, then releases them all in unbind. The
 * one-argument constructor passes the activity's window decor view to the two-argument one, which
 * performs all lookups in a single pass. The bound fields cover title controls, order header text,
 * logistics and master rows, remark inputs with their delete icons, order counts, the submit
 * button, row containers and the send section; which of them are shown or editable is left to the
 * activity. Each instance binds once on construction, and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PurchaseReturnCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set in the constructor and nulled by unbind, which uses that
   * null to refuse a second call.
   */
  private PurchaseReturnCreateActivity target;

  @UiThread
  public PurchaseReturnCreateActivity_ViewBinding(PurchaseReturnCreateActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content is
    // reachable from it; the content view must already be set, or every required lookup below
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the source view explicitly, so the same lookups can run against any view tree that holds
   * these ids; like all view access it must run on the UI thread.
   */
  @UiThread
  public PurchaseReturnCreateActivity_ViewBinding(PurchaseReturnCreateActivity target,
      View source) {
    this.target = target;

    // statusBarView is kept as a plain View and fetched without a cast; every other lookup names
    // the expected class and throws an IllegalStateException quoting the field if the view exists
    // but is of a different class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Required means the layout must contain every one of these ids, including views the activity
    // may keep hidden; removing an id from the XML breaks construction even if the field is no
    // longer used.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Order header values are bound as TextViews; several come in pairs such as tvClientNameShow
    // and tvClientName, each bound separately so the activity can change either on its own.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.tvPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tvPayMethod'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBackoutDate = Utils.findRequiredViewAsType(source, R.id.tv_backout_date, "field 'tvBackoutDate'", TextView.class);
    target.tvBackoutManShow = Utils.findRequiredViewAsType(source, R.id.tv_backout_man_show, "field 'tvBackoutManShow'", TextView.class);
    target.tvBackoutMan = Utils.findRequiredViewAsType(source, R.id.tv_backout_man, "field 'tvBackoutMan'", TextView.class);
    target.tvWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_show, "field 'tvWarehouseShow'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    // Containers are bound as LinearLayout; the class given here must match the element in the XML
    // or the lookup throws.
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    target.tvMasterShow = Utils.findRequiredViewAsType(source, R.id.tv_master_show, "field 'tvMasterShow'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.llyMaster = Utils.findRequiredViewAsType(source, R.id.lly_master, "field 'llyMaster'", LinearLayout.class);
    // Remark inputs are EditText so the activity can read typed text, each followed by an
    // ImageView named as its delete icon; the pairing is by naming only, nothing here links the
    // two views.
    target.edSaleRemark = Utils.findRequiredViewAsType(source, R.id.ed_sale_remark, "field 'edSaleRemark'", EditText.class);
    target.ivDelSaleRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_remark, "field 'ivDelSaleRemark'", ImageView.class);
    target.edInnerRemark = Utils.findRequiredViewAsType(source, R.id.ed_inner_remark, "field 'edInnerRemark'", EditText.class);
    target.ivDelInnerRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_inner_remark, "field 'ivDelInnerRemark'", ImageView.class);
    target.tvHasOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_has_order_num, "field 'tvHasOrderNum'", TextView.class);
    target.tvNoOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_no_order_num, "field 'tvNoOrderNum'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The ll-prefixed fields from here through llInnerRemark are each bound as LinearLayout,
    // separately from the TextViews with similar names.
    target.llSendType = Utils.findRequiredViewAsType(source, R.id.ll_send_type, "field 'llSendType'", LinearLayout.class);
    target.llSettlementType = Utils.findRequiredViewAsType(source, R.id.ll_settlement_type, "field 'llSettlementType'", LinearLayout.class);
    target.llInvoiceType = Utils.findRequiredViewAsType(source, R.id.ll_invoice_type, "field 'llInvoiceType'", LinearLayout.class);
    target.llReturnDate = Utils.findRequiredViewAsType(source, R.id.ll_return_date, "field 'llReturnDate'", LinearLayout.class);
    target.llBackoutMan = Utils.findRequiredViewAsType(source, R.id.ll_backout_man, "field 'llBackoutMan'", LinearLayout.class);
    target.llMasterLayout = Utils.findRequiredViewAsType(source, R.id.ll_master_layout, "field 'llMasterLayout'", LinearLayout.class);
    target.llSaleRemark = Utils.findRequiredViewAsType(source, R.id.ll_sale_remark, "field 'llSaleRemark'", LinearLayout.class);
    target.llInnerRemark = Utils.findRequiredViewAsType(source, R.id.ll_inner_remark, "field 'llInnerRemark'", LinearLayout.class);
    // Logistics fee and logistics order are editable EditTexts with their own delete ImageViews,
    // matched further down by tvLogisticsFeeDisable, tvLogisticsOrderDisable and the
    // RelativeLayouts rlLogisticsFee and rlLogisticsOrder.
    target.edLogisticsFee = Utils.findRequiredViewAsType(source, R.id.ed_logistics_fee, "field 'edLogisticsFee'", EditText.class);
    target.ivDelLogisticsFee = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_fee, "field 'ivDelLogisticsFee'", ImageView.class);
    target.edLogisticsOrder = Utils.findRequiredViewAsType(source, R.id.ed_logistics_order, "field 'edLogisticsOrder'", EditText.class);
    target.ivDelLogisticsOrder = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_order, "field 'ivDelLogisticsOrder'", ImageView.class);
    // Send section: sender and date as TextViews, a send remark EditText with its delete icon and
    // llSendLayoutShow as a container; tvLogisticsFeeShow and tvSendRemarkShow are TextViews kept
    // apart from the editable fee and remark.
    target.tvSendManShow = Utils.findRequiredViewAsType(source, R.id.tv_send_man_show, "field 'tvSendManShow'", TextView.class);
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tv_send_man, "field 'tvSendMan'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.edSendRemark = Utils.findRequiredViewAsType(source, R.id.ed_send_remark, "field 'edSendRemark'", EditText.class);
    target.ivDelSendRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_send_remark, "field 'ivDelSendRemark'", ImageView.class);
    target.llSendLayoutShow = Utils.findRequiredViewAsType(source, R.id.ll_send_layout_show, "field 'llSendLayoutShow'", LinearLayout.class);
    target.tvLogisticsFeeShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_show, "field 'tvLogisticsFeeShow'", TextView.class);
    target.tvSendRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_send_remark_show, "field 'tvSendRemarkShow'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    // Logistics settlement type and pay type each have a normal and a Disable TextView; since both
    // lookups are required, both views of a pair exist in the layout at once and the activity
    // decides which one is visible.
    target.tvLogisticsSettlementTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_settlement_type_tip, "field 'tvLogisticsSettlementTypeTip'", TextView.class);
    target.tvLogisticsSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_settlement_type, "field 'tvLogisticsSettlementType'", TextView.class);
    target.tvLogisticsPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_type, "field 'tvLogisticsPayType'", TextView.class);
    target.tvLogisticsPayTypeDisable = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_type_disable, "field 'tvLogisticsPayTypeDisable'", TextView.class);
    target.tvLogisticsFeeDisable = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee_disable, "field 'tvLogisticsFeeDisable'", TextView.class);
    // rlLogisticsFee and rlLogisticsOrder are RelativeLayout, unlike the other containers;
    // changing their XML element type needs the same change here and in the activity field.
    target.rlLogisticsFee = Utils.findRequiredViewAsType(source, R.id.rl_logistics_fee, "field 'rlLogisticsFee'", RelativeLayout.class);
    target.tvLogisticsSettlementTypeDisable = Utils.findRequiredViewAsType(source, R.id.tv_logistics_settlement_type_disable, "field 'tvLogisticsSettlementTypeDisable'", TextView.class);
    target.tvLogisticsOrderDisable = Utils.findRequiredViewAsType(source, R.id.tv_logistics_order_disable, "field 'tvLogisticsOrderDisable'", TextView.class);
    target.rlLogisticsOrder = Utils.findRequiredViewAsType(source, R.id.rl_logistics_order, "field 'rlLogisticsOrder'", RelativeLayout.class);
    // Last lookup; a binding added here needs a matching null assignment in unbind.
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
  }

  /**
   * Releases every view reference so the activity no longer holds the view tree through these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnCreateActivity target = this.target;
    // A second call throws rather than passing silently, since the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields; after this the instance cannot bind again, so fresh bindings need
    // a new object.
    this.target = null;

    // The assignments below mirror the constructor field for field, in the same order.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvOrderType = null;
    target.tvClientNameShow = null;
    target.tvClientName = null;
    target.tvGuazhangType = null;
    target.tvPayMethod = null;
    target.tvBillType = null;
    target.tvBackoutDate = null;
    target.tvBackoutManShow = null;
    target.tvBackoutMan = null;
    target.tvWarehouseShow = null;
    target.tvWarehouse = null;
    target.tvSendType = null;
    target.tvLogisticsTip = null;
    target.tvLogistics = null;
    target.llyLogistics = null;
    target.tvMasterShow = null;
    target.tvMaster = null;
    target.llyMaster = null;
    target.edSaleRemark = null;
    target.ivDelSaleRemark = null;
    target.edInnerRemark = null;
    target.ivDelInnerRemark = null;
    target.tvHasOrderNum = null;
    target.tvNoOrderNum = null;
    target.tvSubmit = null;
    target.llSendType = null;
    target.llSettlementType = null;
    target.llInvoiceType = null;
    target.llReturnDate = null;
    target.llBackoutMan = null;
    target.llMasterLayout = null;
    target.llSaleRemark = null;
    target.llInnerRemark = null;
    target.edLogisticsFee = null;
    target.ivDelLogisticsFee = null;
    target.edLogisticsOrder = null;
    target.ivDelLogisticsOrder = null;
    target.tvSendManShow = null;
    target.tvSendMan = null;
    target.tvSendDate = null;
    target.edSendRemark = null;
    target.ivDelSendRemark = null;
    target.llSendLayoutShow = null;
    target.tvLogisticsFeeShow = null;
    target.tvSendRemarkShow = null;
    target.llWarehouse = null;
    target.tvLogisticsSettlementTypeTip = null;
    target.tvLogisticsSettlementType = null;
    target.tvLogisticsPayType = null;
    target.tvLogisticsPayTypeDisable = null;
    target.tvLogisticsFeeDisable = null;
    target.rlLogisticsFee = null;
    target.tvLogisticsSettlementTypeDisable = null;
    target.tvLogisticsOrderDisable = null;
    target.rlLogisticsOrder = null;
    target.ivAddClient = null;
  }
}
