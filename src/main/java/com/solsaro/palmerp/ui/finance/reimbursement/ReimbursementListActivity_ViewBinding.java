/*
 * Binds the reimbursement list screen's views to fields of ReimbursementListActivity and later
 * clears them. The constructor looks up each view by id under one root view and stores it on the
 * target activity. unbind() nulls those same fields so the activity stops holding its views. The
 * binding keeps the activity reference only until unbind(), so unbind may run just once per
 * binding.
 */
package com.solsaro.palmerp.ui.finance.reimbursement;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ReimbursementListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; null means unbind() has already run.
   */
  private ReimbursementListActivity target;

  @UiThread
  public ReimbursementListActivity_ViewBinding(ReimbursementListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in its window; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReimbursementListActivity_ViewBinding(ReimbursementListActivity target, View source) {
    // Each lookup below throws IllegalStateException naming the field when the id is absent under
    // source or the view has another type, so construction either fills every field or stops.
    this.target = target;

    // The only lookup without a type check, because the field is a plain View.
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
    target.cbMine = Utils.findRequiredViewAsType(source, R.id.cb_mine, "field 'cbMine'", CheckBox.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    // Cast to the XRecyclerView library class, so the layout must use that widget for this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    target.tvTabUncheck = Utils.findRequiredViewAsType(source, R.id.tv_tab_uncheck, "field 'tvTabUncheck'", TextView.class);
    target.tvTabHascheck = Utils.findRequiredViewAsType(source, R.id.tv_tab_hascheck, "field 'tvTabHascheck'", TextView.class);
    target.tvTabRefuse = Utils.findRequiredViewAsType(source, R.id.tv_tab_refuse, "field 'tvTabRefuse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReimbursementListActivity target = this.target;
    // A second unbind() call on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before the fields are nulled makes any later call hit the check
    // above.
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
    target.cbMine = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTabAll = null;
    target.tvTabUncheck = null;
    target.tvTabHascheck = null;
    target.tvTabRefuse = null;
  }
}
