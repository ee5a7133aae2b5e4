/*
 * Fills the five view fields of PackageOrderShowListAdapter.ViewHolder from a row view and clears
 * them later. The holder's constructor triggers this binding through ButterKnife.bind, and the
 * adapter then writes package data into these fields. unbind() nulls them and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageOrderShowListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PackageOrderShowListAdapter.ViewHolder target;

    @UiThread
    public PackageOrderShowListAdapter$ViewHolder_ViewBinding(PackageOrderShowListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
        target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // llRootView is cast to RelativeLayout, matching the holder's field type, so the layout
        // element with this id must be a RelativeLayout.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageOrderShowListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPackageNum = null;
        target.tvLogicsName = null;
        target.ivStatus = null;
        target.llRootView = null;
        target.tvPartAmount = null;
    }
}
