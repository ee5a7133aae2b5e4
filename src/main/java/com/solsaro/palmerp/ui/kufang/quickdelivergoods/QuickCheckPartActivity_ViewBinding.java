/*
 * Looks up each view the quick check part screen uses, stores it in a field of the given
 * QuickCheckPartActivity, and clears those fields again in unbind. The one-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any root it is
 * given, so every lookup runs against one view tree. The lookups run in order, and the first
 * missing id or wrong type stops binding there. Binding and unbinding are paired: unbind works
 * once per instance, and both must run on the UI thread.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class QuickCheckPartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and cleared by unbind, which
   * also uses it as the marker that bindings are gone.
   */
  private QuickCheckPartActivity target;

  /**
   * Uses the decor view as the root, so ids anywhere in the activity's window can be found. The
   * activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public QuickCheckPartActivity_ViewBinding(QuickCheckPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each findRequiredViewAsType call finds the id under
   * source and casts it to the given class. The quoted field name only appears in the exception
   * raised when the view is absent or of another type.
   */
  @UiThread
  public QuickCheckPartActivity_ViewBinding(QuickCheckPartActivity target, View source) {
    // target is stored before any lookup runs, so if a later lookup throws, the fields already
    // assigned stay set on the activity.
    this.target = target;

    // statusBarView is looked up without a type, so it stays a plain View. Every other field is
    // cast to the widget class it is declared as.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivTuo = Utils.findRequiredViewAsType(source, R.id.iv_tuo, "field 'ivTuo'", ImageView.class);
    target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // rcvBox and swipeRefreshLayout are support-library widgets, so the layout must use those same
    // classes or the cast here fails.
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", TextView.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    // tvSend and dctvCreateOnlineOrder are cast to the app's DrawableCenterTextView, while
    // dctvFinish is bound as a plain TextView.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", DrawableCenterTextView.class);
    target.dctvCreateOnlineOrder = Utils.findRequiredViewAsType(source, R.id.dctv_create_online_order, "field 'dctvCreateOnlineOrder'", DrawableCenterTextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.cbCheckbox = Utils.findRequiredViewAsType(source, R.id.cb_checkbox, "field 'cbCheckbox'", CheckBox.class);
    target.tvClaimName = Utils.findRequiredViewAsType(source, R.id.tv_claim_name, "field 'tvClaimName'", TextView.class);
    target.llLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.ll_logistics_layout, "field 'llLogisticsLayout'", LinearLayout.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvLogisticNameSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name_schedule, "field 'tvLogisticNameSchedule'", TextView.class);
    target.tvTiaoItem = Utils.findRequiredViewAsType(source, R.id.tv_tiao_item, "field 'tvTiaoItem'", TextView.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCheckPartActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are nulled, so this instance counts as
    // unbound even if a later line fails.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order. A field added to one
    // list must be added to the other.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivIsErp = null;
    target.llIsErp = null;
    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvSettlementType = null;
    target.tvLogisticName = null;
    target.tvCreateUser = null;
    target.tvNum = null;
    target.ivTuo = null;
    target.tvTuoPrice = null;
    target.llContent = null;
    target.rcvBox = null;
    target.ivAddBottom = null;
    target.swipeRefreshLayout = null;
    target.dctvFinish = null;
    target.llOnStatusUnFinish = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivPart = null;
    target.rlPrintLayout = null;
    target.tvSend = null;
    target.dctvCreateOnlineOrder = null;
    target.ivCallBtn = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.cbCheckbox = null;
    target.tvClaimName = null;
    target.llLogisticsLayout = null;
    target.tvWarehouseName = null;
    target.tvRemark = null;
    target.tvLogisticNameSchedule = null;
    target.tvTiaoItem = null;
    target.tvBussinessMch = null;
  }
}
