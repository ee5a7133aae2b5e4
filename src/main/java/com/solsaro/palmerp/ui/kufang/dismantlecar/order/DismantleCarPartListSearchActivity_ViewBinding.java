/*
 * Binds the 24 views of DismantleCarPartListSearchActivity's layout into the activity's fields,
 * and nulls them again on unbind(). The one-argument constructor searches from the activity's
 * window decor view, while the two-argument one searches under any supplied root. Each lookup is
 * required, and unbind() can be called only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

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

public class DismantleCarPartListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is nulled by unbind(), which makes that method refuse a second call.
   */
  private DismantleCarPartListSearchActivity target;

  @UiThread
  public DismantleCarPartListSearchActivity_ViewBinding(DismantleCarPartListSearchActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarPartListSearchActivity_ViewBinding(DismantleCarPartListSearchActivity target, View source) {
    this.target = target;

    // statusBarView is looked up as a plain View with no type cast, because its field is declared
    // as View. The other views are checked against their declared classes.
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
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.ivDelPartSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_part_spec, "field 'ivDelPartSpec'", ImageView.class);
    target.tvPartDegreeShow = Utils.findRequiredViewAsType(source, R.id.tv_part_degree_show, "field 'tvPartDegreeShow'", TextView.class);
    target.tvPartDegree = Utils.findRequiredViewAsType(source, R.id.tv_part_degree, "field 'tvPartDegree'", TextView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartListSearchActivity target = this.target;
    // A second unbind() throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding references to views through this binding
    // after it is released.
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
    target.tvPartBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvPartSpec = null;
    target.ivDelPartSpec = null;
    target.tvPartDegreeShow = null;
    target.tvPartDegree = null;
    target.selectCheckBox = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
