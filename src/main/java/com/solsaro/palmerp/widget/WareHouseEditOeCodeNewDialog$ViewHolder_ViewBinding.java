/*
 * Fills the view fields of WareHouseEditOeCodeNewDialog.ViewHolder from an inflated layout and
 * clears them again. ButterKnife.bind in the ViewHolder constructor creates this object, and its
 * constructor looks up all eight views by id. unbind later sets those same fields to null, and it
 * can be called only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseEditOeCodeNewDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private WareHouseEditOeCodeNewDialog.ViewHolder target;

    @UiThread
    public WareHouseEditOeCodeNewDialog$ViewHolder_ViewBinding(WareHouseEditOeCodeNewDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field name appears in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
        target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHouseEditOeCodeNewDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.ivScan = null;
        target.rllyTitile = null;
        target.tvNewCode = null;
        target.ivDelNewCode = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.selectCheckBox = null;
    }
}
