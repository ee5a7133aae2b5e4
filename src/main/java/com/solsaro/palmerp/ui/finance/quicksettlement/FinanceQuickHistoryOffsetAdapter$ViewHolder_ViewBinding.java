/*
 * Fills the ten view fields of a FinanceQuickHistoryOffsetAdapter.ViewHolder from one inflated
 * row, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * binding by the holder's class name. No listeners are set here, so unbind only has to null the
 * fields.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickHistoryOffsetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceQuickHistoryOffsetAdapter.ViewHolder target;

  /**
   * Every lookup is required. If the row layout lacks any of these ids, or one has a different
   * view class, this constructor throws and the row holder cannot be built.
   */
  @UiThread
  public FinanceQuickHistoryOffsetAdapter$ViewHolder_ViewBinding(
      FinanceQuickHistoryOffsetAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvSettlementDate = Utils.findRequiredViewAsType(source, R.id.tv_settlement_date, "field 'tvSettlementDate'", TextView.class);
    target.tvPriceDai = Utils.findRequiredViewAsType(source, R.id.tv_price_dai, "field 'tvPriceDai'", TextView.class);
    target.tvPriceShi = Utils.findRequiredViewAsType(source, R.id.tv_price_shi, "field 'tvPriceShi'", TextView.class);
    target.tvPriceChong = Utils.findRequiredViewAsType(source, R.id.tv_price_chong, "field 'tvPriceChong'", TextView.class);
    target.ivHui = Utils.findRequiredViewAsType(source, R.id.iv_hui, "field 'ivHui'", ImageView.class);
    target.tvPriceHui = Utils.findRequiredViewAsType(source, R.id.tv_price_hui, "field 'tvPriceHui'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same one-shot guard as the other bindings: the first call nulls the target, and any later
    // call throws IllegalStateException.
    FinanceQuickHistoryOffsetAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessNo = null;
    target.tvSettlementDate = null;
    target.tvPriceDai = null;
    target.tvPriceShi = null;
    target.tvPriceChong = null;
    target.ivHui = null;
    target.tvPriceHui = null;
    target.tvBusinessType = null;
    target.tvBusinessMan = null;
    target.llRootView = null;
  }
}
