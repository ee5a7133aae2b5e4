/*
 * Connects PartEngineModelListActivity to its layout. The constructor finds each view by id under
 * source, casts it, and stores it in the activity's fields. The three clickable views all get
 * listeners that call the activity's onViewClicked. unbind reverses this by clearing those fields
 * and listeners, and a second call throws.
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

public class PartEngineModelListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields. It is set to null first, which is how a
   * repeated unbind is detected.
   */
  private PartEngineModelListActivity target;

  /**
   * This and the next two fields keep the views that received click listeners, so unbind can
   * detach them.
   */
  private View view2131231895;

  private View view2131233886;

  private View view2131233652;

  @UiThread
  public PartEngineModelListActivity_ViewBinding(PartEngineModelListActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartEngineModelListActivity_ViewBinding(final PartEngineModelListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the id is absent or has the wrong
    // type, rather than leaving the field null.
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    view2131231895 = view;
    // DebouncingOnClickListener skips rapid repeat clicks, so one tap cannot finish the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131233886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartEngineModelListActivity target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind hit this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Each anonymous listener captures target, so detaching them stops these views from holding on
    // to the activity.
    view2131231895.setOnClickListener(null);
    view2131231895 = null;
    view2131233886.setOnClickListener(null);
    view2131233886 = null;
    view2131233652.setOnClickListener(null);
    view2131233652 = null;
  }
}
