/*
 * Attaches a WareHouseLowerShelfSelectPartDialog.ViewHolder to the views of an inflated layout,
 * and detaches it again. The constructor finds six required views by id under the source view and
 * assigns them; lvList is typed as MaxHeightRecyclerView. unbind clears the target and all the
 * fields, and it is meant for a single call.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseLowerShelfSelectPartDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Setting it to null in unbind is what marks the binding as cleared.
   */
  private WareHouseLowerShelfSelectPartDialog.ViewHolder target;

  @UiThread
  public WareHouseLowerShelfSelectPartDialog$ViewHolder_ViewBinding(
      WareHouseLowerShelfSelectPartDialog.ViewHolder target, View source) {
    this.target = target;

    // Every view is required. If the id is absent or the view has another type, ButterKnife's
    // helper throws and names the quoted field, so the layout must define all six ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MaxHeightRecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  public void unbind() {
    WareHouseLowerShelfSelectPartDialog.ViewHolder target = this.target;
    // Calling unbind twice throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the layout's views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
