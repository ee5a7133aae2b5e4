/*
 * Binds the activity's view fields to their layout ids under a root view and wires three views to
 * onViewClicked through debounced listeners; unbind undoes this. The one-argument constructor uses
 * the window's decor view as the root. Every lookup is required, so a missing id or wrong view
 * type throws during binding with the quoted field name in the message. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class KufangCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private KufangCheckActivity target;

    /**
     * These click views are kept so that unbind can remove their listeners.
     */
    private View shdzAddClickView;
    private View llWareHouseSelectClickView;
    private View llWareHouseSelectShowClickView;

    @UiThread
    public KufangCheckActivity_ViewBinding(KufangCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KufangCheckActivity_ViewBinding(final KufangCheckActivity target, View source) {
        this.target = target;

        View view;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);

        // The same view is both a field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
        target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        shdzAddClickView = view;
        // The debouncing listener ignores a repeated click that comes before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        llWareHouseSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // KufangCheckActivity.initUI later replaces the listener set here.
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
        target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        llWareHouseSelectShowClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangCheckActivity target = this.target;
        // Throws instead of silently doing nothing on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.titleLayout = null;
        target.tablayout = null;
        target.viewpager = null;
        target.cvWareHouse = null;
        target.llWareHouseSelect = null;
        target.llWareHouseSelectShow = null;
        target.ivTitleRight = null;

        // Removing the listeners drops the references to the activity that the anonymous listeners
        // hold.
        shdzAddClickView.setOnClickListener(null);
        shdzAddClickView = null;
        llWareHouseSelectClickView.setOnClickListener(null);
        llWareHouseSelectClickView = null;
        llWareHouseSelectShowClickView.setOnClickListener(null);
        llWareHouseSelectShowClickView = null;
    }
}
