/*
 * Wires the named child views of one OrderVinShowPartAdapter row into its ViewHolder fields, and
 * clears them again in unbind. The constructor looks up each view by resource id inside the row's
 * root view and stores it in the matching holder field. unbind drops the holder reference and sets
 * each of those fields back to null. Construction comes first, and unbind may run only once per
 * instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderVinShowPartAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. The constructor sets it and unbind resets it to null, which
     * is how a second unbind is detected.
     */
    private OrderVinShowPartAdapter.ViewHolder target;

    /**
     * Runs on the UI thread after source has been inflated. Each lookup searches source for the id
     * and fails with an IllegalStateException naming the quoted field when the view is absent or
     * of another class, so a layout that drops or retypes one of these views fails at row
     * creation.
     */
    @UiThread
    public OrderVinShowPartAdapter$ViewHolder_ViewBinding(OrderVinShowPartAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPartFlag = Utils.findRequiredViewAsType(source, R.id.iv_part_flag, "field 'ivPartFlag'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartGroupName = Utils.findRequiredViewAsType(source, R.id.tv_part_group_name, "field 'tvPartGroupName'", TextView.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // view1 is taken as a plain View, so only its presence is checked, not its type.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.tvPartSnName = Utils.findRequiredViewAsType(source, R.id.tv_part_sn_name, "field 'tvPartSnName'", TextView.class);
        target.tvPartUseName = Utils.findRequiredViewAsType(source, R.id.tv_part_use_name, "field 'tvPartUseName'", TextView.class);
        target.tvWarehouseAmount = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_amount, "field 'tvWarehouseAmount'", TextView.class);
        target.tvPart4sPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_price, "field 'tvPart4sPrice'", TextView.class);
        target.tvPart4sTips = Utils.findRequiredViewAsType(source, R.id.tv_part_4s_tips, "field 'tvPart4sTips'", TextView.class);
        target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
        target.ivAddPurchaseCar = Utils.findRequiredViewAsType(source, R.id.iv_add_purchase_car, "field 'ivAddPurchaseCar'", ImageView.class);
        target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        target.tvStockNoneShow = Utils.findRequiredViewAsType(source, R.id.tv_stock_none_show, "field 'tvStockNoneShow'", TextView.class);
        target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied into a local so it can be nulled at once while the local still
        // reaches the holder for clearing.
        OrderVinShowPartAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor's assignments; a field added to one must be added to
        // the other.
        target.ivPartFlag = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartGroupName = null;
        target.llName = null;
        target.view1 = null;
        target.tvPartSnName = null;
        target.tvPartUseName = null;
        target.tvWarehouseAmount = null;
        target.tvPart4sPrice = null;
        target.tvPart4sTips = null;
        target.llPart = null;
        target.ivAddPurchaseCar = null;
        target.ivOpen = null;
        target.rlRootView = null;
        target.llyBottom = null;
        target.tvStockNoneShow = null;
        target.ivCopy = null;
    }
}
