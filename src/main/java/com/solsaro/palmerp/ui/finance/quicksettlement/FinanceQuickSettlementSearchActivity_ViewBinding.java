/*
 * Connects the search screen's widget fields to the views in its layout, and disconnects them
 * again. One constructor starts from the activity's window, and the other from any root view.
 * Either one looks up every widget id once and stores the result in the matching field of the
 * activity. unbind() undoes this by setting every one of those fields to null, and it works only
 * once per instance.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the activity between binding and unbinding. Create it only after the activity's layout is
 * in place, and call unbind() once the views are no longer needed.
 */
public class FinanceQuickSettlementSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null afterwards, which is how a repeated unbind()
   * is detected.
   */
  private FinanceQuickSettlementSearchActivity target;

  /**
   * Searches the window's whole decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public FinanceQuickSettlementSearchActivity_ViewBinding(FinanceQuickSettlementSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in source order. If an id is missing or has the wrong type, the lookup
   * throws and the constructor stops, so fields assigned before that point stay set and the rest
   * stay untouched.
   */
  @UiThread
  public FinanceQuickSettlementSearchActivity_ViewBinding(FinanceQuickSettlementSearchActivity target,
      View source) {
    this.target = target;

    // Bound as a plain View with no type check, so any widget class in the layout with this id is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The quoted string is only the description that Butter Knife puts into its error message when
    // the view is missing or cannot be cast to the given class.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // From here on, the search criteria come in pairs: a text or edit widget holding a value, and
    // an ImageView next to it. The field names pair each delete-prefixed icon with its value
    // field.
    target.edSupplierNo = Utils.findRequiredViewAsType(source, R.id.ed_supplier_no, "field 'edSupplierNo'", EditText.class);
    target.ivDelSupplierNo = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_no, "field 'ivDelSupplierNo'", ImageView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.ivDelCheckType = Utils.findRequiredViewAsType(source, R.id.iv_del_check_type, "field 'ivDelCheckType'", ImageView.class);
    target.tvFinanceSelement = Utils.findRequiredViewAsType(source, R.id.tv_finance_selement, "field 'tvFinanceSelement'", TextView.class);
    target.ivDelFinanceSelement = Utils.findRequiredViewAsType(source, R.id.iv_del_finance_selement, "field 'ivDelFinanceSelement'", ImageView.class);
    target.tvObjectType = Utils.findRequiredViewAsType(source, R.id.tv_object_type, "field 'tvObjectType'", TextView.class);
    target.ivDelObjectType = Utils.findRequiredViewAsType(source, R.id.iv_del_object_type, "field 'ivDelObjectType'", ImageView.class);
    target.tvObjectName = Utils.findRequiredViewAsType(source, R.id.tv_object_name, "field 'tvObjectName'", TextView.class);
    target.ivDelObjectName = Utils.findRequiredViewAsType(source, R.id.iv_del_object_name, "field 'ivDelObjectName'", ImageView.class);
    target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
    target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
    // tvCompanyNameShow has no icon paired with it; only tvCompanyName has one.
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
    target.ivDelCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_check_status, "field 'ivDelCheckStatus'", ImageView.class);
    // The only CheckBox among the criteria; it has no paired icon.
    target.cbUnStore = Utils.findRequiredViewAsType(source, R.id.cb_un_store, "field 'cbUnStore'", CheckBox.class);
    target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
    target.ivDelBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_start_date, "field 'ivDelBusinessStartDate'", ImageView.class);
    target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
    target.ivDelBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_end_date, "field 'ivDelBusinessEndDate'", ImageView.class);
    // The two action texts at the bottom of the form, bound like the rest with no click handling
    // set up here.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_settlement_status, "field 'tvSettlementStatus'", TextView.class);
    target.ivDelSettlementStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_status, "field 'ivDelSettlementStatus'", ImageView.class);
  }

  /**
   * Carries no click listeners to detach, so unbinding only drops field references.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementSearchActivity target = this.target;
    // A second call hits this check and throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance's own reference is cleared first, so the activity can no longer be reached
    // through this binding; the local copy is still used for the nulling below.
    this.target = null;

    // After these assignments, any code in the activity that reads these fields gets null, so view
    // access must not happen after unbind().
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
    target.edSupplierNo = null;
    target.ivDelSupplierNo = null;
    target.tvCheckType = null;
    target.ivDelCheckType = null;
    target.tvFinanceSelement = null;
    target.ivDelFinanceSelement = null;
    target.tvObjectType = null;
    target.ivDelObjectType = null;
    target.tvObjectName = null;
    target.ivDelObjectName = null;
    target.edCheckNo = null;
    target.ivDelCheckNo = null;
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.tvCheckStatus = null;
    target.ivDelCheckStatus = null;
    target.cbUnStore = null;
    target.tvBusinessStartDate = null;
    target.ivDelBusinessStartDate = null;
    target.tvBusinessEndDate = null;
    target.ivDelBusinessEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvSettlementStatus = null;
    target.ivDelSettlementStatus = null;
  }
}
