/*
 * Connects SendStationListActivity's fields to the views of its layout and forwards clicks to its
 * two handlers. The constructor looks up each id under the source view and stores the result in
 * the activity's field. For the seven clickable views it also installs a listener that calls
 * onViewClicked (station selector and its overlay) or onViewClickedTitle (four tab titles and the
 * filter icon). Those seven views are kept in this object's fields so that unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once; a second call throws.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * ButterKnife.bind finds this class by the activity's name plus the _ViewBinding suffix and runs
 * its constructor.
 */
public class SendStationListActivity_ViewBinding implements Unbinder {
    private SendStationListActivity target;

    /**
     * These hold the clickable views solely so that unbind can remove their listeners; the
     * activity's own fields are nulled first.
     */
    private View viewWareHouseSelect;
    private View viewInTransit;
    private View viewSending;
    private View viewSended;
    private View viewCollection;
    private View viewSearch;
    private View viewWareHouseSelectShow;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * window, including the title bar.
     */
    @UiThread
    public SendStationListActivity_ViewBinding(SendStationListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups happen eagerly here, so a layout that lacks a required id fails when binding,
     * not on first use.
     */
    @UiThread
    public SendStationListActivity_ViewBinding(final SendStationListActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the quoted description names the
        // missing field in that error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        // One local is reused for each clickable lookup; each result is copied into its own field
        // before the next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        viewWareHouseSelect = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
        // first one, so a burst of taps reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The selector and its overlay share one handler, which tells them apart by view
                // id.
                target.onViewClicked(clickedView);
            }
        });
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_in_transit, "field 'tvInTransit' and method 'onViewClickedTitle'");
        target.tvInTransit = Utils.castView(view, R.id.tv_in_transit, "field 'tvInTransit'", TextView.class);
        viewInTransit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four tab titles and the filter icon call the same handler, which branches on
                // the clicked view's id.
                target.onViewClickedTitle(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sending, "field 'tvSending' and method 'onViewClickedTitle'");
        target.tvSending = Utils.castView(view, R.id.tv_sending, "field 'tvSending'", TextView.class);
        viewSending = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickedTitle(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sended, "field 'tvSended' and method 'onViewClickedTitle'");
        target.tvSended = Utils.castView(view, R.id.tv_sended, "field 'tvSended'", TextView.class);
        viewSended = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickedTitle(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClickedTitle'");
        target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickedTitle(clickedView);
            }
        });
        // The filter icon uses the same handler as the tabs; there it asks the visible fragment to
        // filter instead of switching tabs.
        view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClickedTitle'");
        target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClickedTitle(clickedView);
            }
        });
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
        target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        viewWareHouseSelectShow = view;
        // Without this listener, taps on the open overlay would not reach onViewClicked, and the
        // overlay could only be closed by selecting a station or pressing back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendStationListActivity target = this.target;
        // Clearing target first makes a second call fail with this exception instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the injected fields drops the activity's references to the view tree; activity
        // code that reads them afterwards gets null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAddThree = null;
        target.shdzAdd = null;
        target.shdzAddTemp = null;
        target.ivTitleRight = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.viewLine = null;
        target.tvTitleMchName = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.llWareHouseSelect = null;
        target.titleLayout = null;
        target.tvInTransit = null;
        target.tvSending = null;
        target.tvSended = null;
        target.tvCollection = null;
        target.ivSearchPandian = null;
        target.fragmentContainer = null;
        target.listviewWarehouse = null;
        target.llWareHouseSelectShow = null;
        target.llContent = null;
        target.ivEmpty = null;

        // Each listener captured target, so detaching it stops the views from holding the activity
        // after unbind.
        viewWareHouseSelect.setOnClickListener(null);
        viewWareHouseSelect = null;
        viewInTransit.setOnClickListener(null);
        viewInTransit = null;
        viewSending.setOnClickListener(null);
        viewSending = null;
        viewSended.setOnClickListener(null);
        viewSended = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewWareHouseSelectShow.setOnClickListener(null);
        viewWareHouseSelectShow = null;
    }
}
