/*
 * Fills, and later clears, the view fields of WarehouseSpeedyPurchaseSelectPartDialog.ViewHolder.
 * The constructor looks up each id in the given root view and casts the result to the field's
 * type, failing when a view is absent or of another type. unbind nulls the same fields so the
 * views can be released, and it may be called only once.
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

public class WarehouseSpeedyPurchaseSelectPartDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseSpeedyPurchaseSelectPartDialog.ViewHolder target;

  @UiThread
  public WarehouseSpeedyPurchaseSelectPartDialog$ViewHolder_ViewBinding(WarehouseSpeedyPurchaseSelectPartDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightRecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseSpeedyPurchaseSelectPartDialog.ViewHolder target = this.target;
    // A second unbind is rejected, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
