/*
 * Looks up R.id.recycle in the given view as an XRecyclerView and stores it in the fragment's
 * recycle field; unbind sets that field and the stored target back to null.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartDetailBranchInfoFragment_ViewBinding implements Unbinder {
  private PartDetailBranchInfoFragment target;

  @UiThread
  public PartDetailBranchInfoFragment_ViewBinding(PartDetailBranchInfoFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartDetailBranchInfoFragment target = this.target;
    // After the first unbind the target is null, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
