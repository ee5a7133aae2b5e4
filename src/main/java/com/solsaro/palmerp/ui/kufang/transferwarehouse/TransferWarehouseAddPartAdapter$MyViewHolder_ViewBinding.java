/*
 * Assigns each view field of the adapter's row holder from an inflated row and clears them again
 * on unbind. ButterKnife.bind in MyViewHolder's constructor finds this class by the holder's
 * binary class name and runs the constructor with the row view. As a result, every field is set
 * before onBindViewHolder reads it.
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

public class TransferWarehouseAddPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; the constructor sets it and unbind sets it to null, using that null to
     * reject a second call.
     */
    private TransferWarehouseAddPartAdapter.MyViewHolder target;

    /**
     * Each ID must exist in the row passed as source and have the requested class, or Utils throws
     * with the quoted field name. This includes tvPartManu, which the adapter may hide but still
     * needs present in the layout.
     */
    @UiThread
    public TransferWarehouseAddPartAdapter$MyViewHolder_ViewBinding(TransferWarehouseAddPartAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_partName, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
        target.tvOutZheng = Utils.findRequiredViewAsType(source, R.id.tv_out_zheng, "field 'tvOutZheng'", TextView.class);
        target.tvOutCan = Utils.findRequiredViewAsType(source, R.id.tv_out_can, "field 'tvOutCan'", TextView.class);
        target.tvWarehouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_in, "field 'tvWarehouseNameIn'", TextView.class);
        target.tvInZheng = Utils.findRequiredViewAsType(source, R.id.tv_in_zheng, "field 'tvInZheng'", TextView.class);
        target.tvInCan = Utils.findRequiredViewAsType(source, R.id.tv_in_can, "field 'tvInCan'", TextView.class);
        target.tvTransferNum = Utils.findRequiredViewAsType(source, R.id.tv_transfer_num, "field 'tvTransferNum'", TextView.class);
        target.tvPartThreshold = Utils.findRequiredViewAsType(source, R.id.tv_part_threshold, "field 'tvPartThreshold'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferWarehouseAddPartAdapter.MyViewHolder target = this.target;
        // Unbinding twice throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the holder's fields; the adapter keeps no Unbinder from ButterKnife.bind,
        // so it does not call this itself.
        target.ivSelect = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvWarehouseNameOut = null;
        target.tvOutZheng = null;
        target.tvOutCan = null;
        target.tvWarehouseNameIn = null;
        target.tvInZheng = null;
        target.tvInCan = null;
        target.tvTransferNum = null;
        target.tvPartThreshold = null;
        target.llRootView = null;
        target.tvPartManu = null;
    }
}
