/*
 * Binds the four views of one category row to a PartClassTypeActivity.ViewHolder by looking up
 * each id in the row's inflated view, and unbinds by nulling those fields. The constructor must
 * run before the holder is used, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartClassTypeActivity$ViewHolder_ViewBinding implements Unbinder {
    private PartClassTypeActivity.ViewHolder target;

    @UiThread
    public PartClassTypeActivity$ViewHolder_ViewBinding(PartClassTypeActivity.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required and cast to the field's type, so the row layout must contain all
        // four ids.
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.llSeriesLayout = Utils.findRequiredViewAsType(source, R.id.ll_series_layout, "field 'llSeriesLayout'", LinearLayout.class);
        target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        PartClassTypeActivity.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivExpand = null;
        target.tvCarName = null;
        target.llSeriesLayout = null;
        target.llChild = null;
    }
}
