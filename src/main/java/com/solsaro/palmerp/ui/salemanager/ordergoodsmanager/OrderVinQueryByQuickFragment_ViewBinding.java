/*
 * Binds thirteen views of an OrderVinQueryByQuickFragment layout into the fragment's fields. It
 * routes taps on tvByPartNumOrName, tvByTongyong, tvSearch, edSearchText and ivDelSearchText to
 * the fragment's single onViewClicked method. Binding happens in the constructor on the UI thread.
 * unbind nulls all thirteen fields, then detaches the five listeners through views kept in this
 * object. A second unbind throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class OrderVinQueryByQuickFragment_ViewBinding implements Unbinder {
  private OrderVinQueryByQuickFragment target;

  /**
   * This field and the four below hold the same views as the fragment's clickable fields. unbind
   * nulls the fragment's copies first, so it needs these to reach the views again.
   */
  private View tvByPartNumOrNameClickView;

  private View tvByTongyongClickView;

  private View tvSearchClickView;

  private View edSearchTextClickView;

  private View ivDelSearchTextClickView;

  /**
   * Every lookup is required. A missing id, or a view of another class, makes the ButterKnife
   * Utils call throw an IllegalStateException quoting the field description. target is final
   * because each anonymous listener captures it.
   */
  @UiThread
  public OrderVinQueryByQuickFragment_ViewBinding(final OrderVinQueryByQuickFragment target,
      View source) {
    this.target = target;

    // ivImgGroupListSwitch is only stored here, with no listener, unlike the five clickable views
    // bound further down.
    target.ivImgGroupListSwitch = Utils.findRequiredViewAsType(source, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch'", ImageView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.rlImgGorup = Utils.findRequiredViewAsType(source, R.id.rl_img_gorup, "field 'rlImgGorup'", RelativeLayout.class);
    // The cast accepts any subclass, so the layout may use a GridView or ListView subclass for
    // these ids.
    target.vinQueryImg = Utils.findRequiredViewAsType(source, R.id.vin_query_img, "field 'vinQueryImg'", GridView.class);
    target.vinQueryList = Utils.findRequiredViewAsType(source, R.id.vin_query_list, "field 'vinQueryList'", ListView.class);
    target.llImgGroup = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'llImgGroup'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName' and method 'onViewClicked'");
    target.tvByPartNumOrName = Utils.castView(view, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName'", TextView.class);
    tvByPartNumOrNameClickView = view;
    // The debouncing listener ignores a second click delivered before its re-enable step runs on
    // the main thread. All five listeners call the same method, so onViewClicked can only tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_tongyong, "field 'tvByTongyong' and method 'onViewClicked'");
    target.tvByTongyong = Utils.castView(view, R.id.tv_by_tongyong, "field 'tvByTongyong'", TextView.class);
    tvByTongyongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search_text, "field 'edSearchText' and method 'onViewClicked'");
    target.edSearchText = Utils.castView(view, R.id.ed_search_text, "field 'edSearchText'", TextView.class);
    edSearchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    ivDelSearchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before anything else, so a repeated call fails at the null check.
    // CallSuper requires an overriding unbind to call this one.
    OrderVinQueryByQuickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgGroupListSwitch = null;
    target.btnImgGroupFilter = null;
    target.rlImgGorup = null;
    target.vinQueryImg = null;
    target.vinQueryList = null;
    target.llImgGroup = null;
    target.tvByPartNumOrName = null;
    target.tvByTongyong = null;
    target.tvSearch = null;
    target.edSearchText = null;
    target.ivDelSearchText = null;
    target.tvCarDetails = null;
    target.llySearch = null;

    // The listeners capture the fragment. Setting them to null stops these views from keeping it
    // reachable.
    tvByPartNumOrNameClickView.setOnClickListener(null);
    tvByPartNumOrNameClickView = null;
    tvByTongyongClickView.setOnClickListener(null);
    tvByTongyongClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    edSearchTextClickView.setOnClickListener(null);
    edSearchTextClickView = null;
    ivDelSearchTextClickView.setOnClickListener(null);
    ivDelSearchTextClickView = null;
  }
}
