/*
 * Fills the image, name, add-icon and item-layout fields of a SaleManagerNewFragment row holder
 * from its row view, and clears them on unbind. Each lookup is required and checked against the
 * field's type, and the field name in each string labels the error if a view is absent.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleManagerNewFragment$ViewHolder_ViewBinding implements Unbinder {
  private SaleManagerNewFragment.ViewHolder target;

  @UiThread
  public SaleManagerNewFragment$ViewHolder_ViewBinding(SaleManagerNewFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rllItem = Utils.findRequiredViewAsType(source, R.id.rll_item, "field 'rllItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleManagerNewFragment.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.ivAdd = null;
    target.rllItem = null;
  }
}
