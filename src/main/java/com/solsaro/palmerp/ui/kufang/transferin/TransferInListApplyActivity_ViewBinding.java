/*
 * Connects TransferInListApplyActivity's views to its fields, and later disconnects them: the
 * title bar, the three totals, the warehouse picker, the remark box and the recycler list. The
 * one-argument constructor passes the window's decor view to the two-argument constructor. That
 * constructor looks up every id as required, so binding fails with an exception if a view is
 * missing or has the wrong class. The activity binds in onCreate before initUI reads any of these
 * fields. unbind clears each field once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferInListApplyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null means unbind has already run.
   */
  private TransferInListApplyActivity target;

  @UiThread
  public TransferInListApplyActivity_ViewBinding(TransferInListApplyActivity target) {
    // Using the decor view as the search root reaches every view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInListApplyActivity_ViewBinding(TransferInListApplyActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so only its presence is checked, not its class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // tvSendPoint must be a TextView because the activity sets its text and compound icons.
    // tvRemark must be an EditText, since submitData reads the remark from it.
    target.tvSendPoint = Utils.findRequiredViewAsType(source, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    // The recycler must be an XRecyclerView, because initUI calls its pull-refresh and load-more
    // switches.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListApplyActivity target = this.target;
    // The check runs before any field is touched, so a repeated unbind throws without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTotalItem = null;
    target.tvTotalNum = null;
    target.tvTotalPrice = null;
    target.tvSendPoint = null;
    target.tvRemark = null;
    target.recyclerview = null;
  }
}
