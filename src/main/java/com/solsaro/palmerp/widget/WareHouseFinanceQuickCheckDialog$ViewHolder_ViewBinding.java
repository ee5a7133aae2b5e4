/*
 * Connects the quick-check dialog's view holder to its layout. The constructor finds eighteen
 * views in the inflated layout by resource id and stores each one in the matching holder field.
 * unbind later nulls every one of those fields and drops the holder reference. The constructor
 * must run before any holder field is read, and unbind can succeed only once.
 */
package com.solsaro.palmerp.widget;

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

public class WareHouseFinanceQuickCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is also how a second unbind call
   * is detected.
   */
  private WareHouseFinanceQuickCheckDialog.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
   * given class. If a view is absent or of another type, ButterKnife throws with the quoted field
   * description in its message, so the layout and the holder's declared types must agree.
   */
  @UiThread
  public WareHouseFinanceQuickCheckDialog$ViewHolder_ViewBinding(
      WareHouseFinanceQuickCheckDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvCheckAss = Utils.findRequiredViewAsType(source, R.id.tv_check_ass, "field 'tvCheckAss'", TextView.class);
    target.tvCheckOutNo = Utils.findRequiredViewAsType(source, R.id.tv_check_out_no, "field 'tvCheckOutNo'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPriceType = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_type, "field 'tvPayPriceType'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.edCheckRemark = Utils.findRequiredViewAsType(source, R.id.ed_check_remark, "field 'edCheckRemark'", EditText.class);
    target.ivDelCheckRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_check_remark, "field 'ivDelCheckRemark'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.ivDelBankCard = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_card, "field 'ivDelBankCard'", ImageView.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super. this.target is read and cleared before the fields
   * are nulled, so a repeated call fails at once with IllegalStateException instead of doing
   * nothing.
   */
  @CallSuper
  @Override
  public void unbind() {
    WareHouseFinanceQuickCheckDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive the dialog's views without keeping them
    // reachable.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvCheckAss = null;
    target.tvCheckOutNo = null;
    target.tvCompanyName = null;
    target.tvPayType = null;
    target.tvPayPriceType = null;
    target.tvPayPrice = null;
    target.edCheckRemark = null;
    target.ivDelCheckRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvBankCard = null;
    target.ivDelBankCard = null;
    target.llBankCard = null;
  }
}
