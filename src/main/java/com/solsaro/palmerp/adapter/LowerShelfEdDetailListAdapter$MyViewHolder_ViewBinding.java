/*
 * Wires each view of a list row to its field in the adapter's view holder, and later clears those
 * fields. ButterKnife.bind in MyViewHolder finds this class by the holder's binary name plus
 * _ViewBinding, which is why the class name contains a $. Its constructor fills all eighteen
 * fields from the row view, and unbind sets the same eighteen fields back to null. The holder's
 * fields are only usable between those two calls.
 */
package com.solsaro.palmerp.adapter;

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

public class LowerShelfEdDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null so that a second unbind call can be detected.
     */
    private LowerShelfEdDetailListAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfEdDetailListAdapter$MyViewHolder_ViewBinding(LowerShelfEdDetailListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the row view by id and throws if the id is missing or the view is
        // not of the given class. A layout change that drops or retypes a view therefore fails
        // here, at bind time, with the quoted field name in the message.
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.tvPartOeNum = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_num, "field 'tvPartOeNum'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
        target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
        target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
        target.llPartFactoryLayout = Utils.findRequiredViewAsType(source, R.id.ll_part_factory_layout, "field 'llPartFactoryLayout'", LinearLayout.class);
        target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
        target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
        target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
        target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // llRootView is looked up as a RelativeLayout despite its ll prefix. The class given here
        // must match both the holder's field type and the layout's view.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
        target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfEdDetailListAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding keeps no reference to the holder
        // afterwards.
        this.target = null;

        // Nulling each field lets the row views be released. This list must match the
        // constructor's assignments one for one.
        target.tvPartNum = null;
        target.tvPartBrand = null;
        target.tvCarName = null;
        target.ivPartImage = null;
        target.tvPartOeNum = null;
        target.tvPartQuality = null;
        target.tvDate1 = null;
        target.tvDate2 = null;
        target.tvPartFactoryNum = null;
        target.tvPartStandard = null;
        target.llPartFactoryLayout = null;
        target.tvPartRemark = null;
        target.tvTradeOrderName = null;
        target.rlTradeOrder = null;
        target.ivIsBeihuo = null;
        target.ivRight = null;
        target.llRootView = null;
        target.llSuo = null;
    }
}
