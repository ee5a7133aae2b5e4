/*
 * Connects each view field of the adapter's row holder to its widget inside an inflated row view,
 * and later detaches them. The constructor runs when the holder binds itself to its row view. It
 * fills every field from one source view by resource id. unbind clears those same fields and may
 * be called only once per binding, because the stored target is dropped on the first call.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Pairs one row holder with the row view it was bound to. The held target is the only state; it is
 * non-null from construction until unbind.
 */
public class TransferWarehouseInCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransferWarehouseInCheckAdapter.MyViewHolder target;

  /**
   * Each lookup searches the source view's subtree by id. It fails at once, naming the field in
   * its message, when the id is absent or the view is not of the stated class. A renamed id or
   * changed widget type in the row layout therefore shows up here, not later as a null field.
   */
  @UiThread
  public TransferWarehouseInCheckAdapter$MyViewHolder_ViewBinding(
      TransferWarehouseInCheckAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_partNumber, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.tvNormalTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_tiao_num, "field 'tvNormalTiaoNum'", TextView.class);
    target.tvNormalTiaoNumCheck = Utils.findRequiredViewAsType(source, R.id.tv_normal_tiao_num_check, "field 'tvNormalTiaoNumCheck'", TextView.class);
    target.llNormalLayout = Utils.findRequiredViewAsType(source, R.id.ll_normal_layout, "field 'llNormalLayout'", LinearLayout.class);
    target.tvDefectiveTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_defective_tiao_num, "field 'tvDefectiveTiaoNum'", TextView.class);
    target.tvDefectiveTiaoNumCheck = Utils.findRequiredViewAsType(source, R.id.tv_defective_tiao_num_check, "field 'tvDefectiveTiaoNumCheck'", TextView.class);
    target.llDefectiveLayout = Utils.findRequiredViewAsType(source, R.id.ll_defective_layout, "field 'llDefectiveLayout'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    // The field named imageView is bound to the iv_weidianhuo widget. The adapter sets a per-row
    // progress picture on it, chosen from checked versus outstanding quantities.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_weidianhuo, "field 'imageView'", ImageView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  /**
   * Clears the target reference before nulling its fields, so a second call finds null and throws
   * instead of running twice. The nulled fields mirror the constructor's list, and any field added
   * there must also be cleared here.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseInCheckAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvManufacturerNum = null;
    target.tvWarehouseNameOut = null;
    target.tvPartStandard = null;
    target.tvNormalTiaoNum = null;
    target.tvNormalTiaoNumCheck = null;
    target.llNormalLayout = null;
    target.tvDefectiveTiaoNum = null;
    target.tvDefectiveTiaoNumCheck = null;
    target.llDefectiveLayout = null;
    target.tvEdit = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.llRootView = null;
    target.tvPrint = null;
    target.swipmenulayout = null;
    target.imageView = null;
    target.tvPartOe = null;
    target.llOeLayout = null;
  }
}
