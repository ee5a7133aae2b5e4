/*
 * Looks up the twelve views of one list row by id, casts each to its expected type and stores it
 * in the matching field of a SpotgoodsUnPrepareAdapter.ViewHolder. unbind later clears those same
 * fields. The constructor must run before the holder's fields are read, and unbind may run only
 * once per binding.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpotgoodsUnPrepareAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null and uses that to detect a second call.
   */
  private SpotgoodsUnPrepareAdapter.ViewHolder target;

  @UiThread
  public SpotgoodsUnPrepareAdapter$ViewHolder_ViewBinding(SpotgoodsUnPrepareAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class; the quoted
    // text names the field so that a missing or wrongly typed view can be reported against it.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvKe = Utils.findRequiredViewAsType(source, R.id.tv_ke, "field 'tvKe'", TextView.class);
    target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    target.tvPandian = Utils.findRequiredViewAsType(source, R.id.tv_pandian, "field 'tvPandian'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvBusinessAss = Utils.findRequiredViewAsType(source, R.id.tv_business_ass, "field 'tvBusinessAss'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.llBusinessType = Utils.findRequiredViewAsType(source, R.id.ll_business_type, "field 'llBusinessType'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SpotgoodsUnPrepareAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no view references
    // after unbind.
    target.ivSelect = null;
    target.tvWarehouse = null;
    target.tvKe = null;
    target.ivCountMinus = null;
    target.tvCount = null;
    target.ivCountAdd = null;
    target.tvPandian = null;
    target.tvBusinessType = null;
    target.tvBusinessAss = null;
    target.tvBusinessDate = null;
    target.llBusinessType = null;
    target.llRootView = null;
  }
}
