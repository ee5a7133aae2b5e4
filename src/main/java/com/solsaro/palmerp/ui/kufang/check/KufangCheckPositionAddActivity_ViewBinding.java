/*
 * Connects each annotated view field of the activity to the view with the matching id, searching
 * under a root view that defaults to the window's decor view. unbind reverses this by setting
 * every one of those fields back to null. Each lookup is required, so a missing view or a view of
 * the wrong type stops binding with an error that names the field.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangCheckPositionAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, which marks the binding as
   * cleared.
   */
  private KufangCheckPositionAddActivity target;

  @UiThread
  public KufangCheckPositionAddActivity_ViewBinding(KufangCheckPositionAddActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the content view set in
    // onCreate are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckPositionAddActivity_ViewBinding(KufangCheckPositionAddActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so only its presence is checked. Every other
    // field also has its type checked against the class passed in.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // ButterKnife's required lookup throws when the id is not found under the root or the view is
    // not of the given class. The quoted field description appears in that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSelectWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse_show, "field 'tvSelectWarehouseShow'", TextView.class);
    target.tvSelectWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_warehouse, "field 'tvSelectWarehouse'", TextView.class);
    target.tvPositionShow = Utils.findRequiredViewAsType(source, R.id.tv_position_show, "field 'tvPositionShow'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.llHiddenLayout = Utils.findRequiredViewAsType(source, R.id.ll_hidden_layout, "field 'llHiddenLayout'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItemNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_item_num_select, "field 'tvItemNumSelect'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckPositionAddActivity target = this.target;
    // A second unbind call fails fast instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind counts as
    // cleared.
    this.target = null;

    // Releasing each view reference lets the view hierarchy be collected while the activity object
    // itself is still held elsewhere.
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
    target.tvSelectWarehouseShow = null;
    target.tvSelectWarehouse = null;
    target.tvPositionShow = null;
    target.tvPosition = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvSpec = null;
    target.ivDelSpec = null;
    target.llHiddenLayout = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.ivExpand = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvItemNumSelect = null;
    target.dctvCreate = null;
  }
}
