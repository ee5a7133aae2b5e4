/*
 * Connects VinSearchResultFragment to its inflated layout. The constructor, reached through
 * ButterKnife.bind in that fragment's onCreateView, looks up each view by id in source, stores it
 * in the fragment's fields, and routes taps on the four tab layouts to onViewClicked. The raw tab
 * views are also kept here, so unbind can detach their listeners after clearing the fragment's
 * fields. unbind works once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinSearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind nulls it, which is how a repeated unbind is
     * detected.
     */
    private VinSearchResultFragment target;

    /**
     * Kept only so unbind can remove the click listeners, since the fragment's RelativeLayout
     * fields are nulled before that.
     */
    private View rlQueryByGroupView;
    private View rlQueryByImgView;
    private View rlQueryByQuickView;
    private View rlShowPartView;

    @UiThread
    public VinSearchResultFragment_ViewBinding(final VinSearchResultFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field in the quoted text if the id is missing
        // from the layout or the view has a different type.
        target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
        target.tvQueryByGroup = Utils.findRequiredViewAsType(source, R.id.tv_query_by_group, "field 'tvQueryByGroup'", TextView.class);
        target.vQueryByGroup = Utils.findRequiredView(source, R.id.v_query_by_group, "field 'vQueryByGroup'");
        // Clickable views are found as plain Views first and then cast for the field, so the same
        // object is both kept for unbinding and given the listener.
        view = Utils.findRequiredView(source, R.id.rl_query_by_group, "field 'rlQueryByGroup' and method 'onViewClicked'");
        target.rlQueryByGroup = Utils.castView(view, R.id.rl_query_by_group, "field 'rlQueryByGroup'", RelativeLayout.class);
        rlQueryByGroupView = view;
        // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap on
        // a tab reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvQueryByImg = Utils.findRequiredViewAsType(source, R.id.tv_query_by_img, "field 'tvQueryByImg'", TextView.class);
        target.vQueryByImg = Utils.findRequiredView(source, R.id.v_query_by_img, "field 'vQueryByImg'");
        view = Utils.findRequiredView(source, R.id.rl_query_by_img, "field 'rlQueryByImg' and method 'onViewClicked'");
        target.rlQueryByImg = Utils.castView(view, R.id.rl_query_by_img, "field 'rlQueryByImg'", RelativeLayout.class);
        rlQueryByImgView = view;
        // Same click wiring as the group tab; all four tabs share onViewClicked, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvQueryByQuick = Utils.findRequiredViewAsType(source, R.id.tv_query_by_quick, "field 'tvQueryByQuick'", TextView.class);
        target.vQueryByQuick = Utils.findRequiredView(source, R.id.v_query_by_quick, "field 'vQueryByQuick'");
        view = Utils.findRequiredView(source, R.id.rl_query_by_quick, "field 'rlQueryByQuick' and method 'onViewClicked'");
        target.rlQueryByQuick = Utils.castView(view, R.id.rl_query_by_quick, "field 'rlQueryByQuick'", RelativeLayout.class);
        rlQueryByQuickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvShowPart = Utils.findRequiredViewAsType(source, R.id.tv_show_part, "field 'tvShowPart'", TextView.class);
        target.vShowPart = Utils.findRequiredView(source, R.id.v_show_part, "field 'vShowPart'");
        view = Utils.findRequiredView(source, R.id.rl_show_part, "field 'rlShowPart' and method 'onViewClicked'");
        target.rlShowPart = Utils.castView(view, R.id.rl_show_part, "field 'rlShowPart'", RelativeLayout.class);
        rlShowPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The container is bound here, but the fragment's tab switching addresses it by
        // R.id.fragment_container, not through this field.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target into a local lets the field be cleared first, so any second call sees
        // null and throws.
        VinSearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCarDetails = null;
        target.tvQueryByGroup = null;
        target.vQueryByGroup = null;
        target.rlQueryByGroup = null;
        target.tvQueryByImg = null;
        target.vQueryByImg = null;
        target.rlQueryByImg = null;
        target.tvQueryByQuick = null;
        target.vQueryByQuick = null;
        target.rlQueryByQuick = null;
        target.tvShowPart = null;
        target.vShowPart = null;
        target.rlShowPart = null;
        target.fragmentContainer = null;

        // Removing the listeners stops taps after unbinding from calling onViewClicked on a
        // fragment whose view fields are now null.
        rlQueryByGroupView.setOnClickListener(null);
        rlQueryByGroupView = null;
        rlQueryByImgView.setOnClickListener(null);
        rlQueryByImgView = null;
        rlQueryByQuickView.setOnClickListener(null);
        rlQueryByQuickView = null;
        rlShowPartView.setOnClickListener(null);
        rlShowPartView = null;
    }
}
