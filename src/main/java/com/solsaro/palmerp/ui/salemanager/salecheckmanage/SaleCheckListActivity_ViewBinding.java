/*
 * Binds the list screen's annotated fields to its layout views and sends clicks on the clear,
 * search and empty-image views to onViewClicked. The back button, title, search box, list and
 * count are bound as plain fields with no listener. unbind nulls every field and detaches the
 * three listeners. A missing id or a view of the wrong type makes construction throw, with the
 * description string naming the field.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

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

public class SaleCheckListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, which makes a second unbind
     * detectable.
     */
    private SaleCheckListActivity target;

    /**
     * The three clickable views are kept so their listeners can still be removed after the
     * target's fields are nulled.
     */
    private View ivDelSearchView;
    private View ivSearchView;
    private View ivEmptyView;

    @UiThread
    public SaleCheckListActivity_ViewBinding(SaleCheckListActivity target) {
        // Searches from the window's decor view, which contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleCheckListActivity_ViewBinding(final SaleCheckListActivity target, View source) {
        this.target = target;

        View view;
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        // The lookup and cast are separate steps because the untyped reference also receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
        target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
        ivDelSearchView = view;
        // The debouncing listener ignores a tap that comes too soon after another, so a quick
        // double tap does not open the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view is bound without a click handler; its refresh and load-more events are set
        // up in ininUI.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        ivEmptyView = view;
        // All three listeners go to the same onViewClicked, which tells them apart by id.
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
        // The local reference keeps the old target reachable for the field clearing that follows.
        SaleCheckListActivity target = this.target;
        // Calling unbind twice throws instead of failing later on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleNameText = null;
        target.editSearchContent = null;
        target.ivDelSearch = null;
        target.ivSearch = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbind.
        ivDelSearchView.setOnClickListener(null);
        ivDelSearchView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivEmptyView.setOnClickListener(null);
        ivEmptyView = null;
    }
}
