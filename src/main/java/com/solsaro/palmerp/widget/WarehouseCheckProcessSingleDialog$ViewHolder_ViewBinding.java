/*
 * Looks up each view of the single-count dialog's ViewHolder by id in the given root view, casts
 * it to the field's widget type and stores it in the holder, then nulls every one of those
 * references again on unbind. The constructor fills all fifteen fields at once, so the holder is
 * usable as soon as it returns. unbind may run only once: the second call finds target already
 * null and throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseCheckProcessSingleDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between binding and unbind; a null value marks the bindings as already
   * cleared.
   */
  private WarehouseCheckProcessSingleDialog.ViewHolder target;

  @UiThread
  public WarehouseCheckProcessSingleDialog$ViewHolder_ViewBinding(
      WarehouseCheckProcessSingleDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, and the
    // quoted text names the field in that error, so a layout without one of these ids fails here
    // instead of leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvCheckAmountStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_amount_status, "field 'tvCheckAmountStatus'", TextView.class);
    target.tvCheckAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_check_amount_lock, "field 'tvCheckAmountLock'", TextView.class);
    target.tvDefectiveAmount = Utils.findRequiredViewAsType(source, R.id.tv_defective_amount, "field 'tvDefectiveAmount'", TextView.class);
    target.tvDefectiveAmountStatus = Utils.findRequiredViewAsType(source, R.id.tv_defective_amount_status, "field 'tvDefectiveAmountStatus'", TextView.class);
    target.tvDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_defective_amount_lock, "field 'tvDefectiveAmountLock'", TextView.class);
    // The cast is to EditText, so the tv_position view in the layout must be an editable field
    // even though the field name begins with tv.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", EditText.class);
    target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseCheckProcessSingleDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps hold of the holder after the field is cleared, which lets the lines
    // below null its views.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvCheckAmount = null;
    target.tvCheckAmountStatus = null;
    target.tvCheckAmountLock = null;
    target.tvDefectiveAmount = null;
    target.tvDefectiveAmountStatus = null;
    target.tvDefectiveAmountLock = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
