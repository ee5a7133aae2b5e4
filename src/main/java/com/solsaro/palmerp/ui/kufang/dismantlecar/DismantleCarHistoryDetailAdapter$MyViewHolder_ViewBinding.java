/*
 * Looks up the 22 views of one detail row by resource id and stores them in the matching fields of
 * a DismantleCarHistoryDetailAdapter.MyViewHolder. The constructor fills every field in a single
 * pass, and unbind later clears them all. ButterKnife.bind finds this class by name from the
 * holder's class, so the name has to keep the nested-class form with the dollar sign.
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

public class DismantleCarHistoryDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set to null by the first unbind, which is how a
   * second unbind is detected.
   */
  private DismantleCarHistoryDetailAdapter.MyViewHolder target;

  /**
   * Each lookup searches the row view passed as source. A missing id, or a view of another type,
   * throws at once, so the holder is never left partly bound without an error.
   */
  @UiThread
  public DismantleCarHistoryDetailAdapter$MyViewHolder_ViewBinding(
      DismantleCarHistoryDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the lookup fails.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivHasImg = Utils.findRequiredViewAsType(source, R.id.iv_has_img, "field 'ivHasImg'", ImageView.class);
    target.tvInstoreNum = Utils.findRequiredViewAsType(source, R.id.tv_instore_num, "field 'tvInstoreNum'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvDismantleMan = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_man, "field 'tvDismantleMan'", TextView.class);
    target.tvDismantleDate = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_date, "field 'tvDismantleDate'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvDismantleRemark = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_remark, "field 'tvDismantleRemark'", TextView.class);
    target.llOperationInfo = Utils.findRequiredViewAsType(source, R.id.ll_operation_info, "field 'llOperationInfo'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so this.target can be cleared before the fields are
    // reset.
    DismantleCarHistoryDetailAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.tvPartName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.ivHasImg = null;
    target.tvInstoreNum = null;
    target.ivExpand = null;
    target.tvWarehouseName = null;
    target.tvPositionName = null;
    target.tvDismantleMan = null;
    target.tvDismantleDate = null;
    target.tvCheckMan = null;
    target.tvCheckDate = null;
    target.tvDismantleRemark = null;
    target.llOperationInfo = null;
    target.ivSelect = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.ivHasPrint = null;
    target.tvPrint = null;
    target.swipmenulayout = null;
    target.cvRootView = null;
  }
}
