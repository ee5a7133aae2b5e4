/*
 * Puts thirteen views found under a source view into the fields of
 * WarehouseCheckSelectPartSetPositionDialog.ViewHolder, and unbind clears them again.
 * ButterKnife.bind finds this class by the holder's binary class name with _ViewBinding added, so
 * binding happens inside the holder's constructor, and every field is set before the dialog's init
 * goes on to add listeners.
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

public class WarehouseCheckSelectPartSetPositionDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseCheckSelectPartSetPositionDialog.ViewHolder target;

  @UiThread
  public WarehouseCheckSelectPartSetPositionDialog$ViewHolder_ViewBinding(
      WarehouseCheckSelectPartSetPositionDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type. The layout must therefore contain all thirteen ids
    // with these types, or building the dialog throws at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseCheckSelectPartSetPositionDialog.ViewHolder target = this.target;
    // Setting target to null before the fields means a second unbind call throws
    // IllegalStateException instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is reset, so the holder keeps no references to views from the inflated layout.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvTipShow = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
