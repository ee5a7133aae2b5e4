/*
 * Connects the fifteen views of one binning list item to the fields of a BinningAdapter.ViewHolder
 * and releases them again. The constructor resolves each id inside the given source view, checks
 * its type and writes it to the holder, so the holder's fields can be used only after construction
 * returns. unbind reverses this by clearing its own target reference first and then nulling the
 * same fields, so a second unbind throws instead of quietly repeating.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.palmerp.R;

public class BinningAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor, and null once unbind has run.
   */
  private BinningAdapter.ViewHolder target;

  @UiThread
  public BinningAdapter$ViewHolder_ViewBinding(BinningAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search source rather than the whole window, so each id must occur within the item
    // layout. A missing id or a view of another class stops construction with an exception that
    // names the field.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvBinnDanhao = Utils.findRequiredViewAsType(source, R.id.tv_binn_danhao, "field 'tvBinnDanhao'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.tvBinnStatus = Utils.findRequiredViewAsType(source, R.id.tv_binn_status, "field 'tvBinnStatus'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvFuhuoWei = Utils.findRequiredViewAsType(source, R.id.tv_fuhuo_wei, "field 'tvFuhuoWei'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvDabaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_dabao_money, "field 'tvDabaoMoney'", TextView.class);
    target.tvTuoshouMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_money, "field 'tvTuoshouMoney'", TextView.class);
    target.tvBanci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tvBanci'", TextView.class);
    // itemBottomList is the container that BinningAdapter.onBindViewHolder empties and refills
    // with child rows, so the view found here must be a LinearLayout.
    target.itemBottomList = Utils.findRequiredViewAsType(source, R.id.item_bottom_list, "field 'itemBottomList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BinningAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before touching its fields means the guard above trips on any later
    // call.
    this.target = null;

    // Nulling every field set in the constructor removes the holder's references to the item's
    // views, so they are no longer reached through the holder after unbinding.
    target.ivIsUrgent = null;
    target.tvBinnDanhao = null;
    target.tvWuliuCompany = null;
    target.tvBinnStatus = null;
    target.ivExpand = null;
    target.llyTop = null;
    target.tvBussinessName = null;
    target.tvFuhuoWei = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvComeDate = null;
    target.tvDabaoMoney = null;
    target.tvTuoshouMoney = null;
    target.tvBanci = null;
    target.itemBottomList = null;
  }
}
