/*
 * Fills the seven view fields of a history row's view holder from the row's inflated view and
 * nulls them in unbind. The adapter's MyViewHolder constructor creates this binding through
 * ButterKnife.bind, once for each row view it inflates.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PrepareTradeOprateHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrepareTradeOprateHistoryAdapter.MyViewHolder target;

  @UiThread
  public PrepareTradeOprateHistoryAdapter$MyViewHolder_ViewBinding(PrepareTradeOprateHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // source is the row's root view, so each id must exist in the row layout.
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvPrepareNum = Utils.findRequiredViewAsType(source, R.id.tv_prepare_num, "field 'tvPrepareNum'", TextView.class);
    target.tvPrepareMan = Utils.findRequiredViewAsType(source, R.id.tv_prepare_man, "field 'tvPrepareMan'", TextView.class);
    target.tvPrepareDate = Utils.findRequiredViewAsType(source, R.id.tv_prepare_date, "field 'tvPrepareDate'", TextView.class);
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    target.tvBusinessPrepareMore = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_prepare_more, "field 'tvBusinessPrepareMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeOprateHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind throws here rather than clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are cleared; the row views themselves stay owned by the
    // RecyclerView.
    target.tvWarehouseName = null;
    target.tvBussinessId = null;
    target.tvPrepareNum = null;
    target.tvPrepareMan = null;
    target.tvPrepareDate = null;
    target.llCarName = null;
    target.tvBusinessPrepareMore = null;
  }
}
