/*
 * Connects the finish dialog's ViewHolder fields to the views of its inflated layout, and later
 * releases them. The constructor, reached through ButterKnife.bind in the ViewHolder, finds each
 * view by id and assigns it to the field of the same name, and unbind sets them all back to null.
 * The stored target links the two methods, and only one unbind is allowed per binding.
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

public class WarehousePrepareTradeFinishDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, after which a further unbind is rejected.
   */
  private WarehousePrepareTradeFinishDialog.ViewHolder target;

  @UiThread
  public WarehousePrepareTradeFinishDialog$ViewHolder_ViewBinding(
      WarehousePrepareTradeFinishDialog.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws IllegalStateException naming the quoted
    // field, so the layout must supply every id below with these exact types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
    target.tvWaitPrepareNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_prepare_num, "field 'tvWaitPrepareNum'", TextView.class);
    // The remark field must be an EditText, because the dialog reads its text and listens for
    // edits.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousePrepareTradeFinishDialog.ViewHolder target = this.target;
    // Nulling target first makes a second call fail here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.tvTipShow = null;
    target.tvWaitPrepareNum = null;
    target.tvRemark = null;
    target.ivDelRemark = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
