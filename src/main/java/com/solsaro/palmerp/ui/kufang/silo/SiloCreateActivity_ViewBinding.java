/*
 * Binds the silo-create screen's layout views into the activity's fields and sends clicks on four
 * of them to one handler, and unbind reverses all of it. Both constructors end in the two-argument
 * form, which looks up each view by id under the given root and casts it to its field's type. The
 * four clickable views are also kept in this object so that unbind can detach their listeners
 * after the activity's fields are cleared. unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SiloCreateActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null means the bindings are cleared, so a second unbind throws.
   */
  private SiloCreateActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view to remove its
   * listener after that field is nulled.
   */
  private View viewWareHouseSelect;

  private View viewSousuoPosition;

  private View viewSaomiaoPosition;

  private View viewBtnConfire;

  @UiThread
  public SiloCreateActivity_ViewBinding(SiloCreateActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloCreateActivity_ViewBinding(final SiloCreateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source; the quoted text names the field in
    // that error.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // The description names both the field and the handler because a missing view leaves both
    // unbound.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    // castView throws if the layout gives this id a view type other than LinearLayout.
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    viewWareHouseSelect = view;
    // The debouncing listener ignores further clicks until a task it posts to the main thread
    // re-enables them, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this handler, which gets the clicked view so it can tell
        // them apart.
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvWareHouseSelectInName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_select_in_name, "field 'tvWareHouseSelectInName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_sousuo_position, "field 'rllSousuoPosition' and method 'onViewClicked'");
    target.rllSousuoPosition = Utils.castView(view, R.id.rll_sousuo_position, "field 'rllSousuoPosition'", RelativeLayout.class);
    viewSousuoPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rll_saomiao_position, "field 'rllSaomiaoPosition' and method 'onViewClicked'");
    target.rllSaomiaoPosition = Utils.castView(view, R.id.rll_saomiao_position, "field 'rllSaomiaoPosition'", RelativeLayout.class);
    viewSaomiaoPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llWareHouseInSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_in_select, "field 'llWareHouseInSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confire, "field 'btnConfire' and method 'onViewClicked'");
    target.btnConfire = Utils.castView(view, R.id.btn_confire, "field 'btnConfire'", Button.class);
    viewBtnConfire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    // The layout must declare this id as XRecyclerView, unlike cvWareHouse, which is cast to a
    // plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloCreateActivity target = this.target;
    // Stops a second unbind, which would otherwise touch listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so that a repeat call hits the guard above.
    this.target = null;

    // Dropping these references lets the views be freed while the activity object itself may still
    // be alive.
    target.ivEmpty = null;
    target.shdzAddTwo = null;
    target.ivPrint = null;
    target.llContentView = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tvWareHouseSelectInName = null;
    target.rllSousuoPosition = null;
    target.rllSaomiaoPosition = null;
    target.llWareHouseInSelect = null;
    target.btnConfire = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.recyclerview = null;

    // Each anonymous listener holds the final target, so removing it breaks the view's link back
    // to the activity; the activity's own field is already null, so the view saved here is the
    // only way to reach it.
    viewWareHouseSelect.setOnClickListener(null);
    viewWareHouseSelect = null;
    viewSousuoPosition.setOnClickListener(null);
    viewSousuoPosition = null;
    viewSaomiaoPosition.setOnClickListener(null);
    viewSaomiaoPosition = null;
    viewBtnConfire.setOnClickListener(null);
    viewBtnConfire = null;
  }
}
