/*
 * Binds the views of WaitPackageFragment's layout to its fields with ButterKnife and sends clicks
 * on ten of them to the fragment's onViewClicked. The constructor looks each view up by id in the
 * given root view, checks its class and stores it in the fragment. The clickable views are also
 * kept here so that unbind can remove their listeners. unbind may run only once, and afterwards
 * the fragment's view fields are null.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class WaitPackageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WaitPackageFragment target;
    /**
     * Clickable views are kept only so their listeners can be cleared in unbind; views without a
     * click handler are not kept here.
     */
    private View viewTabCustomer;
    private View viewTabWarehouse;
    private View viewSearchPandian;
    private View viewEmpty;
    private View viewYijiandabao;
    private View viewZhuangxiang;
    private View viewTabHascheck;
    private View viewTabPartcheck;
    private View viewTabUncheck;
    private View viewTabAll;

    /**
     * Must run on the main thread. findRequiredView throws IllegalStateException when the id is
     * missing from source, and its message carries the description string. castView throws when
     * the view is not of the expected class, so a layout change shows up at bind time instead of
     * later.
     */
    @UiThread
    public WaitPackageFragment_ViewBinding(final WaitPackageFragment target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; each listener captures the final target
        // parameter, not this variable.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
        target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
        viewTabCustomer = view;
        // DebouncingOnClickListener drops clicks that come too fast after one another, so a double
        // tap can't start packing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click handler forwards to the same onViewClicked, so that method must tell
                // the views apart by the view it is passed.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as above: find the view, cast it into the fragment field, keep it, and
        // attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
        target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
        viewTabWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
        target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        viewSearchPandian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // findRequiredViewAsType does the lookup and the class check in one call; it is used where
        // no click listener is needed.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        viewEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // The two action buttons bind the same way as the tabs; clicking them does nothing beyond
        // calling onViewClicked.
        view = Utils.findRequiredView(source, R.id.dctv_yijiandabao, "field 'dctvYijiandabao' and method 'onViewClicked'");
        target.dctvYijiandabao = Utils.castView(view, R.id.dctv_yijiandabao, "field 'dctvYijiandabao'", DrawableCenterTextView.class);
        viewYijiandabao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang, "field 'dctvZhuangxiang' and method 'onViewClicked'");
        target.dctvZhuangxiang = Utils.castView(view, R.id.dctv_zhuangxiang, "field 'dctvZhuangxiang'", DrawableCenterTextView.class);
        viewZhuangxiang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tab_hascheck, "field 'tvTabHascheck' and method 'onViewClicked'");
        target.tvTabHascheck = Utils.castView(view, R.id.tv_tab_hascheck, "field 'tvTabHascheck'", DrawableCenterTextView.class);
        viewTabHascheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tab_partcheck, "field 'tvTabPartcheck' and method 'onViewClicked'");
        target.tvTabPartcheck = Utils.castView(view, R.id.tv_tab_partcheck, "field 'tvTabPartcheck'", DrawableCenterTextView.class);
        viewTabPartcheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tab_uncheck, "field 'tvTabUncheck' and method 'onViewClicked'");
        target.tvTabUncheck = Utils.castView(view, R.id.tv_tab_uncheck, "field 'tvTabUncheck'", DrawableCenterTextView.class);
        viewTabUncheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
        target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
        viewTabAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // lly1 is only bound, with no listener, so unbind just nulls the field.
        target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly1, "field 'lly1'", LinearLayout.class);

    }

    /**
     * Subclasses that override unbind must call super.
     */
    @CallSuper
    public void unbind() {
        WaitPackageFragment target = this.target;
        // A second call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work so that any later call hits the check above.
        this.target = null;
        // Nulls the fragment's view fields so the fragment no longer holds views of the released
        // layout.
        target.tvTabCustomer = null;
        target.tvTabWarehouse = null;
        target.ivSearchPandian = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.dctvYijiandabao = null;
        target.dctvZhuangxiang = null;
        target.tvTabHascheck = null;
        target.tvTabPartcheck = null;
        target.tvTabUncheck = null;
        target.tvTabAll = null;
        target.lly1 = null;
        // Each anonymous listener holds the fragment, so removing it lets the views drop that
        // reference; after that the views themselves are forgotten here too.
        viewTabCustomer.setOnClickListener(null);
        viewTabCustomer = null;
        viewTabWarehouse.setOnClickListener(null);
        viewTabWarehouse = null;
        viewSearchPandian.setOnClickListener(null);
        viewSearchPandian = null;
        viewEmpty.setOnClickListener(null);
        viewEmpty = null;
        viewYijiandabao.setOnClickListener(null);
        viewYijiandabao = null;
        viewZhuangxiang.setOnClickListener(null);
        viewZhuangxiang = null;
        viewTabHascheck.setOnClickListener(null);
        viewTabHascheck = null;

        viewTabPartcheck.setOnClickListener(null);
        viewTabPartcheck = null;
        viewTabUncheck.setOnClickListener(null);
        viewTabUncheck = null;

        viewTabAll.setOnClickListener(null);
        viewTabAll = null;
    }
}
