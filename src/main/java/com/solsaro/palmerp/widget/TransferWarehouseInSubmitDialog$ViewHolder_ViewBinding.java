/*
 * Fills the dialog's view holder fields with views looked up by id from a source view, and clears
 * them again on unbind. The constructor looks up each required view and casts it to the field's
 * type. unbind hands back the holder once and then nulls every bound field.
 */
package com.solsaro.palmerp.widget;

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

public class TransferWarehouseInSubmitDialog$ViewHolder_ViewBinding implements Unbinder {
    private TransferWarehouseInSubmitDialog.ViewHolder target;

    @UiThread
    public TransferWarehouseInSubmitDialog$ViewHolder_ViewBinding(TransferWarehouseInSubmitDialog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferWarehouseInSubmitDialog.ViewHolder target = this.target;
        // A second unbind fails here, because target is nulled before the fields are cleared, so
        // the binding keeps no reference to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.llContentView = null;
        target.llRootView = null;
        target.cbPrint = null;
        target.ivClose = null;
    }
}
