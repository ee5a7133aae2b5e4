/*
 * Connects PartBrandListActivity's annotated fields and its click handler to views in its layout,
 * using the ButterKnife library's helpers. The constructor looks up each view by id under the
 * given root, which is the window's decor view by default. It assigns each view to the matching
 * activity field and routes clicks on the delete icon, cancel and confirm views to onViewClicked
 * through debouncing listeners. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartBrandListActivity_ViewBinding implements Unbinder {
  private PartBrandListActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131231895;

  private View view2131233886;

  private View view2131233652;

  @UiThread
  public PartBrandListActivity_ViewBinding(PartBrandListActivity target) {
    // The default root is the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartBrandListActivity_ViewBinding(final PartBrandListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // A required lookup: a missing id fails here with a message naming the field and method,
    // rather than as a null pointer later on.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    view2131231895 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap on
    // confirm or cancel does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131233886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PartBrandListActivity target = this.target;
    // Because the first unbind sets target to null, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Listeners are removed so that the views no longer reference the activity.
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131233886.setOnClickListener(null);
    view2131233886 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
