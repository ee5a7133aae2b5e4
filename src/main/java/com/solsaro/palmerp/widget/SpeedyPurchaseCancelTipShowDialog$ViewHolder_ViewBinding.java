/*
 * Fills the view fields of a SpeedyPurchaseCancelTipShowDialog.ViewHolder from an inflated layout,
 * and later clears them. ButterKnife.bind(holder, view) finds this class by the holder's binary
 * name plus _ViewBinding and runs its constructor, which looks up all eight views by resource id.
 * unbind() may be called at most once and drops every reference.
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

public class SpeedyPurchaseCancelTipShowDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind(), which is how a second unbind() is
   * detected.
   */
  private SpeedyPurchaseCancelTipShowDialog.ViewHolder target;

  @UiThread
  public SpeedyPurchaseCancelTipShowDialog$ViewHolder_ViewBinding(SpeedyPurchaseCancelTipShowDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not of the given class. A changed layout therefore fails
    // here rather than leaving a null field to surface later in a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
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
    SpeedyPurchaseCancelTipShowDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvRemark = null;
    target.ivDelSupplierNum = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
