/*
 * Attaches the views of the quick-send print configuration dialog to the matching ViewHolder
 * fields, including its checkbox and its cancel and confirm texts, and clears them again on
 * unbind. The constructor assigns each view found under its id in the inflated layout. unbind
 * drops the holder reference first and then nulls each field, so it can be used once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseQuickSendPrintConfigDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseQuickSendPrintConfigDialog.ViewHolder target;

  @UiThread
  public WarehouseQuickSendPrintConfigDialog$ViewHolder_ViewBinding(
      WarehouseQuickSendPrintConfigDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field from the
    // quoted string.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.cbContent = Utils.findRequiredViewAsType(source, R.id.cb_content, "field 'cbContent'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseQuickSendPrintConfigDialog.ViewHolder target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.cbContent = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
