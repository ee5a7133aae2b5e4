/*
 * Fills the thirteen view fields of WareHouseEditRelationCodeDialog.ViewHolder from an inflated
 * layout and clears them again. ButterKnife.bind in the ViewHolder constructor creates this
 * object, and its constructor looks up each view by id in a fixed order. unbind sets the same
 * fields to null, and it may run only once; a repeated call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseEditRelationCodeDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and a null value is how a second unbind call is
     * detected.
     */
    private WareHouseEditRelationCodeDialog.ViewHolder target;

    @UiThread
    public WareHouseEditRelationCodeDialog$ViewHolder_ViewBinding(WareHouseEditRelationCodeDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted field name is used in that error message. The layout must therefore
        // contain every one of these ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvPartCode = Utils.findRequiredViewAsType(source, R.id.tv_part_code, "field 'tvPartCode'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.tvLastCode = Utils.findRequiredViewAsType(source, R.id.tv_last_code, "field 'tvLastCode'", TextView.class);
        target.tvNewCode = Utils.findRequiredViewAsType(source, R.id.tv_new_code, "field 'tvNewCode'", EditText.class);
        target.ivDelNewCode = Utils.findRequiredViewAsType(source, R.id.iv_del_new_code, "field 'ivDelNewCode'", ImageView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvLastCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_last_code_show, "field 'tvLastCodeShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHouseEditRelationCodeDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call fails at the check above.
        this.target = null;

        target.tvTitle = null;
        target.ivScan = null;
        target.rllyTitile = null;
        target.tvPartCode = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvPartSpec = null;
        target.tvLastCode = null;
        target.tvNewCode = null;
        target.ivDelNewCode = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvLastCodeShow = null;
    }
}
