/*
 * Connects a transfer-out list card holder to the views of its inflated card. The constructor
 * resolves each of the holder's eighteen view fields from the source view by resource id, and
 * unbind clears them again. The holder's constructor calls ButterKnife.bind, which runs this
 * binding, so every field is set before onBindViewHolder uses it. One instance can be unbound only
 * once, and a repeated call throws.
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

public class TransferOutListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It is set to null by unbind, and that null marks the binding
   * as already cleared.
   */
  private TransferOutListAdapter.MyViewHolder target;

  @UiThread
  public TransferOutListAdapter$MyViewHolder_ViewBinding(TransferOutListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing from the card
    // layout or the view has a different class. A mismatch between layout and holder therefore
    // fails when the card is created rather than later as a null field.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferOutListAdapter.MyViewHolder target = this.target;
    // Rejects a second unbind. Because the reference is cleared first, any further call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field removes the holder's references to the card views, so the views can be
    // released even while the holder object remains reachable.
    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvCreateUser = null;
    target.llContent = null;
    target.cvRootView = null;
    target.tvOutWarehouse = null;
    target.tvSendType = null;
    target.tvLogisticName = null;
    target.llSendInfo = null;
    target.ivPartNotEnough = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
  }
}
