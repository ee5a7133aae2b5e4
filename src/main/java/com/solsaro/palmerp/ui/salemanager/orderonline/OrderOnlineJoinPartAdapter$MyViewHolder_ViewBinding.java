/*
 * Connects the views of one part row to the fields of the adapter's view holder, then clears them
 * again. MyViewHolder's constructor reaches this class through ButterKnife.bind with the row's
 * root view. The lookups therefore run once per inflated row, not on every rebind. Each lookup
 * finds a view by ID inside the row, checks its type and stores it; unbind nulls the same fields
 * and works only once.
 */
package com.solsaro.palmerp.ui.salemanager.orderonline;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class OrderOnlineJoinPartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs; null means the bindings are cleared.
   */
  private OrderOnlineJoinPartAdapter.MyViewHolder target;

  @UiThread
  public OrderOnlineJoinPartAdapter$MyViewHolder_ViewBinding(OrderOnlineJoinPartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Lookups search only the row view passed as source, so every ID here must exist in the row
    // layout or holder creation throws an exception that names the field.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvDaySale = Utils.findRequiredViewAsType(source, R.id.tv_day_sale, "field 'tvDaySale'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvZamount = Utils.findRequiredViewAsType(source, R.id.tv_zamount, "field 'tvZamount'", TextView.class);
    target.tvCamount = Utils.findRequiredViewAsType(source, R.id.tv_camount, "field 'tvCamount'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // viewBottomLine is kept as a plain View with no type check, since the adapter only changes
    // its background color.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.ivAddPcar = Utils.findRequiredViewAsType(source, R.id.iv_add_pcar, "field 'ivAddPcar'", ImageView.class);
    // llRootView is cast to RelativeLayout whatever its name suggests; the container type in the
    // row layout, this class and the holder field all have to change together.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
    target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    // SwipeMenuLayout comes from the app's widget package; the check accepts that class or any
    // subclass.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.ivSaleHot = Utils.findRequiredViewAsType(source, R.id.iv_sale_hot, "field 'ivSaleHot'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.tvPartStanded = Utils.findRequiredViewAsType(source, R.id.tv_part_standed, "field 'tvPartStanded'", TextView.class);
    target.ivChai = Utils.findRequiredViewAsType(source, R.id.iv_chai, "field 'ivChai'", ImageView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvManu = Utils.findRequiredViewAsType(source, R.id.tv_manu, "field 'tvManu'", TextView.class);
    target.llOeCode = Utils.findRequiredViewAsType(source, R.id.ll_oe_code, "field 'llOeCode'", LinearLayout.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvPricePi = Utils.findRequiredViewAsType(source, R.id.tv_price_pi, "field 'tvPricePi'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderOnlineJoinPartAdapter.MyViewHolder target = this.target;
    // Throws on a second call because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be released; the holder's view fields can't be used
    // after this.
    target.tvPartName = null;
    target.tvDaySale = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvSpec = null;
    target.tvZamount = null;
    target.tvCamount = null;
    target.tvSalePrice = null;
    target.tv1 = null;
    target.tvAvgPrice = null;
    target.tv2 = null;
    target.viewBottomLine = null;
    target.ivAddPcar = null;
    target.llRootView = null;
    target.tvOeCode = null;
    target.ivZu = null;
    target.swipmenulayout = null;
    target.ivSaleHot = null;
    target.ivImage1 = null;
    target.tvPartStanded = null;
    target.ivChai = null;
    target.tvPartWarehouse = null;
    target.ivSelect = null;
    target.tvManu = null;
    target.llOeCode = null;
    target.tvSeason = null;
    target.tvPricePi = null;
    target.tvEdit = null;
  }
}
