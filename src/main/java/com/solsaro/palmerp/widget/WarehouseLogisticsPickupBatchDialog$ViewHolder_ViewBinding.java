/*
 * Wires WarehouseLogisticsPickupBatchDialog.ViewHolder to its twelve layout views through
 * ButterKnife. The constructor finds each view by id, checks its class, and writes it into the
 * matching holder field, including the remark field, the image grid and the cancel and confirm
 * buttons. unbind releases them in the same order. The single holder reference is its only state
 * and limits unbind to one successful call.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseLogisticsPickupBatchDialog$ViewHolder_ViewBinding implements Unbinder {
  private WarehouseLogisticsPickupBatchDialog.ViewHolder target;

  @UiThread
  public WarehouseLogisticsPickupBatchDialog$ViewHolder_ViewBinding(
      WarehouseLogisticsPickupBatchDialog.ViewHolder target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another class, makes the lookup throw
    // with the field name in the message, so the dialog layout must define all twelve ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // The image grid is bound as a RecyclerView, so the layout must use that class for this id.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseLogisticsPickupBatchDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields makes a repeated unbind hit the check above and
    // throw rather than clear anything twice.
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvOrderNum = null;
    target.tvItemNum = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.imageRecycleview = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
