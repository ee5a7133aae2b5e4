/*
 * Binds each view of one part row's holder to the matching view in the inflated row layout, and
 * later releases those references. The constructor fills every holder field from the source view.
 * unbind clears them all, and it can run only once per binding because the stored target is nulled
 * on the first call.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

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

/**
 * Each instance serves exactly one holder, which it keeps in target until unbind is called.
 */
public class DisassembleTaskDetailPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private DisassembleTaskDetailPartAdapter.MyViewHolder target;

    /**
     * Must run on the main thread. Each lookup searches source for the id and casts the view to
     * the given class. A missing view, or a view of another type, fails with an exception whose
     * message uses the quoted field description, so the row layout and these ids must stay in
     * step.
     */
    @UiThread
    public DisassembleTaskDetailPartAdapter$MyViewHolder_ViewBinding(DisassembleTaskDetailPartAdapter.MyViewHolder target, View source) {
        this.target = target;
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvMoNum = Utils.findRequiredViewAsType(source, R.id.tv_mo_num, "field 'tvMoNum'", TextView.class);
        target.tvChaiNum = Utils.findRequiredViewAsType(source, R.id.tv_chai_num, "field 'tvChaiNum'", TextView.class);
        target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
        target.tvChengben = Utils.findRequiredViewAsType(source, R.id.tv_chengben, "field 'tvChengben'", TextView.class);
        target.tvWarehouseTips = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tips, "field 'tvWarehouseTips'", TextView.class);
        target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        target.tvPositionTips = Utils.findRequiredViewAsType(source, R.id.tv_position_tips, "field 'tvPositionTips'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
        // The row's swipe container, typed to the app's own SwipeMenuLayout. The layout must use
        // that class at this id, or the type check fails.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    }

    /**
     * Subclasses that override this must call super so that these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DisassembleTaskDetailPartAdapter.MyViewHolder target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the check above trips on any later call.
        this.target = null;

        // Nulling every field drops the holder's references to the row views, so the holder no
        // longer keeps them alive after unbinding.
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.llPartInfo = null;
        target.tvPartBrand = null;
        target.tvMoNum = null;
        target.tvChaiNum = null;
        target.llPartBrandSpe = null;
        target.tvCostPrice = null;
        target.tvChengben = null;
        target.tvWarehouseTips = null;
        target.tvWareHouseName = null;
        target.tvPositionTips = null;
        target.tvPositionName = null;
        target.ivSelectPosition = null;
        target.ivPrintBarcode = null;
        target.llPrintBtn = null;
        target.ivCountMinus = null;
        target.tvCount = null;
        target.ivCountAdd = null;
        target.tvPrint = null;
        target.swipmenulayout = null;
    }
}
