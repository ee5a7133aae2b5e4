/*
 * Links the search form of a FinanceQuickHistorySearchActivity (title bar, object, company,
 * number, person and date filters with their delete icons, and the reset and search buttons) to
 * the activity's fields, and clears them on unbind. No click listeners are set here; unbind only
 * nulls the fields.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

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

public class FinanceQuickHistorySearchActivity_ViewBinding implements Unbinder {
  private FinanceQuickHistorySearchActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole hierarchy
   * can be found. The activity's content must already be set before this runs.
   */
  @UiThread
  public FinanceQuickHistorySearchActivity_ViewBinding(
      FinanceQuickHistorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceQuickHistorySearchActivity_ViewBinding(FinanceQuickHistorySearchActivity target,
      View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view class is accepted for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvObjectType = Utils.findRequiredViewAsType(source, R.id.tv_object_type, "field 'tvObjectType'", TextView.class);
    target.ivDelObjectType = Utils.findRequiredViewAsType(source, R.id.iv_del_object_type, "field 'ivDelObjectType'", ImageView.class);
    target.tvObjectName = Utils.findRequiredViewAsType(source, R.id.tv_object_name, "field 'tvObjectName'", TextView.class);
    target.ivDelObjectName = Utils.findRequiredViewAsType(source, R.id.iv_del_object_name, "field 'ivDelObjectName'", ImageView.class);
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    // The check-number and settlement-number filters are bound as EditText. The settlement-person
    // filter below is bound as a TextView.
    target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
    target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
    target.edSettlementNo = Utils.findRequiredViewAsType(source, R.id.ed_settlement_no, "field 'edSettlementNo'", EditText.class);
    target.ivDelSettlementNo = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_no, "field 'ivDelSettlementNo'", ImageView.class);
    target.edSettlementMan = Utils.findRequiredViewAsType(source, R.id.ed_settlement_man, "field 'edSettlementMan'", TextView.class);
    target.ivDelSettlementMan = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_man, "field 'ivDelSettlementMan'", ImageView.class);
    // Each date filter is a TextView paired with its own delete icon, like the other filters.
    target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
    target.ivDelBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_start_date, "field 'ivDelBusinessStartDate'", ImageView.class);
    target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
    target.ivDelBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_end_date, "field 'ivDelBusinessEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first one nulls the target before clearing.
    FinanceQuickHistorySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, which leaves the activity holding no views from this binding.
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
    target.tvObjectType = null;
    target.ivDelObjectType = null;
    target.tvObjectName = null;
    target.ivDelObjectName = null;
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.edCheckNo = null;
    target.ivDelCheckNo = null;
    target.edSettlementNo = null;
    target.ivDelSettlementNo = null;
    target.edSettlementMan = null;
    target.ivDelSettlementMan = null;
    target.tvBusinessStartDate = null;
    target.ivDelBusinessStartDate = null;
    target.tvBusinessEndDate = null;
    target.ivDelBusinessEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
