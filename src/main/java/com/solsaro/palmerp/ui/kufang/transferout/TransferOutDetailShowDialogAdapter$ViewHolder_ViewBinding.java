/*
 * Looks up the position name and amount text views in a TransferOutDetailShowDialogAdapter row and
 * stores them in its holder. unbind sets both fields and the stored target to null, so a second
 * unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferOutDetailShowDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransferOutDetailShowDialogAdapter.ViewHolder target;

    @UiThread
    public TransferOutDetailShowDialogAdapter$ViewHolder_ViewBinding(TransferOutDetailShowDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both ids must exist in the row layout as TextViews, or the lookup fails with an error
        // naming the field.
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutDetailShowDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWarehouse = null;
        target.tvAmount = null;
    }
}
