/*
 * Fills the row view fields of SendStationCollectionAdapter.MyViewHolder from one inflated row,
 * and clears them again. MyViewHolder's constructor calls ButterKnife.bind, which reaches this
 * binding with the row's item view as the source. Every lookup below therefore searches only that
 * row. Each lookup is required, so the row layout must contain every id listed. unbind sets the
 * same fields to null and may run only once.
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

public class SendStationCollectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, which is how a repeat call is
   * detected.
   */
  private SendStationCollectionAdapter.MyViewHolder target;

  @UiThread
  public SendStationCollectionAdapter$MyViewHolder_ViewBinding(
      SendStationCollectionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // selectCheckBox is bound as an ImageView here. The adapter swaps its image between a selected
    // and an unselected drawable instead of using a checked state.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    // The two dotted-line views are fetched without a cast, so any View type in the row layout
    // fits.
    target.viewDottedLine = Utils.findRequiredView(source, R.id.view_dotted_line, "field 'viewDottedLine'");
    target.tvCollectMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_show, "field 'tvCollectMoneyShow'", TextView.class);
    target.llEditPriceLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_price_layout, "field 'llEditPriceLayout'", LinearLayout.class);
    target.viewDottedLine2 = Utils.findRequiredView(source, R.id.view_dotted_line_2, "field 'viewDottedLine2'");
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvWaitPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_money, "field 'tvWaitPayMoney'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llUnCollection = Utils.findRequiredViewAsType(source, R.id.ll_un_collection, "field 'llUnCollection'", LinearLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // A missing or wrongly typed view for any id here throws during holder creation, before the
    // adapter ever binds data.
    target.llEditPrice = Utils.findRequiredViewAsType(source, R.id.ll_edit_price, "field 'llEditPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationCollectionAdapter.MyViewHolder target = this.target;
    // Throws on a repeat call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.selectCheckBox = null;
    target.tvBusinessNo = null;
    target.tvBusinessDate = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.viewDottedLine = null;
    target.tvCollectMoneyShow = null;
    target.llEditPriceLayout = null;
    target.viewDottedLine2 = null;
    target.ivQrcode = null;
    target.tvPayName = null;
    target.tvCollectName = null;
    target.tvWaitPayMoney = null;
    target.ivShare = null;
    target.llUnCollection = null;
    target.rlContentView = null;
    target.cvRootView = null;
    target.llEditPrice = null;
  }
}
