/*
 * Connects a CangWeiListAdapter row holder to its views. The constructor looks up the item text,
 * the purpose text and the clickable row layout by id in the inflated row, and unbind lets go of
 * them again.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class CangWeiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CangWeiListAdapter.ViewHolder target;

  @UiThread
  public CangWeiListAdapter$ViewHolder_ViewBinding(CangWeiListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field in its message, if the row layout
    // lacks this id or holds a view of another type.
    target.tvCangweiItem = Utils.findRequiredViewAsType(source, R.id.tv_cangwei_item, "field 'tvCangweiItem'", TextView.class);
    target.rllyCangweiItem = Utils.findRequiredViewAsType(source, R.id.rlly_cangwei_item, "field 'rllyCangweiItem'", LinearLayout.class);
    target.tvCangweiPurpose = Utils.findRequiredViewAsType(source, R.id.tv_cangwei_purpose, "field 'tvCangweiPurpose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so only the first unbind succeeds and
    // any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCangweiItem = null;
    target.rllyCangweiItem = null;
    target.tvCangweiPurpose = null;
  }
}
