/*
 * Shows the entries of a list of CheckSaleReturnDetailVO.ContentBean as rows of a RecyclerView.
 * onCreateViewHolder inflates one row layout per holder, and the holder's constructor binds its
 * text views. onBindViewHolder then copies one entry's amounts, prices, part data, location and
 * return reason into those views. The adapter reads the caller's list by reference, so the item
 * count and the rows follow whatever the caller puts in that list.
 */
package com.solsaro.palmerp.ui.check.salereturn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckSaleReturnDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckSaleReturnDetailAdapter extends RecyclerView.Adapter<CheckSaleReturnDetailAdapter.ViewHolder> {

  private Context context;
  /**
   * Held by reference, not copied. It must not be null, because getItemCount calls size() on it.
   */
  private List<CheckSaleReturnDetailVO.ContentBean> list;
  private OnItemClick onItemClick;

  public interface OnItemClick {
    void onItemClick(int position);
  }

  public CheckSaleReturnDetailAdapter(Context context,
      List<CheckSaleReturnDetailVO.ContentBean> list,
      OnItemClick onItemClick) {
    this.context = context;
    this.list = list;
    this.onItemClick = onItemClick;
  }

  @Override
  public void onBindViewHolder(CheckSaleReturnDetailAdapter.ViewHolder holder, int position) {
    final CheckSaleReturnDetailVO.ContentBean ordersBean = list.get(position);
    // String.valueOf avoids passing a number straight to setText, where an int would be read as a
    // string resource id.
    holder.tvNumZheng.setText(String.valueOf(ordersBean.getContractAmount()));
    holder.tvNumCan.setText(String.valueOf(ordersBean.getDefectiveAmount()));
    holder.tvNumFei.setText(String.valueOf(ordersBean.getScrapAmount()));
    holder.tvPartNumber.setText(ordersBean.getPartNumber());
    holder.tvPartName.setText(ordersBean.getPartAliase());
    holder.tvPartBrand.setText(ordersBean.getBrandName());
    holder.tvPartQuality.setText(ordersBean.getPartQualityName());
    holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(ordersBean.getContractPrice()));
    holder.tvPartPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(ordersBean.getContractFee()));
    // The location text is the warehouse name, then the position name, joined by a slash when both
    // are present. Warehouse "A" with position "B" gives "A/B", position "B" alone gives "B", and
    // neither gives an empty string.
    String stock = ordersBean.getWarehouseName() == null ? "" : ordersBean.getWarehouseName();
    if(!TextUtils.isEmpty(ordersBean.getPositionName())){
      stock = TextUtils.isEmpty(stock) ? ordersBean.getPositionName()
          : stock + "/" + ordersBean.getPositionName();
    }
    // The direct supplier name is shown only when there is no location text. If all three are
    // empty, the field is set to an empty string, which also clears text left over from a recycled
    // row.
    if (TextUtils.isEmpty(stock) && !TextUtils.isEmpty(ordersBean.getDirectSupplierName())) {
      holder.tvPartSupplier.setText(ordersBean.getDirectSupplierName());
    } else {
      holder.tvPartSupplier.setText(stock);
    }
    holder.tvPartPriceReason.setText(ordersBean.getReturnReasonName());
    // Visibility is set in both branches because holders are reused. A positive day count shows
    // the label, and zero or a negative count hides it.
    if (ordersBean.getOverDateDays() > 0) {
      holder.tvOverDateDays.setVisibility(View.VISIBLE);
    } else {
      holder.tvOverDateDays.setVisibility(View.GONE);
    }
    // The label is filled even when hidden. For 3 days it is the fixed prefix, then 3, then the
    // fixed suffix.
    holder.tvOverDateDays.setText("超期"+ String.valueOf(ordersBean.getOverDateDays()) +"天");
  }

  @Override
  public CheckSaleReturnDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    // attachToRoot is false so the RecyclerView adds the row itself, while the parent's layout
    // params still apply.
    View view = LayoutInflater.from(context).inflate(R.layout.item_check_sale_return_detail_check, parent, false);
    return new CheckSaleReturnDetailAdapter.ViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.tv_part_price)
    TextView tvPartPrice;
    @BindView(R.id.tv_num_zheng)
    TextView tvNumZheng;
    @BindView(R.id.tv_num_can)
    TextView tvNumCan;
    @BindView(R.id.tv_num_fei)
    TextView tvNumFei;
    @BindView(R.id.tv_part_price_total)
    TextView tvPartPriceTotal;
    @BindView(R.id.tv_part_supplier)
    TextView tvPartSupplier;
    @BindView(R.id.tv_part_price_reason)
    TextView tvPartPriceReason;
    @BindView(R.id.tv_over_date_days)
    TextView tvOverDateDays;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the @BindView fields above through the matching binding class. The Unbinder this
      // returns is not kept.
      ButterKnife.bind(this, itemView);
    }
  }
}
