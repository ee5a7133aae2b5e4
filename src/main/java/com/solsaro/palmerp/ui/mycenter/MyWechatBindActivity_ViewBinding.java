/*
 * Binds eleven views of the MyWechatBindActivity layout to the activity's fields and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, so the content
 * view must already be set. The two-argument form takes any root view. Each binding can be unbound
 * only once.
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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class MyWechatBindActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings have been cleared.
   */
  private MyWechatBindActivity target;

  @UiThread
  public MyWechatBindActivity_ViewBinding(MyWechatBindActivity target) {
    // Delegates with the decor view as the search root. Called before setContentView, the required
    // lookups would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWechatBindActivity_ViewBinding(MyWechatBindActivity target, View source) {
    this.target = target;

    // statusBarView needs no class check because its field is a plain View. The other lookups
    // throw if the id is missing or the view's class does not match the field type.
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
    // dctvCreate must be a DrawableCenterTextView in the layout, because MyWechatBindActivity
    // attaches its authorization click handler to this view.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWechatBindActivity target = this.target;
    // A second call throws instead of running again, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.dctvCreate = null;
  }
}
