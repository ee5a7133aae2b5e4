/*
 * Fills each view field of a QualityScanResultAdapter.ViewHolder from the item view, one Utils.c
 * call per resource id, and clears them on unbind. The holder is kept in target between the two
 * calls. unbind can run only once, because a second call finds target null and throws
 * IllegalStateException. The ids, field names and classes listed must match the holder's @BindView
 * declarations, including CardView for cvRootView and LinearLayout for llSuo.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class QualityScanResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QualityScanResultAdapter.ViewHolder target;

  @UiThread
  public QualityScanResultAdapter$ViewHolder_ViewBinding(QualityScanResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each line gives a resource id, the holder field annotated with it, that field's name as
    // text, and its declared class.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFuName = Utils.findRequiredViewAsType(source, R.id.tv_fu_name, "field 'tvFuName'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityScanResultAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, an unbind that is repeated fails straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the holder kept.
    target.ivIsUrgent = null;
    target.tvEdit = null;
    target.tvFuName = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.cvRootView = null;
    target.llSuo = null;
  }
}
