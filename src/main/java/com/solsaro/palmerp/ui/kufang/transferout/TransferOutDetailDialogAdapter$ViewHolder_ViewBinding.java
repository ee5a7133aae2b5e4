/*
 * Connects a TransferOutDetailDialogAdapter row holder to its inflated row. The constructor finds
 * seven child views in the row by id and stores each one in the matching holder field, and unbind
 * later sets those same fields back to null. Each lookup is required and typed: if an id is
 * missing from the row, or its view has another class, the lookup fails at once with an error that
 * quotes the field name. A binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class TransferOutDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get filled. unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private TransferOutDetailDialogAdapter.ViewHolder target;

    @UiThread
    public TransferOutDetailDialogAdapter$ViewHolder_ViewBinding(TransferOutDetailDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // The selection image, counter, labels and supplier block must all exist in the row layout
        // with these exact classes, or the holder cannot be built.
        target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", ImageView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", CarCountLayout.class);
        target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
        target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
        target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutDetailDialogAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the holder's references to the row's views.
        target.cboxJianhuo = null;
        target.tvWarehouse = null;
        target.cclJian = null;
        target.tvJianSupplier = null;
        target.tvJianTime = null;
        target.llySupplier = null;
        target.tvAmount = null;
    }
}
