/*
 * Binds the view holder's fields to the child views of one inflated list row and clears them again
 * on unbind. The constructor looks up each view by ID in the supplied row view and assigns it
 * straight into the holder's package-visible fields. unbind nulls the same twelve fields, and it
 * may be called only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class AssemblingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private AssemblingListAdapter.MyViewHolder target;

    @UiThread
    public AssemblingListAdapter$MyViewHolder_ViewBinding(AssemblingListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing ID or a view of the wrong class throws instead of
        // leaving the field null. The quoted field name is used in that error message.
        target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
        target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);
        // This view needs no cast, so the untyped lookup is used and the field stays a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvZuzhuangUnclick = Utils.findRequiredViewAsType(source, R.id.tv_zuzhuang_unclick, "field 'tvZuzhuangUnclick'", TextView.class);
        target.tvZuzhuang = Utils.findRequiredViewAsType(source, R.id.tv_zuzhuang, "field 'tvZuzhuang'", TextView.class);
        target.tvChaizhuang = Utils.findRequiredViewAsType(source, R.id.tv_chaizhuang, "field 'tvChaizhuang'", TextView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssemblingListAdapter.MyViewHolder target = this.target;
        // Stops a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the holder first. Then the holder's fields are nulled
        // so the row's views are no longer held through it.
        this.target = null;

        target.ivZu = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.llPartInfo = null;
        target.tvPartBrand = null;
        target.tvPartSpe = null;
        target.llPartBrandSpe = null;
        target.viewLine = null;
        target.tvZuzhuangUnclick = null;
        target.tvZuzhuang = null;
        target.tvChaizhuang = null;
        target.cvRootView = null;
    }
}
