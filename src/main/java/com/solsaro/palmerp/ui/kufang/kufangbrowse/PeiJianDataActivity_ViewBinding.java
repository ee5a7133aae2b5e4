/*
 * Binds the views of a PeiJianDataActivity layout to the activity's fields and routes clicks on
 * four of them to the activity's onViewClicked, following Butter Knife's Unbinder contract. The
 * constructor finds each view by id under a root view, casts it to the declared type and assigns
 * it to the target. It keeps the four clickable views in its own fields so that unbind can detach
 * their listeners later. unbind is meant to run once after construction: it nulls every bound
 * field on the activity and the held views, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PeiJianDataActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as cleared, and unbind checks
   * it to reject a second call.
   */
  private PeiJianDataActivity target;

  /**
   * These four references exist only for unbind, which nulls the matching activity fields before
   * clearing listeners and so needs its own route to the views.
   */
  private View ivCuxiaoView;
  private View llyImageListView;
  private View backBtnView;
  private View ivBluetoothView;

  @UiThread
  public PeiJianDataActivity_ViewBinding(PeiJianDataActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    // The content view must already be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeiJianDataActivity_ViewBinding(final PeiJianDataActivity target, View source) {
    // Every lookup here is required: a missing id or a view of another class stops binding with an
    // exception whose message uses the quoted field description.
    this.target = target;

    // This one local is reused for all four clickable views; each is saved into its own field and
    // given its listener before the variable is reassigned.
    View view;
    // Clickable views are found untyped first, because the same View is needed for the cast field,
    // the saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_cuxiao, "field 'ivCuxiao' and method 'onViewClicked'");
    target.ivCuxiao = Utils.castView(view, R.id.iv_cuxiao, "field 'ivCuxiao'", ImageView.class);
    ivCuxiaoView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a fast double
    // tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart from v itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.tvEditAssociationCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_association_code, "field 'tvEditAssociationCode'", TextView.class);
    target.tvBatchBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_batch_buy_price, "field 'tvBatchBuyPrice'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_image_list, "field 'llyImageList' and method 'onViewClicked'");
    target.llyImageList = Utils.castView(view, R.id.lly_image_list, "field 'llyImageList'", LinearLayout.class);
    llyImageListView = view;
    // Same wiring as the promotion icon: debounced, and forwarded to onViewClicked with this view
    // as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.llPartHead = Utils.findRequiredViewAsType(source, R.id.ll_part_head, "field 'llPartHead'", LinearLayout.class);
    target.peidataNormalStockNumTvLock = Utils.findRequiredViewAsType(source, R.id.peidata_normal_stock_num_tv_lock, "field 'peidataNormalStockNumTvLock'", TextView.class);
    target.peidataDefectInventoryNumTvLock = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_inventory_num_tv_lock, "field 'peidataDefectInventoryNumTvLock'", TextView.class);
    target.tvBatchBuyPriceShow = Utils.findRequiredViewAsType(source, R.id.tv_batch_buy_price_show, "field 'tvBatchBuyPriceShow'", TextView.class);
    target.tvSearchEpc = Utils.findRequiredViewAsType(source, R.id.tv_search_epc, "field 'tvSearchEpc'", TextView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivPartLaser = Utils.findRequiredViewAsType(source, R.id.iv_part_laser, "field 'ivPartLaser'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivBoxTiaoma = Utils.findRequiredViewAsType(source, R.id.iv_box_tiaoma, "field 'ivBoxTiaoma'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvDaySale = Utils.findRequiredViewAsType(source, R.id.tv_day_sale, "field 'tvDaySale'", TextView.class);
    target.tvSalePriceShow1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_show_1, "field 'tvSalePriceShow1'", TextView.class);
    target.tvSalePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_1, "field 'tvSalePrice1'", TextView.class);
    target.tvTransferPrice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_price, "field 'tvTransferPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The back button goes through the same shared onViewClicked; nothing here closes the activity
    // directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bluetooth, "field 'ivBluetooth' and method 'onViewClicked'");
    target.ivBluetooth = Utils.castView(view, R.id.iv_bluetooth, "field 'ivBluetooth'", ImageView.class);
    ivBluetoothView = view;
    // Last of the four clickable views; its reference is kept in ivBluetoothView so unbind can
    // clear this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartVehicle = Utils.findRequiredViewAsType(source, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    target.peidataNormalStockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_normal_stock_num_tv, "field 'peidataNormalStockNumTv'", TextView.class);
    target.peidataNormalLockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_normal_lock_num_tv, "field 'peidataNormalLockNumTv'", TextView.class);
    target.peidataDefectInventoryNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_inventory_num_tv, "field 'peidataDefectInventoryNumTv'", TextView.class);
    target.peidataDefectLockNumTv = Utils.findRequiredViewAsType(source, R.id.peidata_Defect_lock_num_tv, "field 'peidataDefectLockNumTv'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.peidataDefaultPriceTv = Utils.findRequiredViewAsType(source, R.id.peidata_default_price_tv, "field 'peidataDefaultPriceTv'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.peidataCostPriceTv = Utils.findRequiredViewAsType(source, R.id.peidata_cost_price_tv, "field 'peidataCostPriceTv'", TextView.class);
    target.peidataTablayout = Utils.findRequiredViewAsType(source, R.id.peidata_tablayout, "field 'peidataTablayout'", TabLayout.class);
    // Fields are assigned in source order, so if an earlier lookup throws, the fields before it
    // are set and this one and the others after it stay unassigned.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a repeated call
    // finds null and throws instead of running the clean-up twice.
    PeiJianDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field that the constructor assigned, in the same order, so the activity no longer
    // keeps the inflated views alive after unbinding.
    target.ivCuxiao = null;
    target.tvEditAssociationCode = null;
    target.tvBatchBuyPrice = null;
    target.swipeRefreshLayout = null;
    target.llyImageList = null;
    target.llBtnLayout = null;
    target.llPartHead = null;
    target.peidataNormalStockNumTvLock = null;
    target.peidataDefectInventoryNumTvLock = null;
    target.tvBatchBuyPriceShow = null;
    target.tvSearchEpc = null;
    target.viewLine = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivPartLaser = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivBoxTiaoma = null;
    target.rlPrintLayout = null;
    target.tvPartNumber = null;
    target.tvDaySale = null;
    target.tvSalePriceShow1 = null;
    target.tvSalePrice1 = null;
    target.tvTransferPrice = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivBluetooth = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.ivImage1 = null;
    target.ivScan = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.peidataNormalStockNumTv = null;
    target.peidataNormalLockNumTv = null;
    target.peidataDefectInventoryNumTv = null;
    target.peidataDefectLockNumTv = null;
    target.textview1 = null;
    target.peidataDefaultPriceTv = null;
    target.textview2 = null;
    target.peidataCostPriceTv = null;
    target.peidataTablayout = null;
    target.viewpager = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // already nulled above; each anonymous listener holds the target, so clearing it removes that
    // reference from the view.
    ivCuxiaoView.setOnClickListener(null);
    ivCuxiaoView = null;
    llyImageListView.setOnClickListener(null);
    llyImageListView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ivBluetoothView.setOnClickListener(null);
    ivBluetoothView = null;
  }
}
