/*
 * Fills the merchant-name, brand-name and amount TextViews of a PartDetailBranchInfoAdapter row
 * holder from the row view, and clears them in unbind. PartDetailBranchInfoAdapter.MyViewHolder
 * starts the lookup by calling ButterKnife.bind in its constructor.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartDetailBranchInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailBranchInfoAdapter.MyViewHolder target;

    /**
     * Each lookup throws, naming the quoted field, if the row layout lacks the id or holds another
     * view type.
     */
    @UiThread
    public PartDetailBranchInfoAdapter$MyViewHolder_ViewBinding(PartDetailBranchInfoAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailBranchInfoAdapter.MyViewHolder target = this.target;
        // The first unbind nulls target before clearing the fields, so a second call finds null
        // here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMerchantName = null;
        target.tvBrandName = null;
        target.tvNum = null;
    }
}
