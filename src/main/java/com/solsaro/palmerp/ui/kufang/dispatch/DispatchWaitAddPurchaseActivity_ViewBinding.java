/*
 * Fills the @BindView fields of DispatchWaitAddPurchaseActivity from its view hierarchy and clears
 * them on unbind. The one-argument constructor takes the window's decor view as the search root
 * and delegates to the two-argument form. That form finds each resource id under the root, checks
 * its class and stores it in the matching activity field. The activity's onCreate calls
 * ButterKnife.bind(this) after setContentView, so every listed id must already exist in the
 * activity layout; a missing one aborts onCreate with an exception. unbind can run once and nulls
 * the same fields the constructor set.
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

public class DispatchWaitAddPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which marks the binding as used up.
   */
  private DispatchWaitAddPurchaseActivity target;

  /**
   * getWindow().getDecorView() is the root of the whole window, so ids anywhere in the content set
   * by setContentView are found.
   */
  @UiThread
  public DispatchWaitAddPurchaseActivity_ViewBinding(DispatchWaitAddPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in field order. The first id that cannot be found or cast stops the
   * constructor, and the fields after it stay null.
   */
  @UiThread
  public DispatchWaitAddPurchaseActivity_ViewBinding(DispatchWaitAddPurchaseActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so the untyped findRequiredView is used and no
    // class check happens.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // The class passed here must match the view's real class in the layout; otherwise
    // findRequiredViewAsType throws instead of returning a mistyped view.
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
    // This lookup runs before any item rows are added to llItemLayout. It can therefore only
    // resolve to a checkbox in the activity layout, never to the same id inside a row.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvPurchaseManShow = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man_show, "field 'tvPurchaseManShow'", TextView.class);
    target.tvPurchaseMan = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man, "field 'tvPurchaseMan'", TextView.class);
    target.ivDelPurchaseMan = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan'", ImageView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.ivDelPurchaseDate = Utils.findRequiredViewAsType(source, R.id.iv_del_purchase_date, "field 'ivDelPurchaseDate'", ImageView.class);
    target.tvSupplierNoShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_no_show, "field 'tvSupplierNoShow'", TextView.class);
    target.editSupplierNo = Utils.findRequiredViewAsType(source, R.id.edit_supplier_no, "field 'editSupplierNo'", EditText.class);
    target.ivDelSupplierNo = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_no, "field 'ivDelSupplierNo'", ImageView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ivDelSendDate = Utils.findRequiredViewAsType(source, R.id.iv_del_send_date, "field 'ivDelSendDate'", ImageView.class);
    target.ivAddSendDate = Utils.findRequiredViewAsType(source, R.id.iv_add_send_date, "field 'ivAddSendDate'", ImageView.class);
    // addView later puts the five rows in this container. They are bound through their own
    // ViewHolder binding, not here.
    target.llItemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_layout, "field 'llItemLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  /**
   * Clears every field the constructor set. Afterwards, any activity code that reads these views
   * gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitAddPurchaseActivity target = this.target;
    // A second unbind reaches this check and throws, because the first call already nulled the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor set them, so each bound field can be
    // matched against its clearing line.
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
    target.selectCheckBox = null;
    target.tvPurchaseManShow = null;
    target.tvPurchaseMan = null;
    target.ivDelPurchaseMan = null;
    target.tvPurchaseDate = null;
    target.ivDelPurchaseDate = null;
    target.tvSupplierNoShow = null;
    target.editSupplierNo = null;
    target.ivDelSupplierNo = null;
    target.tvSendDate = null;
    target.ivDelSendDate = null;
    target.ivAddSendDate = null;
    target.llItemLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
