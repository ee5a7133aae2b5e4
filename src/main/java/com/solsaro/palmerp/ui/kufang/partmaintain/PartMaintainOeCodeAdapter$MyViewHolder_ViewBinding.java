/*
 * Finds the nine views of one relation-code row inside that row's item view and stores them in a
 * PartMaintainOeCodeAdapter.MyViewHolder. No listeners are attached here; the adapter sets them
 * each time a row is bound. unbind nulls every field and may be called only once.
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

public class PartMaintainOeCodeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PartMaintainOeCodeAdapter.MyViewHolder target;

  /**
   * source is the row's item view, so each id is looked up only inside that row; a missing id
   * throws with the field named in the description.
   */
  @UiThread
  public PartMaintainOeCodeAdapter$MyViewHolder_ViewBinding(PartMaintainOeCodeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvRelationCode = Utils.findRequiredViewAsType(source, R.id.tv_relation_code, "field 'tvRelationCode'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSuCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_su_code_show, "field 'tvSuCodeShow'", TextView.class);
    target.tvShiCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_shi_code_show, "field 'tvShiCodeShow'", TextView.class);
    target.tvFacCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_fac_code_show, "field 'tvFacCodeShow'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainOeCodeAdapter.MyViewHolder target = this.target;
    // Throws on a repeated call, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvRelationCode = null;
    target.ivEdit = null;
    target.ivClose = null;
    target.tvSuCodeShow = null;
    target.tvShiCodeShow = null;
    target.tvFacCodeShow = null;
    target.selectCheckBox = null;
    target.tvRemark = null;
  }
}
