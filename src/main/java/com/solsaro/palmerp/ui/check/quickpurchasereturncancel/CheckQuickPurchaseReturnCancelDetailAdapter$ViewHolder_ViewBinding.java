/*
 * Wires each TextView field of the detail adapter's ViewHolder to its view inside an inflated row,
 * and later clears those references. The constructor looks up twelve views by id in the row view
 * and assigns them to the holder, which it keeps as target. unbind nulls target and then every
 * field. A binding can be unbound only once: a second call finds target already null and throws.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CheckQuickPurchaseReturnCancelDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private CheckQuickPurchaseReturnCancelDetailAdapter.ViewHolder target;

    @UiThread
    public CheckQuickPurchaseReturnCancelDetailAdapter$ViewHolder_ViewBinding(CheckQuickPurchaseReturnCancelDetailAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // findRequiredViewAsType throws if the row has no view with this id or the view is not a
        // TextView; the quoted text names the field in that error message.
        viewHolder.tvPartNumber = Utils.findRequiredViewAsType(view, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        viewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        viewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        viewHolder.tvPartQuality = Utils.findRequiredViewAsType(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        viewHolder.tvPartPrice = Utils.findRequiredViewAsType(view, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        viewHolder.tvNumZheng = Utils.findRequiredViewAsType(view, R.id.tv_num_zheng, "field 'tvNumZheng'", TextView.class);
        viewHolder.tvNumCan = Utils.findRequiredViewAsType(view, R.id.tv_num_can, "field 'tvNumCan'", TextView.class);
        viewHolder.tvPartPriceTotal = Utils.findRequiredViewAsType(view, R.id.tv_part_price_total, "field 'tvPartPriceTotal'", TextView.class);
        viewHolder.tvPartSupplier = Utils.findRequiredViewAsType(view, R.id.tv_part_supplier, "field 'tvPartSupplier'", TextView.class);
        viewHolder.tvPartPriceReason = Utils.findRequiredViewAsType(view, R.id.tv_part_price_reason, "field 'tvPartPriceReason'", TextView.class);
        viewHolder.tvPurchaseNo = Utils.findRequiredViewAsType(view, R.id.tv_purchase_no, "field 'tvPurchaseNo'", TextView.class);
        viewHolder.tvPurchaseDate = Utils.findRequiredViewAsType(view, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckQuickPurchaseReturnCancelDetailAdapter.ViewHolder viewHolder = this.target;
        // Guards against a second unbind, since the fields were already cleared the first time.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the holder is released even though its fields
        // are nulled through the local reference.
        this.target = null;
        viewHolder.tvPartNumber = null;
        viewHolder.tvPartName = null;
        viewHolder.tvPartBrand = null;
        viewHolder.tvPartQuality = null;
        viewHolder.tvPartPrice = null;
        viewHolder.tvNumZheng = null;
        viewHolder.tvNumCan = null;
        viewHolder.tvPartPriceTotal = null;
        viewHolder.tvPartSupplier = null;
        viewHolder.tvPartPriceReason = null;
        viewHolder.tvPurchaseNo = null;
        viewHolder.tvPurchaseDate = null;
    }
}
