/*
 * Shows one row per stock record of a part in a RecyclerView: brand, quantity, cost and retail
 * price, warehouse and position. onCreateViewHolder inflates item_vin_inverntory, the ViewHolder
 * binds its fields through ButterKnife, and onBindViewHolder fills them from the bean at that
 * index. Cost and sale prices are masked separately by two flags fixed in the constructor.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.VinPartPartInventoryListBean;

import java.util.List;

import app.permission.InputUtil;

public class VinPartInventoryAdapter extends RecyclerView.Adapter<VinPartInventoryAdapter.ViewHolder> {
    private List<VinPartPartInventoryListBean.ContentBean> list;
    private Context context;
    /**
     * isShowBuyPrice governs only the cost column and isShowSalePrice only the sale column, so one
     * price can be visible while the other shows "***".
     */
    private boolean isShowBuyPrice;
    private boolean isShowSalePrice;

    public VinPartInventoryAdapter(Context context, List<VinPartPartInventoryListBean
            .ContentBean> list, boolean isShowBuyPrice, boolean isShowSalePrice) {
        this.context = context;
        this.list = list;
        this.isShowBuyPrice = isShowBuyPrice;
        this.isShowSalePrice = isShowSalePrice;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartPartInventoryListBean.ContentBean bean = list.get(position);
        holder.tvBrand.setText(bean.getBrandName());
        // The quantity column combines getAmount() and getDefectiveAmount() with + into one
        // figure, which String.valueOf turns into text; defective stock is not shown on its own.
        holder.tvInventory.setText(String.valueOf(bean.getAmount() + bean.getDefectiveAmount()));
        if (isShowBuyPrice) {
            // Cost and retail values go to formatTwoDecimals directly, with none of the empty
            // checks or string parsing that the other adapters do.
            holder.tvCostPrice.setText(InputUtil.formatTwoDecimals(bean.getAverageCostPrice()));
        } else {
            holder.tvCostPrice.setText("***");
        }
        if (isShowSalePrice) {
            holder.tvSalePrice.setText(InputUtil.formatTwoDecimals(bean.getDefaultRetailPrice()));
        } else {
            holder.tvSalePrice.setText("***");
        }
        holder.tvWarehouse.setText(bean.getWarehouseName());
        holder.tvPosition.setText(bean.getPositionName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_inverntory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_inventory)
        TextView tvInventory;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;
        @BindView(R.id.tv_position)
        TextView tvPosition;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
