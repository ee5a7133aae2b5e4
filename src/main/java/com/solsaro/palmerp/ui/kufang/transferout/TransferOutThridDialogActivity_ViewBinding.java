/*
 * Binds the transfer-out dialog's logistics, freight, sender, remark and image-list views into
 * TransferOutThridDialogActivity. Taps on twelve of these views go to the activity's
 * onViewClicked(View). The constructor resolves each id under a root view in layout order,
 * type-checks it, and also keeps each clickable view in a private field. unbind() clears the
 * activity's fields, then removes the twelve listeners through those private references, and may
 * run only once.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class TransferOutThridDialogActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. unbind sets it to null first, so a second call throws
   * IllegalStateException.
   */
  private TransferOutThridDialogActivity target;

  /**
   * Each ClickView field holds the exact view that got a listener. unbind uses these after it has
   * already nulled the activity's fields, so it can still reach every view to detach it.
   */
  private View rlLogicCompanyClickView;

  private View ivDelLogicCompanyClickView;

  private View ivAddClientClickView;

  private View tvLuxianClickView;

  private View tvLogisticPayTypeClickView;

  private View ivLogisticsPayExplainClickView;

  private View llYunfeiXiankuanClickView;

  private View llYunfeiGuazhangClickView;

  private View rlSendUserClickView;

  private View tvSendTimeClickView;

  private View tvClearClickView;

  private View tvAddClickView;

  @UiThread
  public TransferOutThridDialogActivity_ViewBinding(TransferOutThridDialogActivity target) {
    // The decor view is the lookup root, so the dialog activity's content view must be set before
    // this runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it, and through those listeners the
   * views keep the activity reachable until unbind clears them. A missing id stops construction at
   * that lookup, leaving the fields bound so far set.
   */
  @UiThread
  public TransferOutThridDialogActivity_ViewBinding(final TransferOutThridDialogActivity target,
      View source) {
    this.target = target;

    // The view is fetched untyped and then cast, so one reference serves the activity's field, the
    // ClickView copy and the listener. The description names field and method for the missing-id
    // error.
    View view = Utils.findRequiredView(source, R.id.rl_logic_company, "field 'rlLogicCompany' and method 'onViewClicked'");
    target.rlLogicCompany = Utils.castView(view, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    rlLogicCompanyClickView = view;
    // Debouncing drops a repeat tap that arrives before clicks are re-enabled on the main thread.
    // onViewClicked receives the tapped view and must branch on its id across all twelve sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The clear icon for the logistics company gets its own listener, so onViewClicked must tell
    // iv_del_logic_company apart from rl_logic_company by id.
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    ivDelLogicCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_logic_select is bound as a plain RelativeLayout with no listener from this binding.
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_luxian takes taps, while iv_xlu and lly_luxian, bound right after it, get no listener
    // here.
    view = Utils.findRequiredView(source, R.id.tv_luxian, "field 'tvLuxian' and method 'onViewClicked'");
    target.tvLuxian = Utils.castView(view, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    tvLuxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    target.llyLuxian = Utils.findRequiredViewAsType(source, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The explanation icon for the logistics pay type is clickable in its own right, separate from
    // tv_logistic_pay_type.
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    ivLogisticsPayExplainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The receipt, freight-fee and remark fields are bound as EditText with no listener. Reading
    // their text is left to the activity.
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    // The radio button itself gets no listener; taps are taken on ll_yunfei_xiankuan below.
    // onViewClicked therefore sees that layout's id, not the radio button's.
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan' and method 'onViewClicked'");
    target.llYunfeiXiankuan = Utils.castView(view, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    llYunfeiXiankuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second freight option follows the same pattern: the RadioButton is bound plain and its
    // listener goes on ll_yunfei_guazhang. Any switching between the two options is left to
    // onViewClicked.
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    llYunfeiGuazhangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // The listener sits on the RelativeLayout rl_send_user, not on tv_send_user, which is bound
    // just above without one.
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    rlSendUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // tv_send_time is clickable, while its label tv_send_time_name above is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    tvSendTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // Only the RecyclerView reference is bound. No adapter or layout manager is set by this
    // binding.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    // The clear and add buttons are the last two listeners attached, which brings the total to
    // twelve views routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last four views are plain lookups. If any of them is missing, construction throws after
    // all twelve listeners are already attached.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
    target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutThridDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty of the activity's view fields. This includes the twelve clickable ones,
    // whose views are still held in the ClickView fields for the next step.
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.tvLuxian = null;
    target.ivXlu = null;
    target.llyLuxian = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.etHuizhidan = null;
    target.etWuliufei = null;
    target.tvYunfeiTips = null;
    target.rbYunfeiXiankuan = null;
    target.llYunfeiXiankuan = null;
    target.rbYunfeiGuazhang = null;
    target.llYunfeiGuazhang = null;
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvWechatSend = null;
    target.llWechatSendLayout = null;

    // Detaching each listener drops the view's reference to the captured activity. Nulling the
    // ClickView field then drops the binding's own reference to the view.
    rlLogicCompanyClickView.setOnClickListener(null);
    rlLogicCompanyClickView = null;
    ivDelLogicCompanyClickView.setOnClickListener(null);
    ivDelLogicCompanyClickView = null;
    ivAddClientClickView.setOnClickListener(null);
    ivAddClientClickView = null;
    tvLuxianClickView.setOnClickListener(null);
    tvLuxianClickView = null;
    tvLogisticPayTypeClickView.setOnClickListener(null);
    tvLogisticPayTypeClickView = null;
    ivLogisticsPayExplainClickView.setOnClickListener(null);
    ivLogisticsPayExplainClickView = null;
    llYunfeiXiankuanClickView.setOnClickListener(null);
    llYunfeiXiankuanClickView = null;
    llYunfeiGuazhangClickView.setOnClickListener(null);
    llYunfeiGuazhangClickView = null;
    rlSendUserClickView.setOnClickListener(null);
    rlSendUserClickView = null;
    tvSendTimeClickView.setOnClickListener(null);
    tvSendTimeClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
  }
}
