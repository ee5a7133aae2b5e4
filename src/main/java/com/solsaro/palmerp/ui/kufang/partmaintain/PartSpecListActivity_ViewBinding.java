/*
 * Fills PartSpecListActivity's view fields from its layout and sends clicks on the clear icon,
 * cancel and confirm to its onViewClicked; unbind undoes all of this. The one-argument constructor
 * searches the window's decor view, so it only works after setContentView. Every lookup is
 * required: a missing id or wrong view type fails with the quoted field description. The three
 * clickable views are kept in fields so their listeners can be detached later.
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

public class PartSpecListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; its null state is what marks the bindings as
   * already cleared.
   */
  private PartSpecListActivity target;

  /**
   * Kept only so unbind can remove the click listeners attached below.
   */
  private View ivDelRateView;
  private View tvCancelView;
  private View tvAffirmView;

  @UiThread
  public PartSpecListActivity_ViewBinding(PartSpecListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartSpecListActivity_ViewBinding(final PartSpecListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; the string only labels the error when the view
    // is missing.
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The same view-then-cast pattern is used here because the view is needed both for the field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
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
    PartSpecListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    ivDelRateView.setOnClickListener(null);
    ivDelRateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
