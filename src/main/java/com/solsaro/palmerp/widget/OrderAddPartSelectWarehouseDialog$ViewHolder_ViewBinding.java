/*
 * Binds and releases the seven views of OrderAddPartSelectWarehouseDialog.ViewHolder, including
 * the MaxHeightListView that lists warehouses. The constructor finds each view by id in the
 * inflated layout and assigns it to the holder. unbind nulls those fields and the held target, and
 * it throws if called a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderAddPartSelectWarehouseDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private OrderAddPartSelectWarehouseDialog.ViewHolder target;

  @UiThread
  public OrderAddPartSelectWarehouseDialog$ViewHolder_ViewBinding(
      OrderAddPartSelectWarehouseDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddPartSelectWarehouseDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.tvTitleNum = null;
  }
}
