/*
 * Connects the fee dialog activity to its layout by storing each view in the matching activity
 * field and routing clicks on the two clear icons and the cancel and add buttons to onViewClicked.
 * The one-argument constructor searches the window's decor view, so binding must follow
 * setContentView. unbind reverses both steps: it nulls the fields and detaches the four click
 * listeners that were attached here.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyPurchaseOtherDialogActivity_ViewBinding implements Unbinder {
  private SpeedyPurchaseOtherDialogActivity target;

  /**
   * Holds the clear-amount icon so that unbind can remove its listener; the other three view
   * fields below do the same for their views.
   */
  private View view2131231719;

  private View view2131231723;

  private View view2131233968;

  private View view2131233627;

  @UiThread
  public SpeedyPurchaseOtherDialogActivity_ViewBinding(SpeedyPurchaseOtherDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseOtherDialogActivity_ViewBinding(
      final SpeedyPurchaseOtherDialogActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: each one is found as a plain View, then cast to its field
    // type and given a listener.
    View view;
    target.tvCostName = Utils.findRequiredViewAsType(source, R.id.tv_cost_name, "field 'tvCostName'", TextView.class);
    target.tvCostMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_cost_money_tips, "field 'tvCostMoneyTips'", TextView.class);
    target.edCost = Utils.findRequiredViewAsType(source, R.id.ed_cost, "field 'edCost'", EditText.class);
    // The message names both the field and the method, since a missing view here would break both.
    view = Utils.findRequiredView(source, R.id.iv_del_cost, "field 'ivDelCost' and method 'onViewClicked'");
    target.ivDelCost = Utils.castView(view, R.id.iv_del_cost, "field 'ivDelCost'", ImageView.class);
    view2131231719 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a burst of taps at one moment reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view along, and onViewClicked picks the action by its id.
        target.onViewClicked(clicked);
      }
    });
    target.tvCostingMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_costing_money_tips, "field 'tvCostingMoneyTips'", TextView.class);
    target.edCosting = Utils.findRequiredViewAsType(source, R.id.ed_costing, "field 'edCosting'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_costing, "field 'ivDelCosting' and method 'onViewClicked'");
    target.ivDelCosting = Utils.castView(view, R.id.iv_del_costing, "field 'ivDelCosting'", ImageView.class);
    view2131231723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llyCostCount = Utils.findRequiredViewAsType(source, R.id.lly_cost_count, "field 'llyCostCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131233968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131233627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseOtherDialogActivity target = this.target;
    // Throws on a repeat call, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCostName = null;
    target.tvCostMoneyTips = null;
    target.edCost = null;
    target.ivDelCost = null;
    target.tvCostingMoneyTips = null;
    target.edCosting = null;
    target.ivDelCosting = null;
    target.llyCostCount = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Detaching the listeners matters because each one holds the activity as target; leaving them
    // in place would keep the activity reachable from its views.
    view2131231719.setOnClickListener(null);
    view2131231719 = null;
    view2131231723.setOnClickListener(null);
    view2131231723 = null;
    view2131233968.setOnClickListener(null);
    view2131233968 = null;
    view2131233627.setOnClickListener(null);
    view2131233627 = null;
  }
}
