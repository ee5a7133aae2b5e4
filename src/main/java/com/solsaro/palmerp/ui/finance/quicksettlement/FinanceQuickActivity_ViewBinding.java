/*
 * Binds FinanceQuickActivity's title bar views, TabLayout and ViewPager to the activity's fields,
 * then releases them on unbind(). The constructor resolves each id under a root view and writes
 * the typed result into the matching field; unbind() nulls the same twelve fields. unbind()
 * succeeds only once per instance, because it checks the stored target and clears it before
 * releasing the views.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickActivity_ViewBinding implements Unbinder {
    private FinanceQuickActivity target;

    /**
     * Passes the decor view as the root, so this overload only works once the activity has set its
     * content view.
     */
    @UiThread
    public FinanceQuickActivity_ViewBinding(FinanceQuickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinanceQuickActivity_ViewBinding(FinanceQuickActivity target, View source) {
        this.target = target;

        // Every lookup is the required kind: a missing id or a wrong widget type throws at once,
        // and the quoted text names the field in the error.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // tablayout and viewpager are the views initUI() depends on; if this binding fails,
        // initUI() never runs against null fields, because the exception ends onCreate first.
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceQuickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a repeated unbind() throws "Bindings already cleared."
        // rather than nulling fields twice.
        this.target = null;

        // This list must match the assignments in the constructor, so that no view is left
        // referenced by the activity after unbinding.
        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tablayout = null;
        target.viewpager = null;
    }
}
