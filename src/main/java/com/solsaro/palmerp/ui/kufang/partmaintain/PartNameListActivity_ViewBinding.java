/*
 * Connects the part name list screen's layout to six fields of PartNameListActivity and sends
 * clicks on the delete icon, cancel and confirm views to its onViewClicked method. The constructor
 * finds, casts and stores each view, keeping a separate reference to each clicked view. unbind
 * nulls the six fields and detaches the three listeners. Build the binding after the content view
 * is set, and call unbind at most once, because a second call throws.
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

public class PartNameListActivity_ViewBinding implements Unbinder {
  private PartNameListActivity target;

  /**
   * These three references let unbind reach the clickable views to remove their listeners after
   * the activity fields are nulled.
   */
  private View ivDelRateViewRef;

  private View tvCancelViewRef;

  private View tvAffirmViewRef;

  @UiThread
  public PartNameListActivity_ViewBinding(PartNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, and clearing it first makes any later call throw.
    PartNameListActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Each anonymous listener holds the activity, so detaching them breaks the link from the views
    // back to the activity.
    ivDelRateViewRef.setOnClickListener(null);
    ivDelRateViewRef = null;
    tvCancelViewRef.setOnClickListener(null);
    tvCancelViewRef = null;
    tvAffirmViewRef.setOnClickListener(null);
    tvAffirmViewRef = null;
  }

  @UiThread
  public PartNameListActivity_ViewBinding(final PartNameListActivity target, View source) {
    this.target = target;

    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // Find, cast into the field, keep the reference, then attach the listener; every click then
    // reaches onViewClicked with the view, which dispatches on its id.
    View view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateViewRef = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a double tap on confirm finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llyBottomBtn is only stored in its field; no listener is attached, so it has no entry among
    // the references unbind detaches.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }
}
