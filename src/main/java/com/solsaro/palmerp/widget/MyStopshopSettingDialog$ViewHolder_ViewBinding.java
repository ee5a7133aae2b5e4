/*
 * Connects the fields of the dialog's ViewHolder to the views of the inflated dialog layout, and
 * later cuts those links. The constructor runs when the holder binds itself to its root view. It
 * looks up each view by id under the given source view and stores it in the matching field, and
 * unbind then clears every one of those fields. Both steps must run on the UI thread, and unbind
 * may run at most once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class MyStopshopSettingDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as spent.
   */
  private MyStopshopSettingDialog.ViewHolder target;

  @UiThread
  public MyStopshopSettingDialog$ViewHolder_ViewBinding(MyStopshopSettingDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's tree for the id and casts the view to the stated
    // class. It throws with the quoted field name when the view is absent or has another type, so
    // a layout missing any of these ten ids fails at bind time rather than later through a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvLogisticInfo = Utils.findRequiredViewAsType(source, R.id.lv_logistic_info, "field 'lvLogisticInfo'", MaxHeightListView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStopshopSettingDialog.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so they are no longer
    // reachable through it.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvLogisticInfo = null;
    target.selectCheckBox = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.llRootView = null;
    target.etInputContent = null;
    target.ivClean = null;
  }
}
