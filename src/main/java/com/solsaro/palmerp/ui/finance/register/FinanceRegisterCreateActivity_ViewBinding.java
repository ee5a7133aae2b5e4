/*
 * Connects the finance register create screen's view fields to views in its layout by id, and
 * releases them again. The two-argument constructor searches a source view tree for each id and
 * assigns the match to the activity's field. The one-argument constructor passes the window's
 * decor view as that tree, so its lookups only succeed once the activity's content view has been
 * set. unbind clears every field the constructor filled, and it can run only once per binding
 * object.
 */
package com.solsaro.palmerp.ui.finance.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * The activity's fields are assigned directly from this class, so each must stay accessible from
 * this package and declared with a type the cast below can satisfy.
 */
public class FinanceRegisterCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is what makes a second unbind call fail.
   */
  private FinanceRegisterCreateActivity target;

  @UiThread
  public FinanceRegisterCreateActivity_ViewBinding(FinanceRegisterCreateActivity target) {
    // Searches the whole window, so views under the decor view but outside the content layout are
    // reachable too; the lookups fail if the layout has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceRegisterCreateActivity_ViewBinding(FinanceRegisterCreateActivity target,
      View source) {
    // Stored before any lookup so unbind can later reach the activity whose fields it must clear.
    this.target = target;

    // Only the status bar is fetched as a plain View, with no type check; a missing id still
    // fails, with the quoted field description in the exception message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each findRequiredViewAsType call finds the id under source and casts the result to the given
    // class, so a missing view or a layout element of another type stops the binding with an
    // exception instead of leaving a null field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.ivDelCompanyType = Utils.findRequiredViewAsType(source, R.id.iv_del_company_type, "field 'ivDelCompanyType'", ImageView.class);
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivDelPayType = Utils.findRequiredViewAsType(source, R.id.iv_del_pay_type, "field 'ivDelPayType'", ImageView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.ivDelAccountType = Utils.findRequiredViewAsType(source, R.id.iv_del_account_type, "field 'ivDelAccountType'", ImageView.class);
    // The price, summary, remark and business number inputs are bound as EditText, while value
    // fields such as company type, pay type, account type and bank date are TextView; changing a
    // layout element between these types breaks the cast here.
    target.edRegisterPrice = Utils.findRequiredViewAsType(source, R.id.ed_register_price, "field 'edRegisterPrice'", EditText.class);
    target.ivDelRegisterPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_register_price, "field 'ivDelRegisterPrice'", ImageView.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.ivDelBankDate = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_date, "field 'ivDelBankDate'", ImageView.class);
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    target.tvRegisterSummaryShow = Utils.findRequiredViewAsType(source, R.id.tv_register_summary_show, "field 'tvRegisterSummaryShow'", TextView.class);
    target.edRegisterSummary = Utils.findRequiredViewAsType(source, R.id.ed_register_summary, "field 'edRegisterSummary'", EditText.class);
    target.ivDelRegisterSummary = Utils.findRequiredViewAsType(source, R.id.iv_del_register_summary, "field 'ivDelRegisterSummary'", ImageView.class);
    target.tvRegisterRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_register_remark_show, "field 'tvRegisterRemarkShow'", TextView.class);
    target.edRegisterRemark = Utils.findRequiredViewAsType(source, R.id.ed_register_remark, "field 'edRegisterRemark'", EditText.class);
    target.ivDelRegisterRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_register_remark, "field 'ivDelRegisterRemark'", ImageView.class);
    target.tvArPrice = Utils.findRequiredViewAsType(source, R.id.tv_ar_price, "field 'tvArPrice'", TextView.class);
    target.tvApPrice = Utils.findRequiredViewAsType(source, R.id.tv_ap_price, "field 'tvApPrice'", TextView.class);
    // Despite the ed prefix, this view and the other Show and Tip views are cast only to TextView,
    // so the layout may use any TextView subclass for them, EditText included.
    target.edAccountTypeShow = Utils.findRequiredViewAsType(source, R.id.ed_account_type_show, "field 'edAccountTypeShow'", TextView.class);
    target.edRegisterPriceShow = Utils.findRequiredViewAsType(source, R.id.ed_register_price_show, "field 'edRegisterPriceShow'", TextView.class);
    // Each radio button is bound to its own field; this class attaches no listeners to them or to
    // any other view, and only assigns fields.
    target.rbCollect = Utils.findRequiredViewAsType(source, R.id.rb_collect, "field 'rbCollect'", RadioButton.class);
    target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rbPay'", RadioButton.class);
    target.llArPrice = Utils.findRequiredViewAsType(source, R.id.ll_ar_price, "field 'llArPrice'", LinearLayout.class);
    target.llApPrice = Utils.findRequiredViewAsType(source, R.id.ll_ap_price, "field 'llApPrice'", LinearLayout.class);
    target.edCostTypeShow = Utils.findRequiredViewAsType(source, R.id.ed_cost_type_show, "field 'edCostTypeShow'", TextView.class);
    target.tvCostType = Utils.findRequiredViewAsType(source, R.id.tv_cost_type, "field 'tvCostType'", TextView.class);
    target.ivDelCostType = Utils.findRequiredViewAsType(source, R.id.iv_del_cost_type, "field 'ivDelCostType'", ImageView.class);
    target.edBusinessNoShow = Utils.findRequiredViewAsType(source, R.id.ed_business_no_show, "field 'edBusinessNoShow'", TextView.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.tvShowBusinessInfo = Utils.findRequiredViewAsType(source, R.id.tv_show_business_info, "field 'tvShowBusinessInfo'", TextView.class);
    target.tvBusinessNoTip = Utils.findRequiredViewAsType(source, R.id.tv_business_no_tip, "field 'tvBusinessNoTip'", TextView.class);
    target.edAccountTypeShowTip = Utils.findRequiredViewAsType(source, R.id.ed_account_type_show_tip, "field 'edAccountTypeShowTip'", TextView.class);
    target.tvBankDateTip = Utils.findRequiredViewAsType(source, R.id.tv_bank_date_tip, "field 'tvBankDateTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target has been reset.
    FinanceRegisterCreateActivity target = this.target;
    // A second unbind on the same object throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting target before clearing the fields is what marks this binding as spent for the
    // check above.
    this.target = null;

    // Every field set in the constructor is nulled here so the activity stops referring to its
    // views after unbinding; a field added to the constructor needs a matching line in this list.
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
    target.tvCompanyType = null;
    target.ivDelCompanyType = null;
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.tvPayType = null;
    target.ivDelPayType = null;
    target.tvAccountType = null;
    target.ivDelAccountType = null;
    target.edRegisterPrice = null;
    target.ivDelRegisterPrice = null;
    target.tvBankDate = null;
    target.ivDelBankDate = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvRegisterSummaryShow = null;
    target.edRegisterSummary = null;
    target.ivDelRegisterSummary = null;
    target.tvRegisterRemarkShow = null;
    target.edRegisterRemark = null;
    target.ivDelRegisterRemark = null;
    target.tvArPrice = null;
    target.tvApPrice = null;
    target.edAccountTypeShow = null;
    target.edRegisterPriceShow = null;
    target.rbCollect = null;
    target.rbPay = null;
    target.llArPrice = null;
    target.llApPrice = null;
    target.edCostTypeShow = null;
    target.tvCostType = null;
    target.ivDelCostType = null;
    target.edBusinessNoShow = null;
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.tvShowBusinessInfo = null;
    target.tvBusinessNoTip = null;
    target.edAccountTypeShowTip = null;
    target.tvBankDateTip = null;
  }
}
