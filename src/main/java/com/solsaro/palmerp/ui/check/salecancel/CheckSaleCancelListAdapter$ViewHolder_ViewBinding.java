/*
 * Looks up each view of a CheckSaleCancelListAdapter.ViewHolder row inside its item layout and
 * stores it in the holder's fields, then clears those fields again on unbind, following
 * ButterKnife's Unbinder contract. The constructor runs on the UI thread against the row's root
 * view, and unbind may be called only once.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleCancelListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which is how a second unbind call is detected.
     */
    private CheckSaleCancelListAdapter.ViewHolder target;

    @UiThread
    public CheckSaleCancelListAdapter$ViewHolder_ViewBinding(CheckSaleCancelListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is absent under the source view or the view is not of
        // the given class, ButterKnife throws with the quoted field name in its message, so the
        // row layout must contain all eleven ids.
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
        target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSaleCancelListAdapter.ViewHolder target = this.target;
        // The null check makes a repeated unbind fail fast here instead of touching the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call reaches the check above.
        this.target = null;

        // Dropping every view reference set in the constructor stops the holder from keeping views
        // of a layout no longer in use; this list must stay in step with the lookups above.
        target.ivOrderStatus = null;
        target.tvSaleNum = null;
        target.tvOrderDate = null;
        target.tvOrderType = null;
        target.tvOrderSupplier = null;
        target.tvGuazhang = null;
        target.tvMoney = null;
        target.tvCreateDate = null;
        target.tvMan = null;
        target.tvReason = null;
        target.cvRootView = null;
    }
}
