/*
 * Binds the seven view fields of a group-card view holder to views found by id in its item layout,
 * and clears them again. ButterKnife.bind in MyGroupViewHolder's constructor reaches this class by
 * its name and runs the constructor below. unbind may be called once per instance and empties
 * every field, so the holder no longer references the card's views.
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

public class DispatchListGroupAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private DispatchListGroupAdapter.MyGroupViewHolder target;

  @UiThread
  public DispatchListGroupAdapter$MyGroupViewHolder_ViewBinding(
      DispatchListGroupAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another class, and the
    // quoted field name goes into that error. Lookups run when the holder is built, before any
    // child rows are added to llOrderList.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListGroupAdapter.MyGroupViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvStatus = null;
    target.tvGarageName = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.selectCheckBox = null;
  }
}
