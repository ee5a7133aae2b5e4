/*
 * Binds the views of WareHouseSaleEditPackagepointDialog.ViewHolder to the widgets found under an
 * inflated layout, and releases them again. Each id is looked up and cast to its field's type in
 * the constructor. unbind nulls all the fields and the target reference, and calling it a second
 * time throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseSaleEditPackagepointDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseSaleEditPackagepointDialog.ViewHolder target;

  @UiThread
  public WareHouseSaleEditPackagepointDialog$ViewHolder_ViewBinding(
      WareHouseSaleEditPackagepointDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw
    // IllegalStateException, naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_show, "field 'tvWarehouseShow'", TextView.class);
    target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    // llContentView and llRootView must both exist, since the dialog uses them to decide which
    // taps dismiss it.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the reference before the fields ensures that only the first unbind passes the null
    // check.
    WareHouseSaleEditPackagepointDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvWarehouseShow = null;
    target.tvNewCangwei = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
