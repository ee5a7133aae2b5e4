/*
 * Adapts a list of balance-payment order lines to a RecyclerView, one row per
 * PayScanByBalanceOrderChildVO, using the item_pay_scan_by_balance layout. Each holder finds its
 * row's views once, and onBindViewHolder then refills them whenever a row comes into use. The
 * adapter stores the caller's list object itself, so changes to that list appear only after the
 * caller notifies the adapter.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PayScanByBalanceOrderChildVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class PayScanByBalanceAdapter extends RecyclerView.Adapter<PayScanByBalanceAdapter.MyViewHolder> {
    List<PayScanByBalanceOrderChildVO> data;
    private ItemClickListener kufangCheckCallBack;
    private Context context;

    public PayScanByBalanceAdapter(Context context, List<PayScanByBalanceOrderChildVO> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final PayScanByBalanceAdapter.MyViewHolder holder, int position) {
        // Every field is rewritten on each bind, so a recycled holder never keeps text from the
        // row it showed before.
        PayScanByBalanceOrderChildVO partDataEntity = data.get(position);
        holder.tvOrderNo.setText(partDataEntity.getBusinessNo());
        holder.tvOrderDate.setText(partDataEntity.getBusinessTime());
        holder.tvOrderType.setText(partDataEntity.getBusinessType());
        holder.tvPartNum.setText(partDataEntity.getPartNumber());
        holder.tvPartName.setText(partDataEntity.getPartAliase());
        holder.tvPartBrand.setText(partDataEntity.getBrandName());
        // Quantity is shown with a leading asterisk, so a contract amount of 3 reads as *3.
        holder.tvOrderSize.setText("*" + partDataEntity.getContractAmount());
        // Price goes through MoneyFormatter.formatAmountSpan rather than plain string conversion,
        // so it appears in that helper's money format.
        holder.tvPartPrice.setText(MoneyFormatter.formatAmountSpan(partDataEntity.getContractPrice()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_scan_by_balance, null);
        return new PayScanByBalanceAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Row count follows the stored list directly, so the list must not be null.
        return data.size();
    }


    /**
     * Holds the eight text views of one row. ButterKnife.bind in the constructor fills the
     * annotated fields.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_order_size)
        TextView tvOrderSize;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
