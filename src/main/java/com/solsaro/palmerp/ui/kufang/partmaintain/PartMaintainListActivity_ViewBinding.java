/*
 * Connects PartMaintainListActivity's fields to the views in its window. Clicks on the two tab
 * headers and on the search icon reach the activity's onViewClicked through debounced listeners.
 * The search icon has no field on the activity, so this class holds the only reference to it,
 * which unbind needs to detach its listener. unbind may run only once; it nulls every view field
 * and releases the three listener references.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartMaintainListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes a second unbind throw.
   */
  private PartMaintainListActivity target;

  private View view2131235450;

  private View view2131235439;

  private View view2131232229;

  @UiThread
  public PartMaintainListActivity_ViewBinding(PartMaintainListActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainListActivity_ViewBinding(final PartMaintainListActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // If the layout lacks this id, the exception names both the field and the onViewClicked method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_tab_name, "field 'tvTabName' and method 'onViewClicked'");
    target.tvTabName = Utils.castView(view, R.id.tv_tab_name, "field 'tvTabName'", DrawableCenterTextView.class);
    view2131235450 = view;
    // Debouncing keeps a fast double tap on a tab from starting two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    view2131235439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // The search icon is bound for its click method only, so it is kept just in view2131232229.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "method 'onViewClicked'");
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainListActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabName = null;
    target.tvTabDate = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Detaching listeners through the stored views lets the views drop their references to the
    // activity.
    view2131235450.setOnClickListener(null);
    view2131235450 = null;
    view2131235439.setOnClickListener(null);
    view2131235439 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
  }
}
