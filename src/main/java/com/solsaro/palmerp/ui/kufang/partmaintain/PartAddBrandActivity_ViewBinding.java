/*
 * Binds the ten view fields of PartAddBrandActivity and routes clicks on seven of them to
 * target.onViewClicked, whose switch handles these same ids. The title, the brand-name field and
 * the remark field are only looked up and get no listener. The one-argument constructor searches
 * the window's decor view, so the content view must already be set. unbind, which may run only
 * once, nulls the activity's fields and then detaches the seven listeners through the views kept
 * here.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartAddBrandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which both ends the binding and lets a second unbind call be detected.
   */
  private PartAddBrandActivity target;

  /**
   * The seven click-view fields keep the listened-to views reachable after the activity's own
   * fields are cleared.
   */
  private View deleteBrandNameClickView;

  private View printNameClickView;

  private View deletePrintNameClickView;

  private View qualityClickView;

  private View deleteRemarkClickView;

  private View clearClickView;

  private View addClickView;

  @UiThread
  public PartAddBrandActivity_ViewBinding(PartAddBrandActivity target) {
    // The decor view is the lookup root, so every id below must exist in activity_part_add_brand
    // once the activity has set it as its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartAddBrandActivity_ViewBinding(final PartAddBrandActivity target, View source) {
    this.target = target;

    // Views without click handling are found and stored in one step, and no listener is kept for
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edBrandName = Utils.findRequiredViewAsType(source, R.id.ed_brand_name, "field 'edBrandName'", EditText.class);
    View view;
    // Clickable views are found once, stored in the activity field, remembered here for unbind,
    // then given a listener. A missing id throws when findRequiredView runs.
    view = Utils.findRequiredView(source, R.id.iv_del_brand_name, "field 'ivDelBrandName' and method 'onViewClicked'");
    target.ivDelBrandName = Utils.castView(view, R.id.iv_del_brand_name, "field 'ivDelBrandName'", ImageView.class);
    deleteBrandNameClickView = view;
    // All seven listeners forward to the same onViewClicked, which switches on the clicked view's
    // id. The debouncing base drops a second click that arrives before the first has been handled,
    // which keeps a double tap on the add button from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_print_name, "field 'edPrintName' and method 'onViewClicked'");
    target.edPrintName = Utils.castView(view, R.id.ed_print_name, "field 'edPrintName'", TextView.class);
    printNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_print_name, "field 'ivDelPrintName' and method 'onViewClicked'");
    target.ivDelPrintName = Utils.castView(view, R.id.iv_del_print_name, "field 'ivDelPrintName'", ImageView.class);
    deletePrintNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_quality, "field 'tvPartQuality' and method 'onViewClicked'");
    target.tvPartQuality = Utils.castView(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    qualityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // edRemark is bound between the clickable views but gets no listener; only its clear icon
    // below is clickable.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    deleteRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartAddBrandActivity target = this.target;
    // Throws on a repeat call because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edBrandName = null;
    target.ivDelBrandName = null;
    target.edPrintName = null;
    target.ivDelPrintName = null;
    target.tvPartQuality = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Each listener is removed through the stored view, since the activity's matching fields were
    // set to null just above.
    deleteBrandNameClickView.setOnClickListener(null);
    deleteBrandNameClickView = null;
    printNameClickView.setOnClickListener(null);
    printNameClickView = null;
    deletePrintNameClickView.setOnClickListener(null);
    deletePrintNameClickView = null;
    qualityClickView.setOnClickListener(null);
    qualityClickView = null;
    deleteRemarkClickView.setOnClickListener(null);
    deleteRemarkClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
