/*
 * Connects the order list activity's annotated view fields to the views of its layout, and clears
 * those fields again. The one-argument constructor resolves views from the activity window's decor
 * view, while the two-argument one takes any root view. Each lookup fails at once if the id is
 * absent or the view has another type. unbind nulls every field so the activity no longer holds
 * the views.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderOnlineListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as used up.
   */
  private OrderOnlineListActivity target;

  @UiThread
  public OrderOnlineListActivity_ViewBinding(OrderOnlineListActivity target) {
    // Uses the activity window's decor view as the search root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderOnlineListActivity_ViewBinding(OrderOnlineListActivity target, View source) {
    this.target = target;

    // The status bar view needs no cast because the field is a plain View; every other lookup also
    // checks the expected class.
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
    target.tvTitleWaitHandle = Utils.findRequiredViewAsType(source, R.id.tv_title_wait_handle, "field 'tvTitleWaitHandle'", TextView.class);
    target.tvTitleFinish = Utils.findRequiredViewAsType(source, R.id.tv_title_finish, "field 'tvTitleFinish'", TextView.class);
    target.tvTitleWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_title_wait_pay, "field 'tvTitleWaitPay'", TextView.class);
    target.tvTitleTotal = Utils.findRequiredViewAsType(source, R.id.tv_title_total, "field 'tvTitleTotal'", TextView.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stays marked as used even if a
    // later step fails.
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
    target.tvTitleWaitHandle = null;
    target.tvTitleFinish = null;
    target.tvTitleWaitPay = null;
    target.tvTitleTotal = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerView = null;
    target.ivEmpty = null;
  }
}
