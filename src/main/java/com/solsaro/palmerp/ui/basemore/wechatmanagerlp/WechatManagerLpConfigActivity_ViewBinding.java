/*
 * Finds each view that the activity declares with @BindView by its id under a root view and stores
 * it in the matching activity field, and unbind clears those fields again. The one-argument
 * constructor uses the window's decor view as the root, so it only finds views after
 * setContentView has run.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanagerlp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class WechatManagerLpConfigActivity_ViewBinding implements Unbinder {
  private WechatManagerLpConfigActivity target;

  @UiThread
  public WechatManagerLpConfigActivity_ViewBinding(WechatManagerLpConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatManagerLpConfigActivity_ViewBinding(WechatManagerLpConfigActivity target, View source) {
    this.target = target;

    // findRequiredView throws if no view with this id exists under the root, naming the quoted
    // field in the message, so a layout that lacks any of these ids fails at binding rather than
    // later.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType variant also casts the found view, so an id whose view is not an ImageView fails
    // here instead of at first use.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivShangjiSwitch = Utils.findRequiredViewAsType(source, R.id.iv_shangji_switch, "field 'ivShangjiSwitch'", ImageView.class);
    target.tvCustomerGroup = Utils.findRequiredViewAsType(source, R.id.tv_customer_group, "field 'tvCustomerGroup'", TextView.class);
    target.tvJoinAss = Utils.findRequiredViewAsType(source, R.id.tv_join_ass, "field 'tvJoinAss'", TextView.class);
    target.ivJoinAssRight = Utils.findRequiredViewAsType(source, R.id.iv_join_ass_right, "field 'ivJoinAssRight'", ImageView.class);
    target.llJoinAss = Utils.findRequiredViewAsType(source, R.id.ll_join_ass, "field 'llJoinAss'", LinearLayout.class);
    target.tvRobotHeader = Utils.findRequiredViewAsType(source, R.id.tv_robot_header, "field 'tvRobotHeader'", ImageView.class);
    target.tvRobot = Utils.findRequiredViewAsType(source, R.id.tv_robot, "field 'tvRobot'", TextView.class);
    target.llRobot = Utils.findRequiredViewAsType(source, R.id.ll_robot, "field 'llRobot'", LinearLayout.class);
    // The layout's view for this id must be a DrawableCenterTextView for this cast to succeed.
    target.dctvSubmit = Utils.findRequiredViewAsType(source, R.id.dctv_submit, "field 'dctvSubmit'", DrawableCenterTextView.class);
    target.llCustomerGroup = Utils.findRequiredViewAsType(source, R.id.ll_customer_group, "field 'llCustomerGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerLpConfigActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above detect a repeated call.
    this.target = null;

    // Nulling the view fields drops the activity's references to its views after unbinding.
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
    target.ivShangjiSwitch = null;
    target.tvCustomerGroup = null;
    target.tvJoinAss = null;
    target.ivJoinAssRight = null;
    target.llJoinAss = null;
    target.tvRobotHeader = null;
    target.tvRobot = null;
    target.llRobot = null;
    target.dctvSubmit = null;
    target.llCustomerGroup = null;
  }
}
