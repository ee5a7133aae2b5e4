/*
 * Attaches the supplier row holder's sixteen view fields to views found under one row root, and
 * detaches them again. The constructor looks up each id beneath the given source view, casts the
 * result to the field's declared type and stores it on the holder. Later, unbind sets the same
 * sixteen fields back to null, so the holder stops referencing the row's views. The binding keeps
 * the holder in its own field between the two calls. That field also records whether unbind has
 * already run.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SaleContractBackOutPartSetQuickActivity$ViewHolderSupplier_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target;

  /**
   * Every lookup searches only beneath source, so an id such as iv_add_set that other rows also
   * use resolves to this row's own view. A lookup throws IllegalStateException, with the quoted
   * field label in its message, when the id is absent or the view is not of the requested type.
   * The row layout therefore has to hold all sixteen views with matching classes.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity$ViewHolderSupplier_ViewBinding(
      SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target, View source) {
    this.target = target;

    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivDelSupplierName = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    target.cclSupplierBackAmount = Utils.findRequiredViewAsType(source, R.id.ccl_supplier_back_amount, "field 'cclSupplierBackAmount'", CarCountLayout.class);
    target.edSupplierBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_supplier_back_price, "field 'edSupplierBackPrice'", EditText.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.ivDelLogicsName = Utils.findRequiredViewAsType(source, R.id.iv_del_logics_name, "field 'ivDelLogicsName'", ImageView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.edSupplierBackPriceCost = Utils.findRequiredViewAsType(source, R.id.ed_supplier_back_price_cost, "field 'edSupplierBackPriceCost'", EditText.class);
    target.ivDelPriceCost = Utils.findRequiredViewAsType(source, R.id.iv_del_price_cost, "field 'ivDelPriceCost'", ImageView.class);
    target.tvLogisticsNameShow = Utils.findRequiredViewAsType(source, R.id.tv_logics_name_show, "field 'tvLogisticsNameShow'", TextView.class);
    target.llSupplierName = Utils.findRequiredViewAsType(source, R.id.ll_supplier_name, "field 'llSupplierName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target = this.target;
    // A second call finds the reference already null and throws here instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field gets the same null treatment as in the constructor's list, so a field added there
    // must be added here too, or its view stays referenced after unbind.
    target.ivAddSet = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.cclSupplierBackAmount = null;
    target.edSupplierBackPrice = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvLogicsName = null;
    target.ivDelLogicsName = null;
    target.llLogistics = null;
    target.ivDelPrice = null;
    target.llLogisticsInfo = null;
    target.edSupplierBackPriceCost = null;
    target.ivDelPriceCost = null;
    target.tvLogisticsNameShow = null;
    target.llSupplierName = null;
  }
}
