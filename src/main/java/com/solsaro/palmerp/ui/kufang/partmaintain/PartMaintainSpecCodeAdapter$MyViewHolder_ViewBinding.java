/*
 * Connects the seven views of a spec-code list row to the fields of
 * PartMaintainSpecCodeAdapter.MyViewHolder when the holder is built, and nulls them again in
 * unbind. No click listeners are attached here; the adapter sets those itself on every bind.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainSpecCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartMaintainSpecCodeAdapter.MyViewHolder target;

  /**
   * source is the inflated row, and every lookup throws if that row has no view with the given id
   * or the view has the wrong type.
   */
  @UiThread
  public PartMaintainSpecCodeAdapter$MyViewHolder_ViewBinding(
      PartMaintainSpecCodeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvRelationCode = Utils.findRequiredViewAsType(source, R.id.tv_relation_code, "field 'tvRelationCode'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSuCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_su_code_show, "field 'tvSuCodeShow'", TextView.class);
    target.tvShiCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_shi_code_show, "field 'tvShiCodeShow'", TextView.class);
    target.tvFacCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_fac_code_show, "field 'tvFacCodeShow'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    // Clearing the target before the fields means a second unbind finds null and throws instead of
    // nulling the fields again.
    PartMaintainSpecCodeAdapter.MyViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvRelationCode = null;
    target.ivEdit = null;
    target.ivClose = null;
    target.tvSuCodeShow = null;
    target.tvShiCodeShow = null;
    target.tvFacCodeShow = null;
  }
}
