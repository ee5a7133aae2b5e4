/*
 * Binds a PackageDetailAutoAdapter.ViewHolder to thirteen widgets of one item view and releases
 * them later. The constructor resolves each id under the root view and assigns the result to the
 * matching holder field. A missing id or wrong widget class aborts construction with
 * IllegalStateException. unbind nulls target and those same fields, and it works once per
 * instance.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailAutoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Bound holder, kept so unbind can reach its fields. A null value means the bindings were
     * already released.
     */
    private PackageDetailAutoAdapter.ViewHolder target;

    @UiThread
    public PackageDetailAutoAdapter$ViewHolder_ViewBinding(PackageDetailAutoAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Lookups run in field order, and the first id that fails stops construction. The fields
        // assigned before it keep their values.
        viewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewHolder.tvSaleNum = Utils.findRequiredViewAsType(view, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        viewHolder.rllySecondBg = Utils.findRequiredViewAsType(view, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
        // viewChildLine is fetched as a plain View without a cast check, because the holder needs
        // no more specific type for it.
        viewHolder.viewChildLine = Utils.findRequiredView(view, R.id.view_child_line, "field 'viewChildLine'");
        viewHolder.llyWaitChildChild = Utils.findRequiredViewAsType(view, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
        viewHolder.ivIsErp = Utils.findRequiredViewAsType(view, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
        viewHolder.ivQian = Utils.findRequiredViewAsType(view, R.id.iv_qian, "field 'ivQian'", ImageView.class);
        viewHolder.tvSaleMan = Utils.findRequiredViewAsType(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        viewHolder.tvUnCheckNum = Utils.findRequiredViewAsType(view, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
        // The field name tvHasChechNum is bound to the id tv_has_check_num; the names differ in
        // spelling, so renaming either side must keep this pairing.
        viewHolder.tvHasChechNum = Utils.findRequiredViewAsType(view, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
        viewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewHolder.ivHasAddAll = Utils.findRequiredViewAsType(view, R.id.iv_has_add_all, "field 'ivHasAddAll'", ImageView.class);
        viewHolder.llDeliveryLayout = Utils.findRequiredViewAsType(view, R.id.ll_delivery_layout, "field 'llDeliveryLayout'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        PackageDetailAutoAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Resetting target before the fields guarantees that a second unbind takes the
            // throwing branch.
            this.target = null;
            viewHolder.ivSelect = null;
            viewHolder.tvSaleNum = null;
            viewHolder.rllySecondBg = null;
            viewHolder.viewChildLine = null;
            viewHolder.llyWaitChildChild = null;
            viewHolder.ivIsErp = null;
            viewHolder.ivQian = null;
            viewHolder.tvSaleMan = null;
            viewHolder.tvUnCheckNum = null;
            viewHolder.tvHasChechNum = null;
            viewHolder.tvDate = null;
            viewHolder.ivHasAddAll = null;
            viewHolder.llDeliveryLayout = null;
            return;
        }
        // Any unbind after the first ends here. To show the item again, a fresh binding must be
        // built.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
