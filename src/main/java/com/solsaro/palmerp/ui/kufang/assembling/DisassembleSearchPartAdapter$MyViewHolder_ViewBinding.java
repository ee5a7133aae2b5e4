/*
 * Connects the eight child views of one list row to the matching fields of the adapter's
 * MyViewHolder, and clears them on unbind. The caller must pass the row's inflated root view as
 * the source. Unlike the activity binding, this class has no constructor that finds a root by
 * itself.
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

public class DisassembleSearchPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DisassembleSearchPartAdapter.MyViewHolder target;

    /**
     * Every lookup searches under source, so source must be the view inflated from the item
     * layout.
     */
    @UiThread
    public DisassembleSearchPartAdapter$MyViewHolder_ViewBinding(
            DisassembleSearchPartAdapter.MyViewHolder target, View source) {
        this.target = target;

        // If an id is missing from the row layout, the lookup throws an exception that names the
        // quoted field.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);

        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);

        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);

        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);

        target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);

        target.llPartBrandSpe = Utils.findRequiredViewAsType(source, R.id.ll_part_brand_spe, "field 'llPartBrandSpe'", LinearLayout.class);

        // The card that wraps the whole row is cast to CardView. Any other type at this id fails
        // the lookup.
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);

        target.ivAddPart = Utils.findRequiredViewAsType(source, R.id.iv_add_part, "field 'ivAddPart'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DisassembleSearchPartAdapter.MyViewHolder target = this.target;
        // A second unbind throws here, because the first one has already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartNumber = null;
        target.tvPartName = null;
        target.llPartInfo = null;
        target.tvPartBrand = null;
        target.tvPartSpe = null;
        target.llPartBrandSpe = null;
        target.cvRootView = null;
        target.ivAddPart = null;
    }
}
