/*
 * Binds twelve views of PackageWaitFragment from the fragment's root view into its fields, and
 * nulls them again on unbind. They are five DrawableCenterTextView tabs, an XRecyclerView, three
 * images, a tip text and two layouts.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PackageWaitFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind.
   */
  private PackageWaitFragment target;

  @UiThread
  public PackageWaitFragment_ViewBinding(PackageWaitFragment target, View source) {
    this.target = target;

    // Each lookup needs the id under source with the named class, so a layout whose tab views are
    // plain TextViews fails here.
    target.tvTabCanpackage = Utils.findRequiredViewAsType(source, R.id.tv_tab_canpackage, "field 'tvTabCanpackage'", DrawableCenterTextView.class);
    target.tvTabPartpackage = Utils.findRequiredViewAsType(source, R.id.tv_tab_partpackage, "field 'tvTabPartpackage'", DrawableCenterTextView.class);
    target.tvTabNopackage = Utils.findRequiredViewAsType(source, R.id.tv_tab_nopackage, "field 'tvTabNopackage'", DrawableCenterTextView.class);
    target.tvTabHaspackage = Utils.findRequiredViewAsType(source, R.id.tv_tab_haspackage, "field 'tvTabHaspackage'", DrawableCenterTextView.class);
    target.tvTabAll = Utils.findRequiredViewAsType(source, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    target.ivSearchPandian = Utils.findRequiredViewAsType(source, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly1, "field 'lly1'", LinearLayout.class);
    // Looked up as XRecyclerView, so the layout's recyclerview must be that widget or a subclass
    // of it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageWaitFragment target = this.target;
    // The target is cleared before its fields, so a second unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabCanpackage = null;
    target.tvTabPartpackage = null;
    target.tvTabNopackage = null;
    target.tvTabHaspackage = null;
    target.tvTabAll = null;
    target.ivSearchPandian = null;
    target.lly1 = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.ivVoice = null;
  }
}
