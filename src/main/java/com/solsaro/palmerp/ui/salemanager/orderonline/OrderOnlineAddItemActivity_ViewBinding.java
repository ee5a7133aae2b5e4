/*
 * Binds the title bar, data container and bottom cancel and confirm views of
 * OrderOnlineAddItemActivity to its fields, and clears them in unbind. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView. The
 * two-argument form accepts any root view. No click handlers are wired here, so unbind removes no
 * listeners.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderOnlineAddItemActivity_ViewBinding implements Unbinder {
  private OrderOnlineAddItemActivity target;

  @UiThread
  public OrderOnlineAddItemActivity_ViewBinding(OrderOnlineAddItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineAddItemActivity_ViewBinding(OrderOnlineAddItemActivity target, View source) {
    this.target = target;

    // statusBarView is fetched with findRequiredView and kept as a plain View. It throws if the
    // view is absent, and no type check is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // The title-bar bindings run through titleLayout and match the ones in
    // OrderOnlineDetailActivity's binding.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.llDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_data_layout, "field 'llDataLayout'", LinearLayout.class);
    // The bottom pair of text views, cancel and confirm, are bound last.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineAddItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // clearing the fields a second time.
    this.target = null;

    // Each field bound above is nulled so the activity holds no views after unbinding.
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
    target.llDataLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
