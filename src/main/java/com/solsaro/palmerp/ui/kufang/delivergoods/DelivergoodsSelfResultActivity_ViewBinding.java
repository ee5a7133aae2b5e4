/*
 * Binds the views of a DelivergoodsSelfResultActivity layout to the activity's fields, wires four
 * of them to the activity's onViewClicked, and undoes both in unbind. The constructor looks up
 * each id under a root view and throws if any id is absent or of the wrong type, so the layout
 * must contain every id listed here. Its own references to the four clickable views stay usable
 * after unbind nulls the activity's fields, so the listeners can still be detached. Construct it
 * once after the layout is set; call unbind at most once, since a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsSelfResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how unbind detects a repeated
     * call.
     */
    private DelivergoodsSelfResultActivity target;
    /**
     * Kept apart from the activity's tvTabDanhao field, which unbind clears first, so the listener
     * can still be removed afterwards; the next three fields play the same role for their views.
     */
    private View tvTabDanhaoView;
    private View tvTabJijianView;
    private View tvTabDateView;
    private View dctvCreateView;

    @UiThread
    public DelivergoodsSelfResultActivity_ViewBinding(DelivergoodsSelfResultActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelivergoodsSelfResultActivity_ViewBinding(final DelivergoodsSelfResultActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
        // missing under source or the view is not of the requested class; binding stops at the
        // first failure, leaving the earlier fields already assigned.
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
        target.dctvSendBatch = Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'", DrawableCenterTextView.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The description names both the field and the method, so a missing id reports both of its
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
        target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
        tvTabDanhaoView = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still pending on the main thread, so a rapid double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is the final constructor parameter captured by this anonymous listener,
                // so the view keeps the activity reachable until unbind detaches the listener.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
        target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
        tvTabJijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
        target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
        tvTabDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views bound without a listener, like this one, only need their field nulled in unbind.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
        target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
        dctvCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Works in a fixed order: it clears this.target first so a repeat call fails fast, then
        // the activity's fields, then the listeners.
        DelivergoodsSelfResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity reads null from these fields, so any of its code running
        // after unbind must not touch them.
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.ivSearchPandian = null;
        target.dctvSendBatch = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvTabDanhao = null;
        target.tvTabJijian = null;
        target.tvTabDate = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.selectCheckBox = null;
        target.tvTotalShowScan = null;
        target.tvTotalShow = null;
        target.dctvCreate = null;

        // Removing the listener breaks the view's link to the anonymous listener and, through it,
        // to the activity.
        tvTabDanhaoView.setOnClickListener(null);
        tvTabDanhaoView = null;
        tvTabJijianView.setOnClickListener(null);
        tvTabJijianView = null;
        tvTabDateView.setOnClickListener(null);
        tvTabDateView = null;
        dctvCreateView.setOnClickListener(null);
        dctvCreateView = null;
    }
}
