/*
 * Connects a PackageDetailAutoAdapter.ChildChildViewHolder to the widgets of one inflated item
 * view, and later disconnects them. The constructor looks up each widget by its resource id under
 * the given root view and writes it straight into the holder's fields, so the holder is ready to
 * use as soon as construction returns. unbind undoes this by nulling the same fields and the
 * stored target. It must follow the constructor and can succeed only once per binding object.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageDetailAutoAdapter$ChildChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. It also records whether bindings are live, because
     * unbind sets it to null once they are cleared.
     */
    private PackageDetailAutoAdapter.ChildChildViewHolder target;

    /**
     * The annotation marks this for the main thread, since it reads the view hierarchy. Every
     * lookup is required: if an id is absent under view, or the widget found is not the requested
     * class, ButterKnife's Utils throws IllegalStateException. The quoted field description is put
     * into that message to name the failing field.
     */
    @UiThread
    public PackageDetailAutoAdapter$ChildChildViewHolder_ViewBinding(PackageDetailAutoAdapter.ChildChildViewHolder childChildViewHolder, View view) {
        this.target = childChildViewHolder;
        childChildViewHolder.cboxWaitPackageChildChild = Utils.findRequiredViewAsType(view, R.id.cbox_wait_package_child_child, "field 'cboxWaitPackageChildChild'", ImageView.class);
        childChildViewHolder.ivPartStatus = Utils.findRequiredViewAsType(view, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
        childChildViewHolder.ivPartCheckStatus = Utils.findRequiredViewAsType(view, R.id.iv_part_check_status, "field 'ivPartCheckStatus'", ImageView.class);
        childChildViewHolder.tvBussinessId = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        childChildViewHolder.tvBussinessDate = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        childChildViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        childChildViewHolder.tvFitCarType = Utils.findRequiredViewAsType(view, R.id.tv_fit_car_type, "field 'tvFitCarType'", TextView.class);
        childChildViewHolder.llyBrand = Utils.findRequiredViewAsType(view, R.id.lly_brand, "field 'llyBrand'", LinearLayout.class);
        childChildViewHolder.tvWaitZhuangxiang = Utils.findRequiredViewAsType(view, R.id.tv_wait_zhuangxiang, "field 'tvWaitZhuangxiang'", TextView.class);
        childChildViewHolder.llyBottom = Utils.findRequiredViewAsType(view, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
        childChildViewHolder.tvPrepareMan = Utils.findRequiredViewAsType(view, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
        childChildViewHolder.tvPrepareDate = Utils.findRequiredViewAsType(view, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
        childChildViewHolder.tvCheckMan = Utils.findRequiredViewAsType(view, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
        childChildViewHolder.tvCheckDate = Utils.findRequiredViewAsType(view, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
        childChildViewHolder.llBeihuoInfo = Utils.findRequiredViewAsType(view, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
        // viewBottomLine is used only as a plain View, so it is fetched without a type check.
        childChildViewHolder.viewBottomLine = Utils.findRequiredView(view, R.id.view_bottom_line, "field 'viewBottomLine'");
        childChildViewHolder.ivItemStatus = Utils.findRequiredViewAsType(view, R.id.iv_item_status, "field 'ivItemStatus'", ImageView.class);
        childChildViewHolder.ivUrgentCheck = Utils.findRequiredViewAsType(view, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
        childChildViewHolder.ivSupplierSend = Utils.findRequiredViewAsType(view, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
        childChildViewHolder.tvHasZhuangxiang = Utils.findRequiredViewAsType(view, R.id.tv_has_zhuangxiang, "field 'tvHasZhuangxiang'", TextView.class);
        childChildViewHolder.llRootView = Utils.findRequiredViewAsType(view, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        // Reading target into a local lets the null check and the clearing share one reference
        // after the field itself is reset.
        PackageDetailAutoAdapter.ChildChildViewHolder childChildViewHolder = this.target;
        if (childChildViewHolder != null) {
            // target is reset before the fields, so a repeated unbind sees null and throws instead
            // of clearing again.
            this.target = null;
            // Nulling each field drops the holder's references to the item's widgets, so the
            // holder no longer keeps them reachable.
            childChildViewHolder.cboxWaitPackageChildChild = null;
            childChildViewHolder.ivPartStatus = null;
            childChildViewHolder.ivPartCheckStatus = null;
            childChildViewHolder.tvBussinessId = null;
            childChildViewHolder.tvBussinessDate = null;
            childChildViewHolder.tvPartBrand = null;
            childChildViewHolder.tvFitCarType = null;
            childChildViewHolder.llyBrand = null;
            childChildViewHolder.tvWaitZhuangxiang = null;
            childChildViewHolder.llyBottom = null;
            childChildViewHolder.tvPrepareMan = null;
            childChildViewHolder.tvPrepareDate = null;
            childChildViewHolder.tvCheckMan = null;
            childChildViewHolder.tvCheckDate = null;
            childChildViewHolder.llBeihuoInfo = null;
            childChildViewHolder.viewBottomLine = null;
            childChildViewHolder.ivItemStatus = null;
            childChildViewHolder.ivUrgentCheck = null;
            childChildViewHolder.ivSupplierSend = null;
            childChildViewHolder.tvHasZhuangxiang = null;
            childChildViewHolder.llRootView = null;
            return;
        }
        // Reached on a second call, or on any call after target was cleared. A binding is single
        // use, so binding again needs a new instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
