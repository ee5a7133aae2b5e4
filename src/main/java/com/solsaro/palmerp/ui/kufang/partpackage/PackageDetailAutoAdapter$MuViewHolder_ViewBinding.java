/*
 * Ties a PackageDetailAutoAdapter.MuViewHolder to six widgets inside its item view, looked up by
 * resource id, and clears them again on unbind. The constructor must succeed in full for the
 * holder to be filled. unbind then resets target and every field, and a second unbind is refused.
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

public class PackageDetailAutoAdapter$MuViewHolder_ViewBinding implements Unbinder {
    private PackageDetailAutoAdapter.MuViewHolder target;

    @UiThread
    public PackageDetailAutoAdapter$MuViewHolder_ViewBinding(PackageDetailAutoAdapter.MuViewHolder muViewHolder, View view) {
        // target is stored before any lookup, so unbind can find the holder later.
        this.target = muViewHolder;
        muViewHolder.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(view, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", ImageView.class);
        muViewHolder.tvMuxiangFei = Utils.findRequiredViewAsType(view, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
        muViewHolder.tvMuxiangNum = Utils.findRequiredViewAsType(view, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
        muViewHolder.rllWaitBottom = Utils.findRequiredViewAsType(view, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
        // viewLine is kept as a plain View, so unlike the other lookups no class check applies to
        // it.
        muViewHolder.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        muViewHolder.tvAdd = Utils.findRequiredViewAsType(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        PackageDetailAutoAdapter.MuViewHolder muViewHolder = this.target;
        if (muViewHolder != null) {
            // Once target is null, this binding can no longer clear anything and any further
            // unbind throws.
            this.target = null;
            muViewHolder.cboxWaitPackageMuxiang = null;
            muViewHolder.tvMuxiangFei = null;
            muViewHolder.tvMuxiangNum = null;
            muViewHolder.rllWaitBottom = null;
            muViewHolder.viewLine = null;
            muViewHolder.tvAdd = null;
            return;
        }
        // Thrown on a repeated unbind, so double release shows up instead of passing silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
