/*
 * Connects KufangCheckLockPartShowActivity's @BindView fields to its layout views, in the
 * ButterKnife binding pattern. A constructor finds each view by id under a root view and stores it
 * in the matching field of the activity. unbind later sets every one of those fields back to null.
 * The activity must already have called setContentView, or the lookups find nothing.
 */
package com.solsaro.palmerp.ui.kufang.check;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class KufangCheckLockPartShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null means the bindings are cleared.
   */
  private KufangCheckLockPartShowActivity target;

  @UiThread
  public KufangCheckLockPartShowActivity_ViewBinding(KufangCheckLockPartShowActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckLockPartShowActivity_ViewBinding(KufangCheckLockPartShowActivity target,
      View source) {
    // Kept so that unbind can reach the same activity's fields later.
    this.target = target;

    // statusBarView is stored as a plain View, so this lookup needs no type cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each AsType lookup also casts the view to the field's declared class. The quoted text names
    // the field in the error raised when the id is absent from the layout.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvLockShow = Utils.findRequiredViewAsType(source, R.id.tv_lock_show, "field 'tvLockShow'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", RecyclerView.class);
    target.dctvClose = Utils.findRequiredViewAsType(source, R.id.dctv_close, "field 'dctvClose'", DrawableCenterTextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
    target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckLockPartShowActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which makes any later unbind call fail at the check
    // above.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so no view field can be
    // used after unbind without binding again.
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
    target.tvLockShow = null;
    target.rcyBusiness = null;
    target.dctvClose = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.tvStockAmountLock = null;
    target.tvStockDefectiveAmountLock = null;
  }
}
