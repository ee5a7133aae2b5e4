/*
 * Connects VinConditionShowPartFragment's fields to views found by id in the inflated layout.
 * These include the image-group filter checkbox, a title, a PhotoView for the part image, previous
 * and next buttons around an image counter, a list, and a SlidingUpPanelLayout with its drag view.
 * Clicks on previous and next both go to the fragment's onViewClicked, which tells them apart by
 * view id. unbind nulls every bound field and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class VinConditionShowPartFragment_ViewBinding implements Unbinder {
  private VinConditionShowPartFragment target;

  /**
   * Keeps the previous button so that unbind can remove its click listener.
   */
  private View view2131230833;

  /**
   * Keeps the next button for the same reason.
   */
  private View view2131230829;

  @UiThread
  public VinConditionShowPartFragment_ViewBinding(final VinConditionShowPartFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not the given
    // class. The quoted text names the field in that error.
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
    target.ivPartLocation = Utils.findRequiredViewAsType(source, R.id.iv_part_location, "field 'ivPartLocation'", PhotoView.class);
    // The previous button is looked up untyped because it backs both a field and the click method,
    // and is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", TextView.class);
    view2131230833 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap moves only one
    // image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIamgeSize = Utils.findRequiredViewAsType(source, R.id.tv_iamge_size, "field 'tvIamgeSize'", TextView.class);
    // The next button is handled like the previous one: fetched, cast to TextView, kept, and given
    // a debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llImageSwitch = Utils.findRequiredViewAsType(source, R.id.ll_image_switch, "field 'llImageSwitch'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.ivTopArraw = Utils.findRequiredViewAsType(source, R.id.iv_top_arraw, "field 'ivTopArraw'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    // The sliding panel is the last view bound, and nothing in this class reads it after
    // assignment.
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinConditionShowPartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields again.
    this.target = null;

    target.btnImgGroupFilter = null;
    target.tvTitleShow = null;
    target.ivPartLocation = null;
    target.btnPrevious = null;
    target.tvIamgeSize = null;
    target.btnNext = null;
    target.llImageSwitch = null;
    target.rlParent = null;
    target.ivTopArraw = null;
    target.list = null;
    target.dragView = null;
    target.slidingLayout = null;

    // Removing both listeners stops taps from reaching the fragment after its views are released.
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
  }
}
