/*
 * Looks up the views of a PrepareTradeListActivity layout by id, stores them in the activity's
 * fields and sends clicks on the three tab titles to onViewClickedTitle. The constructor must run
 * after the layout is set, because a missing id or a view of the wrong class throws during lookup.
 * unbind releases the fields and listeners and may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PrepareTradeListActivity_ViewBinding implements Unbinder {
  private PrepareTradeListActivity target;

  /**
   * Kept apart from the activity's fields so unbind can detach the listeners after those fields
   * are nulled; the two fields below do the same for the other titles.
   */
  private View tvTitleWaitView;

  private View tvTitleMoreView;

  private View tvTitleHistoryView;

  /**
   * Uses the window's decor view as the root searched for every id.
   */
  @UiThread
  public PrepareTradeListActivity_ViewBinding(PrepareTradeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepareTradeListActivity_ViewBinding(final PrepareTradeListActivity target, View source) {
    this.target = target;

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
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_wait, "field 'tvTitleWait' and method 'onViewClickedTitle'");
    target.tvTitleWait = Utils.castView(view, R.id.tv_title_wait, "field 'tvTitleWait'", TextView.class);
    tvTitleWaitView = view;
    // Debounced, so a quick double tap on a title reaches onViewClickedTitle only once; the
    // handler also skips clicks on the title that is already selected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'tvTitleMore' and method 'onViewClickedTitle'");
    target.tvTitleMore = Utils.castView(view, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    tvTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_history, "field 'tvTitleHistory' and method 'onViewClickedTitle'");
    target.tvTitleHistory = Utils.castView(view, R.id.tv_title_history, "field 'tvTitleHistory'", TextView.class);
    tvTitleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    // The container is bound without a listener; the activity adds its fragments into it by id.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepareTradeListActivity target = this.target;
    // Nulling the field after this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvTitleWait = null;
    target.tvTitleMore = null;
    target.tvTitleHistory = null;
    target.fragmentContainer = null;

    // Removing the listeners drops their hold on the activity, so the title views no longer reach
    // it.
    tvTitleWaitView.setOnClickListener(null);
    tvTitleWaitView = null;
    tvTitleMoreView.setOnClickListener(null);
    tvTitleMoreView = null;
    tvTitleHistoryView.setOnClickListener(null);
    tvTitleHistoryView = null;
  }
}
