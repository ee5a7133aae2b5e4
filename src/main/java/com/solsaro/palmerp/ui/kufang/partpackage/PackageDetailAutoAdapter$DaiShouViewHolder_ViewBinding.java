/*
 * Fills a PackageDetailAutoAdapter.DaiShouViewHolder with the eight widgets of its item view,
 * found by resource id under the root view passed in. Later it releases them again. Construction
 * and unbind pair one to one: after unbind the binding is spent, and a new instance is needed to
 * bind again.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailAutoAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It stays non-null until unbind, which uses null here to detect a
     * repeated call.
     */
    private PackageDetailAutoAdapter.DaiShouViewHolder target;

    @UiThread
    public PackageDetailAutoAdapter$DaiShouViewHolder_ViewBinding(PackageDetailAutoAdapter.DaiShouViewHolder daiShouViewHolder, View view) {
        this.target = daiShouViewHolder;
        // Each lookup fails fast with IllegalStateException if the id is missing or the view has
        // another class. So a layout lacking any of these ids cannot produce a half-filled holder
        // that is returned to the caller.
        daiShouViewHolder.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(view, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", ImageView.class);
        daiShouViewHolder.tvDanNum = Utils.findRequiredViewAsType(view, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
        daiShouViewHolder.tvBussinessName = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
        daiShouViewHolder.tvDaishouMoney = Utils.findRequiredViewAsType(view, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
        daiShouViewHolder.tvDaishouGeshu = Utils.findRequiredViewAsType(view, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
        daiShouViewHolder.tvShouhuoRen = Utils.findRequiredViewAsType(view, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
        daiShouViewHolder.tvBeizhu = Utils.findRequiredViewAsType(view, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        daiShouViewHolder.tvAdd = Utils.findRequiredViewAsType(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        PackageDetailAutoAdapter.DaiShouViewHolder daiShouViewHolder = this.target;
        if (daiShouViewHolder != null) {
            // Clearing target first is what makes a second unbind call throw below rather than
            // null the fields again.
            this.target = null;
            daiShouViewHolder.cboxWaitPackageDaishou = null;
            daiShouViewHolder.tvDanNum = null;
            daiShouViewHolder.tvBussinessName = null;
            daiShouViewHolder.tvDaishouMoney = null;
            daiShouViewHolder.tvDaishouGeshu = null;
            daiShouViewHolder.tvShouhuoRen = null;
            daiShouViewHolder.tvBeizhu = null;
            daiShouViewHolder.tvAdd = null;
            return;
        }
        // Only a call after the bindings were already released gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
