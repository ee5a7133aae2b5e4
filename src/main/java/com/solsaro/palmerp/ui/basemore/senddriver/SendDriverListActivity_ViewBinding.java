/*
 * Binds the driver list activity's title bar, tab, container and empty-view fields, and wires
 * three click targets to `onViewClickedTitle`. Each of those three views is kept so that `unbind`
 * can remove its listener after nulling the fields. As with every binding here, `unbind` works
 * once and throws on a second call.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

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

public class SendDriverListActivity_ViewBinding implements Unbinder {

  /**
   * Cleared first in `unbind`, so a repeated call can be detected.
   */
  private SendDriverListActivity target;

  /**
   * Kept only so `unbind` can detach the click listeners; the target's own fields are nulled
   * separately.
   */
  private View tvWaitView;
  private View tvInTransitView;
  private View searchPandianView;

  /**
   * Uses the window's decor view as the root, so it must run after `setContentView`, or the
   * lookups find no views and throw.
   */
  @UiThread
  public SendDriverListActivity_ViewBinding(SendDriverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDriverListActivity_ViewBinding(final SendDriverListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so it is first found, then cast into the field, then given a
    // listener.
    View view;
    // `statusBarView` is a plain `View`, so no cast is needed.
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
    // The message names both the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_wait, "field 'tvWait' and method 'onViewClickedTitle'");
    target.tvWait = Utils.castView(view, R.id.tv_wait, "field 'tvWait'", TextView.class);
    tvWaitView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap cannot start two
    // tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
    // The in-transit tab is wired the same way as the waiting tab, and both clicks end in the same
    // switch on view id.
    view = Utils.findRequiredView(source, R.id.tv_in_transit, "field 'tvInTransit' and method 'onViewClickedTitle'");
    target.tvInTransit = Utils.castView(view, R.id.tv_in_transit, "field 'tvInTransit'", TextView.class);
    tvInTransitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
    // The filter icon also goes to `onViewClickedTitle`, whose switch tells the three ids apart.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClickedTitle'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    searchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedTitle(clicked);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * The listeners capture the final `target`, so they are removed as well as the fields being
   * nulled. Otherwise the views would still reach the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendDriverListActivity target = this.target;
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
    target.tvWait = null;
    target.tvInTransit = null;
    target.ivSearchPandian = null;
    target.fragmentContainer = null;
    target.llContent = null;
    target.ivEmpty = null;

    // Listener removal uses the kept views, because the target fields set to null above can no
    // longer reach them.
    tvWaitView.setOnClickListener(null);
    tvWaitView = null;
    tvInTransitView.setOnClickListener(null);
    tvInTransitView = null;
    searchPandianView.setOnClickListener(null);
    searchPandianView = null;
  }
}
