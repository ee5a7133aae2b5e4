/*
 * Binds the four RecordsInquiryFragment views by id when ButterKnife.bind runs, and sets the
 * fields back to null on unbind.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecordsInquiryFragment_ViewBinding implements Unbinder {
  private RecordsInquiryFragment target;

  @UiThread
  public RecordsInquiryFragment_ViewBinding(RecordsInquiryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the layout lacks the id or
    // the view has another type.
    target.rbAllBrand = Utils.findRequiredViewAsType(source, R.id.rb_all_brand, "field 'rbAllBrand'", RadioButton.class);
    target.rbThisBrand = Utils.findRequiredViewAsType(source, R.id.rb_this_brand, "field 'rbThisBrand'", RadioButton.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordsInquiryFragment target = this.target;
    // Unbinding is allowed once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, recycle is null, which is the case the fragment's callbacks check for before
    // ending the indicators.
    target.rbAllBrand = null;
    target.rbThisBrand = null;
    target.recycle = null;
    target.rgGroup = null;
  }
}
