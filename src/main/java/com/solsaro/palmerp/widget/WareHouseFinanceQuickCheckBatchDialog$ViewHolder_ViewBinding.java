/*
 * Binds each field of the batch finance quick-check dialog's ViewHolder to its widget in the
 * inflated layout, and clears them again on unbind. The constructor looks up fourteen view ids
 * under the given root and casts each to the field's type. unbind() nulls the same fields and may
 * run only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseFinanceQuickCheckBatchDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets this to null to mark the bindings as cleared.
   */
  private WareHouseFinanceQuickCheckBatchDialog.ViewHolder target;

  @UiThread
  public WareHouseFinanceQuickCheckBatchDialog$ViewHolder_ViewBinding(WareHouseFinanceQuickCheckBatchDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvUncheckNum = Utils.findRequiredViewAsType(source, R.id.tv_uncheck_num, "field 'tvUncheckNum'", TextView.class);
    target.tvCollectFee = Utils.findRequiredViewAsType(source, R.id.tv_collect_fee, "field 'tvCollectFee'", TextView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    // tvRemark is bound as an EditText, matching its field type in ViewHolder, even though its
    // name starts with tv.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.ivDelBankCard = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_card, "field 'ivDelBankCard'", ImageView.class);
    target.ivBankCardTip = Utils.findRequiredViewAsType(source, R.id.iv_bank_card_tip, "field 'ivBankCardTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target first means a second call sees null and throws instead of
    // clearing twice.
    WareHouseFinanceQuickCheckBatchDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view hierarchy.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvSelectNum = null;
    target.tvUncheckNum = null;
    target.tvCollectFee = null;
    target.tvPayFee = null;
    target.tvRemark = null;
    target.ivDelRemark = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvBankCard = null;
    target.ivDelBankCard = null;
    target.ivBankCardTip = null;
  }
}
