/*
 * Connects VinPartGroupNameListActivity's fields to their views by id and routes clicks on the
 * clear, cancel and confirm views to onViewClicked. This class also keeps those three views in its
 * own fields, so unbind can remove their click listeners as well as null the activity's fields.
 * unbind may run only once.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class VinPartGroupNameListActivity_ViewBinding implements Unbinder {
  private VinPartGroupNameListActivity target;

  private View delRateView;

  private View cancelView;

  private View affirmView;

  /**
   * Uses the window's decor view as the lookup root.
   */
  @UiThread
  public VinPartGroupNameListActivity_ViewBinding(VinPartGroupNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinPartGroupNameListActivity_ViewBinding(final VinPartGroupNameListActivity target,
      View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // Each clickable view is first looked up without a cast so the same View can get the listener,
    // then cast for the field; a view of the wrong class throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    delRateView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable post has run, so a rapid
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartGroupNameListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, and then the
    // view references are released.
    delRateView.setOnClickListener(null);
    delRateView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
