/*
 * Connects each widget field of AddPartShopAdapter.ViewHolder to its view inside one inflated row,
 * and later disconnects them. The constructor finds every field by its id under the source view
 * and stores it in the holder. unbind sets the same fields back to null and drops its holder
 * reference, so each binding can be cleared only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the holder this binding filled, so unbind knows which fields to clear; a null value marks
 * the binding as already cleared.
 */
public class AddPartShopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddPartShopAdapter.ViewHolder target;

    /**
     * Runs on the UI thread after the row layout has been inflated, because every lookup searches
     * the view tree under source.
     */
    @UiThread
    public AddPartShopAdapter$ViewHolder_ViewBinding(AddPartShopAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not under source or
        // the view found is not of the requested class. A layout lacking any of these ids
        // therefore fails while the holder is being built, not on first use. The quoted field name
        // goes into that error message.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.ivIsDefective = Utils.findRequiredViewAsType(source, R.id.iv_is_defective, "field 'ivIsDefective'", ImageView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvPartMoney = Utils.findRequiredViewAsType(source, R.id.tv_part_money, "field 'tvPartMoney'", TextView.class);
        target.tvPartSupplier = Utils.findRequiredViewAsType(source, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
        target.tvReceivePosition = Utils.findRequiredViewAsType(source, R.id.tv_receive_position, "field 'tvReceivePosition'", TextView.class);
        target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
        target.tvUrgentPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_part_amount, "field 'tvUrgentPartAmount'", TextView.class);
        target.tvUrgentPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_urgent_part_price, "field 'tvUrgentPartPrice'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.tvUrgentMoney = Utils.findRequiredViewAsType(source, R.id.tv_urgent_money, "field 'tvUrgentMoney'", TextView.class);
        target.llyUrgentAmount = Utils.findRequiredViewAsType(source, R.id.lly_urgent_amount, "field 'llyUrgentAmount'", LinearLayout.class);
    }

    /**
     * Drops the view references held in these fields, so the holder no longer keeps the row's
     * views reachable through them.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddPartShopAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is cleared before the fields, so the binding reads as cleared while
        // the local copy is still used to null each field.
        this.target = null;

        target.ivIsUrgent = null;
        target.ivDelete = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.llyPartNum = null;
        target.tvBrand = null;
        target.tvWareHouseName = null;
        target.ivIsDefective = null;
        target.tvPartAmount = null;
        target.tvPartPrice = null;
        target.tvPartMoney = null;
        target.tvPartSupplier = null;
        target.tvReceivePosition = null;
        target.llySupplier = null;
        target.tvUrgentPartAmount = null;
        target.tvUrgentPartPrice = null;
        target.text = null;
        target.tvUrgentMoney = null;
        target.llyUrgentAmount = null;
    }
}
