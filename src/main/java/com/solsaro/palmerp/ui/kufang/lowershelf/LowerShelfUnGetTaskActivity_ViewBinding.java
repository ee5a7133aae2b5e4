/*
 * Binds the views of LowerShelfUnGetTaskActivity's layout to the activity's fields and sends taps
 * on the warehouse selector to the activity's onViewClicked. The constructor finds each view by id
 * under a root view, checks its class and stores it in the activity. The warehouse selector is the
 * only view that also gets a debouncing click listener and a private reference. unbind clears
 * every activity field and detaches that listener, and it can be called only once for each
 * binding.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnGetTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which makes any further unbind throw.
   */
  private LowerShelfUnGetTaskActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's llWareHouseSelect field has been
   * nulled.
   */
  private View llWareHouseSelectView;

  @UiThread
  public LowerShelfUnGetTaskActivity_ViewBinding(LowerShelfUnGetTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfUnGetTaskActivity_ViewBinding(final LowerShelfUnGetTaskActivity target,
      View source) {
    // Each lookup below requires the id to exist under source with the stated class. Otherwise
    // Utils throws IllegalStateException naming the field, so a layout change that drops or
    // retypes one of these views fails at bind time.
    this.target = target;

    View view;
    // statusBarView is bound as a plain View, so no class check is applied to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // The selector is first fetched untyped. The same reference can then be cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled.
    // It then hands the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Both an XRecyclerView and a plain RecyclerView are bound here. Each needs its id present in
    // the layout with a matching class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalType = Utils.findRequiredViewAsType(source, R.id.tv_total_type, "field 'tvTotalType'", TextView.class);
    target.tvTotalNeed = Utils.findRequiredViewAsType(source, R.id.tv_total_need, "field 'tvTotalNeed'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a repeated unbind throw rather than run
    // again.
    LowerShelfUnGetTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity. Later dereferences of them fail
    // with NullPointerException.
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
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvTotalType = null;
    target.tvTotalNeed = null;
    target.dctvCreate = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.ivEmpty = null;

    // The anonymous listener holds the activity, so removing it drops the view's reference back to
    // the activity.
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
  }
}
