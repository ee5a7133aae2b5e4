/*
 * Connects the seven view fields of FinanceRegisterCompanyAdapter.ViewHolder to views in the
 * company card layout and clears them on unbind. All lookups happen in the constructor, so a
 * missing id or mismatched type fails when the card holder is created; unbind may be called only
 * once.
 */
package com.solsaro.palmerp.ui.finance.register;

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

public class FinanceRegisterCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FinanceRegisterCompanyAdapter.ViewHolder target;

  /**
   * tv_pay_price, iv_expand, cv_root_view and ll_root_view are also ids in the child row layout;
   * here they are looked up only under the card's own view.
   */
  @UiThread
  public FinanceRegisterCompanyAdapter$ViewHolder_ViewBinding(
      FinanceRegisterCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceRegisterCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call throws at the check above.
    this.target = null;

    target.tvGarageName = null;
    target.tvCollectPrice = null;
    target.tvPayPrice = null;
    target.ivExpand = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
  }
}
