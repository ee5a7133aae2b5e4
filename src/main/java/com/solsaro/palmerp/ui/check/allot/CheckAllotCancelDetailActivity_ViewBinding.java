/*
 * Connects the detail screen's view fields to views in its layout and disconnects them later.
 * Construction looks up each id under a root view and writes the match into the activity field of
 * the same name. Each listed field is set unless a lookup fails. unbind nulls the same fields and
 * the stored target. Construction must come after the activity's content view is set, because the
 * lookups run against the window's view tree. unbind works once per instance.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CheckAllotCancelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which activity to clear; null marks this binding as already
   * released.
   */
  private CheckAllotCancelDetailActivity target;

  /**
   * Uses the window's decor view as the search root, which holds the whole layout set with
   * setContentView, so the activity does not have to pass a view of its own.
   */
  @UiThread
  public CheckAllotCancelDetailActivity_ViewBinding(CheckAllotCancelDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets a caller limit the lookups to a subtree. Lookups run
   * in the order below, and the first id that is not found throws, leaving the fields before it
   * already assigned.
   */
  @UiThread
  public CheckAllotCancelDetailActivity_ViewBinding(CheckAllotCancelDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is typed as a plain View, so it needs no class check. The other lookups also
    // cast, and a view of the wrong class fails with an error naming the field from the
    // description string.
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
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_order_warehouse, "field 'tvOrderWarehouse'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvBusinessMan = Utils.findRequiredViewAsType(source, R.id.tv_business_man, "field 'tvBusinessMan'", TextView.class);
    target.tvBusinessDate = Utils.findRequiredViewAsType(source, R.id.tv_business_date, "field 'tvBusinessDate'", TextView.class);
    // The list is bound as XRecyclerView, so the layout must use that class for this id rather
    // than a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
    target.ivExpandCheck = Utils.findRequiredViewAsType(source, R.id.iv_expand_check, "field 'ivExpandCheck'", ImageView.class);
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.llExpandLayout = Utils.findRequiredViewAsType(source, R.id.ll_expand_layout, "field 'llExpandLayout'", LinearLayout.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the check and the nulling below
    // use one reference. A second call finds null and throws instead of quietly doing nothing.
    CheckAllotCancelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; code that touches
    // these fields after unbind gets null.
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
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvOrderDate = null;
    target.tvOrderWarehouse = null;
    target.tvType = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.ivExpand = null;
    target.tvMchName = null;
    target.tvBusinessMan = null;
    target.tvBusinessDate = null;
    target.recyclerview = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;
    target.tvCheckDate = null;
    target.tvManCheck = null;
    target.ivExpandCheck = null;
    target.llCheckLayout = null;
    target.llHeadLayout = null;
    target.llExpandLayout = null;
    target.tvCheckRemark = null;
  }
}
