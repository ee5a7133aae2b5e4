/*
 * Binds an outer row holder of CangWeiPositionAdapter to its six views: the stock and defective
 * count texts, their lock texts, the warehouse name, and the LinearLayout that holds the nested
 * position rows. The constructor finds each view by id in the inflated row, and unbind clears the
 * same fields so the holder drops its references.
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

public class CangWeiPositionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CangWeiPositionAdapter.MyViewHolder target;

  @UiThread
  public CangWeiPositionAdapter$MyViewHolder_ViewBinding(CangWeiPositionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or the view has another type.
    // The quoted field name appears in the message.
    target.cangweiNormalNumTv = Utils.findRequiredViewAsType(source, R.id.cangwei_normal_num_tv, "field 'cangweiNormalNumTv'", TextView.class);
    target.cangweiImperfectNumTv = Utils.findRequiredViewAsType(source, R.id.cangwei_imperfect_num_tv, "field 'cangweiImperfectNumTv'", TextView.class);
    target.cangweiCwnameTv = Utils.findRequiredViewAsType(source, R.id.cangwei_cwname_tv, "field 'cangweiCwnameTv'", TextView.class);
    target.llyItemLl = Utils.findRequiredViewAsType(source, R.id.lly_item_ll, "field 'llyItemLl'", LinearLayout.class);
    target.cangweiNormalNumTvLock = Utils.findRequiredViewAsType(source, R.id.cangwei_normal_num_tv_lock, "field 'cangweiNormalNumTvLock'", TextView.class);
    target.cangweiImperfectNumTvLock = Utils.findRequiredViewAsType(source, R.id.cangwei_imperfect_num_tv_lock, "field 'cangweiImperfectNumTvLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiPositionAdapter.MyViewHolder target = this.target;
    // Only one unbind is allowed. The target is nulled before the fields, so a repeat call ends at
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cangweiNormalNumTv = null;
    target.cangweiImperfectNumTv = null;
    target.cangweiCwnameTv = null;
    target.llyItemLl = null;
    target.cangweiNormalNumTvLock = null;
    target.cangweiImperfectNumTvLock = null;
  }
}
