/*
 * Wires every view field of the part-maintain results screen to its widget and clears them again
 * on unbind. The one-argument constructor looks the views up in the activity window's decor view,
 * and the two-argument one does the lookups under any given root. The view tree must already be
 * inflated when binding runs, which is why the screen calls setContentView before binding. After
 * unbind all twenty-five fields are null, and a second unbind is refused.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartMaintainResultActivity_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in; unbind clears it, which marks the binding as used up.
   */
  private PartMaintainResultActivity target;

  @UiThread
  public PartMaintainResultActivity_ViewBinding(PartMaintainResultActivity target) {
    // The decor view is the window's top view, so every id placed there by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order, so the first missing view stops binding and leaves the later
   * fields unset.
   */
  @UiThread
  public PartMaintainResultActivity_ViewBinding(PartMaintainResultActivity target,
      View source) {
    this.target = target;

    // statusBarView is looked up as a plain View with no type check, because the field is declared
    // as View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each remaining lookup needs the id to be present and the view to match the field's type;
    // otherwise it fails at once with the field named in the error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", EditText.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainResultActivity target = this.target;
    // Unbinding twice throws, which exposes duplicate teardown calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected with the screen; any code that reads
    // these fields after unbind sees null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvSearch = null;
    target.tvClear = null;
    target.llyTopSearch = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
    target.ivScanPart = null;
  }
}
