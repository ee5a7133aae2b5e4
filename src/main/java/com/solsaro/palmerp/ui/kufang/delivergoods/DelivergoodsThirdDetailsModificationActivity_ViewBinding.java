/*
 * Binds the detail-modification activity's views by id into its fields, and wires the
 * remark-delete icon and the title-bar text button to the activity's single onViewClicked handler.
 * A constructor must run once the activity's views exist, because every lookup is required and
 * fails on a missing id or a wrong widget type. unbind undoes the work once: it nulls every bound
 * field and detaches both click listeners so that neither view keeps the activity reachable.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class DelivergoodsThirdDetailsModificationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null value is how a
   * second unbind call is detected and rejected.
   */
  private DelivergoodsThirdDetailsModificationActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached. The typed field on the activity
   * is nulled separately, so this separate reference is needed.
   */
  private View ivDelRemarkView;

  /**
   * Serves the same purpose as ivDelRemarkView, but for the title-bar text button.
   */
  private View btnTextView;

  /**
   * This convenience constructor uses the window's decor view as the search root, so ids are
   * resolved across the whole window, including the title bar and status bar views.
   */
  @UiThread
  public DelivergoodsThirdDetailsModificationActivity_ViewBinding(
      DelivergoodsThirdDetailsModificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This constructor takes an explicit root view, so the same bindings can be resolved against a
   * view other than the decor view. Each required lookup throws instead of leaving a field null,
   * so a layout missing any of these ids fails here and not later at first use.
   */
  @UiThread
  public DelivergoodsThirdDetailsModificationActivity_ViewBinding(
      final DelivergoodsThirdDetailsModificationActivity target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The description names both the field and the click method, so a failure message shows that
    // the view is needed for binding and for click handling.
    View ivDelRemarkView1 = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    // The view is fetched as a plain View first, and castView then checks it against ImageView.
    // Keeping the untyped reference lets the listener be attached and later detached through
    // ivDelRemarkView.
    target.ivDelRemark = Utils.castView(ivDelRemarkView1, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    this.ivDelRemarkView = ivDelRemarkView1;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked runs once per burst rather
    // than once per tap.
    ivDelRemarkView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on because both the remark-delete icon and btnText call the
        // same handler, and the view argument is what differs between the two sources.
        target.onViewClicked(clickedView);
      }
    });
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.ivDelLogicCompany = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    target.llyLuxian = Utils.findRequiredViewAsType(source, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    target.tvLogisticPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    // Type-checked lookups continue from here. A wrong widget class for any id fails with the
    // field name taken from the description string.
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);//物流费
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    target.llXiankuan = Utils.findRequiredViewAsType(source, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);//挂账
    target.llGuazhang = Utils.findRequiredViewAsType(source, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    target.llYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);//运费挂账
    target.llYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);//发货人回显
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.rlSendUser = Utils.findRequiredViewAsType(source, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvBeizhuShow = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_show, "field 'tvBeizhuShow'", TextView.class);
    target.tvLogisticsSettlementObject = Utils.findRequiredViewAsType(source, R.id.tv_logistics_settlement_object, "field 'tvLogisticsSettlementObject'", TextView.class);
    target.llLogisticsSettlementObject = Utils.findRequiredViewAsType(source, R.id.ll_logistics_settlement_object, "field 'llLogisticsSettlementObject'", LinearLayout.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvPartMoney = Utils.findRequiredViewAsType(source, R.id.tv_part_money, "field 'tvPartMoney'", TextView.class);//配件金额
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);//物流回显
    target.tvXianlu = Utils.findRequiredViewAsType(source, R.id.tv_xianlu, "field 'tvXianlu'", TextView.class);//线路
    target.tvTuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuo_money, "field 'tvTuoMoney'", TextView.class);//托收金额
    target.tvSendMan = Utils.findRequiredViewAsType(source, R.id.tv_send_man, "field 'tvSendMan'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);//回执单
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);//备注
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", NoSRecycleView.class);
    // statusBarView is bound as a plain View with no type check, so any widget class is accepted
    // at that id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // This uses the same two-step pattern as the remark icon: an untyped lookup for the listener,
    // then a cast to TextView for the field.
    View btnTextView1 = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(btnTextView1, R.id.btnText, "field 'btnText'", TextView.class);
    this.btnTextView = btnTextView1;
    // This is a second debouncing listener that leads to the same onViewClicked. The activity
    // therefore receives clicks from exactly two views through this binding.
    btnTextView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  /**
   * Call unbind at most once per binding. A second call finds target already null and throws
   * IllegalStateException instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdDetailsModificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even if a later step fails, the
    // binding is already marked as released.
    this.target = null;

    target.tv1 = null;
    target.ivDelRemark = null;
    target.text1 = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvTuoshouPrice = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.llyLuxian = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.etWuliufei = null;
    target.tvTuoshouTips = null;
    target.rbXiankuan = null;
    target.llXiankuan = null;
    target.rbGuazhang = null;
    target.llGuazhang = null;
    target.tvYunfeiTips = null;
    target.rbYunfeiXiankuan = null;
    target.llYunfeiXiankuan = null;
    target.rbYunfeiGuazhang = null;
    target.llYunfeiGuazhang = null;
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.ivScan = null;
    target.tvBeizhuShow = null;
    target.tvLogisticsSettlementObject = null;
    target.llLogisticsSettlementObject = null;
    target.tvBoxNum = null;
    target.tvBussinessDate = null;
    target.tvBussinessId = null;
    target.tvPartMoney = null;
    target.tvLogistics = null;
    target.tvXianlu = null;
    target.tvTuoMoney = null;
    target.tvSendMan = null;
    target.tvSendTime = null;
    target.etHuizhidan = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;

    // The anonymous listeners capture the final target parameter. Removing them stops each view
    // from holding a reference to the activity after unbinding.
    this.ivDelRemarkView.setOnClickListener(null);
    this.ivDelRemarkView = null;
    this.btnTextView.setOnClickListener(null);
    this.btnTextView = null;
  }
}
