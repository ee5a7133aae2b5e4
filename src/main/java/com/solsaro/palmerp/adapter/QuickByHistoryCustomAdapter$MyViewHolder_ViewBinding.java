/*
 * Binds the holder of one child send-record row to its inflated view. The constructor resolves
 * sixteen views by id from source into the holder's fields, and unbind releases them. The adapter
 * builds one such holder for each send-list entry while binding an expanded group, and
 * ButterKnife.bind in the holder's constructor leads here. Every id listed must therefore be
 * present in the child row layout, and the fields written here must stay accessible to this class.
 * unbind may run only once; after that the target reference is gone.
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

public class QuickByHistoryCustomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is kept so unbind can null those fields, and it is
   * itself set to null once that is done.
   */
  private QuickByHistoryCustomAdapter.MyViewHolder target;

  @UiThread
  public QuickByHistoryCustomAdapter$MyViewHolder_ViewBinding(QuickByHistoryCustomAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops construction with an error that quotes the
    // field name given as the third argument.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvEditLogics = Utils.findRequiredViewAsType(source, R.id.tv_edit_logics, "field 'tvEditLogics'", TextView.class);
    // cv_root_view is also an id in the group row layout. Lookups search only under source, so
    // this finds the child row's own card.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvVoucherLogics = Utils.findRequiredViewAsType(source, R.id.tv_voucher_logics, "field 'tvVoucherLogics'", TextView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryCustomAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reading this.target and then clearing it makes a repeated unbind throw just above, rather
    // than nulling the fields again.
    this.target = null;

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
  }
}
