/*
 * Binds the views of the KufangCheckSearchActivity layout to that activity's fields, routes clicks
 * on seven of them to its single onViewClicked handler, and undoes all of it in unbind. The
 * two-argument constructor does the work. Each view is looked up by id in the source view and cast
 * to its field's type. For clickable views the raw view is also kept in a private field so its
 * listener can be removed later. The one-argument constructor uses the window's decor view as the
 * source, so it only works once the content view is set. unbind may succeed only once.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.LetterSideBar;

public class KufangCheckSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private KufangCheckSearchActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other view fields below
   * serve the same purpose for their views.
   */
  private View viewBtnText;

  private View viewRlWareHouse;

  private View viewRlSelectByPart;

  private View viewRlStartDate;

  private View viewRlEndDate;

  private View viewLlDateShow;

  private View viewRlSelectDate;

  /**
   * Looks views up in the whole window hierarchy, so it must run after setContentView; before that
   * the layout's ids are not present and the required lookups fail.
   */
  @UiThread
  public KufangCheckSearchActivity_ViewBinding(KufangCheckSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the quoted
   * field when an id is missing from source, and castView throws when the view is not of the
   * expected class.
   */
  @UiThread
  public KufangCheckSearchActivity_ViewBinding(final KufangCheckSearchActivity target,
      View source) {
    this.target = target;

    // Scratch variable for views that need both a typed field and a click listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    viewBtnText = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs its next posted task, so a fast double tap reaches onViewClicked once. The handler gets
    // the clicked view and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Same pattern as btnText: the raw view is stored for unbind and the typed view is given to
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_ware_house, "field 'rlWareHouse' and method 'onViewClicked'");
    target.rlWareHouse = Utils.castView(view, R.id.rl_ware_house, "field 'rlWareHouse'", RelativeLayout.class);
    viewRlWareHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewWareHouse = Utils.findRequiredView(source, R.id.view_ware_house, "field 'viewWareHouse'");
    target.lsWareHouse = Utils.findRequiredViewAsType(source, R.id.ls_ware_house, "field 'lsWareHouse'", LetterSideBar.class);
    target.lvWareHouse = Utils.findRequiredViewAsType(source, R.id.lv_ware_house, "field 'lvWareHouse'", ListView.class);
    target.flWareHouse = Utils.findRequiredViewAsType(source, R.id.fl_ware_house, "field 'flWareHouse'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_select_by_part, "field 'rlSelectByPart' and method 'onViewClicked'");
    target.rlSelectByPart = Utils.castView(view, R.id.rl_select_by_part, "field 'rlSelectByPart'", RelativeLayout.class);
    viewRlSelectByPart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewByPart = Utils.findRequiredView(source, R.id.view_by_part, "field 'viewByPart'");
    target.lsByPart = Utils.findRequiredViewAsType(source, R.id.ls_by_part, "field 'lsByPart'", LetterSideBar.class);
    target.lvByPart = Utils.findRequiredViewAsType(source, R.id.lv_by_part, "field 'lvByPart'", ListView.class);
    target.flByPart = Utils.findRequiredViewAsType(source, R.id.fl_by_part, "field 'flByPart'", FrameLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_date, "field 'rlStartDate' and method 'onViewClicked'");
    target.rlStartDate = Utils.castView(view, R.id.rl_start_date, "field 'rlStartDate'", RelativeLayout.class);
    viewRlStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_date, "field 'rlEndDate' and method 'onViewClicked'");
    target.rlEndDate = Utils.castView(view, R.id.rl_end_date, "field 'rlEndDate'", RelativeLayout.class);
    viewRlEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llDateShow and rlSelectDate share the same handler as the other clickable views, so
    // onViewClicked can tell them apart only by id.
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'onViewClicked'");
    target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    viewLlDateShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onViewClicked'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    viewRlSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow icons get no listeners, so unbind only nulls their fields.
    target.ivWareHouseArrow = Utils.findRequiredViewAsType(source, R.id.iv_ware_house_arrow, "field 'ivWareHouseArrow'", ImageView.class);
    target.ivSelectByPartArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_by_part_arrow, "field 'ivSelectByPartArrow'", ImageView.class);
    target.ivSelectDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_date_arrow, "field 'ivSelectDateArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckSearchActivity target = this.target;
    // A second call fails fast because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops holding the activity even if a later
    // step throws.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.rlWareHouse = null;
    target.viewWareHouse = null;
    target.lsWareHouse = null;
    target.lvWareHouse = null;
    target.flWareHouse = null;
    target.rlSelectByPart = null;
    target.viewByPart = null;
    target.lsByPart = null;
    target.lvByPart = null;
    target.flByPart = null;
    target.tvStartDate = null;
    target.rlStartDate = null;
    target.tvEndDate = null;
    target.rlEndDate = null;
    target.llDateShow = null;
    target.rlSelectDate = null;
    target.ivWareHouseArrow = null;
    target.ivSelectByPartArrow = null;
    target.ivSelectDateArrow = null;

    // Listeners are detached first because the anonymous listeners capture target. Then the view
    // references are dropped.
    viewBtnText.setOnClickListener(null);
    viewBtnText = null;
    viewRlWareHouse.setOnClickListener(null);
    viewRlWareHouse = null;
    viewRlSelectByPart.setOnClickListener(null);
    viewRlSelectByPart = null;
    viewRlStartDate.setOnClickListener(null);
    viewRlStartDate = null;
    viewRlEndDate.setOnClickListener(null);
    viewRlEndDate = null;
    viewLlDateShow.setOnClickListener(null);
    viewLlDateShow = null;
    viewRlSelectDate.setOnClickListener(null);
    viewRlSelectDate = null;
  }
}
