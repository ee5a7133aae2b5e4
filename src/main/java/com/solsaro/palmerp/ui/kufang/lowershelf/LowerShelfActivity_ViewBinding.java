/*
 * Connects the views of a LowerShelfActivity layout to the activity's fields, sends clicks on four
 * of them to the activity's handlers, and undoes both in unbind(). The one-argument constructor
 * uses the window's decor view as the root and passes it to the two-argument constructor. That
 * constructor looks up each id under the root, casts the view to the field's type and stores it on
 * the target. The four clickable views are also kept in this object's own fields, so unbind() can
 * detach their listeners after clearing the target's fields. unbind() works once per binding, and
 * a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfActivity_ViewBinding implements Unbinder {
    private LowerShelfActivity target;

    /**
     * Views that were given click listeners. They are held here so unbind() can detach the
     * listeners after the target's fields have been nulled.
     */
    private View viewTvWaitLower;
    private View viewTvLowerList;
    private View viewLlWareHouseSelect;
    private View viewLlWareHouseSelectShow;

    @UiThread
    public LowerShelfActivity_ViewBinding(LowerShelfActivity target) {
        // The whole window's decor view is the search root, so the activity's content view must
        // already be set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfActivity_ViewBinding(final LowerShelfActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is not found under source, and the typed
        // variants also throw if the view is of another class. The quoted text only names the
        // field in that error message.
        target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
        target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // A clickable view is found once, cast for the field, and that same instance gets the
        // listener. The message names both the field and the handler, so a missing id reports
        // both.
        View view = Utils.findRequiredView(source, R.id.tv_wait_lower, "field 'tvWaitLower' and method 'onViewClickedTitle'");
        target.tvWaitLower = Utils.castView(view, R.id.tv_wait_lower, "field 'tvWaitLower'", TextView.class);
        viewTvWaitLower = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
        // the current main-loop pass ends. A fast double tap therefore reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        // Both title views call the same onViewClickedTitle. The tapped view passed as v is the
        // only thing that tells the handler which one fired.
        view = Utils.findRequiredView(source, R.id.tv_lower_list, "field 'tvLowerList' and method 'onViewClickedTitle'");
        target.tvLowerList = Utils.castView(view, R.id.tv_lower_list, "field 'tvLowerList'", TextView.class);
        viewTvLowerList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rbWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_warehouse, "field 'rbWarehouse'", RadioButton.class);
        target.rbPackagepoint = Utils.findRequiredViewAsType(source, R.id.rb_packagepoint, "field 'rbPackagepoint'", RadioButton.class);
        target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        // The two warehouse-select layouts likewise share onViewClicked and are told apart only by
        // the view passed in.
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        viewLlWareHouseSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
        target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        viewLlWareHouseSelectShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before anything is cleared, so a
        // repeated call hits the null check and throws instead of running twice.
        LowerShelfActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference held by the activity. Fields without a listener need nothing
        // more than this.
        target.tvTitleMchName = null;
        target.listviewWarehouse = null;
        target.shdzAddThree = null;
        target.shdzAddTemp = null;
        target.viewLine = null;
        target.tvWaitLower = null;
        target.tvLowerList = null;
        target.fragmentContainer = null;
        target.tablayout = null;
        target.viewpager = null;
        target.rbWarehouse = null;
        target.rbPackagepoint = null;
        target.listviewMch = null;
        target.tvSubmit = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.llWareHouseSelect = null;
        target.titleLayout = null;
        target.llWareHouseSelectShow = null;
        target.ivTitleRight = null;

        // Each anonymous listener captures the final target. Removing the listeners from the
        // retained views stops those views from keeping the activity reachable.
        viewTvWaitLower.setOnClickListener(null);
        viewTvWaitLower = null;
        viewTvLowerList.setOnClickListener(null);
        viewTvLowerList = null;
        viewLlWareHouseSelect.setOnClickListener(null);
        viewLlWareHouseSelect = null;
        viewLlWareHouseSelectShow.setOnClickListener(null);
        viewLlWareHouseSelectShow = null;
    }
}
