/*
 * Binds the views of a search screen, found by resource id, into fields of
 * SaleFormSearchSeniorActivity, and later clears those fields again. A constructor fills each
 * field once through Butter Knife's lookup helpers, and unbind() sets the same fields back to
 * null, so the activity stops holding view references. The two calls are expected in that order,
 * each once: construct after the layout is in place, unbind once the views are no longer needed.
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

/**
 * Writes straight into the activity's fields, so each bound field must be visible to this class
 * rather than private.
 */
public class SaleFormSearchSeniorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind(); a null value marks bindings that were already
   * cleared.
   */
  private SaleFormSearchSeniorActivity target;

  /**
   * Looks views up from the window's decor view, so ids anywhere in the activity's window are
   * found; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public SaleFormSearchSeniorActivity_ViewBinding(SaleFormSearchSeniorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view to search explicitly, which lets callers bind against a view other than
   * the window's decor view.
   */
  @UiThread
  public SaleFormSearchSeniorActivity_ViewBinding(SaleFormSearchSeniorActivity target,
      View source) {
    // Stored before any lookup, so if a lookup throws partway through, the fields assigned before
    // it stay set on the activity.
    this.target = target;

    // Uses the untyped lookup, so this field keeps the plain View type; the quoted field name only
    // appears in the exception thrown when the id is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // From here on, each lookup also casts to the given widget class and throws
    // IllegalStateException if the view is absent or of another type, so a layout change that
    // drops or retypes any id breaks binding.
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
    target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    target.tvBussinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBussinessStatus'", TextView.class);
    target.ivDelBussinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_bussiness_status, "field 'ivDelBussinessStatus'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    target.ivDelSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_send_status, "field 'ivDelSendStatus'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
    target.tvBelongName = Utils.findRequiredViewAsType(source, R.id.tv_belong_name, "field 'tvBelongName'", TextView.class);
    target.ivDelBelongName = Utils.findRequiredViewAsType(source, R.id.iv_del_belong_name, "field 'ivDelBelongName'", ImageView.class);
    // Bound as an EditText rather than a TextView, unlike the other tv-prefixed fields, so the
    // layout must declare this id as an editable field.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvOrderSStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_s_status, "field 'tvOrderSStatus'", TextView.class);
    target.ivDelOrderSStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_order_s_status, "field 'ivDelOrderSStatus'", ImageView.class);
    // The reset and search controls are bound here like the rest; any click handling for them is
    // attached elsewhere.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // These four fields have no matching clear icon, unlike the paired tv/ivDel fields above.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_channel, "field 'tvOrderChannel'", TextView.class);
  }

  /**
   * Subclasses that override this must call the super method, or the fields below are left
   * pointing at views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleFormSearchSeniorActivity target = this.target;
    // A second call throws instead of passing silently, because the target reference is gone after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the activity even while
    // the field clearing runs.
    this.target = null;

    // Clears the same 40 fields the constructor assigned, in the same order; a field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbinding.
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
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvBussinessStatus = null;
    target.ivDelBussinessStatus = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvSendStatus = null;
    target.ivDelSendStatus = null;
    target.tvCreateName = null;
    target.ivDelCreateName = null;
    target.tvSaleName = null;
    target.ivDelSaleName = null;
    target.tvBelongName = null;
    target.ivDelBelongName = null;
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvOrderSStatus = null;
    target.ivDelOrderSStatus = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvOrderType = null;
    target.tvOrderChannel = null;
  }
}
