/*
 * Finds the five widgets of one history row by id in the constructor and casts each to its field's
 * type. It keeps the holder in target so unbind can clear those same fields later, and a second
 * unbind throws because target is already null.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpotgoodsOprateHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpotgoodsOprateHistoryAdapter.MyViewHolder target;

  @UiThread
  public SpotgoodsOprateHistoryAdapter$MyViewHolder_ViewBinding(
      SpotgoodsOprateHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error quoting the field name if the id is absent from
    // source or the view has a different type, so a layout change surfaces here rather than later.
    target.tvPrepareNum = Utils.findRequiredViewAsType(source, R.id.tv_prepare_num, "field 'tvPrepareNum'", TextView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvPrepareType = Utils.findRequiredViewAsType(source, R.id.tv_prepare_type, "field 'tvPrepareType'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    SpotgoodsOprateHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated unbind reaches the check above
    // instead of clearing the fields again.
    this.target = null;

    target.tvPrepareNum = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.llCarName = null;
    target.tvPrepareType = null;
  }
}
