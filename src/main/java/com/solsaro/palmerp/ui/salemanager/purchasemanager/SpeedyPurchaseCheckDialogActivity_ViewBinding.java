/*
 * Looks up the views of a purchase-check dialog activity with ButterKnife and stores them in that
 * activity's fields, then clears those fields again on unbind. A constructor searches a view tree
 * once, assigning each field from a required lookup, and fails at once if any id is missing or has
 * the wrong type. No click listeners are attached here, so unbind only has to drop view
 * references. The activity's layout must already be set before binding, and unbind may run only
 * once per binding.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class SpeedyPurchaseCheckDialogActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null and uses that null as the
     * "already cleared" marker.
     */
    private SpeedyPurchaseCheckDialogActivity target;

    /**
     * Binds against the window's decor view, so the search covers the whole content set on the
     * activity; called before the content view is set, the required lookups fail.
     */
    @UiThread
    public SpeedyPurchaseCheckDialogActivity_ViewBinding(SpeedyPurchaseCheckDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller choose the view tree to search, for example a root inflated separately, while
     * still writing into the activity's fields.
     */
    @UiThread
    public SpeedyPurchaseCheckDialogActivity_ViewBinding(SpeedyPurchaseCheckDialogActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view is not the
        // requested class, and the quoted description names the field in that message, so a layout
        // change shows up on first bind rather than as a later null.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
        target.tvUrgentAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_amount, "field 'tvUrgentAmount'", TextView.class);
        target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
        target.cclNormal = Utils.findRequiredViewAsType(source, R.id.ccl_normal, "field 'cclNormal'", CarCountLayout.class);
        target.llPartNormal = Utils.findRequiredViewAsType(source, R.id.ll_part_normal, "field 'llPartNormal'", LinearLayout.class);
        target.cclDefective = Utils.findRequiredViewAsType(source, R.id.ccl_defective, "field 'cclDefective'", CarCountLayout.class);
        target.llPartDefective = Utils.findRequiredViewAsType(source, R.id.ll_part_defective, "field 'llPartDefective'", LinearLayout.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    }

    /**
     * Subclasses overriding this must call super because of CallSuper, otherwise the activity
     * keeps references to its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseCheckDialogActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that this binding no longer points at the
        // activity even though the local copy is still used below.
        this.target = null;

        // Nulling every field lets the views be collected with the destroyed window; any later use
        // of a field in the activity then throws NullPointerException instead of touching stale
        // views.
        target.ivClose = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.llyPartNum = null;
        target.tvBrand = null;
        target.tvPartQuality = null;
        target.llyPartBrand = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvCanNum = null;
        target.tvUrgentAmount = null;
        target.llyPartPrice = null;
        target.cclNormal = null;
        target.llPartNormal = null;
        target.cclDefective = null;
        target.llPartDefective = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.llBottomView = null;
        target.rlRootView = null;
    }
}
