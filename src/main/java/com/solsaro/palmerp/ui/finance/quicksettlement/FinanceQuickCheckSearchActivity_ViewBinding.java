/*
 * Connects a FinanceQuickCheckSearchActivity to its search form. The constructor looks up the
 * title bar views and a series of filter rows and stores each view into the activity's field of
 * the same name; unbind sets every one of those fields back to null. Each filter from check type
 * through business end date pairs a value view, a TextView or for the check number an EditText,
 * with an ImageView whose id begins with iv_del_, and three rows also carry a separate _show
 * TextView. No click listeners are attached here, so whatever these views do on a tap is set up by
 * the activity.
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

public class FinanceQuickCheckSearchActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the activity; it is null once unbind has run, which is how a
     * repeated unbind is detected.
     */
    private FinanceQuickCheckSearchActivity target;

    @UiThread
    public FinanceQuickCheckSearchActivity_ViewBinding(FinanceQuickCheckSearchActivity target) {
        // The one-argument form searches the activity's whole window from its decor view, so it
        // only works after the activity's content view is set; before that, the first required
        // lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceQuickCheckSearchActivity_ViewBinding(FinanceQuickCheckSearchActivity target, View source) {
        // The two-argument form lets a caller pass any root view that contains every id looked up
        // below.
        this.target = target;

        // statusBarView is found as a plain View, so any view class with this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Title bar views follow: each lookup throws IllegalStateException naming the field if the
        // id is absent or the view is not of the requested class, so a renamed or retyped layout
        // view fails as soon as the activity binds.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Check filters start here, each value TextView immediately followed by its iv_del_
        // ImageView.
        target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
        target.ivDelCheckType = Utils.findRequiredViewAsType(source, R.id.iv_del_check_type, "field 'ivDelCheckType'", ImageView.class);
        target.tvSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_settlement_status, "field 'tvSettlementStatus'", TextView.class);
        target.ivDelSettlementStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_status, "field 'ivDelSettlementStatus'", ImageView.class);
        target.tvObjectType = Utils.findRequiredViewAsType(source, R.id.tv_object_type, "field 'tvObjectType'", TextView.class);
        target.ivDelObjectType = Utils.findRequiredViewAsType(source, R.id.iv_del_object_type, "field 'ivDelObjectType'", ImageView.class);
        target.tvObjectName = Utils.findRequiredViewAsType(source, R.id.tv_object_name, "field 'tvObjectName'", TextView.class);
        target.ivDelObjectName = Utils.findRequiredViewAsType(source, R.id.iv_del_object_name, "field 'ivDelObjectName'", ImageView.class);
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.ivDelCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_check_status, "field 'ivDelCheckStatus'", ImageView.class);
        // The check-man row has an extra _show TextView ahead of its value view; the company-name
        // and business-man rows below use the same three-view layout.
        target.tvCheckManShow = Utils.findRequiredViewAsType(source, R.id.tv_check_man_show, "field 'tvCheckManShow'", TextView.class);
        target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
        target.ivDelCheckMan = Utils.findRequiredViewAsType(source, R.id.iv_del_check_man, "field 'ivDelCheckMan'", ImageView.class);
        target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
        target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
        target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
        target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
        // The check number is the only filter bound as an EditText, so it is the only one whose
        // value can be typed straight into the form; the others are TextViews.
        target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
        target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
        // Company and business filters repeat the same value-plus-iv_del_ pairing as the check
        // filters above.
        target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
        target.ivDelCompanyType = Utils.findRequiredViewAsType(source, R.id.iv_del_company_type, "field 'ivDelCompanyType'", ImageView.class);
        target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
        target.ivDelBusinessType = Utils.findRequiredViewAsType(source, R.id.iv_del_business_type, "field 'ivDelBusinessType'", ImageView.class);
        target.tvFinanceSelement = Utils.findRequiredViewAsType(source, R.id.tv_finance_selement, "field 'tvFinanceSelement'", TextView.class);
        target.ivDelFinanceSelement = Utils.findRequiredViewAsType(source, R.id.iv_del_finance_selement, "field 'ivDelFinanceSelement'", ImageView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
        target.tvBusinessManShow = Utils.findRequiredViewAsType(source, R.id.tv_business_man_show, "field 'tvBusinessManShow'", TextView.class);
        target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
        target.ivDelBusinessMan = Utils.findRequiredViewAsType(source, R.id.iv_del_business_man, "field 'ivDelBusinessMan'", ImageView.class);
        target.tvBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.tv_business_start_date, "field 'tvBusinessStartDate'", TextView.class);
        target.ivDelBusinessStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_start_date, "field 'ivDelBusinessStartDate'", ImageView.class);
        target.tvBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.tv_business_end_date, "field 'tvBusinessEndDate'", TextView.class);
        target.ivDelBusinessEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_business_end_date, "field 'ivDelBusinessEndDate'", ImageView.class);
        // tvReset and tvSearch are bound like the filters, with no listener attached here.
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceQuickCheckSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws at the null check
        // instead of running through the list again.
        this.target = null;

        // Each field set by the constructor is cleared here; a view added to the constructor needs
        // a matching line in this list, or the activity keeps holding that view after unbind.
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
        target.tvCheckType = null;
        target.ivDelCheckType = null;
        target.tvSettlementStatus = null;
        target.ivDelSettlementStatus = null;
        target.tvObjectType = null;
        target.ivDelObjectType = null;
        target.tvObjectName = null;
        target.ivDelObjectName = null;
        target.tvCheckStatus = null;
        target.ivDelCheckStatus = null;
        target.tvCheckManShow = null;
        target.tvCheckMan = null;
        target.ivDelCheckMan = null;
        target.tvCheckStartDate = null;
        target.ivDelCheckStartDate = null;
        target.tvCheckEndDate = null;
        target.ivDelCheckEndDate = null;
        // Clearing edCheckNo drops only the reference; any text typed into it is neither read nor
        // saved here.
        target.edCheckNo = null;
        target.ivDelCheckNo = null;
        target.tvCompanyType = null;
        target.ivDelCompanyType = null;
        target.tvCompanyNameShow = null;
        target.tvCompanyName = null;
        target.ivDelCompanyName = null;
        target.tvBusinessType = null;
        target.ivDelBusinessType = null;
        target.tvFinanceSelement = null;
        target.ivDelFinanceSelement = null;
        target.tvSendType = null;
        target.ivDelSendType = null;
        target.tvBusinessManShow = null;
        target.tvBusinessMan = null;
        target.ivDelBusinessMan = null;
        target.tvBusinessStartDate = null;
        target.ivDelBusinessStartDate = null;
        target.tvBusinessEndDate = null;
        target.ivDelBusinessEndDate = null;
        // The reset and search views are cleared last, matching the order in which the constructor
        // bound them.
        target.tvReset = null;
        target.tvSearch = null;
    }
}
