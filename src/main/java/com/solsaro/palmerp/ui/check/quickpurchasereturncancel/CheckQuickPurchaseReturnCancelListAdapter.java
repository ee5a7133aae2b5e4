/*
 * Shows a list of ContentBean records, one card per record, and reports taps on a card to a
 * callback as a position. onCreateViewHolder inflates the row layout and the ViewHolder
 * constructor binds its views; onBindViewHolder then fills them for a given position. Each row
 * shows the contract number and the part of the contract time before the first space, and
 * settlement-type codes become fixed text labels. It also shows names, the fee formatted through
 * MoneyFormatter, the applicant and apply time, plus icons picked from the check-status and
 * return-type codes. The list is held by reference, so rows reflect the owner's edits once the
 * RecyclerView is notified.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelListVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckQuickPurchaseReturnCancelListAdapter
    extends RecyclerView.Adapter<CheckQuickPurchaseReturnCancelListAdapter.ViewHolder> {

  private Context context;
  /**
   * Same list object the caller passed in; it is not copied, so its size and contents at bind time
   * decide what is drawn.
   */
  private List<CheckQuickPurchaseReturnCancelListVO.ContentBean> list;
  private OnItemClick onItemClick;

  public CheckQuickPurchaseReturnCancelListAdapter(
      Context context,
      List<CheckQuickPurchaseReturnCancelListVO.ContentBean> list,
      OnItemClick onItemClick) {
    this.context = context;
    this.list = list;
    this.onItemClick = onItemClick;
  }

  /**
   * Receives the position captured when the row was last bound.
   */
  public interface OnItemClick {
    void onItemClick(int position);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    // position must be within the list, as RecyclerView passes only values below getItemCount.
    final CheckQuickPurchaseReturnCancelListVO.ContentBean bean = list.get(position);
    holder.tvSaleNum.setText(bean.getContractNo());
    // Keeps only the text before the first space: "ab cd" shows "ab", and a value without a space
    // is shown whole. An empty or null time clears the view so a recycled row does not keep an old
    // date.
    if (!TextUtils.isEmpty(bean.getContractTime())) {
      holder.tvOrderDate.setText(bean.getContractTime().split(" ")[0]);
    } else {
      holder.tvOrderDate.setText("");
    }
    // A switch on a String throws NullPointerException for null, so every bean must carry a
    // settlement type; unknown codes fall to the default.
    switch (bean.getSettlementType()) {
      case "D020001":
        holder.tvOrderType.setText("挂账");
        break;
      case "D020002":
        holder.tvOrderType.setText("财务现款");
        break;
      case "D020003":
        holder.tvOrderType.setText("物流托收");
        break;
      case "D020004":
        holder.tvOrderType.setText("取货付款");
        break;
      // Clearing on an unknown code matters because holders are recycled and would otherwise keep
      // the previous row's label.
      default:
        holder.tvOrderType.setText("");
        break;
    }
    holder.tvOrderSupplier.setText(bean.getAssociateName());
    holder.tvGuazhang.setText(bean.getSalesManName());
    holder.tvMoney.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractFee()));
    holder.tvMan.setText(bean.getApplyUserName());
    holder.tvCreateDate.setText("申请:" + bean.getApplyTime());
    // Like the settlement switch, this requires a non-null check status. The first code takes its
    // icon from mipmap resources and the other three from drawables.
    switch (bean.getCheckStatus()) {
      case "D027005":
        holder.ivOrderStatus.setImageDrawable(
            context.getResources().getDrawable(R.mipmap.label_bufenshen));
        break;
      case "D118001":
        holder.ivOrderStatus.setImageDrawable(
            context.getResources().getDrawable(R.drawable.label_weishen));
        break;
      case "D118002":
        holder.ivOrderStatus.setImageDrawable(
            context.getResources().getDrawable(R.drawable.label_yishen));
        break;
      case "D118003":
        holder.ivOrderStatus.setImageDrawable(
            context.getResources().getDrawable(R.drawable.label_jujue));
        break;
      // Removing the image for unknown codes stops a recycled row from showing another record's
      // status.
      default:
        holder.ivOrderStatus.setImageDrawable(null);
        break;
    }
    // TextUtils.equals tolerates null, so a missing return type simply gets the second image.
    if (TextUtils.equals("D043001", bean.getReturnType())) {
      holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_youdan);
    } else {
      holder.ivOrderReturnStatus.setImageResource(R.drawable.pic_wudan);
    }

    // A new listener is set on every bind, replacing the one left by the row this holder showed
    // before.
    holder.cvRootView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onItemClick.onItemClick(position);
          }
        });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view to its parent itself; the
    // parent is passed only so the layout params are resolved.
    View view =
        LayoutInflater.from(context)
            .inflate(R.layout.item_check_quick_purchase_return_cancel_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // Also sizes the list view, so it must agree with the list onBindViewHolder reads.
    return list.size();
  }

  /**
   * Fields are filled by ButterKnife from the ids in the annotations and written by
   * onBindViewHolder.
   */
  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_order_supplier)
    TextView tvOrderSupplier;
    @BindView(R.id.tv_guazhang)
    TextView tvGuazhang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.iv_order_return_status)
    ImageView ivOrderReturnStatus;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;

    public ViewHolder(View view) {
      super(view);
      // Binds all annotated fields at construction, so every holder arrives at onBindViewHolder
      // with its views already found.
      ButterKnife.bind(this, view);
    }
  }
}
