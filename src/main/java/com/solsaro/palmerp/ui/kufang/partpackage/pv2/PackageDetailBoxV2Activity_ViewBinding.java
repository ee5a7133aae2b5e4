/*
 * Fills the view fields of a PackageDetailBoxV2Activity, whose @BindView fields name these same
 * ids, and clears them again. The constructors find each view under a root view and assign it into
 * the activity. unbind() releases the activity and nulls every field, and it can run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

/**
 * Returned to the caller so that one unbind() call releases all views bound here.
 */
public class PackageDetailBoxV2Activity_ViewBinding implements Unbinder {
  private PackageDetailBoxV2Activity target;

  /**
   * Searches the window's decor view, so the activity's layout must be set first; the activity
   * calls ButterKnife.bind right after setContentView.
   */
  @UiThread
  public PackageDetailBoxV2Activity_ViewBinding(PackageDetailBoxV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailBoxV2Activity_ViewBinding(PackageDetailBoxV2Activity target, View source) {
    this.target = target;

    // statusBarView needs no cast; the rest are checked against the class given, and a missing or
    // mistyped view throws IllegalStateException naming the field.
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
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxNum = Utils.findRequiredViewAsType(source, R.id.tv_box_num, "field 'tvBoxNum'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amount_num, "field 'tvAmountNum'", TextView.class);
    target.tvPackageUser = Utils.findRequiredViewAsType(source, R.id.tv_package_user, "field 'tvPackageUser'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
    // Must resolve to a RecyclerView because initUI sets its layout manager and adapter through
    // this field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvBoxWeight = Utils.findRequiredViewAsType(source, R.id.tv_box_weight, "field 'tvBoxWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because the field is cleared on the next lines; a second unbind() finds null
    // and throws.
    PackageDetailBoxV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity holds no views after unbinding; any field added
    // to the constructor needs a line here too.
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
    target.tvAssName = null;
    target.tvBoxNum = null;
    target.tvItemNum = null;
    target.tvAmountNum = null;
    target.tvPackageUser = null;
    target.tvPackageDate = null;
    target.recyclerView = null;
    target.tvBoxWeight = null;
  }
}
