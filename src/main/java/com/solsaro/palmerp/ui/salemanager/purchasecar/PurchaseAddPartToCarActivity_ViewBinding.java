/*
 * Attaches the views of PurchaseAddPartToCarActivity's layout to the activity's fields, using
 * Butter Knife's lookup helpers. Eight of those views also get a click listener, and every
 * listener forwards to the activity's single onViewClicked(View) method, which then has to tell
 * them apart by id. The constructor has to run after the layout is inflated, because every lookup
 * is a required one. unbind() undoes everything exactly once: it clears the activity's fields,
 * then detaches each listener through the view reference kept here.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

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

public class PurchaseAddPartToCarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards, and unbind() uses that null to
   * detect a second call.
   */
  private PurchaseAddPartToCarActivity target;

  /**
   * The view* fields keep each clickable view so that unbind() can remove its listener even after
   * the activity's own field has been nulled.
   */
  private View viewIvDelPartName;

  private View viewIvDelPartNum;

  private View viewTvPartBrand;

  private View viewIvDelPartBrand;

  private View viewIvDelSpec;

  private View viewTvClear;

  private View viewTvSearch;

  private View viewIvEmpty;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView, or the required lookups will fail.
   */
  @UiThread
  public PurchaseAddPartToCarActivity_ViewBinding(PurchaseAddPartToCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every id is looked up under; target is final because the
   * anonymous click listeners below capture it.
   */
  @UiThread
  public PurchaseAddPartToCarActivity_ViewBinding(final PurchaseAddPartToCarActivity target,
                                                  View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view: it is cast into the activity field
    // and also saved in the matching view* field.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView,
        "field 'statusBarView'");
    target.backBtn = Utils
        .findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils
        .findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils
        .findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils
        .findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils
        .findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils
        .findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils
        .findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edPartName = Utils
        .findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    // The description names both the field and the method, so Butter Knife's error for a missing
    // id points to both bindings that need the view.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports the field name if the layout
    // declares some other type.
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    viewIvDelPartName = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the tapped view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPartNum = Utils
        .findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    viewIvDelPartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The brand entry is a TextView rather than an EditText, yet it is clickable and shares the
    // same handler as the delete icons.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    viewTvPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    viewIvDelPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSpec = Utils
        .findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    viewIvDelSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear and search texts are routed to the same onViewClicked, so the activity must branch
    // on the view id to separate them.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyPrecise = Utils
        .findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    target.recyclerview = Utils
        .findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable too, and is handled by the same dispatch method.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so these fields and listeners are still
   * released.
   */
  @CallSuper
  @Override
  public void unbind() {
    PurchaseAddPartToCarActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a call that re-enters during teardown hits the guard
    // above.
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view hierarchy after unbinding.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyPrecise = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Removing each listener drops the anonymous class's reference to the activity; the saved view
    // is then released.
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewIvDelPartNum.setOnClickListener(null);
    viewIvDelPartNum = null;
    viewTvPartBrand.setOnClickListener(null);
    viewTvPartBrand = null;
    viewIvDelPartBrand.setOnClickListener(null);
    viewIvDelPartBrand = null;
    viewIvDelSpec.setOnClickListener(null);
    viewIvDelSpec = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
  }
}
