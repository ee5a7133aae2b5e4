/*
 * Looks up each view of the dialog's layout by resource id and stores it in the matching field of
 * a SpeedySaleCancelTipShowDialog.ViewHolder, then later clears those fields again. The
 * constructor does every lookup at once against the inflated root view. unbind reverses this and
 * works only once per binding, because it nulls the held target and rejects any later call.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SpeedySaleCancelTipShowDialog$ViewHolder_ViewBinding implements Unbinder {
  private SpeedySaleCancelTipShowDialog.ViewHolder target;

  @UiThread
  public SpeedySaleCancelTipShowDialog$ViewHolder_ViewBinding(SpeedySaleCancelTipShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's findRequiredViewAsType throws if the id is missing
    // from source or the view is not of the given class, and the quoted field name goes into that
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelSupplierNum = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleCancelTipShowDialog.ViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes any later unbind call fail here rather
    // than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvReason = null;
    target.tvRemarkShow = null;
    target.tvRemark = null;
    target.ivDelSupplierNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
