/*
 * Wires a MyViewHolder to the views inside one inflated list item and later releases them. The
 * constructor looks up each child view of the item by its resource id, checks its class and stores
 * it into the matching holder field. unbind then clears the stored holder and sets every one of
 * those fields back to null. The two calls must run in that order, and unbind works once per
 * construction. A second unbind throws, because the cleared holder reference is the only state
 * this object keeps.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfUnPositionPartDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It stays set from construction until unbind, and null afterwards marks
     * the bindings as already cleared.
     */
    private LowerShelfUnPositionPartDetailAdapter.MyViewHolder target;

    /**
     * Runs on the UI thread because it reads the view tree of source. target is stored first so
     * that unbind can later reach the same holder.
     */
    @UiThread
    public LowerShelfUnPositionPartDetailAdapter$MyViewHolder_ViewBinding(LowerShelfUnPositionPartDetailAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws when the id is absent from source or the
        // view is not of the given class, and the quoted field text names the field in that
        // message. A layout missing any of these ids therefore stops binding here rather than
        // leaving a null field behind.
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.tvBussinessDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date_end, "field 'tvBussinessDateEnd'", TextView.class);
        target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvPreparedNum = Utils.findRequiredViewAsType(source, R.id.tv_prepared_num, "field 'tvPreparedNum'", TextView.class);
        target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
        target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
        target.llPartOe = Utils.findRequiredViewAsType(source, R.id.ll_part_oe, "field 'llPartOe'", LinearLayout.class);
        target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
        target.tvPartSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_part_sale_man, "field 'tvPartSaleMan'", TextView.class);
        target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
        target.tvPartSaleRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_sale_remark, "field 'tvPartSaleRemark'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
        target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
        target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    }

    /**
     * Marked CallSuper so that a subclass override must still run this body, which is what clears
     * the fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared before the views are released. A second
        // unbind finds null here and throws.
        LowerShelfUnPositionPartDetailAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference lets the holder drop its hold on the item's views once the
        // binding is released.
        target.tvBussinessId = null;
        target.tvBussinessDate = null;
        target.tvBussinessDateEnd = null;
        target.tvPositionName = null;
        target.tvFu = null;
        target.tvAssName = null;
        target.tvPartNum = null;
        target.ivPartImage = null;
        target.tvPartBrand = null;
        target.tvCarName = null;
        target.tvPartFactoryNum = null;
        target.tvPartPrice = null;
        target.tvPreparedNum = null;
        target.tvDate1 = null;
        target.tvPartOe = null;
        target.tvPartStandard = null;
        target.llPartOe = null;
        target.tvPartRemark = null;
        target.tvPartSaleMan = null;
        target.tvMchName = null;
        target.tvPartSaleRemark = null;
        target.llContent = null;
        target.tvTradeOrderName = null;
        target.rlTradeOrder = null;
        target.ivIsBeihuo = null;
        target.ivIsUrgent = null;
        target.ivRight = null;
        target.cvRootView = null;
    }
}
