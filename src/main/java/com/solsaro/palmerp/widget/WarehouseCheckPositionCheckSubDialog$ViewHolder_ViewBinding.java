/*
 * Connects the fields of WarehouseCheckPositionCheckSubDialog.ViewHolder to the views of an
 * inflated layout, and clears them again. The constructor assigns each holder field from a by-id
 * lookup in the source view, and unbind sets them all back to null. unbind must follow
 * construction and can succeed only once.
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

public class WarehouseCheckPositionCheckSubDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, after which a further unbind throws.
   */
  private WarehouseCheckPositionCheckSubDialog.ViewHolder target;

  @UiThread
  public WarehouseCheckPositionCheckSubDialog$ViewHolder_ViewBinding(WarehouseCheckPositionCheckSubDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, naming the field, if the id is missing or the view type differs, so the
    // layout must contain all eight ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckPositionCheckSubDialog.ViewHolder target = this.target;
    // Repeated unbinding throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder stop referencing the inflated views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
