/*
 * Connects a DelivergoodsThirdDetailActivity to its inflated layout by looking up each required
 * view by id, checking its type and storing it in the matching activity field. Sixteen of those
 * views also get a debouncing click listener that forwards to the activity's single onViewClicked
 * method. A reference to each of those views is kept here so the listener can be taken off later.
 * Construct the binding once, on the UI thread, after the layout exists. Call unbind at most once
 * afterwards: it nulls every bound field, removes the sixteen listeners, and throws if called
 * again.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so being non-null means the bindings are live.
   * unbind relies on this to reject a second call.
   */
  private DelivergoodsThirdDetailActivity target;

  /**
   * Each field named like this holds one view that received a click listener, so unbind can detach
   * it. Only these sixteen views have their listeners touched during unbind.
   */
  private View view2131235257;

  private View view2131233379;

  private View view2131231535;

  private View view2131231782;

  private View view2131234444;

  private View view2131232118;

  private View view2131230788;

  private View view2131230803;

  private View view2131233336;

  private View view2131232905;

  private View view2131232826;

  private View view2131232535;

  private View view2131232833;

  private View view2131232832;

  private View view2131232749;

  private View view2131232823;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public DelivergoodsThirdDetailActivity_ViewBinding(DelivergoodsThirdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view tree as the root, as long as it contains every id looked up below. A single
   * missing or mistyped view aborts the whole binding with an exception.
   */
  @UiThread
  public DelivergoodsThirdDetailActivity_ViewBinding(final DelivergoodsThirdDetailActivity target,
      View source) {
    // Stored first so that unbind can read it back. The anonymous listeners below capture the
    // final parameter rather than this field.
    this.target = target;

    // Reused for every clickable view. Each one is first found as a plain View and then cast, so
    // the same reference feeds the activity field, the stored field here and the listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step. It throws if the id
    // is absent or the view is not a TextView, and the quoted description is the text used in that
    // error.
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // The description names both the field and the handler method, so a failure message shows
    // which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    // Kept so unbind can later clear this view's listener.
    view2131235257 = view;
    // All clickable views route to the same onViewClicked(v), so that method has to tell them
    // apart by the id of v. DebouncingOnClickListener drops a click that arrives too soon after an
    // earlier one. A quick double tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so onViewClicked can compare v.getId() against
        // R.id.tv_send_time to recognise this source. The listener holds the activity for as long
        // as the view keeps the listener.
        target.onViewClicked(v);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // The click is taken on this RelativeLayout, not on tvSendUser inside it. onViewClicked
    // therefore receives the layout, and its id is R.id.rl_send_user.
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    view2131233379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks here are routed separately from the rlLogicSelect container bound further down, so
    // the handler can tell deleting apart from selecting by id.
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    view2131234444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    view2131232118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
    // ivScan is bound without a listener, so this binding never routes its taps to onViewClicked.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvBeizhuShow = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_show, "field 'tvBeizhuShow'", TextView.class);
    target.tvPrintShow = Utils.findRequiredViewAsType(source, R.id.tv_print_show, "field 'tvPrintShow'", TextView.class);
    target.cbHuotie = Utils.findRequiredViewAsType(source, R.id.cb_huotie, "field 'cbHuotie'", CheckBox.class);
    target.tvBoxNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_box_num_bottom, "field 'tvBoxNumBottom'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    // The type check is against TextView. An EditText in the layout passes because EditText
    // extends TextView, but the field only exposes TextView methods.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.llEditFLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_f_layout, "field 'llEditFLayout'", LinearLayout.class);
    target.cbChuku = Utils.findRequiredViewAsType(source, R.id.cb_chuku, "field 'cbChuku'", CheckBox.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
    target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
    target.cbSaleRoder = Utils.findRequiredViewAsType(source, R.id.cb_sale_roder, "field 'cbSaleRoder'", CheckBox.class);
    target.cbSendUser = Utils.findRequiredViewAsType(source, R.id.cb_send_user, "field 'cbSendUser'", CheckBox.class);
    target.tvTuoshouQitaPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_qita_price, "field 'tvTuoshouQitaPrice'", TextView.class);
    target.llQitaTuo = Utils.findRequiredViewAsType(source, R.id.ll_qita_tuo, "field 'llQitaTuo'", LinearLayout.class);
    // findRequiredView is used without a cast, so any View subclass with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // For example, one tap on the back button reaches onViewClicked with v == backBtn. A second
    // tap that lands inside the debounce window is dropped before it gets there.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvPartPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_part_price_show, "field 'tvPartPriceShow'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvTuoshouPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price, "field 'tvTuoshouPrice'", TextView.class);
    target.tvTuoshouPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_price_show, "field 'tvTuoshouPriceShow'", TextView.class);
    // The type check here is TextView, so the element with this id must be a TextView or a
    // subclass of it, whatever the field's prefix suggests.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    // This container carries the click, while rlLogicCompany above holds the displayed text
    // without a listener.
    view = Utils.findRequiredView(source, R.id.rl_logic_select, "field 'rlLogicSelect' and method 'onViewClicked'");
    target.rlLogicSelect = Utils.castView(view, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    view2131233336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLuxian = Utils.findRequiredViewAsType(source, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lly_luxian, "field 'llyLuxian' and method 'onViewClicked'");
    target.llyLuxian = Utils.castView(view, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    view2131232905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvTuoshouTips = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_tips, "field 'tvTuoshouTips'", TextView.class);
    // rbXiankuan gets no listener of its own. Taps are taken by llXiankuan below, so onViewClicked
    // sees the layout's id and must set the radio button's state itself.
    target.rbXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_xiankuan, "field 'rbXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_xiankuan, "field 'llXiankuan' and method 'onViewClicked'");
    target.llXiankuan = Utils.castView(view, R.id.ll_xiankuan, "field 'llXiankuan'", LinearLayout.class);
    view2131232826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This pairs with rbXiankuan in the same way: the button is only bound, and llGuazhang carries
    // the click. Any exclusivity between the two buttons is up to the handler.
    target.rbGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_guazhang, "field 'rbGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_guazhang, "field 'llGuazhang' and method 'onViewClicked'");
    target.llGuazhang = Utils.castView(view, R.id.ll_guazhang, "field 'llGuazhang'", LinearLayout.class);
    view2131232535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    // Same pattern as the pair above, with separate fields and ids. The handler can therefore keep
    // this choice independent of rbXiankuan and rbGuazhang.
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan' and method 'onViewClicked'");
    target.llYunfeiXiankuan = Utils.castView(view, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    view2131232833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    view2131232832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // rbShouhuofang and rbWuliu below follow the same scheme: each button is bound without a
    // listener, and its LinearLayout forwards the click.
    target.rbShouhuofang = Utils.findRequiredViewAsType(source, R.id.rb_shouhuofang, "field 'rbShouhuofang'", RadioButton.class);
    target.tvShouhuofang = Utils.findRequiredViewAsType(source, R.id.tv_shouhuofang, "field 'tvShouhuofang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouhuofang, "field 'llShouhuofang' and method 'onViewClicked'");
    target.llShouhuofang = Utils.castView(view, R.id.ll_shouhuofang, "field 'llShouhuofang'", LinearLayout.class);
    view2131232749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbWuliu = Utils.findRequiredViewAsType(source, R.id.rb_wuliu, "field 'rbWuliu'", RadioButton.class);
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "field 'llWuliu' and method 'onViewClicked'");
    target.llWuliu = Utils.castView(view, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    view2131232823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // This is the last lookup. If any earlier lookup throws, the constructor never returns, so no
    // binding exists to unbind, and listeners already attached stay in place.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local because the field is cleared just after, and the nulling below still needs
    // the activity.
    DelivergoodsThirdDetailActivity target = this.target;
    // The field is non-null only between construction and the first unbind, so a repeated call
    // fails here instead of running the nulling a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a reentrant call during the rest of unbind is
    // rejected.
    this.target = null;

    // Every field assigned in the constructor is nulled here. Code in the activity that touches
    // these views after unbind gets a NullPointerException rather than a stale view.
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.tvFahuorenShow = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.ivXlu = null;
    target.ivAddClient = null;
    target.ivDelLogicCompany = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvLogisticsTip = null;
    target.ivScan = null;
    target.tvBeizhuShow = null;
    target.tvPrintShow = null;
    target.cbHuotie = null;
    target.tvBoxNumBottom = null;
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.llEditLayout = null;
    target.llEditFLayout = null;
    target.cbChuku = null;
    target.tvAssName = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tv1 = null;
    target.tvWechatSend = null;
    target.llWechatSendLayout = null;
    target.cbSaleRoder = null;
    target.cbSendUser = null;
    target.tvTuoshouQitaPrice = null;
    target.llQitaTuo = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvBussinessId = null;
    target.tvBoxNum = null;
    target.tvBussinessDate = null;
    target.tvPartPriceShow = null;
    target.tvPartPrice = null;
    target.tvTuoshouPrice = null;
    target.tvTuoshouPriceShow = null;
    target.rlLogicCompany = null;
    target.rlLogicSelect = null;
    target.tvLuxian = null;
    target.llyLuxian = null;
    target.etHuizhidan = null;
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
    target.selectCheckBox = null;
    target.rbShouhuofang = null;
    target.tvShouhuofang = null;
    target.llShouhuofang = null;
    target.rbWuliu = null;
    target.tvWuliu = null;
    target.llWuliu = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;

    // Removing each listener drops the view's reference to the anonymous listener, and with it to
    // the activity. Nulling the stored field then releases the view from this object. The sixteen
    // pairs match, one for one, the sixteen setOnClickListener calls in the constructor.
    view2131235257.setOnClickListener(null);
    view2131235257 = null;
    view2131233379.setOnClickListener(null);
    view2131233379 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231782.setOnClickListener(null);
    view2131231782 = null;
    view2131234444.setOnClickListener(null);
    view2131234444 = null;
    view2131232118.setOnClickListener(null);
    view2131232118 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131233336.setOnClickListener(null);
    view2131233336 = null;
    view2131232905.setOnClickListener(null);
    view2131232905 = null;
    view2131232826.setOnClickListener(null);
    view2131232826 = null;
    view2131232535.setOnClickListener(null);
    view2131232535 = null;
    view2131232833.setOnClickListener(null);
    view2131232833 = null;
    view2131232832.setOnClickListener(null);
    view2131232832 = null;
    view2131232749.setOnClickListener(null);
    view2131232749 = null;
    view2131232823.setOnClickListener(null);
    view2131232823 = null;
  }
}
