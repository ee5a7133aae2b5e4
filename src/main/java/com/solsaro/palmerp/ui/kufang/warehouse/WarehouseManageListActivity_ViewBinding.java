/*
 * Finds the views of WarehouseManageListActivity's layout by id, stores them in the activity's
 * fields, and releases them on unbind, in the same way as the create screen's binding. The bound
 * views include title bar views, a search field with its clear icon, two recycler views, add and
 * image buttons and rlPrintLayout. Binding must come after the content view is set, because every
 * lookup is required. unbind may be called only once per instance.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Keeps the activity only until unbind. Assignments go straight to the activity's fields, so each
 * field must be reachable within this package.
 */
public class WarehouseManageListActivity_ViewBinding implements Unbinder {
  private WarehouseManageListActivity target;

  @UiThread
  public WarehouseManageListActivity_ViewBinding(WarehouseManageListActivity target) {
    // Searches the whole window, starting from its decor view. The activity's content view must
    // already be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseManageListActivity_ViewBinding(WarehouseManageListActivity target,
      View source) {
    this.target = target;

    // Bound as a plain View through findRequiredView, so its type is not checked. The lookups
    // below each check the view against the class they pass.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_position_num, "field 'tvPositionNum'", TextView.class);
    // Both add buttons must be the app's DrawableCenterTextView; a layout that declares a plain
    // TextView for these ids makes binding throw.
    target.tvAddWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_add_warehouse, "field 'tvAddWarehouse'", DrawableCenterTextView.class);
    target.tvAddPosition = Utils.findRequiredViewAsType(source, R.id.tv_add_position, "field 'tvAddPosition'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // cvWareHouse is checked as a RecyclerView, while recyclerview below must be an XRecyclerView
    // from the jcodecraeer library.
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseManageListActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity keeps no view references after unbind. Any later use of
    // these fields in the activity meets null and fails.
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
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.llSearchLayout = null;
    target.tvPositionNum = null;
    target.tvAddWarehouse = null;
    target.tvAddPosition = null;
    target.llBottomView = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.recyclerview = null;
    target.shdzAddTwo = null;
    target.ivAddBottom = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
  }
}
