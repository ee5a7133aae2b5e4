/*
 * Binds the thirty views of one list card in SendStationListCollectionAdapter.MyViewHolder. These
 * are the normal card's checkbox, customer, address, money totals, expand controls and child
 * container, plus a second group of views whose names end in Cancel. The constructor fills every
 * field from the source view in one pass, and unbind reverses it field by field. The holder's
 * constructor reaches this class through ButterKnife.bind, so every field is non-null by the time
 * onBindViewHolder runs.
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

public class SendStationListCollectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which holder to clear; null means the bindings have already been
   * released.
   */
  private SendStationListCollectionAdapter.MyViewHolder target;

  @UiThread
  public SendStationListCollectionAdapter$MyViewHolder_ViewBinding(
      SendStationListCollectionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every id is looked up under source, which is the row's item view. An id absent from that
    // layout makes construction fail with an exception carrying the quoted field name, so the
    // layout and the holder's fields must be kept in step.
    target.llCancelHeadView = Utils.findRequiredViewAsType(source, R.id.ll_cancel_head_view, "field 'llCancelHeadView'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    // selectCheckBoxLine is fetched without a type check because its field is declared as a plain
    // View.
    target.selectCheckBoxLine = Utils.findRequiredView(source, R.id.selectCheckBoxLine, "field 'selectCheckBoxLine'");
    target.llSelectCheckbox = Utils.findRequiredViewAsType(source, R.id.ll_select_checkbox, "field 'llSelectCheckbox'", LinearLayout.class);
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
    target.llChildView = Utils.findRequiredViewAsType(source, R.id.ll_child_view, "field 'llChildView'", LinearLayout.class);
    target.llExpandView = Utils.findRequiredViewAsType(source, R.id.ll_expand_view, "field 'llExpandView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // The Cancel-suffixed group is resolved from the same source as the normal card, so the layout
    // must contain both groups even when only one is shown.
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

  /**
   * Marked CallSuper so that any subclass overriding unbind still reaches this clearing logic.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendStationListCollectionAdapter.MyViewHolder target = this.target;
    // The field is read into a local first and then nulled, so a second call fails fast instead of
    // nulling a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view tree; after unbind, any access
    // to these fields throws NullPointerException rather than touching a stale view.
    target.llCancelHeadView = null;
    target.selectCheckBox = null;
    target.selectCheckBoxLine = null;
    target.llSelectCheckbox = null;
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
