/*
 * Binds VinQueryByQuickFragment's search and filter views and routes taps on five of them to the
 * fragment's single onViewClicked method. Each clickable view is looked up, cast, stored in a
 * private field, and given a debounced listener that forwards the tapped view. The remaining six
 * views are assigned without handlers. unbind() nulls every fragment field, then detaches the five
 * listeners through the stored references, and it can run only once.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class VinQueryByQuickFragment_ViewBinding implements Unbinder {
  private VinQueryByQuickFragment target;

  /**
   * Private copies of the five clickable views are kept so their listeners can be removed in
   * unbind(), independent of the fragment's fields.
   */
  private View partNumClickView;

  private View tongyongClickView;

  private View searchClickView;

  private View searchTextClickView;

  private View delSearchClickView;

  @UiThread
  public VinQueryByQuickFragment_ViewBinding(final VinQueryByQuickFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the handler, so the error raised for a
    // missing or mistyped view says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName' and method 'onViewClicked'");
    target.tvByPartNumOrName = Utils.castView(view, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName'", TextView.class);
    partNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_tongyong, "field 'tvByTongyong' and method 'onViewClicked'");
    target.tvByTongyong = Utils.castView(view, R.id.tv_by_tongyong, "field 'tvByTongyong'", TextView.class);
    tongyongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search_text, "field 'edSearchText' and method 'onViewClicked'");
    // edSearchText is bound as a plain TextView, so any TextView subclass in the layout passes the
    // cast, and taps on it reach onViewClicked like the other four.
    target.edSearchText = Utils.castView(view, R.id.ed_search_text, "field 'edSearchText'", TextView.class);
    searchTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    delSearchClickView = view;
    // Every listener is a DebouncingOnClickListener, so a second tap during handling of the first is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, views are only assigned, without a click handler. ivImgGroupListSwitch, for
    // example, is not a click source in this fragment.
    target.ivImgGroupListSwitch = Utils.findRequiredViewAsType(source, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch'", ImageView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.rlImgGorup = Utils.findRequiredViewAsType(source, R.id.rl_img_gorup, "field 'rlImgGorup'", RelativeLayout.class);
    // vinQueryImg is typed GridView and vinQueryList ListView. Any subclass in the layout passes
    // the check.
    target.vinQueryImg = Utils.findRequiredViewAsType(source, R.id.vin_query_img, "field 'vinQueryImg'", GridView.class);
    target.vinQueryList = Utils.findRequiredViewAsType(source, R.id.vin_query_list, "field 'vinQueryList'", ListView.class);
    target.llImgGroup = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'llImgGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByQuickFragment target = this.target;
    if(target == null)
		throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views while the fragment instance remains.
    target.tvByPartNumOrName = null;
    target.tvByTongyong = null;
    target.tvSearch = null;
    target.edSearchText = null;
    target.ivDelSearchText = null;
    target.ivImgGroupListSwitch = null;
    target.btnImgGroupFilter = null;
    target.rlImgGorup = null;
    target.vinQueryImg = null;
    target.vinQueryList = null;
    target.llImgGroup = null;

    // Setting each listener to null removes the captured fragment reference from the view. Each
    // stored view is then dropped as well, so the binding holds nothing afterwards.
    partNumClickView.setOnClickListener(null);
    partNumClickView = null;
    tongyongClickView.setOnClickListener(null);
    tongyongClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    searchTextClickView.setOnClickListener(null);
    searchTextClickView = null;
    delSearchClickView.setOnClickListener(null);
    delSearchClickView = null;
  }
}
