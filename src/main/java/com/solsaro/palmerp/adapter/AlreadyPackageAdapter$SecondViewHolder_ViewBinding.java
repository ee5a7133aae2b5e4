/*
 * Assigns every view of one second-level card to the matching field of an
 * AlreadyPackageAdapter.SecondViewHolder and nulls them all on unbind. The adapter builds a new
 * SecondViewHolder for each card it inflates, and ButterKnife.bind pairs each holder with its own
 * binding instance. So every binding serves one card's view tree only. The constructor must run
 * before unbind, and unbind may be called only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AlreadyPackageAdapter$SecondViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned; null after unbind, which marks the binding as released.
   */
  private AlreadyPackageAdapter.SecondViewHolder target;

  /**
   * Runs on the main thread, as the annotation declares. It only reads the source view tree and
   * writes holder fields; no listeners or values are set here.
   */
  @UiThread
  public AlreadyPackageAdapter$SecondViewHolder_ViewBinding(
      AlreadyPackageAdapter.SecondViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted text names
    // the field in that error, so a broken layout points straight at the field that failed.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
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
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The root is looked up as a support-library CardView. The layout's cv_root_view must be that
    // type, and this is the view the adapter attaches the card's tap listener to.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second unbind then throws instead of
    // running silently.
    AlreadyPackageAdapter.SecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the card's views be collected even if the holder object stays
    // reachable.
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
    target.ivStatus = null;
    target.cvRootView = null;
    target.tvContract = null;
    target.tvPhone = null;
  }
}
