/*
 * Looks up each of the fourteen views of the re-count dialog's ViewHolder by id in the given root
 * view, casts it to the field's widget type and stores it in the holder, and nulls those same
 * references on unbind. All binding happens in the constructor. unbind works only once, because it
 * clears target and a second call throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WarehouseCheckProcessSubDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private WarehouseCheckProcessSubDialog.ViewHolder target;

  @UiThread
  public WarehouseCheckProcessSubDialog$ViewHolder_ViewBinding(
      WarehouseCheckProcessSubDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted text naming
    // the field, so the layout must contain every one of these ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    target.ivDelCheckMan = Utils.findRequiredViewAsType(source, R.id.iv_del_check_man, "field 'ivDelCheckMan'", ImageView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.ivDelCheckDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_date, "field 'ivDelCheckDate'", ImageView.class);
    // The layout's tv_position view must be editable, since it is cast to EditText.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", EditText.class);
    target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseCheckProcessSubDialog.ViewHolder target = this.target;
    // Throws instead of returning quietly, so a second unbind is reported as a caller error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvTipShow = null;
    target.tvCheckMan = null;
    target.ivDelCheckMan = null;
    target.tvCheckDate = null;
    target.ivDelCheckDate = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
