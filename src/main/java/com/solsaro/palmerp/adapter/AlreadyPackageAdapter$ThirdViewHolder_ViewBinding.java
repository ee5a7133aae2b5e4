/*
 * Binds the eight view fields of an AlreadyPackageAdapter.ThirdViewHolder to a third-level row and
 * clears them on unbind. It uses the same find-by-id-then-null pattern as the other holder
 * bindings in this package, with the same rule: one bind, then at most one unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class AlreadyPackageAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set to null by unbind so a second call is caught.
   */
  private AlreadyPackageAdapter.ThirdViewHolder target;

  @UiThread
  public AlreadyPackageAdapter$ThirdViewHolder_ViewBinding(
      AlreadyPackageAdapter.ThirdViewHolder target, View source) {
    this.target = target;

    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Looked up as the app's own SwipeMenuLayout. The layout's swipmenulayout id must refer to
    // that widget type, or this lookup throws.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.itemBoxThirdZhuangxiang = Utils.findRequiredViewAsType(source, R.id.item_box_third_zhuangxiang, "field 'itemBoxThirdZhuangxiang'", TextView.class);
    target.llyItemThird = Utils.findRequiredViewAsType(source, R.id.lly_item_third, "field 'llyItemThird'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageAdapter.ThirdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind throws at the check above.
    this.target = null;

    target.tvBoxNum = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvMoney = null;
    target.swipmenulayout = null;
    target.tvDel = null;
    target.itemBoxThirdZhuangxiang = null;
    target.llyItemThird = null;
  }
}
