/*
 * Wires the view fields of a SpotgoodsUnDetailListAdapter.MyViewHolder to the child views of one
 * inflated row, and later releases them. The constructor looks up each view by its resource id
 * inside source and assigns it to the matching holder field, so every field is usable as soon as
 * construction returns. unbind clears those same fields and drops the link to the holder. The two
 * calls must happen in that order, and unbind may run only once, since a second call throws. Both
 * touch views and are marked for the UI thread.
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

/**
 * The holder reference is the only state kept here, and a null value marks the bindings as already
 * released.
 */
public class SpotgoodsUnDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpotgoodsUnDetailListAdapter.MyViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws IllegalStateException when
   * the id is absent from source or the view is not of the given class. The quoted field text goes
   * into that message. A layout lacking any of these ids therefore fails here at construction, not
   * later at first use.
   */
  @UiThread
  public SpotgoodsUnDetailListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnDetailListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // selectCheckBox is checked as an ImageView, not a CheckBox, so the row layout must declare
    // this id on an ImageView or one of its subclasses.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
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
    // The ll_ ids must resolve to LinearLayouts, while rl_content_view and rl_trade_order must be
    // RelativeLayouts. Changing a container type in the layout needs the matching class here and
    // in the holder field.
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    target.tvUrgentRemark = Utils.findRequiredViewAsType(source, R.id.tv_urgent_remark, "field 'tvUrgentRemark'", TextView.class);
    target.tvUrgentDate = Utils.findRequiredViewAsType(source, R.id.tv_urgent_date, "field 'tvUrgentDate'", TextView.class);
    target.llUrgentLayout = Utils.findRequiredViewAsType(source, R.id.ll_urgent_layout, "field 'llUrgentLayout'", LinearLayout.class);
    target.llWarehouseList = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_list, "field 'llWarehouseList'", LinearLayout.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivIsUrgentSupplier = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent_supplier, "field 'ivIsUrgentSupplier'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.ivDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.iv_delivery_status, "field 'ivDeliveryStatus'", ImageView.class);
    target.tvYiNum = Utils.findRequiredViewAsType(source, R.id.tv_yi_num, "field 'tvYiNum'", TextView.class);
    target.tvWaitShow = Utils.findRequiredViewAsType(source, R.id.tv_wait_show, "field 'tvWaitShow'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llWaitShow = Utils.findRequiredViewAsType(source, R.id.ll_wait_show, "field 'llWaitShow'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvEditJi = Utils.findRequiredViewAsType(source, R.id.tv_edit_ji, "field 'tvEditJi'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvTradeOrderName = Utils.findRequiredViewAsType(source, R.id.tv_trade_order_name, "field 'tvTradeOrderName'", TextView.class);
    target.rlTradeOrder = Utils.findRequiredViewAsType(source, R.id.rl_trade_order, "field 'rlTradeOrder'", RelativeLayout.class);
    // To add a holder field, add a lookup here and a matching null assignment in unbind. Without
    // both, the field either stays null or keeps its view after unbind.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so the holder stays reachable for the assignments below
    // after this.target is nulled.
    SpotgoodsUnDetailListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what lets any later unbind reach the throw
    // above.
    this.target = null;

    // Nulling all 37 view fields lets the holder outlive its row without keeping the row's view
    // tree reachable through it.
    target.selectCheckBox = null;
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
    target.tvUrgentRemark = null;
    target.tvUrgentDate = null;
    target.llUrgentLayout = null;
    target.llWarehouseList = null;
    target.tvPartRemark = null;
    target.llPartInfo = null;
    target.ivRenling = null;
    target.ivIsUrgent = null;
    target.ivIsUrgentSupplier = null;
    target.ivRight = null;
    target.rlContentView = null;
    target.tvKeNum = null;
    target.ivDeliveryStatus = null;
    target.tvYiNum = null;
    target.tvWaitShow = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.llWaitShow = null;
    target.tvEdit = null;
    target.tvEditJi = null;
    target.llCarName = null;
    target.tvTradeOrderName = null;
    target.rlTradeOrder = null;
    target.llContentView = null;
  }
}
