/*
 * Looks up the views of the QuickByHistorySearchActivity layout and stores each one in a matching
 * field of the activity, then clears those fields again on unbind. A binding is built once the
 * layout is in place. unbind may run exactly once; a second call throws. No click or other
 * listeners are attached, so binding and unbinding only assign and null fields.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the only link from the binding to the activity; every lookup result is written straight
 * into the activity's own fields rather than kept here.
 */
public class QuickByHistorySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind knows the bindings
   * have already been released.
   */
  private QuickByHistorySearchActivity target;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * activity's whole window. The content view must already be set, or the first required lookup
   * finds nothing and throws.
   */
  @UiThread
  public QuickByHistorySearchActivity_ViewBinding(QuickByHistorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent under source, or the view found is not of the
   * stated class, ButterKnife throws with the quoted field description in the message. Fields are
   * set in the listed order, so a failure part way leaves the earlier fields of the activity
   * already assigned.
   */
  @UiThread
  public QuickByHistorySearchActivity_ViewBinding(QuickByHistorySearchActivity target,
      View source) {
    this.target = target;

    // Stored as a plain View with no cast, so any view type in the layout under this id is
    // accepted.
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
    // The view under this id must be an EditText, even though the field name has the same prefix
    // as the TextView fields around it.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
    target.tvLogicName = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tvLogicName'", TextView.class);
    target.ivDelLogicName = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_name, "field 'ivDelLogicName'", ImageView.class);
    target.llLogisticsSelect = Utils.findRequiredViewAsType(source, R.id.ll_logistics_select, "field 'llLogisticsSelect'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
    target.ivDelSendUserName = Utils.findRequiredViewAsType(source, R.id.iv_del_send_user_name, "field 'ivDelSendUserName'", ImageView.class);
    target.tvStartDateSend = Utils.findRequiredViewAsType(source, R.id.tv_start_date_send, "field 'tvStartDateSend'", TextView.class);
    target.ivDelStartDateSend = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date_send, "field 'ivDelStartDateSend'", ImageView.class);
    target.tvEndDateSend = Utils.findRequiredViewAsType(source, R.id.tv_end_date_send, "field 'tvEndDateSend'", TextView.class);
    target.ivDelEndDateSend = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date_send, "field 'ivDelEndDateSend'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // These two image views are bound in addition to shdzAdd above; each id needs a view of its
    // own in the layout.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    // The last lookup; if every earlier one succeeded, this completes the binding and the
    // constructor returns with all fields set.
    target.cbSelectImage = Utils.findRequiredViewAsType(source, R.id.cb_select_image, "field 'cbSelectImage'", CheckBox.class);
  }

  /**
   * Releases the activity's view references so the views are no longer reachable through the
   * activity after this point.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickByHistorySearchActivity target = this.target;
    // Guards against a second unbind; since target is cleared just below, any repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field list, so the binding is marked spent as soon as the guard passes.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line in this list, or the activity keeps a reference to that view.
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
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvSendType = null;
    target.ivDelSendType = null;
    target.tvLogicName = null;
    target.ivDelLogicName = null;
    target.llLogisticsSelect = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvSendUserName = null;
    target.ivDelSendUserName = null;
    target.tvStartDateSend = null;
    target.ivDelStartDateSend = null;
    target.tvEndDateSend = null;
    target.ivDelEndDateSend = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.cbSelectImage = null;
  }
}
