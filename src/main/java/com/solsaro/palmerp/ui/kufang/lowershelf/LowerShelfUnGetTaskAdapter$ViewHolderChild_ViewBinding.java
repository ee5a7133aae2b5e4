/*
 * Binds the twenty-eight view fields of a LowerShelfUnGetTaskAdapter.ViewHolderChild to views
 * found by id under one inflated child row, and clears them again on request. The constructor does
 * every lookup at once, so the holder is fully filled before the adapter touches it. unbind nulls
 * the same fields and the stored target. The expected order is construction first, then at most
 * one unbind.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfUnGetTaskAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and reset to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private LowerShelfUnGetTaskAdapter.ViewHolderChild target;

  /**
   * Runs on the UI thread. Each lookup searches source for the id and casts the view to the given
   * class. Utils.findRequiredViewAsType throws an IllegalStateException, whose message includes
   * the quoted field text, if the id is missing or the view has another type. A layout that drops
   * any of these ids therefore fails here, not later with a null field.
   */
  @UiThread
  public LowerShelfUnGetTaskAdapter$ViewHolderChild_ViewBinding(
      LowerShelfUnGetTaskAdapter.ViewHolderChild target, View source) {
    this.target = target;

    // These ids match the @BindView annotations on ViewHolderChild one for one. A field added
    // there needs a matching lookup here and a matching null in unbind.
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
    // cv_root_view must be a CardView in the child row layout, or the type check above throws.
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
    LowerShelfUnGetTaskAdapter.ViewHolderChild target = this.target;
    // After the first call target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields are nulled, and the nulling goes through
    // the local copy.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so those views can be
    // collected even if the holder object is still reachable.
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
