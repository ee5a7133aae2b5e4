/*
 * Shows a list of FinanceQuickCheckDetailListVO.ContentBean items in a RecyclerView, one row per
 * item. onCreateViewHolder inflates the row layout and wraps it in a ViewHolder whose fields are
 * filled through ButterKnife. onBindViewHolder then copies part number, alias, brand, amount, fee
 * and package point name from the item at that position into those fields.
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

import callback.ItemClickListener;
import app.permission.MoneyFormatter;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.FinanceQuickCheckDetailListVO;

import java.util.ArrayList;
import java.util.List;

public class FinanceQuickSettlementDetailUnOutAdapter extends RecyclerView.Adapter<FinanceQuickSettlementDetailUnOutAdapter.ViewHolder>{
    private Context context;
    /**
     * The empty default is replaced by the constructor's argument, which is kept by reference and
     * not copied. Changes the caller makes to that list show only after the adapter is notified.
     */
    private List<FinanceQuickCheckDetailListVO.ContentBean> list = new ArrayList<>();
    private ItemClickListener kufangCheckCallBack;

    public FinanceQuickSettlementDetailUnOutAdapter(Context context, List<FinanceQuickCheckDetailListVO.ContentBean> list, ItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_finance_quick_settlement_detail_un_out, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position stays below getItemCount(), which reads the same list, so this get is in range
        // as long as the list is not changed without notifying the adapter.
        FinanceQuickCheckDetailListVO.ContentBean contentBean = list.get(position);

        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartSize.setText("件数："+contentBean.getContractAmount());
        // The fee is formatted through the shared MoneyFormatter.twoDecimalFormat instance rather
        // than set raw.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));

        holder.tvPartWarehouse.setText(contentBean.getPackagePointName());

    }

    @Override
    public int getItemCount() {
        return list.size();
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
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above through the matching ViewHolder
            // binding class. Its returned Unbinder is not kept, so these fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }
}
