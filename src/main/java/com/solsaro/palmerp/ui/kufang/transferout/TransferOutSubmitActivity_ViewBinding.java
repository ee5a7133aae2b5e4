/*
 * Binds the nineteen views of the transfer-out submit layout into fields of
 * TransferOutSubmitActivity with ButterKnife's Utils lookups, and clears them again in unbind. No
 * click listeners are attached here, so apart from the target the binding keeps no per-view state.
 * Each lookup throws, quoting the field name, if the id is absent or the view is not the declared
 * class.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferOutSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what makes a second unbind throw.
   */
  private TransferOutSubmitActivity target;

  @UiThread
  public TransferOutSubmitActivity_ViewBinding(TransferOutSubmitActivity target) {
    // Searches under the window's decor view, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutSubmitActivity_ViewBinding(TransferOutSubmitActivity target, View source) {
    this.target = target;

    // Lookups run top to bottom, and the first missing or mistyped view aborts construction. The
    // activity may then be left with only some fields set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    // rl_logic_company is checked against TextView here, so the layout must hold a TextView or a
    // subclass at that id, or the cast check throws.
    target.rlLogicCompany = Utils.findRequiredViewAsType(source, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    target.ivDelLogicCompany = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    target.tvLogisticPayType = Utils.findRequiredViewAsType(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    target.ivLogisticsPayExplain = Utils.findRequiredViewAsType(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    // tv_remark must be an EditText or a subclass for the type check to pass.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
    target.llLogisticPay = Utils.findRequiredViewAsType(source, R.id.ll_logistic_pay, "field 'llLogisticPay'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
    target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutSubmitActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call is rejected up front
    // instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared. With no listeners attached by this binding, nothing
    // else needs detaching.
    target.tvName = null;
    target.ivClose = null;
    target.tvSendType = null;
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.tvSendPoint = null;
    target.tvRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llLogistics = null;
    target.llLogisticPay = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvWechatSend = null;
    target.llWechatSendLayout = null;
  }
}
