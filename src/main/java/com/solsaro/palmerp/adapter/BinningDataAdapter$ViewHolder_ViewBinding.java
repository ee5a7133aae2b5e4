/*
 * Connects the twenty-two views of one binning data card to the fields of a
 * BinningDataAdapter.ViewHolder and releases them. The constructor searches the given source view
 * for each id and stores the result on the holder. unbind clears its target reference and then
 * nulls every field it set, so the holder no longer points at the card's views and a second unbind
 * throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BinningDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor is the only place this is set, and it becomes null once unbind has run.
   */
  private BinningDataAdapter.ViewHolder target;

  @UiThread
  public BinningDataAdapter$ViewHolder_ViewBinding(BinningDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws an exception naming the field when the id is absent under source or
    // the view has a different class. The inflated layout must therefore supply all these ids with
    // matching types.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvCangwei = Utils.findRequiredViewAsType(source, R.id.tv_cangwei, "field 'tvCangwei'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.ivJijian = Utils.findRequiredViewAsType(source, R.id.iv_jijian, "field 'ivJijian'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
    // viewLine is fetched without a type because the holder field is a plain View. Any view class
    // with that id is accepted, and only a missing id fails.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvPartGuige = Utils.findRequiredViewAsType(source, R.id.tv_part_guige, "field 'tvPartGuige'", TextView.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvKaidanYuan = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_yuan, "field 'tvKaidanYuan'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // cvRootView is resolved by id under source like the others. If the card is itself the
    // source's root, findViewById matches the root view.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinningDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes the null check above reject any repeated call.
    this.target = null;

    target.ivIsUrgent = null;
    target.tvBussinessId = null;
    target.tvCustomerName = null;
    target.tvCangwei = null;
    target.tvComeDate = null;
    target.llDate = null;
    target.ivJijian = null;
    target.ivExpand = null;
    target.llArrowView = null;
    target.viewLine = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartQuality = null;
    target.tvPartGuige = null;
    target.llBrand = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvKaidanYuan = null;
    target.tvPartPrice = null;
    target.tvEdit = null;
    target.cvRootView = null;
  }
}
