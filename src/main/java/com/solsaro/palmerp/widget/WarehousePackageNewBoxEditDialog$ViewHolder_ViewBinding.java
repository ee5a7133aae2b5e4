/*
 * Looks up each view field of the dialog's ViewHolder by resource id when constructed and clears
 * those fields in unbind. The constructor must run before the holder's fields are read. Unbind can
 * succeed only once, because it nulls target and a second call finds null and throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can release the holder's views
 * through unbind.
 */
public class WarehousePackageNewBoxEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which marks the bindings as cleared.
   */
  private WarehousePackageNewBoxEditDialog.ViewHolder target;

  @UiThread
  public WarehousePackageNewBoxEditDialog$ViewHolder_ViewBinding(WarehousePackageNewBoxEditDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    target.edBoxLength = Utils.findRequiredViewAsType(source, R.id.ed_box_length, "field 'edBoxLength'", EditText.class);
    target.edBoxWidth = Utils.findRequiredViewAsType(source, R.id.ed_box_width, "field 'edBoxWidth'", EditText.class);
    target.edBoxHeight = Utils.findRequiredViewAsType(source, R.id.ed_box_height, "field 'edBoxHeight'", EditText.class);
    target.tvBoxUnitVolume = Utils.findRequiredViewAsType(source, R.id.tv_box_unit_volume, "field 'tvBoxUnitVolume'", TextView.class);
    target.tvBoxVolume = Utils.findRequiredViewAsType(source, R.id.tv_box_volume, "field 'tvBoxVolume'", TextView.class);
    target.edBoxWeight = Utils.findRequiredViewAsType(source, R.id.ed_box_weight, "field 'edBoxWeight'", EditText.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvVolumeUnit = Utils.findRequiredViewAsType(source, R.id.tv_volume_unit, "field 'tvVolumeUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePackageNewBoxEditDialog.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard trips on any later call.
    this.target = null;

    // Nulling each field drops the holder's references to the inflated views.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvBoxNumber = null;
    target.edBoxLength = null;
    target.edBoxWidth = null;
    target.edBoxHeight = null;
    target.tvBoxUnitVolume = null;
    target.tvBoxVolume = null;
    target.edBoxWeight = null;
    target.imageRecycleview = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
    target.tvVolumeUnit = null;
  }
}
