/*
 * Connects PurchaseDetailSearchActivity's annotated view fields to the views in its layout, and
 * later releases them. The one-argument constructor searches the activity window's decor view, so
 * it must run after setContentView; the two-argument form takes any root view. Every lookup is
 * required, so a missing id or a view of the wrong class throws at bind time, with the quoted
 * field name in the message. unbind detaches the activity and sets every field to null, and it may
 * be called only once.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

public class PurchaseDetailSearchActivity_ViewBinding implements Unbinder {
  private PurchaseDetailSearchActivity target;

  @UiThread
  public PurchaseDetailSearchActivity_ViewBinding(PurchaseDetailSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailSearchActivity_ViewBinding(PurchaseDetailSearchActivity target,
      View source) {
    // Kept so that unbind can later clear the fields of this same activity.
    this.target = target;

    // statusBarView is declared as a plain View, so the untyped lookup is used and no class check
    // is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Casts the found view to the given class. The description string appears only in the
    // exception raised when the id is missing or the class differs.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_status_show, "field 'tvStatusShow'", TextView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_brand_show, "field 'tvBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.titleNameSubText = Utils.findRequiredViewAsType(source, R.id.titleNameSubText, "field 'titleNameSubText'", TextView.class);
    target.edPartManu = Utils.findRequiredViewAsType(source, R.id.ed_part_manu, "field 'edPartManu'", EditText.class);
    target.ivDelPartManu = Utils.findRequiredViewAsType(source, R.id.iv_del_part_manu, "field 'ivDelPartManu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then set to null first, so a second call fails the null
    // check and throws instead of clearing twice.
    PurchaseDetailSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object stays
    // alive. Any later access to these fields sees null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvStatusShow = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvPartNameShow = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvBrandShow = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.titleNameSubText = null;
    target.edPartManu = null;
    target.ivDelPartManu = null;
  }
}
