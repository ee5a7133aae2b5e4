/*
 * Connects the twelve views of the stock-in dialog's holder to their layout ids, including a
 * CarCountLayout quantity control, and releases them again. ButterKnife.bind on the holder invokes
 * the constructor, which finds each id under the source view, checks its type and assigns the
 * field. unbind() empties the same twelve fields and throws if the binding was already cleared.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDispatchInDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), which sets it to null.
   */
  private WareHouseDispatchInDialog.ViewHolder target;

  @UiThread
  public WareHouseDispatchInDialog$ViewHolder_ViewBinding(WareHouseDispatchInDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartCenter = Utils.findRequiredViewAsType(source, R.id.tv_part_center, "field 'tvPartCenter'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    // The count control is a custom view class. The view under ccl_edit_num must be a
    // CarCountLayout, or binding throws.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are nulled, so a second unbind() finds null and
    // throws.
    WareHouseDispatchInDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing these references stops the holder from keeping the dialog's views reachable.
    target.tvTitle = null;
    target.tvSupplierName = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartCenter = null;
    target.tvPartName = null;
    target.tvPartQuality = null;
    target.cclEditNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvPrice = null;
    target.tvInNum = null;
  }
}
