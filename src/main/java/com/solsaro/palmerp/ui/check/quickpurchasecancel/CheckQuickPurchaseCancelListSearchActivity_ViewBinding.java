/*
 * Connects the search screen's views to the activity's fields by id and disconnects them again.
 * Either constructor looks up every view in a root view, defaulting to the window's decor view,
 * and writes it into the activity; unbind later nulls each field and the stored target. The layout
 * pairs filter values with delete icons, alongside header controls and reset and search buttons,
 * and every one of these ids has to exist with the expected view class for construction to
 * succeed.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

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

public class CheckQuickPurchaseCancelListSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; this is the only state, and its null value marks that unbind has
     * already happened.
     */
    private CheckQuickPurchaseCancelListSearchActivity target;

    /**
     * Uses the window's decor view as the search root, so the whole window hierarchy is searched;
     * the activity's layout must already be set, or the required lookups throw.
     */
    @UiThread
    public CheckQuickPurchaseCancelListSearchActivity_ViewBinding(CheckQuickPurchaseCancelListSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckQuickPurchaseCancelListSearchActivity_ViewBinding(CheckQuickPurchaseCancelListSearchActivity target, View source) {
        this.target = target;

        // statusBarView is taken as a plain View with no cast because only findRequiredView is
        // used; every other field goes through the typed lookup, which throws if the found view's
        // class differs.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The header views are required too, so any layout used with this binding must contain the
        // full title bar.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // From here the filters mostly come as triples: a caption view ending in Show, the value
        // view, and a delete icon; the check number and the four date fields have only a value and
        // a delete icon.
        target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
        target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
        target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
        target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
        target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
        target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
        // The only EditText among the filters; all the other filter values are TextViews.
        target.edCheckNo = Utils.findRequiredViewAsType(source, R.id.ed_check_no, "field 'edCheckNo'", EditText.class);
        target.ivDelCheckNo = Utils.findRequiredViewAsType(source, R.id.iv_del_check_no, "field 'ivDelCheckNo'", ImageView.class);
        // Two date ranges follow, each as a start and an end with its own delete icon; this
        // binding links none of them to each other.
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
        // Reset and search are plain TextViews, and this class attaches no click listeners, so any
        // click handling lives outside it.
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    /**
     * Call once, after the activity's views are no longer needed; it clears the stored target
     * first and then every field the constructor set, in the same order.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckQuickPurchaseCancelListSearchActivity target = this.target;
        // A second call throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that reads them after
        // unbind gets a NullPointerException.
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
