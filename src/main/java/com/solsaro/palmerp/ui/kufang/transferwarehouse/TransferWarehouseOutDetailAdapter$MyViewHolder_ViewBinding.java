/*
 * Connects the fields of one TransferWarehouseOutDetailAdapter.MyViewHolder to the views of an
 * inflated row and later disconnects them. The constructor looks up each view by its resource id
 * inside the given source view and stores it in the matching holder field. unbind() sets the same
 * fields back to null. MyViewHolder's constructor starts this through ButterKnife.bind, so the
 * lookups run once for each created holder. unbind may run only once per binding, because a second
 * call finds no target and throws.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class TransferWarehouseOutDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It also serves as the bound flag: it is non-null from construction
   * until unbind() clears it.
   */
  private TransferWarehouseOutDetailAdapter.MyViewHolder target;

  /**
   * Runs on the main thread because it touches views. Each findRequiredViewAsType call searches
   * source for the id and casts the result to the given class. A missing or wrongly typed view
   * makes it throw, with the quoted field name in the message, so the row layout must contain all
   * 26 ids.
   */
  @UiThread
  public TransferWarehouseOutDetailAdapter$MyViewHolder_ViewBinding(
      TransferWarehouseOutDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_partNumber, "field 'tvPartNumber'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvManufacturerNum = Utils.findRequiredViewAsType(source, R.id.tv_manufacturer_num, "field 'tvManufacturerNum'", TextView.class);
    target.tvWarehouseNameOut = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_out, "field 'tvWarehouseNameOut'", TextView.class);
    target.tvPartStandard = Utils.findRequiredViewAsType(source, R.id.tv_part_standard, "field 'tvPartStandard'", TextView.class);
    target.tvOutZheng = Utils.findRequiredViewAsType(source, R.id.tv_out_zheng, "field 'tvOutZheng'", TextView.class);
    target.tvOutZhengCheck = Utils.findRequiredViewAsType(source, R.id.tv_out_zheng_check, "field 'tvOutZhengCheck'", TextView.class);
    target.llZhengLayout = Utils.findRequiredViewAsType(source, R.id.ll_zheng_layout, "field 'llZhengLayout'", LinearLayout.class);
    target.tvOutCan = Utils.findRequiredViewAsType(source, R.id.tv_out_can, "field 'tvOutCan'", TextView.class);
    target.tvOutCanCheck = Utils.findRequiredViewAsType(source, R.id.tv_out_can_check, "field 'tvOutCanCheck'", TextView.class);
    target.llCanLayout = Utils.findRequiredViewAsType(source, R.id.ll_can_layout, "field 'llCanLayout'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvOpHistory = Utils.findRequiredViewAsType(source, R.id.tv_op_history, "field 'tvOpHistory'", TextView.class);
    target.llOpHistory = Utils.findRequiredViewAsType(source, R.id.ll_op_history, "field 'llOpHistory'", LinearLayout.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
    target.tvWarehouseNameIn = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_in, "field 'tvWarehouseNameIn'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // SwipeMenuLayout is the app's own widget, so the row layout must declare that exact class or
    // a subclass for the cast to succeed.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.llOeLayout = Utils.findRequiredViewAsType(source, R.id.ll_oe_layout, "field 'llOeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseOutDetailAdapter.MyViewHolder target = this.target;
    // On a second call the target is already null. Throwing here makes a double unbind visible
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so after this point the binding keeps
    // no link to the holder.
    this.target = null;

    // Dropping every view reference lets the row's view tree be released even while the holder
    // object is still reachable.
    target.tvPartNumber = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvManufacturerNum = null;
    target.tvWarehouseNameOut = null;
    target.tvPartStandard = null;
    target.tvOutZheng = null;
    target.tvOutZhengCheck = null;
    target.llZhengLayout = null;
    target.tvOutCan = null;
    target.tvOutCanCheck = null;
    target.llCanLayout = null;
    target.ivArrow = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvOpHistory = null;
    target.llOpHistory = null;
    target.tvPartManu = null;
    target.tvWarehouseNameIn = null;
    target.llRootView = null;
    target.tvDelete = null;
    target.swipmenulayout = null;
    target.ivSelect = null;
    target.tvPartOe = null;
    target.llOeLayout = null;
  }
}
