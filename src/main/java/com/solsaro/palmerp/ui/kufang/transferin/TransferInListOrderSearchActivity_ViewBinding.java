/*
 * Links TransferInListOrderSearchActivity's bound fields to views in its layout and later clears
 * them. The fields are the title bar views, the filter rows and the reset and search buttons. Most
 * filter rows pair a TextView or EditText with an ivDel image, named after the same filter. unbind
 * nulls every field and may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class TransferInListOrderSearchActivity_ViewBinding implements Unbinder {
  private TransferInListOrderSearchActivity target;

  @UiThread
  public TransferInListOrderSearchActivity_ViewBinding(TransferInListOrderSearchActivity target) {
    // Looks up views from the window's decor view, so ids anywhere in the activity's content can
    // be found. It must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInListOrderSearchActivity_ViewBinding(TransferInListOrderSearchActivity target,
      View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it is found without a type check. Each lookup
    // after it also checks the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The filter rows below follow one pattern: a field that shows the chosen value, then its
    // ivDel image.
    target.tvSelectOutShop = Utils.findRequiredViewAsType(source, R.id.tv_select_out_shop, "field 'tvSelectOutShop'", TextView.class);
    target.ivDelSelectOutShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_out_shop, "field 'ivDelSelectOutShop'", ImageView.class);
    target.tvSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
    target.ivDelSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_out_warehouse, "field 'ivDelSelectOutWarehouse'", ImageView.class);
    target.tvSelectInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_in_warehouse, "field 'tvSelectInWarehouse'", TextView.class);
    target.ivDelSelectInWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_select_in_warehouse, "field 'ivDelSelectInWarehouse'", ImageView.class);
    target.tvSelectCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_select_create_user, "field 'tvSelectCreateUser'", TextView.class);
    target.ivDelSelectCreateUser = Utils.findRequiredViewAsType(source, R.id.iv_del_select_create_user, "field 'ivDelSelectCreateUser'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    // etDanhao is the only EditText. The other filter values are shown in TextViews.
    target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
    target.ivDelDanhao = Utils.findRequiredViewAsType(source, R.id.iv_del_danhao, "field 'ivDelDanhao'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    // tvReset and tvSearch are the two action buttons at the bottom of the form.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderSearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the same order the constructor set them, so every binding is released
    // and the activity keeps no view references.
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
    target.tvSelectOutShop = null;
    target.ivDelSelectOutShop = null;
    target.tvSelectOutWarehouse = null;
    target.ivDelSelectOutWarehouse = null;
    target.tvSelectInWarehouse = null;
    target.ivDelSelectInWarehouse = null;
    target.tvSelectCreateUser = null;
    target.ivDelSelectCreateUser = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.etDanhao = null;
    target.ivDelDanhao = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
