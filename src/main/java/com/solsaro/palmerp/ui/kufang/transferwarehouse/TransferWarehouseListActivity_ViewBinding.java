/*
 * Connects the activity's view fields to views found by id and routes clicks on the two title
 * buttons to onViewClickedTitle. Each lookup throws if the view is missing or has another type, so
 * the layout must contain every id used here. The two clickable views are kept in fields so that
 * unbind can detach their listeners as well as clear the activity's fields. unbind clears target,
 * so it can run only once and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferWarehouseListActivity_ViewBinding implements Unbinder {
  private TransferWarehouseListActivity target;

  /**
   * Holds the first title button so unbind can remove its click listener.
   */
  private View view2131235668;

  /**
   * Holds the second title button for the same reason.
   */
  private View view2131234735;

  @UiThread
  public TransferWarehouseListActivity_ViewBinding(TransferWarehouseListActivity target) {
    // With only an activity given, the search root is its window's decor view, which holds the
    // content set by setContentView. Binding must therefore happen after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferWarehouseListActivity_ViewBinding(final TransferWarehouseListActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView is looked up as a plain View, so no type check applies to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The two title buttons share one handler, which tells them apart by view id.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_wait_package, "field 'tvWaitPackage' and method 'onViewClickedTitle'");
    target.tvWaitPackage = Utils.castView(view, R.id.tv_wait_package, "field 'tvWaitPackage'", TextView.class);
    // Kept so unbind can reach this view later.
    view2131235668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_package_list, "field 'tvPackageList' and method 'onViewClickedTitle'");
    target.tvPackageList = Utils.castView(view, R.id.tv_package_list, "field 'tvPackageList'", TextView.class);
    view2131234735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferWarehouseListActivity target = this.target;
    // Guards against unbinding twice: target is cleared right after this check, so the check fails
    // on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.ivSearch = null;
    target.tvWaitPackage = null;
    target.tvPackageList = null;
    target.fragmentContainer = null;

    // Listeners are removed as well as fields cleared, so the views no longer refer back to the
    // activity through their click handlers.
    view2131235668.setOnClickListener(null);
    view2131235668 = null;
    view2131234735.setOnClickListener(null);
    view2131234735 = null;
  }
}
