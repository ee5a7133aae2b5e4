/*
 * Looks up each view the detail activity needs in its layout and stores it in a field of that
 * activity, then clears those fields again when unbind is called. Binding happens once, in the
 * constructor, against either the activity's window decor view or a root view passed in. Unbind
 * must be called at most once afterwards, because it drops the activity reference first and a
 * second call throws.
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

public class DelivergoodsSendNormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null means the bindings were already
   * cleared, and unbind checks for that before doing anything.
   */
  private DelivergoodsSendNormalDetailActivity target;

  /**
   * Searches the whole window through its decor view, so the activity's content view must already
   * be set; called earlier, none of the required ids would be found and the first lookup would
   * throw.
   */
  @UiThread
  public DelivergoodsSendNormalDetailActivity_ViewBinding(
      DelivergoodsSendNormalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException naming the field if the id is missing under
   * source or the view is not of the expected class. A layout change that drops or retypes one of
   * these views therefore fails here at bind time, not later as a null field.
   */
  @UiThread
  public DelivergoodsSendNormalDetailActivity_ViewBinding(
      DelivergoodsSendNormalDetailActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no type check, so any view class is accepted under this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo =
        Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn =
        Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText =
        Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText =
        Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout =
        Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPackagePoint =
        Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.tvBussinessId =
        Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate =
        Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'",
            TextView.class);
    target.tvCustomerName =
        Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    target.dctvBack =
        Utils.findRequiredViewAsType(source, R.id.dctv_back, "field 'dctvBack'", DrawableCenterTextView.class);
    target.dctvSend =
        Utils.findRequiredViewAsType(source, R.id.dctv_send, "field 'dctvSend'",
            DrawableCenterTextView.class);
    target.llOnStatusFinish =
        Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'",
            LinearLayout.class);
    target.ivCallBtn =
        Utils.findRequiredViewAsType(source, R.id.iv_call_btn, "field 'ivCallBtn'", ImageView.class);
    target.tvPhoneShow =
        Utils.findRequiredViewAsType(source, R.id.tv_phone_show, "field 'tvPhoneShow'", TextView.class);
    target.tvYing = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tvYing'", TextView.class);
    target.tvBussinessMch =
        Utils.findRequiredViewAsType(source, R.id.tv_bussiness_mch, "field 'tvBussinessMch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before touching the fields makes a second unbind hit the null
    // check and throw rather than clear twice.
    DelivergoodsSendNormalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on; any
    // activity code that reads these fields after unbind gets null.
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
    target.tvPackagePoint = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.rcvBox = null;
    target.dctvBack = null;
    target.dctvSend = null;
    target.llOnStatusFinish = null;
    target.ivCallBtn = null;
    target.tvPhoneShow = null;
    target.tvYing = null;
    target.tvBussinessMch = null;
  }
}
