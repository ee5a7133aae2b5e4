/*
 * Binds the five views of the spot-goods dialog's holder from an inflated layout, then clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind may
 * run only once: a second call finds target null and throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseSpotgoodsDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  private WareHouseSpotgoodsDialog.ViewHolder target;

  @UiThread
  public WareHouseSpotgoodsDialog$ViewHolder_ViewBinding(WareHouseSpotgoodsDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails with an
    // exception that names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_print, "field 'cbPrint'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseSpotgoodsDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.cbPrint = null;
  }
}
