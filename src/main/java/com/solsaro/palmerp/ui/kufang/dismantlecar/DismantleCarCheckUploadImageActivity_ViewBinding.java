/*
 * Looks up the title bar views and the image RecyclerView of DismantleCarCheckUploadImageActivity
 * in its view tree, stores them in the activity's fields, and clears those fields again on unbind.
 * The one-argument constructor searches the window's decor view, so the activity's layout must
 * already be set when it runs. A binding may be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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

public class DismantleCarCheckUploadImageActivity_ViewBinding implements Unbinder {

  private DismantleCarCheckUploadImageActivity target;

  /**
   * Binds against the whole window, so every id below must already exist in the content set on the
   * activity, or the lookup throws.
   */
  @UiThread
  public DismantleCarCheckUploadImageActivity_ViewBinding(
      DismantleCarCheckUploadImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarCheckUploadImageActivity_ViewBinding(
      DismantleCarCheckUploadImageActivity target, View source) {
    this.target = target;

    // statusBarView is stored as a plain View, so no type check is made. Each lookup below also
    // checks that the found view is of the given class, and names the field in the error if the
    // view is missing or of another type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'",
        TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'",
        RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarCheckUploadImageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second call hit the check above and throw, instead
    // of nulling the fields again.
    this.target = null;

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
    target.imageRecycleview = null;
  }
}
