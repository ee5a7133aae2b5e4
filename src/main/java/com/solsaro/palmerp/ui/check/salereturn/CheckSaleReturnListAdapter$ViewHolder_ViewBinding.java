/*
 * Fills each view field of the sale-return row holder by finding its id in the row view, checking
 * the view's type and casting it. `unbind` later sets all those fields back to null. The
 * constructor must be given the inflated row, because `findRequiredViewAsType` throws an exception
 * when an id is missing or has another type. `unbind` may run only once per binding.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleReturnListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. Null after `unbind`, which is how a repeated
     * `unbind` is detected.
     */
    private CheckSaleReturnListAdapter.ViewHolder target;

    @UiThread
    public CheckSaleReturnListAdapter$ViewHolder_ViewBinding(CheckSaleReturnListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message if the id is absent from the
        // row layout.
        target.ivOrderStatusThis = Utils.findRequiredViewAsType(source, R.id.iv_order_status_this, "field 'ivOrderStatusThis'", ImageView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
        target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvCheckBusiness = Utils.findRequiredViewAsType(source, R.id.tv_check_business, "field 'tvCheckBusiness'", TextView.class);
        target.tvCheckFinance = Utils.findRequiredViewAsType(source, R.id.tv_check_finance, "field 'tvCheckFinance'", TextView.class);
        // The card that holds the whole row; the adapter attaches the item click listener to it.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CheckSaleReturnListAdapter.ViewHolder target = this.target;
        // A second call fails here, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer refers to the holder
        // once this call returns.
        this.target = null;

        // Setting each field to null drops the holder's references to the row's views after
        // unbinding.
        target.ivOrderStatusThis = null;
        target.tvSaleNum = null;
        target.ivOrderStatus = null;
        target.tvOrderType = null;
        target.tvOrderSupplier = null;
        target.tvGuazhang = null;
        target.tvMoney = null;
        target.tvCreateDate = null;
        target.tvMan = null;
        target.tvReason = null;
        target.tvCheckBusiness = null;
        target.tvCheckFinance = null;
        target.cvRootView = null;
    }
}
