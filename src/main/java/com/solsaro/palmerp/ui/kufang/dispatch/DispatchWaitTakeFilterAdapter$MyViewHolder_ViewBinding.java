/*
 * Fills the three view fields of a DispatchWaitTakeFilterAdapter.MyViewHolder by resource id when
 * the holder binds, and nulls them in unbind. Each lookup throws if its id is missing from the row
 * or the view has another type. A second unbind throws, because the first call clears target
 * before the fields.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitTakeFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DispatchWaitTakeFilterAdapter.MyViewHolder target;

  @UiThread
  public DispatchWaitTakeFilterAdapter$MyViewHolder_ViewBinding(
      DispatchWaitTakeFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitTakeFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivSelect = null;
    target.tvClientName = null;
    target.llContentView = null;
  }
}
