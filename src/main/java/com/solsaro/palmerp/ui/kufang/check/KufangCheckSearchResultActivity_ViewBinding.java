/*
 * Wires the check search-result activity's layout views into its fields and sends clicks on the
 * warehouse and date tabs to the activity's onViewClicked. The one-argument constructor looks
 * views up under the activity window's decor view; the two-argument constructor does the same
 * lookups under any given root. unbind runs once, after construction: it nulls every bound field
 * and detaches both click listeners, and a second call throws because the target is already
 * cleared.
 */
package com.solsaro.palmerp.ui.kufang.check;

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

public class KufangCheckSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, and that is how a repeated unbind
     * is detected.
     */
    private KufangCheckSearchResultActivity target;

    /**
     * Kept so unbind can remove the warehouse-tab click listener, since the target's field is
     * already null by then and the listener would otherwise keep referencing the activity.
     */
    private View view2131235470;
    /**
     * Same role as the field above, for the date tab.
     */
    private View view2131235439;

    @UiThread
    public KufangCheckSearchResultActivity_ViewBinding(KufangCheckSearchResultActivity target) {
        // Binding against the decor view needs the activity's content layout already set,
        // otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KufangCheckSearchResultActivity_ViewBinding(final KufangCheckSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source, and the typed variants
        // also throw if the view is not of the named class, so a layout edit that drops or retypes
        // a view fails here instead of leaving a null field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Fetched untyped first because the same instance is needed both for the cast field and
        // for the listener registration.
        view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
        target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
        view2131235470 = view;
        // The debouncing listener suppresses rapid repeat clicks; both tabs call the same
        // onViewClicked, which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
        target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
        view2131235439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the activity's fields are
        // reset.
        KufangCheckSearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind reaches the exception above.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvTabWarehouse = null;
        target.tvTabDate = null;
        target.recyclerview = null;
        target.tvTotalShow = null;
        target.ivEmpty = null;

        // Listeners are removed through the saved view references because the activity's matching
        // fields were nulled just above.
        view2131235470.setOnClickListener(null);
        view2131235470 = null;
        view2131235439.setOnClickListener(null);
        view2131235439 = null;
    }
}
