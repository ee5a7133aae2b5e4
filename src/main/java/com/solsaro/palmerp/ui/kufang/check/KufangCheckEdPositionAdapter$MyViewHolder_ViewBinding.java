/*
 * Finds each view of one stock-check row by its resource id and stores it in the matching field of
 * KufangCheckEdPositionAdapter.MyViewHolder, then nulls those same fields again in unbind. The
 * constructor fills every field at once, and the row's layout must contain every id listed or the
 * lookup throws. unbind works only once per instance: it clears the stored target first, so a
 * second call finds it null and throws instead of clearing twice.
 */
package com.solsaro.palmerp.ui.kufang.check;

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

public class KufangCheckEdPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills; it is set in the constructor and set back to null by
     * unbind, which is how a repeated unbind is detected.
     */
    private KufangCheckEdPositionAdapter.MyViewHolder target;

    @UiThread
    public KufangCheckEdPositionAdapter$MyViewHolder_ViewBinding(KufangCheckEdPositionAdapter.MyViewHolder target, View source) {
        // Kept before any lookup so that unbind later knows which holder to clear, even though the
        // lookups below write straight into the target.
        this.target = target;

        // Each lookup is required: if the id is missing from source or the view is not of the
        // given class, ButterKnife throws an exception whose message includes the quoted field
        // description, so a layout change that drops or retypes a view fails here at row creation
        // rather than later in onBindViewHolder.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.ivCheckResult = Utils.findRequiredViewAsType(source, R.id.iv_check_result, "field 'ivCheckResult'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvSpcName = Utils.findRequiredViewAsType(source, R.id.tv_spc_name, "field 'tvSpcName'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
        target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
        target.llDaySale = Utils.findRequiredViewAsType(source, R.id.ll_day_sale, "field 'llDaySale'", LinearLayout.class);
        target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
        target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
        target.tvStockAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_change, "field 'tvStockAmountChange'", TextView.class);
        target.tvCheckAmountChange = Utils.findRequiredViewAsType(source, R.id.tv_check_amount_change, "field 'tvCheckAmountChange'", TextView.class);
        target.ivCountMinusZ = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_z, "field 'ivCountMinusZ'", ImageView.class);
        target.tvCountZ = Utils.findRequiredViewAsType(source, R.id.tv_count_z, "field 'tvCountZ'", TextView.class);
        target.ivCountAddZ = Utils.findRequiredViewAsType(source, R.id.iv_count_add_z, "field 'ivCountAddZ'", ImageView.class);
        target.tvClearCheck = Utils.findRequiredViewAsType(source, R.id.tv_clear_check, "field 'tvClearCheck'", TextView.class);
        target.ivCanShow = Utils.findRequiredViewAsType(source, R.id.iv_can_show, "field 'ivCanShow'", ImageView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // This field is declared as a plain View, so the untyped lookup is used and no class check
        // is made; it still fails if the id is absent.
        target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
        target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
        target.ivCountMinusPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_print, "field 'ivCountMinusPrint'", ImageView.class);
        target.tvCountPrint = Utils.findRequiredViewAsType(source, R.id.tv_count_print, "field 'tvCountPrint'", TextView.class);
        target.ivCountAddPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_add_print, "field 'ivCountAddPrint'", ImageView.class);
        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
        target.tvStopPart = Utils.findRequiredViewAsType(source, R.id.tv_stop_part, "field 'tvStopPart'", TextView.class);
        target.tvTransferIn = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in, "field 'tvTransferIn'", TextView.class);
        target.tvTransferOut = Utils.findRequiredViewAsType(source, R.id.tv_transfer_out, "field 'tvTransferOut'", TextView.class);
        target.tvStoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_info, "field 'tvStoreInfo'", TextView.class);
        target.tvLockInfo = Utils.findRequiredViewAsType(source, R.id.tv_lock_info, "field 'tvLockInfo'", TextView.class);
        // The swipe container is checked against the app's own SwipeMenuLayout class, so the
        // layout must use that widget for this id and not a framework view.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled before any view field is
        // cleared; that order makes the null check above the guard against calling unbind twice.
        KufangCheckEdPositionAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so after unbind the holder no longer
        // references the row's views; adding a field to the constructor without nulling it here
        // would leave that view referenced.
        target.ivSelect = null;
        target.tvPartNum = null;
        target.ivCheckResult = null;
        target.tvPartBrand = null;
        target.tvSpcName = null;
        target.llBrand = null;
        target.tvStockAmount = null;
        target.tvCheckAmount = null;
        target.llDaySale = null;
        target.tvStockAmountLock = null;
        target.tvStockDefectiveAmountLock = null;
        target.tvStockAmountChange = null;
        target.tvCheckAmountChange = null;
        target.ivCountMinusZ = null;
        target.tvCountZ = null;
        target.ivCountAddZ = null;
        target.tvClearCheck = null;
        target.ivCanShow = null;
        target.ivCountMinus = null;
        target.tvCount = null;
        target.ivCountAdd = null;
        target.tvEdit = null;
        target.viewLineTwo = null;
        target.ivPrintBarcode = null;
        target.llPrintBtn = null;
        target.ivHasPrint = null;
        target.ivCountMinusPrint = null;
        target.tvCountPrint = null;
        target.ivCountAddPrint = null;
        target.llPartInfo = null;
        target.tvStopPart = null;
        target.tvTransferIn = null;
        target.tvTransferOut = null;
        target.tvStoreInfo = null;
        target.tvLockInfo = null;
        target.swipmenulayout = null;
    }
}
