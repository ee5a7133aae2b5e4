/*
 * Wires each view field of a StockReturnListAdapter.MyViewHolder to the matching child of its item
 * layout, and later clears those fields again. The constructor finds each id under the given
 * source view, checks its type and stores it in the holder, then keeps the holder. unbind then
 * nulls the same fourteen fields. Only one unbind is allowed, because the holder reference is
 * dropped on the first call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class StockReturnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind so a repeated call can be detected.
     */
    private StockReturnListAdapter.MyViewHolder target;

    /**
     * Meant to run on the UI thread. Each view is required: a missing id or a view of the wrong
     * class fails here, with the quoted field name in the error message.
     */
    @UiThread
    public StockReturnListAdapter$MyViewHolder_ViewBinding(StockReturnListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvKebei = Utils.findRequiredViewAsType(source, R.id.tv_kebei, "field 'tvKebei'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvTuicang = Utils.findRequiredViewAsType(source, R.id.tv_tuicang, "field 'tvTuicang'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    }

    /**
     * Overrides of unbind are expected to call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Taken into a local so the field can be cleared first while the views are still
        // reachable.
        StockReturnListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so any later unbind call throws above instead of nulling
        // again.
        this.target = null;

        target.tvPositionName = null;
        target.tvKebei = null;
        target.tvDate = null;
        target.llDate = null;
        target.llArrowView = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvPartQuality = null;
        target.llBrand = null;
        target.tvTuicang = null;
        target.tvEdit = null;
        target.cvRootView = null;
        target.tvCarName = null;
    }
}
