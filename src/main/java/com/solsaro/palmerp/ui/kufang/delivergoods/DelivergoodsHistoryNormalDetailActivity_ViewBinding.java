/*
 * Looks up each view the detail activity needs by resource id under a root view, stores it in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root, so the activity's layout must already be set when
 * it runs. The two-argument constructor does the lookups in order and stops at the first id that
 * is missing or whose view has the wrong class, throwing an exception that quotes the field
 * description. unbind nulls the stored target before anything else, so a second call fails instead
 * of clearing twice.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class DelivergoodsHistoryNormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the binding as already cleared.
   */
  private DelivergoodsHistoryNormalDetailActivity target;

  @UiThread
  public DelivergoodsHistoryNormalDetailActivity_ViewBinding(
      DelivergoodsHistoryNormalDetailActivity target) {
    // Delegates to the two-argument form with the whole window hierarchy as root, so every id
    // below must be found somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsHistoryNormalDetailActivity_ViewBinding(
      DelivergoodsHistoryNormalDetailActivity target, View source) {
    // Stored before the lookups so that unbind later has the activity whose fields it must clear.
    this.target = target;

    // statusBarView is kept as a plain View, so only its presence is checked; the other lookups
    // also check the view against the named class. The quoted string is used only in the exception
    // message when the view is missing.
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
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.tvNumBox = Utils.findRequiredViewAsType(source, R.id.tv_num_box, "field 'tvNumBox'", TextView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // The RecyclerView is only bound here; no adapter or layout manager is set by this binding, so
    // the activity has to supply both.
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    target.llOnStatusFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'", LinearLayout.class);
    // DrawableCenterTextView is a project widget; the layout must declare that class (or a
    // subclass) at this id, otherwise the typed lookup throws.
    target.dctvUploadimg = Utils.findRequiredViewAsType(source, R.id.dctv_uploadimg, "field 'dctvUploadimg'", DrawableCenterTextView.class);
    target.dctvEdit = Utils.findRequiredViewAsType(source, R.id.dctv_edit, "field 'dctvEdit'", DrawableCenterTextView.class);
    // Bound as a field only; no click listener is attached by this binding, so any reaction to
    // this view has to be wired by the activity.
    target.ivCallBtn = Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvNumBoxShow = Utils.findRequiredViewAsType(source, R.id.tv_num_box_show, "field 'tvNumBoxShow'", TextView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
    target.tvLogisticBackNum = Utils.findRequiredViewAsType(source, R.id.tv_logistic_back_num, "field 'tvLogisticBackNum'", TextView.class);
    target.tvLogisticOnlineInfo = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_info, "field 'tvLogisticOnlineInfo'", TextView.class);
    target.tvLogisticOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistic_online_status, "field 'tvLogisticOnlineStatus'", TextView.class);
    target.llBackOrder = Utils.findRequiredViewAsType(source, R.id.ll_back_order, "field 'llBackOrder'", LinearLayout.class);
    target.tvLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.tv_logistics_schedule, "field 'tvLogisticsSchedule'", TextView.class);
    target.llLogisticsSchedule = Utils.findRequiredViewAsType(source, R.id.ll_logistics_schedule, "field 'llLogisticsSchedule'", LinearLayout.class);
    target.tvBussinessMch = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryNormalDetailActivity target = this.target;
    // A second unbind reaches this check with target already null from the first call and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself holds no reference to the activity from this
    // point on.
    this.target = null;

    // Nulling each field lets the views be collected together with the activity; any activity code
    // that touches these fields after unbind will hit a NullPointerException.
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
    target.tvSendPackage = null;
    target.tvBussinessId = null;
    target.tvCustomerName = null;
    target.tvSendType = null;
    target.tvNum = null;
    target.tvLogisticName = null;
    target.tvNumBox = null;
    target.llLogisticsInfo = null;
    target.tvSendDate = null;
    target.tvSendUser = null;
    target.rcvBox = null;
    target.llOnStatusFinish = null;
    target.dctvUploadimg = null;
    target.dctvEdit = null;
    target.ivCallBtn = null;
    target.tvNumBoxShow = null;
    target.tvBoxWeight = null;
    target.tvLogisticBackNum = null;
    target.tvLogisticOnlineInfo = null;
    target.tvLogisticOnlineStatus = null;
    target.llBackOrder = null;
    target.tvLogisticsSchedule = null;
    target.llLogisticsSchedule = null;
    target.tvBussinessMch = null;
  }
}
