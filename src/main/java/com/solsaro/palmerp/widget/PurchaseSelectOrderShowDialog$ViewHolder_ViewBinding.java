/*
 * Binds PurchaseSelectOrderShowDialog.ViewHolder. The constructor runs when that holder calls
 * ButterKnife.bind, and it fills the title, close icon, title bar and list fields from the
 * inflated dialog layout; unbind nulls them once.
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

public class PurchaseSelectOrderShowDialog$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseSelectOrderShowDialog.ViewHolder target;

  @UiThread
  public PurchaseSelectOrderShowDialog$ViewHolder_ViewBinding(
      PurchaseSelectOrderShowDialog.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The list is looked up as the project's MaxHeightListView, so the element with id lv_list
    // must be that class or the required lookup throws.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSelectOrderShowDialog.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
  }
}
