/*
 * Connects the list screen's annotated view fields to views looked up by id, and routes taps on
 * the delete, filter and empty-placeholder views to its onViewClicked handler. All lookups happen
 * once in the constructor, which must run after the layout is set. unbind later reverses
 * everything and may be called only once.
 */
package com.solsaro.palmerp.ui.check.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CheckSaleOrderListActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it so that a second call can be detected.
     */
    private CheckSaleOrderListActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131231933;
    private View view2131232226;
    private View view2131232035;

    @UiThread
    public CheckSaleOrderListActivity_ViewBinding(CheckSaleOrderListActivity target) {
        // The activity's decor view is the search root, so any id in its content layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSaleOrderListActivity_ViewBinding(final CheckSaleOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or has
        // another type, so a layout mismatch shows up at bind time rather than as a null later.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        // findRequiredView followed by castView is used where the same view needs both a field and
        // a click listener.
        view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
        target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
        view2131231933 = view;
        // DebouncingOnClickListener drops repeated taps, so one tap cannot open the filter screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every tap goes to the single onViewClicked, which switches on the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131232226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        view2131232035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSaleOrderListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and detaching the listeners drops the references held between the
        // views and the activity.
        target.backBtn = null;
        target.titleNameText = null;
        target.editSearchContent = null;
        target.ivDelSearch = null;
        target.ivSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;

        view2131231933.setOnClickListener(null);
        view2131231933 = null;
        view2131232226.setOnClickListener(null);
        view2131232226 = null;
        view2131232035.setOnClickListener(null);
        view2131232035 = null;
    }
}
