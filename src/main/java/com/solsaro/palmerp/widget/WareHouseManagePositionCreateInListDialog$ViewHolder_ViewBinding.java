/*
 * Attaches each field of the position dialog's ViewHolder to a view found under the given root by
 * resource id, checking the view's type, and later clears those same fields. The constructor does
 * every lookup at once. It runs when ButterKnife.bind is called from ViewHolder's constructor, so
 * the holder's fields are usable only after that returns. unbind undoes the work and may run only
 * once per instance.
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

public class WareHouseManagePositionCreateInListDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and later cleared. unbind sets this reference to null, and a
     * later unbind checks it to detect a second call.
     */
    private WareHouseManagePositionCreateInListDialog.ViewHolder target;

    /**
     * Each lookup throws at once if the id is absent from source or the view is not of the stated
     * class. The layout and the ViewHolder declarations must therefore agree on every id and type.
     * The quoted description only feeds the error message.
     */
    @UiThread
    public WareHouseManagePositionCreateInListDialog$ViewHolder_ViewBinding(WareHouseManagePositionCreateInListDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        target.tvHead1Show = Utils.findRequiredViewAsType(source, R.id.tv_head_1_show, "field 'tvHead1Show'", TextView.class);
        target.tvHead1 = Utils.findRequiredViewAsType(source, R.id.tv_head_1, "field 'tvHead1'", EditText.class);
        target.ivDelHead1 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_1, "field 'ivDelHead1'", ImageView.class);
        target.tvHead2 = Utils.findRequiredViewAsType(source, R.id.tv_head_2, "field 'tvHead2'", EditText.class);
        target.ivDelHead2 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_2, "field 'ivDelHead2'", ImageView.class);
        target.tvHead3Show = Utils.findRequiredViewAsType(source, R.id.tv_head_3_show, "field 'tvHead3Show'", TextView.class);
        target.tvHead3 = Utils.findRequiredViewAsType(source, R.id.tv_head_3, "field 'tvHead3'", EditText.class);
        target.ivDelHead3 = Utils.findRequiredViewAsType(source, R.id.iv_del_head_3, "field 'ivDelHead3'", ImageView.class);
        target.tvCapacityShow = Utils.findRequiredViewAsType(source, R.id.tv_capacity_show, "field 'tvCapacityShow'", TextView.class);
        target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'tvCapacity'", EditText.class);
        target.ivDelCapacity = Utils.findRequiredViewAsType(source, R.id.iv_del_capacity, "field 'ivDelCapacity'", ImageView.class);
        target.tvPurposeShow = Utils.findRequiredViewAsType(source, R.id.tv_purpose_show, "field 'tvPurposeShow'", TextView.class);
        // tvPurpose is bound as a plain TextView, unlike the typed rows bound as EditText, because
        // the dialog fills it from a chosen purpose. Changing its widget type in the layout means
        // changing this class and the ViewHolder field together.
        target.tvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tvPurpose'", TextView.class);
        target.ivDelPurpose = Utils.findRequiredViewAsType(source, R.id.iv_del_purpose, "field 'ivDelPurpose'", ImageView.class);
        target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
        target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        target.checkboxPrint = Utils.findRequiredViewAsType(source, R.id.checkbox_print, "field 'checkboxPrint'", CheckBox.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    }

    /**
     * Releases the view references so the holder no longer keeps the layout reachable. The target
     * reference is cleared before the holder's fields, so a repeated call fails on the null check
     * instead of touching an already cleared holder.
     */
    @CallSuper
    @Override
    public void unbind() {
        WareHouseManagePositionCreateInListDialog.ViewHolder target = this.target;
        // A second unbind on the same binding ends here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivPrint = null;
        target.rllyTitile = null;
        target.tvHead1Show = null;
        target.tvHead1 = null;
        target.ivDelHead1 = null;
        target.tvHead2 = null;
        target.ivDelHead2 = null;
        target.tvHead3Show = null;
        target.tvHead3 = null;
        target.ivDelHead3 = null;
        target.tvCapacityShow = null;
        target.tvCapacity = null;
        target.ivDelCapacity = null;
        target.tvPurposeShow = null;
        target.tvPurpose = null;
        target.ivDelPurpose = null;
        target.tvRemarkShow = null;
        target.tvRemark = null;
        target.ivDelRemark = null;
        target.checkboxPrint = null;
        target.tvCancel = null;
        target.tvConfire = null;
    }
}
