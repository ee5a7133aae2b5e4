/*
 * Fills the seven view fields of a QualityTallyingDialogAdapter.ViewHolder from the item view, one
 * Utils.c call per resource id, and clears them on unbind. The holder is stored in target until
 * unbind, which clears it first, so a second call throws IllegalStateException. The ids, names and
 * classes, including CarCountLayout for cclJian, must match the holder's @BindView declarations.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.CarCountLayout;

public class QualityTallyingDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityTallyingDialogAdapter.ViewHolder target;

  @UiThread
  public QualityTallyingDialogAdapter$ViewHolder_ViewBinding(
      QualityTallyingDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each line gives a resource id, the matching holder field, its name as text, and its declared
    // class.
    target.cboxJianhuo = Utils.findRequiredViewAsType(source, R.id.cbox_jianhuo, "field 'cboxJianhuo'", CheckBox.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.cclJian = Utils.findRequiredViewAsType(source, R.id.ccl_jian, "field 'cclJian'", CarCountLayout.class);
    target.tvJianSupplier = Utils.findRequiredViewAsType(source, R.id.tv_jian_supplier, "field 'tvJianSupplier'", TextView.class);
    target.tvJianTime = Utils.findRequiredViewAsType(source, R.id.tv_jian_time, "field 'tvJianTime'", TextView.class);
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityTallyingDialogAdapter.ViewHolder target = this.target;
    // Fails if the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the holder kept.
    target.cboxJianhuo = null;
    target.tvWarehouse = null;
    target.cclJian = null;
    target.tvJianSupplier = null;
    target.tvJianTime = null;
    target.llySupplier = null;
    target.tvAmount = null;
  }
}
