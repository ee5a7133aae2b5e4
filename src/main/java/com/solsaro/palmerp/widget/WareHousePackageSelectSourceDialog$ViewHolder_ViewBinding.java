/*
 * Connects the three TextView fields of WareHousePackageSelectSourceDialog.ViewHolder to views in
 * an inflated layout and later clears them. The constructor fills every field at once, and
 * unbind() detaches the holder and nulls each field.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHousePackageSelectSourceDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHousePackageSelectSourceDialog.ViewHolder target;

  @UiThread
  public WareHousePackageSelectSourceDialog$ViewHolder_ViewBinding(
      WareHousePackageSelectSourceDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so the
    // dialog layout must contain all three ids.
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHousePackageSelectSourceDialog.ViewHolder target = this.target;
    // A second unbind() call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
