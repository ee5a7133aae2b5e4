/*
 * Looks up each view of AssembingListSearchActivity's search form by resource ID, stores it in the
 * matching activity field, and clears all those fields again on unbind. The one-argument
 * constructor searches the whole window and hands off to the two-argument one, which does every
 * lookup. unbind must come after construction and only once. Each lookup is a required one, so the
 * layout in use must contain all thirty-four IDs, or construction throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.assemblingnormal;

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

public class AssembingListSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. The constructor sets it and unbind resets it to null, which is how
   * a repeated unbind is detected.
   */
  private AssembingListSearchActivity target;

  @UiThread
  public AssembingListSearchActivity_ViewBinding(AssembingListSearchActivity target) {
    // The decor view is the window's root, so the lookups cover the title bar and the content
    // alike. setContentView must already have run, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembingListSearchActivity_ViewBinding(AssembingListSearchActivity target, View source) {
    this.target = target;

    // This is an untyped lookup, so statusBarView is held as a plain View. The quoted text only
    // names the field in the exception message when the ID is missing.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Typed lookups also check the view's class and throw IllegalStateException on a mismatch.
    // Lookups are independent, but a failure stops the constructor with earlier fields already set
    // and later ones still null.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Only part name, part number and business number are EditText inputs; the other filters are
    // TextViews. Each input has a matching ivDel image field.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.tvPartBrandShow = Utils.findRequiredViewAsType(source, R.id.tv_part_brand_show, "field 'tvPartBrandShow'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    target.tvCreateMan = Utils.findRequiredViewAsType(source, R.id.tv_create_man, "field 'tvCreateMan'", TextView.class);
    target.ivDelCreateMan = Utils.findRequiredViewAsType(source, R.id.iv_del_create_man, "field 'ivDelCreateMan'", ImageView.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.tvClaimMan = Utils.findRequiredViewAsType(source, R.id.tv_claim_man, "field 'tvClaimMan'", TextView.class);
    target.ivDelClaimMan = Utils.findRequiredViewAsType(source, R.id.iv_del_claim_man, "field 'ivDelClaimMan'", ImageView.class);
    target.tvStatusShow = Utils.findRequiredViewAsType(source, R.id.tv_status_show, "field 'tvStatusShow'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivDelStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_status, "field 'ivDelStatus'", ImageView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // It pairs with edBusinessNo above even though it is bound last; the order of lookups has no
    // effect.
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.tvClaimManShow = Utils.findRequiredViewAsType(source, R.id.tv_claim_man_show, "field 'tvClaimManShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the view fields
    // are reset and the guard below still works.
    AssembingListSearchActivity target = this.target;
    // Each binding object can be unbound once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the activity no longer reaches its views through these fields. Any later
    // use of them in the activity gets null and throws NullPointerException.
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
    target.tvCreateMan = null;
    target.ivDelCreateMan = null;
    target.edBusinessNo = null;
    target.tvClaimMan = null;
    target.ivDelClaimMan = null;
    target.tvStatusShow = null;
    target.tvStatus = null;
    target.ivDelStatus = null;
    target.tvDateShow = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.ivDelBusinessNo = null;
    target.tvClaimManShow = null;
  }
}
