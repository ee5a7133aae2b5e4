/*
 * Fills the view fields of one group card holder, TransferInListApplySubmitAdapter.ViewHolder, by
 * finding each id inside the card's root view, and empties them again in unbind. Every id is
 * required, so a layout missing one fails at construction. unbind works only once: the target
 * reference is cleared first, and a repeat call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListApplySubmitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private TransferInListApplySubmitAdapter.ViewHolder target;

  @UiThread
  public TransferInListApplySubmitAdapter$ViewHolder_ViewBinding(
      TransferInListApplySubmitAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups run inside source only; the quoted description is used in the error text when a
    // view is not found or has the wrong type.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field first makes any second call hit the null check
    // above.
    TransferInListApplySubmitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvItemNum = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
  }
}
