/*
 * Connects VinConditionSearchFragment's fields to views found by id in the inflated layout, and
 * routes clicks on both tab layouts to its onViewClicked. unbind clears those fields and listeners
 * again, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class VinConditionSearchFragment_ViewBinding implements Unbinder {
  private VinConditionSearchFragment target;

  /**
   * Keeps the quick-query tab layout so that unbind can remove its click listener.
   */
  private View view2131233366;

  /**
   * Keeps the show-part tab layout for the same reason.
   */
  private View view2131233387;

  @UiThread
  public VinConditionSearchFragment_ViewBinding(final VinConditionSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted text names the field in that error.
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.tvPartDetails = Utils.findRequiredViewAsType(source, R.id.tv_part_details, "field 'tvPartDetails'", TextView.class);
    target.vQueryByQuick = Utils.findRequiredView(source, R.id.v_query_by_quick, "field 'vQueryByQuick'");
    // This view backs both a field and the click method, so it is fetched untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rl_query_by_quick, "field 'rlQueryByQuick' and method 'onViewClicked'");
    target.rlQueryByQuick = Utils.castView(view, R.id.rl_query_by_quick, "field 'rlQueryByQuick'", RelativeLayout.class);
    view2131233366 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run two tab
    // switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShowPart = Utils.findRequiredViewAsType(source, R.id.tv_show_part, "field 'tvShowPart'", TextView.class);
    target.vShowPart = Utils.findRequiredView(source, R.id.v_show_part, "field 'vShowPart'");
    view = Utils.findRequiredView(source, R.id.rl_show_part, "field 'rlShowPart' and method 'onViewClicked'");
    // The same view is cast to RelativeLayout for the field and then kept for listener removal.
    target.rlShowPart = Utils.castView(view, R.id.rl_show_part, "field 'rlShowPart'", RelativeLayout.class);
    view2131233387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinConditionSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvCarDetails = null;
    target.tvPartDetails = null;
    target.vQueryByQuick = null;
    target.rlQueryByQuick = null;
    target.tvShowPart = null;
    target.vShowPart = null;
    target.rlShowPart = null;
    target.fragmentContainer = null;

    // Removing the listeners stops a click from reaching the fragment after unbind.
    view2131233366.setOnClickListener(null);
    view2131233366 = null;
    view2131233387.setOnClickListener(null);
    view2131233387 = null;
  }
}
