/*
 * Connects SaleManagerFragment to its inflated layout: the constructor looks up each view by
 * resource id in source and stores it in the matching field of target, and unbind clears the
 * fields again. The string passed with each lookup names the field for the error raised when a
 * view is missing or has the wrong type.
 */
package com.solsaro.palmerp.ui.main;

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

public class SaleManagerFragment_ViewBinding implements Unbinder {
  private SaleManagerFragment target;

  @UiThread
  public SaleManagerFragment_ViewBinding(SaleManagerFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field.
    target.llySaleManager = Utils.findRequiredViewAsType(source, R.id.lly_sale_manager, "field 'llySaleManager'", LinearLayout.class);
    target.recyclerviewBuy = Utils.findRequiredViewAsType(source, R.id.recyclerview_buy, "field 'recyclerviewBuy'", XRecyclerView.class);
    target.llyBuyManager = Utils.findRequiredViewAsType(source, R.id.lly_buy_manager, "field 'llyBuyManager'", LinearLayout.class);
    // statusBarView is declared as a plain View, so it is looked up without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to these views.
    target.llySaleManager = null;
    target.recyclerviewBuy = null;
    target.llyBuyManager = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
  }
}
