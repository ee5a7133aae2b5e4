/*
 * Binds the eighteen view fields of the main row holder MyViewHolder to views found by id in its
 * inflated row, and clears them on unbind. The first eight ids and field names match the child
 * holder's binding. The rest cover the QR code, payer and collector names, share icon, and the
 * containers the adapter shows or hides per row. Each lookup goes through ButterKnife's
 * required-view helpers, so a missing id or a wrong view type fails at construction, not later at
 * bind time. unbind follows the same clear-once rule as the child binding.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SendStationSendByImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards it marks the holder as released.
   */
  private SendStationSendByImageAdapter.MyViewHolder target;

  @UiThread
  public SendStationSendByImageAdapter$MyViewHolder_ViewBinding(
      SendStationSendByImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Field order here does not matter. Each lookup is independent and searches the whole source
    // tree by id.
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    // view_dotted_line is bound untyped, matching the holder's field declared as View.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    // ivQrcode receives either a generated QR bitmap or a placeholder image from the adapter,
    // depending on the row's pay URL.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvWaitPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_money, "field 'tvWaitPayMoney'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llUnCollection = Utils.findRequiredViewAsType(source, R.id.ll_un_collection, "field 'llUnCollection'", LinearLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    // cvRootView is typed as CardView, so the layout must use that support-library class for this
    // id, or the cast check fails.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_has, "field 'llCollectMoneyHas'", LinearLayout.class);
    target.llCollectMoney = Utils.findRequiredViewAsType(source, R.id.ll_collect_money, "field 'llCollectMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationSendByImageAdapter.MyViewHolder target = this.target;
    // A second unbind on the same instance throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbind.
    target.tvBusinessNo = null;
    target.tvBusinessDate = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.viewDottedLine = null;
    target.ivQrcode = null;
    target.tvPayName = null;
    target.tvCollectName = null;
    target.tvWaitPayMoney = null;
    target.ivShare = null;
    target.llUnCollection = null;
    target.rlContentView = null;
    target.cvRootView = null;
    target.llCollectMoneyHas = null;
    target.llCollectMoney = null;
  }
}
