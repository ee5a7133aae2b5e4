/*
 * Connects each view field of a relation-code row holder to its widget inside the row's root view,
 * and later clears those fields again. The constructor does the lookups and remembers the holder;
 * unbind releases the holder and nulls all seven fields, and it may run only once per binding.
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

public class PartMaintainRelationCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private PartMaintainRelationCodeAdapter.MyViewHolder target;

  @UiThread
  public PartMaintainRelationCodeAdapter$MyViewHolder_ViewBinding(PartMaintainRelationCodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with an error naming the field, if the id is missing from the row
    // layout or the view has another type, so layout changes show up here rather than as later
    // null dereferences.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvRelationCode = Utils.findRequiredViewAsType(source, R.id.tv_relation_code, "field 'tvRelationCode'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSuCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_su_code_show, "field 'tvSuCodeShow'", TextView.class);
    target.tvShiCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_shi_code_show, "field 'tvShiCodeShow'", TextView.class);
    target.tvFacCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_fac_code_show, "field 'tvFacCodeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainRelationCodeAdapter.MyViewHolder target = this.target;
    // A second call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
