/*
 * Binds the twenty-two views of the offset screen's layout to DispatchWaitOffsetActivity's fields
 * and clears them later. The activity's ButterKnife.bind(this) call, made right after
 * setContentView, reaches the one-argument constructor, which passes the window's decor view on as
 * the search root. The two-argument constructor then looks up each id, checks its class and stores
 * it. unbind must run at most once; it drops the target and nulls every field it set. The
 * activity's initUI reads titleNameText, rcvPart and tvShowDetail, so these lookups have to finish
 * before initUI runs.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DispatchWaitOffsetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on a null here to detect a second
   * call.
   */
  private DispatchWaitOffsetActivity target;

  @UiThread
  public DispatchWaitOffsetActivity_ViewBinding(DispatchWaitOffsetActivity target) {
    // Until setContentView has run, the decor view holds none of these ids and the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitOffsetActivity_ViewBinding(DispatchWaitOffsetActivity target, View source) {
    this.target = target;

    // The only untyped lookup, because statusBarView is declared as a plain View.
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
    // Header part fields; a missing id or a view of another class throws IllegalStateException
    // naming the field in this string.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvYiNum = Utils.findRequiredViewAsType(source, R.id.tv_yi_num, "field 'tvYiNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.ivDelWarehouseName = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_name, "field 'ivDelWarehouseName'", ImageView.class);
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
    // rcvPart must be a RecyclerView, since the activity sets its layout manager and adapter right
    // after binding.
    target.rcvPart = Utils.findRequiredViewAsType(source, R.id.rcv_part, "field 'rcvPart'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitOffsetActivity target = this.target;
    // Fails on a second call; nulling target before the field resets means any repeat reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With every field nulled, the activity keeps no references into the view tree it was bound
    // to.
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
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvShenNum = null;
    target.tvPartNumber = null;
    target.tvYiNum = null;
    target.tvDaiNum = null;
    target.tvWarehouseName = null;
    target.ivDelWarehouseName = null;
    target.tvShowDetail = null;
    target.rcvPart = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
