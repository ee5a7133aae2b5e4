/*
 * Looks up each view of a pickup dialog's layout by resource id and stores it in the matching
 * field of the dialog's ViewHolder, then clears those fields again on unbind. The constructor does
 * every lookup at once from the given source view. The only state kept is the holder reference,
 * which the first unbind call nulls, so unbind works at most once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseLogisticsPickupDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder, set by the constructor and nulled by unbind; a null value here marks the
   * bindings as already cleared.
   */
  private WarehouseLogisticsPickupDialog.ViewHolder target;

  /**
   * Must run on the UI thread. The source view must contain every id below with a widget of the
   * stated class, because each lookup checks both. Renaming an id or changing a widget type in the
   * layout therefore fails here at runtime, not at compile time. The quoted field description is
   * only used to name the field in the resulting error.
   */
  @UiThread
  public WarehouseLogisticsPickupDialog$ViewHolder_ViewBinding(WarehouseLogisticsPickupDialog.ViewHolder target, View source) {
    this.target = target;

    // The lookups are independent of each other, so their order does not matter; adding a field
    // means adding a line here and a matching null assignment in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.ivDelAssName = Utils.findRequiredViewAsType(source, R.id.iv_del_ass_name, "field 'ivDelAssName'", ImageView.class);
    target.tvLogisticsAmountShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_amount_show, "field 'tvLogisticsAmountShow'", TextView.class);
    target.edLogisticsAmount = Utils.findRequiredViewAsType(source, R.id.ed_logistics_amount, "field 'edLogisticsAmount'", EditText.class);
    target.ivDelLogisticsAmount = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_amount, "field 'ivDelLogisticsAmount'", ImageView.class);
    target.edLogisticsNo = Utils.findRequiredViewAsType(source, R.id.ed_logistics_no, "field 'edLogisticsNo'", EditText.class);
    target.ivDelLogisticsNo = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_no, "field 'ivDelLogisticsNo'", ImageView.class);
    target.tvSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.tv_supplier_logistics_paymenttype, "field 'tvSupplierLogisticsPaymenttype'", TextView.class);
    target.ivSupplierLogisticsPaymenttype = Utils.findRequiredViewAsType(source, R.id.iv_supplier_logistics_paymenttype, "field 'ivSupplierLogisticsPaymenttype'", ImageView.class);
    target.tvLogisticsFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_fee, "field 'tvLogisticsFee'", TextView.class);
    target.edLogisticsFee = Utils.findRequiredViewAsType(source, R.id.ed_logistics_fee, "field 'edLogisticsFee'", EditText.class);
    target.ivDelLogisticsFee = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_fee, "field 'ivDelLogisticsFee'", ImageView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // The layout must hold the support-library RecyclerView class (or a subclass) under this id,
    // or the type check rejects it.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, so that these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the holder's views are cleared.
    WarehouseLogisticsPickupDialog.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the holder drop its references to the layout; every field
    // assigned in the constructor needs a matching line in this list.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvLogisticsName = null;
    target.tvDate = null;
    target.tvAssName = null;
    target.ivDelAssName = null;
    target.tvLogisticsAmountShow = null;
    target.edLogisticsAmount = null;
    target.ivDelLogisticsAmount = null;
    target.edLogisticsNo = null;
    target.ivDelLogisticsNo = null;
    target.tvSupplierLogisticsPaymenttype = null;
    target.ivSupplierLogisticsPaymenttype = null;
    target.tvLogisticsFee = null;
    target.edLogisticsFee = null;
    target.ivDelLogisticsFee = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
