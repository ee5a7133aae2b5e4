/*
 * Fills the view fields of CheckSaleOrderDetailAdapter.ViewHolder from a single inflated list-item
 * view. It is reached through ButterKnife.bind in the ViewHolder's constructor, once per holder
 * that the RecyclerView creates. Each field is looked up by id under the item's root view and cast
 * to the field's type, and a missing or mistyped view throws at holder creation. No listeners are
 * attached, so unbind only has to null the fields and mark the binding as used.
 */
package com.solsaro.palmerp.ui.check.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckSaleOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, and that null blocks a second unbind.
     */
    private CheckSaleOrderDetailAdapter.ViewHolder target;

    /**
     * The source view is the item root inflated in onCreateViewHolder, so each search covers only
     * that row and never the rest of the screen.
     */
    @UiThread
    public CheckSaleOrderDetailAdapter$ViewHolder_ViewBinding(CheckSaleOrderDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: if the item layout lacks any of these ids, the holder cannot
        // be created and the list fails when the adapter first creates a row.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
        target.tvZhengAmount = Utils.findRequiredViewAsType(source, R.id.tv_zheng_amount, "field 'tvZhengAmount'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvMoPrice = Utils.findRequiredViewAsType(source, R.id.tv_mo_price, "field 'tvMoPrice'", TextView.class);
        target.tvDiPrice = Utils.findRequiredViewAsType(source, R.id.tv_di_price, "field 'tvDiPrice'", TextView.class);
        target.tvKaiPrice = Utils.findRequiredViewAsType(source, R.id.tv_kai_price, "field 'tvKaiPrice'", TextView.class);
        target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
        // The id tv_cost_price also exists on the detail screen, but the search here is limited to
        // the item view, so it finds this row's own view.
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        target.tvCostEPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_e_price, "field 'tvCostEPrice'", TextView.class);
        target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
        target.tvGrossLv = Utils.findRequiredViewAsType(source, R.id.tv_gross_lv, "field 'tvGrossLv'", TextView.class);
        target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
        target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
        target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
        target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
        // Last binding. With R.id.item_rlly bound, the holder has all the fields that
        // onBindViewHolder writes, plus the ones it never touches.
        target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    }

    /**
     * Nulls every field the constructor set. Because there are no listeners, nothing else needs
     * releasing.
     */
    @Override
    @CallSuper
    public void unbind() {
        CheckSaleOrderDetailAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the holder's view fields are null, so binding data into this holder
        // afterwards would fail with a NullPointerException.
        target.ivIsUrgent = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.llyPartNum = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.llyPartBrand = null;
        target.tvZhengAmount = null;
        target.tvUnit = null;
        target.tvMoPrice = null;
        target.tvDiPrice = null;
        target.tvKaiPrice = null;
        target.llyWearhouse = null;
        target.tvCostPrice = null;
        target.tvCostEPrice = null;
        target.tvGross = null;
        target.tvGrossLv = null;
        target.llyCost = null;
        target.tvMuName = null;
        target.tvMuMoney = null;
        target.llyPartMu = null;
        target.itemRlly = null;
    }
}
