/*
 * Connects the four child views of a MasterPorterListAdapter row to its ViewHolder fields: name,
 * location, edit icon and row container. The constructor finds each one by id under the row's root
 * view and checks its type. unbind nulls the fields again, and it may be called only once per
 * binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MasterPorterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is cleared on unbind, so a later unbind can tell that the bindings are already
   * gone.
   */
  private MasterPorterListAdapter.ViewHolder target;

  @UiThread
  public MasterPorterListAdapter$ViewHolder_ViewBinding(MasterPorterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ivXiugai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    // The row container is the view that takes whole-row taps.
    target.itemMasterPorter = Utils.findRequiredViewAsType(source, R.id.item_master_porter, "field 'itemMasterPorter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterPorterListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the holder's references to the row views.
    target.tvName = null;
    target.tvLocation = null;
    target.ivXiugai = null;
    target.itemMasterPorter = null;
  }
}
