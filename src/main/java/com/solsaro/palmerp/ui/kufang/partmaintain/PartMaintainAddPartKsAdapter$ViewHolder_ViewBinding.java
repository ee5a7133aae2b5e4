/*
 * Binds the five TextView fields of the adapter's row holder to views found by id in the inflated
 * row, and clears them again on unbind. The constructor does all lookups at once, and unbind may
 * be called only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainAddPartKsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PartMaintainAddPartKsAdapter.ViewHolder target;

    @UiThread
    public PartMaintainAddPartKsAdapter$ViewHolder_ViewBinding(PartMaintainAddPartKsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: the quoted field description names the field in the error
        // raised when the id is missing from the row layout.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartShop = Utils.findRequiredViewAsType(source, R.id.tv_part_shop, "field 'tvPartShop'", TextView.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartMaintainAddPartKsAdapter.ViewHolder target = this.target;
        // A null target marks a binding already released, so a second unbind fails instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row views once the binding is
        // released.
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartShop = null;
        target.tvPartOe = null;
        target.tvPartBrand = null;
    }
}
