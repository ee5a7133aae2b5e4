/*
 * Connects the order-search screen's layout views to the fields of OrderOnlineListSearchActivity,
 * and disconnects them again later. The two-argument constructor looks up each view by its
 * resource id under a source view and stores it in the matching activity field. The one-argument
 * form uses the activity window's decor view as that source. unbind releases the activity and sets
 * every bound field back to null. It works once per binding: a second call finds no target and
 * throws.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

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

public class OrderOnlineListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is kept until unbind so its fields can be cleared
   * there, and it is then set to null to mark the binding as spent.
   */
  private OrderOnlineListSearchActivity target;

  /**
   * Binds an activity by searching its whole window. It must run after the content view is set, or
   * the required lookups find nothing and fail.
   */
  @UiThread
  public OrderOnlineListSearchActivity_ViewBinding(OrderOnlineListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any given root view. The description string passed with each lookup names the
   * field, so a missing or wrongly typed view is reported by field name.
   */
  @UiThread
  public OrderOnlineListSearchActivity_ViewBinding(OrderOnlineListSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View, so no type check is made for it. The typed lookups
    // below fail when the view under an id is not of the given class.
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
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.ivDelClient = Utils.findRequiredViewAsType(source, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    target.edOrderNumShow = Utils.findRequiredViewAsType(source, R.id.ed_order_num_show, "field 'edOrderNumShow'", TextView.class);
    // Order number, part number and part name are bound as EditText inputs. The other search
    // entries are bound as TextViews, and each entry is paired with its own ImageView field.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvOrderStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_order_status_show, "field 'tvOrderStatusShow'", TextView.class);
    target.tvSelectOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_order_status, "field 'tvSelectOrderStatus'", TextView.class);
    target.ivDelSelectOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_order_status, "field 'ivDelSelectOrderStatus'", ImageView.class);
    target.tvStartDateShow = Utils.findRequiredViewAsType(source, R.id.tv_start_date_show, "field 'tvStartDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    // The end date has a value field and an ImageView but no separate "Show" label field, unlike
    // the start date above.
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvOrderSettlementShow = Utils.findRequiredViewAsType(source, R.id.tv_order_settlement_show, "field 'tvOrderSettlementShow'", TextView.class);
    target.tvSelectOrderSettlement = Utils.findRequiredViewAsType(source, R.id.tv_select_order_settlement, "field 'tvSelectOrderSettlement'", TextView.class);
    target.ivDelSelectOrderSettlement = Utils.findRequiredViewAsType(source, R.id.iv_del_select_order_settlement, "field 'ivDelSelectOrderSettlement'", ImageView.class);
    target.edPartNumShow = Utils.findRequiredViewAsType(source, R.id.ed_part_num_show, "field 'edPartNumShow'", TextView.class);
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.edPartNameShow = Utils.findRequiredViewAsType(source, R.id.ed_part_name_show, "field 'edPartNameShow'", TextView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    // tvReset and tvSearch are bound last. This binding attaches no click listeners, so what they
    // do is set in the activity.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  /**
   * Clears the bindings so the views are no longer held through the activity's fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineListSearchActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity first; the local copy is then used to clear its fields.
    this.target = null;

    // From here on every bound field is null, so the activity must not touch any of these views.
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
    target.tvClientNameShow = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edOrderNumShow = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvOrderStatusShow = null;
    target.tvSelectOrderStatus = null;
    target.ivDelSelectOrderStatus = null;
    target.tvStartDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvOrderSettlementShow = null;
    target.tvSelectOrderSettlement = null;
    target.ivDelSelectOrderSettlement = null;
    target.edPartNumShow = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartNameShow = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
