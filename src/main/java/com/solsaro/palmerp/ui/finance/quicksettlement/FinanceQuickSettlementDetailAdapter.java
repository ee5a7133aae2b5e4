/*
 * Shows the items of a quick-settlement bill in a RecyclerView, with one row for each entry in the
 * list passed to the constructor. Each row is inflated from item_finance_quick_settlement_detail,
 * and its holder binds its views at creation. onBindViewHolder then fills the part number, name,
 * brand, piece count and three fee amounts from that entry.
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

public class FinanceQuickSettlementDetailAdapter extends RecyclerView.Adapter<FinanceQuickSettlementDetailAdapter.ViewHolder> {

    private Context context;
    private ItemClickListener kufangCheckCallBack;
    /**
     * The constructor replaces this default with the caller's own list reference, so the caller
     * can refill that list in place and call notifyDataSetChanged; a null list would make
     * getItemCount throw.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> list = new ArrayList<>();

    public FinanceQuickSettlementDetailAdapter(Context context, List<FinanceQuickCheckDetailListVO.ContentBean> list, ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final FinanceQuickCheckDetailListVO.ContentBean onSaleBean = list.get(position);
        holder.tvPartNumber.setText(onSaleBean.getPartNumber());
        holder.tvPartName.setText(onSaleBean.getPartAliase());
        holder.tvPartBrand.setText(onSaleBean.getBrandName());
        // A count that is zero or negative is shown as 0: for example, 3 gives "件数：3", while -2
        // and 0 both give "件数：0".
        if (onSaleBean.getContractAmount()>0){
            holder.tvPartSize.setText("件数："+String.valueOf(onSaleBean.getContractAmount()));
        }else {
            holder.tvPartSize.setText("件数："+0);
        }
        // The contract fee, the settled part and the unsettled part are each formatted through
        // MoneyFormatter.twoDecimalFormat into the centre, left and right price views.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(onSaleBean.getContractFee()));
        holder.tvPartPriceLeft.setText(MoneyFormatter.twoDecimalFormat.format(onSaleBean.getSettledContractFee()));
        holder.tvPartPriceRight.setText(MoneyFormatter.twoDecimalFormat.format(onSaleBean.getUnSettledContractFee()));


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row gets the right layout params, but it is not attached
        // here because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_settlement_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its fields are package-private so the binding class can assign them; the constructor binds
     * them at once, so they are ready before the first onBindViewHolder.
     */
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
            ButterKnife.bind(this, view);
        }
    }
}
