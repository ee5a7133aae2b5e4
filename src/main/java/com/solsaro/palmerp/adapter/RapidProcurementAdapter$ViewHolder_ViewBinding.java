/*
 * Binds the single ImageView of RapidProcurementAdapter.ViewHolder. ButterKnife.bind in the
 * holder's constructor leads to this constructor, which finds iv_sale_manager under the item view
 * and stores it in ivSaleManager. unbind nulls that field once and throws IllegalStateException on
 * a second call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class RapidProcurementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RapidProcurementAdapter.ViewHolder target;

    @UiThread
    public RapidProcurementAdapter$ViewHolder_ViewBinding(RapidProcurementAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Throws IllegalStateException if iv_sale_manager is absent from the item view or is not
        // an ImageView.
        viewHolder.ivSaleManager = Utils.findRequiredViewAsType(view, R.id.iv_sale_manager, "field 'ivSaleManager'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        RapidProcurementAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.ivSaleManager = null;
    }
}
