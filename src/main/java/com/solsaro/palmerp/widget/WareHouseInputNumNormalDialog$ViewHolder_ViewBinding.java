/*
 * Looks up each view of the quantity dialog's holder in the inflated layout by id and stores it in
 * the matching holder field, then clears those fields again on unbind. All lookups happen once, in
 * the constructor, and unbind may run only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseInputNumNormalDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseInputNumNormalDialog.ViewHolder target;

  @UiThread
  public WareHouseInputNumNormalDialog$ViewHolder_ViewBinding(
      WareHouseInputNumNormalDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", CarCountLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseInputNumNormalDialog.ViewHolder target = this.target;
    // A second unbind, or one after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its holder reference before the fields are nulled, so the holder is
    // released even though it is still used locally below.
    this.target = null;

    target.tvTitle = null;
    target.rllyTitile = null;
    target.tvNormalAccount = null;
    target.cclEditNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.etInput = null;
  }
}
