/*
 * Connects the activity's annotated view fields to views under a given root and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each id with
 * findRequiredView or findRequiredViewAsType, which throw when a view is missing or has another
 * type, and writes each result straight into the target's fields. unbind nulls those same fields
 * and the stored target, so each binding can be cleared only once; a second call throws.
 * ButterKnife.bind in the activity creates this binding after the layout is set.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Holds the target only between binding and unbind; a null target marks the binding as cleared.
 */
public class DismantleCarOrderListSearchActivity_ViewBinding implements Unbinder {
  private DismantleCarOrderListSearchActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window, including the layout set by setContentView.
   */
  @UiThread
  public DismantleCarOrderListSearchActivity_ViewBinding(
      DismantleCarOrderListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread; each description string names the field in the error raised when
   * its lookup fails.
   */
  @UiThread
  public DismantleCarOrderListSearchActivity_ViewBinding(DismantleCarOrderListSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is bound as a plain View, so only its presence is checked, not its type.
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
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_order_sn, "field 'edOrderSn'", EditText.class);
    target.ivDelOrderSn = Utils.findRequiredViewAsType(source, R.id.iv_del_order_sn, "field 'ivDelOrderSn'", ImageView.class);
    target.tvOrderStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_order_status_show, "field 'tvOrderStatusShow'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_order_create_man_show, "field 'tvOrderCreateManShow'", TextView.class);
    target.tvOrderCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_order_create_man, "field 'tvOrderCreateMan'", TextView.class);
    target.ivDelOrderCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_order_create_man, "field 'ivDelOrderCreateMan'", ImageView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  /**
   * Call at most once per binding; CallSuper requires any overriding subclass to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    DismantleCarOrderListSearchActivity target = this.target;
    // Throws on a second unbind, when the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call reaches the guard above.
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
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edOrderSn = null;
    target.ivDelOrderSn = null;
    target.tvOrderStatusShow = null;
    target.tvOrderStatus = null;
    target.tvOrderCreateManShow = null;
    target.tvOrderCreateMan = null;
    target.ivDelOrderCreateMan = null;
    target.tvDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
