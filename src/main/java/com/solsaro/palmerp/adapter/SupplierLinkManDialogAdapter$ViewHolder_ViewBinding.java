/*
 * Connects the four view fields of a SupplierLinkManDialogAdapter.ViewHolder to the views in its
 * row and clears them again on unbind. Each lookup is required and type-checked, so a missing id
 * fails when the row is created. unbind nulls the same four fields and throws if called a second
 * time.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SupplierLinkManDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    private SupplierLinkManDialogAdapter.ViewHolder target;

    @UiThread
    public SupplierLinkManDialogAdapter$ViewHolder_ViewBinding(SupplierLinkManDialogAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    }

    /**
     * Overrides of unbind are expected to call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        SupplierLinkManDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are nulled, so any second call reaches the exception above.
        this.target = null;

        target.ivOnline = null;
        target.tvSupplierName = null;
        target.ivPhone = null;
        target.ivChat = null;
    }
}
