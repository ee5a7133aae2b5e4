/*
 * Connects KufangCheckOtherActivity's view fields to its layout, in the same ButterKnife binding
 * pattern. A constructor finds each view by id under a root view and casts it to the field's type.
 * This includes the XRecyclerView list, a CheckBox, and the counter, scan and create controls.
 * unbind reverses this by nulling the same fields. The bound activity must have its content view
 * set before construction.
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

public class KufangCheckOtherActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to find the fields it must
   * clear.
   */
  private KufangCheckOtherActivity target;

  @UiThread
  public KufangCheckOtherActivity_ViewBinding(KufangCheckOtherActivity target) {
    // The decor view is the root of the whole window, so this form works as soon as setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KufangCheckOtherActivity_ViewBinding(KufangCheckOtherActivity target, View source) {
    // Stored before the lookups so that unbind can later reach these same fields.
    this.target = target;

    // A required lookup raises an error naming the field instead of leaving it null when the id is
    // absent from the layout.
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
    // The list here is an XRecyclerView from the jcodecraeer library, not a plain RecyclerView, so
    // the field must have that type for the cast to succeed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    // Cast to CheckBox, so the layout element with this id must be a CheckBox or a subclass of it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItemNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_item_num_select, "field 'tvItemNumSelect'", TextView.class);
    target.tvItemNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_num_total, "field 'tvItemNumTotal'", TextView.class);
    target.tvPartNumSelect = Utils.findRequiredViewAsType(source, R.id.tv_part_num_select, "field 'tvPartNumSelect'", TextView.class);
    target.tvPartNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_part_num_total, "field 'tvPartNumTotal'", TextView.class);
    // Cast to the app's own DrawableCenterTextView widget, which must match the class used in the
    // layout.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KufangCheckOtherActivity target = this.target;
    // Guards against unbinding twice; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first, so any call that follows fails at the check above even if nulling the fields
    // below is interrupted.
    this.target = null;

    // Every field set in the constructor is cleared here. This releases the activity's references
    // to its views, which must be bound again before use.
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
    target.tvItemNumTotal = null;
    target.tvPartNumSelect = null;
    target.tvPartNumTotal = null;
    target.dctvCreate = null;
    target.ivScanPart = null;
  }
}
