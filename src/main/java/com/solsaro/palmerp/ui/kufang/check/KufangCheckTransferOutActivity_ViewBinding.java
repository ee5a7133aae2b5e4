/*
 * Fills the transfer-out activity's view fields from its layout and clears them on unbind, so the
 * activity can drive its part details, warehouse and position pickers, quantity counters and scan
 * controls. Compared with the transfer-in binding in the same package, it binds the same ids in a
 * different order and adds one more image view, ivSelectNewPosition. No click listeners are
 * attached here. The one-argument constructor binds under the window's decor view, and the
 * two-argument constructor binds under a caller-supplied root. unbind works once; calling it again
 * throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class KufangCheckTransferOutActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; set to null by unbind, which is what makes a second unbind
     * fail.
     */
    private KufangCheckTransferOutActivity target;

    @UiThread
    public KufangCheckTransferOutActivity_ViewBinding(KufangCheckTransferOutActivity target) {
        // Requires the activity's content layout to be in place already, since the decor view is
        // searched for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KufangCheckTransferOutActivity_ViewBinding(KufangCheckTransferOutActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view is not
        // assignable to the given class, with the field name in the error, so renaming or retyping
        // a layout element breaks binding immediately.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        // The layout element must be a CarCountLayout or a subclass, or the typed lookup throws.
        target.cclPartAmount = Utils.findRequiredViewAsType(source, R.id.ccl_part_amount, "field 'cclPartAmount'", CarCountLayout.class);
        target.tvPartAmountDefective = Utils.findRequiredViewAsType(source, R.id.tv_part_amount_defective, "field 'tvPartAmountDefective'", TextView.class);
        target.cclPartAmountDefective = Utils.findRequiredViewAsType(source, R.id.ccl_part_amount_defective, "field 'cclPartAmountDefective'", CarCountLayout.class);
        target.tvSelectWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse_show, "field 'tvSelectWarehouseShow'", TextView.class);
        target.tvSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
        target.ivDelSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_warehouse, "field 'ivDelSelectWarehouse'", ImageView.class);
        target.tvSelectPositionShow = Utils.findRequiredViewAsType(source, R.id.tv_select_position_show, "field 'tvSelectPositionShow'", TextView.class);
        target.tvSelectPosition = Utils.findRequiredViewAsType(source, R.id.tv_select_position, "field 'tvSelectPosition'", TextView.class);
        target.ivDelSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_select_position, "field 'ivDelSelectPosition'", ImageView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.cclPartAmountPrint = Utils.findRequiredViewAsType(source, R.id.ccl_part_amount_print, "field 'cclPartAmountPrint'", CarCountLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // DrawableCenterTextView is a project widget; the create button in the layout has to use
        // that class.
        target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        // Only this binding includes this view, so the transfer-out layout must define the id even
        // though the transfer-in layout is not required to.
        target.ivSelectNewPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_new_position, "field 'ivSelectNewPosition'", ImageView.class);
        // These two lookups come last, but their position in the sequence has no effect because
        // each lookup searches the full tree independently.
        target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
        target.tvOutPosition = Utils.findRequiredViewAsType(source, R.id.tv_out_position, "field 'tvOutPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the instance field can be cleared before the activity's fields are
        // reset.
        KufangCheckTransferOutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first; a later unbind then finds null and throws instead of resetting fields
        // again.
        this.target = null;

        // Every field is reset so the activity no longer references the view tree; activity code
        // must not use these fields after this point.
        target.tvTitle = null;
        target.ivScan = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvCarName = null;
        target.tvPartAmount = null;
        target.cclPartAmount = null;
        target.tvPartAmountDefective = null;
        target.cclPartAmountDefective = null;
        target.tvSelectWarehouseShow = null;
        target.tvSelectWarehouse = null;
        target.ivDelSelectWarehouse = null;
        target.tvSelectPositionShow = null;
        target.tvSelectPosition = null;
        target.ivDelSelectPosition = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.selectCheckBox = null;
        target.cclPartAmountPrint = null;
        target.tvCancel = null;
        target.dctvCreate = null;
        target.llBottomView = null;
        target.rlRootView = null;
        target.ivSelectNewPosition = null;
        target.tvOutWarehouse = null;
        target.tvOutPosition = null;
    }
}
