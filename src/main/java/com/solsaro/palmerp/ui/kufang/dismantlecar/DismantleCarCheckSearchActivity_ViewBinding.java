/*
 * Copies views with known ids from a root view into the matching fields of a
 * DismantleCarCheckSearchActivity, and clears those fields again on unbind. One constructor takes
 * the activity's window decor view as the root and hands it to the other, which keeps the target
 * and does every lookup. Unbind then drops the kept target and nulls the same fields, so
 * construction must come before unbind, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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

public class DismantleCarCheckSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  private DismantleCarCheckSearchActivity target;

  @UiThread
  public DismantleCarCheckSearchActivity_ViewBinding(DismantleCarCheckSearchActivity target) {
    // The decor view is the window's top-level view, so the lookups search the activity's whole
    // view tree; setContentView must already have run or the required views will be missing.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The caller supplies the root, so any view that contains all of these ids can serve as the
   * source; every field is assigned before the constructor returns.
   */
  @UiThread
  public DismantleCarCheckSearchActivity_ViewBinding(DismantleCarCheckSearchActivity target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the id is absent; every
    // lookup here is required, so a layout lacking any of these ids throws instead of leaving a
    // null field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed variant also checks the found view against the given class, so changing a widget's
    // type in the layout without changing the field breaks binding here.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.tvCreateManShow = Utils.findRequiredViewAsType(source, R.id.tv_create_man_show, "field 'tvCreateManShow'", TextView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarCheckSearchActivity target = this.target;
    // A second unbind call lands here, because the held target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is released before the fields are nulled, so this binder no longer
    // holds the activity after unbind.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added to one list must also
    // be added to the other.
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
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvPartBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvCreateManShow = null;
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.tvDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
