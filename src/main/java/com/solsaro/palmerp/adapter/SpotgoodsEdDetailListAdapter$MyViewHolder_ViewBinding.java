/*
 * Connects each view field of the adapter's row holder to its view in an inflated row, and later
 * disconnects them. The constructor looks up every view by id under the given source view and
 * assigns it to the holder. unbind reverses that by nulling each field. ButterKnife.bind, called
 * from the holder's constructor, finds this class by the holder's class name with "_ViewBinding"
 * appended, so the two names must stay matched. The fields assigned here must also stay in step
 * with the holder's @BindView fields.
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

public class SpotgoodsEdDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. It is non-null from construction until the first unbind call, which
   * uses null as its "already cleared" marker.
   */
  private SpotgoodsEdDetailListAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread because it touches views. Each lookup below searches the source
   * view's hierarchy for the id and casts the result to the stated class.
   */
  @UiThread
  public SpotgoodsEdDetailListAdapter$MyViewHolder_ViewBinding(
      SpotgoodsEdDetailListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class. The quoted field text is what appears in that error. A layout change that
    // drops or retypes one of these views therefore fails here, when the holder is created, rather
    // than later during binding.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartAssNum = Utils.findRequiredViewAsType(source, R.id.tv_part_ass_num, "field 'tvPartAssNum'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.tvPartOeNum = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_num, "field 'tvPartOeNum'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvYiNum = Utils.findRequiredViewAsType(source, R.id.tv_yi_num, "field 'tvYiNum'", TextView.class);
    target.ivDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.iv_delivery_status, "field 'ivDeliveryStatus'", ImageView.class);
    target.ivUrgentCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_check, "field 'ivUrgentCheck'", ImageView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
    target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @CallSuper
  @Override
  public void unbind() {
    // A local copy is taken before the field is nulled, so the holder's fields can still be
    // cleared below.
    SpotgoodsEdDetailListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind may be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field leaves the holder with no references to the row's views.
    target.tvPartNum = null;
    target.ivPartImage = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvPartManu = null;
    target.tvPartPrice = null;
    target.tvPartAssNum = null;
    target.tvWareHouseName = null;
    target.tvPartOeNum = null;
    target.tvPartStandard = null;
    target.llOeLayout = null;
    target.tvPartRemark = null;
    target.llPartInfo = null;
    target.ivRenling = null;
    target.ivIsUrgent = null;
    target.ivRight = null;
    target.rlContentView = null;
    target.tvKeNum = null;
    target.tvYiNum = null;
    target.ivDeliveryStatus = null;
    target.ivUrgentCheck = null;
    target.llCarName = null;
    target.tvTradeOrderName = null;
    target.rlTradeOrder = null;
  }
}
