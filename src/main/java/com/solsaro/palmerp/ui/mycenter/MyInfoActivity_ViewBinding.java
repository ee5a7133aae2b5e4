/*
 * Connects MyInfoActivity's views to its fields and routes clicks on the name row and the logout
 * text to onViewClicked. The constructor looks up each view by id under a root view. It keeps the
 * two clickable views in fields so that unbind can detach their listeners as well as null every
 * bound field. The activity's layout must be set before binding, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * Holds the name-row view so that unbind can remove its listener; the field below does the same
   * for the logout view.
   */
  private View view2131233395;

  private View view2131234428;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.rlUserheadLayout = Utils.findRequiredViewAsType(source, R.id.rl_userhead_layout, "field 'rlUserheadLayout'", RelativeLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.rlAccountLayout = Utils.findRequiredViewAsType(source, R.id.rl_account_layout, "field 'rlAccountLayout'", RelativeLayout.class);
    target.tvUsernameName = Utils.findRequiredViewAsType(source, R.id.tv_username_name, "field 'tvUsernameName'", TextView.class);
    // Found first as a plain View so the same reference can both be cast into the field and
    // receive the listener. The description names the method as well, for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_username_layout, "field 'rlUsernameLayout' and method 'onViewClicked'");
    target.rlUsernameLayout = Utils.castView(view, R.id.rl_username_layout, "field 'rlUsernameLayout'", RelativeLayout.class);
    view2131233395 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another too quickly, then
    // forwards the accepted click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    view2131234428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
    target.tvRobotIdShow = Utils.findRequiredViewAsType(source, R.id.tv_robot_id_show, "field 'tvRobotIdShow'", TextView.class);
    target.tvRobotIdStatus = Utils.findRequiredViewAsType(source, R.id.tv_robot_id_status, "field 'tvRobotIdStatus'", TextView.class);
    target.tvRobotId = Utils.findRequiredViewAsType(source, R.id.tv_robot_id, "field 'tvRobotId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.rlUserheadLayout = null;
    target.tvAccountName = null;
    target.rlAccountLayout = null;
    target.tvUsernameName = null;
    target.rlUsernameLayout = null;
    target.tvLoginOut = null;
    target.tvUserHead = null;
    target.tvRobotIdShow = null;
    target.tvRobotIdStatus = null;
    target.tvRobotId = null;

    // Detaching the listeners removes the references to the activity that they hold through
    // target.
    view2131233395.setOnClickListener(null);
    view2131233395 = null;
    view2131234428.setOnClickListener(null);
    view2131234428 = null;
  }
}
