/*
 * Binds each view field of the dialog's ViewHolder to the view with the matching id inside a given
 * root, and clears those fields again on unbind. The constructor looks up all twenty views in the
 * source hierarchy, writes them into the holder and keeps the holder as target. unbind takes
 * target, marks the binding as cleared, then nulls the same twenty fields, so it can run only once
 * per binding. Both methods are annotated for the UI thread.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class WareHouseDismantleCarPartBomEditDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private WareHouseDismantleCarPartBomEditDialog.ViewHolder target;

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view there is
   * not of the requested class; the quoted string names the field in that error message.
   */
  @UiThread
  public WareHouseDismantleCarPartBomEditDialog$ViewHolder_ViewBinding(WareHouseDismantleCarPartBomEditDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
    target.etPartName = Utils.findRequiredViewAsType(source, R.id.et_part_name, "field 'etPartName'", EditText.class);
    target.ivCleanPartName = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_name, "field 'ivCleanPartName'", ImageView.class);
    target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
    target.ivCleanPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_number, "field 'ivCleanPartNumber'", ImageView.class);
    target.etPartGroupName = Utils.findRequiredViewAsType(source, R.id.et_part_group_name, "field 'etPartGroupName'", EditText.class);
    target.ivCleanPartGroupName = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_group_name, "field 'ivCleanPartGroupName'", ImageView.class);
    target.tvPartOeShow = Utils.findRequiredViewAsType(source, R.id.tv_part_oe_show, "field 'tvPartOeShow'", TextView.class);
    target.etPartOe = Utils.findRequiredViewAsType(source, R.id.et_part_oe, "field 'etPartOe'", EditText.class);
    target.ivCleanPartOe = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_oe, "field 'ivCleanPartOe'", ImageView.class);
    target.etPartPrice = Utils.findRequiredViewAsType(source, R.id.et_part_price, "field 'etPartPrice'", EditText.class);
    target.ivCleanPartPrice = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_price, "field 'ivCleanPartPrice'", ImageView.class);
    target.tvPartRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_part_remark_show, "field 'tvPartRemarkShow'", TextView.class);
    target.etPartRemark = Utils.findRequiredViewAsType(source, R.id.et_part_remark, "field 'etPartRemark'", EditText.class);
    target.ivCleanPartRemark = Utils.findRequiredViewAsType(source, R.id.iv_clean_part_remark, "field 'ivCleanPartRemark'", ImageView.class);
    // The view at tv_submit must be a DrawableCenterTextView, not just any TextView, or this
    // lookup fails.
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", DrawableCenterTextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDismantleCarPartBomEditDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references so the view hierarchy is no longer
    // reachable through it.
    target.tvTitle = null;
    target.ivClose = null;
    target.rllyTitile = null;
    target.etPartName = null;
    target.ivCleanPartName = null;
    target.etPartNumber = null;
    target.ivCleanPartNumber = null;
    target.etPartGroupName = null;
    target.ivCleanPartGroupName = null;
    target.tvPartOeShow = null;
    target.etPartOe = null;
    target.ivCleanPartOe = null;
    target.etPartPrice = null;
    target.ivCleanPartPrice = null;
    target.tvPartRemarkShow = null;
    target.etPartRemark = null;
    target.ivCleanPartRemark = null;
    target.tvSubmit = null;
    target.llRootView = null;
    target.llContentView = null;
  }
}
