/*
 * Connects the sixteen row views of SpeedySaleDetailPrintPartAdapter.MyViewHolder to its fields,
 * and clears them on unbind. It is reached when the holder's constructor calls ButterKnife.bind
 * with the inflated row view. The lookup list and the clearing list name the same fields and must
 * change together.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedySaleDetailPrintPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpeedySaleDetailPrintPartAdapter.MyViewHolder target;

  /**
   * Only the two-argument form exists, because a view holder has no window. source is the row view
   * given to ButterKnife.bind.
   */
  @UiThread
  public SpeedySaleDetailPrintPartAdapter$MyViewHolder_ViewBinding(SpeedySaleDetailPrintPartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view not of the requested class, throws
    // IllegalStateException naming the quoted field. A wrong row layout therefore fails while the
    // holder is being created.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    target.ivDelPartOe = Utils.findRequiredViewAsType(source, R.id.iv_del_part_oe, "field 'ivDelPartOe'", ImageView.class);
    target.ivEditOe = Utils.findRequiredViewAsType(source, R.id.iv_edit_oe, "field 'ivEditOe'", ImageView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.ivDelWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse, "field 'ivDelWarehouse'", ImageView.class);
    target.tvPartPosition = Utils.findRequiredViewAsType(source, R.id.tv_part_position, "field 'tvPartPosition'", TextView.class);
    target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    // The minus icon, count text and plus icon are plain views here. Their click behaviour is
    // attached later, on each bind, in the adapter.
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleDetailPrintPartAdapter.MyViewHolder target = this.target;
    // Nulling the target before clearing the views makes a second call throw rather than repeat
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are null and must not be touched by a later bind.
    target.tvPartName = null;
    target.ivDelPartName = null;
    target.tvPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvPartOe = null;
    target.ivDelPartOe = null;
    target.ivEditOe = null;
    target.tvPartWarehouse = null;
    target.ivDelWarehouse = null;
    target.tvPartPosition = null;
    target.ivSelectPosition = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
  }
}
