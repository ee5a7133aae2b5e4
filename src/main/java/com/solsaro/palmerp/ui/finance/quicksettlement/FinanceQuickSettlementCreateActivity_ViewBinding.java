/*
 * Finds the views of the FinanceQuickSettlementCreateActivity layout by resource id and stores
 * them in the activity's fields, and clears those fields again on unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one, so every lookup searches the
 * whole window. Each of the 24 lookups is required, and a missing id or a view of another class
 * stops construction with the field name in the error message. The activity can read these fields
 * only after binding, and unbind may run only once per binding.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FinanceQuickSettlementCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null afterwards; unbind relies on
   * that null to detect a second call.
   */
  private FinanceQuickSettlementCreateActivity target;

  @UiThread
  public FinanceQuickSettlementCreateActivity_ViewBinding(
      FinanceQuickSettlementCreateActivity target) {
    // The ids below are found only if the activity's layout is already in its window, so this
    // constructor has to run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceQuickSettlementCreateActivity_ViewBinding(
      FinanceQuickSettlementCreateActivity target, View source) {
    // Stored before the lookups so that unbind later clears the fields on this same instance.
    this.target = target;

    // A plain View lookup with no type check, unlike the typed lookups that follow.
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
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'tvEndPrice'", TextView.class);
    target.tvGouNum = Utils.findRequiredViewAsType(source, R.id.tv_gou_num, "field 'tvGouNum'", TextView.class);
    target.tvGouPrice = Utils.findRequiredViewAsType(source, R.id.tv_gou_price, "field 'tvGouPrice'", TextView.class);
    // Bound as a LinearLayout, not a TextView, so code using this field has to treat it as a
    // container.
    target.tvGouSelect = Utils.findRequiredViewAsType(source, R.id.tv_gou_select, "field 'tvGouSelect'", LinearLayout.class);
    target.tvRegisterSelect = Utils.findRequiredViewAsType(source, R.id.tv_register_select, "field 'tvRegisterSelect'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTotalPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_total_price_show, "field 'tvTotalPriceShow'", TextView.class);
    target.tvDiscountPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_show, "field 'tvDiscountPriceShow'", TextView.class);
    target.tvEndPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_end_price_show, "field 'tvEndPriceShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    FinanceQuickSettlementCreateActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds views of
    // its window through them. A new binding needs a matching line both in the constructor and
    // here.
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
    target.tvCompanyName = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.tvEndPrice = null;
    target.tvGouNum = null;
    target.tvGouPrice = null;
    target.tvGouSelect = null;
    target.tvRegisterSelect = null;
    target.llContentView = null;
    target.tvClear = null;
    target.tvSubmit = null;
    target.tvTotalPriceShow = null;
    target.tvDiscountPriceShow = null;
    target.tvEndPriceShow = null;
  }
}
