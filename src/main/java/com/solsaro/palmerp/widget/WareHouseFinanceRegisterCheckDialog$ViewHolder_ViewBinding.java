/*
 * Connects the register-check dialog's view holder to its layout. The constructor looks up
 * thirty-three views by resource id, each cast to the type its holder field declares. unbind nulls
 * every one of those fields and the holder reference. The constructor must run before the holder's
 * fields are read, and unbind can succeed only once; a second call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseFinanceRegisterCheckDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; cleared by unbind and checked there to detect a repeat call.
   */
  private WareHouseFinanceRegisterCheckDialog.ViewHolder target;

  /**
   * Runs on the UI thread. A view missing from source, or one whose class does not match, makes
   * ButterKnife throw with the quoted field description, so any layout change must keep these ids
   * and types.
   */
  @UiThread
  public WareHouseFinanceRegisterCheckDialog$ViewHolder_ViewBinding(
      WareHouseFinanceRegisterCheckDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'tvRegisterType'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // Each input row has a delete icon bound alongside it: account type, register price, bank
    // date, summary, remark and check remark.
    target.ivDelAccountType = Utils.findRequiredViewAsType(source, R.id.iv_del_account_type, "field 'ivDelAccountType'", ImageView.class);
    target.edRegisterPrice = Utils.findRequiredViewAsType(source, R.id.ed_register_price, "field 'edRegisterPrice'", EditText.class);
    target.ivDelRegisterPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_register_price, "field 'ivDelRegisterPrice'", ImageView.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.ivDelBankDate = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_date, "field 'ivDelBankDate'", ImageView.class);
    target.tvRegisterSummaryShow = Utils.findRequiredViewAsType(source, R.id.tv_register_summary_show, "field 'tvRegisterSummaryShow'", TextView.class);
    target.edRegisterSummary = Utils.findRequiredViewAsType(source, R.id.ed_register_summary, "field 'edRegisterSummary'", EditText.class);
    target.ivDelRegisterSummary = Utils.findRequiredViewAsType(source, R.id.iv_del_register_summary, "field 'ivDelRegisterSummary'", ImageView.class);
    target.tvRegisterRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_register_remark_show, "field 'tvRegisterRemarkShow'", TextView.class);
    target.edRegisterRemark = Utils.findRequiredViewAsType(source, R.id.ed_register_remark, "field 'edRegisterRemark'", EditText.class);
    target.ivDelRegisterRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_register_remark, "field 'ivDelRegisterRemark'", ImageView.class);
    // The two radio buttons and their group are bound separately, so the holder can read either
    // the buttons or the group.
    target.rbReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_return_warehouse, "field 'rbReturnWarehouse'", RadioButton.class);
    target.rbReturnSupplier = Utils.findRequiredViewAsType(source, R.id.rb_return_supplier, "field 'rbReturnSupplier'", RadioButton.class);
    target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    target.edCheckRemark = Utils.findRequiredViewAsType(source, R.id.ed_check_remark, "field 'edCheckRemark'", EditText.class);
    target.ivDelCheckRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_check_remark, "field 'ivDelCheckRemark'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    // edRegisterPriceShow is typed TextView. An EditText in the layout would also pass this cast,
    // since EditText extends TextView.
    target.edRegisterPriceShow = Utils.findRequiredViewAsType(source, R.id.ed_register_price_show, "field 'edRegisterPriceShow'", TextView.class);
    target.tvAccountNameShow = Utils.findRequiredViewAsType(source, R.id.tv_account_name_show, "field 'tvAccountNameShow'", TextView.class);
    target.tvAccountNameTip = Utils.findRequiredViewAsType(source, R.id.tv_account_name_tip, "field 'tvAccountNameTip'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super. this.target is read and cleared first, so a second
   * call throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    WareHouseFinanceRegisterCheckDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty-three fields in the order they were set, so the holder keeps no views after
    // unbinding.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvRegisterType = null;
    target.tvCompanyType = null;
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.tvPayType = null;
    target.tvAccountType = null;
    target.ivDelAccountType = null;
    target.edRegisterPrice = null;
    target.ivDelRegisterPrice = null;
    target.tvBankDate = null;
    target.ivDelBankDate = null;
    target.tvRegisterSummaryShow = null;
    target.edRegisterSummary = null;
    target.ivDelRegisterSummary = null;
    target.tvRegisterRemarkShow = null;
    target.edRegisterRemark = null;
    target.ivDelRegisterRemark = null;
    target.rbReturnWarehouse = null;
    target.rbReturnSupplier = null;
    target.rgReturnType = null;
    target.edCheckRemark = null;
    target.ivDelCheckRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvCheckRemark = null;
    target.edRegisterPriceShow = null;
    target.tvAccountNameShow = null;
    target.tvAccountNameTip = null;
  }
}
