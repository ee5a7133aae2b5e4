/*
 * Finds each widget that CangWeiListActivity needs under a root view, casts it to the expected
 * type and stores it in the activity's fields. The back button and the right-hand scan icon also
 * get debounced click listeners that call the activity's onViewClicked. The binding keeps the
 * activity and those two clickable views so that unbind can later null every field and detach the
 * listeners. A second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

public class CangWeiListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private CangWeiListActivity target;

  /**
   * Holds the backBtn view so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view2131230788;

  /**
   * Holds the iv_scan_right view for the same purpose: removing its listener during unbind.
   */
  private View view2131232223;

  @UiThread
  public CangWeiListActivity_ViewBinding(CangWeiListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CangWeiListActivity_ViewBinding(final CangWeiListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the id is absent
    // under source. The view is then cast to ImageView, which also checks its type.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast in one call: a missing view or a view of another class raises an error that
    // quotes the field name.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
    target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
    view2131232223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // Bound as a plain View, so no type check is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvCangweiItem = Utils.findRequiredViewAsType(source, R.id.tv_cangwei_item, "field 'tvCangweiItem'", TextView.class);
    target.tvCangweiPurpose = Utils.findRequiredViewAsType(source, R.id.tv_cangwei_purpose, "field 'tvCangweiPurpose'", TextView.class);
    target.rllyCangweiItem = Utils.findRequiredViewAsType(source, R.id.rlly_cangwei_item, "field 'rllyCangweiItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiListActivity target = this.target;
    // Reading target into a local and then nulling the field makes any second call fail here
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivScanRight = null;
    target.tvInputSize = null;
    target.recyclerview = null;
    target.statusBarView = null;
    target.shdzAddThree = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCangweiItem = null;
    target.tvCangweiPurpose = null;
    target.rllyCangweiItem = null;

    // The listeners hold the activity through their anonymous classes, so they are detached before
    // the view references are dropped.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131232223.setOnClickListener(null);
    view2131232223 = null;
  }
}
