/*
 * ButterKnife binding for the history search screen: it looks up each view of the activity's
 * layout by id and stores it in the matching field of the activity, then clears those fields again
 * on unbind. The constructor fills every field in one pass and fails fast if any view is missing
 * or of the wrong class. unbind must be called at most once per binding, and after it the
 * activity's view fields are null. This class sets no listeners, so the activity wires any click
 * handling itself.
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

public class DismantleCarHistorySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DismantleCarHistorySearchActivity target;

  /**
   * For an activity the whole window is searched: the decor view is the root of the window's view
   * tree, so every id set with setContentView can be found under it. The activity's content view
   * must already be set, or the lookups below fail.
   */
  @UiThread
  public DismantleCarHistorySearchActivity_ViewBinding(DismantleCarHistorySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source and written straight into the activity's package-visible
   * fields, so those fields must not be private.
   */
  @UiThread
  public DismantleCarHistorySearchActivity_ViewBinding(DismantleCarHistorySearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if no view has this id, and also throws
    // if the view is not of the given class. The quoted field name appears only in that error
    // message.
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    // Each filter row comes in a set: a label view ending in Show, a value view, and an ImageView
    // whose name starts with ivDel.
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.tvInstoreManShow = Utils.findRequiredViewAsType(source, R.id.tv_instore_man_show, "field 'tvInstoreManShow'", TextView.class);
    target.tvInstoreMan = Utils.findRequiredViewAsType(source, R.id.tv_instore_man, "field 'tvInstoreMan'", TextView.class);
    target.ivDelInstoreMan = Utils.findRequiredViewAsType(source, R.id.iv_del_instore_man, "field 'ivDelInstoreMan'", ImageView.class);
    target.tvInstoreDateShow = Utils.findRequiredViewAsType(source, R.id.tv_instore_date_show, "field 'tvInstoreDateShow'", TextView.class);
    // The in-store date filter has separate start and end views, each with its own ivDel image.
    // The create date rows below follow the same pattern.
    target.tvInstoreStartDate = Utils.findRequiredViewAsType(source, R.id.tv_instore_start_date, "field 'tvInstoreStartDate'", TextView.class);
    target.ivDelInstoreStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_instore_start_date, "field 'ivDelInstoreStartDate'", ImageView.class);
    target.tvInstoreEndDate = Utils.findRequiredViewAsType(source, R.id.tv_instore_end_date, "field 'tvInstoreEndDate'", TextView.class);
    target.ivDelInstoreEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_instore_end_date, "field 'ivDelInstoreEndDate'", ImageView.class);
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
    // statusBarView is fetched as a plain View with no class check, so any view type with this id
    // is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Title bar views from here to the end are bound the same way in
    // DismantleCarListActivity_ViewBinding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarHistorySearchActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding itself no longer holds a reference to
    // the activity.
    this.target = null;

    // Setting each field to null drops the activity's references to the views. After this the
    // activity must not touch these fields.
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvPartBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.tvInstoreManShow = null;
    target.tvInstoreMan = null;
    target.ivDelInstoreMan = null;
    target.tvInstoreDateShow = null;
    target.tvInstoreStartDate = null;
    target.ivDelInstoreStartDate = null;
    target.tvInstoreEndDate = null;
    target.ivDelInstoreEndDate = null;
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
  }
}
