/*
 * Stores the check icon, name text and up and down arrow views of one list row in an adapter
 * ViewHolder, and clears them again in unbind; the ViewHolder's constructor starts the binding
 * with its own item view as the lookup root.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderGoodsFormatSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsFormatSettingAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsFormatSettingAdapter$ViewHolder_ViewBinding(
      OrderGoodsFormatSettingAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout lacking any of these four ids throws here, when the holder is created, not when
    // a row is bound.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivXia = Utils.findRequiredViewAsType(source, R.id.iv_xia, "field 'ivXia'", ImageView.class);
    target.ivShang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'ivShang'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsFormatSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvName = null;
    target.ivXia = null;
    target.ivShang = null;
  }
}
