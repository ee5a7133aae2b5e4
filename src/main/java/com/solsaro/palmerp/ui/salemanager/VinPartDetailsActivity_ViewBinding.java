/*
 * Connects each @BindView field of VinPartDetailsActivity to its view by id under a root view, and
 * unbind sets all of them back to null. Every lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, so a missing id or a view of another class throws at bind time, with the
 * quoted field name in the message. unbind can run only once; a second call throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.NoScrollViewPager;

public class VinPartDetailsActivity_ViewBinding implements Unbinder {
  private VinPartDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content can be found.
   */
  @UiThread
  public VinPartDetailsActivity_ViewBinding(VinPartDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinPartDetailsActivity_ViewBinding(VinPartDetailsActivity target, View source) {
    this.target = target;

    // The class passed here must match the field type; for example, viewpager is cast to
    // NoScrollViewPager, not a plain ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvUseAmount = Utils.findRequiredViewAsType(source, R.id.tv_use_amount, "field 'tvUseAmount'", TextView.class);
    target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tv4s = Utils.findRequiredViewAsType(source, R.id.tv_4s, "field 'tv4s'", TextView.class);
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    // statusBarView is a plain View field, so no cast class is needed and findRequiredView is used
    // directly.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail on the check above instead of
    // nulling the fields again.
    this.target = null;

    // After this, every bound field reads null, so nothing may use the views once unbind has run.
    target.viewpager = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartNum = null;
    target.tvUseAmount = null;
    target.tvPartAmount = null;
    target.tvPartPrice = null;
    target.tv4s = null;
    target.peidataTablayout = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
  }
}
