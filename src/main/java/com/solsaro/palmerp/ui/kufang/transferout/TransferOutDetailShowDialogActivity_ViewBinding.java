/*
 * Fills and clears the five view fields of TransferOutDetailShowDialogActivity. The one-argument
 * constructor searches the activity window's decor view, so the layout must already be set. The
 * two-argument form searches any given root view. Each lookup is required and typed, and fails
 * with the quoted field name if the id is missing or the view has another class.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutDetailShowDialogActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind, which marks the binding as already cleared.
     */
    private TransferOutDetailShowDialogActivity target;

    @UiThread
    public TransferOutDetailShowDialogActivity_ViewBinding(TransferOutDetailShowDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutDetailShowDialogActivity_ViewBinding(TransferOutDetailShowDialogActivity target, View source) {
        this.target = target;

        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        // The list must be an XRecyclerView, because the activity calls that class's refresh and
        // paging setters.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutDetailShowDialogActivity target = this.target;
        // A repeated unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this step the activity no longer holds references to these views.
        target.tvWarehouseName = null;
        target.recycleview = null;
        target.tvClear = null;
        target.llBottomView = null;
        target.llRootView = null;
    }
}
