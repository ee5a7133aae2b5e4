/*
 * Binds the date, supplier, amount and price TextViews of a PartDetailBuyHistoryAdapter row into
 * its holder, and clears them in unbind. Each lookup fails with an exception naming the quoted
 * field if the row layout lacks the id or holds another view type.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartDetailBuyHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartDetailBuyHistoryAdapter.MyViewHolder target;

    /**
     * Runs once per holder, from ButterKnife.bind in MyViewHolder's constructor.
     */
    @UiThread
    public PartDetailBuyHistoryAdapter$MyViewHolder_ViewBinding(PartDetailBuyHistoryAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailBuyHistoryAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind throw at the check above instead
        // of clearing twice.
        this.target = null;

        target.tvDate = null;
        target.tvSupplierName = null;
        target.tvNum = null;
        target.tvPrice = null;
    }
}
