/*
 * Binds DispatchWaitWarehousResultActivity's view fields to views in its layout and sends taps on
 * tvRuku to the activity's onViewClicked, using ButterKnife's Utils lookups. Only one clickable
 * view is wired, so only viewRuku is kept for unbind. unbind nulls the fifteen fields set here,
 * detaches that one listener and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitWarehousResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; nulled by unbind, which makes a repeated unbind throw.
     */
    private DispatchWaitWarehousResultActivity target;

    /**
     * Separate handle on tvRuku so its listener can be removed after the activity's field is
     * cleared.
     */
    private View viewRuku;

    @UiThread
    public DispatchWaitWarehousResultActivity_ViewBinding(DispatchWaitWarehousResultActivity target) {
        // Searches from the window's decor view, so the activity must have its content view set
        // before this runs, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchWaitWarehousResultActivity_ViewBinding(final DispatchWaitWarehousResultActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id or a view of the wrong class throws
        // IllegalStateException with the quoted field description, and fields set before the
        // failure stay set.
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
        // statusBarView is taken as a plain View, so no type check applies to it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ruku, "field 'tvRuku' and method 'onViewClicked'");
        target.tvRuku = Utils.castView(view, R.id.tv_ruku, "field 'tvRuku'", DrawableCenterTextView.class);
        viewRuku = view;
        // Debounced, so a rapid double tap on tvRuku calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler is called with no argument; tvRuku is the only view routed to it, so
                // no view is needed to tell sources apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchWaitWarehousResultActivity target = this.target;
        // A second call throws, since target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.ivScanPart = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.tvRuku = null;

        // Detaching drops the anonymous listener's captured reference to the activity, which would
        // otherwise stay reachable for as long as the tvRuku view.
        viewRuku.setOnClickListener(null);
        viewRuku = null;
    }
}
