/*
 * Links the child views of one part-detail row to the fields of SaleDetailsAdapter.ViewHolder, and
 * releases them again. The constructor, reached through ButterKnife.bind, finds each view by id
 * under the row root and stores it, typed, in the holder. unbind clears the holder reference and
 * all nine fields, and succeeds only on its first call.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class SaleDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleDetailsAdapter.ViewHolder target;

  /**
   * A missing id or a view of the wrong type makes the lookup throw, naming the field from the
   * quoted text. It runs on the UI thread.
   */
  @UiThread
  public SaleDetailsAdapter$ViewHolder_ViewBinding(SaleDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDetailsAdapter.ViewHolder target = this.target;
    // Target is null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released even while the holder object stays
    // reachable.
    target.ivPartImg = null;
    target.tvPartName = null;
    target.tvPartNum = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvTotlalMoney = null;
    target.cvRootView = null;
  }
}
