/*
 * Fills the view fields of a transfer-out check row holder from its inflated item view, and later
 * clears them again. The constructor looks up each view by its resource id and type and stores it
 * straight into the matching holder field, so every field is set before the adapter first binds
 * data. unbind reverses this by dropping the stored holder and nulling every view field, and it
 * may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the only link from this binding to its holder, and the unbind guard relies on it.
 */
public class TransferWarehouseOutCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private TransferWarehouseOutCheckAdapter.MyViewHolder target;

  @UiThread
  public TransferWarehouseOutCheckAdapter$MyViewHolder_ViewBinding(TransferWarehouseOutCheckAdapter.MyViewHolder target,
                                  View source) {
    // Stored first so that unbind can later reach the same holder whose fields are filled below.
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the row layout or
    // the view has another type, and the quoted text names the field in that error; a layout
    // change therefore surfaces here, at row creation.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_partNumber, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    // The OE and standard line is a container, so the adapter can hide both texts at once.
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
    target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.tvNormalTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_tiao_num, "field 'tvNormalTiaoNum'", TextView.class);
    target.tvNormalCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_check_num, "field 'tvNormalCheckNum'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    // The normal-quantity block and the defective block below are separate containers, so each can
    // be shown or hidden alone.
    target.llPartNormal = Utils.findRequiredViewAsType(source, R.id.ll_part_normal, "field 'llPartNormal'", LinearLayout.class);
    target.tvDefectiveTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_defective_tiao_num, "field 'tvDefectiveTiaoNum'", TextView.class);
    target.tvDefectiveCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_defective_check_num, "field 'tvDefectiveCheckNum'", TextView.class);
    target.ivCountMinusDefective = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_defective, "field 'ivCountMinusDefective'", ImageView.class);
    target.tvCountDefective = Utils.findRequiredViewAsType(source, R.id.tv_count_defective, "field 'tvCountDefective'", TextView.class);
    target.ivCountAddDefective = Utils.findRequiredViewAsType(source, R.id.iv_count_add_defective, "field 'ivCountAddDefective'", ImageView.class);
    target.llPartDefective = Utils.findRequiredViewAsType(source, R.id.ll_part_defective, "field 'llPartDefective'", LinearLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.ivCountMinusPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_minus_print, "field 'ivCountMinusPrint'", ImageView.class);
    target.tvCountPrint = Utils.findRequiredViewAsType(source, R.id.tv_count_print, "field 'tvCountPrint'", TextView.class);
    target.ivCountAddPrint = Utils.findRequiredViewAsType(source, R.id.iv_count_add_print, "field 'ivCountAddPrint'", ImageView.class);
    // The row's root container, which receives both the row click handler and the scan highlight
    // background.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivWeidianhuo = Utils.findRequiredViewAsType(source, R.id.iv_weidianhuo, "field 'ivWeidianhuo'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy is kept so the fields can still be cleared after the stored link is dropped.
    TransferWarehouseOutCheckAdapter.MyViewHolder target = this.target;
    // A second call reaches here with a null target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Nulling each field releases the holder's references to the row's views; after this the
    // holder must not be bound again without a new binding.
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvPartOe = null;
    target.tvPartStandard = null;
    target.llOeLayout = null;
    target.tvWarehouseNameOut = null;
    target.tvManufacturerNum = null;
    target.tvNormalTiaoNum = null;
    target.tvNormalCheckNum = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.llPartNormal = null;
    target.tvDefectiveTiaoNum = null;
    target.tvDefectiveCheckNum = null;
    target.ivCountMinusDefective = null;
    target.tvCountDefective = null;
    target.ivCountAddDefective = null;
    target.llPartDefective = null;
    target.tvEdit = null;
    target.ivCountMinusPrint = null;
    target.tvCountPrint = null;
    target.ivCountAddPrint = null;
    target.llRootView = null;
    target.ivWeidianhuo = null;
  }
}
