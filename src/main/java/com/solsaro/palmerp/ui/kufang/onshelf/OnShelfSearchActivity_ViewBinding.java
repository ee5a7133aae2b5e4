/*
 * Binds the views of the OnShelfSearchActivity layout into the activity's fields, and undoes that
 * binding on request, following the Butter Knife Unbinder contract. The constructor finds each
 * required view by resource id under the source view, casts it to the field's type and assigns it.
 * Seven of these views also get a DebouncingOnClickListener that forwards to the target's
 * onViewClicked, and each of them is kept in a view7f… field. unbind clears the target reference
 * first, nulls every bound field, then removes the seven listeners through those kept views.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.LetterSideBar;

/**
 * A null target marks a binding that has already been cleared, which is how unbind detects a
 * second call.
 */
public class OnShelfSearchActivity_ViewBinding implements Unbinder {
    private OnShelfSearchActivity target;

    /**
     * These seven fields keep the views that received click listeners, so unbind can detach the
     * listeners without looking the views up again.
     */
    private View view7f080045;
    private View view7f080128;
    private View view7f080123;
    private View view7f080122;
    private View view7f0800c6;
    private View view7f080125;
    private View view7f08011f;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set; any id missing beneath it makes the lookup fail.
     */
    @UiThread
    public OnShelfSearchActivity_ViewBinding(OnShelfSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnShelfSearchActivity_ViewBinding(final OnShelfSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each Utils lookup is given a description naming the field, which ends up in the error
        // text if the view is absent from the layout.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        // For a clickable view, the view is found once without a type, then castView checks it
        // against the field's type, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
        target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
        view7f080045 = view;
        // Butter Knife's debouncing listener lets through only the first of several clicks that
        // arrive before it re-enables, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClicked, so the activity has to tell
                // them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivWareHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_ware_house_arrow, "field 'ivWareHouseArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_ware_house, "field 'rlWareHouse' and method 'onViewClicked'");
        target.rlWareHouse = Utils.castView(view, R.id.rl_ware_house, "field 'rlWareHouse'", RelativeLayout.class);
        view7f080128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewWareHouse and viewByPart are bound as plain View, so no type check is made for them.
        target.viewWareHouse = Utils.findRequiredView(source, R.id.view_ware_house, "field 'viewWareHouse'");
        target.lvWareHouse = Utils.findRequiredViewAsType(source, R.id.lv_ware_house, "field 'lvWareHouse'", ListView.class);
        target.lsWareHouse = Utils.findRequiredViewAsType(source, R.id.ls_ware_house, "field 'lsWareHouse'", LetterSideBar.class);
        target.flWareHouse = Utils.findRequiredViewAsType(source, R.id.fl_ware_house, "field 'flWareHouse'", FrameLayout.class);
        target.ivSelectByPartArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_by_part_arrow, "field 'ivSelectByPartArrow'", ImageView.class);
        // The warehouse, by-part, date, start-date, end-date and date-show views below repeat the
        // btnText pattern: find, cast, keep the view, attach a forwarding listener.
        view = Utils.findRequiredView(source, R.id.rl_select_by_part, "field 'rlSelectByPart' and method 'onViewClicked'");
        target.rlSelectByPart = Utils.castView(view, R.id.rl_select_by_part, "field 'rlSelectByPart'", RelativeLayout.class);
        view7f080122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewByPart = Utils.findRequiredView(source, R.id.view_by_part, "field 'viewByPart'");
        target.lvByPart = Utils.findRequiredViewAsType(source, R.id.lv_by_part, "field 'lvByPart'", ListView.class);
        target.lsByPart = Utils.findRequiredViewAsType(source, R.id.ls_by_part, "field 'lsByPart'", LetterSideBar.class);
        target.flByPart = Utils.findRequiredViewAsType(source, R.id.fl_by_part, "field 'flByPart'", FrameLayout.class);
        target.ivSelectDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_date_arrow, "field 'ivSelectDateArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
        target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
        view7f080123 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
        target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
        view7f080125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
        target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'onViewClicked'");
        target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
        view7f0800c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OnShelfSearchActivity target = this.target;
        // Reading and clearing target before anything else makes unbind one-shot: a repeated call
        // throws here instead of running the clearing steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the view hierarchy through them after
        // unbinding.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivWareHouseArrow = null;
        target.rlWareHouse = null;
        target.viewWareHouse = null;
        target.lvWareHouse = null;
        target.lsWareHouse = null;
        target.flWareHouse = null;
        target.ivSelectByPartArrow = null;
        target.rlSelectByPart = null;
        target.viewByPart = null;
        target.lvByPart = null;
        target.lsByPart = null;
        target.flByPart = null;
        target.ivSelectDateArrow = null;
        target.rlSelectDate = null;
        target.tvStartDate = null;
        target.rlStartDate = null;
        target.tvEndDate = null;
        target.rlEndDate = null;
        target.llDateShow = null;

        // Each listener is removed before its field is nulled; the reverse order would dereference
        // null. Removing them also drops the anonymous listeners, which hold the target, from the
        // views.
        view7f080045.setOnClickListener(null);
        view7f080045 = null;
        view7f080128.setOnClickListener(null);
        view7f080128 = null;
        view7f080122.setOnClickListener(null);
        view7f080122 = null;
        view7f080123.setOnClickListener(null);
        view7f080123 = null;
        view7f080125.setOnClickListener(null);
        view7f080125 = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
        view7f0800c6.setOnClickListener(null);
        view7f0800c6 = null;
    }
}
