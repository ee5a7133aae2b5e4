/*
 * Binds the activity's view fields and click handling to its layout, and undoes that binding in
 * unbind. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each view by id and stores it on the target. For the six clickable views it
 * also keeps the view in a field and installs a listener that forwards to onViewClicked. unbind
 * clears every target field and removes those listeners, and it may run only once.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind. Its null state is how unbind detects a second
     * call.
     */
    private SaleContractBackOutListActivity target;

    /**
     * These fields keep each clickable view so that unbind can still remove its listener after the
     * target's own fields have been cleared.
     */
    private View view2131230788;
    private View view2131231530;
    private View view2131232226;
    private View view2131232970;
    private View view2131232035;
    private View view2131231933;


    @UiThread
    public SaleContractBackOutListActivity_ViewBinding(SaleContractBackOutListActivity target) {
        // Uses the activity window's decor view as the root, so every id is searched across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleContractBackOutListActivity_ViewBinding(final SaleContractBackOutListActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is fetched from source, cast into the target field, saved in its
        // view2131... field, and then given a DebouncingOnClickListener whose doClick calls
        // target.onViewClicked with the clicked view.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        view2131230788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view2131231530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131232226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handling are only assigned to the target and are not kept here,
        // because unbind has no listener to remove from them.
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
        target.ivIsUnfold = Utils.findRequiredViewAsType(source, R.id.iv_is_unfold, "field 'ivIsUnfold'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
        target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
        view2131232970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view2131232035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
        target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
        view2131231933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleContractBackOutListActivity target = this.target;
        // A second call throws IllegalStateException, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the activity's null checks on recyclerview rely on when
        // callbacks arrive late.
        target.backBtn = null;
        target.ivAdd = null;
        target.ivSearch = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.editSearchContent = null;
        target.tvListSelectName = null;
        target.ivIsUnfold = null;
        target.llySelect = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
        target.ivDelSearch = null;

        // Removing each listener drops the views' hold on the anonymous listeners, which capture
        // target. Each field is then nulled.
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
        view2131231530.setOnClickListener(null);
        view2131231530 = null;
        view2131232226.setOnClickListener(null);
        view2131232226 = null;
        view2131232970.setOnClickListener(null);
        view2131232970 = null;
        view2131232035.setOnClickListener(null);
        view2131232035 = null;
        view2131231933.setOnClickListener(null);
        view2131231933 = null;

    }
}
