/*
 * Links one DaiShouViewHolder row's checkbox and six text views to the holder's fields, then
 * releases them in unbind. Construction does a required lookup per field in the source view, and
 * unbind may run only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WaitPackageAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
  private WaitPackageAdapter.DaiShouViewHolder target;

  /**
   * Must be called on the UI thread. Any id absent from source, or bound to a view that is not the
   * named class, makes Butter Knife throw with the quoted field name.
   */
  @UiThread
  public WaitPackageAdapter$DaiShouViewHolder_ViewBinding(WaitPackageAdapter.DaiShouViewHolder target, View source) {
    this.target = target;

    target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", CheckBox.class);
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
    // The second call finds target null and throws IllegalStateException. Otherwise the holder
    // reference is dropped and each field assigned above is nulled.
    WaitPackageAdapter.DaiShouViewHolder target = this.target;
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
