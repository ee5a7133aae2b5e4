/*
 * Connects one OrderVinShowPartAdapter.OrderViewHolder to the views of an inflated nested order
 * row. The constructor looks up each of the holder's view fields in the source view by resource id
 * and assigns it, and unbind later sets those same fields back to null. ButterKnife.bind, called
 * in the holder's constructor, is what creates an instance of this class. After that, unbind may
 * be called exactly once.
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

public class OrderVinShowPartAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. It is set to null by unbind, which also marks the
   * binding as cleared.
   */
  private OrderVinShowPartAdapter.OrderViewHolder target;

  /**
   * Runs on the UI thread and fills every field before returning. findRequiredViewAsType fails if
   * an id is absent from the source layout or the view found is not of the requested class, so the
   * layout must contain all of these ids. The quoted field name only labels that failure.
   */
  @UiThread
  public OrderVinShowPartAdapter$OrderViewHolder_ViewBinding(OrderVinShowPartAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvLatelyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price, "field 'tvLatelyPurchasePrice'", TextView.class);
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'", RelativeLayout.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivPartImgShow = Utils.findRequiredViewAsType(source, R.id.iv_part_img_show, "field 'ivPartImgShow'", ImageView.class);
    target.tvLatelyPurchasePriceParticular = Utils.findRequiredViewAsType(source, R.id.tv_lately_purchase_price_particular, "field 'tvLatelyPurchasePriceParticular'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  /**
   * Clears the holder's view references so it stops holding the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderVinShowPartAdapter.OrderViewHolder target = this.target;
    // A second unbind on the same binding is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a failure partway through leaves the
    // binding marked as cleared.
    this.target = null;

    target.ivPartImg = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.tvWareHouseName = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.llyBen = null;
    target.tvLatelyPurchasePrice = null;
    target.llyPartDetails = null;
    target.relItem = null;
    target.tvEdit = null;
    target.swipmenulayout = null;
    target.ivPartImgShow = null;
    target.tvLatelyPurchasePriceParticular = null;
    target.tvRemark = null;
  }
}
