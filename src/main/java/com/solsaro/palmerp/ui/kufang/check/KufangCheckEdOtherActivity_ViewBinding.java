/*
 * Looks up each view the check screen's activity needs and stores it in that activity's fields,
 * then clears those fields again when unbinding. The one-argument constructor searches the
 * activity's whole window, and the two-argument constructor does the actual lookups from any root
 * view. Each field is filled once per binding, and unbind may run only once afterwards, because
 * the cleared target reference marks the binding as finished.
 */
package com.solsaro.palmerp.ui.kufang.check;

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

public class KufangCheckEdOtherActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private KufangCheckEdOtherActivity target;

  @UiThread
  public KufangCheckEdOtherActivity_ViewBinding(KufangCheckEdOtherActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckEdOtherActivity_ViewBinding(KufangCheckEdOtherActivity target, View source) {
    this.target = target;

    // Kept as a plain View, so only its presence is checked and no cast is made.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The quoted field name goes into the exception message when the id is missing or the view is
    // not an ImageView, so a bad layout fails here rather than later with a null field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItemNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_item_num_select, "field 'tvItemNumSelect'", TextView.class);
    // Checked against the app's own DrawableCenterTextView class, so a plain TextView with this id
    // is rejected.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckEdOtherActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind hits the check above even though the
    // fields are already null.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbinding and any later use of these fields sees null.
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
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivVoice = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.selectCheckBox = null;
    target.tvItemNumSelect = null;
    target.dctvCreate = null;
    target.ivScanPart = null;
  }
}
