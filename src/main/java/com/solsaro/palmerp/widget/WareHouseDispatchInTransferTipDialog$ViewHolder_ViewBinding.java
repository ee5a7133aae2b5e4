/*
 * Binds the six views of the transfer-tip dialog's holder (title, close icon, title bar, message,
 * cancel and confirm) to their layout ids, and clears them on unbind(). ButterKnife.bind on the
 * holder runs the constructor. unbind() succeeds once, after which the target is null.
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

public class WareHouseDispatchInTransferTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private WareHouseDispatchInTransferTipDialog.ViewHolder target;

  @UiThread
  public WareHouseDispatchInTransferTipDialog$ViewHolder_ViewBinding(
      WareHouseDispatchInTransferTipDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated call throws instead of clearing again.
    WareHouseDispatchInTransferTipDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvShow = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
