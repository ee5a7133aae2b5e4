/*
 * Binds the seven view fields of LowerShelfUnListNewAdapter.MyViewHolder to views looked up by ID
 * under a source view, and clears them again in unbind. Butter Knife creates it when
 * MyViewHolder's constructor calls ButterKnife.bind. The target reference is the only state, and
 * it marks whether the bindings are still live.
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

public class LowerShelfUnListNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind, so a second unbind call can be detected.
   */
  private LowerShelfUnListNewAdapter.MyViewHolder target;

  @UiThread
  public LowerShelfUnListNewAdapter$MyViewHolder_ViewBinding(
      LowerShelfUnListNewAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the ID is missing under source or
    // the view has another type. A layout that lacks any of these seven IDs therefore fails when
    // the card is created.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnListNewAdapter.MyViewHolder target = this.target;
    // The null check comes first, so a repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.ivJi = null;
  }
}
