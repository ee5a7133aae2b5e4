/*
 * Binds the on-shelf activity's layout views into fields of the target activity and wires four of
 * them to click handlers, then undoes both in unbind. The constructor finds each view by resource
 * ID under the source view and stores it on the target. For each clickable view it also keeps a
 * private reference so the listener can be removed later. Clicks on the add button and the
 * warehouse selector go to onViewClicked, and the two title tabs go to onViewClickedTitle. unbind
 * works once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;

public class OnShelfActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null afterwards is how unbind detects a repeated call.
   */
  private OnShelfActivity target;

  /**
   * References to the four views that got click listeners, kept so unbind can still detach those
   * listeners after the target's own fields have been nulled.
   */
  private View shdzAddViewRef;
  private View llWareHouseSelectViewRef;
  private View tvWaitLowerViewRef;
  private View tvLowerListViewRef;

  @UiThread
  public OnShelfActivity_ViewBinding(OnShelfActivity target) {
    // Uses the window's decor view as the search root, so IDs are looked up across the whole
    // activity window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfActivity_ViewBinding(final OnShelfActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once as a plain
    // View, cast for the field, and kept uncast for the listener.
    View view;
    // A required lookup fails with an exception naming the field if the ID is absent from the
    // layout, so removing any of these IDs from the layout breaks construction.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    // castView also checks the type, so a layout that turns this ID into something other than an
    // ImageView fails here rather than later.
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddViewRef = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one from any debounced
    // view is still being handled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler gets the clicked view; the same method serves the warehouse selector too, so
        // it has to tell the two apart from v.
        target.onViewClicked(v);
      }
    });
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // Routed to the same onViewClicked as the add button above.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The two title tabs share onViewClickedTitle, separate from the handler used by the add
    // button and the warehouse selector.
    view = Utils.findRequiredView(source, R.id.tv_wait_lower, "field 'tvWaitLower' and method 'onViewClickedTitle'");
    target.tvWaitLower = Utils.castView(view, R.id.tv_wait_lower, "field 'tvWaitLower'", TextView.class);
    tvWaitLowerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lower_list, "field 'tvLowerList' and method 'onViewClickedTitle'");
    target.tvLowerList = Utils.castView(view, R.id.tv_lower_list, "field 'tvLowerList'", TextView.class);
    tvLowerListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    // The remaining views are only stored; this binding gives them no listeners.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", MaxHeightRecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the target's fields can still be cleared after this.target is set to
    // null below.
    OnShelfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the check above trips on any later call.
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAddThree = null;
    target.shdzAdd = null;
    target.shdzAddTemp = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.viewLine = null;
    target.tvTitleMchName = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tvWaitLower = null;
    target.tvLowerList = null;
    target.fragmentContainer = null;
    target.llWareHouseSelectShow = null;
    target.cvWareHouse = null;
    target.tvSubmit = null;

    // Listeners are removed through the saved references because the target's fields are already
    // null; the anonymous listeners capture the target, so leaving them attached would keep it
    // reachable from the views.
    shdzAddViewRef.setOnClickListener(null);
    shdzAddViewRef = null;
    llWareHouseSelectViewRef.setOnClickListener(null);
    llWareHouseSelectViewRef = null;
    tvWaitLowerViewRef.setOnClickListener(null);
    tvWaitLowerViewRef = null;
    tvLowerListViewRef.setOnClickListener(null);
    tvLowerListViewRef = null;
  }
}
