/*
 * Binds the four views of one warehouse row to a MyChildViewHolder and nulls them again on unbind.
 * There is only the two-argument constructor, so the caller supplies the inflated row as the
 * source.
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

public class PrepareTradeListMoreDetailAdapter$MyChildViewHolder_ViewBinding implements Unbinder {
  private PrepareTradeListMoreDetailAdapter.MyChildViewHolder target;

  @UiThread
  public PrepareTradeListMoreDetailAdapter$MyChildViewHolder_ViewBinding(
      PrepareTradeListMoreDetailAdapter.MyChildViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only the row view passed as source, so ids shared with the part item
    // layout, such as iv_part_image and iv_right, resolve within this row.
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
    target.tvPartFactoryNum = Utils.findRequiredViewAsType(source, R.id.tv_part_factory_num, "field 'tvPartFactoryNum'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListMoreDetailAdapter.MyChildViewHolder target = this.target;
    // Throws if an earlier unbind call has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWarehouseName = null;
    target.ivPartImage = null;
    target.tvPartFactoryNum = null;
    target.ivRight = null;
  }
}
