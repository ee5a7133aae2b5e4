/*
 * Connects the fields of PackageDetailListAdapter.ViewHolder to the views of one row and clears
 * them again. The constructor resolves every field from the source view by id and type, failing at
 * once if one is absent or of another class. unbind() nulls every field and the stored holder, and
 * it may run only once after construction.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PackageDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PackageDetailListAdapter.ViewHolder target;

    @UiThread
    public PackageDetailListAdapter$ViewHolder_ViewBinding(PackageDetailListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The source must be the row root that contains all fourteen ids below. The quoted field
        // names are used only in the exception message when a lookup fails.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
        target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
        target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
        target.tvPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_price_show, "field 'tvPriceShow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        // swipmenulayout is cast to the app's own SwipeMenuLayout widget, so the layout must
        // declare that exact class, or a subclass of it, under this id.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
        // cvRootView expects the support-library CardView class, so a framework or other card
        // class in the layout would fail this cast.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageDetailListAdapter.ViewHolder target = this.target;
        // this.target is set to null before the fields are cleared, so a repeated unbind reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder keeps no references to the row's views, and any later
        // access through it yields null.
        target.ivSelect = null;
        target.tvXiang = null;
        target.tvItem = null;
        target.tvJian = null;
        target.tvPriceShow = null;
        target.tvPrice = null;
        target.ivExpand = null;
        target.llChild = null;
        target.tvEdit = null;
        target.swipmenulayout = null;
        target.cvRootView = null;
        target.llRootView = null;
        target.tvBoxWeight = null;
        target.rlRootView = null;
    }
}
