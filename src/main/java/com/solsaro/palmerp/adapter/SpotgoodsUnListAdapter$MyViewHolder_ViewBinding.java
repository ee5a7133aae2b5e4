/*
 * Connects the ten fields of SpotgoodsUnListAdapter.MyViewHolder, the group row of that adapter,
 * to the views of an inflated item layout, and clears them again. The constructor assigns each
 * field by id. Each lookup throws IllegalStateException if the id is missing from source or the
 * view has another class. unbind nulls the same ten fields and its own holder reference, so a
 * second unbind throws.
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
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

public class SpotgoodsUnListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpotgoodsUnListAdapter.MyViewHolder target;

  @UiThread
  public SpotgoodsUnListAdapter$MyViewHolder_ViewBinding(SpotgoodsUnListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    // rcv_jindu must be the app's RoundCompletedProgressView, and iv_jindu is checked as a
    // TextView, so the layout must use exactly these classes for those ids.
    target.rcvJindu = Utils.findRequiredViewAsType(source, R.id.rcv_jindu, "field 'rcvJindu'", RoundCompletedProgressView.class);
    target.ivJindu = Utils.findRequiredViewAsType(source, R.id.iv_jindu, "field 'ivJindu'", TextView.class);
    target.ivEditContain = Utils.findRequiredViewAsType(source, R.id.iv_edit_contain, "field 'ivEditContain'", ImageView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // cvRootView must be a support CardView, because the adapter calls setCardBackgroundColor on
    // it.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnListAdapter.MyViewHolder target = this.target;
    // A null target means the fields were already cleared, so repeating unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder no longer reaches the
    // group row's views.
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.rcvJindu = null;
    target.ivJindu = null;
    target.ivEditContain = null;
    target.ivJi = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
  }
}
