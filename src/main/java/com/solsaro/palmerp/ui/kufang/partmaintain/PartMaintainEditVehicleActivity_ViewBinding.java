/*
 * Connects a PartMaintainEditVehicleActivity to the views in its window. The constructor finds
 * each required view by id, casts it to the type of the matching activity field and stores it
 * there. It also gives btnText and the scan icon debounced click listeners, and both forward to
 * the activity's onViewClicked. The two clickable views are kept in fields so that unbind can
 * detach their listeners later. unbind may run only once: it nulls every view field on the
 * activity and releases the listener references.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartMaintainEditVehicleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value also marks bindings that were
   * already cleared.
   */
  private PartMaintainEditVehicleActivity target;

  /**
   * Keeps the btnText view so that unbind can remove its click listener after the activity field
   * is nulled.
   */
  private View view2131230803;

  private View view2131232218;

  /**
   * Searches the activity's whole window through its decor view, so setContentView must already
   * have run or the required lookups fail.
   */
  @UiThread
  public PartMaintainEditVehicleActivity_ViewBinding(PartMaintainEditVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditVehicleActivity_ViewBinding(final PartMaintainEditVehicleActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The description string goes into the exception that findRequiredView throws when the layout
    // lacks this id, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230803 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked once; the activity tells the two buttons apart by the
    // id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131232218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainEditVehicleActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // Listeners are detached through the stored views, since the activity's own fields were nulled
    // just above.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131232218.setOnClickListener(null);
    view2131232218 = null;
  }
}
