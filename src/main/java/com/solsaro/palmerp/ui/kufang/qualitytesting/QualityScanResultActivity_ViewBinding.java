/*
 * Binds the views of a QualityScanResultActivity layout into that activity's fields and routes
 * taps on the empty-state image to its onViewClicked method. The constructor looks up every
 * required view under a given root and casts it to its declared type. unbind later clears those
 * fields and detaches the click listener. A binding can be used once: a second unbind call throws.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QualityScanResultActivity_ViewBinding implements Unbinder {
  private QualityScanResultActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the activity's field has
   * already been set to null.
   */
  private View viewIvEmpty;

  @UiThread
  public QualityScanResultActivity_ViewBinding(QualityScanResultActivity target) {
    // With no explicit root, views are looked up from the whole window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityScanResultActivity_ViewBinding(final QualityScanResultActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description if the layout lacks the
    // id, so a missing view shows up at bind time and not later as a null.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'",
        LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'",
        TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'",
        LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QualityScanResultActivity target = this.target;
    // The target reference doubles as the bound flag: clearing it first makes any later unbind
    // call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvCost = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
  }
}
