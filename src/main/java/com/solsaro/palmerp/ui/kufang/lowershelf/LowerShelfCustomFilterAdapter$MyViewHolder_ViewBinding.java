/*
 * Fills a MyViewHolder's three view fields from the item view passed to ButterKnife.bind in its
 * constructor, and clears them in unbind(). Each lookup throws if the id is missing from the item
 * layout or the view is of another type.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfCustomFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private LowerShelfCustomFilterAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfCustomFilterAdapter$MyViewHolder_ViewBinding(LowerShelfCustomFilterAdapter.MyViewHolder target,
                                                                  View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is nulled before the fields, so only the first unbind() call clears anything
        // and a second one throws.
        LowerShelfCustomFilterAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvClientName = null;
        target.llContentView = null;
    }
}
