/*
 * Binds the ten views of one order-collection list row to the fields of
 * OnlineOrderCollectionInfoAdapter.MyViewHolder by looking each id up in the row's view, and
 * clears them again on unbind. The constructor fills every field at once, and unbind nulls them
 * and may be called only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OnlineOrderCollectionInfoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private OnlineOrderCollectionInfoAdapter.MyViewHolder target;

  @UiThread
  public OnlineOrderCollectionInfoAdapter$MyViewHolder_ViewBinding(
      OnlineOrderCollectionInfoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error message.
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvCollectPrice = Utils.findRequiredViewAsType(source, R.id.tv_collect_price, "field 'tvCollectPrice'", TextView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvCollectType = Utils.findRequiredViewAsType(source, R.id.tv_collect_type, "field 'tvCollectType'", TextView.class);
    target.tvCollectObject = Utils.findRequiredViewAsType(source, R.id.tv_collect_object, "field 'tvCollectObject'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineOrderCollectionInfoAdapter.MyViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvAssName = null;
    target.tvCollectPrice = null;
    target.tvSettlementType = null;
    target.tvCollectType = null;
    target.tvCollectObject = null;
    target.llContentView = null;
    target.ivOrderStatus = null;
    target.cvRootView = null;
  }
}
