/*
 * Finds each child view of a dismantle-check row by id and stores it into the matching field of a
 * DismantleCarCheckDetailAdapter.MyViewHolder, then drops those references again on request. The
 * constructor does every lookup at once against the given source view, and unbind nulls the same
 * set of fields. The target field is the only state and shows whether the binding is still live.
 * The constructor must run first, and unbind may then be called once, because a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * ButterKnife.bind locates this class by the holder's binary class name plus the _ViewBinding
 * suffix, so the class name and package must stay in step with the holder.
 */
public class DismantleCarCheckDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null means the bindings have already been cleared.
   */
  private DismantleCarCheckDetailAdapter.MyViewHolder target;

  /**
   * The holder's fields are package-private, so this class can only assign them because it sits in
   * the same package.
   */
  @UiThread
  public DismantleCarCheckDetailAdapter$MyViewHolder_ViewBinding(
      DismantleCarCheckDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not an
    // instance of the given class. The quoted field text is only used to name the field in that
    // error.
    target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivHasImg = Utils.findRequiredViewAsType(source, R.id.iv_has_img, "field 'ivHasImg'", ImageView.class);
    target.tvDismantleNum = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_num, "field 'tvDismantleNum'", TextView.class);
    target.tvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'tvCheckNum'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvDismantleMan = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_man, "field 'tvDismantleMan'", TextView.class);
    target.tvDismantleDate = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_date, "field 'tvDismantleDate'", TextView.class);
    target.tvDismantleRemark = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_remark, "field 'tvDismantleRemark'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llPrintLayout = Utils.findRequiredViewAsType(source, R.id.ll_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    target.tvEditImage = Utils.findRequiredViewAsType(source, R.id.tv_edit_image, "field 'tvEditImage'", TextView.class);
    // The check here is against the custom SwipeMenuLayout class, so swapping the layout's widget
    // for another type makes binding fail as soon as the row is created.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarCheckDetailAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing and hide a double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, while the local copy keeps access to the holder for nulling its
    // views below.
    this.target = null;

    // This list must mirror the constructor. A view added there but not here stays referenced by
    // the holder after unbind.
    target.ivPartStatus = null;
    target.ivSelect = null;
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.ivHasImg = null;
    target.tvDismantleNum = null;
    target.tvCheckNum = null;
    target.ivExpand = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.tvCheck = null;
    target.tvCancel = null;
    target.tvDismantleMan = null;
    target.tvDismantleDate = null;
    target.tvDismantleRemark = null;
    target.llOperationInfo = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.llPrintLayout = null;
    target.tvEditImage = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
    target.ivHasPrint = null;
  }
}
