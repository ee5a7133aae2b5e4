/*
 * Looks up every view of one part row by id inside the given root view and stores each in the
 * matching field of an AddPartPartListAdapter.ViewHolder, then clears those fields again on
 * unbind. The constructor fills all fields in one pass, and unbind may run only once after it,
 * because it nulls the held target and a second call throws. Each lookup fails if the id is absent
 * from the row or the found view is not of the listed class, and the quoted field name is then
 * used in the error message.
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
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class AddPartPartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind and so also marks whether
   * the bindings were already cleared.
   */
  private AddPartPartListAdapter.ViewHolder target;

  /**
   * The source view is the inflated row root, and every lookup below searches only within it. The
   * row layout must therefore contain all 27 ids with views of the listed classes.
   */
  @UiThread
  public AddPartPartListAdapter$ViewHolder_ViewBinding(AddPartPartListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Passing the concrete class makes the lookup cast the found view, so a layout that uses a
    // plain ImageView for this id fails here rather than later during binding.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivAddPart = Utils.findRequiredViewAsType(source, R.id.iv_add_part, "field 'ivAddPart'", ImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivChai = Utils.findRequiredViewAsType(source, R.id.iv_chai, "field 'ivChai'", ImageView.class);
    target.ivBom = Utils.findRequiredViewAsType(source, R.id.iv_bom, "field 'ivBom'", ImageView.class);
    target.tvPartMan = Utils.findRequiredViewAsType(source, R.id.tv_part_man, "field 'tvPartMan'", TextView.class);
    target.tvPartStatndard = Utils.findRequiredViewAsType(source, R.id.tv_partstandard, "field 'tvPartStatndard'", TextView.class);
    target.tvPartRemark = Utils.findRequiredViewAsType(source, R.id.tv_part_remark, "field 'tvPartRemark'", TextView.class);
    target.llRemarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_remark_layout, "field 'llRemarkLayout'", LinearLayout.class);
    target.ivXian = Utils.findRequiredViewAsType(source, R.id.iv_xian, "field 'ivXian'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is cleared, so a
    // repeated call reaches the null check and throws instead of running again on a half-cleared
    // holder.
    AddPartPartListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the holder from keeping the row's views reachable after the
    // bindings are released.
    target.ivPartImg = null;
    target.ivIsHost = null;
    target.ivAddPart = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.tvZongAmount = null;
    target.llyBen = null;
    target.tvLastTime = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
    target.ivZu = null;
    target.ivImage1 = null;
    target.ivChai = null;
    target.ivBom = null;
    target.tvPartMan = null;
    target.tvPartStatndard = null;
    target.tvPartRemark = null;
    target.llRemarkLayout = null;
    target.ivXian = null;
  }
}
