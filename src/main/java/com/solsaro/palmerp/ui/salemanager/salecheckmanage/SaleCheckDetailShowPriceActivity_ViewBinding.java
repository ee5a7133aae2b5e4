/*
 * Connects each field of SaleCheckDetailShowPriceActivity to the view with the matching id under a
 * root view, and clears those fields again in unbind. Nothing here attaches listeners; the
 * activity only reads and writes these views after binding.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleCheckDetailShowPriceActivity_ViewBinding implements Unbinder {
  /**
   * Held from binding until unbind; null marks the bindings as already cleared.
   */
  private SaleCheckDetailShowPriceActivity target;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views once setContentView
   * has inflated the layout, which is why the activity binds right after that call.
   */
  @UiThread
  public SaleCheckDetailShowPriceActivity_ViewBinding(SaleCheckDetailShowPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCheckDetailShowPriceActivity_ViewBinding(SaleCheckDetailShowPriceActivity target,
      View source) {
    this.target = target;

    // The field type is plain View, so no cast is needed; every lookup below fails with an error
    // naming the field if the id is absent from the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed lookup also fails if the view found is not of the given class, for example if the
    // view with id backBtn were not an ImageView.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.tvTotalPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_total_price_two, "field 'tvTotalPriceTwo'", TextView.class);
    target.tvBalancePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_balance_price_two, "field 'tvBalancePriceTwo'", TextView.class);
    target.tvOverduePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price_two, "field 'tvOverduePriceTwo'", TextView.class);
    target.llRowTwo = Utils.findRequiredViewAsType(source, R.id.ll_row_two, "field 'llRowTwo'", LinearLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvZongShop = Utils.findRequiredViewAsType(source, R.id.tv_zong_shop, "field 'tvZongShop'", TextView.class);
    target.tvTotalPriceZong = Utils.findRequiredViewAsType(source, R.id.tv_total_price_zong, "field 'tvTotalPriceZong'", TextView.class);
    target.tvBalancePriceZong = Utils.findRequiredViewAsType(source, R.id.tv_balance_price_zong, "field 'tvBalancePriceZong'", TextView.class);
    // The merchant-wide total row, whose visibility the activity switches on its first balance
    // response.
    target.llTotalShop = Utils.findRequiredViewAsType(source, R.id.ll_total_shop, "field 'llTotalShop'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind have to call this version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleCheckDetailShowPriceActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one nulled target before
    // clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any access to these fields in the activity reads null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvType = null;
    target.tvTotalPrice = null;
    target.tvBalancePrice = null;
    target.tvOverduePrice = null;
    target.tvTypeTwo = null;
    target.tvTotalPriceTwo = null;
    target.tvBalancePriceTwo = null;
    target.tvOverduePriceTwo = null;
    target.llRowTwo = null;
    target.shdzAddThree = null;
    target.tvZongShop = null;
    target.tvTotalPriceZong = null;
    target.tvBalancePriceZong = null;
    target.llTotalShop = null;
  }
}
