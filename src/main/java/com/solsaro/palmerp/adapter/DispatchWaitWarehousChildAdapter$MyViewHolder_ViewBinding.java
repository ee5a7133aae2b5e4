/*
 * Binds each view field of DispatchWaitWarehousChildAdapter.MyViewHolder to the matching child of
 * one item view, and later releases them. The constructor resolves every id under source and
 * assigns the result to the holder. A missing id or a view of the wrong class makes the lookup
 * throw, and the quoted text names the field in that error. unbind clears the same fields and the
 * stored target, and it can be called only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitWarehousChildAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind; the null state is what unbind checks.
     */
    private DispatchWaitWarehousChildAdapter.MyViewHolder target;

    @UiThread
    public DispatchWaitWarehousChildAdapter$MyViewHolder_ViewBinding(DispatchWaitWarehousChildAdapter.MyViewHolder target,
                                                                     View source) {
        this.target = target;

        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        // Only the id's presence is checked here, so the divider may be any kind of View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.tvPartGuige = Utils.findRequiredViewAsType(source, R.id.tv_part_guige, "field 'tvPartGuige'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // The card is the view whose background onBindViewHolder recolors, so the layout must give
        // it this id and make it a CardView.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
        target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        // Requires a CheckBox, because onBindViewHolder calls setChecked on this field.
        target.itemChildCheckbox = Utils.findRequiredViewAsType(source, R.id.item_child_checkbox, "field 'itemChildCheckbox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before resetting it, so the nulling below still reaches
        // the holder.
        DispatchWaitWarehousChildAdapter.MyViewHolder target = this.target;
        // A repeated unbind fails here rather than touching a holder that was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor must be cleared here as well, or the holder keeps that
        // view after unbind.
        target.tvSupplierName = null;
        target.tvCustomerName = null;
        target.tvDate = null;
        target.tvSalesName = null;
        target.llDate = null;
        target.ivExpand = null;
        target.viewLine = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvPartQuality = null;
        target.tvPartGuige = null;
        target.llBrand = null;
        target.tvSendAddress = null;
        target.tvPartPrice = null;
        target.tvNumber = null;
        target.tvEdit = null;
        target.cvRootView = null;
        target.llArrowView = null;
        target.llSuo = null;
        target.tvBeihuoStatus = null;
        target.tvCarName = null;
        target.itemChildCheckbox = null;
    }
}
