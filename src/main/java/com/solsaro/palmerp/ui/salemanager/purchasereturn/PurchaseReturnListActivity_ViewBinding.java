/*
 * Connects the purchase-return list screen's fields to the views of its content. The constructor
 * finds each required view by id and assigns it to the activity, and unbind clears those fields
 * again. The one-argument constructor searches the window's decor view, so it must be used after
 * the activity's layout is set.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseReturnListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second call throw.
   */
  private PurchaseReturnListActivity target;

  @UiThread
  public PurchaseReturnListActivity_ViewBinding(PurchaseReturnListActivity target) {
    // The decor view holds the whole window, so lookups cover the activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseReturnListActivity_ViewBinding(PurchaseReturnListActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelSearch = Utils.findRequiredViewAsType(source, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
    target.llySelect = Utils.findRequiredViewAsType(source, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    // The list is the third-party XRecyclerView, and the type check requires that class or a
    // subclass at this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    // DrawableCenterTextView is the project's own widget, so the layout must use it for this id.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseReturnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above. The field list below
    // mirrors the constructor, so both must change together.
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.ivDelSearch = null;
    target.tvListSelectName = null;
    target.llySelect = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.cbSelect = null;
    target.dctvCreate = null;
  }
}
