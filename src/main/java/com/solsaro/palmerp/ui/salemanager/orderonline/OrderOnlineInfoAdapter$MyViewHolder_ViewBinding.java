/*
 * Binds each of the twelve view fields of the adapter's row holder to its view in an inflated row,
 * and later clears them. The constructor looks up every field by id with a required, typed lookup,
 * so a row layout that lacks one of these ids, or holds a different view class under it, fails at
 * binding time. unbind() nulls every field and drops the holder reference, and calling unbind() a
 * second time throws.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; it is non-null from construction until unbind(), and null afterwards
     * marks the bindings as cleared.
     */
    private OrderOnlineInfoAdapter.MyViewHolder target;

    @UiThread
    public OrderOnlineInfoAdapter$MyViewHolder_ViewBinding(OrderOnlineInfoAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // The quoted text names the field in the error raised when the id is missing from the row
        // or its view has another class; every lookup below follows the same pattern.
        myViewHolder.ivPrintBarcode = Utils.findRequiredViewAsType(view, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        myViewHolder.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        myViewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        myViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        myViewHolder.tvPartSpec = Utils.findRequiredViewAsType(view, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        myViewHolder.tvPartNumber = Utils.findRequiredViewAsType(view, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        myViewHolder.tvPartNumberBuy = Utils.findRequiredViewAsType(view, R.id.tv_part_number_buy, "field 'tvPartNumberBuy'", TextView.class);
        myViewHolder.tvPriceTotal = Utils.findRequiredViewAsType(view, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
        myViewHolder.tvPriceActual = Utils.findRequiredViewAsType(view, R.id.tv_price_actual, "field 'tvPriceActual'", TextView.class);
        myViewHolder.llContentView = Utils.findRequiredViewAsType(view, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        myViewHolder.ivStatus = Utils.findRequiredViewAsType(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        myViewHolder.cvRootView = Utils.findRequiredViewAsType(view, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and target is nulled before the fields are cleared, so a
        // repeated unbind() reaches the null check and throws instead of clearing twice.
        OrderOnlineInfoAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myViewHolder.ivPrintBarcode = null;
        myViewHolder.tvPartNum = null;
        myViewHolder.tvPartName = null;
        myViewHolder.tvPartBrand = null;
        myViewHolder.tvPartSpec = null;
        myViewHolder.tvPartNumber = null;
        myViewHolder.tvPartNumberBuy = null;
        myViewHolder.tvPriceTotal = null;
        myViewHolder.tvPriceActual = null;
        myViewHolder.llContentView = null;
        myViewHolder.ivStatus = null;
        myViewHolder.cvRootView = null;
    }
}
