/*
 * Binds the views of one row in LogisticsPickupedListAdapter to the fields of its MyViewHolder,
 * and clears them again. Unlike the activity binding, there is only a constructor that takes an
 * explicit root. That root is the row's item view, handed over when ButterKnife.bind runs in the
 * holder's constructor. Each field is looked up by id within that row and cast to the type the
 * holder declares. A missing id or a different widget type raises IllegalStateException. unbind
 * may run once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.logisticsPickup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LogisticsPickupedListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private LogisticsPickupedListAdapter.MyViewHolder target;

  @UiThread
  public LogisticsPickupedListAdapter$MyViewHolder_ViewBinding(
      LogisticsPickupedListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Lookups are scoped to source, the single row view. So an id such as tv_logistics_name, which
    // also appears in the search activity's layout, resolves only to this row's widget.
    target.ivIsClaim = Utils.findRequiredViewAsType(source, R.id.iv_is_claim, "field 'ivIsClaim'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    // selectCheckBox is bound as an ImageView, not a CheckBox. The adapter swaps its drawable to
    // show selection, so the layout must declare an ImageView under this id.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvLogisticsSn = Utils.findRequiredViewAsType(source, R.id.tv_logistics_sn, "field 'tvLogisticsSn'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvLogisticsPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_type, "field 'tvLogisticsPayType'", TextView.class);
    target.tvLogisticsPayFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_fee, "field 'tvLogisticsPayFee'", TextView.class);
    target.tvBusinessAss = Utils.findRequiredViewAsType(source, R.id.tv_business_ass, "field 'tvBusinessAss'", TextView.class);
    target.tvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'tvLogisticsRemark'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvTakeUser = Utils.findRequiredViewAsType(source, R.id.tv_take_user, "field 'tvTakeUser'", TextView.class);
    target.tvTakeDate = Utils.findRequiredViewAsType(source, R.id.tv_take_date, "field 'tvTakeDate'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.tvTakeRemark = Utils.findRequiredViewAsType(source, R.id.tv_take_remark, "field 'tvTakeRemark'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    // The root card uses the support-library CardView class. The layout must declare that class,
    // or a subclass of it, for the cast to succeed.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupedListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every row widget reference held by the holder.
    target.ivIsClaim = null;
    target.tvBussinessId = null;
    target.tvOrderNum = null;
    target.tvBussinessDate = null;
    target.selectCheckBox = null;
    target.tvLogisticsName = null;
    target.ivCallBtn = null;
    target.tvLogisticsSn = null;
    target.tvBeihuo = null;
    target.tvLogisticsPayType = null;
    target.tvLogisticsPayFee = null;
    target.tvBusinessAss = null;
    target.tvLogisticsRemark = null;
    target.tvCancel = null;
    target.tvTakeUser = null;
    target.tvTakeDate = null;
    target.ivImage1 = null;
    target.tvTakeRemark = null;
    target.rlContentView = null;
    target.cvRootView = null;
  }
}
