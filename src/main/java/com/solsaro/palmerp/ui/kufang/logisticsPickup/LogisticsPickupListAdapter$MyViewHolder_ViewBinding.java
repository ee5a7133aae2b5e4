/*
 * Fills every view field of LogisticsPickupListAdapter.MyViewHolder from the inflated row view,
 * and empties those fields again on unbind. The lookups happen once, when the holder is
 * constructed, so onBindViewHolder can reuse the same fields for each row the holder later
 * displays. No click listeners are set here; the adapter attaches them on every bind. A binding
 * can be unbound only once.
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

public class LogisticsPickupListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private LogisticsPickupListAdapter.MyViewHolder target;

  @UiThread
  public LogisticsPickupListAdapter$MyViewHolder_ViewBinding(LogisticsPickupListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each call throws if the id is missing from the row layout or the view is not of the given
    // class, and the message names the field.
    target.ivIsClaim = Utils.findRequiredViewAsType(source, R.id.iv_is_claim, "field 'ivIsClaim'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    // selectCheckBox is an ImageView here, not a CheckBox; the adapter shows the selection state
    // by swapping its image.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvLogisticsSn = Utils.findRequiredViewAsType(source, R.id.tv_logistics_sn, "field 'tvLogisticsSn'", TextView.class);
    target.tvClaimName = Utils.findRequiredViewAsType(source, R.id.tv_claim_name, "field 'tvClaimName'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvLogisticsPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_type, "field 'tvLogisticsPayType'", TextView.class);
    target.tvLogisticsPayFee = Utils.findRequiredViewAsType(source, R.id.tv_logistics_pay_fee, "field 'tvLogisticsPayFee'", TextView.class);
    target.tvBusinessAss = Utils.findRequiredViewAsType(source, R.id.tv_business_ass, "field 'tvBusinessAss'", TextView.class);
    target.tvLogisticsRemark = Utils.findRequiredViewAsType(source, R.id.tv_logistics_remark, "field 'tvLogisticsRemark'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvClaimCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    // The card root is bound as well, though onBindViewHolder never reads it or rlContentView.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPickupListAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields ends the holder's references to the row's child views.
    target.ivIsClaim = null;
    target.tvBussinessId = null;
    target.tvOrderNum = null;
    target.tvBussinessDate = null;
    target.selectCheckBox = null;
    target.tvLogisticsName = null;
    target.ivCallBtn = null;
    target.tvLogisticsSn = null;
    target.tvClaimName = null;
    target.tvBeihuo = null;
    target.tvLogisticsPayType = null;
    target.tvLogisticsPayFee = null;
    target.tvBusinessAss = null;
    target.tvLogisticsRemark = null;
    target.tvClaim = null;
    target.tvClaimCancel = null;
    target.tvEdit = null;
    target.rlContentView = null;
    target.cvRootView = null;
  }
}
