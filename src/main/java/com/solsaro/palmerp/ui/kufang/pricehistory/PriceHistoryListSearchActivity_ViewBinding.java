/*
 * Connects the price history search screen's layout to its activity by looking up each widget by
 * resource id and storing it in the matching activity field, then clears those fields again on
 * unbind. Construction has to happen after the activity has inflated its content, because every
 * lookup is required and a missing view aborts binding. After construction the activity uses the
 * fields freely until unbind() runs, which nulls them and marks this binding as spent.
 */
package com.solsaro.palmerp.ui.kufang.pricehistory;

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

/**
 * Each instance binds one activity once; its constructors fill the fields and unbind() undoes
 * exactly the same set.
 */
public class PriceHistoryListSearchActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind(); a null here is the signal that the bindings were
   * already cleared.
   */
  private PriceHistoryListSearchActivity target;

  @UiThread
  public PriceHistoryListSearchActivity_ViewBinding(PriceHistoryListSearchActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window, including any content set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceHistoryListSearchActivity_ViewBinding(PriceHistoryListSearchActivity target,
      View source) {
    // Stored before the lookups so that unbind() can later reach the same activity and clear what
    // was assigned here.
    this.target = target;

    // Bound as a plain View with no cast, so any widget type with this id is accepted; a missing
    // id still throws, with the quoted field name in the message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The typed lookup casts to EditText, so the layout must declare this id as an EditText or a
    // subclass; a plain TextView here would make binding throw instead of assigning.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    // From here the fields go back to TextView, so these ids only need to be TextView or a
    // subclass in the layout.
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.ivDelPartSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_part_spec, "field 'ivDelPartSpec'", ImageView.class);
    target.tvEditMan = Utils.findRequiredViewAsType(source, R.id.tv_edit_man, "field 'tvEditMan'", TextView.class);
    target.ivDelEditMan = Utils.findRequiredViewAsType(source, R.id.iv_del_edit_man, "field 'ivDelEditMan'", ImageView.class);
    target.tvEditSource = Utils.findRequiredViewAsType(source, R.id.tv_edit_source, "field 'tvEditSource'", TextView.class);
    target.ivDelEditSource = Utils.findRequiredViewAsType(source, R.id.iv_del_edit_source, "field 'ivDelEditSource'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The brand pair is bound last; like every other lookup, a failure here leaves the fields
    // assigned above already set on the activity.
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.ivDelSelectBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_select_brand, "field 'ivDelSelectBrand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so that the field can be cleared before the view fields are nulled.
    PriceHistoryListSearchActivity target = this.target;
    // A second call finds the field already null and fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that after unbind the activity no longer holds references to the
    // views bound above.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartName = null;
    target.ivDelPartName = null;
    target.tvPartNumber = null;
    target.ivDelPartNumber = null;
    target.tvPartSpec = null;
    target.ivDelPartSpec = null;
    target.tvEditMan = null;
    target.ivDelEditMan = null;
    target.tvEditSource = null;
    target.ivDelEditSource = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvSelectBrand = null;
    target.ivDelSelectBrand = null;
  }
}
