/*
 * Fills the fifteen view fields of a BoxAdapter second-level holder from one inflated row and
 * clears them again in unbind. SecondViewHolder is a plain object rather than a RecyclerView
 * holder, so BoxAdapter creates one by hand for every second-level row on every bind.
 * ButterKnife.bind in that holder's constructor reaches this class through its name. As with the
 * other bindings, unbind works only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BoxAdapter$SecondViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the guard in unbind checks.
   */
  private BoxAdapter.SecondViewHolder target;

  @UiThread
  public BoxAdapter$SecondViewHolder_ViewBinding(BoxAdapter.SecondViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing from item_box_second or the view is of another
    // type, with the quoted field name in the error. Adding a field to the holder without its id
    // in the layout fails at row creation.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    // The third-level holder also looks up tv_part_xiang and tv_part_num. Each binding searches
    // only inside its own source view, so the shared ids do not clash.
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
    // llyWaitChildChild is the container into which BoxAdapter adds the third-level box rows, so
    // it must be a LinearLayout.
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAdapter.SecondViewHolder target = this.target;
    // The first unbind nulled target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared so the holder no longer keeps the row's views reachable.
    target.ivIsUrgent = null;
    target.cboxWaitPackageChild = null;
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
  }
}
