/*
 * Butter Knife view binding for the history row's view holder. The constructor looks up six child
 * views of the inflated row by resource id and stores each in the matching holder field. unbind()
 * later nulls those fields and drops the holder reference, so it may run only once after
 * construction.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartSearchHistoryVTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private PartSearchHistoryVTwoAdapter.MyViewHolder target;

    @UiThread
    public PartSearchHistoryVTwoAdapter$MyViewHolder_ViewBinding(PartSearchHistoryVTwoAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if the id is absent or the view has a
        // different class; the quoted field name is what that error message reports.
        target.ivCopyVin = Utils.findRequiredViewAsType(source, R.id.iv_copy_vin, "field 'ivCopyVin'", ImageView.class);
        target.ivHistoryClear = Utils.findRequiredViewAsType(source, R.id.iv_history_clear, "field 'ivHistoryClear'", ImageView.class);
        target.tvVinCode = Utils.findRequiredViewAsType(source, R.id.tv_vin_code, "field 'tvVinCode'", TextView.class);
        target.tvVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_name, "field 'tvVehicleName'", TextView.class);
        target.tvDataStr = Utils.findRequiredViewAsType(source, R.id.tv_data_str, "field 'tvDataStr'", TextView.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PartSearchHistoryVTwoAdapter.MyViewHolder target = this.target;
        // A null target marks bindings as already released, so a second unbind() throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCopyVin = null;
        target.ivHistoryClear = null;
        target.tvVinCode = null;
        target.tvVehicleName = null;
        target.tvDataStr = null;
        target.rlRootView = null;
    }
}
