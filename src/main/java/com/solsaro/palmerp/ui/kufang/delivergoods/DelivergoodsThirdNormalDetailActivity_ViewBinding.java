/*
 * Connects the views of the DelivergoodsThirdNormalDetailActivity screen to that activity's
 * fields, and later releases them. The one-argument constructor uses the activity's window as the
 * search root and delegates to the two-argument form. That form stores the target and fills each
 * field by resource id. unbind checks that the binding is still live, clears target, then nulls
 * every field it had set. The two steps are expected to be paired once per instance, with binding
 * done after the activity's layout is in place.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DelivergoodsThirdNormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A non-null value means the fields are populated; unbind uses null as its
   * marker that clearing already happened.
   */
  private DelivergoodsThirdNormalDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole window; this only
   * works once the activity's content has been set.
   */
  @UiThread
  public DelivergoodsThirdNormalDetailActivity_ViewBinding(
      DelivergoodsThirdNormalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view tree other than the window.
   */
  @UiThread
  public DelivergoodsThirdNormalDetailActivity_ViewBinding(
      DelivergoodsThirdNormalDetailActivity target, View source) {
    // Saved so unbind can clear this same activity's fields later.
    this.target = target;

    // Required lookups throw IllegalStateException when an id is not found under source, so a
    // missing view stops binding here instead of surfacing later as a null field. statusBarView
    // keeps the plain View type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each AsType call also casts the found view and throws IllegalStateException on a type
    // mismatch, so the field types and the layout's widget types must agree.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvClaimMan = Utils.findRequiredViewAsType(source, R.id.tv_claim_man, "field 'tvClaimMan'", TextView.class);
    target.tvClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_claim_box, "field 'tvClaimBox'", TextView.class);
    target.tvUnClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_un_claim_box, "field 'tvUnClaimBox'", TextView.class);
    target.tvClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'tvClaimDate'", TextView.class);
    target.llClaimLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_layout, "field 'llClaimLayout'", LinearLayout.class);
    // rcvBox is bound as a RecyclerView, so the activity receives the list container itself.
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    // The dctv fields use the app's own DrawableCenterTextView class. The layout must declare that
    // exact widget at these ids, or the cast fails.
    target.dctvPrintOver = Utils.findRequiredViewAsType(source, R.id.dctv_print_over, "field 'dctvPrintOver'", DrawableCenterTextView.class);
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.dctvSend = Utils.findRequiredViewAsType(source, R.id.dctv_send, "field 'dctvSend'", DrawableCenterTextView.class);
    target.llOnStatusFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'", LinearLayout.class);
    target.dctvCreateOnlineOrder = Utils.findRequiredViewAsType(source, R.id.dctv_create_online_order, "field 'dctvCreateOnlineOrder'", DrawableCenterTextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.tvPhoneShow = Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    // llTuoPrice and llTuoOtherPrice are looked up as TextView, so the layout must hold TextViews
    // at those ids and the fields must accept that type.
    target.llTuoPrice = Utils.findRequiredViewAsType(source, R.id.ll_tuo_price, "field 'llTuoPrice'", TextView.class);
    target.llTuoOtherPrice = Utils.findRequiredViewAsType(source, R.id.ll_tuo_other_price, "field 'llTuoOtherPrice'", TextView.class);
    target.llCollectTuo = Utils.findRequiredViewAsType(source, R.id.ll_collect_tuo, "field 'llCollectTuo'", LinearLayout.class);
    // tvBussinessMch is the final lookup; any new field needs both a line here and a null
    // assignment in unbind.
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdNormalDetailActivity target = this.target;
    // Throws on a second call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer refers to the activity.
    this.target = null;

    // Mirrors the constructor field for field, so that after unbind the activity keeps no
    // reference to any of these views.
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
    target.tvPackagePoint = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvLogisticName = null;
    target.tvDianhuo = null;
    target.tvClaimMan = null;
    target.tvClaimBox = null;
    target.tvUnClaimBox = null;
    target.tvClaimDate = null;
    target.llClaimLayout = null;
    target.rcvBox = null;
    target.dctvPrintOver = null;
    target.dctvClaim = null;
    target.dctvPrint = null;
    target.dctvSend = null;
    target.llOnStatusFinish = null;
    target.dctvCreateOnlineOrder = null;
    target.ivAddBottom = null;
    target.ivOrder = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.ivCallBtn = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
    target.tvBoxWeight = null;
    target.tvLogisticsSchedule = null;
    target.tvPhoneShow = null;
    target.tvYing = null;
    target.llTuoPrice = null;
    target.llTuoOtherPrice = null;
    target.llCollectTuo = null;
    target.tvBussinessMch = null;
  }
}
