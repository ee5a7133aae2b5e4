/*
 * Looks up the advanced purchase-search form's views under a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the activity's window decor view as the root and hands off to the two-argument constructor.
 * Create it once the layout is set. unbind releases the activity and can run only once, because a
 * second call finds the target already null and throws.
 */
package com.solsaro.palmerp.ui.formstatistics;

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

public class PurchaseSearchSeniorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. It is null afterwards, and that null is also what stops a
   * second unbind.
   */
  private PurchaseSearchSeniorActivity target;

  @UiThread
  public PurchaseSearchSeniorActivity_ViewBinding(PurchaseSearchSeniorActivity target) {
    // The lookups search the whole window's decor view, so the content layout must already be set.
    // Otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchSeniorActivity_ViewBinding(PurchaseSearchSeniorActivity target,
      View source) {
    this.target = target;

    // statusBarView is fetched as a plain View through findRequiredView, which throws with the
    // quoted field description if the id is absent. The other lookups pass the expected widget
    // class along with the same kind of description.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvBuyStartDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_start_date, "field 'tvBuyStartDate'", TextView.class);
    target.ivDelBuyStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_start_date, "field 'ivDelBuyStartDate'", ImageView.class);
    target.tvBuyEndDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_end_date, "field 'tvBuyEndDate'", TextView.class);
    target.ivDelBuyEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_end_date, "field 'ivDelBuyEndDate'", ImageView.class);
    target.tvBussinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBussinessStatus'", TextView.class);
    target.ivDelBussinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_bussiness_status, "field 'ivDelBussinessStatus'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    target.ivDelSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_send_status, "field 'ivDelSendStatus'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.ivDelBuyName = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_name, "field 'ivDelBuyName'", ImageView.class);
    // tvOrderNum is the one editable input on this form and is requested as an EditText, so the
    // activity's field must be typed to accept an EditText.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvOrderSStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_s_status, "field 'tvOrderSStatus'", TextView.class);
    target.ivDelOrderSStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_order_s_status, "field 'ivDelOrderSStatus'", ImageView.class);
    // The reset and search views are only stored as fields. No click listener is attached in this
    // binding, so any handling for them has to be set up by the activity itself.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the nulling below still has a
    // reference to write through.
    PurchaseSearchSeniorActivity target = this.target;
    // Calling unbind twice fails fast here instead of silently nulling fields on an activity that
    // is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references. Any activity code that runs later, such as
    // a late callback, has to allow for these fields being null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.ivDelCustomerName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvBuyStartDate = null;
    target.ivDelBuyStartDate = null;
    target.tvBuyEndDate = null;
    target.ivDelBuyEndDate = null;
    target.tvBussinessStatus = null;
    target.ivDelBussinessStatus = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvSendStatus = null;
    target.ivDelSendStatus = null;
    target.tvCreateName = null;
    target.ivDelCreateName = null;
    target.tvBuyName = null;
    target.ivDelBuyName = null;
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvOrderSStatus = null;
    target.ivDelOrderSStatus = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
