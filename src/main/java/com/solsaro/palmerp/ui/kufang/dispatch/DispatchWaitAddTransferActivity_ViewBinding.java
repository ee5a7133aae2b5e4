/*
 * Wires the views of the transfer screen's layout into the fields of
 * DispatchWaitAddTransferActivity and later detaches them. The one-argument constructor uses the
 * activity window's decor view as the search root and passes it to the two-argument constructor.
 * That constructor finds each id under the root, checks its class and stores it on the target.
 * unbind drops the target and nulls every field it set. Binding must happen after the activity's
 * content view is in place, or the required lookups fail, and unbind may be called only once per
 * binding.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitAddTransferActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private DispatchWaitAddTransferActivity target;

  @UiThread
  public DispatchWaitAddTransferActivity_ViewBinding(DispatchWaitAddTransferActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitAddTransferActivity_ViewBinding(DispatchWaitAddTransferActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so the untyped lookup is used and no class check
    // is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // A missing id or a view of another class raises IllegalStateException with a message naming
    // the field given here, so a layout change breaks at bind time rather than later.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvSettlementStatus = Utils.findRequiredViewAsType(source, R.id.tv_settlement_status, "field 'tvSettlementStatus'", TextView.class);
    target.ivDelSettlementStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_settlement_status, "field 'ivDelSettlementStatus'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitAddTransferActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view references once unbound.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierNameShow = null;
    target.tvSettlementStatus = null;
    target.ivDelSettlementStatus = null;
    target.tvSupplierName = null;
    target.ivDelSupplier = null;
    target.recyclerView = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
