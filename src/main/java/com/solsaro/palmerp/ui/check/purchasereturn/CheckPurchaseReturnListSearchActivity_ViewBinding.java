/*
 * Connects the fields of the purchase-return list search screen to views in its inflated layout,
 * and later releases them. The one-argument constructor searches the activity's window decor view,
 * while the two-argument form accepts any root view. Each required lookup casts the view to the
 * stated widget class, and the field description string is used in the error when an id is absent.
 * The binding holds the activity until unbind, which clears that reference first and then nulls
 * the view fields, so unbind can run only once per binding.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckPurchaseReturnListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value afterwards marks the binding as
   * cleared and makes a second unbind throw.
   */
  private CheckPurchaseReturnListSearchActivity target;

  @UiThread
  public CheckPurchaseReturnListSearchActivity_ViewBinding(
      CheckPurchaseReturnListSearchActivity target) {
    // Uses the decor view as the root, so every id is looked up across the whole window; the
    // activity must already have its content view set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPurchaseReturnListSearchActivity_ViewBinding(
      CheckPurchaseReturnListSearchActivity target, View source) {
    this.target = target;

    // statusBarView is bound as a plain View with no type check, unlike the others, which are cast
    // to the class given as the last argument; a mismatch between the layout widget and that class
    // fails here rather than later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'",
        ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'",
        ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'",
        LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'",
        TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'",
        TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'",
        LinearLayout.class);
    // Most search criteria come as a value TextView paired with an iv_del icon, and some also have
    // a separate _show view; the check number uses an EditText, and the reset and search buttons
    // close the list.
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
    target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
    target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPurchaseReturnListSearchActivity target = this.target;
    // Reading the field into a local before nulling it lets the method fail fast on a repeated
    // call, yet still clear the views of the activity captured on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree so nothing touches stale
    // views after unbind; each field bound in the constructor is cleared here, so a new binding
    // must be added to both lists.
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
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.tvRegisterStatusShow = null;
    target.tvRegisterStatus = null;
    target.ivDelRegisterStatus = null;
    target.tvSaleManShow = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.edCheckNo = null;
    target.ivDelCheckNo = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
