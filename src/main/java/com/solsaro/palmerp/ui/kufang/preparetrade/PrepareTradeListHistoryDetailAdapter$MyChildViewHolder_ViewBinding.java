/*
 * Attaches the four views of one warehouse row to a MyChildViewHolder and clears them on unbind.
 * All lookups start from the row view passed in, so the same ids used in other rows or in the
 * parent card do not clash.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PrepareTradeListHistoryDetailAdapter$MyChildViewHolder_ViewBinding implements Unbinder {
  private PrepareTradeListHistoryDetailAdapter.MyChildViewHolder target;

  @UiThread
  public PrepareTradeListHistoryDetailAdapter$MyChildViewHolder_ViewBinding(
      PrepareTradeListHistoryDetailAdapter.MyChildViewHolder target, View source) {
    // Only the holder is kept. The row view itself is not stored, so unbind has no listeners to
    // remove.
    this.target = target;

    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListHistoryDetailAdapter.MyChildViewHolder target = this.target;
    // The first unbind cleared target, so any later call fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouseName = null;
    target.ivPartImage = null;
    target.tvPartFactoryNum = null;
    target.ivRight = null;
  }
}
