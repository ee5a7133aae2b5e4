/*
 * Binds the fragment's list screen: it looks up fourteen views by id, assigns them to the
 * fragment's fields and attaches click handlers to five of them. Every handler passes the clicked
 * view to the fragment's single onViewClicked method. unbind reverses all of this by nulling the
 * fields and detaching the five handlers, and it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsSelfFragment_ViewBinding implements Unbinder {
  private DelivergoodsSelfFragment target;

  /**
   * Views that were given a click handler are also kept here, because unbind must remove those
   * handlers after the fragment's own fields are already null.
   */
  private View tvTabDanhaoView;
  private View tvTabJijianView;
  private View tvTabDateView;
  private View ivSearchPandianView;
  private View dctvCreateView;

  @UiThread
  public DelivergoodsSelfFragment_ViewBinding(final DelivergoodsSelfFragment target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped first, so the same view can be stored in the field
    // after a checked cast and also receive the listener. A missing id or a view of the wrong
    // class stops binding with an exception that names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, which
    // prevents double taps from triggering the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next two tabs and the search icon repeat the same steps and share the same onViewClicked
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields; this binding gives none of them a click handler.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // dctvCreate sits among the plain fields but, like the tabs, gets a debounced handler routed
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.dctvSendBatch = Utils.findRequiredViewAsType(source, R.id.dctv_send_batch, "field 'dctvSendBatch'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsSelfFragment target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabDanhao = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
    target.dctvSendBatch = null;

    // Listeners are removed from the stored views rather than from the fragment's fields, which
    // are already null at this point. Removing them also frees the handlers' reference to the
    // fragment.
    tvTabDanhaoView.setOnClickListener(null);
    tvTabDanhaoView = null;
    tvTabJijianView.setOnClickListener(null);
    tvTabJijianView = null;
    tvTabDateView.setOnClickListener(null);
    tvTabDateView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
