/*
 * Fills a list row holder's view fields from its item view by id and clears them on unbind; the
 * holder's constructor calls ButterKnife.bind with the item view, which reaches this class. Every
 * lookup is required, so an item layout lacking one of these ids fails when the holder is created.
 */
package com.solsaro.palmerp.ui.basemore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class AssCompanyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssCompanyListAdapter.ViewHolder target;

  @UiThread
  public AssCompanyListAdapter$ViewHolder_ViewBinding(AssCompanyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvAssUser = Utils.findRequiredViewAsType(source, R.id.tv_ass_user, "field 'tvAssUser'", TextView.class);
    target.ivAssType = Utils.findRequiredViewAsType(source, R.id.iv_ass_type, "field 'ivAssType'", ImageView.class);
    target.tvAssAddress = Utils.findRequiredViewAsType(source, R.id.tv_ass_address, "field 'tvAssAddress'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssCompanyListAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled one by one; any later use of this holder's views would need another
    // bind.
    target.tvAssName = null;
    target.tvUpdateDate = null;
    target.tvAssUser = null;
    target.ivAssType = null;
    target.tvAssAddress = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
