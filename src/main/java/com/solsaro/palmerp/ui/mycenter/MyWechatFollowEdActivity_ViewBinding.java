/*
 * Looks up twelve views by resource id in a root view and stores them in the fields of a
 * MyWechatFollowEdActivity, then clears them again in unbind. Binding goes through one of the two
 * constructors, and unbind may run only once per binding object.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyWechatFollowEdActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private MyWechatFollowEdActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public MyWechatFollowEdActivity_ViewBinding(MyWechatFollowEdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWechatFollowEdActivity_ViewBinding(MyWechatFollowEdActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is absent from source; the
    // typed variant also casts to the given class, so a layout whose view has another type fails
    // here rather than later.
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
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields means a second call hits the null check and throws
    // instead of silently succeeding.
    MyWechatFollowEdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity stop holding on to its old view tree.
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
    target.ivHeader = null;
    target.tvNickName = null;
  }
}
