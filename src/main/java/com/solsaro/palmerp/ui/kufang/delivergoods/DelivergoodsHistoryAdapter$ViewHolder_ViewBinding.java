/*
 * Connects each view field of DelivergoodsHistoryAdapter.ViewHolder to the matching view inside
 * one inflated list row, and later disconnects them. The constructor runs once per holder. It
 * looks up every id under the row's root and stores the typed result straight into the holder's
 * package-visible fields, so the holder is usable as soon as construction returns. unbind reverses
 * this by nulling the same thirty fields and dropping the link to the holder. It may be called
 * only once, after the constructor; a later call fails.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until unbind, and a null value
   * afterwards is what marks the bindings as already cleared.
   */
  private DelivergoodsHistoryAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. source is the row root given to the holder, and every lookup
   * searches beneath it, so the row layout has to contain all thirty ids listed here.
   */
  @UiThread
  public DelivergoodsHistoryAdapter$ViewHolder_ViewBinding(DelivergoodsHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the requested
    // class; the quoted field name is used only to build that error message. A layout without one
    // of these ids therefore fails when the holder is created rather than later at bind time.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvNumBox = Utils.findRequiredViewAsType(source, R.id.tv_num_box, "field 'tvNumBox'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvEditLogics = Utils.findRequiredViewAsType(source, R.id.tv_edit_logics, "field 'tvEditLogics'", TextView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // The card and the relative layout are fetched the same way as the text views; the adapter
    // attaches its whole-row click listener to rlRootView, not to this card.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvPrintBarCode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarCode'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.tvVoucherLogicsHas = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics_has, "field 'tvVoucherLogicsHas'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvNumBoxShow = Utils.findRequiredViewAsType(source, R.id.tv_num_box_show, "field 'tvNumBoxShow'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.llLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.ll_logistics_schedule, "field 'llLogisticsSchedule'", LinearLayout.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryAdapter.ViewHolder target = this.target;
    // A second call finds the field already null and throws here, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views; reading any of
    // them after this point yields null.
    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvNum = null;
    target.tvLogisticName = null;
    target.tvNumBox = null;
    target.llContent = null;
    target.tvVoucherLogics = null;
    target.tvEditLogics = null;
    target.llBtnLayout = null;
    target.tvSendDate = null;
    target.tvSendUser = null;
    target.cvRootView = null;
    target.llLogisticsInfo = null;
    target.tvSendPackage = null;
    target.tvPrintBarCode = null;
    target.rlRootView = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.tvVoucherLogicsHas = null;
    target.ivSelect = null;
    target.ivCallBtn = null;
    target.tvNumBoxShow = null;
    target.tvBoxWeight = null;
    target.llLogisticsSchedule = null;
    target.tvLogisticsSchedule = null;
    target.tvBussinessMch = null;
  }
}
