/*
 * Fills every annotated view field of a RegionListActivity from one root view and clears them in
 * unbind. No click listeners are attached, so between the two calls it holds only the activity.
 * unbind must follow the constructor once, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class RegionListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which makes a repeated unbind detectable.
   */
  private RegionListActivity target;

  @UiThread
  public RegionListActivity_ViewBinding(RegionListActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionListActivity_ViewBinding(RegionListActivity target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field description if the id is absent or the
    // view has another type. A layout missing any of these fourteen ids therefore fails at bind
    // time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.listviewArea = Utils.findRequiredViewAsType(source, R.id.listview_area, "field 'listviewArea'", ListView.class);
    target.llyFirst = Utils.findRequiredViewAsType(source, R.id.lly_first, "field 'llyFirst'", LinearLayout.class);
    target.listviewCity = Utils.findRequiredViewAsType(source, R.id.listview_city, "field 'listviewCity'", ListView.class);
    target.llySecond = Utils.findRequiredViewAsType(source, R.id.lly_second, "field 'llySecond'", LinearLayout.class);
    target.listviewRegion = Utils.findRequiredViewAsType(source, R.id.listview_region, "field 'listviewRegion'", ListView.class);
    target.llyThird = Utils.findRequiredViewAsType(source, R.id.lly_third, "field 'llyThird'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionListActivity target = this.target;
    // A second unbind on this instance ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Using any of them in the
    // activity after this point gives a NullPointerException.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.listviewArea = null;
    target.llyFirst = null;
    target.listviewCity = null;
    target.llySecond = null;
    target.listviewRegion = null;
    target.llyThird = null;
  }
}
