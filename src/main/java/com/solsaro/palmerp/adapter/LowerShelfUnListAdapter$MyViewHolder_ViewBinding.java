/*
 * Looks up every child view that the adapter's row holder needs in an inflated row and stores each
 * one in the matching holder field, then clears those fields again on request. The constructor
 * runs once per holder, when ButterKnife.bind is called from the holder's constructor, and fills
 * all 28 fields from the same source view. unbind is the only way back: it drops the holder
 * reference first and then sets each field to null. A second unbind call is rejected, so the two
 * methods pair up one to one for each holder.
 */
package com.solsaro.palmerp.adapter;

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

public class LowerShelfUnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which doubles as the marker
   * that the bindings have already been cleared.
   */
  private LowerShelfUnListAdapter.MyViewHolder target;

  @UiThread
  public LowerShelfUnListAdapter$MyViewHolder_ViewBinding(LowerShelfUnListAdapter.MyViewHolder target, View source) {
    // The target is kept before any lookup so that unbind can later reach the same holder whose
    // fields were assigned here.
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and casts the result to the given
    // class. If the id is absent or the view has another type, it fails with an exception whose
    // message uses the quoted field description. That means a layout change that drops or retypes
    // any of these ids breaks holder creation.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvKebei = Utils.findRequiredViewAsType(source, R.id.tv_kebei, "field 'tvKebei'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
    // The root card is looked up like any child; the adapter later changes its background from
    // each item's colour type.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvShelfName = Utils.findRequiredViewAsType(source, R.id.tv_shelf_name, "field 'tvShelfName'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivIsTakeover = Utils.findRequiredViewAsType(source, R.id.iv_is_takeover, "field 'ivIsTakeover'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvInnerRemark = Utils.findRequiredViewAsType(source, R.id.tv_inner_remark, "field 'tvInnerRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before the view fields are cleared, so a repeated
    // call finds null and throws instead of clearing twice.
    LowerShelfUnListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row views; the field list must
    // stay in step with the constructor's assignments.
    target.ivIsUrgent = null;
    target.selectCheckBox = null;
    target.tvPositionName = null;
    target.tvKebei = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.llArrowView = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvSendAddress = null;
    target.tvBeihuo = null;
    target.llBottom = null;
    target.tvEdit = null;
    target.llSuo = null;
    target.cvRootView = null;
    target.tvBusinessRemark = null;
    target.tvShelfName = null;
    target.tvCustomerName = null;
    target.ivIsTakeover = null;
    target.ivExpand = null;
    target.llRemark = null;
    target.tvInnerRemark = null;
  }
}
