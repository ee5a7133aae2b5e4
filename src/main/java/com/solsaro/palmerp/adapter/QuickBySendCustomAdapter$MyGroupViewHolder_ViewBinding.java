/*
 * Binds the view fields of a MyGroupViewHolder from its inflated item view, and clears them again
 * later. The constructor looks up each required view by id and casts it to the field's type, so a
 * missing id or a wrong view type fails when the holder is created. unbind drops the references
 * and may run only once for each binding.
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

public class QuickBySendCustomAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled here. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private QuickBySendCustomAdapter.MyGroupViewHolder target;

  @UiThread
  public QuickBySendCustomAdapter$MyGroupViewHolder_ViewBinding(
      QuickBySendCustomAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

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
    QuickBySendCustomAdapter.MyGroupViewHolder target = this.target;
    // A repeated call finds the target already null and throws, so each binding must be unbound at
    // most once. The fields are nulled only after this guard passes.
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
