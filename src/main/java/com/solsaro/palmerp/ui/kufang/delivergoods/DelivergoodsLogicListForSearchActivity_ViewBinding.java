/*
 * Binds the search activity's annotated view fields by looking up each id in a root view and
 * casting it to the field's type, including the ListView of results, and sets those fields back to
 * null when unbind runs. The constructors assign the fields and unbind clears them. After unbind
 * the instance keeps no reference to the activity, and a second call throws.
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

public class DelivergoodsLogicListForSearchActivity_ViewBinding implements Unbinder {
  private DelivergoodsLogicListForSearchActivity target;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public DelivergoodsLogicListForSearchActivity_ViewBinding(
      DelivergoodsLogicListForSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup here is a required one: a missing id or a view of the wrong type makes
   * construction fail instead of leaving a null field for the activity to hit later.
   */
  @UiThread
  public DelivergoodsLogicListForSearchActivity_ViewBinding(
      DelivergoodsLogicListForSearchActivity target, View source) {
    this.target = target;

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

  /**
   * Clears the target reference before nulling the fields, so a repeated call sees null and throws
   * instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsLogicListForSearchActivity target = this.target;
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
