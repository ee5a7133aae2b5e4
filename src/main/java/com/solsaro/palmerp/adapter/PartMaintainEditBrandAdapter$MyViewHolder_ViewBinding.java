/*
 * Binds the name TextView and the clickable root LinearLayout of a PartMaintainEditBrandAdapter
 * row into its holder, and clears both in unbind. The adapter sets the tag, click listener and
 * background on llRootView, so item_part_maintain_edit_name must contain it as a LinearLayout or
 * the lookup throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainEditBrandAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartMaintainEditBrandAdapter.MyViewHolder target;

    /**
     * Called once per holder, from ButterKnife.bind in MyViewHolder's constructor.
     */
    @UiThread
    public PartMaintainEditBrandAdapter$MyViewHolder_ViewBinding(PartMaintainEditBrandAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartMaintainEditBrandAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartName = null;
        target.llRootView = null;
    }
}
