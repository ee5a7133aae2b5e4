/*
 * Fills the view fields of a PackageBoxOperateActivity from its layout and clears them again. The
 * constructor finds each view by id, casts it to the field's type and assigns it. unbind nulls the
 * same fields and marks the binding as used. This binding attaches no listeners, so any event
 * handling on these views has to be set up by the activity itself after binding. The constructor
 * must run before the activity reads any of these fields, and nothing may read them after unbind.
 */
package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PackageBoxOperateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears this and uses the null to reject a second call.
   */
  private PackageBoxOperateActivity target;

  /**
   * Searches the whole window through its decor view, so it must be called once the activity's
   * content view is in place. A view still missing at that point makes the first failing lookup
   * throw.
   */
  @UiThread
  public PackageBoxOperateActivity_ViewBinding(PackageBoxOperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field name when the id is not under
   * source or the view found is not of the requested class. The constructor therefore either sets
   * every field or stops with an exception, leaving the fields after the failing one unset.
   */
  @UiThread
  public PackageBoxOperateActivity_ViewBinding(PackageBoxOperateActivity target, View source) {
    this.target = target;

    // statusBarView, and viewLine further down, are fetched without a cast because a plain View is
    // all their assignment needs.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Every lookup from here to tvAddBox expects a TextView, so putting any other widget under one
    // of those ids makes binding fail.
    target.tvDeliveryId = Utils.findRequiredViewAsType(source, R.id.tv_delivery_id, "field 'tvDeliveryId'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvTotalItem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'tvTotalItem'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvUnpackageItem = Utils.findRequiredViewAsType(source, R.id.tv_unpackage_item, "field 'tvUnpackageItem'", TextView.class);
    target.tvUnpackageNum = Utils.findRequiredViewAsType(source, R.id.tv_unpackage_num, "field 'tvUnpackageNum'", TextView.class);
    target.tvAddBox = Utils.findRequiredViewAsType(source, R.id.tv_add_box, "field 'tvAddBox'", TextView.class);
    // recyclerView is cast to XRecyclerView, a stricter type than the plain RecyclerView used for
    // recyclerViewBox. The layout must use that library widget for this id, or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.tvSelectUnPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_select_un_package_num, "field 'tvSelectUnPackageNum'", TextView.class);
    target.tvSelectUnPackageAdd = Utils.findRequiredViewAsType(source, R.id.tv_select_un_package_add, "field 'tvSelectUnPackageAdd'", TextView.class);
    target.llUnPackageSelect = Utils.findRequiredViewAsType(source, R.id.ll_un_package_select, "field 'llUnPackageSelect'", LinearLayout.class);
    target.tvScanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'tvScanTip'", TextView.class);
    target.llScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_layout, "field 'llScanLayout'", LinearLayout.class);
    target.tvAssPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_num, "field 'tvAssPackageNum'", TextView.class);
    target.tvAssPackageIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_intput_num, "field 'tvAssPackageIntputNum'", TextView.class);
    target.tvAssPackageUnIntputNum = Utils.findRequiredViewAsType(source, R.id.tv_ass_package_un_intput_num, "field 'tvAssPackageUnIntputNum'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
    target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tvPackage'", TextView.class);
    target.recyclerViewBox = Utils.findRequiredViewAsType(source, R.id.recyclerViewBox, "field 'recyclerViewBox'", RecyclerView.class);
    target.tvDeleteBox = Utils.findRequiredViewAsType(source, R.id.tv_delete_box, "field 'tvDeleteBox'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvBoxEdit = Utils.findRequiredViewAsType(source, R.id.tv_box_edit, "field 'tvBoxEdit'", TextView.class);
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    // listviewMch and listviewWarehouse are bound as two separate ListView fields, so the layout
    // must contain both ids.
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // cbSelect is cast to CheckBox, so the activity can call checked-state methods on it directly.
    // Any other widget under this id fails the lookup.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.tvBtnMore = Utils.findRequiredViewAsType(source, R.id.tv_btn_more, "field 'tvBtnMore'", TextView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivPart = Utils.findRequiredViewAsType(source, R.id.iv_part, "field 'ivPart'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // rlPrintLayout is the only field cast to RelativeLayout, so it is the one lookup that depends
    // on that container type.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivPrintBox = Utils.findRequiredViewAsType(source, R.id.iv_print_box, "field 'ivPrintBox'", ImageView.class);
    target.llPrintOrder = Utils.findRequiredViewAsType(source, R.id.ll_print_order, "field 'llPrintOrder'", LinearLayout.class);
    target.ivPrintOrder = Utils.findRequiredViewAsType(source, R.id.iv_print_order, "field 'ivPrintOrder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxOperateActivity target = this.target;
    // target is read into a local before the field is cleared. The binding already counts as
    // cleared while the rest of the method nulls the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping the view tree reachable. This list
    // mirrors the constructor's assignments and must change with it when a binding line is added
    // or removed.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleLayout = null;
    target.tvDeliveryId = null;
    target.tvAssName = null;
    target.tvTotalItem = null;
    target.tvTotalNum = null;
    target.tvUnpackageItem = null;
    target.tvUnpackageNum = null;
    target.tvAddBox = null;
    target.recyclerView = null;
    target.tvSelectUnPackageNum = null;
    target.tvSelectUnPackageAdd = null;
    target.llUnPackageSelect = null;
    target.tvScanTip = null;
    target.llScanLayout = null;
    target.tvAssPackageNum = null;
    target.tvAssPackageIntputNum = null;
    target.tvAssPackageUnIntputNum = null;
    target.tvPrint = null;
    target.tvPackage = null;
    target.recyclerViewBox = null;
    target.tvDeleteBox = null;
    target.ivVoice = null;
    target.viewLine = null;
    target.tvBoxEdit = null;
    target.shdzAddTemp = null;
    target.ivTitleRight = null;
    target.tvTitleMchName = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;
    target.llWareHouseSelectShow = null;
    target.tvSubmit = null;
    target.cbSelect = null;
    target.tvBtnMore = null;
    target.ivAddBottom = null;
    target.ivPart = null;
    target.ivAdd = null;
    target.rlPrintLayout = null;
    target.ivPrintBox = null;
    target.llPrintOrder = null;
    target.ivPrintOrder = null;
  }
}
