/*
 * Binds each view field of an adapter row holder to the view with the matching id inside that row,
 * and later clears those fields again. The constructor looks up every id under the given source
 * view with Utils.findRequiredViewAsType, which requires the view to exist and to have the stated
 * class, so a layout lacking one of these ids fails as soon as the row is bound, with a message
 * naming the field. unbind drops the holder reference and nulls every field, and it can succeed
 * only once per binding instance.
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
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.ScheduleView;

/**
 * One instance serves one holder; the holder's fields are package-private so that this class, in
 * the same package, can assign them directly.
 */
public class SpotgoodsUnOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and reset to null by unbind, which is how a second
   * unbind call is detected.
   */
  private SpotgoodsUnOrderListAdapter.MyViewHolder target;

  /**
   * The source is the inflated row root; each quoted string names the field and is only used in
   * the error text if that lookup fails.
   */
  @UiThread
  public SpotgoodsUnOrderListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnOrderListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each line casts the found view to the declared class, so changing a view's type in the
    // layout without changing the field type makes this line throw.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.ivOnlineCollectionType = Utils.findRequiredViewAsType(source, R.id.iv_online_collection_type, "field 'ivOnlineCollectionType'", ImageView.class);
    target.tvOrderPosition = Utils.findRequiredViewAsType(source, R.id.tv_order_position, "field 'tvOrderPosition'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.selectCheckBoxT = Utils.findRequiredViewAsType(source, R.id.selectCheckBoxT, "field 'selectCheckBoxT'", ImageView.class);
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.tvPrintNum = Utils.findRequiredViewAsType(source, R.id.tv_print_num, "field 'tvPrintNum'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.scheduleViewBei = Utils.findRequiredViewAsType(source, R.id.schedule_view_bei, "field 'scheduleViewBei'", ScheduleView.class);
    // The round layouts are bound here, but this adapter's binding code only uses the schedule
    // views inside them.
    target.mlJinduBei = Utils.findRequiredViewAsType(source, R.id.ml_jindu_bei, "field 'mlJinduBei'", MyRoundLayout.class);
    target.scheduleViewZhi = Utils.findRequiredViewAsType(source, R.id.schedule_view_zhi, "field 'scheduleViewZhi'", ScheduleView.class);
    target.mlJinduZhi = Utils.findRequiredViewAsType(source, R.id.ml_jindu_zhi, "field 'mlJinduZhi'", MyRoundLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvLogisticsNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_schedule, "field 'tvLogisticsNameSchedule'", TextView.class);
    target.llLogisticsNameLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_name_layout, "field 'llLogisticsNameLayout'", LinearLayout.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llSuoCash = Utils.findRequiredViewAsType(source, R.id.ll_suo_cash, "field 'llSuoCash'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * Subclasses that override unbind must call this version, or the fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnOrderListAdapter.MyViewHolder target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling every view field lets the row's view tree be released even if the holder object
    // itself is still referenced.
    target.tvBussinessId = null;
    target.ivOnlineCollectionType = null;
    target.tvOrderPosition = null;
    target.tvBussinessDate = null;
    target.tvComeDate = null;
    target.ivIsUrgent = null;
    target.ivRenling = null;
    target.selectCheckBoxT = null;
    target.tvFu = null;
    target.tvAssName = null;
    target.tvSaleName = null;
    target.ivHasPrint = null;
    target.tvPrintNum = null;
    target.tvSettlementType = null;
    target.tvMchName = null;
    target.tvSendType = null;
    target.scheduleViewBei = null;
    target.mlJinduBei = null;
    target.scheduleViewZhi = null;
    target.mlJinduZhi = null;
    target.tvLogisticsName = null;
    target.tvLogisticsNameSchedule = null;
    target.llLogisticsNameLayout = null;
    target.tvPartRemark = null;
    target.llContentView = null;
    target.llSuoCash = null;
    target.selectCheckBox = null;
    target.cvRootView = null;
  }
}
