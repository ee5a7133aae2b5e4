/*
 * Looks up each view of a transfer-in detail row by resource id and stores it in the matching
 * field of a TransferInListOrderDetailAdapter.ViewHolder, then clears those fields again in
 * unbind. The constructor does every lookup at once, so the holder is fully populated before the
 * adapter ever binds data to it. Utils.findRequiredViewAsType fails with an error naming the
 * quoted field when an id is absent from the row or the view has a different class. The field list
 * here must stay in step with the @BindView fields of the ViewHolder, both in the constructor and
 * in unbind.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListOrderDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; it becomes null after unbind, which is how a second unbind
     * call is detected.
     */
    private TransferInListOrderDetailAdapter.ViewHolder target;

    @UiThread
    public TransferInListOrderDetailAdapter$ViewHolder_ViewBinding(TransferInListOrderDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
        target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
        target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
        target.tvJiaShenNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_shen_num, "field 'tvJiaShenNum'", TextView.class);
        target.ivCountMinusZ = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_z, "field 'ivCountMinusZ'", ImageView.class);
        target.tvCountZ = Utils.findRequiredViewAsType(source, R.id.tv_count_z, "field 'tvCountZ'", TextView.class);
        target.ivCountAddZ = Utils.findRequiredViewAsType(source, R.id.iv_count_add_z, "field 'ivCountAddZ'", ImageView.class);
        target.llEditNum = Utils.findRequiredViewAsType(source, R.id.ll_edit_num, "field 'llEditNum'", LinearLayout.class);
        target.tvDiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_diao_num, "field 'tvDiaoNum'", TextView.class);
        target.tvJiaDiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_jia_diao_num, "field 'tvJiaDiaoNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
        target.tvCan = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tvCan'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // The row layout must declare this id with the project's SwipeMenuLayout widget, otherwise
        // the class check in the lookup fails.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferInListOrderDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the guard above trips on any
        // repeated call even if clearing were interrupted.
        this.target = null;

        // Nulling every field releases the holder's references to the row's views, so the holder
        // no longer keeps that view tree reachable through them.
        target.ivSelect = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvSpec = null;
        target.tvPartManu = null;
        target.tvPartOe = null;
        target.tvPartStandard = null;
        target.llPartOe = null;
        target.tvShenNum = null;
        target.tvJiaShenNum = null;
        target.ivCountMinusZ = null;
        target.tvCountZ = null;
        target.ivCountAddZ = null;
        target.llEditNum = null;
        target.tvDiaoNum = null;
        target.tvJiaDiaoNum = null;
        target.tvTotalPrice = null;
        target.tvWarehouseName = null;
        target.ivPartNotEnough = null;
        target.tvCan = null;
        target.llRootView = null;
        target.tvPrint = null;
        target.tvDelete = null;
        target.swipmenulayout = null;
    }
}
