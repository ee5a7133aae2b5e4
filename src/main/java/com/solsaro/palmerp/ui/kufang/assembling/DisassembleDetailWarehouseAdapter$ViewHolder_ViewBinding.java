/*
 * Connects the five views of one warehouse row to the fields of the adapter's ViewHolder, and
 * releases them again. The constructor looks up each view by id in the row layout and fails if one
 * is missing or has another type. unbind clears the fields and may run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DisassembleDetailWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Null afterwards marks the binding as already released.
   */
  private DisassembleDetailWarehouseAdapter.ViewHolder target;

  @UiThread
  public DisassembleDetailWarehouseAdapter$ViewHolder_ViewBinding(
      DisassembleDetailWarehouseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.editChaiNum = Utils.findRequiredViewAsType(source, R.id.edit_chai_num, "field 'editChaiNum'", EditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.ivDelChaiNum = Utils.findRequiredViewAsType(source, R.id.iv_del_chai_num, "field 'ivDelChaiNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisassembleDetailWarehouseAdapter.ViewHolder target = this.target;
    // A second unbind finds null here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKeNum = null;
    target.editChaiNum = null;
    target.llInput = null;
    target.tvWarehouse = null;
    target.ivDelChaiNum = null;
  }
}
