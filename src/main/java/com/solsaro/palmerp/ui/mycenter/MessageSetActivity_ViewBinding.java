/*
 * Wires MessageSetActivity to its layout. The constructor fills the activity's view fields from a
 * source view and hooks the back button and the two setting rows to the activity's onViewClicked,
 * and unbind reverses all of it. The one-argument constructor uses the window's decor view as the
 * source, so the content view must be set first. The click targets are kept in their own fields so
 * unbind can remove their listeners after the activity's fields are cleared.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MessageSetActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private MessageSetActivity target;

    /**
     * These are the views that carry click listeners, held only so unbind can detach them.
     */
    private View backBtnView;
    private View rlMsgtipLayoutView;

    private View rlShopbindLayoutView;

    @UiThread
    public MessageSetActivity_ViewBinding(MessageSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredView fails when the id is absent from the layout. Its message names both the
        // field and the method that depend on this view.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click's
        // debounce window ends, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_msgtip_layout, "field 'rlMsgtipLayout' and method 'onViewClicked'");
        target.rlMsgtipLayout = Utils.castView(view, R.id.rl_msgtip_layout, "field 'rlMsgtipLayout'", RelativeLayout.class);
        rlMsgtipLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shopbind_layout, "field 'rlShopbindLayout' and method 'onViewClicked'");
        target.rlShopbindLayout = Utils.castView(view, R.id.rl_shopbind_layout, "field 'rlShopbindLayout'", RelativeLayout.class);
        rlShopbindLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivMsgtip = Utils.findRequiredViewAsType(source, R.id.iv_msgtip, "field 'ivMsgtip'", ImageView.class);
        target.ivMsgshowdata = Utils.findRequiredViewAsType(source, R.id.iv_msgshowdata, "field 'ivMsgshowdata'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageSetActivity target = this.target;
        // A second call finds target already null and throws, so unbind may be called only once
        // per binding.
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
        target.rlMsgtipLayout = null;
        target.rlShopbindLayout = null;
        target.ivMsgtip = null;
        target.ivMsgshowdata = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold anonymous listeners that point back at the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        rlMsgtipLayoutView.setOnClickListener(null);
        rlMsgtipLayoutView = null;
        rlShopbindLayoutView.setOnClickListener(null);
        rlShopbindLayoutView = null;
    }
}
