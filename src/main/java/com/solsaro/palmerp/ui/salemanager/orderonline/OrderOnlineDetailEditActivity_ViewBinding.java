/*
 * Binds the edit screen's title bar, list container, action buttons and order labels to the
 * activity's fields, and releases them again. The one-argument constructor uses the window's decor
 * view as the search root, so every id must be present somewhere in the activity's content; the
 * two-argument form accepts any root. unbind nulls each field once and refuses a second call.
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

public class OrderOnlineDetailEditActivity_ViewBinding implements Unbinder {
  private OrderOnlineDetailEditActivity target;

  @UiThread
  public OrderOnlineDetailEditActivity_ViewBinding(OrderOnlineDetailEditActivity target) {
    // Delegating with the decor view means the window's content must already be set, as onCreate
    // does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineDetailEditActivity_ViewBinding(OrderOnlineDetailEditActivity target,
      View source) {
    this.target = target;

    // statusBarView only has to exist, so findRequiredView skips the type check the other lookups
    // apply.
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
    // llDataLayout is the container to which the activity appends one inflated row per order line.
    target.llDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_data_layout, "field 'llDataLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvAssPackageUnIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_un_intput_num, "field 'tvAssPackageUnIntputNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineDetailEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw above instead of repeating the clearing.
    this.target = null;

    // Must list the same fields as the constructor. These assignments need the activity's fields
    // to be non-private.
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
    target.tvOrderSn = null;
    target.tvOrderCustomer = null;
    target.tvAssPackageUnIntputNum = null;
  }
}
