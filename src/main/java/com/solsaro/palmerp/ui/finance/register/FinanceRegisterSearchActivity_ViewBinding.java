/*
 * Looks up the views of the finance register search screen and stores them in the fields of
 * FinanceRegisterSearchActivity, then clears them again on unbind. The views cover the title bar,
 * the criteria, and the reset and search buttons. Each criterion has a value view, and most also
 * have a label view and a delete icon; the criteria are company type, company name, register
 * number, creator, start date, end date, register status, remark and write-off status. Both
 * constructors end in the two-argument one, and the one-argument form searches the activity
 * window's decor view. Each lookup throws if its view is missing, so binding has to happen after
 * the activity's layout is set. unbind nulls every field and throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.finance.register;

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

public class FinanceRegisterSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as released.
   */
  private FinanceRegisterSearchActivity target;

  @UiThread
  public FinanceRegisterSearchActivity_ViewBinding(FinanceRegisterSearchActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceRegisterSearchActivity_ViewBinding(
      FinanceRegisterSearchActivity target, View source) {
    this.target = target;

    // Looked up as a plain View with no class check, unlike every other field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Title bar views: the back button, three icons and a text in the right-hand button area, the
    // title texts and the title container.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The company type criterion has a value view and a delete icon but no label view, unlike most
    // later criteria.
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.ivDelCompanyType = Utils.findRequiredViewAsType(source, R.id.iv_del_company_type, "field 'ivDelCompanyType'", ImageView.class);
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    // The register number and the remark are EditText fields for typed input, while the other
    // criteria are TextViews that only display a value.
    target.edRegisterNo = Utils.findRequiredViewAsType(source, R.id.ed_register_no, "field 'edRegisterNo'", EditText.class);
    target.ivDelRegisterNo = Utils.findRequiredViewAsType(source, R.id.iv_del_register_no, "field 'ivDelRegisterNo'", ImageView.class);
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    // The start and end dates each have their own value view and delete icon, so either bound can
    // be cleared alone.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
    target.tvRegisterRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_register_remark_show, "field 'tvRegisterRemarkShow'", TextView.class);
    target.edRegisterRemark = Utils.findRequiredViewAsType(source, R.id.ed_register_remark, "field 'edRegisterRemark'", EditText.class);
    target.ivDelRegisterRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_register_remark, "field 'ivDelRegisterRemark'", ImageView.class);
    // Reset and search buttons.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Looked up after the buttons; the lookups do not depend on one another, so their order does
    // not matter.
    target.tvWriteoffStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_writeoff_status_show, "field 'tvWriteoffStatusShow'", TextView.class);
    target.tvWriteoffStatus = Utils.findRequiredViewAsType(source, R.id.tv_writeoff_status, "field 'tvWriteoffStatus'", TextView.class);
    target.ivDelWriteoffStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_writeoff_status, "field 'ivDelWriteoffStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled so the views can still be cleared
    // below.
    FinanceRegisterSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor filled, so the activity no longer holds its views
    // after release.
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
    target.edRegisterNo = null;
    target.ivDelRegisterNo = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvRegisterStatusShow = null;
    target.tvRegisterStatus = null;
    target.ivDelRegisterStatus = null;
    target.tvRegisterRemarkShow = null;
    target.edRegisterRemark = null;
    target.ivDelRegisterRemark = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvWriteoffStatusShow = null;
    target.tvWriteoffStatus = null;
    target.ivDelWriteoffStatus = null;
  }
}
