/*
 * Binds an OnShelfUnGetTaskActivity's fields to views under a root view, which is either passed in
 * or taken from the window's decor view. Only the warehouse-select layout gets a debounced click
 * listener, which forwards to onViewClicked. The binding keeps that view so unbind can detach the
 * listener after nulling the activity's fields. A second unbind throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OnShelfUnGetTaskActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to reject a second call.
   */
  private OnShelfUnGetTaskActivity target;

  /**
   * The same object as target.llWareHouseSelect, kept so unbind can still detach its listener
   * after the activity field is nulled.
   */
  private View llWareHouseSelectView;

  /**
   * Searches the activity's decor view, which holds the content only after setContentView. Calling
   * this earlier makes the first required lookup, statusBarView, throw IllegalStateException.
   */
  @UiThread
  public OnShelfUnGetTaskActivity_ViewBinding(OnShelfUnGetTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfUnGetTaskActivity_ViewBinding(final OnShelfUnGetTaskActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is stored without a cast, so any View subclass with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // Only this view gets a click listener; the untyped lookup lets the one object be cast into
    // the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener holds the final target parameter, so it keeps reaching the activity until
        // unbind removes it.
        target.onViewClicked(clickedView);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSourceType = Utils.findRequiredViewAsType(source, R.id.tv_source_type, "field 'tvSourceType'", TextView.class);
    target.ivDelSourceType = Utils.findRequiredViewAsType(source, R.id.iv_del_source_type, "field 'ivDelSourceType'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    // tvReset and tvSearch are assigned without listeners, like every view after the warehouse
    // selector.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalType = Utils.findRequiredViewAsType(source, R.id.tv_total_type, "field 'tvTotalType'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    // cvWareHouse is a support RecyclerView, unlike recyclerview above, which is an XRecyclerView.
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * Nulls each activity field set by the constructor, then detaches the single listener. A second
   * call throws, because target is cleared first.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnShelfUnGetTaskActivity target = this.target;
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
    target.tvSourceType = null;
    target.ivDelSourceType = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalType = null;
    target.dctvCreate = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.ivEmpty = null;

    // Removing the listener drops the view's reference to the captured activity; the field is
    // never null here because the constructor assigns it before it can finish.
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
  }
}
