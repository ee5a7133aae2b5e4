/*
 * Fills the nine view fields of one position-list row holder from its inflated row view and
 * empties them again on unbind. The constructor runs once per holder. unbind is allowed once,
 * because it nulls target and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class LowerShelfUnDetailPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerShelfUnDetailPositionAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnDetailPositionAdapter$ViewHolder_ViewBinding(
      LowerShelfUnDetailPositionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row layout with the matching widget type, or binding throws with
    // the field name in the message.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    // Bound as an ImageView even though the adapter only hides it.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  public void unbind() {
    LowerShelfUnDetailPositionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields so a repeat call is caught by the check above, and the
    // holder lets go of its views.
    this.target = null;

    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvPartName = null;
    target.tvPartFactoryNum = null;
    target.tvPartQuality = null;
    target.tvDate1 = null;
    target.ivRight = null;
    target.llRootView = null;
  }
}
