/*
 * Looks up the eight row views of a DispatchWaitOffsetDetailAdapter item by id, stores them in the
 * holder's fields, and clears them on unbind. It is built when the holder's constructor calls
 * ButterKnife.bind. unbind releases the holder before clearing the fields, so a repeat call is
 * rejected.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitOffsetDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchWaitOffsetDetailAdapter.MyViewHolder target;

  @UiThread
  public DispatchWaitOffsetDetailAdapter$MyViewHolder_ViewBinding(DispatchWaitOffsetDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The search root is the row view passed from the holder, so only ids inside
    // item_dispatch_wait_offset_detail_list are found. Ids such as tv_type are also looked up by
    // the other adapter's binding, but each lookup stays within its own row.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvOffsetMan = Utils.findRequiredViewAsType(source, R.id.tv_offset_man, "field 'tvOffsetMan'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvOffsetNum = Utils.findRequiredViewAsType(source, R.id.tv_offset_num, "field 'tvOffsetNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitOffsetDetailAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran; the exception makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on its row views.
    target.tvSupplierName = null;
    target.tvOffsetMan = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvOffsetNum = null;
    target.tvPrice = null;
    target.llContentView = null;
    target.cvRootView = null;
  }
}
