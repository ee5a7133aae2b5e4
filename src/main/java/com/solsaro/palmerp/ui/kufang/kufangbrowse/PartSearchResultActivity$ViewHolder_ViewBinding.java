/*
 * Fills the view fields of the search result screen's ViewHolder from a view handed in by the
 * caller, then nulls them again on unbind. The fields cover part name, number, brand, spec, filter
 * number, position number, warehouse, position, clear and search. Unlike the activity binders,
 * there is no constructor that picks its own root, so the caller decides which inflated view is
 * searched. No listeners are set, so taps on these views are not wired up here.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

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

public class PartSearchResultActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind.
   */
  private PartSearchResultActivity.ViewHolder target;

  @UiThread
  public PartSearchResultActivity$ViewHolder_ViewBinding(PartSearchResultActivity.ViewHolder target, View source) {
    this.target = target;

    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    // editSpec is typed as TextView, and EditText extends TextView, so the check passes whichever
    // of the two the layout uses.
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvFilterNumber = Utils.findRequiredViewAsType(source, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    // Despite its prefix, tvPositionNumber must be an EditText or a subclass in the layout; a
    // plain TextView there fails the type check.
    target.tvPositionNumber = Utils.findRequiredViewAsType(source, R.id.tv_position_number, "field 'tvPositionNumber'", EditText.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartSearchResultActivity.ViewHolder target = this.target;
    // Guards against unbinding twice; a null target marks a binder that has already been used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvFilterNumber = null;
    target.tvPositionNumber = null;
    target.tvWarehouse = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
  }
}
