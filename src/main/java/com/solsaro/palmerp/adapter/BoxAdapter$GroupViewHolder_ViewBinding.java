/*
 * Connects each view field of a BoxAdapter group holder to the view with the matching id inside
 * the row, and sets those fields back to null on unbind. The constructor fills the fields, and
 * unbind can succeed only once after that.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BoxAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BoxAdapter.GroupViewHolder target;

  @UiThread
  public BoxAdapter$GroupViewHolder_ViewBinding(BoxAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or the view has another type, and the
    // quoted text names the field in that message. The row layout must therefore contain all six
    // ids.
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyExpand = Utils.findRequiredViewAsType(source, R.id.lly_expand, "field 'llyExpand'", LinearLayout.class);
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llyBoxItem = Utils.findRequiredViewAsType(source, R.id.lly_box_item, "field 'llyBoxItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxAdapter.GroupViewHolder target = this.target;
    // A repeated unbind fails here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.ivExpand = null;
    target.llyExpand = null;
    target.llOrderList = null;
    target.llyBoxItem = null;
  }
}
