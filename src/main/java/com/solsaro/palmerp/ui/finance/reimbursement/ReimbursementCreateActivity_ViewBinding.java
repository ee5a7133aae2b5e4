/*
 * Binds the views of the reimbursement create screen to fields of ReimbursementCreateActivity.
 * These are a title bar with back and right-side buttons, creator, item count and total labels, an
 * item container, bottom cancel and confirm buttons and a remark entry. Construction looks up
 * every id in one pass and fails if any is missing, and unbind later nulls the same fields. The
 * one-argument constructor reads the activity's window, so it only works once the layout is
 * attached.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class ReimbursementCreateActivity_ViewBinding implements Unbinder {
  private ReimbursementCreateActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   * Before that, the lookups below find nothing and throw IllegalStateException.
   */
  @UiThread
  public ReimbursementCreateActivity_ViewBinding(ReimbursementCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimbursementCreateActivity_ViewBinding(ReimbursementCreateActivity target, View source) {
    this.target = target;

    // statusBarView is found without a type cast, so the field only needs to be a plain View.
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
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivAddItem = Utils.findRequiredViewAsType(source, R.id.iv_add_item, "field 'ivAddItem'", ImageView.class);
    target.llReimbursementItem = Utils.findRequiredViewAsType(source, R.id.ll_reimbursement_item, "field 'llReimbursementItem'", LinearLayout.class);
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvConfireOut = Utils.findRequiredViewAsType(source, R.id.dctv_confire_out, "field 'dctvConfireOut'", DrawableCenterTextView.class);
    target.llNewBottom = Utils.findRequiredViewAsType(source, R.id.ll_new_bottom, "field 'llNewBottom'", LinearLayout.class);
    // These remark ids are the same ones the item row binding looks up. Searching from the decor
    // view returns the first view with each id in traversal order, so which remark entry gets
    // bound depends on where matching views sit in the tree at construction time.
    target.tvItemRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_item_remark_show, "field 'tvItemRemarkShow'", TextView.class);
    target.etItemRemark = Utils.findRequiredViewAsType(source, R.id.et_item_remark, "field 'etItemRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
  }

  /**
   * Nulls every activity view field so the views are no longer held through the activity. A second
   * call throws because target is already null, and overrides must call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReimbursementCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the resets so this object stops referencing the activity; the resets below
    // use the local copy.
    this.target = null;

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
    target.tvCreateMan = null;
    target.tvItemNum = null;
    target.tvTotalPrice = null;
    target.ivAddItem = null;
    target.llReimbursementItem = null;
    target.dctvCancel = null;
    target.dctvConfireOut = null;
    target.llNewBottom = null;
    target.tvItemRemarkShow = null;
    target.etItemRemark = null;
    target.ivDelRemark = null;
  }
}
