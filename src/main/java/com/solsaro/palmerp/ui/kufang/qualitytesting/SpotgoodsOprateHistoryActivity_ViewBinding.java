/*
 * Connects SpotgoodsOprateHistoryActivity's view fields to views found by id under a source view,
 * and clears those fields again in unbind. No listeners are set, so the binding keeps only its
 * target between the two calls. Every lookup is required: a missing id or a wrong view type fails
 * construction, so the activity's layout must contain all of these views.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpotgoodsOprateHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SpotgoodsOprateHistoryActivity target;

  /**
   * Looks views up from the window's decor view, so it only works once the activity has set its
   * layout.
   */
  @UiThread
  public SpotgoodsOprateHistoryActivity_ViewBinding(SpotgoodsOprateHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotgoodsOprateHistoryActivity_ViewBinding(SpotgoodsOprateHistoryActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View. Each of the others is found and cast in one call,
    // and the quoted field name is used in the error message when the id is missing or the type
    // does not match.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivRenling = Utils.findRequiredViewAsType(source, R.id.iv_renling, "field 'ivRenling'", ImageView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
    target.tvYiNum = Utils.findRequiredViewAsType(source, R.id.tv_yi_num, "field 'tvYiNum'", TextView.class);
    target.ivDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.iv_delivery_status, "field 'ivDeliveryStatus'", ImageView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    // Bound as the support-library RecyclerView, matching the activity's field type; a different
    // widget under this id fails the cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.tvPartManu = Utils.findRequiredViewAsType(source, R.id.tv_part_manu, "field 'tvPartManu'", TextView.class);
  }

  /**
   * Throws if called a second time. Otherwise it drops the target reference and sets each bound
   * field back to null, so the activity no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsOprateHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind finds null and throws.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvPartPrice = null;
    target.tvWareHouseName = null;
    target.llPartInfo = null;
    target.ivRenling = null;
    target.ivIsUrgent = null;
    target.ivRight = null;
    target.tvKeNum = null;
    target.tvYiNum = null;
    target.ivDeliveryStatus = null;
    target.llCarName = null;
    target.recyclerView = null;
    target.ivPartImage = null;
    target.tvPartRemark = null;
    target.tvPartManu = null;
  }
}
