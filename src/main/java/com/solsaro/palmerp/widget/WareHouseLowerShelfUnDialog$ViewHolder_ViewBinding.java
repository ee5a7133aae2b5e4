/*
 * Wires the eleven TextView fields of a ViewHolder to views found by id under a source view, and
 * clears them again later. The constructor looks up each field with Utils.findRequiredViewAsType,
 * which fails with the quoted field description if the id is absent or the view has another type.
 * unbind drops the holder reference first and then nulls every field, so a second call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseLowerShelfUnDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; null afterwards means the bindings are
   * already cleared.
   */
  private WareHouseLowerShelfUnDialog.ViewHolder target;

  /**
   * Must be called on the UI thread, and source must contain every id below, because each lookup
   * is required rather than optional.
   */
  @UiThread
  public WareHouseLowerShelfUnDialog$ViewHolder_ViewBinding(WareHouseLowerShelfUnDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfUnDialog.ViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartName = null;
    target.tvPrice = null;
    target.tvShouhuo = null;
    target.tvBeihuo = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvCarName = null;
  }
}
