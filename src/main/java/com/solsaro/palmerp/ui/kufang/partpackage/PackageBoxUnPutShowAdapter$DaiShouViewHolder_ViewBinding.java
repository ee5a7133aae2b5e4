/*
 * Fills the seven view fields of a DaiShouViewHolder from one row and clears them again on unbind.
 * The constructor keeps the holder as its target until unbind; unbind drops that target first and
 * then each field, so it may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxUnPutShowAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutShowAdapter.DaiShouViewHolder target;

  /**
   * Meant for the UI thread. Every id must exist under source with the named type; otherwise the
   * lookup throws an exception quoting the field text, so the row layout must hold all seven ids.
   */
  @UiThread
  public PackageBoxUnPutShowAdapter$DaiShouViewHolder_ViewBinding(
      PackageBoxUnPutShowAdapter.DaiShouViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", ImageView.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowAdapter.DaiShouViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws rather than acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageDaishou = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
  }
}
