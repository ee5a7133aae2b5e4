/*
 * Binds the views of a PartMaintainOeTipDialog.ViewHolder from a source layout by id and clears
 * them again on unbind.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartMaintainOeTipDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, which is how a second unbind is detected.
   */
  private PartMaintainOeTipDialog.ViewHolder target;

  @UiThread
  public PartMaintainOeTipDialog$ViewHolder_ViewBinding(PartMaintainOeTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butter Knife throw,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PartMaintainOeTipDialog.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder outlive its layout without keeping those views
    // reachable.
    target.tvTitle = null;
    target.ivClose = null;
    target.tvContent = null;
    target.selectCheckBox = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
