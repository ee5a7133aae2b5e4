/*
 * Looks up the twelve views of one inflated list row and stores them in the matching fields of the
 * adapter's row holder, then clears those fields again on unbind. The constructor must run against
 * the row's root view before any holder field is read, and unbind reverses it once, since a
 * binding object serves exactly one holder.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckQuickPurchaseCancelListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set in the constructor and nulled by unbind, so a null value also
     * marks a binding that has already been cleared.
     */
    private CheckQuickPurchaseCancelListAdapter.ViewHolder target;

    /**
     * Each lookup searches source by id; ButterKnife's required lookup throws
     * IllegalStateException naming the field when the id is absent, and the typed variant also
     * rejects a view of the wrong class, so a row layout missing any of these ids fails here at
     * row creation rather than later during binding.
     */
    @UiThread
    public CheckQuickPurchaseCancelListAdapter$ViewHolder_ViewBinding(CheckQuickPurchaseCancelListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
        target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckQuickPurchaseCancelListAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws, so unbinding twice is an error rather than
        // a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the holder no longer keeps the row's views reachable through these fields.
        target.ivOrderStatus = null;
        target.tvSaleNum = null;
        target.tvOrderDate = null;
        target.tvOrderType = null;
        target.tvOrderSupplier = null;
        target.tvGuazhang = null;
        target.tvMoney = null;
        target.tvCreateDate = null;
        target.tvMan = null;
        target.tvInvoiceType = null;
        target.tvReason = null;
        target.cvRootView = null;
    }
}
