/*
 * Shows one row of sales statistics per ContentBean: date, sales, cost, gross profit and profit
 * rate, with the money and rate values passed through InputUtil.formatTwoDecimals. The adapter
 * owns its list and copies callers' items into it. addList appends and refreshList replaces, and
 * each redraws the whole list with notifyDataSetChanged.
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
import com.solsaro.palmerp.vo.SaleStatisticsListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SalesDetailsAdapter extends RecyclerView.Adapter<SalesDetailsAdapter.ViewHolder> {
    /**
     * Starts empty and is never replaced, so getItemCount is 0 until a list arrives.
     */
    private List<SaleStatisticsListBean.ContentBean> list = new ArrayList<>();
    private Context context;

    public void addList(List<SaleStatisticsListBean.ContentBean> list) {
        // A null list is ignored and leaves rows and display unchanged, while an empty list
        // appends nothing but still redraws.
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshList(List<SaleStatisticsListBean.ContentBean> list) {
        // Clears before copying, so passing an empty list empties the display, while a null list
        // keeps the old rows.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public SalesDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleStatisticsListBean.ContentBean bean = list.get(position);
        holder.tvDate.setText(bean.getSaleDate());
        holder.tvSales.setText(InputUtil.formatTwoDecimals(bean.getTotalMoney()));
        holder.tvCost.setText(InputUtil.formatTwoDecimals(bean.getTotalCostMoney()));
        holder.tvProfit.setText(InputUtil.formatTwoDecimals(bean.getGrossProfitMoney()));
        // Only this field gets a "%" suffix after formatting.
        holder.tvProfitTate.setText(InputUtil.formatTwoDecimals(bean.getGrossProfitRate()) + "%");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sales_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_tate)
        TextView tvProfitTate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
