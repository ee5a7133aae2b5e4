/*
 * Fills the view fields of WareHouseEditPriceNormalDialog.ViewHolder from an inflated layout and
 * clears them again. ButterKnife.bind in the ViewHolder constructor creates this object, and its
 * constructor looks up all seven views by id. unbind sets the same fields to null and can be
 * called only once.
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

public class WareHouseEditPriceNormalDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private WareHouseEditPriceNormalDialog.ViewHolder target;

    @UiThread
    public WareHouseEditPriceNormalDialog$ViewHolder_ViewBinding(WareHouseEditPriceNormalDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
        // A lookup throws if the id is missing from source or the view is not of the requested
        // class, here the project's CarCountLayout.
        target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHouseEditPriceNormalDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call fails at the check above.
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
