/*
 * Shows settlement detail rows in a RecyclerView. onCreateViewHolder inflates
 * item_finance_quick_check_detail, and the ViewHolder constructor binds its views through
 * ButterKnife. onBindViewHolder then copies the part number, alias, brand, amount and three fees
 * of the item at that position into those views. The adapter keeps the caller's list object rather
 * than a copy, so getItemCount and every bind read whatever that list holds at the time.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickCheckDetailListVO;

import java.util.ArrayList;
import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class FinanceQuickCheckDetailAdapter extends RecyclerView.Adapter<FinanceQuickCheckDetailAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, so passing null makes
     * getItemCount throw NullPointerException.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> list = new ArrayList<>();
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public FinanceQuickCheckDetailAdapter(Context context, List<FinanceQuickCheckDetailListVO.ContentBean> list, ItemClickListener itemClickListener) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = itemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_size)
        TextView tvPartSize;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_part_price_left)
        TextView tvPartPriceLeft;
        @BindView(R.id.tv_part_price_right)
        TextView tvPartPriceRight;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields declared above by their ids; without it
            // every field stays null and onBindViewHolder fails on the first setText.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FinanceQuickCheckDetailListVO.ContentBean contentBean = list.get(position);
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        // String.valueOf turns the amount into text, so a numeric value is never handed to the
        // setText overload that treats an int as a string resource id.
        holder.tvPartSize.setText(String.valueOf(contentBean.getContractAmount()));
        // The contract, settled and unsettled fees all go through the same
        // MoneyFormatter.twoDecimalFormat, so the three figures on a row share one format.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
        holder.tvPartPriceLeft.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getSettledContractFee()));
        holder.tvPartPriceRight.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUnSettledContractFee()));
    }

    @Override
    public FinanceQuickCheckDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the actual attaching to the RecyclerView.
        View vHolder = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_check_detail, parent, false);
        return new FinanceQuickCheckDetailAdapter.ViewHolder(vHolder);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly; a caller that changes that list must still notify the
        // adapter for visible rows to refresh.
        return list.size();
    }
}
