/*
 * Fills the eight view fields of a LowerShelfUnGetTaskAdapter.ViewHolder from one group row and
 * nulls them on unbind, using the same construct-then-unbind-once pattern as the child row
 * binding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfUnGetTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private LowerShelfUnGetTaskAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnGetTaskAdapter$ViewHolder_ViewBinding(LowerShelfUnGetTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the group layout or has another type.
    // ll_order_list must be a LinearLayout because the adapter adds child rows into it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnGetTaskAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the group row's views.
    target.selectCheckBox = null;
    target.tvWarehouseName = null;
    target.tvTypeNum = null;
    target.tvNeedNum = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
  }
}
