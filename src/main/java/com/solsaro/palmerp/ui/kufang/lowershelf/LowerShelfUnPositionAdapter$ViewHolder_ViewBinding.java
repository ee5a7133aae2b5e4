/*
 * Links the views of one row in the lower-shelf list to the fields of that row's view holder. Each
 * view is found by resource id in the row view and cast to the field's type. unbind clears the
 * fields again. The constructor must run first, and unbind works only once: a second call finds no
 * target and throws.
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

public class LowerShelfUnPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind sets it back to null. A null value means the bindings are
   * already cleared.
   */
  private LowerShelfUnPositionAdapter.ViewHolder target;

  @UiThread
  public LowerShelfUnPositionAdapter$ViewHolder_ViewBinding(LowerShelfUnPositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message, so a broken layout can be
    // traced to its field.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_type_num, "field 'tvTypeNum'", TextView.class);
    target.tvNeedNum = Utils.findRequiredViewAsType(source, R.id.tv_need_num, "field 'tvNeedNum'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnPositionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a repeated unbind hits the null check above
    // and throws instead of clearing twice.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.selectCheckBox = null;
    target.tvWarehouseName = null;
    target.tvTypeNum = null;
    target.tvNeedNum = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.ivJi = null;
    target.tvMchName = null;
  }
}
