/*
 * Fills the seven view fields of the string edit dialog's ViewHolder from an inflated layout, and
 * nulls them on unbind. findRequiredViewAsType throws when an id is missing or the view is not of
 * the declared type; this includes the CarCountLayout field, so that layout must contain a view of
 * that class. ButterKnife.bind locates this binder by the holder's binary name plus _ViewBinding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseEditStringNormalDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between binding and unbind; unbind uses a null value here to reject a second
     * call.
     */
    private WareHouseEditStringNormalDialog.ViewHolder target;

    @UiThread
    public WareHouseEditStringNormalDialog$ViewHolder_ViewBinding(WareHouseEditStringNormalDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
        // This cast expects the layout to contain a CarCountLayout under this id, not just any
        // view.
        target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    }

    @CallSuper
    @Override public void unbind() {
        WareHouseEditStringNormalDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind fails fast with an IllegalStateException.
        this.target = null;
        target.tvTitle = null;
        target.rllyTitile = null;
        target.tvNormalAccount = null;
        target.cclEditNum = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.etInput = null;
    }
}
