/*
 * Looks up seven views of the phone-selection dialog layout by id and stores them in the matching
 * fields of the dialog's ViewHolder, then clears them again in unbind. The constructor runs on the
 * UI thread against the inflated dialog view. unbind works only once, because it drops the target
 * reference and a second call then throws.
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

public class SendStationListSelectPhoneDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. Setting it to null in unbind is how a repeated unbind is
   * detected.
   */
  private SendStationListSelectPhoneDialog.ViewHolder target;

  @UiThread
  public SendStationListSelectPhoneDialog$ViewHolder_ViewBinding(
      SendStationListSelectPhoneDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source or
    // the view is of another class. A layout change therefore fails here rather than as a later
    // null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.lvBoxNumber = Utils.findRequiredViewAsType(source, R.id.lv_box_number, "field 'lvBoxNumber'", MaxHeightListView.class);
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendStationListSelectPhoneDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the dialog's views after unbind.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.lvBoxNumber = null;
    target.dctvCancel = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
