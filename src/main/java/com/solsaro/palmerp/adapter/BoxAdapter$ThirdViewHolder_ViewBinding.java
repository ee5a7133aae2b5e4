/*
 * Binds the eight view fields of a BoxAdapter third-level holder, one per box row, to views found
 * by id in that row, and clears them on unbind. ButterKnife.bind in the ThirdViewHolder
 * constructor reaches this class through its name. Unbind succeeds once; a second call throws.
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

public class BoxAdapter$ThirdViewHolder_ViewBinding implements Unbinder {
  private BoxAdapter.ThirdViewHolder target;

  @UiThread
  public BoxAdapter$ThirdViewHolder_ViewBinding(BoxAdapter.ThirdViewHolder target, View source) {
    this.target = target;

    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The view with this id in item_box_third must be the app's SwipeMenuLayout class, or the
    // lookup throws at row creation.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    // tvDel, itemBoxThirdZhuangxiang and llyItemThird are the three click targets that BoxAdapter
    // wires to its ThirdClick listener.
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.itemBoxThirdZhuangxiang = Utils.findRequiredViewAsType(source, R.id.item_box_third_zhuangxiang, "field 'itemBoxThirdZhuangxiang'", TextView.class);
    target.llyItemThird = Utils.findRequiredViewAsType(source, R.id.lly_item_third, "field 'llyItemThird'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAdapter.ThirdViewHolder target = this.target;
    // Same one-time guard: target is nulled below, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the row's views be released even while the holder object stays
    // referenced.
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
