/*
 * Binds the seven view fields of a QuickByLogisticsCustomAdapter.MyGroupViewHolder to views found
 * by id under a source view, and clears them again. The constructor fills every field. unbind
 * nulls the same fields and can run only once for each binding.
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

public class QuickByLogisticsCustomAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  private QuickByLogisticsCustomAdapter.MyGroupViewHolder target;

  @UiThread
  public QuickByLogisticsCustomAdapter$MyGroupViewHolder_ViewBinding(
      QuickByLogisticsCustomAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view has a different type. The
    // string names the field in that error.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // selectCheckBox is bound as an ImageView, which matches the field's declared type.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsCustomAdapter.MyGroupViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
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
