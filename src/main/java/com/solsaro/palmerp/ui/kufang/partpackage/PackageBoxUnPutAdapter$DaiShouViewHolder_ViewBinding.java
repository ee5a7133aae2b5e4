/*
 * Binds the views of a DaiShouViewHolder row from the source view into the holder's fields and
 * clears them again on unbind. The constructor fills the holder; unbind, allowed once, drops the
 * target and nulls each field.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class PackageBoxUnPutAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutAdapter.DaiShouViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$DaiShouViewHolder_ViewBinding(
      PackageBoxUnPutAdapter.DaiShouViewHolder target, View source) {
    this.target = target;

    // Any id missing from source makes the lookup throw IllegalStateException naming the quoted
    // field, so the inflated row must contain all eight ids bound here. Each found view is cast to
    // the class given as the last argument.
    target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", ImageView.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutAdapter.DaiShouViewHolder target = this.target;
    // A null target means unbind already ran. The field is cleared before the views, so a repeated
    // call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageDaishou = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
    target.llPartInfo = null;
  }
}
