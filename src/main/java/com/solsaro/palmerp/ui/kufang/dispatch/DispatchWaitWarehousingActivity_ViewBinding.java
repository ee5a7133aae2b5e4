/*
 * Binds the views of DispatchWaitWarehousingActivity's layout to that activity's fields and clears
 * them again later. The constructor looks up each view by resource id inside a source view and
 * writes it straight into a field of the target activity. unbind sets every one of those fields
 * back to null. Construction needs the layout to be in place already. Each binding can be unbound
 * only once, because a second call throws. No click listeners are attached here, so the binding
 * keeps no state besides the target reference.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DispatchWaitWarehousingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. The constructor sets it and unbind clears it, and
   * unbind uses null here to detect that it has already run.
   */
  private DispatchWaitWarehousingActivity target;

  /**
   * Convenience form for an activity: it uses the window's decor view as the search root, so each
   * id is looked up across the whole window. The activity's content view has to be set before this
   * runs, or the required lookups in the other constructor find nothing and throw.
   */
  @UiThread
  public DispatchWaitWarehousingActivity_ViewBinding(DispatchWaitWarehousingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitWarehousingActivity_ViewBinding(DispatchWaitWarehousingActivity target, View source) {
    this.target = target;

    // statusBarView is the one field bound as a plain View with no type check; every other field
    // is cast to the class passed as the last argument.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.ivAddSupplier = Utils.findRequiredViewAsType(source, R.id.iv_add_supplier, "field 'ivAddSupplier'", ImageView.class);
    target.tvSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_settlement_status, "field 'tvSettlementStatus'", TextView.class);
    target.ivDelSettlementStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_status, "field 'ivDelSettlementStatus'", ImageView.class);
    target.tvInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tvInvoiceName'", TextView.class);
    target.ivDelInvoice = Utils.findRequiredViewAsType(source, R.id.iv_del_invoice, "field 'ivDelInvoice'", ImageView.class);
    target.tvInvoiceCost = Utils.findRequiredViewAsType(source, R.id.tv_invoice_cost, "field 'tvInvoiceCost'", TextView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    target.ivDelSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_send_status, "field 'ivDelSendStatus'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivDelLogistics = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    // editLogisticsPrice is one of three EditText bindings, together with editSupplierNo and
    // editRemark. Reading their text from the activity only works between construction and unbind,
    // since unbind nulls them.
    target.editLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.edit_logistics_price, "field 'editLogisticsPrice'", EditText.class);
    target.ivDelLogisticsPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_price, "field 'ivDelLogisticsPrice'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvPurchaseManShow = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man_show, "field 'tvPurchaseManShow'", TextView.class);
    target.tvPurchaseMan = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man, "field 'tvPurchaseMan'", TextView.class);
    target.ivDelPurchaseMan = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan'", ImageView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.ivDelPurchaseDate = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_date, "field 'ivDelPurchaseDate'", ImageView.class);
    target.tvSupplierNoShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_no_show, "field 'tvSupplierNoShow'", TextView.class);
    target.editSupplierNo = Utils.findRequiredViewAsType(source, R.id.edit_supplier_no, "field 'editSupplierNo'", EditText.class);
    target.ivDelSupplierNo = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_no, "field 'ivDelSupplierNo'", ImageView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // The view at this id must be the project's NoSRecycleView or a subclass of it; a plain
    // RecyclerView in the layout would fail the type check and throw.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", NoSRecycleView.class);
    target.llItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'llItemLayout'", LinearLayout.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The last lookup; if any earlier one throws, the fields after it stay unassigned, and the
    // constructor never returns a binding that could be unbound.
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousingActivity target = this.target;
    // Guards against unbinding twice: the first call nulls this.target, so every later call ends
    // at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means this binding object no longer keeps the activity reachable.
    this.target = null;

    // From here on each bound field on the activity is null. Activity code that touches these
    // views after unbind gets a NullPointerException, so unbind belongs at a point where the
    // activity no longer uses them.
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
    target.tvSupplierNameShow = null;
    target.tvSupplierName = null;
    target.ivDelSupplier = null;
    target.ivAddSupplier = null;
    target.tvSettlementStatus = null;
    target.ivDelSettlementStatus = null;
    target.tvInvoiceName = null;
    target.ivDelInvoice = null;
    target.tvInvoiceCost = null;
    target.tvSendStatus = null;
    target.ivDelSendStatus = null;
    target.tvLogisticsName = null;
    target.ivDelLogistics = null;
    target.editLogisticsPrice = null;
    target.ivDelLogisticsPrice = null;
    target.selectCheckBox = null;
    target.tvPurchaseManShow = null;
    target.tvPurchaseMan = null;
    target.ivDelPurchaseMan = null;
    target.tvPurchaseDate = null;
    target.ivDelPurchaseDate = null;
    target.tvSupplierNoShow = null;
    target.editSupplierNo = null;
    target.ivDelSupplierNo = null;
    target.editRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.llItemLayout = null;
    target.tvTotalItem = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvCancel = null;
    // Nothing else needs releasing, because this binding registered no listeners on any view.
    target.tvConfire = null;
  }
}
