/*
 * Looks up eleven views in QuickListDialogActivity's layout and stores them, cast to their
 * expected types, in the activity's fields, and unbind() later nulls those same fields. No click
 * listeners are set here, so the activity gets only the view references, and the binding can be
 * cleared just once.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class QuickListDialogActivity_ViewBinding implements Unbinder {
  private QuickListDialogActivity target;

  @UiThread
  public QuickListDialogActivity_ViewBinding(QuickListDialogActivity target) {
    // Binds against the window's decor view, so this constructor works only after the activity's
    // content view is in place; an id that is not found throws IllegalStateException naming the
    // field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickListDialogActivity_ViewBinding(QuickListDialogActivity target, View source) {
    this.target = target;

    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    // tvSendRemark is cast to EditText; if the layout holds another type under tv_send_remark, the
    // type check throws at bind time.
    target.tvSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_send_remark, "field 'tvSendRemark'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivDelSendRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_send_remark, "field 'ivDelSendRemark'", ImageView.class);
    target.tvWechatSend = Utils.findRequiredViewAsType(source, R.id.tv_wechat_send, "field 'tvWechatSend'", TextView.class);
    target.llWechatSendLayout = Utils.findRequiredViewAsType(source, R.id.ll_wechat_send_layout, "field 'llWechatSendLayout'", LinearLayout.class);
    target.cbSendUser = Utils.findRequiredViewAsType(source, R.id.cb_send_user, "field 'cbSendUser'", CheckBox.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind() fail at the
    // check below instead of silently clearing again.
    QuickListDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's view tree be freed even if the activity object
    // outlives it.
    target.tvSendNum = null;
    target.tvSendUserName = null;
    target.tvSendDate = null;
    target.tvSendRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.ivDelSendRemark = null;
    target.tvWechatSend = null;
    target.llWechatSendLayout = null;
    target.cbSendUser = null;
    target.llContentView = null;
  }
}
