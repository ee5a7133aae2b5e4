/*
 * Looks up each view of one list row by its resource id, stores it in the matching field of the
 * adapter's ViewHolder, and later clears those fields again. The constructor fills every field in
 * a single pass over the row's root view, and unbind sets them back to null. The only state is the
 * held target, which also records whether unbind has already run. Calls must go in order:
 * construct once per row, then unbind at most once.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class SpeedSaleDeatilsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row's holder until unbind; a null value means the bindings were already cleared.
   */
  private SpeedSaleDeatilsAdapter.ViewHolder target;

  /**
   * Each lookup searches the given root view for the id and checks the view's class; the quoted
   * field name is only used in the error text. A missing id or a view of another class stops the
   * binding with an exception, so the row layout and the holder's fields must be changed together.
   */
  @UiThread
  public SpeedSaleDeatilsAdapter$ViewHolder_ViewBinding(SpeedSaleDeatilsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    // LinearLayout lookups like this one fetch the row's sections, which the adapter shows or
    // hides as whole groups.
    target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
    target.ivIsDefective = Utils.findRequiredViewAsType(source, R.id.iv_is_defective, "field 'ivIsDefective'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
    target.tvDiscountJia = Utils.findRequiredViewAsType(source, R.id.tv_discount_jia, "field 'tvDiscountJia'", TextView.class);
    target.tvDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_discount_e, "field 'tvDiscountE'", TextView.class);
    target.tvFinalJia = Utils.findRequiredViewAsType(source, R.id.tv_final_jia, "field 'tvFinalJia'", TextView.class);
    target.tvFinalE = Utils.findRequiredViewAsType(source, R.id.tv_final_e, "field 'tvFinalE'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llExpand = Utils.findRequiredViewAsType(source, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
    target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
    target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    // The layout's view under this id must be the custom SwipeMenuLayout class, or the type check
    // in the lookup fails.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivUrgentUnCheck = Utils.findRequiredViewAsType(source, R.id.iv_urgent_un_check, "field 'ivUrgentUnCheck'", ImageView.class);
    target.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvOe = Utils.findRequiredViewAsType(source, R.id.tv_oe, "field 'tvOe'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  /**
   * Releases the row's views so the holder no longer keeps them reachable after the row is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedSaleDeatilsAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later call fails at the check above
    // and does not repeat the work on a half-cleared holder.
    this.target = null;

    // From here on, each field set in the constructor is nulled in the same order. Any field added
    // to the holder needs a line in both places.
    target.ivIsUrgent = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.llyPartNum = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.llyPartBrand = null;
    target.tvWearhouse = null;
    target.ivIsDefective = null;
    target.tvNum = null;
    target.tvUnit = null;
    target.tvPrice = null;
    target.ivArrow = null;
    target.tvTotlalMoney = null;
    target.llyWearhouse = null;
    target.tvDiscountJia = null;
    target.tvDiscountE = null;
    target.tvFinalJia = null;
    target.tvFinalE = null;
    target.tvRemark = null;
    target.llExpand = null;
    target.tvMuName = null;
    target.tvMuMoney = null;
    target.llyPartMu = null;
    target.itemRlly = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.swipmenulayout = null;
    target.ivUrgentUnCheck = null;
    target.tvUploadImg = null;
    target.ivPartImage = null;
    target.tvOe = null;
    target.ivSelect = null;
  }
}
