/*
 * Connects the seven text views of the part enable/disable dialog's ViewHolder to the layout the
 * dialog inflates, and detaches them on unbind. Every field is a TextView, looked up by id in
 * source.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePartStopDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePartStopDialog.ViewHolder target;

  @UiThread
  public WareHousePartStopDialog$ViewHolder_ViewBinding(WareHousePartStopDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if its id is missing from source, so every
    // one of these ids must exist in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_show_tip, "field 'tvShowTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePartStopDialog.ViewHolder target = this.target;
    // Calling unbind again after the first call throws, since target was cleared there.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding holds no reference to the
    // holder.
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvShowTip = null;
  }
}
