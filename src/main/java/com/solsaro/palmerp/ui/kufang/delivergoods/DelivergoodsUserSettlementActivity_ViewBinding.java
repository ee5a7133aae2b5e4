/*
 * Connects the activity's bound view fields to the views of its layout, and clears them again on
 * unbind. Each constructor looks up every id in the given view tree, checks its type and stores it
 * in the matching field.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class DelivergoodsUserSettlementActivity_ViewBinding implements Unbinder {
  private DelivergoodsUserSettlementActivity target;

  @UiThread
  public DelivergoodsUserSettlementActivity_ViewBinding(
      DelivergoodsUserSettlementActivity target
  ) {
    // Uses the window's decor view as the search root, so it only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsUserSettlementActivity_ViewBinding(DelivergoodsUserSettlementActivity target,
      View source) {
    this.target = target;

    // statusBarView is a plain View field, so it is looked up without a type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsUserSettlementActivity target = this.target;
    // A second unbind throws instead of passing silently. target is cleared first, so the fields
    // can no longer be reached through this binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.lvLogic = null;
  }
}
