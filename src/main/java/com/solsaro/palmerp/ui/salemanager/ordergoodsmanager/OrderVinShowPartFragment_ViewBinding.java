/*
 * Binds thirteen views of an OrderVinShowPartFragment layout into the fragment's fields, among
 * them a PhotoView and a SlidingUpPanelLayout. It connects btnPrevious and btnNext to the
 * fragment's single onViewClicked method. Binding runs once in the constructor on the UI thread.
 * unbind nulls all thirteen fields, then removes both listeners, and throws if called again.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class OrderVinShowPartFragment_ViewBinding implements Unbinder {
  private OrderVinShowPartFragment target;

  /**
   * Holds the same view as the fragment's btnPrevious, so unbind can remove the listener after
   * nulling that field. btnNextClickView works the same way.
   */
  private View btnPreviousClickView;

  private View btnNextClickView;

  /**
   * Each lookup is required. A missing id, or a view that is not of the requested class, throws an
   * IllegalStateException quoting the field description. target is final because the listeners
   * capture it.
   */
  @UiThread
  public OrderVinShowPartFragment_ViewBinding(final OrderVinShowPartFragment target,
      View source) {
    this.target = target;

    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
    target.ivPartLocation = Utils.findRequiredViewAsType(source, R.id.iv_part_location, "field 'ivPartLocation'", PhotoView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", TextView.class);
    btnPreviousClickView = view;
    // Debouncing drops a second tap delivered before the main thread re-enables clicks. Both
    // buttons call the same method, passing the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIamgeSize = Utils.findRequiredViewAsType(source, R.id.tv_iamge_size, "field 'tvIamgeSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextClickView = view;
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
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeated unbind fail at the null check rather than clear
    // the fields again.
    OrderVinShowPartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvCarDetails = null;

    // Removing the listeners drops the views' references to the fragment captured inside them.
    btnPreviousClickView.setOnClickListener(null);
    btnPreviousClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
