/*
 * Binds the six views of the order-selection dialog's holder, including the MaxHeightRecyclerView
 * list, and releases them again. The constructor resolves every id against source with a checked
 * cast. unbind nulls the target and then the fields; a second call throws because target is
 * already null.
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

public class WareHouseSpotgoodsSelectOrderDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind relies on this.
   */
  private WareHouseSpotgoodsSelectOrderDialog.ViewHolder target;

  @UiThread
  public WareHouseSpotgoodsSelectOrderDialog$ViewHolder_ViewBinding(WareHouseSpotgoodsSelectOrderDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // The list is requested as MaxHeightRecyclerView, so the layout must use that class at this id
    // or the lookup fails.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightRecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseSpotgoodsSelectOrderDialog.ViewHolder target = this.target;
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
