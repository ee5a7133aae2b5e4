/*
 * Looks up the widgets of the purchase-return search screen in a root view and assigns each one to
 * a field of PurchaseReturnSearchActivity, then sets those same fields back to null when unbound.
 * One constructor does all the lookups; the single-argument form just passes it the activity
 * window's decor view as the root. The binding keeps the activity in its one field from
 * construction until unbind() runs. That field is the only state, and it fixes the order of calls:
 * bind once, then unbind at most once, because a second unbind() throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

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

public class PurchaseReturnSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); a null value means the bindings
   * were already cleared, and unbind() uses it as its guard.
   */
  private PurchaseReturnSearchActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * on the window before this runs, or the first required lookup fails.
   */
  @UiThread
  public PurchaseReturnSearchActivity_ViewBinding(PurchaseReturnSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source by resource ID and stores it straight into the target's
   * fields. Each lookup is required, so an ID missing from the layout throws IllegalStateException
   * at once, naming the field in the message.
   */
  @UiThread
  public PurchaseReturnSearchActivity_ViewBinding(PurchaseReturnSearchActivity target, View source) {
    this.target = target;

    // Bound through findRequiredView with no type argument, so any View type is accepted here and
    // no cast is checked.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType casts the found view to the given class; a layout element of an
    // incompatible type throws IllegalStateException rather than a raw ClassCastException.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    // Although its name begins with "tv", this field is bound as an EditText, so the layout
    // element with this ID must be an EditText or a subclass of it.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    target.ivDelContractNum = Utils.findRequiredViewAsType(source, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    target.tvJiesuanType = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    target.tvBackOutType = Utils.findRequiredViewAsType(source, R.id.tv_back_out_type, "field 'tvBackOutType'", TextView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.ivDelSaleMan = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    target.tvBillMan = Utils.findRequiredViewAsType(source, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    target.ivDelBillMan = Utils.findRequiredViewAsType(source, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    // Start and end date fields each come with a matching ImageView. Every date field in this
    // block is bound independently, so removing one from the layout breaks binding for the whole
    // screen, not just that filter.
    target.tvBackOutStartDate = Utils.findRequiredViewAsType(source, R.id.tv_back_out_start_date, "field 'tvBackOutStartDate'", TextView.class);
    target.ivDelBackOutStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_back_out_start_date, "field 'ivDelBackOutStartDate'", ImageView.class);
    target.tvBackOutEndDate = Utils.findRequiredViewAsType(source, R.id.tv_back_out_end_date, "field 'tvBackOutEndDate'", TextView.class);
    target.ivDelBackOutEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_back_out_end_date, "field 'ivDelBackOutEndDate'", ImageView.class);
    target.tvBillStartDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    target.ivDelBillStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    target.tvBillEndDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    target.ivDelBillEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    target.tvSendStartDate = Utils.findRequiredViewAsType(source, R.id.tv_send_start_date, "field 'tvSendStartDate'", TextView.class);
    target.ivDelSendStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_send_start_date, "field 'ivDelSendStartDate'", ImageView.class);
    target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    // The reset and search actions are bound only as TextViews here. No click listeners are
    // attached in this class, so any handling must be set up by the activity itself.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The lookups have no dependency on each other, so their order does not matter for success. If
    // one fails, though, the fields assigned above it stay set on the activity while the rest stay
    // unassigned.
    target.tvSendEndDate = Utils.findRequiredViewAsType(source, R.id.tv_send_end_date, "field 'tvSendEndDate'", TextView.class);
    target.ivDelSendEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_send_end_date, "field 'ivDelSendEndDate'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llShopList = Utils.findRequiredViewAsType(source, R.id.ll_shop_list, "field 'llShopList'", LinearLayout.class);
    target.llBillManShow = Utils.findRequiredViewAsType(source, R.id.ll_bill_man_show, "field 'llBillManShow'", LinearLayout.class);
  }

  /**
   * Releases the view references stored on the activity; call it once, typically when the activity
   * is being torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnSearchActivity target = this.target;
    // Guards against a second call: after the first unbind() the field is null, so repeating the
    // call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partly completed earlier call counts as
    // unbound, and the activity is no longer reachable from this object.
    this.target = null;

    // Every field set in the constructor is set back to null here, one for one. A field added to
    // the constructor must also be added to this list, or the activity keeps holding that view
    // after unbind.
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
    target.tvOrderType = null;
    target.tvClientNameShow = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvContractNum = null;
    target.ivDelContractNum = null;
    target.tvJiesuanType = null;
    target.tvBackOutType = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvBillMan = null;
    target.ivDelBillMan = null;
    target.tvBackOutStartDate = null;
    target.ivDelBackOutStartDate = null;
    target.tvBackOutEndDate = null;
    target.ivDelBackOutEndDate = null;
    target.tvBillStartDate = null;
    target.ivDelBillStartDate = null;
    target.tvBillEndDate = null;
    target.ivDelBillEndDate = null;
    target.tvSendStartDate = null;
    target.ivDelSendStartDate = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvSendEndDate = null;
    target.ivDelSendEndDate = null;
    target.tvShopName = null;
    target.llShopList = null;
    target.llBillManShow = null;
  }
}
