/*
 * Links TransferInListOrderFragment's @BindView fields to views in the fragment's inflated layout
 * and later clears them. The constructor looks up each id in source and fails, naming the field,
 * if a view is missing or has the wrong type. unbind nulls the same fields and may be called only
 * once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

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

public class TransferInListOrderFragment_ViewBinding implements Unbinder {
  private TransferInListOrderFragment target;

  @UiThread
  public TransferInListOrderFragment_ViewBinding(TransferInListOrderFragment target, View source) {
    this.target = target;

    // viewLine is declared as a plain View, so no type check is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvTabCustomer = Utils.findRequiredViewAsType(source, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", TextView.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same eight fields the constructor set, so the fragment holds no references to the
    // views afterward.
    target.viewLine = null;
    target.tvSearchType = null;
    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.llBtnLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
