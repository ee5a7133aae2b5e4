/*
 * ButterKnife binding class that fills the activity's @BindView fields from its view tree and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * source, so it must run after setContentView. Each lookup fails if its id is missing from the
 * layout.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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

public class QuickByHistoryImagesActivity_ViewBinding implements Unbinder {

  private QuickByHistoryImagesActivity target;

  @UiThread
  public QuickByHistoryImagesActivity_ViewBinding(QuickByHistoryImagesActivity target) {
    // Uses the decor view so that every id in the inflated content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickByHistoryImagesActivity_ViewBinding(QuickByHistoryImagesActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is not in the layout; the AsType variants also cast the
    // view to the field's type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickByHistoryImagesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is cleared before the fields, so the binding holds no reference to the
    // activity afterwards.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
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
