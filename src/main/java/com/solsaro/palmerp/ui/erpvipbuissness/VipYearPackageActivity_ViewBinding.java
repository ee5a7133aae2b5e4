/*
 * Binds the VipYearPackageActivity layout's views into its fields and sends clicks on btnText and
 * bug_vip to the activity's onViewClicked, which tells them apart by id. The title views and
 * recyclerview are only looked up. The two clickable views are also kept here so that unbind can
 * remove their listeners. unbind clears everything once and throws on a repeat call.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VipYearPackageActivity_ViewBinding implements Unbinder {
    private VipYearPackageActivity target;

    private View btnTextView;
    private View bugVipView;

    @UiThread
    public VipYearPackageActivity_ViewBinding(VipYearPackageActivity target) {
        // The decor view is used as the root, so the activity's content must already be set;
        // onCreate calls ButterKnife.bind after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipYearPackageActivity_ViewBinding(final VipYearPackageActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        // Looking the view up once and casting it for the field gives the listener and the typed
        // field the same instance. A missing id or a wrong type throws here, naming the field.
        view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
        target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
        btnTextView = view;
        // Debounced, so a double tap on btnText cannot queue two activity starts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bug_vip, "field 'bugVip' and method 'onViewClicked'");
        target.bugVip = Utils.castView(view, R.id.bug_vip, "field 'bugVip'", TextView.class);
        bugVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // recyclerview must be an XRecyclerView, or the typed lookup fails at bind time.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipYearPackageActivity target = this.target;
        // Guards against a second unbind, since target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.bugVip = null;
        target.recyclerview = null;

        // The listeners are cleared after the activity fields, while these fields still reach the
        // views.
        btnTextView.setOnClickListener(null);
        btnTextView = null;
        bugVipView.setOnClickListener(null);
        bugVipView = null;
    }
}
