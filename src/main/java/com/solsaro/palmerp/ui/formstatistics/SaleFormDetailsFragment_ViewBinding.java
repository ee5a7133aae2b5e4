/*
 * Fills SaleFormDetailsFragment's five view fields from the inflated view by id, and clears them
 * again in unbind. Each lookup is required and typed, so a missing id or a view of another class
 * fails at bind time with the field name in the message. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleFormDetailsFragment_ViewBinding implements Unbinder {
    private SaleFormDetailsFragment target;

    @UiThread
    public SaleFormDetailsFragment_ViewBinding(SaleFormDetailsFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_total_order, "field 'tvTotalOrder'", TextView.class);
        target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleFormDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind hit the check above.
        this.target = null;

        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalOrder = null;
        target.tvTotalItem = null;
        target.tvTotalPrice = null;
    }
}
