/*
 * Looks up the fragment's grid and card views by id in the inflated layout and assigns them to its
 * fields, failing at once if either is missing or has another type; unbind clears those fields so
 * the fragment no longer holds the views.
 */
package com.solsaro.palmerp.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FinanceMainFragment_ViewBinding implements Unbinder {
  private FinanceMainFragment target;

  @UiThread
  public FinanceMainFragment_ViewBinding(FinanceMainFragment target, View source) {
    this.target = target;

    target.recyclerviewFinace = Utils.findRequiredViewAsType(source, R.id.recyclerview_finace, "field 'recyclerviewFinace'", XRecyclerView.class);
    target.mainRobCdLayout = Utils.findRequiredViewAsType(source, R.id.mainRobCdLayout, "field 'mainRobCdLayout'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceMainFragment target = this.target;
    // A second unbind throws here, which is why the fragment sets its Unbinder to null after using
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewFinace = null;
    target.mainRobCdLayout = null;
  }
}
