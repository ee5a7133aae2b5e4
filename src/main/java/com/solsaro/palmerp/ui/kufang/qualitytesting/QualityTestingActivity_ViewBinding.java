/*
 * Connects QualityTestingActivity to the views of its window. The constructor looks up each view
 * by resource id, checks it against the field's declared type and stores it on the activity. It
 * also gives five of those views a debounced click listener: two forward to onViewClickedTitle and
 * three to onViewClicked. unbind reverses this by nulling every field it set and detaching the
 * five listeners, and a second call throws. Every lookup is required, so a layout that lacks any
 * of these ids fails during construction rather than later, when the field is first used.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

/**
 * Holds the activity and the clickable views, so that unbind can undo exactly what the constructor
 * did.
 */
public class QualityTestingActivity_ViewBinding implements Unbinder {
    private QualityTestingActivity target;

    /**
     * These five fields keep the views that got a click listener. They are stored here rather than
     * read back from the activity because unbind nulls the activity's fields before it detaches
     * the listeners.
     */
    private View view2131235666;
    private View view2131234498;
    private View view2131233526;
    private View view2131232815;
    private View view2131232816;

    @UiThread
    public QualityTestingActivity_ViewBinding(QualityTestingActivity target) {
        // Binds against the window's decor view, so the whole window hierarchy is searched.
        // setContentView must already have run, or the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityTestingActivity_ViewBinding(final QualityTestingActivity target, View source) {
        this.target = target;

        // view is reused for each clickable lookup, so its value must be copied into the matching
        // view field before the next lookup overwrites it.
        View view;
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // The description names both the field and the handler, so a failure reports which binding
        // broke. castView then checks that the view found is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_wait_lower, "field 'tvWaitLower' and method 'onViewClickedTitle'");
        target.tvWaitLower = Utils.castView(view, R.id.tv_wait_lower, "field 'tvWaitLower'", TextView.class);
        view2131235666 = view;
        // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
        // onViewClickedTitle only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so onViewClickedTitle can tell tvWaitLower
                // from tvLowerList by the view it receives.
                target.onViewClickedTitle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lower_list, "field 'tvLowerList' and method 'onViewClickedTitle'");
        target.tvLowerList = Utils.castView(view, R.id.tv_lower_list, "field 'tvLowerList'", TextView.class);
        view2131234498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClickedTitle(v);
            }
        });
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.rbWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_warehouse, "field 'rbWarehouse'", RadioButton.class);
        target.rbPackagepoint = Utils.findRequiredViewAsType(source, R.id.rb_packagepoint, "field 'rbPackagepoint'", RadioButton.class);
        target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        // statusBarView and viewLine are bound as plain View, so no type check is made on them.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        // shdzAdd, llWareHouseSelect and llWareHouseSelectShow share onViewClicked, which is a
        // different handler from the one the two title views above use.
        view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
        target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        view2131233526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        view2131232815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The TabLayout and ViewPager are only stored here, and any link between them is made
        // outside this binding.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
        target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        view2131232816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityTestingActivity target = this.target;
        // target doubles as a bound flag: null means unbind has already run, so a repeat call
        // throws instead of touching a cleared binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared at once so any later call sees the binding as finished, while the
        // local copy keeps the activity available for the clearing below.
        this.target = null;

        // Nulling these fields stops the activity from holding on to views after it is unbound.
        target.shdzAddThree = null;
        target.shdzAddTemp = null;
        target.viewLine = null;
        target.tvWaitLower = null;
        target.tvLowerList = null;
        target.fragmentContainer = null;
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
        target.tablayout = null;
        target.viewpager = null;
        target.llWareHouseSelectShow = null;
        target.tvTitleMchName = null;
        target.ivTitleRight = null;
        target.listviewWarehouse = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the activity as target. Nulling the field then releases the view from this
        // binding.
        view2131235666.setOnClickListener(null);
        view2131235666 = null;
        view2131234498.setOnClickListener(null);
        view2131234498 = null;
        view2131233526.setOnClickListener(null);
        view2131233526 = null;
        view2131232815.setOnClickListener(null);
        view2131232815 = null;
        view2131232816.setOnClickListener(null);
        view2131232816 = null;
    }
}
