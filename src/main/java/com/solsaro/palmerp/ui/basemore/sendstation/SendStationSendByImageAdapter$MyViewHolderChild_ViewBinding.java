/*
 * Binds the eight view fields of the row holder MyViewHolderChild to views looked up by id under a
 * given row view, and clears them again on unbind. The constructor fills each field through
 * ButterKnife's required-view helpers, which fail if an id is absent or the view has the wrong
 * type. unbind nulls the stored target first and then every bound field, so a second call throws
 * instead of running again.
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

public class SendStationSendByImageAdapter$MyViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor and nulled by the first unbind; a null value here means the
   * bindings are already cleared.
   */
  private SendStationSendByImageAdapter.MyViewHolderChild target;

  @UiThread
  public SendStationSendByImageAdapter$MyViewHolderChild_ViewBinding(
      SendStationSendByImageAdapter.MyViewHolderChild target, View source) {
    this.target = target;

    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    // This id is bound as a plain View, so no type is checked for it.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationSendByImageAdapter.MyViewHolderChild target = this.target;
    // Copying to a local and nulling the field before clearing makes any repeated unbind fail here
    // rather than reach released views.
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
