/*
 * Fills in and later clears the view fields of the confirm dialog's ViewHolder. The constructor
 * looks up each of the eight views by id inside the inflated layout and casts it to the field's
 * type. ButterKnife's findRequiredViewAsType throws if a view is absent or of another type, so a
 * layout that lacks any of these ids fails at construction. unbind drops the holder reference,
 * nulls every field, and throws if called a second time.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehousePackageNewBoxJoinConfireDialog$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Holder whose fields are set here; it is null once unbind has run, and that is how a repeated
   * unbind is detected.
   */
  private WarehousePackageNewBoxJoinConfireDialog.ViewHolder target;
  
  @UiThread
  public WarehousePackageNewBoxJoinConfireDialog$ViewHolder_ViewBinding(WarehousePackageNewBoxJoinConfireDialog.ViewHolder target, View view)
  {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(view, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.cboxCheck = Utils.findRequiredViewAsType(view, R.id.cbox_check, "field 'cboxCheck'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(view, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(view, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }
  
  @CallSuper
  public void unbind()
  {
    WarehousePackageNewBoxJoinConfireDialog.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call hits the check above and throws.
    this.target = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.cboxCheck = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
