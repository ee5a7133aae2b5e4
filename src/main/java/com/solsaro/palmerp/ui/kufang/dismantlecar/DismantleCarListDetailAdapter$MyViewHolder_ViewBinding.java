/*
 * Fills the view fields of DismantleCarListDetailAdapter.MyViewHolder from one inflated row and
 * clears them again, implementing ButterKnife's Unbinder. The holder's constructor triggers this
 * through ButterKnife.bind, passing the row view as source. Each id is therefore resolved only
 * within that row, and ids such as tv_part_name that also appear on the activity screen do not
 * collide. Every field set in the constructor must also be nulled in unbind, and unbind may be
 * called at most once.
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

public class DismantleCarListDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private DismantleCarListDetailAdapter.MyViewHolder target;

  /**
   * Unlike the activity binding, there is no single-argument form, so the caller must always
   * supply the row's item view as source.
   */
  @UiThread
  public DismantleCarListDetailAdapter$MyViewHolder_ViewBinding(DismantleCarListDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Any id missing from the row layout, or bound to a view of another class, throws
    // IllegalStateException with the quoted field name. A layout edit therefore breaks row
    // creation immediately rather than binding.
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
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
    // llOperationInfo is the block the adapter shows or hides per row according to the record's
    // expand flag.
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llPrintLayout = Utils.findRequiredViewAsType(source, R.id.ll_print_layout, "field 'llPrintLayout'", LinearLayout.class);
    target.tvEditImage = Utils.findRequiredViewAsType(source, R.id.tv_edit_image, "field 'tvEditImage'", TextView.class);
    // swipmenulayout must be the app's own SwipeMenuLayout widget, and cvRootView a support
    // CardView, for these type checks to pass.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarListDetailAdapter.MyViewHolder target = this.target;
    // Throws on a second call rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent. The local reference keeps the holder
    // available while its fields are nulled.
    this.target = null;

    // Nulling each field drops the holder's references to the row views, so they can be collected
    // with the row.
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
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.tvCheckRemark = null;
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
