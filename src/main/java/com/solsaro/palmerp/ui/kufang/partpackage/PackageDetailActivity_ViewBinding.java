/*
 * Looks up each view of a PackageDetailActivity's layout by resource ID and stores it in a field
 * of that activity, then sets those fields back to null on request. All binding happens in the
 * constructor, and each lookup either succeeds or throws. A constructed instance therefore means
 * all 52 fields were filled. The only state kept is the activity reference, which unbind uses both
 * to reach the fields and to detect a repeated call. Construct after the activity's layout is in
 * place, and call unbind once, when the views are no longer needed.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

/**
 * Implementing Unbinder lets a caller release the views through the interface method unbind
 * without referring to this concrete class.
 */
public class PackageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, which
   * sets it to null and so marks this binding as spent.
   */
  private PackageDetailActivity target;

  /**
   * Searches the activity's whole window, because the decor view is the root above whatever
   * setContentView installed. It must run after the content view is set, or every lookup below
   * fails.
   */
  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that holds these
   * IDs, not only the window's decor view.
   */
  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target, View source) {
    // Stored before the lookups. If one lookup throws, the constructor fails and no instance
    // exists to unbind, but the activity fields assigned before the failure stay set.
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the ID is absent
    // under source. A layout that loses a view therefore fails here at bind time, not later as a
    // NullPointerException. This form returns a plain View and does no cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The AsType form also casts to the given class and throws IllegalStateException when the view
    // found is of another type. The class named here must match both the layout element and the
    // activity's field type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivPackageStatus = Utils.findRequiredViewAsType(source, R.id.iv_package_status, "field 'ivPackageStatus'", ImageView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvContainUnPackage = Utils.findRequiredViewAsType(source, R.id.tv_contain_un_package, "field 'tvContainUnPackage'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    target.tvAddBox = Utils.findRequiredViewAsType(source, R.id.tv_add_box, "field 'tvAddBox'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.tvTuo = Utils.findRequiredViewAsType(source, R.id.tv_tuo, "field 'tvTuo'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPackageMan = Utils.findRequiredViewAsType(source, R.id.tv_package_man, "field 'tvPackageMan'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
    target.tvLogicsLine = Utils.findRequiredViewAsType(source, R.id.tv_logics_line, "field 'tvLogicsLine'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    // DrawableCenterTextView is an app widget class, so the layout element with this ID must be
    // that class or a subclass for the cast check to pass.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", DrawableCenterTextView.class);
    target.llPackageInfo = Utils.findRequiredViewAsType(source, R.id.ll_package_info, "field 'llPackageInfo'", LinearLayout.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.dctvPrintOver = Utils.findRequiredViewAsType(source, R.id.dctv_print_over, "field 'dctvPrintOver'", DrawableCenterTextView.class);
    target.dctvUn = Utils.findRequiredViewAsType(source, R.id.dctv_un, "field 'dctvUn'", DrawableCenterTextView.class);
    target.llOnStatusFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'", LinearLayout.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivBoxTiaoma = Utils.findRequiredViewAsType(source, R.id.iv_box_tiaoma, "field 'ivBoxTiaoma'", ImageView.class);
    target.tvLogisticContract = Utils.findRequiredViewAsType(source, R.id.tv_logistic_contract, "field 'tvLogisticContract'", TextView.class);
    target.tvLogisticPhone = Utils.findRequiredViewAsType(source, R.id.tv_logistic_phone, "field 'tvLogisticPhone'", TextView.class);
    target.llLogisticsManInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_man_info, "field 'llLogisticsManInfo'", LinearLayout.class);
    // Last lookup. A new bound view needs a line here and a matching null assignment in unbind, so
    // that both lists keep covering the same 52 fields.
    target.tvYu = Utils.findRequiredViewAsType(source, R.id.tv_yu, "field 'tvYu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local, so the instance field can be cleared while the activity fields stay
    // reachable below.
    PackageDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind can run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object stops referencing the activity even if it is kept
    // around.
    this.target = null;

    // Each field bound in the constructor is set back to null here. Activity code that uses one
    // after unbind gets a NullPointerException instead of touching a detached view.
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
    target.ivPackageStatus = null;
    target.tvLogicsName = null;
    target.tvPackageNum = null;
    target.llLogisticsInfo = null;
    target.tvSendPackage = null;
    target.tvAssName = null;
    target.tvContainUnPackage = null;
    target.llSendInfo = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvXiang = null;
    target.tvAddBox = null;
    target.ivEdit = null;
    target.tvZong = null;
    target.tvTuo = null;
    target.tvDai = null;
    target.ivArrow = null;
    target.tvPackageMan = null;
    target.tvPackageDate = null;
    target.tvLogicsLine = null;
    target.tvMemo = null;
    target.rcvBox = null;
    target.dctvCancel = null;
    target.dctvPrint = null;
    target.dctvFinish = null;
    target.llPackageInfo = null;
    target.llOnStatusUnFinish = null;
    target.dctvPrintOver = null;
    target.dctvUn = null;
    target.llOnStatusFinish = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivAddBottom = null;
    target.rlPrintLayout = null;
    target.swipeRefreshLayout = null;
    target.ivBoxTiaoma = null;
    target.tvLogisticContract = null;
    target.tvLogisticPhone = null;
    target.llLogisticsManInfo = null;
    target.tvYu = null;
  }
}
