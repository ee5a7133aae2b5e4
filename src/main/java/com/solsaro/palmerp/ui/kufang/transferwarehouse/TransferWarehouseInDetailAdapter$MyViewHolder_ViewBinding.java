/*
 * Connects each view field of a TransferWarehouseInDetailAdapter.MyViewHolder to its view in an
 * inflated row, and later releases those references. The constructor looks up every id under the
 * given source view and checks it against the field's declared type, failing at once if any id is
 * missing. unbind clears the stored holder first and then nulls each field, so a second call
 * throws. ButterKnife.bind in MyViewHolder's constructor reaches this class, so every field is
 * filled before the adapter's onBindViewHolder reads it.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class TransferWarehouseInDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set to null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private TransferWarehouseInDetailAdapter.MyViewHolder target;

    /**
     * Must run on the UI thread. source is the row's root view that the holder was created with.
     */
    @UiThread
    public TransferWarehouseInDetailAdapter$MyViewHolder_ViewBinding(TransferWarehouseInDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class. The quoted field name is only used in that error message.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_partNumber, "field 'tvPartNumber'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
        target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
        target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
        target.tvOutZheng = Utils.findRequiredViewAsType(source, R.id.tv_out_zheng, "field 'tvOutZheng'", TextView.class);
        target.tvOutZhengCheck = Utils.findRequiredViewAsType(source, R.id.tv_out_zheng_check, "field 'tvOutZhengCheck'", TextView.class);
        target.llZhengLayout = Utils.findRequiredViewAsType(source, R.id.ll_zheng_layout, "field 'llZhengLayout'", LinearLayout.class);
        target.tvOutCan = Utils.findRequiredViewAsType(source, R.id.tv_out_can, "field 'tvOutCan'", TextView.class);
        target.tvOutCanCheck = Utils.findRequiredViewAsType(source, R.id.tv_out_can_check, "field 'tvOutCanCheck'", TextView.class);
        target.llCanLayout = Utils.findRequiredViewAsType(source, R.id.ll_can_layout, "field 'llCanLayout'", LinearLayout.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.tvOpHistory = Utils.findRequiredViewAsType(source, R.id.tv_op_history, "field 'tvOpHistory'", TextView.class);
        target.llOpHistory = Utils.findRequiredViewAsType(source, R.id.ll_op_history, "field 'llOpHistory'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        // The view with this id must be the app's SwipeMenuLayout, or the type check fails while
        // the row is being created.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Keeps the holder in a local so the fields can still be nulled after the stored reference
        // is cleared.
        TransferWarehouseInDetailAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor so the holder stops holding the row's views.
        // This list must match the constructor's list, or a view stays referenced.
        target.ivSelect = null;
        target.tvPartNumber = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvManufacturerNum = null;
        target.tvWarehouseNameOut = null;
        target.tvPartStandard = null;
        target.tvOutZheng = null;
        target.tvOutZhengCheck = null;
        target.llZhengLayout = null;
        target.tvOutCan = null;
        target.tvOutCanCheck = null;
        target.llCanLayout = null;
        target.ivArrow = null;
        target.ivCountMinus = null;
        target.tvCount = null;
        target.ivCountAdd = null;
        target.tvOpHistory = null;
        target.llOpHistory = null;
        target.llRootView = null;
        target.tvPrint = null;
        target.swipmenulayout = null;
        target.tvPartOe = null;
        target.llOeLayout = null;
    }
}
