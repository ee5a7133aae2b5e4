/*
 * Fills the outer list item's holder fields from its item view by resource id, and clears them on
 * unbind. The item holds two cards: the regular card (cvRootView with its content, expand and
 * child-row containers) and the cancelled card (the fields ending in Cancel). It also holds a
 * header row shown above a cancelled entry. Every id here is required, so the item layout must
 * contain both cards, even though the adapter shows only one of them per entry. The constructor
 * runs from the holder's constructor through ButterKnife.bind, and unbind succeeds only once.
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

public class SendStationSendingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It becomes null after unbind, which makes a second unbind throw.
   */
  private SendStationSendingAdapter.MyViewHolder target;

  @UiThread
  public SendStationSendingAdapter$MyViewHolder_ViewBinding(SendStationSendingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws here with the quoted field name. The
    // layout and the holder's fields must therefore change together.
    target.llCancelHeadView = Utils.findRequiredViewAsType(source, R.id.ll_cancel_head_view, "field 'llCancelHeadView'", LinearLayout.class);
    // Child order rows reuse this id. They are added under llChildView only later, in
    // onBindViewHolder, so none of them can be what this lookup finds.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxAmount = Utils.findRequiredViewAsType(source, R.id.tv_box_amount, "field 'tvBoxAmount'", TextView.class);
    target.tvCollectMoney = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tvCollectMoney'", TextView.class);
    target.tvCollectMoneyHas = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has, "field 'tvCollectMoneyHas'", TextView.class);
    target.tvCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un, "field 'tvCollectMoneyUn'", TextView.class);
    target.llCollectMoneyUn = Utils.findRequiredViewAsType(source, R.id.ll_collect_money_un, "field 'llCollectMoneyUn'", LinearLayout.class);
    target.tvCollectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_collect_order_amount, "field 'tvCollectOrderAmount'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
    // Container that the adapter empties and refills on every bind, with one inflated row per
    // order.
    target.llChildView = Utils.findRequiredViewAsType(source, R.id.ll_child_view, "field 'llChildView'", LinearLayout.class);
    target.llExpandView = Utils.findRequiredViewAsType(source, R.id.ll_expand_view, "field 'llExpandView'", LinearLayout.class);
    // Regular card. The adapter toggles it against cvRootViewCancel, keeping one VISIBLE and the
    // other GONE.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // From here on the fields belong to the cancelled card. The adapter fills them only when the
    // entry carries cancel data.
    target.tvCustomerNameCancel = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_cancel, "field 'tvCustomerNameCancel'", TextView.class);
    target.ivCallBtnCancel = Utils.findRequiredViewAsType(source, R.id.iv_call_btn_cancel, "field 'ivCallBtnCancel'", ImageView.class);
    target.tvDateCancel = Utils.findRequiredViewAsType(source, R.id.tv_date_cancel, "field 'tvDateCancel'", TextView.class);
    target.tvAssNameCancel = Utils.findRequiredViewAsType(source, R.id.tv_ass_name_cancel, "field 'tvAssNameCancel'", TextView.class);
    target.tvBusinessNoCancel = Utils.findRequiredViewAsType(source, R.id.tv_business_no_cancel, "field 'tvBusinessNoCancel'", TextView.class);
    target.tvBoxAmountCancel = Utils.findRequiredViewAsType(source, R.id.tv_box_amount_cancel, "field 'tvBoxAmountCancel'", TextView.class);
    target.tvCollectMoneyCancel = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_cancel, "field 'tvCollectMoneyCancel'", TextView.class);
    target.tvCollectMoneyHasCancel = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_has_cancel, "field 'tvCollectMoneyHasCancel'", TextView.class);
    target.tvCollectMoneyUnCancel = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_un_cancel, "field 'tvCollectMoneyUnCancel'", TextView.class);
    target.cvRootViewCancel = Utils.findRequiredViewAsType(source, R.id.cv_root_view_cancel, "field 'cvRootViewCancel'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationSendingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Drops every view reference. Code that still holds this holder must not use its view fields
    // after unbind, because they are all null by then.
    target.llCancelHeadView = null;
    target.selectCheckBox = null;
    target.tvCustomerName = null;
    target.ivCallBtn = null;
    target.tvCollect = null;
    target.tvAssName = null;
    target.tvBoxAmount = null;
    target.tvCollectMoney = null;
    target.tvCollectMoneyHas = null;
    target.tvCollectMoneyUn = null;
    target.llCollectMoneyUn = null;
    target.tvCollectOrderAmount = null;
    target.ivExpand = null;
    target.llBottomView = null;
    target.rlContentView = null;
    target.llChildView = null;
    target.llExpandView = null;
    target.cvRootView = null;
    target.tvCustomerNameCancel = null;
    target.ivCallBtnCancel = null;
    target.tvDateCancel = null;
    target.tvAssNameCancel = null;
    target.tvBusinessNoCancel = null;
    target.tvBoxAmountCancel = null;
    target.tvCollectMoneyCancel = null;
    target.tvCollectMoneyHasCancel = null;
    target.tvCollectMoneyUnCancel = null;
    target.cvRootViewCancel = null;
  }
}
