/*
 * Binds fifteen views of the transfer-in screen into the activity's fields and nulls the same
 * fields again on unbind. When given only the activity, it searches the window's decor view, so
 * the activity's layout must already be set before this runs; otherwise the first required lookup
 * throws. Each lookup writes straight into the activity, so its fields hold live views only
 * between construction and unbind.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferInOrderDetailMultipleWarehouseActivity_ViewBinding implements Unbinder {
  private TransferInOrderDetailMultipleWarehouseActivity target;

  @UiThread
  public TransferInOrderDetailMultipleWarehouseActivity_ViewBinding(TransferInOrderDetailMultipleWarehouseActivity target) {
    // The decor view is the window's top view, so any content set on the activity lies beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInOrderDetailMultipleWarehouseActivity_ViewBinding(
      TransferInOrderDetailMultipleWarehouseActivity target, View source) {
    this.target = target;

    // Taken as a plain View with no cast, so the field only needs View as its type. Every other
    // lookup here also casts to the named class and throws if the view found is of another class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvTransferInCount = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_count, "field 'tvTransferInCount'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    // The row holder binding looks up this same id too. Each search covers only the view tree
    // under the source it is given.
    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    target.llItemView = Utils.findRequiredViewAsType(source, R.id.ll_item_view, "field 'llItemView'", LinearLayout.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInOrderDetailMultipleWarehouseActivity target = this.target;
    // Unbinding twice throws, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvTransferInCount = null;
    target.tvReset = null;
    target.ivAddSet = null;
    target.llItemView = null;
    target.tvConfire = null;
  }
}
