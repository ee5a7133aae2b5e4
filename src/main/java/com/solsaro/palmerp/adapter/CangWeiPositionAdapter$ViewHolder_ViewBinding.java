/*
 * Binds the nested position-row holder of CangWeiPositionAdapter to its views: the position name,
 * the stock and defective counts with their lock texts, and the clickable row layout. unbind nulls
 * each field and rejects a second call.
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

public class CangWeiPositionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CangWeiPositionAdapter.ViewHolder target;

  @UiThread
  public CangWeiPositionAdapter$ViewHolder_ViewBinding(CangWeiPositionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type, so the nested layout must contain all six ids.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvZhengchang = Utils.findRequiredViewAsType(source, R.id.tv_zhengchang, "field 'tvZhengchang'", TextView.class);
    target.tvCanci = Utils.findRequiredViewAsType(source, R.id.tv_canci, "field 'tvCanci'", TextView.class);
    target.itemCangwei = Utils.findRequiredViewAsType(source, R.id.item_cangwei, "field 'itemCangwei'", LinearLayout.class);
    target.tvZhengchangLock = Utils.findRequiredViewAsType(source, R.id.tv_zhengchang_lock, "field 'tvZhengchangLock'", TextView.class);
    target.tvCanciLock = Utils.findRequiredViewAsType(source, R.id.tv_canci_lock, "field 'tvCanciLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiPositionAdapter.ViewHolder target = this.target;
    // The target is copied to a local and nulled before the fields are cleared, so a repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.tvZhengchang = null;
    target.tvCanci = null;
    target.itemCangwei = null;
    target.tvZhengchangLock = null;
    target.tvCanciLock = null;
  }
}
