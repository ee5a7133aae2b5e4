/*
 * Connects each widget field of AlreadyBoxDetialAdapter.ViewHolder, including the row's CardView
 * and RelativeLayout, to its view in one inflated row, and later releases them. The constructor
 * looks each id up under the source view and assigns the typed result to the holder. unbind nulls
 * those fields and its own holder reference, so calling it twice fails.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Binding for one holder instance; it is created with that holder and its row view, and unbind is
 * its only other method.
 */
public class AlreadyBoxDetialAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is set by the constructor and cleared by unbind, and a null
     * value means the binding has already been cleared.
     */
    private AlreadyBoxDetialAdapter.ViewHolder target;

    /**
     * Runs on the UI thread once the row layout exists, since each lookup walks the view tree
     * under source.
     */
    @UiThread
    public AlreadyBoxDetialAdapter$ViewHolder_ViewBinding(AlreadyBoxDetialAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
        // under source or the view cannot be used as the given class. A row layout without any of
        // these ids therefore fails while its holder is being built.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
        target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // The root is looked up as a CardView and the clickable area as a RelativeLayout, so the
        // layout must use these classes for these ids or the lookup throws.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.rllyItem = Utils.findRequiredViewAsType(source, R.id.rlly_item, "field 'rllyItem'", RelativeLayout.class);
    }

    /**
     * Releases the row's views from the holder's fields so they are no longer reachable through
     * them.
     */
    @CallSuper
    @Override
    public void unbind() {
        AlreadyBoxDetialAdapter.ViewHolder target = this.target;
        // A null target means the fields were cleared already, so a repeated unbind throws rather
        // than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first; the local copy is what the following assignments null
        // out.
        this.target = null;

        target.ivIsUrgent = null;
        target.ivPartStatus = null;
        target.tvSupplierName = null;
        target.tvCustomerName = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.llDate = null;
        target.tvBeihuoStatus = null;
        target.llArrowView = null;
        target.tvPartBrand = null;
        target.tvPartQuality = null;
        target.llBrand = null;
        target.tvCarName = null;
        target.llCarName = null;
        target.tvSendAddress = null;
        target.tvPartPrice = null;
        target.tvEdit = null;
        target.cvRootView = null;
        target.rllyItem = null;
    }
}
