/*
 * Binds the dialog's annotated fields to views in its layout and sends clicks on tv_clear and
 * tv_add to onViewClicked. unbind reverses all of it. Each required lookup throws if the id is
 * missing or the view has the wrong type, and the description string names the field in that
 * error.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleCheckDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind clears it first, so a second unbind can be
     * detected.
     */
    private SaleCheckDialogActivity target;

    /**
     * The clickable views are kept here because unbind nulls the target's fields but still has to
     * remove these listeners.
     */
    private View tvClearView;
    private View tvAddView;

    @UiThread
    public SaleCheckDialogActivity_ViewBinding(SaleCheckDialogActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleCheckDialogActivity_ViewBinding(final SaleCheckDialogActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        // Looked up as a plain View first: the same reference gets the click listener, and a cast
        // copy goes into the typed field.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, which keeps a
        // double tap from sending two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, which tells the buttons apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_return_warehouse, "field 'rbReturnWarehouse'", RadioButton.class);
        target.rbReturnSupplier = Utils.findRequiredViewAsType(source, R.id.rb_return_supplier, "field 'rbReturnSupplier'", RadioButton.class);
        target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled at once, while the old target's view fields are
        // still cleared below.
        SaleCheckDialogActivity target = this.target;
        // A second unbind fails fast instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.tvClear = null;
        target.tvAdd = null;
        target.rbReturnWarehouse = null;
        target.rbReturnSupplier = null;
        target.rgReturnType = null;

        // Removing the listeners stops these views from holding a reference to the activity after
        // unbind.
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
