/*
 * Connects DispatchActivity's annotated fields to views in its layout and sends clicks on the
 * three title views to onViewClickedTitle. The constructor looks up every view by id under the
 * given root. It fails if an id is missing or the view has the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls every bound field on the
 * activity and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind, and unbind treats that null as already released.
     */
    private DispatchActivity target;

    /**
     * Each of the three view fields holds one title view only so that unbind can remove its click
     * listener.
     */
    private View view2131235514;

    private View view2131235512;

    private View view2131235500;

    /**
     * Searches the whole activity window, starting at its decor view, for every id.
     */
    @UiThread
    public DispatchActivity_ViewBinding(DispatchActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent, and the typed variant also checks the
     * view's class. A layout mismatch therefore fails when the activity binds instead of surfacing
     * later as a null field.
     */
    @UiThread
    public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn =
                Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText =
                Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd =
                Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn =
                Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'",
                        LinearLayout.class);
        target.titleNameText =
                Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'",
                        TextView.class);
        target.titleLayout =
                Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'",
                        LinearLayout.class);
        target.tablayout =
                Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager =
                Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.shdzAddTwo =
                Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'",
                        ImageView.class);
        target.tvTitleNameSub =
                Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'",
                        TextView.class);
        target.ivTitleNameArrow =
                Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'",
                        ImageView.class);
        target.llWareHouseSelect =
                Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'",
                        LinearLayout.class);
        target.ivTitleRight =
                Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'",
                        ImageView.class);
        target.cvWareHouse =
                Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'",
                        RecyclerView.class);
        target.llWareHouseSelectShow =
                Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'",
                        LinearLayout.class);
        // Each title view is found once, cast to TextView, kept for unbind, and given a debouncing
        // listener that drops rapid repeat clicks before forwarding to onViewClickedTitle. That
        // method tells the three views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_title_wait, "field 'tvTitleWait' and method 'onViewClickedTitle'");
        target.tvTitleWait =
                Utils.castView(view, R.id.tv_title_wait, "field 'tvTitleWait'", TextView.class);
        view2131235514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_store, "field 'tvTitleStore' and method 'onViewClickedTitle'");
        target.tvTitleStore =
                Utils.castView(view, R.id.tv_title_store, "field 'tvTitleStore'", TextView.class);
        view2131235512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_history, "field 'tvTitleHistory' and method 'onViewClickedTitle'");
        target.tvTitleHistory =
                Utils.castView(view, R.id.tv_title_history, "field 'tvTitleHistory'", TextView.class);
        view2131235500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.fragmentContainer =
                Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'",
                        FrameLayout.class);
    }

    /**
     * Throws on a second call, because the first call nulls target. Clearing every field leaves
     * the activity holding no views, and removing the listeners leaves the title views holding no
     * reference back to the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        DispatchActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleLayout = null;
        target.tablayout = null;
        target.viewpager = null;
        target.shdzAddTwo = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.llWareHouseSelect = null;
        target.ivTitleRight = null;
        target.cvWareHouse = null;
        target.llWareHouseSelectShow = null;
        target.tvTitleWait = null;
        target.tvTitleStore = null;
        target.tvTitleHistory = null;
        target.fragmentContainer = null;

        // Detaches each title listener, then drops the stored view.
        view2131235514.setOnClickListener(null);
        view2131235514 = null;
        view2131235512.setOnClickListener(null);
        view2131235512 = null;
        view2131235500.setOnClickListener(null);
        view2131235500 = null;
    }
}
