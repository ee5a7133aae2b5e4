/*
 * Binds a FormStatisticsActivity to the widgets of its layout and later releases that binding. The
 * constructor looks each id up under a root view and stores the results in the activity's fields.
 * For seven clickable views it also keeps its own reference and installs a click listener that
 * hands the clicked view to the activity's onViewClicked. unbind reverses this once: it nulls
 * every bound field on the activity, detaches the seven listeners and drops its references, and a
 * second call throws.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class FormStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind clears it; unbind checks it for null to refuse a
   * second release.
   */
  private FormStatisticsActivity target;

  /**
   * The seven clickable views get private copies because unbind nulls the activity's fields before
   * it detaches listeners, so by then it can no longer reach these views through the activity.
   */
  private View tvBranchShopView;

  private View tvSearchTypeView;

  private View tvSearchDateView;

  private View rllStartDateView;

  private View rllEndDateView;

  private View tvFormSearchView;

  private View tvMoreView;

  @UiThread
  public FormStatisticsActivity_ViewBinding(FormStatisticsActivity target) {
    // Uses the window's decor view as the search root, so every id must already be present in the
    // window; calling this before the activity's content view is set makes the first required
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormStatisticsActivity_ViewBinding(final FormStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the exception raised for a missing
    // view points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.tv_branch_shop, "field 'tvBranchShop' and method 'onViewClicked'");
    target.tvBranchShop = Utils.castView(view, R.id.tv_branch_shop, "field 'tvBranchShop'", TextView.class);
    tvBranchShopView = view;
    // A debouncing listener is used so that repeated clicks arriving before it re-enables itself
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners forward to one handler, which must tell the views apart by their
        // ids; the view passed in is the one that was clicked.
        target.onViewClicked(clicked);
      }
    });
    // Every clickable view is fetched once into view and that same instance serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_date, "field 'tvSearchDate' and method 'onViewClicked'");
    target.tvSearchDate = Utils.castView(view, R.id.tv_search_date, "field 'tvSearchDate'", TextView.class);
    tvSearchDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // statusBarView is declared as a plain View, so the looked-up view is stored as is, with no
    // typed conversion call.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Views without a click handler are taken straight from source in one call; only clickable
    // ones are first fetched into view so the same instance can also get a listener.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The date text itself has no listener; taps are caught by the surrounding rllStartDate row
    // bound next.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    rllStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same arrangement as the start date: a plain text field, then its clickable row.
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    rllEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    tvFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here views come in pairs of a numbered textview and the value field that follows it;
    // none of them takes clicks until tvMore.
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvCaigouDanshu = Utils.findRequiredViewAsType(source, R.id.tv_caigou_danshu, "field 'tvCaigouDanshu'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvCaigouZonge = Utils.findRequiredViewAsType(source, R.id.tv_caigou_zonge, "field 'tvCaigouZonge'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.tvCaigouChengben = Utils.findRequiredViewAsType(source, R.id.tv_caigou_chengben, "field 'tvCaigouChengben'", TextView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.tvXiaoshouDanshu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_danshu, "field 'tvXiaoshouDanshu'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvXiaoshouZonge = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_zonge, "field 'tvXiaoshouZonge'", TextView.class);
    target.textview6 = Utils.findRequiredViewAsType(source, R.id.textview6, "field 'textview6'", TextView.class);
    target.tvXiaoshouMaoli = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_maoli, "field 'tvXiaoshouMaoli'", TextView.class);
    target.textview7 = Utils.findRequiredViewAsType(source, R.id.textview7, "field 'textview7'", TextView.class);
    target.tvFukuanZonge = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_zonge, "field 'tvFukuanZonge'", TextView.class);
    target.textview8 = Utils.findRequiredViewAsType(source, R.id.textview8, "field 'textview8'", TextView.class);
    target.tvShoukuanZonge = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_zonge, "field 'tvShoukuanZonge'", TextView.class);
    target.textview9 = Utils.findRequiredViewAsType(source, R.id.textview9, "field 'textview9'", TextView.class);
    target.tvFeiyongZonge = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_zonge, "field 'tvFeiyongZonge'", TextView.class);
    // tvMore is the last clickable view and shares the same forwarding handler as the six before
    // it.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The second group of pairs, textview10 to textview18, is bound the same way as the first.
    target.textview10 = Utils.findRequiredViewAsType(source, R.id.textview10, "field 'textview10'", TextView.class);
    target.tvYingfuZonge = Utils.findRequiredViewAsType(source, R.id.tv_yingfu_zonge, "field 'tvYingfuZonge'", TextView.class);
    target.textview11 = Utils.findRequiredViewAsType(source, R.id.textview11, "field 'textview11'", TextView.class);
    target.tvYufuYue = Utils.findRequiredViewAsType(source, R.id.tv_yufu_yue, "field 'tvYufuYue'", TextView.class);
    target.textview12 = Utils.findRequiredViewAsType(source, R.id.textview12, "field 'textview12'", TextView.class);
    target.tvYingfuChae = Utils.findRequiredViewAsType(source, R.id.tv_yingfu_chae, "field 'tvYingfuChae'", TextView.class);
    target.textview13 = Utils.findRequiredViewAsType(source, R.id.textview13, "field 'textview13'", TextView.class);
    target.tvYingshouZonge = Utils.findRequiredViewAsType(source, R.id.tv_yingshou_zonge, "field 'tvYingshouZonge'", TextView.class);
    target.textview14 = Utils.findRequiredViewAsType(source, R.id.textview14, "field 'textview14'", TextView.class);
    target.tvYushouYue = Utils.findRequiredViewAsType(source, R.id.tv_yushou_yue, "field 'tvYushouYue'", TextView.class);
    target.textview15 = Utils.findRequiredViewAsType(source, R.id.textview15, "field 'textview15'", TextView.class);
    target.tvYingshouChae = Utils.findRequiredViewAsType(source, R.id.tv_yingshou_chae, "field 'tvYingshouChae'", TextView.class);
    target.textview16 = Utils.findRequiredViewAsType(source, R.id.textview16, "field 'textview16'", TextView.class);
    target.tvYingsYingfChae = Utils.findRequiredViewAsType(source, R.id.tv_yings_yingf_chae, "field 'tvYingsYingfChae'", TextView.class);
    target.textview17 = Utils.findRequiredViewAsType(source, R.id.textview17, "field 'textview17'", TextView.class);
    target.tvYinhangYue = Utils.findRequiredViewAsType(source, R.id.tv_yinhang_yue, "field 'tvYinhangYue'", TextView.class);
    target.textview18 = Utils.findRequiredViewAsType(source, R.id.textview18, "field 'textview18'", TextView.class);
    target.tvKucunjine = Utils.findRequiredViewAsType(source, R.id.tv_kucunjine, "field 'tvKucunjine'", TextView.class);
  }

  /**
   * Overrides must call through, as CallSuper marks; release happens in three stages: the target
   * reference, then the target's fields, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first because the field itself is nulled before the activity's fields are
    // cleared.
    FormStatisticsActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding the layout's views after release;
    // any later use of these fields by the activity would hit null.
    target.tvBranchShop = null;
    target.tvSearchType = null;
    target.tvSearchDate = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.textview1 = null;
    target.tvCaigouDanshu = null;
    target.textview2 = null;
    target.tvCaigouZonge = null;
    target.textview3 = null;
    target.tvCaigouChengben = null;
    target.textview4 = null;
    target.tvXiaoshouDanshu = null;
    target.textview5 = null;
    target.tvXiaoshouZonge = null;
    target.textview6 = null;
    target.tvXiaoshouMaoli = null;
    target.textview7 = null;
    target.tvFukuanZonge = null;
    target.textview8 = null;
    target.tvShoukuanZonge = null;
    target.textview9 = null;
    target.tvFeiyongZonge = null;
    target.tvMore = null;
    target.textview10 = null;
    target.tvYingfuZonge = null;
    target.textview11 = null;
    target.tvYufuYue = null;
    target.textview12 = null;
    target.tvYingfuChae = null;
    target.textview13 = null;
    target.tvYingshouZonge = null;
    target.textview14 = null;
    target.tvYushouYue = null;
    target.textview15 = null;
    target.tvYingshouChae = null;
    target.textview16 = null;
    target.tvYingsYingfChae = null;
    target.textview17 = null;
    target.tvYinhangYue = null;
    target.textview18 = null;
    target.tvKucunjine = null;

    // Each listener is an anonymous class capturing target, so it is detached before the reference
    // is dropped; otherwise the still-attached view would keep the activity reachable.
    tvBranchShopView.setOnClickListener(null);
    tvBranchShopView = null;
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
    tvSearchDateView.setOnClickListener(null);
    tvSearchDateView = null;
    rllStartDateView.setOnClickListener(null);
    rllStartDateView = null;
    rllEndDateView.setOnClickListener(null);
    rllEndDateView = null;
    tvFormSearchView.setOnClickListener(null);
    tvFormSearchView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
