/*
 * Binds saleRecycle of SalesHistoryFragment by id on bind and sets it back to null on unbind.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SalesHistoryFragment_ViewBinding implements Unbinder {
  private SalesHistoryFragment target;

  @UiThread
  public SalesHistoryFragment_ViewBinding(SalesHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an XRecyclerView.
    target.saleRecycle = Utils.findRequiredViewAsType(source, R.id.sale_recycle, "field 'saleRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesHistoryFragment target = this.target;
    // Only one unbind is allowed, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleRecycle = null;
  }
}
