/*
 * Binds a GroupViewHolder's seven view fields to the views with matching ids inside a group row,
 * and clears them again on unbind. The constructor looks up each view in source and casts it to
 * the field's type. unbind nulls the same fields, so it must follow construction and can run only
 * once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitWarehousAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, and a second unbind call detects that
   * null and throws.
   */
  private DispatchWaitWarehousAdapter.GroupViewHolder target;

  @UiThread
  public DispatchWaitWarehousAdapter$GroupViewHolder_ViewBinding(
      DispatchWaitWarehousAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvFahuoName = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_name, "field 'tvFahuoName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.itemDispatchGroupLly = Utils.findRequiredViewAsType(source, R.id.item_dispatch_group_lly, "field 'itemDispatchGroupLly'", LinearLayout.class);
    target.ivItemGroupSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_group_select, "field 'ivItemGroupSelect'", ImageView.class);
    target.llItemGroupSelect = Utils.findRequiredViewAsType(source, R.id.ll_item_group_select, "field 'llItemGroupSelect'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupplierName = null;
    target.tvFahuoName = null;
    target.ivExpand = null;
    target.itemDispatchGroupLly = null;
    target.ivItemGroupSelect = null;
    target.llItemGroupSelect = null;
    target.cvRootView = null;
  }
}
