/*
 * Binds the two views of a destination-address row holder to its fields and clears them again; the
 * constructor must run before the holder's fields are read, and unbind may be called only once.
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

public class OnlineOrderCityEndSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OnlineOrderCityEndSelectAdapter.ViewHolder target;

    @UiThread
    public OnlineOrderCityEndSelectAdapter$ViewHolder_ViewBinding(OnlineOrderCityEndSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id only inside source and casts it, failing with an
        // exception that names the field if the row layout lacks that id.
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlineOrderCityEndSelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a second unbind finds null
        // above and throws instead of clearing twice.
        this.target = null;

        target.tvWareHouseName = null;
        target.llHouseName = null;
    }
}
