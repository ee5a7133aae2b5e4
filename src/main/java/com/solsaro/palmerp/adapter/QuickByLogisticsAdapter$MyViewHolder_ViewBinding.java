/*
 * Binds the item views of a QuickByLogisticsAdapter row holder and later releases them. The
 * constructor looks up each view by id in the inflated row and stores it in the matching holder
 * field. unbind sets every one of those fields back to null. The holder's constructor starts the
 * binding through ButterKnife.bind, so the fields are filled before the adapter's onBindViewHolder
 * reads them. unbind may run only once per binding.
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

public class QuickByLogisticsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and cleared. It becomes null after unbind, and that is how
   * a second unbind is detected.
   */
  private QuickByLogisticsAdapter.MyViewHolder target;

  @UiThread
  public QuickByLogisticsAdapter$MyViewHolder_ViewBinding(QuickByLogisticsAdapter.MyViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later without the caller passing it again.
    this.target = target;

    // Each lookup searches the source view tree for the id and casts the result to the given
    // class. When the id is absent it fails with an exception naming the quoted field, so a layout
    // missing any of these ids cannot produce a holder.
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    // selectCheckBox is bound as an ImageView, not a CheckBox. The adapter shows selection by
    // swapping its image.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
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
    // The adapter uses this card as the row's clickable root, so its id must exist in the item
    // layout like every other id here.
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
    target.tvLogisticNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name_schedule, "field 'tvLogisticNameSchedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsAdapter.MyViewHolder target = this.target;
    // The local copy is read before the field is cleared. A null field means unbind already ran,
    // so a repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the next call fail the check above.
    this.target = null;

    // Dropping each view reference stops the holder from keeping the row's views reachable. The
    // holder's view fields must not be used after this point.
    target.ivIsErp = null;
    target.llIsErp = null;
    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvBussinessMch = null;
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
    target.tvLogisticNameSchedule = null;
  }
}
