/*
 * Binds OrderDetailsAdapter.ViewHolder to the supplier-level row of the order details list. The
 * constructor looks up five views by id under the item view, checks their types and stores them in
 * the holder, and unbind nulls them again. A second unbind throws because the first one clears the
 * stored target.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsAdapter.ViewHolder target;

    @UiThread
    public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        // A missing id or a type mismatch makes ButterKnife throw IllegalStateException naming the
        // quoted field, so the layout must contain all five of these views.
        target.cboxSelectAll = Utils.findRequiredViewAsType(source, R.id.cbox_select_all, "field 'cboxSelectAll'", CheckBox.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        target.llyPart = Utils.findRequiredViewAsType(source, R.id.lly_part, "field 'llyPart'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cboxSelectAll = null;
        target.tvSupplierName = null;
        target.ivPhone = null;
        target.ivChat = null;
        target.llyPart = null;
    }
}
