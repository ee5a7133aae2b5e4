/*
 * Binds the widget fields of the settlement-sending form to its layout views and releases them
 * again. It covers the shared title bar, the sender and amount texts, bank card and bank date
 * rows, a remark field, an image list and a discount section. Either constructor resolves every id
 * once against a root view and writes the result into the activity. unbind() nulls every field and
 * can run only once.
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

/**
 * Created after the activity's layout exists; the activity then reads the populated fields. It
 * stays valid until unbind() is called.
 */
public class FinanceQuickSettlementSendCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means the bindings are already gone.
   */
  private FinanceQuickSettlementSendCreateActivity target;

  /**
   * Uses the decor view as the search root, so setContentView must already have run, or every
   * required lookup fails.
   */
  @UiThread
  public FinanceQuickSettlementSendCreateActivity_ViewBinding(FinanceQuickSettlementSendCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. The first missing or mistyped id throws and leaves later fields
   * unassigned while earlier ones remain set.
   */
  @UiThread
  public FinanceQuickSettlementSendCreateActivity_ViewBinding(FinanceQuickSettlementSendCreateActivity target,
      View source) {
    this.target = target;

    // The ten title-bar fields through titleLayout use the same ids as the search screen's
    // binding, so both layouts must define these ids.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    target.tvSettlementPrice = Utils.findRequiredViewAsType(source, R.id.tv_settlement_price, "field 'tvSettlementPrice'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.ivDelBankCard = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_card, "field 'ivDelBankCard'", ImageView.class);
    // The bank card and bank date rows each bind three views: the value text, its delete icon and
    // the enclosing LinearLayout row.
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.tvBankDate = Utils.findRequiredViewAsType(source, R.id.tv_bank_date, "field 'tvBankDate'", TextView.class);
    target.ivDelBankDate = Utils.findRequiredViewAsType(source, R.id.iv_del_bank_date, "field 'ivDelBankDate'", ImageView.class);
    target.llBankDate = Utils.findRequiredViewAsType(source, R.id.ll_bank_date, "field 'llBankDate'", LinearLayout.class);
    target.edSettlementRemark = Utils.findRequiredViewAsType(source, R.id.ed_settlement_remark, "field 'edSettlementRemark'", EditText.class);
    target.ivDelCheckRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_check_remark, "field 'ivDelCheckRemark'", ImageView.class);
    // The only RecyclerView here. Its adapter and layout manager are not set here, so the activity
    // must supply them before the list shows anything.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // Discount section: show-suffixed texts sit beside the editable amount, the used amount, and
    // the type and remark texts. llDiscount is the LinearLayout bound for that section.
    target.tvDiscountPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_show, "field 'tvDiscountPriceShow'", TextView.class);
    target.etDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_discount_price, "field 'etDiscountPrice'", EditText.class);
    target.ivDelDiscountPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_discount_price, "field 'ivDelDiscountPrice'", ImageView.class);
    target.tvUseDiscountPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_use_discount_price_show, "field 'tvUseDiscountPriceShow'", TextView.class);
    target.tvUseDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_use_discount_price, "field 'tvUseDiscountPrice'", TextView.class);
    target.tvSettlementDiscountType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount_type, "field 'tvSettlementDiscountType'", TextView.class);
    target.tvSettlementDiscountRemark = Utils.findRequiredViewAsType(source, R.id.tv_settlement_discount_remark, "field 'tvSettlementDiscountRemark'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    // The two discount delete icons are bound after llDiscount, not next to their value fields;
    // order matters only in where a failing lookup stops.
    target.ivDelSettlementDiscountRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_discount_remark, "field 'ivDelSettlementDiscountRemark'", ImageView.class);
    target.ivDelSettlementDiscountType = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_discount_type, "field 'ivDelSettlementDiscountType'", ImageView.class);
  }

  /**
   * Only references are released; no listeners are attached by this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FinanceQuickSettlementSendCreateActivity target = this.target;
    // Guards against a double unbind, which would otherwise appear to succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored activity first means a later unbind() reaches the guard above. The local
    // variable still points to the activity for the nulling that follows.
    this.target = null;

    // Every field set in the constructor is nulled here, so reading any of them after unbind()
    // returns null.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSendUser = null;
    target.tvSettlementPrice = null;
    target.tvBankCard = null;
    target.ivDelBankCard = null;
    target.llBankCard = null;
    target.tvBankDate = null;
    target.ivDelBankDate = null;
    target.llBankDate = null;
    target.edSettlementRemark = null;
    target.ivDelCheckRemark = null;
    target.imageRecycleview = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.tvDiscountPriceShow = null;
    target.etDiscountPrice = null;
    target.ivDelDiscountPrice = null;
    target.tvUseDiscountPriceShow = null;
    target.tvUseDiscountPrice = null;
    target.tvSettlementDiscountType = null;
    target.tvSettlementDiscountRemark = null;
    target.llDiscount = null;
    target.ivDelSettlementDiscountRemark = null;
    target.ivDelSettlementDiscountType = null;
  }
}
