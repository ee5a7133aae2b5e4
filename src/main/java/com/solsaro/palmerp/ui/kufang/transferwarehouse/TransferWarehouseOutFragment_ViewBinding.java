/*
 * Connects TransferWarehouseOutFragment's three bound fields to views found under the given root
 * and clears them again on unbind. The constructor fails if a view is missing or has the wrong
 * type, and names the field in its message. unbind throws on a second call because it drops its
 * target before clearing the fields.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferWarehouseOutFragment_ViewBinding implements Unbinder {
  private TransferWarehouseOutFragment target;

  @UiThread
  public TransferWarehouseOutFragment_ViewBinding(TransferWarehouseOutFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseOutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
  }
}
