/*
 * Fills the twenty view fields of SaleCheckAdapter.ViewHolder from an inflated item_sale_check
 * row, and clears them again. ButterKnife.bind in the holder's constructor leads to this
 * constructor. It looks up each id under the row view, checks its type, assigns it to the holder
 * and remembers the holder as target. unbind nulls the same fields and target, and a second unbind
 * throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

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

public class SaleCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind reads null here as proof of an earlier
     * unbind.
     */
    private SaleCheckAdapter.ViewHolder target;

    @UiThread
    public SaleCheckAdapter$ViewHolder_ViewBinding(SaleCheckAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The class argument must match the holder field's declared type, because the found view
        // is assigned to that field directly.
        viewHolder.ivOrderStatus = Utils.findRequiredViewAsType(view, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        viewHolder.tvSaleNum = Utils.findRequiredViewAsType(view, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        viewHolder.tvSupplierName = Utils.findRequiredViewAsType(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        viewHolder.tvCreatMan = Utils.findRequiredViewAsType(view, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
        viewHolder.tvGuazhang = Utils.findRequiredViewAsType(view, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
        viewHolder.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        viewHolder.tvPartPrice = Utils.findRequiredViewAsType(view, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        viewHolder.tvCostPrice = Utils.findRequiredViewAsType(view, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        viewHolder.tvGross = Utils.findRequiredViewAsType(view, R.id.tv_gross, "field 'tvGross'", TextView.class);
        viewHolder.tvGrossLv = Utils.findRequiredViewAsType(view, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
        viewHolder.tvGuaMoney = Utils.findRequiredViewAsType(view, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
        viewHolder.tvDeliveryLocation = Utils.findRequiredViewAsType(view, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
        viewHolder.tvLinguaMoney = Utils.findRequiredViewAsType(view, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
        viewHolder.ivBusinessLayout = Utils.findRequiredViewAsType(view, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
        viewHolder.tvBusinessLayout = Utils.findRequiredViewAsType(view, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
        viewHolder.llBusinessLayout = Utils.findRequiredViewAsType(view, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
        viewHolder.ivFinanceLayout = Utils.findRequiredViewAsType(view, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
        viewHolder.tvFinanceLayout = Utils.findRequiredViewAsType(view, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
        viewHolder.llFinanceLayout = Utils.findRequiredViewAsType(view, R.id.ll_finance_layout, "field 'llFinanceLayout'", LinearLayout.class);
        // cv_root_view must be a CardView, and SaleCheckAdapter attaches each row's click listener
        // to it.
        viewHolder.cvRootView = Utils.findRequiredViewAsType(view, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @CallSuper
    public void unbind() {
        SaleCheckAdapter.ViewHolder viewHolder = this.target;
        // Throwing instead of returning makes a double unbind visible at once.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls the fields in the constructor's order so the holder drops its views. Any field
        // added to the constructor needs a line here too.
        viewHolder.ivOrderStatus = null;
        viewHolder.tvSaleNum = null;
        viewHolder.tvSupplierName = null;
        viewHolder.tvCreatMan = null;
        viewHolder.tvGuazhang = null;
        viewHolder.tvMoney = null;
        viewHolder.tvPartPrice = null;
        viewHolder.tvCostPrice = null;
        viewHolder.tvGross = null;
        viewHolder.tvGrossLv = null;
        viewHolder.tvGuaMoney = null;
        viewHolder.tvDeliveryLocation = null;
        viewHolder.tvLinguaMoney = null;
        viewHolder.ivBusinessLayout = null;
        viewHolder.tvBusinessLayout = null;
        viewHolder.llBusinessLayout = null;
        viewHolder.ivFinanceLayout = null;
        viewHolder.tvFinanceLayout = null;
        viewHolder.llFinanceLayout = null;
        viewHolder.cvRootView = null;
    }
}
