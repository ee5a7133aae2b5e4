/*
 * Finds the views of the FinanceQuickSettlementCreateSubmitActivity layout by resource id, assigns
 * them to 27 fields of the activity, and nulls the same 27 fields on unbind. The one-argument
 * constructor uses the window's decor view as the search root, so the activity's layout must
 * already be set when it runs. Each lookup is required and type-checked, so a missing id or a view
 * of an unexpected class fails binding and the error names the field. After unbind the binding
 * holds no activity, and calling unbind again throws.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickSettlementCreateSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks this to reject a second call.
   */
  private FinanceQuickSettlementCreateSubmitActivity target;

  @UiThread
  public FinanceQuickSettlementCreateSubmitActivity_ViewBinding(
      FinanceQuickSettlementCreateSubmitActivity target) {
    // Searching from the decor view covers the whole window, including the title area and the
    // content area.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceQuickSettlementCreateSubmitActivity_ViewBinding(
      FinanceQuickSettlementCreateSubmitActivity target, View source) {
    // Set first so that unbind clears the fields of the activity that was bound.
    this.target = target;

    target.tvAdvanceCollect = Utils.findRequiredViewAsType(source, R.id.tv_advance_collect, "field 'tvAdvanceCollect'", TextView.class);
    target.tvAdvancePay = Utils.findRequiredViewAsType(source, R.id.tv_advance_pay, "field 'tvAdvancePay'", TextView.class);
    target.tvCanUseBalance = Utils.findRequiredViewAsType(source, R.id.tv_can_use_balance, "field 'tvCanUseBalance'", TextView.class);
    // The offset, cash, card and remark inputs are bound as EditText, so their text can be edited
    // and read back.
    target.etOffsetPrice = Utils.findRequiredViewAsType(source, R.id.et_offset_price, "field 'etOffsetPrice'", EditText.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.etCashPrice = Utils.findRequiredViewAsType(source, R.id.et_cash_price, "field 'etCashPrice'", EditText.class);
    // Despite the et prefix, the cash and card date and type fields are bound as plain TextView,
    // so code must not cast them to EditText.
    target.etCashDate = Utils.findRequiredViewAsType(source, R.id.et_cash_date, "field 'etCashDate'", TextView.class);
    target.etCashType = Utils.findRequiredViewAsType(source, R.id.et_cash_type, "field 'etCashType'", TextView.class);
    target.etCardPrice = Utils.findRequiredViewAsType(source, R.id.et_card_price, "field 'etCardPrice'", EditText.class);
    target.etCardDate = Utils.findRequiredViewAsType(source, R.id.et_card_date, "field 'etCardDate'", TextView.class);
    target.etCardType = Utils.findRequiredViewAsType(source, R.id.et_card_type, "field 'etCardType'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // The image list is bound as a RecyclerView; its adapter and layout manager are set elsewhere,
    // not by this binding.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The tip and show text views are looked up like the rest, so each must exist in the layout
    // even when hidden.
    target.tvActualPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_actual_price_show, "field 'tvActualPriceShow'", TextView.class);
    target.tvCashTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_cash_type_tip, "field 'tvCashTypeTip'", TextView.class);
    target.tvCardTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_card_type_tip, "field 'tvCardTypeTip'", TextView.class);
    target.ivDelOffsetPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_offset_price, "field 'ivDelOffsetPrice'", ImageView.class);
    target.ivDelCashPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_cash_price, "field 'ivDelCashPrice'", ImageView.class);
    target.ivDelCardPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_card_price, "field 'ivDelCardPrice'", ImageView.class);
    target.tvCardDateTip = Utils.findRequiredViewAsType(source, R.id.tv_card_date_tip, "field 'tvCardDateTip'", TextView.class);
    target.tvCashDateTip = Utils.findRequiredViewAsType(source, R.id.tv_cash_date_tip, "field 'tvCashDateTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before the view fields are cleared.
    FinanceQuickSettlementCreateSubmitActivity target = this.target;
    // Throws on a repeat call rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here in the same order. When a view is
    // added to the constructor, a matching line is needed here, or the activity keeps that view
    // after unbind.
    target.tvAdvanceCollect = null;
    target.tvAdvancePay = null;
    target.tvCanUseBalance = null;
    target.etOffsetPrice = null;
    target.tvActualPrice = null;
    target.etCashPrice = null;
    target.etCashDate = null;
    target.etCashType = null;
    target.etCardPrice = null;
    target.etCardDate = null;
    target.etCardType = null;
    target.etRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
    target.ivClose = null;
    target.tvActualPriceShow = null;
    target.tvCashTypeTip = null;
    target.tvCardTypeTip = null;
    target.ivDelOffsetPrice = null;
    target.ivDelCashPrice = null;
    target.ivDelCardPrice = null;
    target.tvCardDateTip = null;
    target.tvCashDateTip = null;
  }
}
