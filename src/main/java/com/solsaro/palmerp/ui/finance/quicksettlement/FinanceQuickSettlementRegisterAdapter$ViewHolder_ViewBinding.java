/*
 * Connects the fields of one list-item holder to the views inside a single inflated item, and
 * clears them on unbind. The adapter's onBindViewHolder writes to every one of these fields, so
 * each id has to be present in the item layout that onCreateViewHolder inflates. Unlike the
 * activity binding, there is no constructor without an explicit root, because a holder is always
 * bound to its own item view.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickSettlementRegisterAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FinanceQuickSettlementRegisterAdapter.ViewHolder target;

    @UiThread
    public FinanceQuickSettlementRegisterAdapter$ViewHolder_ViewBinding(FinanceQuickSettlementRegisterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'ivCheckType'", ImageView.class);
        target.tvCheckOutNo = Utils.findRequiredViewAsType(source, R.id.tv_check_out_no, "field 'tvCheckOutNo'", TextView.class);
        target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvBusinessPrice = Utils.findRequiredViewAsType(source, R.id.tv_business_price, "field 'tvBusinessPrice'", TextView.class);
        target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
        // ivArrow is the control whose click asks the activity to toggle isExpand for that row.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvRegisterRemark = Utils.findRequiredViewAsType(source, R.id.tv_register_remark, "field 'tvRegisterRemark'", TextView.class);
        target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
        target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
        target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
        // ivStatus shows the status label that the adapter chooses from the check status.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // The view at this id has to be a CardView, since the cast is checked here.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        // llHiddenView holds the part the adapter shows or hides according to the row's isExpand
        // flag.
        target.llHiddenView = Utils.findRequiredViewAsType(source, R.id.ll_hidden_view, "field 'llHiddenView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceQuickSettlementRegisterAdapter.ViewHolder target = this.target;
        // As with the activity binding, a second unbind throws, because target is cleared on the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field that was set in the constructor is set back to null here.
        target.ivCheckType = null;
        target.tvCheckOutNo = null;
        target.tvBankDate = null;
        target.tvBankName = null;
        target.tvBusinessPrice = null;
        target.tvBusinessMan = null;
        target.ivArrow = null;
        target.tvRegisterRemark = null;
        target.tvCheckMan = null;
        target.tvCheckDate = null;
        target.tvCheckRemark = null;
        target.ivStatus = null;
        target.cvRootView = null;
        target.llRootView = null;
        target.llHiddenView = null;
    }
}
