/*
 * Binds and later clears the two view fields of a start-address row holder; unbind throws if
 * called twice, because the target reference is dropped before the fields are nulled.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OnlineOrderCitySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OnlineOrderCitySelectAdapter.ViewHolder target;

    @UiThread
    public OnlineOrderCitySelectAdapter$ViewHolder_ViewBinding(OnlineOrderCitySelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both lookups search only within the row view passed as source and fail with an exception
        // naming the field if an id is missing from the row layout.
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineOrderCitySelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views.
        target.tvWareHouseName = null;
        target.llHouseName = null;
    }
}
