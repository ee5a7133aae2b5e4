/*
 * Connects KufangCheckActivity's fields to the views in its layout by id, checking each view's
 * type, and attaches debounced click listeners that forward taps to onViewClicked or
 * onViewClickedTitle. The constructor searches the decor view, so it needs setContentView to have
 * run first. unbind reverses everything once, clearing the fields and detaching the listeners
 * through the stored view references.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class KufangCheckActivity_ViewBinding implements Unbinder {
  private KufangCheckActivity target;

  /**
   * These views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View shdzAddClickView;
  private View llWareHouseSelectClickView;
  private View tvWaitCheckClickView;
  private View tvCheckedClickView;
  private View llWareHouseSelectShowClickView;

  @UiThread
  public KufangCheckActivity_ViewBinding(KufangCheckActivity activity) {
    // Searches the whole window decor view for the ids.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckActivity_ViewBinding(final KufangCheckActivity target, View source) {
    this.target = target;

    // A missing id throws, and the quoted text names the field in the exception message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // The same view is cast for the field and also used for the click listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // A click is ignored if it arrives before the re-enable posted by an earlier click has run,
    // and this applies across all debouncing listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wait_check, "field 'tvWaitCheck' and method 'onViewClickedTitle'");
    target.tvWaitCheck = Utils.castView(view, R.id.tv_wait_check, "field 'tvWaitCheck'", TextView.class);
    tvWaitCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checked, "field 'tvChecked' and method 'onViewClickedTitle'");
    target.tvChecked = Utils.castView(view, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    tvCheckedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedTitle(v);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    // onViewClicked has no case for this id. The activity's initUI also replaces this listener
    // with its own.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    llWareHouseSelectShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tvWaitCheck = null;
    target.tvChecked = null;
    target.fragmentContainer = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;

    // The listeners are removed through the stored references, since the target fields were
    // already set to null above.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    llWareHouseSelectClickView.setOnClickListener(null);
    llWareHouseSelectClickView = null;
    tvWaitCheckClickView.setOnClickListener(null);
    tvWaitCheckClickView = null;
    tvCheckedClickView.setOnClickListener(null);
    tvCheckedClickView = null;
    llWareHouseSelectShowClickView.setOnClickListener(null);
    llWareHouseSelectShowClickView = null;
  }
}
