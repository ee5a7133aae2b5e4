/*
 * Assigns each view field of a BankCardListActivity from the view with the matching id under a
 * root view, and sets them all back to null on unbind. One instance binds one target; after unbind
 * it holds no target and refuses a second unbind.
 */
package com.solsaro.palmerp.ui.finance.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in the message, so a layout
    // missing any of these ids fails at bind time.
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
    target.tvFilterAccount = Utils.findRequiredViewAsType(source, R.id.tv_filter_account, "field 'tvFilterAccount'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvAllAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_account_money, "field 'tvAllAccountMoney'", TextView.class);
    target.llTopShow = Utils.findRequiredViewAsType(source, R.id.ll_top_show, "field 'llTopShow'", LinearLayout.class);
    target.llCardList = Utils.findRequiredViewAsType(source, R.id.ll_card_list, "field 'llCardList'", RecyclerView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvSelectAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_select_account_money, "field 'tvSelectAccountMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer retains
    // the activity.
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
    target.tvFilterAccount = null;
    target.tvTypeName = null;
    target.tvAllAccountMoney = null;
    target.llTopShow = null;
    target.llCardList = null;
    target.cbSelect = null;
    target.tvSelectAccountMoney = null;
  }
}
