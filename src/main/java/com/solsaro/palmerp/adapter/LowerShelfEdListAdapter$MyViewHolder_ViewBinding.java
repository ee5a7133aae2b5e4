/*
 * Connects each view field of LowerShelfEdListAdapter.MyViewHolder to its child view in an
 * inflated row layout, and later disconnects them. The constructor runs once per holder, when
 * MyViewHolder calls ButterKnife.bind, which finds this class by the holder's class name. It looks
 * up every id in the source view and writes the typed result straight into the holder's
 * package-private fields. unbind reverses this. The single target field ties the two together: the
 * constructor sets it and the first unbind clears it.
 */
package com.solsaro.palmerp.adapter;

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

public class LowerShelfEdListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and a null value is how
   * unbind detects a repeated call.
   */
  private LowerShelfEdListAdapter.MyViewHolder target;

  /**
   * Marked for the main thread because it reads the view hierarchy of source.
   */
  @UiThread
  public LowerShelfEdListAdapter$MyViewHolder_ViewBinding(LowerShelfEdListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // absent or the view has another type, Utils throws, and the quoted field name goes into the
    // exception message. A layout missing any one of these ids therefore fails when the holder is
    // created, not when a field is first used.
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
    // ivIsBeihuo, ivIsUrgent and ivRight are the views whose image or visibility onBindViewHolder
    // switches per row, so their ids must be present in the row layout like the text fields.
    target.ivIsBeihuo = Utils.findRequiredViewAsType(source, R.id.iv_is_beihuo, "field 'ivIsBeihuo'", ImageView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  /**
   * CallSuper requires any override to call this method, so the holder's fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the fields below can still be nulled after this.target is reset.
    LowerShelfEdListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. After this, any bind
    // that reads these fields would throw NullPointerException.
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
