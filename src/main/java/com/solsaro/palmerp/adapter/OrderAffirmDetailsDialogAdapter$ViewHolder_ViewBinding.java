/*
 * Fills the twelve view fields of a part-detail row holder by looking up ids in the row view, and
 * releases them on unbind. The constructor does all lookups at once. Unbind first clears the
 * stored target, so only the first call succeeds and any later call throws IllegalStateException.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

public class OrderAffirmDetailsDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, held so that unbind can reach its fields.
   */
  private OrderAffirmDetailsDialogAdapter.ViewHolder target;

  @UiThread
  public OrderAffirmDetailsDialogAdapter$ViewHolder_ViewBinding(
      OrderAffirmDetailsDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the field
    // name, so item_order_affirm_details_dialog must contain all these ids.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    // The image is looked up as XCRoundRectImageView, so the layout must use that view class at
    // this id.
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", XCRoundRectImageView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAffirmDetailsDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields turns any repeated unbind into the exception above.
    this.target = null;

    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvSpec = null;
    target.ivPartImg = null;
    target.tvCreatMan = null;
    target.tvCreateTime = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvTotalMoney = null;
    target.tvStatus = null;
    target.tvWarehouse = null;
  }
}
