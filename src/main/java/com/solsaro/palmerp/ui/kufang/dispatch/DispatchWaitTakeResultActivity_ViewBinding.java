/*
 * Connects DispatchWaitTakeResultActivity's view fields to the views in its layout and routes taps
 * on four tab views to the activity's onViewClicked method, using ButterKnife's Utils lookups. The
 * constructor fills every field and installs the listeners, and unbind later nulls the same fields
 * and detaches the listeners. The viewTab* fields keep their own references to the four clickable
 * views, so unbind can still reach them after the activity's fields are cleared. unbind may run
 * only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

public class DispatchWaitTakeResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private DispatchWaitTakeResultActivity target;

    /**
     * Kept apart from the target's tvTab* fields so unbind can remove the listeners; each is
     * non-null from construction until unbind.
     */
    private View viewTabSupplier;
    private View viewTabCustomer;
    private View viewTabSales;
    private View viewTabSend;

    @UiThread
    public DispatchWaitTakeResultActivity_ViewBinding(DispatchWaitTakeResultActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw instead of leaving fields null.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DispatchWaitTakeResultActivity_ViewBinding(final DispatchWaitTakeResultActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException quoting its description string if the
        // id is absent under source or the view is not of the given class. A constructor that
        // finishes has set every field, and fields assigned before a failure stay set.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
        target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Each clickable view is looked up once, cast for the field, remembered for unbind and
        // given a listener; the description names both the field and the method, so an error
        // message shows both uses.
        view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
        target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
        viewTabSupplier = view;
        // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
        // main thread, so a fast double tap reaches onViewClicked once. The anonymous listener
        // captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same handler serves all four tabs and receives the tapped view, so telling
                // the tabs apart is left to the activity.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
        target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
        viewTabCustomer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
        target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
        viewTabSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
        target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
        viewTabSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DispatchWaitTakeResultActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping this reference lets the activity be collected even if this binding object
        // outlives it.
        this.target = null;
        // After this the activity holds no views; activity code that reads these fields after
        // unbind gets null.
        target.tvSubmit = null;
        target.selectCheckBox = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvTabSupplier = null;
        target.tvTabCustomer = null;
        target.tvTabSales = null;
        target.tvTabSend = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener, so a view that outlives the activity does not keep it reachable.
        viewTabSupplier.setOnClickListener(null);
        viewTabSupplier = null;
        viewTabCustomer.setOnClickListener(null);
        viewTabCustomer = null;
        viewTabSales.setOnClickListener(null);
        viewTabSales = null;
        viewTabSend.setOnClickListener(null);
        viewTabSend = null;
    }
}
