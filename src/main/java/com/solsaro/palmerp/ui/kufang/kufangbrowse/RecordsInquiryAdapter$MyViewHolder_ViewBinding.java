/*
 * Finds each MyViewHolder view by id inside the item view and assigns it to the holder's fields.
 * It is created when the holder constructor calls ButterKnife.bind. findRequiredViewAsType fails
 * at bind time if an id is missing or has the wrong view type. unbind sets every field back to
 * null.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class RecordsInquiryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecordsInquiryAdapter.MyViewHolder target;

  @UiThread
  public RecordsInquiryAdapter$MyViewHolder_ViewBinding(RecordsInquiryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvPriceLast = Utils.findRequiredViewAsType(source, R.id.tv_price_last, "field 'tvPriceLast'", TextView.class);
    target.tvPriceLine = Utils.findRequiredViewAsType(source, R.id.tv_price_line, "field 'tvPriceLine'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RecordsInquiryAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivYou = null;
    target.tvAssName = null;
    target.tvPriceLast = null;
    target.tvPriceLine = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.tvBrandName = null;
    target.tvDesc = null;
  }
}
