/*
 * Wires the fifteen package-row views of WaitPackageBoxAdapter.ViewHolder to an item view and
 * releases them again. The constructor must finish before onBindViewHolder touches any field.
 * unbind may run only once, since it clears target and throws on a repeat call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitPackageBoxAdapter.ViewHolder target;

  @UiThread
  public WaitPackageBoxAdapter$ViewHolder_ViewBinding(WaitPackageBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails fast: if an id is absent from source or the view is not of the
    // given class, it throws rather than leaving a null field, and the quoted text names the field
    // in that error.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvDabaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_dabao_money, "field 'tvDabaoMoney'", TextView.class);
    target.llyBoxSecondLeft = Utils.findRequiredViewAsType(source, R.id.lly_box_second_left, "field 'llyBoxSecondLeft'", LinearLayout.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvTuoshouMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_money, "field 'tvTuoshouMoney'", TextView.class);
    target.llyBoxSecondRight = Utils.findRequiredViewAsType(source, R.id.lly_box_second_right, "field 'llyBoxSecondRight'", LinearLayout.class);
    target.llySecond = Utils.findRequiredViewAsType(source, R.id.lly_second, "field 'llySecond'", LinearLayout.class);
    target.tvBanci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tvBanci'", TextView.class);
    // llyWaitChildChild is the container that the adapter empties and refills with box rows on
    // every bind.
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    // itemRll is the row's tappable card, whose background the adapter swaps to show which package
    // is selected.
    target.itemRll = Utils.findRequiredViewAsType(source, R.id.item_rll, "field 'itemRll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageBoxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first guards against a double unbind. The field resets that follow mean the
    // holder no longer keeps the view tree reachable.
    this.target = null;

    target.ivIsUrgent = null;
    target.tvWuliuCompany = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvDabaoMoney = null;
    target.llyBoxSecondLeft = null;
    target.tvPackageNum = null;
    target.ivExpandChild = null;
    target.tvComeDate = null;
    target.tvTuoshouMoney = null;
    target.llyBoxSecondRight = null;
    target.llySecond = null;
    target.tvBanci = null;
    target.llyWaitChildChild = null;
    target.itemRll = null;
  }
}
