/*
 * Binds each view field of a PurchaseHistoryDetailAdapter.MyViewHolder to its child in an inflated
 * row, and later releases those references. The constructor looks up every view by id under the
 * given source view and assigns it straight to the holder's field. unbind nulls the same fields
 * and drops the holder reference. The calls must come in that order, and unbind may run only once,
 * because a second call finds no target and throws.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PurchaseHistoryDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind runs; a null value afterwards is the marker that the
     * bindings were already cleared.
     */
    private PurchaseHistoryDetailAdapter.MyViewHolder target;

    /**
     * Each lookup throws if the id is missing under source or if the view has a different class.
     * The quoted field name is only used in that error message. So a layout change that drops or
     * retypes a view fails here at bind time, instead of leaving a null field to fail later.
     */
    @UiThread
    public PurchaseHistoryDetailAdapter$MyViewHolder_ViewBinding(PurchaseHistoryDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
        target.llOeNumber = Utils.findRequiredViewAsType(source, R.id.ll_oe_number, "field 'llOeNumber'", LinearLayout.class);
        target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
        target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
        target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
        target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
        target.tvPrintBarcode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    /**
     * Subclasses that override this must call super so that these fields are cleared as well.
     */
    @Override
    @CallSuper
    public void unbind() {
        PurchaseHistoryDetailAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated call reaches the exception above
        // instead of running the nulling again.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the holder no longer points
        // at the row's views once unbinding is done.
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.ivPartImage = null;
        target.tvPartBrand = null;
        target.tvPartSpec = null;
        target.tvPartManu = null;
        target.tvPartOe = null;
        target.tvPartStandard = null;
        target.llOeNumber = null;
        target.tvPartWarehouse = null;
        target.tvRuNum = null;
        target.tvPrice = null;
        target.ivPrintBarcode = null;
        target.ivHasPrint = null;
        target.cclPrinterNum = null;
        target.llPrintBarcode = null;
        target.tvPrintBarcode = null;
        target.swipmenulayout = null;
        target.cvRootView = null;
    }
}
