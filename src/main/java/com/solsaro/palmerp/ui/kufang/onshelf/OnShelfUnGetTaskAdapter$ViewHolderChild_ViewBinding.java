/*
 * Fills every view field of an OnShelfUnGetTaskAdapter.ViewHolderChild with the view that has the
 * matching id inside one child-row view, and can later clear those fields again. The constructor
 * keeps the holder in target and looks up each field with Butter Knife's Utils. unbind then sets
 * the same fields back to null. The two must run in that order, and only once each: after unbind,
 * target is null, so a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can drop the holder's view
 * references through unbind().
 */
public class OnShelfUnGetTaskAdapter$ViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from the constructor until unbind. A null value doubles as the "already
   * unbound" flag that unbind checks.
   */
  private OnShelfUnGetTaskAdapter.ViewHolderChild target;

  /**
   * source is the inflated child-row view. Every lookup below searches only inside it. The quoted
   * field name goes into the error message thrown when an id is missing or the view is not of the
   * requested class. The constructor touches views, so it belongs on the UI thread.
   */
  @UiThread
  public OnShelfUnGetTaskAdapter$ViewHolderChild_ViewBinding(OnShelfUnGetTaskAdapter.ViewHolderChild target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. One missing id makes the whole
    // constructor fail, which leaves the holder partly filled.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivImageList = Utils.findRequiredViewAsType(source, R.id.iv_image_list, "field 'ivImageList'", ImageView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
    target.llyCarType = Utils.findRequiredViewAsType(source, R.id.lly_car_type, "field 'llyCarType'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // viewLine is declared as a plain View, so it is fetched without a cast to a subclass.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvBussinessSn = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_sn, "field 'tvBussinessSn'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.relView = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'relView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // This is an ImageView, not a CheckBox. The adapter shows its checked state by swapping
    // images.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.ivIsTakeover = Utils.findRequiredViewAsType(source, R.id.iv_is_takeover, "field 'ivIsTakeover'", ImageView.class);
  }

  /**
   * The CallSuper annotation tells any overriding subclass that it must still call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the holder's fields can still be
    // nulled below.
    OnShelfUnGetTaskAdapter.ViewHolderChild target = this.target;
    // A repeated call fails loudly with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row views alive. Any use of these
    // fields afterwards gets a NullPointerException.
    target.ivIsUrgent = null;
    target.ivType = null;
    target.ivImageList = null;
    target.tvPositionName = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvDate = null;
    target.tvCreateUser = null;
    target.llDate = null;
    target.llClick = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.llBrand = null;
    target.ivArrow = null;
    target.tvCarName = null;
    target.tvDayNum = null;
    target.llyCarType = null;
    target.tvEdit = null;
    target.viewLine = null;
    target.tvBussinessSn = null;
    target.tvSupplierName = null;
    target.tvCreateMan = null;
    target.tvCreateDate = null;
    target.llOrderInfo = null;
    target.relView = null;
    target.cvRootView = null;
    target.selectCheckBox = null;
    target.ivIsTakeover = null;
  }
}
