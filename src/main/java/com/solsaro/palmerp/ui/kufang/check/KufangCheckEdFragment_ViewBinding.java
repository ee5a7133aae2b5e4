/*
 * Wires the check list fragment's search bar, list and scan widgets to its fields, and routes taps
 * on three search icons to the fragment's onViewClicked. The constructor looks up each id under
 * source and stores the typed views. For the delete, scan and search icons it also keeps the raw
 * view, so that unbind can remove their listeners. unbind nulls every fragment field, detaches the
 * three listeners and drops the saved views, and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckEdFragment_ViewBinding implements Unbinder {
  private KufangCheckEdFragment target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View ivDelContentView;

  private View ivSearchSaomaView;

  private View ivSearchView;

  @UiThread
  public KufangCheckEdFragment_ViewBinding(final KufangCheckEdFragment target, View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // The error text names both the field and the method because this view feeds both of them.
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws, quoting the field name, if
    // it is not.
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    ivDelContentView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All three icons share onViewClicked, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    ivSearchSaomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The layout must use the XRecyclerView class for this id, or the typed lookup throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalShowPosition = Utils.findRequiredViewAsType(source, R.id.tv_total_show_position, "field 'tvTotalShowPosition'", TextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  /**
   * Nulls the fields first, then removes the listeners. Without that removal, the anonymous
   * listeners would keep a path from the views back to the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    KufangCheckEdFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelContent = null;
    target.ivSearchSaoma = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalShowPosition = null;
    target.ivScanPart = null;
    target.selectCheckBox = null;

    // Each saved view loses its listener before the reference is dropped, because it can no longer
    // be reached once nulled.
    ivDelContentView.setOnClickListener(null);
    ivDelContentView = null;
    ivSearchSaomaView.setOnClickListener(null);
    ivSearchSaomaView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
