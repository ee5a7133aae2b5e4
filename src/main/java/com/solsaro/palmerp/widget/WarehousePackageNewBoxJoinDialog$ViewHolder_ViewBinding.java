/*
 * Fills in and clears the view fields of the box-merge dialog's ViewHolder, including its
 * height-limited list. The constructor finds each of the eight views by id in the inflated layout
 * and casts it to the field's type, throwing through ButterKnife if any is missing or mistyped.
 * unbind first drops the holder reference, then nulls each field, and throws on a second call.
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

public class WarehousePackageNewBoxJoinDialog$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private WarehousePackageNewBoxJoinDialog.ViewHolder target;
  
  @UiThread
  public WarehousePackageNewBoxJoinDialog$ViewHolder_ViewBinding(WarehousePackageNewBoxJoinDialog.ViewHolder target, View view)
  {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(view, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    // Bound as MaxHeightListView, so the view with this id must be that widget or a subclass of
    // it.
    target.lvList = Utils.findRequiredViewAsType(view, R.id.lv_list, "field 'lvList'", MaxHeightListView.class);
    target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(view, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(view, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind()
  {
    WarehousePackageNewBoxJoinDialog.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvList = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
