/*
 * Connects the twelve fields of the top-level result row holder to views inside one row of the
 * quick part list, and clears them on unbind. Lookups are confined to the source view passed in,
 * which for this adapter is the row inflated in onCreateViewHolder. unbind may run only once: it
 * nulls the stored target first and throws on a repeat call.
 */
package com.solsaro.palmerp.adapter;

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

public class VinQueryByQuickPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; it becomes null only after unbind.
     */
    private VinQueryByQuickPartListAdapter.ViewHolder target;

    @UiThread
    public VinQueryByQuickPartListAdapter$ViewHolder_ViewBinding(VinQueryByQuickPartListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Any of these twelve ids missing from the row layout, or bound to a view of another
        // class, makes the constructor throw. Layout ids and field types must therefore change
        // together.
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
        target.llyItemLeft = Utils.findRequiredViewAsType(source, R.id.lly_item_left, "field 'llyItemLeft'", LinearLayout.class);
        target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        target.relAddPart = Utils.findRequiredViewAsType(source, R.id.rel_add_part, "field 'relAddPart'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VinQueryByQuickPartListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binder as spent, so a later unbind hits the
        // check above instead of nulling the fields again.
        this.target = null;

        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.image1 = null;
        target.tvPartAmount = null;
        target.tvPrice = null;
        target.tv4s = null;
        target.llyItemLeft = null;
        target.ivPartImg = null;
        target.ivOpen = null;
        target.llyBottom = null;
        target.relAddPart = null;
    }
}
