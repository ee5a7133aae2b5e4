/*
 * Binds the views of the package box detail screen to fields of PackageBoxDetailActivity, and
 * nulls them again on unbind. The constructor resolves each id under one root view through
 * ButterKnife's Utils, which throws if an id is missing or has the wrong class. Unbind may run
 * only once, because it clears the stored target.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class PackageBoxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private PackageBoxDetailActivity target;

  @UiThread
  public PackageBoxDetailActivity_ViewBinding(PackageBoxDetailActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxDetailActivity_ViewBinding(PackageBoxDetailActivity target, View source) {
    this.target = target;

    // Each lookup checks that the found view is of the given class before casting it, failing at
    // bind time rather than on first use.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivDeleteBox = Utils.findRequiredViewAsType(source, R.id.iv_delete_box, "field 'ivDeleteBox'", ImageView.class);
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The list view is bound as the third-party XRecyclerView type, so the layout must use that
    // class for this id.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxDetailActivity target = this.target;
    // Throws on a second unbind, since the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's reference to each bound view, mirroring the constructor's assignments
    // one for one.
    target.tvPartName = null;
    target.ivScan = null;
    target.ivDeleteBox = null;
    target.tvXiang = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvPrice = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.ivAdd = null;
  }
}
