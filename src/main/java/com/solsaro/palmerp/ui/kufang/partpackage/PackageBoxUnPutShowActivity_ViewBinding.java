/*
 * Binds the views of a PackageBoxUnPutShowActivity to its fields by resource id and releases them
 * on unbind. Either constructor looks up all sixteen views at once, and unbind() nulls the same
 * fields and detaches the activity, so each binding instance can be unbound once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class PackageBoxUnPutShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are live; unbind() uses a null value here to detect a second
   * call.
   */
  private PackageBoxUnPutShowActivity target;

  @UiThread
  public PackageBoxUnPutShowActivity_ViewBinding(PackageBoxUnPutShowActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxUnPutShowActivity_ViewBinding(PackageBoxUnPutShowActivity target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, and the quoted field name goes into that error message;
    // this view is kept as a plain View with no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The typed lookup also fails if the view found under this id is not an ImageView.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'",
        ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'",
        ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'",
        ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'",
        ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'",
        LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'",
        TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'",
        TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'",
        LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'",
        TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'",
        RecyclerView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvItemCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_item_can_package, "field 'tvItemCanPackage'",
        TextView.class);
    target.tvJianCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_jian_can_package, "field 'tvJianCanPackage'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowActivity target = this.target;
    // A second unbind() on the same instance throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above trips on any later call.
    this.target = null;

    // Dropping these references leaves none of the views reachable through the activity's fields;
    // reading them afterward gives null.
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
    target.recycleview = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvItemCanPackage = null;
    target.tvJianCanPackage = null;
  }
}
