/*
 * Binds five TextViews of a PartDetailStoreInfoAdapter row into its holder, and clears them in
 * unbind: warehouse name, position name, tvNumZheng, tvNumCan and tvNum. A missing or mistyped
 * view makes its lookup throw with the quoted field name. A broken layout therefore shows up when
 * the row is created, not later as a null field.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartDetailStoreInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailStoreInfoAdapter.MyViewHolder target;

    /**
     * Called once per holder, from ButterKnife.bind in MyViewHolder's constructor.
     */
    @UiThread
    public PartDetailStoreInfoAdapter$MyViewHolder_ViewBinding(PartDetailStoreInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvNumZheng = Utils.findRequiredViewAsType(source, R.id.tv_num_zheng, "field 'tvNumZheng'", TextView.class);
        target.tvNumCan = Utils.findRequiredViewAsType(source, R.id.tv_num_can, "field 'tvNumCan'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailStoreInfoAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on the instance counts as cleared, and a repeat call throws at the check
        // above.
        this.target = null;

        target.tvWarehouseName = null;
        target.tvPositionName = null;
        target.tvNumZheng = null;
        target.tvNumCan = null;
        target.tvNum = null;
    }
}
