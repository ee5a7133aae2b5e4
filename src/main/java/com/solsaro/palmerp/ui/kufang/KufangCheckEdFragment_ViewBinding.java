/*
 * Binds the views of a KufangCheckEdFragment to its fields and sends clicks on three image views
 * to the fragment's onViewClicked method. The constructor finds each view in the given source tree
 * and stores it on the target. It also keeps the three clickable views in its own fields, so
 * unbind can remove their listeners later. unbind clears its target reference first, so calling it
 * a second time throws IllegalStateException.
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

public class KufangCheckEdFragment_ViewBinding implements Unbinder {
  private KufangCheckEdFragment target;

  /**
   * Holds the view bound under iv_search_saoma so unbind can detach its click listener. The next
   * two view fields do the same for iv_search and iv_del_content.
   */
  private View view7f0804f4;

  private View view7f0804f0;

  private View view7f080353;

  @UiThread
  public KufangCheckEdFragment_ViewBinding(final KufangCheckEdFragment target, View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // findRequiredView throws IllegalStateException when source lacks the id, and puts the
    // description string in the message. The view is kept untyped here because it is needed both
    // as a typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
    target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
    view7f0804f4 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view, so one onViewClicked method serves all three
        // clickable views.
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
    target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    view7f080353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckEdFragment target = this.target;
    // A repeated unbind finds target already null and fails here instead of clearing a second
    // time.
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

    // Removing the listeners drops the anonymous classes that capture the fragment, so after
    // unbind these views no longer reach it.
    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
  }
}
