/*
 * Connects the dialog's ViewHolder fields to views in an inflated layout and releases them again.
 * The constructor looks up each id in the source view and stores the typed view on the holder.
 * unbind clears those references and can succeed only once per binding.
 */
package com.solsaro.palmerp.widget;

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

public class WarehousePackageNewSelectBoxPackageDialog$ViewHolder_ViewBinding implements Unbinder {
    private WarehousePackageNewSelectBoxPackageDialog.ViewHolder target;

    /**
     * ButterKnife.bind in the ViewHolder constructor reaches this constructor. Each lookup throws
     * an exception naming the field if the id is missing from the layout or the view has another
     * type, so the layout must contain all ten views.
     */
    @UiThread
    public WarehousePackageNewSelectBoxPackageDialog$ViewHolder_ViewBinding(WarehousePackageNewSelectBoxPackageDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        // The layout must declare this view as a MaxHeightListView, not a plain ListView, or the
        // typed lookup fails.
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
        target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", ImageView.class);
        target.tvSelectBox = Utils.findRequiredViewAsType(source, R.id.tv_select_box, "field 'tvSelectBox'", TextView.class);
        target.tvSelectPart = Utils.findRequiredViewAsType(source, R.id.tv_select_part, "field 'tvSelectPart'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a second unbind hits the null check and throws instead of passing silently.
        WarehousePackageNewSelectBoxPackageDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder no longer pins the dialog's view tree
        // once it is unbound.
        target.tvTitle = null;
        target.ivClose = null;
        target.rllyTitile = null;
        target.lvList = null;
        target.btnImgGroupFilter = null;
        target.tvSelectBox = null;
        target.tvSelectPart = null;
        target.tvConfire = null;
        target.llContentView = null;
        target.llRootView = null;
    }
}
