/*
 * Binds the views of PartDetailActivity's layout to that activity's fields, and clears them again.
 * The constructor finds each view by id under a root view and assigns it to the field of the same
 * name. A view that is missing, or that has the wrong class, makes the lookup fail with a message
 * naming the field. unbind nulls all of these fields so the activity stops holding its views, and
 * a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PartDetailActivity_ViewBinding implements Unbinder {
  private PartDetailActivity target;

  @UiThread
  public PartDetailActivity_ViewBinding(PartDetailActivity target) {
    // The one-argument form searches the window's decor view. It must therefore run after
    // setContentView, as PartDetailActivity.onCreate does by calling ButterKnife.bind right after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartDetailActivity_ViewBinding(PartDetailActivity target, View source) {
    this.target = target;

    // Every field the activity declares with a view binding is set here, including views its logic
    // never reads. The layout must therefore contain each of these ids, or construction fails.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivCostPrice = Utils.findRequiredViewAsType(source, R.id.iv_cost_price, "field 'ivCostPrice'", ImageView.class);
    target.tvPartOe = Utils.findRequiredViewAsType(source, R.id.tv_part_oe, "field 'tvPartOe'", TextView.class);
    // statusBarView is the one field looked up as a plain View without a class check; every other
    // lookup also checks the widget class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The TabLayout and ViewPager are bound here, so PartDetailActivity.initUI can attach the
    // adapter and tabs right after binding.
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivPartImg = Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartOem = Utils.findRequiredViewAsType(source, R.id.tv_part_oem, "field 'tvPartOem'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_v_brand, "field 'tvPartVBrand'", TextView.class);
    target.tvCanBen = Utils.findRequiredViewAsType(source, R.id.tv_can_ben, "field 'tvCanBen'", TextView.class);
    target.tvCanZong = Utils.findRequiredViewAsType(source, R.id.tv_can_zong, "field 'tvCanZong'", TextView.class);
    target.tvZhengBen = Utils.findRequiredViewAsType(source, R.id.tv_zheng_ben, "field 'tvZhengBen'", TextView.class);
    target.tvZhengZong = Utils.findRequiredViewAsType(source, R.id.tv_zheng_zong, "field 'tvZhengZong'", TextView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartPriceAver = Utils.findRequiredViewAsType(source, R.id.tv_part_price_aver, "field 'tvPartPriceAver'", TextView.class);
    target.ivZhu = Utils.findRequiredViewAsType(source, R.id.iv_zhu, "field 'ivZhu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, so the field can be cleared before the activity's fields
    // are nulled through the local reference.
    PartDetailActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. Touching any of these views after unbind
    // therefore gives a NullPointerException rather than a stale view.
    target.shdzAddTwo = null;
    target.ivCostPrice = null;
    target.tvPartOe = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.peidataTablayout = null;
    target.viewpager = null;
    target.ivPartImg = null;
    target.tvPartOem = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVBrand = null;
    target.tvCanBen = null;
    target.tvCanZong = null;
    target.tvZhengBen = null;
    target.tvZhengZong = null;
    target.tvPartPrice = null;
    target.tvPartPriceAver = null;
    target.ivZhu = null;
  }
}
