/*
 * Fills each view field of a child order-row holder from that row's view by resource id, and
 * clears those fields again later. The constructor runs once per row, when the holder's
 * constructor calls ButterKnife.bind. After that, unbind works only once, because it drops the
 * stored target and a second call throws.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendStationSendingAdapter$MyViewHolderChild_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  private SendStationSendingAdapter.MyViewHolderChild target;

  @UiThread
  public SendStationSendingAdapter$MyViewHolderChild_ViewBinding(
      SendStationSendingAdapter.MyViewHolderChild target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.llCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_has, "field 'llCollectMoneyHas'", LinearLayout.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    // Bound as a plain View with no class check, because the field is declared as View.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationSendingAdapter.MyViewHolderChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvBusinessNo = null;
    target.tvBusinessDate = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.llCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.llCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.viewDottedLine = null;
    target.tvCancelReason = null;
    target.selectCheckBox = null;
  }
}
