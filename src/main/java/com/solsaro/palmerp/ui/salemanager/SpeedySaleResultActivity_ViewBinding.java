/*
 * Binds fifteen views from the result activity's layout, such as title bar parts, a list, an
 * empty-state image and a checkbox, into the activity's fields. No listeners are attached here, so
 * unbind only has to null those fields. Construct after the content view is set. unbind works
 * once; a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedySaleResultActivity_ViewBinding implements Unbinder {
  private SpeedySaleResultActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is looked up across the whole
   * window.
   */
  @UiThread
  public SpeedySaleResultActivity_ViewBinding(SpeedySaleResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleResultActivity_ViewBinding(SpeedySaleResultActivity target, View source) {
    this.target = target;

    // Bound as a plain View, with no cast, so any view class in the layout is accepted for this
    // id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The list widget comes from a third-party library; the cast fails unless the layout element
    // with this id is an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvClaim = Utils.findRequiredViewAsType(source, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same one-shot guard as elsewhere: the first call nulls target, and any later call throws
    // IllegalStateException.
    SpeedySaleResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); this.target = null;

    // After this, the activity's view fields read null, so code that runs after unbind must not
    // touch them.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.selectCheckBox = null;
    target.dctvClaim = null;
  }
}
