/*
 * Binds OrderMessageAdapter.ViewHolder to one message row by looking up five views by id under the
 * item view, checking their types and storing them in the holder. unbind clears those fields and
 * works only once, because it nulls the stored target before clearing them.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderMessageAdapter.ViewHolder target;

    @UiThread
    public OrderMessageAdapter$ViewHolder_ViewBinding(OrderMessageAdapter.ViewHolder target,
                                                      View source) {
        this.target = target;

        // ButterKnife throws IllegalStateException naming the quoted field when an id is absent or
        // its view has another type, so every one of these ids must exist in the row layout the
        // adapter inflates.
        target.tvMsgName = Utils.findRequiredViewAsType(source, R.id.tv_msg_name, "field 'tvMsgName'", TextView.class);
        target.relName = Utils.findRequiredViewAsType(source, R.id.rel_name, "field 'relName'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderMessageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgName = null;
        target.relName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.llyParent = null;
    }
}
