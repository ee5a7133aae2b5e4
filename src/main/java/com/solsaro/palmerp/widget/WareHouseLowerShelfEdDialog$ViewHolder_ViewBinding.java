/*
 * Connects a WareHouseLowerShelfEdDialog.ViewHolder to the views of an inflated layout and later
 * lets go of them. The constructor looks up ten TextViews under the source view by id and stores
 * each one in the holder's matching field. unbind clears those fields and works only once, so each
 * binding object is single-use.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseLowerShelfEdDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseLowerShelfEdDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfEdDialog$ViewHolder_ViewBinding(WareHouseLowerShelfEdDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found under source or the view is not a
    // TextView, and puts the quoted field description in the message. A layout missing any of
    // these ids therefore fails here, not later through a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTuicang = Utils.findRequiredViewAsType(source, R.id.tv_tuicang, "field 'tvTuicang'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseLowerShelfEdDialog.ViewHolder target = this.target;
    // A second call fails at once instead of repeating the clearing; target is nulled before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPartNumber = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartName = null;
    target.tvPrice = null;
    target.tvTuicang = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvCarName = null;
  }
}
