/*
 * Connects LowerShelfEdNewFragment's fields to views under a supplied root. Three tab text views
 * and a search icon get debounced listeners that call the fragment's onViewClicked. The rest,
 * including two check boxes, a plain divider view and the scan area, are only assigned. unbind
 * nulls all twenty fields, removes the four listeners and throws if it is called a second time.
 * Every lookup is required, so the fields are non-null between construction and unbind.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfEdNewFragment_ViewBinding implements Unbinder {
  private LowerShelfEdNewFragment target;

  /**
   * Held here as well as in the fragment, because unbind clears the fragment's fields before it
   * detaches listeners.
   */
  private View tvTabDanhaoClickView;

  private View tvTabJijianClickView;

  private View tvTabDateClickView;

  private View ivSearchPandianClickView;

  @UiThread
  public LowerShelfEdNewFragment_ViewBinding(final LowerShelfEdNewFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing id reports
    // both in the thrown exception.
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tvTabDanhaoClickView = view;
    // The listener captures target; the debouncing base ignores a click that comes too soon after
    // another, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    tvTabJijianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tvTabDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivTabDate and llTabDate get no listener; of the date controls, only tvTabDate reacts to
    // clicks through this binding.
    target.ivTabDate = Utils.findRequiredViewAsType(source, R.id.iv_tab_date, "field 'ivTabDate'", ImageView.class);
    target.llTabDate = Utils.findRequiredViewAsType(source, R.id.ll_tab_date, "field 'llTabDate'", LinearLayout.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    // Bound among the plain fields, but like the tabs it gets a listener and shares onViewClicked,
    // so the handler must switch on the id.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    // The check boxes are cast to CheckBox, so binding fails here if the layout uses another
    // widget for either id.
    target.cbJinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cbJinji'", CheckBox.class);
    target.cbBei = Utils.findRequiredViewAsType(source, R.id.cb_bei, "field 'cbBei'", CheckBox.class);
    // viewLine is taken as a plain View with no type check, so any view class with this id
    // satisfies the binding.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvTotalShowCustom = Utils.findRequiredViewAsType(source, R.id.tv_total_show_custom, "field 'tvTotalShowCustom'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfEdNewFragment target = this.target;
    // Fails on a repeated unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabDanhao = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivTabDate = null;
    target.llTabDate = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.tvSearchText = null;
    target.ivCloseSearch = null;
    target.llSearchContent = null;
    target.cbJinji = null;
    target.cbBei = null;
    target.viewLine = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvTotalShowCustom = null;
    target.tvTotalShow = null;

    // Detaching each listener releases its captured reference to the fragment before the private
    // copy is dropped.
    tvTabDanhaoClickView.setOnClickListener(null);
    tvTabDanhaoClickView = null;
    tvTabJijianClickView.setOnClickListener(null);
    tvTabJijianClickView = null;
    tvTabDateClickView.setOnClickListener(null);
    tvTabDateClickView = null;
    ivSearchPandianClickView.setOnClickListener(null);
    ivSearchPandianClickView = null;
  }
}
