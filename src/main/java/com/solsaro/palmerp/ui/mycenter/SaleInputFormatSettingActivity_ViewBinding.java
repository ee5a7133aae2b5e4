/*
 * Connects the activity's @BindView fields to views in its layout and later clears them, in the
 * form ButterKnife uses. The one-argument constructor searches the window's decor view, and the
 * two-argument one looks up each id in the given source view. The required-view helpers fail when
 * an id is missing or the view has the wrong type. unbind nulls every field and drops the target,
 * so it can succeed only once per binding.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleInputFormatSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SaleInputFormatSettingActivity target;

  @UiThread
  public SaleInputFormatSettingActivity_ViewBinding(SaleInputFormatSettingActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleInputFormatSettingActivity_ViewBinding(SaleInputFormatSettingActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it needs no type check; every other field is
    // checked against its declared class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'",
        ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'",
        ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'",
        TextView.class);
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
    target.etInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'etInputContent'",
        EditText.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'",
        LinearLayout.class);
    target.rvSettingSearch = Utils.findRequiredViewAsType(source, R.id.rv_setting_search, "field 'rvSettingSearch'",
        RecyclerView.class);
    target.tvEndShow = Utils.findRequiredViewAsType(source, R.id.tv_end_show, "field 'tvEndShow'",
        TextView.class);
    target.llLocalSearch = Utils.findRequiredViewAsType(source, R.id.ll_local_search, "field 'llLocalSearch'",
        LinearLayout.class);
    target.llFullSearch = Utils.findRequiredViewAsType(source, R.id.ll_full_search, "field 'llFullSearch'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInputFormatSettingActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so any later use of these fields finds
    // null.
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
    target.etInputContent = null;
    target.llySearch = null;
    target.rvSettingSearch = null;
    target.tvEndShow = null;
    target.llLocalSearch = null;
    target.llFullSearch = null;
  }
}
