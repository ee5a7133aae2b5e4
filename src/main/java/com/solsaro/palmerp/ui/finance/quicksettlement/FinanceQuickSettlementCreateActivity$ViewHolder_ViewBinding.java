/*
 * Binds the nineteen view fields of the create screen's ViewHolder from a source view and clears
 * them on unbind. The constructor must run first, and the source view must contain every listed
 * id. Unbind then nulls target and every field, and calling it a second time throws
 * IllegalStateException. Between those two calls the holder's fields point at views inside the
 * source; after unbind they are all null.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickSettlementCreateActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; its null state is the guard unbind
   * checks.
   */
  private FinanceQuickSettlementCreateActivity.ViewHolder target;

  @UiThread
  public FinanceQuickSettlementCreateActivity$ViewHolder_ViewBinding(
      FinanceQuickSettlementCreateActivity.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException when the id is absent under source or the
    // found view is not of the given class, and the quoted field name appears in that message.
    // This makes a mismatch between the layout and the holder fail during binding rather than at
    // first use.
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvUnpayPrice = Utils.findRequiredViewAsType(source, R.id.tv_unpay_price, "field 'tvUnpayPrice'", TextView.class);
    target.etTimeSettlement = Utils.findRequiredViewAsType(source, R.id.et_time_settlement, "field 'etTimeSettlement'", EditText.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // This field uses the untyped lookup, so only the view's presence is checked and no class
    // check is made.
    target.viewDotted = Utils.findRequiredView(source, R.id.view_dotted, "field 'viewDotted'");
    target.etDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_discount_price, "field 'etDiscountPrice'", EditText.class);
    target.tvUseDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_use_discount_price, "field 'tvUseDiscountPrice'", TextView.class);
    target.tvDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tvDiscountType'", TextView.class);
    target.etDiscountRemark = Utils.findRequiredViewAsType(source, R.id.et_discount_remark, "field 'etDiscountRemark'", EditText.class);
    target.llHiddenView = Utils.findRequiredViewAsType(source, R.id.ll_hidden_view, "field 'llHiddenView'", LinearLayout.class);
    target.tvUnpayPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_unpay_price_show, "field 'tvUnpayPriceShow'", TextView.class);
    target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscountTip'", TextView.class);
    target.ivDelDiscountRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_remark, "field 'ivDelDiscountRemark'", ImageView.class);
    target.ivDelDiscountPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_price, "field 'ivDelDiscountPrice'", ImageView.class);
    target.ivDelTimeSettlement = Utils.findRequiredViewAsType(source, R.id.iv_del_time_settlement, "field 'ivDelTimeSettlement'", ImageView.class);
    target.tvUseDiscountPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_use_discount_price_show, "field 'tvUseDiscountPriceShow'", TextView.class);
    target.tvDiscountShow = Utils.findRequiredViewAsType(source, R.id.tv_discount_show, "field 'tvDiscountShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementCreateActivity.ViewHolder target = this.target;
    // Nulling target right after the check means a repeated unbind throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so the holder keeps no references to
    // the source's views.
    target.tvBusinessNo = null;
    target.tvBusinessType = null;
    target.tvAssName = null;
    target.tvUnpayPrice = null;
    target.etTimeSettlement = null;
    target.ivArrow = null;
    target.viewDotted = null;
    target.etDiscountPrice = null;
    target.tvUseDiscountPrice = null;
    target.tvDiscountType = null;
    target.etDiscountRemark = null;
    target.llHiddenView = null;
    target.tvUnpayPriceShow = null;
    target.tvDiscountTip = null;
    target.ivDelDiscountRemark = null;
    target.ivDelDiscountPrice = null;
    target.ivDelTimeSettlement = null;
    target.tvUseDiscountPriceShow = null;
    target.tvDiscountShow = null;
  }
}
