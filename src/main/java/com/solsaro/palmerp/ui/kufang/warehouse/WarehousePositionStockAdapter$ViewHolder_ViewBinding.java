/*
 * Fills a WarehousePositionStockAdapter.ViewHolder with the views of one part row and empties it
 * again on unbind. The holder's constructor starts the lookup through ButterKnife.bind, so the
 * adapter can read all eleven fields from onBindViewHolder onward.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePositionStockAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private WarehousePositionStockAdapter.ViewHolder target;

  /**
   * Every id is required: a missing view, or one of another class, throws with the quoted field
   * name, and no field after it is set.
   */
  @UiThread
  public WarehousePositionStockAdapter$ViewHolder_ViewBinding(
      WarehousePositionStockAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
    target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    // et_count is bound as a TextView; an EditText also fits because that class extends TextView,
    // and the adapter only sets text and a click listener on it.
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
  }

  /**
   * Clears the target before the fields, so repeated calls throw instead of nulling twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarehousePositionStockAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.ivPrint = null;
    target.llIcon = null;
    target.tvKu = null;
    target.ivPrintBarcode = null;
    target.ivCountMinus = null;
    target.etCount = null;
    target.ivCountAdd = null;
    target.llPrint = null;
  }
}
