/*
 * Wires each view field of FinanceRegisterAdapter.ViewHolder to its view in an inflated row, and
 * later releases those links. The constructor looks up 25 required views by resource id in the
 * source view and stores each one, cast to its expected type, in the holder's matching field.
 * unbind nulls the same fields. The constructor must run before unbind, and unbind may run only
 * once per instance, because the first call clears the stored target.
 */
package com.solsaro.palmerp.ui.finance.register;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class FinanceRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind, which
   * is how a second unbind is detected.
   */
  private FinanceRegisterAdapter.ViewHolder target;

  @UiThread
  public FinanceRegisterAdapter$ViewHolder_ViewBinding(FinanceRegisterAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later reach the same holder whose fields were set here.
    this.target = target;

    // Each lookup searches source for the id, checks the view's type and assigns it. The quoted
    // text names the field, so a missing or wrongly typed view reports which field failed. Every
    // id here must exist in the row layout, or construction stops at the first one that is absent.
    target.ivRegisterType = Utils.findRequiredViewAsType(source, R.id.iv_register_type, "field 'ivRegisterType'", ImageView.class);
    target.tvComponyName = Utils.findRequiredViewAsType(source, R.id.tv_compony_name, "field 'tvComponyName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tvPayAccount'", TextView.class);
    target.tvUnPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_un_pay_price, "field 'tvUnPayPrice'", TextView.class);
    target.llUnSettleLayout = Utils.findRequiredViewAsType(source, R.id.ll_un_settle_layout, "field 'llUnSettleLayout'", LinearLayout.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
    target.tvSettle = Utils.findRequiredViewAsType(source, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    target.llSettleLayout = Utils.findRequiredViewAsType(source, R.id.ll_settle_layout, "field 'llSettleLayout'", LinearLayout.class);
    target.ivSettle = Utils.findRequiredViewAsType(source, R.id.iv_settle, "field 'ivSettle'", ImageView.class);
    target.tvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'tvExamine'", TextView.class);
    target.tvRegisterNo = Utils.findRequiredViewAsType(source, R.id.tv_register_no, "field 'tvRegisterNo'", TextView.class);
    target.tvRegisterUser = Utils.findRequiredViewAsType(source, R.id.tv_register_user, "field 'tvRegisterUser'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvRegisterRemark = Utils.findRequiredViewAsType(source, R.id.tv_register_remark, "field 'tvRegisterRemark'", TextView.class);
    target.tvCorrespondingNo = Utils.findRequiredViewAsType(source, R.id.tv_corresponding_no, "field 'tvCorrespondingNo'", TextView.class);
    target.llClaimLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_layout, "field 'llClaimLayout'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the field clearing use one reference even
    // though this.target is reset right after.
    FinanceRegisterAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws, so unbind must be called at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the holder.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. Code that reads these
    // fields after unbind gets null.
    target.ivRegisterType = null;
    target.tvComponyName = null;
    target.tvCompanyType = null;
    target.tvPayType = null;
    target.tvPayAccount = null;
    target.tvUnPayPrice = null;
    target.llUnSettleLayout = null;
    target.tvPayPrice = null;
    target.ivExpand = null;
    target.tvPayDate = null;
    target.tvSettle = null;
    target.llSettleLayout = null;
    target.ivSettle = null;
    target.tvExamine = null;
    target.tvRegisterNo = null;
    target.tvRegisterUser = null;
    target.tvRegisterDate = null;
    target.tvRegisterRemark = null;
    target.tvCorrespondingNo = null;
    target.llClaimLayout = null;
    target.ivStatus = null;
    target.tvDelete = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
