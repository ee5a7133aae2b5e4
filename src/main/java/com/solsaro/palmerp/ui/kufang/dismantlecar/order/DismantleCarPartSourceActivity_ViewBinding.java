/*
 * Binds the activity's eleven title-bar and list views from its window and clears them on unbind.
 * The one-argument constructor searches the window's decor view, so it needs setContentView to
 * have run first, as onCreate does before ButterKnife.bind. The two-argument constructor fills
 * every field at once, throwing if a required id is missing. unbind may run only once: it nulls
 * the stored target first, so a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DismantleCarPartSourceActivity_ViewBinding implements Unbinder {
  private DismantleCarPartSourceActivity target;

  @UiThread
  public DismantleCarPartSourceActivity_ViewBinding(DismantleCarPartSourceActivity target) {
    // Searches the whole window hierarchy, which includes the title bar and llList.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleCarPartSourceActivity_ViewBinding(DismantleCarPartSourceActivity target,
      View source) {
    this.target = target;

    // statusBarView is kept as a plain View, so findRequiredView does no type cast here.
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
    // This llList is the activity's root container; row holders bind their own llList from each
    // item view.
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleCarPartSourceActivity target = this.target;
    // Guards against a double unbind, which would otherwise null the fields twice without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llList = null;
  }
}
