/*
 * Binds the eleven views of the part-detail dialog's holder to their layout ids and clears them on
 * unbind. Every lookup is required and typed: a missing id or a view of another class makes the
 * constructor fail, with the quoted field name in the message. unbind is single-use; afterwards
 * target is null and another call throws IllegalStateException.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseSpotgoodsUnDetailDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared first in unbind, so a repeated unbind is caught before
   * any field is touched.
   */
  private WareHouseSpotgoodsUnDetailDialog.ViewHolder target;

  @UiThread
  public WareHouseSpotgoodsUnDetailDialog$ViewHolder_ViewBinding(
      WareHouseSpotgoodsUnDetailDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    // This is the holder's only ImageView; the detail dialog attaches its scan click to it.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseSpotgoodsUnDetailDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes the check above reject a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartName = null;
    target.tvShouhuo = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvCarName = null;
    target.tvScan = null;
    target.ivScan = null;
  }
}
