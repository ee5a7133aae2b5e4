/*
 * Fills the history result activity's view fields from a root view and clears them again on
 * unbind, following the same pattern as the other bindings in this package. Lookups run in order,
 * a missing or wrongly typed view throws on the first failure, and a second unbind throws because
 * the stored target is already null. No listeners are attached, so all event handling for these
 * views is set up by the activity itself.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsHistoryResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind relies on that to detect a
   * repeated call.
   */
  private DelivergoodsHistoryResultActivity target;

  @UiThread
  public DelivergoodsHistoryResultActivity_ViewBinding(DelivergoodsHistoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsHistoryResultActivity_ViewBinding(DelivergoodsHistoryResultActivity target,
      View source) {
    this.target = target;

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
    // XRecyclerView comes from a library; the layout must use that class at this id, not a plain
    // RecyclerView, or the typed lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    // Bound only as a field; this binding attaches no check-change listener, so the activity must
    // wire any reaction to the box being toggled.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvEditSend = Utils.findRequiredViewAsType(source, R.id.dctv_edit_send, "field 'dctvEditSend'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsHistoryResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding drops its activity reference even
    // though the fields are reset afterwards.
    this.target = null;

    // After these assignments every bound field is null, so a callback that reaches them after
    // unbind will throw.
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
    target.recyclerview = null;
    target.ivEmpty = null;
    target.dctvCreate = null;
    target.tvTotalShowScan = null;
    target.selectCheckBox = null;
    target.dctvEditSend = null;
  }
}
