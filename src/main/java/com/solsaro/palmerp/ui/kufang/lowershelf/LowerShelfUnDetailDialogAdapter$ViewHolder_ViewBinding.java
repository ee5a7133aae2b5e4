/*
 * Binds the eight child views of one row layout into the fields of a
 * LowerShelfUnDetailDialogAdapter.ViewHolder and nulls them again in unbind. ButterKnife.bind in
 * the holder's constructor creates it, finding this class by the holder's binary name plus
 * _ViewBinding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerShelfUnDetailDialogAdapter.ViewHolder target;

  /**
   * Takes the row's root view as source, since a view holder has no window. The holder's fields
   * are package-private, which lets this same-package class assign them directly.
   */
  @UiThread
  public LowerShelfUnDetailDialogAdapter$ViewHolder_ViewBinding(
      LowerShelfUnDetailDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnDetailDialogAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvWarehouse = null;
    target.tvKe = null;
    target.tvDian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.llRootView = null;
  }
}
