/*
 * Puts the select icon, the text and the container of a BuyVipTopAdapter.ViewHolder row into the
 * holder's fields, and nulls them on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name plus "_ViewBinding" and calls this constructor.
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

public class BuyVipTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyVipTopAdapter.ViewHolder target;

  @UiThread
  public BuyVipTopAdapter$ViewHolder_ViewBinding(BuyVipTopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvConent = Utils.findRequiredViewAsType(source, R.id.tv_conent, "field 'tvConent'", TextView.class);
    target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets a second unbind be detected and
    // rejected with an exception.
    BuyVipTopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvConent = null;
    target.llyParent = null;
  }
}
