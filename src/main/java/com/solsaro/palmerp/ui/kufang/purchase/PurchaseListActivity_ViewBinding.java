/*
 * Wires the views of PurchaseListActivity to its fields and routes three of them to its
 * onViewClicked handler. The constructor finds each view by id under a source root. The warehouse
 * selector and the two tab views also receive click listeners, and unbind reverses both steps.
 * Binding must happen before the activity touches these fields, and unbind may run only once. The
 * views that got listeners are kept in this class so that unbind can detach them.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind has run.
     */
    private PurchaseListActivity target;

    /**
     * These three fields are kept only so that unbind can remove the listeners set on these views.
     */
    private View viewWareHouseSelect;
    private View viewTabCaigoudan;
    private View viewTabHistory;

    /**
     * Without an explicit root, lookups start at the window's decor view, so the activity's
     * content view must already be set when this runs.
     */
    @UiThread
    public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseListActivity_ViewBinding(final PurchaseListActivity target, View source) {
        this.target = target;

        View view;
        // statusBarView is fetched as a plain View, so no type check is made for it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        // A view that gets a listener is fetched untyped first, then cast for its field, and also
        // kept in its own field for unbind.
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        viewWareHouseSelect = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners hand their own view to the single onViewClicked handler, so
                // that handler must tell the sources apart from this argument.
                target.onViewClicked(clickedView);
            }
        });
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_caigoudan, "field 'tvTabCaigoudan' and method 'onViewClicked'");
        target.tvTabCaigoudan = Utils.castView(view, R.id.tv_tab_caigoudan, "field 'tvTabCaigoudan'", DrawableCenterTextView.class);
        viewTabCaigoudan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_history, "field 'tvTabHistory' and method 'onViewClicked'");
        target.tvTabHistory = Utils.castView(view, R.id.tv_tab_history, "field 'tvTabHistory'", DrawableCenterTextView.class);
        viewTabHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tvTabDate is only bound; unlike the two tabs above, it gets no click listener here.
        target.tvTabDate = Utils.findRequiredViewAsType(source, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
        target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", MaxHeightRecyclerView.class);
        target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        target.recyclerviewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerviewHistory, "field 'recyclerviewHistory'", XRecyclerView.class);
        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
        target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
        target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    /**
     * Subclasses that override this must call super so that the fields and listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        PurchaseListActivity target = this.target;
        // A second call throws because target is already null.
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
        target.llWareHouseSelect = null;
        target.ivTitleRight = null;
        target.titleLayout = null;
        target.tvTabCaigoudan = null;
        target.tvTabHistory = null;
        target.tvTabDate = null;
        target.ivSearchPandian = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.cvWareHouse = null;
        target.llWareHouseSelectShow = null;
        target.recyclerviewHistory = null;
        target.ivVoice = null;
        target.tvScanTip = null;
        target.llScanLayout = null;
        target.shdzAddTwo = null;
        target.tvSubmit = null;

        // The listeners capture the activity. Removing them stops these views from holding the
        // activity after unbind, and the fields are then dropped as well.
        viewWareHouseSelect.setOnClickListener(null);
        viewWareHouseSelect = null;
        viewTabCaigoudan.setOnClickListener(null);
        viewTabCaigoudan = null;
        viewTabHistory.setOnClickListener(null);
        viewTabHistory = null;
    }
}
