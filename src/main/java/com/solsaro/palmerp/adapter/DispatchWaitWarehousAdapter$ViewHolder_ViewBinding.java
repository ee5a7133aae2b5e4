/*
 * Binds each view field of DispatchWaitWarehousAdapter.ViewHolder to the matching child of one
 * item view, and later releases them. The constructor looks up every id under source and writes
 * the result straight into the holder's fields. Utils.findRequiredViewAsType throws when an id is
 * absent or the view is not of the requested class, and the quoted field text names the field in
 * that error. unbind nulls the same fields plus the stored target, so the holder stops holding the
 * views. The constructor must run on the UI thread, and each binding can be cleared exactly once.
 */
package com.solsaro.palmerp.adapter;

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

public class DispatchWaitWarehousAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder until unbind; a null value here is what marks the bindings as
     * cleared.
     */
    private DispatchWaitWarehousAdapter.ViewHolder target;

    @UiThread
    public DispatchWaitWarehousAdapter$ViewHolder_ViewBinding(DispatchWaitWarehousAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        // This id is looked up as an ImageView, while the child adapter's binding expects a
        // CheckBox for the same id, so each item layout must supply the class its own holder asks
        // for.
        target.itemChildCheckbox = Utils.findRequiredViewAsType(source, R.id.item_child_checkbox, "field 'itemChildCheckbox'", ImageView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
        target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llPartCode = Utils.findRequiredViewAsType(source, R.id.ll_part_code, "field 'llPartCode'", LinearLayout.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
        target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
        target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
        // The field name, id and description all use the spelling llWarahouse, and they must stay
        // identical for the lookup and the error text to agree.
        target.llWarahouse = Utils.findRequiredViewAsType(source, R.id.ll_warahouse, "field 'llWarahouse'", LinearLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // findRequiredView checks only that the id exists, so any View subclass is accepted for
        // this separator.
        target.viewLineTwo = Utils.findRequiredView(source, R.id.view_line_two, "field 'viewLineTwo'");
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
        target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
        target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
        // The root card is looked up by its own id inside source, so the layout must declare
        // cv_root_view even if it is the item's outermost view.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference to a local first, so the null check and all the field clearing
        // below act on the same holder after the stored field is reset.
        DispatchWaitWarehousAdapter.ViewHolder target = this.target;
        // A second unbind finds the stored target already null and throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so any later unbind call fails at the check above.
        this.target = null;

        // Every field assigned in the constructor is nulled here; a view added to one list and not
        // the other is either left unbound or kept alive after unbind.
        target.itemChildCheckbox = null;
        target.tvSupplierName = null;
        target.tvShelfName = null;
        target.tvDate = null;
        target.tvSalesName = null;
        target.llDate = null;
        target.tvBeihuoStatus = null;
        target.llArrowView = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.llPartCode = null;
        target.tvPartBrand = null;
        target.ivSupplierSend = null;
        target.tvCarName = null;
        target.llBrand = null;
        target.llCarName = null;
        target.tvWarehouseShou = null;
        target.tvWarehouseFa = null;
        target.llWarahouse = null;
        target.tvNumber = null;
        target.tvPartPrice = null;
        target.tvJine = null;
        target.tvEdit = null;
        target.viewLineTwo = null;
        target.ivPrintBarcode = null;
        target.llPrintBtn = null;
        target.ivHasPrint = null;
        target.ivCountMinus = null;
        target.tvCount = null;
        target.ivCountAdd = null;
        target.llSuo = null;
        target.cvRootView = null;
    }
}
