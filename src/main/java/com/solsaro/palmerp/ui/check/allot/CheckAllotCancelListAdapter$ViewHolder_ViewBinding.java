/*
 * Fills one list row's ViewHolder fields with the card's views by id, and nulls them again on
 * unbind. ButterKnife.bind in the holder's constructor creates it for each holder. It installs no
 * listeners, so unbind only clears fields. The adapter sets the row's click listeners itself on
 * every bind.
 */
package com.solsaro.palmerp.ui.check.allot;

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

public class CheckAllotCancelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckAllotCancelListAdapter.ViewHolder target;

  @UiThread
  public CheckAllotCancelListAdapter$ViewHolder_ViewBinding(CheckAllotCancelListAdapter.ViewHolder target,
      View source) {
    // Held so unbind can clear its fields. Null afterwards marks the bindings as cleared.
    this.target = target;

    // Every lookup is required, so inflating a row layout that lacks any of these ids throws
    // during holder creation rather than at bind time.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_order_warehouse, "field 'tvOrderWarehouse'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llExpandLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_layout, "field 'llExpandLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CheckAllotCancelListAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirteen fields set in the constructor, in the same order.
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvOrderDate = null;
    target.tvOrderWarehouse = null;
    target.tvType = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.ivExpand = null;
    target.tvMchName = null;
    target.tvBusinessMan = null;
    target.tvBusinessDate = null;
    target.cvRootView = null;
    target.llExpandLayout = null;
  }
}
