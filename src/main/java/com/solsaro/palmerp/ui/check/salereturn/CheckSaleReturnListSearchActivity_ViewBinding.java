/*
 * Binds the view fields of a CheckSaleReturnListSearchActivity to views from its layout, and later
 * clears them. The constructor looks up each resource id under a root view and assigns the result
 * straight into the activity's fields. unbind() sets those same fields back to null. Each binding
 * object supports exactly one unbind call, so the constructor must run first and unbind at most
 * once after it.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind() when its
 * views are torn down.
 */
public class CheckSaleReturnListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null here marks the bindings as already cleared.
   */
  private CheckSaleReturnListSearchActivity target;

  @UiThread
  public CheckSaleReturnListSearchActivity_ViewBinding(CheckSaleReturnListSearchActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckSaleReturnListSearchActivity_ViewBinding(CheckSaleReturnListSearchActivity target,
      View source) {
    // The target is stored before any lookup. If a later lookup throws, this field is already set
    // and the fields assigned up to that point stay filled in.
    this.target = target;

    // Bound as a plain View with no cast. ButterKnife's findRequiredView throws
    // IllegalStateException when the id is absent, and puts the quoted field description into that
    // message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also casts to the given class. A view that exists but has a different
    // type fails with IllegalStateException instead of a ClassCastException.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCompanyNameShow = Utils.findRequiredViewAsType(source, R.id.tv_company_name_show, "field 'tvCompanyNameShow'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ivDelCompanyName = Utils.findRequiredViewAsType(source, R.id.iv_del_company_name, "field 'ivDelCompanyName'", ImageView.class);
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    // The start and end date text views and their matching clear icons are bound one after
    // another, like the other filter rows. Each id must still exist in the layout, or construction
    // stops at that line.
    target.tvCheckStartDate = Utils.findRequiredViewAsType(source, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
    target.ivDelCheckStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
    target.tvCheckEndDate = Utils.findRequiredViewAsType(source, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
    target.ivDelCheckEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvRegisterStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_register_status_show, "field 'tvRegisterStatusShow'", TextView.class);
    target.tvRegisterStatus = Utils.findRequiredViewAsType(source, R.id.tv_register_status, "field 'tvRegisterStatus'", TextView.class);
    target.ivDelRegisterStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_register_status, "field 'ivDelRegisterStatus'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvCheckManShow = Utils.findRequiredViewAsType(source, R.id.tv_check_man_show, "field 'tvCheckManShow'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    // Adding a new bound field means adding its lookup here and its matching null assignment in
    // unbind(). Without both, the activity would keep a stale view reference after teardown.
    target.ivDelCheckMan = Utils.findRequiredViewAsType(source, R.id.iv_del_check_man, "field 'ivDelCheckMan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSaleReturnListSearchActivity target = this.target;
    // A second call fails fast because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored reference before the fields, so this object no longer points at the
    // activity.
    this.target = null;

    // Nulls the fields in the same order as the constructor assigned them. After this, code in the
    // activity that touches any of these fields gets null.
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
    target.tvCompanyNameShow = null;
    target.tvCompanyName = null;
    target.ivDelCompanyName = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvCheckStartDate = null;
    target.ivDelCheckStartDate = null;
    target.tvCheckEndDate = null;
    target.ivDelCheckEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvRegisterStatusShow = null;
    target.tvRegisterStatus = null;
    target.ivDelRegisterStatus = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvCheckManShow = null;
    target.tvCheckMan = null;
    target.ivDelCheckMan = null;
  }
}
