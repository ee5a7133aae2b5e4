/*
 * Connects an OrderDetailsAdapter.PartViewHolder to the views of one inflated part row and later
 * disconnects it. The constructor runs when ButterKnife.bind is given a PartViewHolder and a view.
 * It looks up each id under that view, checks the view's type and writes the result into the
 * matching holder field. unbind reverses this by nulling the same fields, and it works only once
 * per binding because the first call clears the stored target.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderDetailsAdapter$PartViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it stays non-null from construction until the first unbind, which
     * is how a repeated unbind is detected.
     */
    private OrderDetailsAdapter.PartViewHolder target;

    @UiThread
    public OrderDetailsAdapter$PartViewHolder_ViewBinding(OrderDetailsAdapter.PartViewHolder target,
                                                          View source) {
        this.target = target;

        // Each lookup searches below source for the id and casts the view to the given class.
        // ButterKnife throws IllegalStateException if the view is missing or of another type, and
        // the quoted field name appears in that message. A layout lacking any of these ids
        // therefore fails at bind time, not later on first use.
        target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
        target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPartKuAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_ku_amount, "field 'tvPartKuAmount'", TextView.class);
        // This view must be the CarCountLayout widget, not a plain view, because the adapter calls
        // its count methods.
        target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", CarCountLayout.class);
        target.tvPackageNumShow = Utils.findRequiredViewAsType(source, R.id.tv_package_num_show, "field 'tvPackageNumShow'", TextView.class);
        target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
        target.tvPriceParticular = Utils.findRequiredViewAsType(source, R.id.tv_price_particular, "field 'tvPriceParticular'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvSaleMaxShow = Utils.findRequiredViewAsType(source, R.id.tv_sale_max_show, "field 'tvSaleMaxShow'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.llWarehouseLayout = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_layout, "field 'llWarehouseLayout'", LinearLayout.class);
        target.tvWarehouseOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tvWarehouseOut'", TextView.class);
        target.tvAddMoreWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_add_more_warehouse, "field 'tvAddMoreWarehouse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsAdapter.PartViewHolder target = this.target;
        // A second unbind reaches this throw because the first call already set target to null on
        // the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views; code that uses the
        // holder afterwards gets a NullPointerException on the first field it touches.
        target.cboxSelectAll = null;
        target.ivPartImg = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvTipShow = null;
        target.tvSpec = null;
        target.tvCreatMan = null;
        target.tvCreateTime = null;
        target.tvPartKuAmount = null;
        target.cclPartNum = null;
        target.tvPackageNumShow = null;
        target.tvPackageNum = null;
        target.tvPriceParticular = null;
        target.tvPrice = null;
        target.tvTotalMoney = null;
        target.tvSaleMaxShow = null;
        target.tvDel = null;
        target.llWarehouseLayout = null;
        target.tvWarehouseOut = null;
        target.tvAddMoreWarehouse = null;
    }
}
