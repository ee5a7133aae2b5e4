/*
 * Connects a SaleManagerNewAdapter.ViewHolder to its row layout. The constructor finds the image,
 * name, add-button and row container views by id inside the source view and writes them into the
 * holder's fields. Unbind later nulls those fields and drops the holder.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleManagerNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerNewAdapter.ViewHolder target;

  @UiThread
  public SaleManagerNewAdapter$ViewHolder_ViewBinding(SaleManagerNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class, and the
    // quoted field name labels that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImage = null;
    target.tvName = null;
    target.ivAdd = null;
    target.rllItem = null;

    this.target = null;
  }
}
