/*
 * Finds the views of PackageBoxUnPutActivity by resource id, assigns them to the activity's
 * fields, and nulls those fields again in unbind. The single-argument constructor searches the
 * window's decor view, so the content view must already be set when it runs. The two-argument form
 * lets a caller search a different root view. One binding object serves one bind and one unbind.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class PackageBoxUnPutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind.
   */
  private PackageBoxUnPutActivity target;

  @UiThread
  public PackageBoxUnPutActivity_ViewBinding(PackageBoxUnPutActivity target) {
    // getDecorView is the window's root view, which contains the layout installed by
    // setContentView. Calling this before that layout is set makes the first required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxUnPutActivity_ViewBinding(PackageBoxUnPutActivity target, View source) {
    this.target = target;

    // statusBarView only has to exist, so it is bound as a plain View. The lookups after it also
    // check the view's class, and a lookup that fails throws an IllegalStateException naming the
    // field.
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
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvItemCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_item_can_package, "field 'tvItemCanPackage'", TextView.class);
    target.tvJianCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_jian_can_package, "field 'tvJianCanPackage'", TextView.class);
    // The layout must declare dctv_create as DrawableCenterTextView or a subclass of it; a plain
    // TextView fails the class check.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cbCanPackage = Utils.findRequiredViewAsType(source, R.id.cb_can_package, "field 'cbCanPackage'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutActivity target = this.target;
    // The activity is read into a local and the field is cleared before the views are nulled. A
    // second unbind therefore throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, a later use of any of them in the activity throws a
    // NullPointerException.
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
    target.tvLogicsName = null;
    target.tvPackageNum = null;
    target.llLogisticsInfo = null;
    target.tvAssName = null;
    target.tvBoxNumber = null;
    target.llSendInfo = null;
    target.recycleview = null;
    target.selectCheckBox = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvItemCanPackage = null;
    target.tvJianCanPackage = null;
    target.dctvCreate = null;
    target.swipeRefreshLayout = null;
    target.cbCanPackage = null;
  }
}
