/*
 * Connects the box-row child views to the fields of WaitPackageBoxAdapter.ChildViewHolder and
 * detaches them again. The constructor fills every field from one inflated child view, and unbind
 * reverses that exactly once; a second unbind throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageBoxAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private WaitPackageBoxAdapter.ChildViewHolder target;

  @UiThread
  public WaitPackageBoxAdapter$ChildViewHolder_ViewBinding(WaitPackageBoxAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so the tv_part_xiang id shared with the row layout
    // resolves to the child's own view. A missing or wrongly typed view makes the lookup throw,
    // with the quoted field name in the message.
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyWaitPackageBoxSecond = Utils.findRequiredViewAsType(source, R.id.lly_wait_package_box_second, "field 'llyWaitPackageBoxSecond'", LinearLayout.class);
    target.llyLeftSelect = Utils.findRequiredViewAsType(source, R.id.lly_left_select, "field 'llyLeftSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageBoxAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind hit the exception above.
    this.target = null;

    target.cboxWaitPackageChild = null;
    target.tvBoxNum = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvMoney = null;
    target.llyWaitPackageBoxSecond = null;
    target.llyLeftSelect = null;
  }
}
