/*
 * Binds the views of QuickLogisticsRegisterActivity's layout to that activity's fields and routes
 * the clicks of sixteen of them to its single onViewClicked method. The constructor looks up each
 * id under a root view and stores the typed view in the target field. For each clickable view it
 * also keeps the raw view in a private field of this binding and attaches a debounced listener.
 * unbind() reverses both steps: it nulls every target field, then detaches each listener and drops
 * the kept views. The binding is single use, since a second unbind() throws.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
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

public class QuickLogisticsRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled at the start of
   * unbind(), which is how a repeated unbind() is detected.
   */
  private QuickLogisticsRegisterActivity target;

  /**
   * Each of these sixteen fields holds a view that got a click listener. They are kept apart from
   * the target's fields so unbind() can still reach each view to remove its listener after those
   * fields are nulled.
   */
  private View backBtnClick;
  private View btnTextClick;
  private View ivDelLogicCompanyClick;
  private View rlLogicSelectClick;
  private View ivAddClientClick;
  private View llyLuxianClick;
  private View llXiankuanClick;
  private View llGuazhangClick;
  private View llYunfeiXiankuanClick;
  private View llYunfeiGuazhangClick;
  private View llShouhuofangClick;
  private View llWuliuClick;
  private View rlSendUserClick;
  private View tvSendTimeClick;
  private View tvLogisticPayTypeClick;
  private View ivLogisticsPayExplainClick;

  @UiThread
  public QuickLogisticsRegisterActivity_ViewBinding(QuickLogisticsRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor has to run after the
    // activity's content view is set. An id that is not yet in the hierarchy makes the lookup
    // throw instead of leaving the field null.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run against source, so a caller can bind against any view tree that contains these
   * ids, not only the window's decor view.
   */
  @UiThread
  public QuickLogisticsRegisterActivity_ViewBinding(final QuickLogisticsRegisterActivity target,
                                                    View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so no type check is applied and any view type with
    // this id fits.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    // The description names both the field and onViewClicked, so a missing backBtn id fails with a
    // message that also names the click handler depending on it.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name when the
    // layout puts a different type under this id. A layout change therefore shows up at bind time
    // rather than as a later ClassCastException.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Kept only so unbind() can clear this listener.
    backBtnClick = view;
    // Every click goes through DebouncingOnClickListener before it reaches doClick. The clicked view
    // is passed on to onViewClicked, which tells the clickable views apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter captured by each anonymous listener, so every
        // listener keeps the activity reachable until unbind() removes it from its view.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here to titleLayout are only looked up and cast. They get no listener, so
    // unbind() just nulls them.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerNameShow = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_show, "field 'tvCustomerNameShow'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
    // rlLogicCompany is bound as a TextView, so the view under rl_logic_company must be a TextView
    // or a subclass of it.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    ivDelLogicCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
    target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    rlLogicSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // etHuizhidan and etWuliufei are EditText fields. Their delete icons, ivDelHuizhidan and
    // ivDelWuliufei, are bound further down with no click listener from this binding.
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    llyLuxianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    // rbXiankuan gets no listener of its own; the click is bound on the ll_xiankuan view looked up
    // next. The same pairing repeats for rbGuazhang, rbYunfeiXiankuan, rbYunfeiGuazhang,
    // rbShouhuofang and rbWuliu.
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_xiankuan, "field 'llXiankuan' and method 'onViewClicked'");
    target.llXiankuan = Utils.castView(view, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    llXiankuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_guazhang, "field 'llGuazhang' and method 'onViewClicked'");
    target.llGuazhang = Utils.castView(view, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    llGuazhangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan' and method 'onViewClicked'");
    target.llYunfeiXiankuan = Utils.castView(view, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    llYunfeiXiankuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    llYunfeiGuazhangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // selectCheckBox is bound without a listener; this binding attaches nothing to it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.rbShouhuofang = Utils.findRequiredViewAsType(source, R.id.rb_shouhuofang, "field 'rbShouhuofang'", RadioButton.class);
    target.tvShouhuofang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuofang, "field 'tvShouhuofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouhuofang, "field 'llShouhuofang' and method 'onViewClicked'");
    target.llShouhuofang = Utils.castView(view, R.id.ll_shouhuofang, "field 'llShouhuofang'", LinearLayout.class);
    llShouhuofangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rbWuliu = Utils.findRequiredViewAsType(source, R.id.rb_wuliu, "field 'rbWuliu'", RadioButton.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu' and method 'onViewClicked'");
    target.llWuliu = Utils.castView(view, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    llWuliuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    rlSendUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // Unlike the layouts above, the click target here is the tv_send_time view itself, cast to
    // TextView before its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    tvSendTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageRecycleview is cast to NoSRecycleView from the project's widget package, so the layout
    // must declare that class or a subclass under image_recycleview.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", NoSRecycleView.class);
    target.ivDelHuizhidan = Utils.findRequiredViewAsType(source, R.id.iv_del_huizhidan, "field 'ivDelHuizhidan'", ImageView.class);
    target.ivDelWuliufei = Utils.findRequiredViewAsType(source, R.id.iv_del_wuliufei, "field 'ivDelWuliufei'", ImageView.class);
    // viewRemark, like statusBarView, is stored as an unchecked View.
    target.viewRemark = Utils.findRequiredView(source, R.id.view_remark, "field 'viewRemark'");
    // tvRemark is bound as an EditText, not a TextView.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    ivLogisticsPayExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last seven views, shdzAddThree through llQitaTuo, are lookup only. Any of their ids
    // missing from the layout makes the constructor throw before the activity can use a
    // half-filled set of fields.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    target.tvLogisticsSettlementObject = Utils.findRequiredViewAsType(source, R.id.tv_logistics_settlement_object, "field 'tvLogisticsSettlementObject'", TextView.class);
    target.llLogisticsSettlementObject = Utils.findRequiredViewAsType(source, R.id.ll_logistics_settlement_object, "field 'llLogisticsSettlementObject'", LinearLayout.class);
    target.tvTuoshouQitaPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_qita_price, "field 'tvTuoshouQitaPrice'", TextView.class);
    target.llQitaTuo = Utils.findRequiredViewAsType(source, R.id.ll_qita_tuo, "field 'llQitaTuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. A second call
    // then hits the null check and throws IllegalStateException rather than clearing an already
    // cleared activity.
    QuickLogisticsRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, including those that also have a listener, so
    // the activity no longer holds the view tree after unbind().
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerNameShow = null;
    target.tvCustomerName = null;
    target.tvPartPriceShow = null;
    target.tvPartPrice = null;
    target.tvTuoshouPrice = null;
    target.tvTuoshouPriceShow = null;
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.etHuizhidan = null;
    target.etWuliufei = null;
    target.tvLuxian = null;
    target.ivXlu = null;
    target.llyLuxian = null;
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
    target.selectCheckBox = null;
    target.rbShouhuofang = null;
    target.tvShouhuofang = null;
    target.llShouhuofang = null;
    target.rbWuliu = null;
    target.tvWuliu = null;
    target.llWuliu = null;
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.imageRecycleview = null;
    target.ivDelHuizhidan = null;
    target.ivDelWuliufei = null;
    target.viewRemark = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvLogisticsTip = null;
    target.tvLogisticsSettlementObject = null;
    target.llLogisticsSettlementObject = null;
    target.tvTuoshouQitaPrice = null;
    target.llQitaTuo = null;

    // Listeners are detached through the views kept in this binding, because the target's fields
    // were nulled above. Skipping this would leave each view's anonymous listener holding the
    // activity through its captured target.
    backBtnClick.setOnClickListener(null);
    backBtnClick = null;
    btnTextClick.setOnClickListener(null);
    btnTextClick = null;
    ivDelLogicCompanyClick.setOnClickListener(null);
    ivDelLogicCompanyClick = null;
    rlLogicSelectClick.setOnClickListener(null);
    rlLogicSelectClick = null;
    ivAddClientClick.setOnClickListener(null);
    ivAddClientClick = null;
    llyLuxianClick.setOnClickListener(null);
    llyLuxianClick = null;
    llXiankuanClick.setOnClickListener(null);
    llXiankuanClick = null;
    llGuazhangClick.setOnClickListener(null);
    llGuazhangClick = null;
    llYunfeiXiankuanClick.setOnClickListener(null);
    llYunfeiXiankuanClick = null;
    llYunfeiGuazhangClick.setOnClickListener(null);
    llYunfeiGuazhangClick = null;
    llShouhuofangClick.setOnClickListener(null);
    llShouhuofangClick = null;
    llWuliuClick.setOnClickListener(null);
    llWuliuClick = null;
    rlSendUserClick.setOnClickListener(null);
    rlSendUserClick = null;
    tvSendTimeClick.setOnClickListener(null);
    tvSendTimeClick = null;
    tvLogisticPayTypeClick.setOnClickListener(null);
    tvLogisticPayTypeClick = null;
    ivLogisticsPayExplainClick.setOnClickListener(null);
    // After the last kept view is dropped the binding holds no references; it cannot be rebound,
    // since only the constructor fills it.
    ivLogisticsPayExplainClick = null;
  }
}
