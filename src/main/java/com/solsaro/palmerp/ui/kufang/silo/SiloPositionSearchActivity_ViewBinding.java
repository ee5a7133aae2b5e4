/*
 * Binds the silo position search screen's layout views onto fields of SiloPositionSearchActivity
 * and implements ButterKnife's Unbinder. The constructor looks up each id under one root view and
 * casts it to the field's widget type. Three of the views get click listeners that forward to the
 * activity's onViewClicked, and this binding keeps its own reference to each of them. unbind runs
 * once, after binding: it nulls every bound field and detaches those listeners so the views stop
 * calling back into the activity.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiloPositionSearchActivity_ViewBinding implements Unbinder {
  private SiloPositionSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.backBtn, which unbind nulls first.
   */
  private View viewBackBtn;

  private View viewIvSaoma;

  private View viewIvClean;

  @UiThread
  public SiloPositionSearchActivity_ViewBinding(SiloPositionSearchActivity target) {
    // Uses the window's decor view as root, so call it after the activity's content view is set;
    // otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloPositionSearchActivity_ViewBinding(final SiloPositionSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // The debouncing listener collapses rapid repeat taps. All three clickable views share
    // onViewClicked, so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saoma, "field 'ivSaoma' and method 'onViewClicked'");
    target.ivSaoma = Utils.castView(view, R.id.iv_saoma, "field 'ivSaoma'", ImageView.class);
    viewIvSaoma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ivScan is bound without a listener, unlike ivSaoma, so taps on it do not reach
    // onViewClicked.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    viewIvClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloPositionSearchActivity target = this.target;
    // A second unbind fails here, before it could dereference the view fields already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.ivSaoma = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.recyclerview = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewIvSaoma.setOnClickListener(null);
    viewIvSaoma = null;
    viewIvClean.setOnClickListener(null);
    viewIvClean = null;
  }
}
