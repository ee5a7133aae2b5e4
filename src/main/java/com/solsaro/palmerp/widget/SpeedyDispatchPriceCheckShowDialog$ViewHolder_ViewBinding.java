/*
 * Looks up the nine views of the dispatch-price check dialog by id and writes them into its
 * ViewHolder, then nulls them in unbind. The constructor takes the inflated dialog view as source
 * and is meant for the UI thread. A second unbind throws IllegalStateException, because the first
 * one clears the target.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedyDispatchPriceCheckShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; set to null by unbind, which marks the bindings as cleared.
   */
  private SpeedyDispatchPriceCheckShowDialog.ViewHolder target;

  @UiThread
  public SpeedyDispatchPriceCheckShowDialog$ViewHolder_ViewBinding(
      SpeedyDispatchPriceCheckShowDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the dialog layout lacks the id or holds a view of another class. The
    // message names the quoted field, so a layout mismatch surfaces at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvLiPrice = Utils.findRequiredViewAsType(source, R.id.tv_li_price, "field 'tvLiPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyDispatchPriceCheckShowDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each field releases the holder's references to the dialog's views.
    target.tvTitle = null;
    target.tvCostPrice = null;
    target.tvBuyPrice = null;
    target.tvLiPrice = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
