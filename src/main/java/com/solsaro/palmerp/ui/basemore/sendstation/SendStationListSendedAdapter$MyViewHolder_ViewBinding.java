/*
 * Connects each view field of the sent-list row holder to its widget in an inflated row, and later
 * releases those references. The constructor looks up fifteen ids under the source view and stores
 * each match in the holder, cast to the field's widget type. unbind then clears the saved holder
 * and sets every one of those fields back to null. Binding comes first, and unbind works once per
 * binding.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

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

public class SendStationListSendedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled is kept only until unbind, which sets it to null so that a second call
   * can detect the cleared state.
   */
  private SendStationListSendedAdapter.MyViewHolder target;

  /**
   * Every lookup runs under source, so all fifteen ids must belong to the row layout passed in.
   */
  @UiThread
  public SendStationListSendedAdapter$MyViewHolder_ViewBinding(SendStationListSendedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup takes three things: the id, a description naming the field for the error raised
    // when the view is absent or of another type, and the class to cast the found view to.
    target.llCancelHeadView = Utils.findRequiredViewAsType(source, R.id.ll_cancel_head_view, "field 'llCancelHeadView'", LinearLayout.class);
    target.ivCancelStatus = Utils.findRequiredViewAsType(source, R.id.iv_cancel_status, "field 'ivCancelStatus'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationListSendedAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its widget references once unbound.
    target.llCancelHeadView = null;
    target.ivCancelStatus = null;
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvBusinessNo = null;
    target.tvCancelReason = null;
    target.tvAssName = null;
    target.tvDate = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.rlContentView = null;
    target.cvRootView = null;
  }
}
