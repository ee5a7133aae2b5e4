/*
 * Fills the view fields of a SiloPartAdapter row holder from an inflated item_silo_part_search
 * row, and clears them on unbind. ButterKnife.bind locates this class by the holder's binary name
 * with "_ViewBinding" appended, so the two names must move together. Lookups happen once per
 * holder, which lets onBindViewHolder use the fields directly each time a row is recycled. The
 * field lists here must match the holder's @BindView fields one to one.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SiloPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
     */
    private SiloPartAdapter.MyViewHolder target;

    @UiThread
    public SiloPartAdapter$MyViewHolder_ViewBinding(SiloPartAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes the lookup throw with the quoted
        // description. Layout and holder must therefore agree on both the id and the type.
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
        // ivIsHost and ivSelect are read as ImageView, so those ids must belong to image views in
        // the row layout.
        target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
        target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
        target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvZamount = Utils.findRequiredViewAsType(source, R.id.tv_zamount, "field 'tvZamount'", TextView.class);
        target.tvCamount = Utils.findRequiredViewAsType(source, R.id.tv_camount, "field 'tvCamount'", TextView.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        SiloPartAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is cleared so the holder releases its views. The order mirrors the
        // constructor but carries no meaning.
        target.tvPartName = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.llRootView = null;
        target.tvSpecName = null;
        target.ivIsHost = null;
        target.tvOeCode = null;
        target.tvWarehouse = null;
        target.tvPosition = null;
        target.tvZamount = null;
        target.tvCamount = null;
        target.ivSelect = null;
        target.llOeLayout = null;
    }
}
