/*
 * Connects the fields of the adapter's card-level ViewHolder to views in the item layout by
 * resource id, and clears them again on unbind. The constructor must run once per holder before
 * any field is read, and unbind can succeed only once.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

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

public class FinanceQuickHistoryAssAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceQuickHistoryAssAdapter.ViewHolder target;

  @UiThread
  public FinanceQuickHistoryAssAdapter$ViewHolder_ViewBinding(
      FinanceQuickHistoryAssAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must be present in the card layout and match the field type, or construction throws
    // with the quoted field description in its message.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvSettlementCount = Utils.findRequiredViewAsType(source, R.id.tv_settlement_count, "field 'tvSettlementCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickHistoryAssAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the card's views.
    target.tvGarageName = null;
    target.tvType = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.tvSettlementCount = null;
  }
}
