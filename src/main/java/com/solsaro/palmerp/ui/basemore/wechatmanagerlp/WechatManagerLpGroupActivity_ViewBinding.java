/*
 * Connects the group activity's fields to its views: the constructor looks up each id inside a
 * source view and stores the result, and unbind later sets every one of those fields back to null.
 * The one-argument constructor searches the window's decor view, so it can only find these views
 * after the activity's content has been set. A missing id fails at once with the quoted field name
 * in the error message, so a field is never left silently null. After unbind, the binding keeps no
 * reference to the activity, and a second unbind throws.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WechatManagerLpGroupActivity_ViewBinding implements Unbinder {
  private WechatManagerLpGroupActivity target;

  @UiThread
  public WechatManagerLpGroupActivity_ViewBinding(WechatManagerLpGroupActivity target) {
    // Searches the whole window rather than one inflated layout, so every id below must already be
    // in the content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatManagerLpGroupActivity_ViewBinding(WechatManagerLpGroupActivity target, View source) {
    this.target = target;

    // statusBarView is kept as a plain View with no type check; the lines after it also check that
    // each view has the declared widget type.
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
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatManagerLpGroupActivity target = this.target;
    // A repeated unbind stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference before clearing the fields lets the activity be collected
    // and makes the check above fail on a second call.
    this.target = null;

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
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
