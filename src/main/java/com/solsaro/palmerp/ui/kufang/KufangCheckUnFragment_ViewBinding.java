/*
 * Binds a fragment's search-and-scan views in the same way, but from a root view supplied by the
 * caller. The scan icon, the search icon and the clear-content icon each get a debounced listener
 * that forwards to the fragment's onViewClicked. The remaining views are only looked up and
 * stored. unbind nulls the fields, removes the three listeners and can run just once.
 */
package com.solsaro.palmerp.ui.kufang;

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

public class KufangCheckUnFragment_ViewBinding implements Unbinder {
  private KufangCheckUnFragment target;

  private View viewSearchSaoma;

  private View viewSearch;

  private View viewDelContent;

  @UiThread
  public KufangCheckUnFragment_ViewBinding(final KufangCheckUnFragment target, View source) {
    this.target = target;

    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    viewSearchSaoma = view;
    // All three clickable icons share one handler, so onViewClicked must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    viewDelContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The voice icon is stored without a listener, so any click handling for it lies outside this
    // binding.
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckUnFragment target = this.target;
    // Unbinding twice throws rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivSearchSaoma = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.ivSearch = null;
    target.ivDelContent = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;

    // Each listener captures the fragment, so removing them keeps the detached views from holding
    // it alive.
    viewSearchSaoma.setOnClickListener(null);
    viewSearchSaoma = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDelContent.setOnClickListener(null);
    viewDelContent = null;
  }
}
