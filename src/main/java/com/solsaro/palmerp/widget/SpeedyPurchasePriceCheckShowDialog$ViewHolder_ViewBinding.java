/*
 * Fills the nine view fields of a SpeedyPurchasePriceCheckShowDialog.ViewHolder from an inflated
 * layout and clears them on unbind(). ButterKnife.bind(holder, view) finds this class through the
 * holder's binary name plus _ViewBinding and runs the constructor, which resolves each view by id
 * and class. unbind() may run only once after binding.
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

public class SpeedyPurchasePriceCheckShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is null after unbind(), so a later unbind() throws instead of silently doing
   * nothing.
   */
  private SpeedyPurchasePriceCheckShowDialog.ViewHolder target;

  @UiThread
  public SpeedyPurchasePriceCheckShowDialog$ViewHolder_ViewBinding(SpeedyPurchasePriceCheckShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if the id is missing or the view is not
    // the given class, so layout and holder must change together.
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
    SpeedyPurchasePriceCheckShowDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
