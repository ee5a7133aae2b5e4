/*
 * Connects each view field of the adapter's MyViewHolder to a child view found by resource id in
 * one row layout, and later clears those fields again. The constructor keeps the holder and fills
 * all 33 fields from the given source view. unbind() drops the holder reference and nulls the same
 * 33 fields. Calls follow a fixed order: construct once, then unbind at most once, because a
 * second unbind throws.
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
 * Implements butterknife's Unbinder, so whoever creates this binding gets back the handle that
 * later releases the holder's views.
 */
public class QuickByLogisticsCustomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it stays non-null from construction until unbind(), and
   * unbind() uses null to detect that it already ran.
   */
  private QuickByLogisticsCustomAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread, because it reads views out of the inflated layout. Every lookup is
   * eager, so a holder is fully usable as soon as this returns.
   */
  @UiThread
  public QuickByLogisticsCustomAdapter$MyViewHolder_ViewBinding(
      QuickByLogisticsCustomAdapter.MyViewHolder target, View source) {
    // The holder is kept before any lookups so that unbind() can later reach it.
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; if the id is absent
    // or the view has a different type, it throws, and the quoted field text names the field in
    // the error message.
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvWeidengji = Utils.findRequiredViewAsType(source, R.id.tv_weidengji, "field 'tvWeidengji'", TextView.class);
    target.tvWeidaohuo = Utils.findRequiredViewAsType(source, R.id.tv_weidaohuo, "field 'tvWeidaohuo'", TextView.class);
    target.tvWeishoukuan = Utils.findRequiredViewAsType(source, R.id.tv_weishoukuan, "field 'tvWeishoukuan'", TextView.class);
    target.tvDengjiHas = Utils.findRequiredViewAsType(source, R.id.tv_dengji_has, "field 'tvDengjiHas'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    // The root row view is typed as CardView, so a layout whose cv_root_view is some other view
    // class fails here at bind time instead of later at use.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivTuo = Utils.findRequiredViewAsType(source, R.id.iv_tuo, "field 'ivTuo'", ImageView.class);
    target.tvSendCannot = Utils.findRequiredViewAsType(source, R.id.tv_send_cannot, "field 'tvSendCannot'", TextView.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.tvClaimUser = Utils.findRequiredViewAsType(source, R.id.tv_claim_user, "field 'tvClaimUser'", TextView.class);
    target.tvClaimCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the holder can still be reached after this.target is nulled
    // below.
    QuickByLogisticsCustomAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind: the first call leaves target null, so repeating it throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder even while the clearing runs.
    this.target = null;

    // Nulls the same 33 fields the constructor set, in the same order, so the holder keeps no
    // views from the old layout; any field added to the constructor needs a matching line here.
    target.ivIsErp = null;
    target.llIsErp = null;
    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvBussinessMch = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvLogisticName = null;
    target.tvCreateUser = null;
    target.tvNum = null;
    target.tvTuoPrice = null;
    target.llContent = null;
    target.tvWeidengji = null;
    target.tvWeidaohuo = null;
    target.tvWeishoukuan = null;
    target.tvDengjiHas = null;
    target.tvDengji = null;
    target.tvSend = null;
    target.cvRootView = null;
    target.ivTuo = null;
    target.tvSendCannot = null;
    target.tvPrintShow = null;
    target.llBackOrder = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineStatus = null;
    target.ivCallBtn = null;
    target.tvPackagePoint = null;
    target.tvClaimUser = null;
    target.tvClaimCancel = null;
    target.tvClaim = null;
    target.tvRemark = null;
  }
}
