/*
 * Wires each view field of a SiloListAdapter row holder to its view in an inflated item_silo_list
 * row, and later clears those fields. ButterKnife.bind is called from the holder's constructor. It
 * finds this class by the holder's binary class name plus "_ViewBinding", so the two names must
 * change together. The constructor fills every field at once, and unbind reverses that exactly
 * once. The field lists in both methods must stay in step with the holder's @BindView fields.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SiloListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binder owns. unbind sets it to null so that a second call can
     * be detected.
     */
    private SiloListAdapter.MyViewHolder target;

    @UiThread
    public SiloListAdapter$MyViewHolder_ViewBinding(SiloListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the row's view tree by id and checks the view's class. If the id is
        // absent or the class differs, it throws with the quoted field description instead of
        // leaving the field null. A mismatch between layout and holder therefore shows up as soon
        // as a holder is created.
        target.tvWareHouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name_out, "field 'tvWareHouseNameOut'", TextView.class);
        target.tvPositionNameOut = Utils.findRequiredViewAsType(source, R.id.tv_position_name_out, "field 'tvPositionNameOut'", TextView.class);
        target.tvWareHouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name_in, "field 'tvWareHouseNameIn'", TextView.class);
        target.tvPositionNameIn = Utils.findRequiredViewAsType(source, R.id.tv_position_name_in, "field 'tvPositionNameIn'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.tvPartGuige = Utils.findRequiredViewAsType(source, R.id.tv_part_guige, "field 'tvPartGuige'", TextView.class);
        // llBrand is the only field looked up as a LinearLayout, so that id must belong to a
        // LinearLayout in the row layout.
        target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
        target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        SiloListAdapter.MyViewHolder target = this.target;
        // Unbinding twice is a usage error, so this check fails fast rather than quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference makes the holder let go of views it no longer owns. Any field
        // added to the holder needs a matching line here and in the constructor.
        target.tvWareHouseNameOut = null;
        target.tvPositionNameOut = null;
        target.tvWareHouseNameIn = null;
        target.tvPositionNameIn = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvPartQuality = null;
        target.tvPartGuige = null;
        target.llBrand = null;
        target.tvDate = null;
        target.tvStockAmount = null;
        target.tvCheckAmount = null;
        target.tvEdit = null;
    }
}
