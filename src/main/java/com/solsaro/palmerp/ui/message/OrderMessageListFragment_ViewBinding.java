/*
 * Finds the fragment's list view and empty-state image in the root view passed to the constructor,
 * and unbind clears both fields. There is no decor-view constructor, so the caller must supply the
 * inflated root view.
 */
package com.solsaro.palmerp.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderMessageListFragment_ViewBinding implements Unbinder {
  private OrderMessageListFragment target;

  @UiThread
  public OrderMessageListFragment_ViewBinding(OrderMessageListFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.frag_message_list, "field 'listView'", ListView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.listView = null;
    target.ivEmpty = null;
  }
}
