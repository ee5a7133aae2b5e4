/*
 * Connects each annotated view field of CheckQuickSaleReturnCancelDetailActivity to its view in
 * the inflated layout, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as the root; the two-argument one looks every id up under the
 * root it is given. unbind may run only once: a second call throws. It nulls each field so the
 * activity no longer holds its views.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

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

/**
 * ButterKnife.bind(this) in the activity's onCreate finds this class by its name, so the name has
 * to stay the activity name plus _ViewBinding.
 */
public class CheckQuickSaleReturnCancelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private CheckQuickSaleReturnCancelDetailActivity target;

  @UiThread
  public CheckQuickSaleReturnCancelDetailActivity_ViewBinding(CheckQuickSaleReturnCancelDetailActivity target) {
    // The decor view is the window root, so lookups see the layout set by setContentView; this is
    // why binding has to follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckQuickSaleReturnCancelDetailActivity_ViewBinding(CheckQuickSaleReturnCancelDetailActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so no type check applies to it; the other lookups
    // pass a class and are checked against it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each lookup fails with the quoted field description when the id is missing from the layout
    // or the view has another type. A layout change that drops or retypes any of these ids
    // therefore breaks the activity at bind time.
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
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderSupplier = Utils.findRequiredViewAsType(source, R.id.tv_order_supplier, "field 'tvOrderSupplier'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
    target.ivOrderReturnStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_return_status, "field 'ivOrderReturnStatus'", ImageView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvManCheck = Utils.findRequiredViewAsType(source, R.id.tv_man_check, "field 'tvManCheck'", TextView.class);
    target.llCheckLayout = Utils.findRequiredViewAsType(source, R.id.ll_check_layout, "field 'llCheckLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvCheckRemark = Utils.findRequiredViewAsType(source, R.id.tv_check_remark, "field 'tvCheckRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckQuickSaleReturnCancelDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself drops its reference to the activity.
    this.target = null;

    // Every field set in the constructor is reset here; a new @BindView field needs a line in both
    // places.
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
    target.tvOrderType = null;
    target.tvOrderSupplier = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvCreateDate = null;
    target.tvMan = null;
    target.ivOrderReturnStatus = null;
    target.tvCheckDate = null;
    target.tvManCheck = null;
    target.llCheckLayout = null;
    target.recyclerview = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;
    target.tvCheckRemark = null;
  }
}
