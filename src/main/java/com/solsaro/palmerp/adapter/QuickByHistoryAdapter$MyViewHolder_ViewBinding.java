/*
 * Wires the view fields of a QuickByHistoryAdapter.MyViewHolder to child views of one inflated row
 * and later clears them. The constructor stores the holder, then looks up each child view by
 * resource id inside the given source view and assigns it to the matching holder field. unbind
 * reverses this by dropping the holder reference and setting every bound field to null. The two
 * calls are meant to happen once each, in that order: a second unbind fails because the stored
 * holder is already gone.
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

/**
 * Implements ButterKnife's Unbinder, so the object that ButterKnife.bind returns for a holder is
 * an instance of this class, and unbind can be called on it.
 */
public class QuickByHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it stays non-null until unbind, and its null state is
   * what marks the bindings as cleared.
   */
  private QuickByHistoryAdapter.MyViewHolder target;

  @UiThread
  public QuickByHistoryAdapter$MyViewHolder_ViewBinding(QuickByHistoryAdapter.MyViewHolder target, View source) {
    // Kept so that unbind later clears exactly the holder that this constructor filled.
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class; if the view is missing, ButterKnife throws an error whose message uses the quoted
    // field description.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    // Unlike most fields, this one and the other layout containers are bound as LinearLayout, so
    // the id must point at a LinearLayout in the row layout or the cast fails.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvEditLogics = Utils.findRequiredViewAsType(source, R.id.tv_edit_logics, "field 'tvEditLogics'", TextView.class);
    // The row's root card is bound as a CardView; the adapter attaches the whole-row click
    // listener to this view.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.tvVoucherLogicsHas = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics_has, "field 'tvVoucherLogicsHas'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvLogisticNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name_schedule, "field 'tvLogisticNameSchedule'", TextView.class);
    target.llLogisticLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistic_layout, "field 'llLogisticLayout'", LinearLayout.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled before the individual views are cleared.
    QuickByHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind on the same object lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later unbind call sees null and throws.
    this.target = null;

    // Nulling each field removes the holder's references to the row's views; these fields are
    // unusable after this point.
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvCreateUser = null;
    target.tvSendType = null;
    target.tvNum = null;
    target.tvLogisticName = null;
    target.llContent = null;
    target.tvSendUser = null;
    target.tvEditLogics = null;
    target.cvRootView = null;
    target.tvSendDate = null;
    target.ivIsUrgent = null;
    target.tvVoucherLogics = null;
    target.tvSendPackage = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.tvVoucherLogicsHas = null;
    target.ivSelect = null;
    target.ivCallBtn = null;
    target.tvLogisticNameSchedule = null;
    target.llLogisticLayout = null;
    target.tvBussinessMch = null;
  }
}
