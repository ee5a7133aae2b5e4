/*
 * Finds each view that CheckSaleCancelListSearchActivity uses and assigns it to the activity's
 * fields, and clears those fields again when unbind is called, following ButterKnife's Unbinder
 * contract. The one-argument constructor uses the activity's window decor view as the search root
 * and passes it to the two-argument constructor, which does all the lookups. Every lookup is
 * required, so a missing id or a wrong view class fails at bind time with the field named in the
 * message. unbind may run only once; a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleCancelListSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; null after unbind, which marks the bindings as cleared.
     */
    private CheckSaleCancelListSearchActivity target;

    @UiThread
    public CheckSaleCancelListSearchActivity_ViewBinding(CheckSaleCancelListSearchActivity target) {
        // Searches from the decor view, so the activity's content layout has to be set before this
        // runs, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSaleCancelListSearchActivity_ViewBinding(CheckSaleCancelListSearchActivity target, View source) {
        this.target = target;

        // Only this lookup is untyped, so statusBarView is held as a plain View and no cast check
        // applies to it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The header views from backBtn down to titleLayout are required just like the filter
        // views below, so the search layout must include them.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The filter views follow one pattern per criterion: a text ending in Show, a value text
        // and an ivDel image; the date ranges have no Show text, only value text and ivDel image
        // pairs.
        target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
        target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
        target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
        target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
        target.tvSaleManShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_show, "field 'tvSaleManShow'", TextView.class);
        target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
        target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
        target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
        // The check start and end dates repeat the date pattern above with their own ids.
        target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
        target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
        target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
        target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
        // Only fields are assigned here and no click listeners are attached, so the activity sets
        // any handlers for tvReset, tvSearch or the ivDel images itself.
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // These two groups come after the buttons in assignment order, which has no effect because
        // each lookup is independent of the others.
        target.tvPackagePointShow = Utils.findRequiredViewAsType(source, R.id.tv_package_point_show, "field 'tvPackagePointShow'", TextView.class);
        target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
        target.ivDelPackagePoint = Utils.findRequiredViewAsType(source, R.id.iv_del_package_point, "field 'ivDelPackagePoint'", ImageView.class);
        target.tvWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_show, "field 'tvWarehouseShow'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.ivDelWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse, "field 'ivDelWarehouse'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and the clearing below act on the same
        // reference.
        CheckSaleCancelListSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        // Nulls each field set in the constructor, one per lookup, so the activity holds no view
        // references after unbind; this list must stay in step with the lookups when a view is
        // added or removed.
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
        // After unbind, activity code that still reads tvReset, tvSearch or any other bound field
        // gets null.
        target.tvReset = null;
        target.tvSearch = null;
        target.tvPackagePointShow = null;
        target.tvPackagePoint = null;
        target.ivDelPackagePoint = null;
        target.tvWarehouseShow = null;
        target.tvWarehouse = null;
        target.ivDelWarehouse = null;
    }
}
