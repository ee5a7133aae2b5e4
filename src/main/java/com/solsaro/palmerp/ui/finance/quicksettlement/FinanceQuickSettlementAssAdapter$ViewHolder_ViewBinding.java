/*
 * Fills the seven view fields of the adapter's top-level card holder from the inflated card view
 * and nulls them on unbind. It keeps the same contract as the child binding: construct once with
 * the card as source, then unbind at most once.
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

public class FinanceQuickSettlementAssAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceQuickSettlementAssAdapter.ViewHolder target;

  @UiThread
  public FinanceQuickSettlementAssAdapter$ViewHolder_ViewBinding(
      FinanceQuickSettlementAssAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message;
    // llOrderList must exist because the adapter adds every child row to it.
    target.ivCheckType = Utils.findRequiredViewAsType(source, R.id.iv_check_type, "field 'ivCheckType'", ImageView.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementAssAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the card's views.
    target.ivCheckType = null;
    target.tvGarageName = null;
    target.tvPrice = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
  }
}
