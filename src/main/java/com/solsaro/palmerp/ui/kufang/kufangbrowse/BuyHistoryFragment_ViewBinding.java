/*
 * Binds BuyHistoryFragment's saleRecycle field to the sale_recycle view under the given root, and
 * unbind clears it again; target is nulled first, so a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyHistoryFragment_ViewBinding implements Unbinder {
  private BuyHistoryFragment target;

  @UiThread
  public BuyHistoryFragment_ViewBinding(BuyHistoryFragment target, View source) {
    this.target = target;

    // Throws if sale_recycle is missing or is not an XRecyclerView.
    target.saleRecycle = Utils.findRequiredViewAsType(source, R.id.sale_recycle, "field 'saleRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleRecycle = null;
  }
}
