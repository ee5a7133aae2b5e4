/*
 * Binds each view of the print-code dialog's layout by id into its ViewHolder fields and clears
 * them on unbind. Unbind works only once: a second call throws because target is already null.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePurchasePrintCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePurchasePrintCodeDialog.ViewHolder target;

  @UiThread
  public WareHousePurchasePrintCodeDialog$ViewHolder_ViewBinding(
      WareHousePurchasePrintCodeDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The view at this id must be a CarCountLayout, or the lookup fails with this field name in
    // the error.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // The checkbox is always bound, even when the dialog later hides it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePurchasePrintCodeDialog.ViewHolder target = this.target;
    // Guards against a second unbind. Target is cleared before the fields so that the guard keeps
    // holding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.cclPrinterNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.selectCheckBox = null;
    target.ivClose = null;
  }
}
