/*
 * Copies view references from an inflated order-row layout into the fields of
 * SendStationListCollectionAdapter.MyViewHolderChild, and clears them again on unbind. The
 * constructor does every lookup at once against the given source view, so the holder's fields are
 * ready as soon as it returns; unbind may be called only once.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendStationListCollectionAdapter$MyViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind can be detected.
   */
  private SendStationListCollectionAdapter.MyViewHolderChild target;

  @UiThread
  public SendStationListCollectionAdapter$MyViewHolderChild_ViewBinding(
      SendStationListCollectionAdapter.MyViewHolderChild target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the named type; a missing or
    // mismatched view raises an exception whose message names the quoted field.
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    // No type is given here, so the dotted line is kept as a plain View with no cast.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationListCollectionAdapter.MyViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBusinessNo = null;
    target.tvBusinessDate = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.viewDottedLine = null;
  }
}
