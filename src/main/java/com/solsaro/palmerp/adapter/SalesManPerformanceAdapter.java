/*
 * Shows one row per salesman with sales, gross profit, order count, contract amount, goal and
 * completion rate. The adapter owns the list: addList appends callers' items and refreshList
 * replaces them. Both ignore null and redraw every row through notifyDataSetChanged. Money values
 * go through InputUtil.formatTwoDecimals, while counts and the rate are shown unformatted.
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
import com.solsaro.palmerp.vo.SaleManPreformanceListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SalesManPerformanceAdapter extends RecyclerView.Adapter<SalesManPerformanceAdapter.ViewHolder> {

    /**
     * Never reassigned; callers' lists are only copied in with addAll, so later changes to those
     * lists do not reach the adapter.
     */
    private List<SaleManPreformanceListBean.ContentBean> list = new ArrayList<>();
    private Context context;

    public void addList(List<SaleManPreformanceListBean.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void refreshList(List<SaleManPreformanceListBean.ContentBean> list) {
        // With a null list the old rows stay, and with an empty list all rows are removed.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public SalesManPerformanceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleManPreformanceListBean.ContentBean bean = list.get(position);
        holder.tvSaleMan.setText(bean.getSalesmanName());
        holder.tvSales.setText(InputUtil.formatTwoDecimals(bean.getTotalMoney()));
        holder.tvProfit.setText(InputUtil.formatTwoDecimals(bean.getGrossProfitMoney()));
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id.
        holder.tvSaleAmount.setText(String.valueOf(bean.getOrderCount()));
        holder.tvSalePartAmount.setText(String.valueOf(bean.getContractAmount()));
        holder.tvSaleGoal.setText(InputUtil.formatTwoDecimals(bean.getGoal()));
        // The completion rate goes in as returned by the bean, with no formatting or suffix.
        holder.tvSaleCompletionrate.setText(bean.getCompletionRate());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_man_preformance, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sale_man)
        TextView tvSaleMan;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_sale_amount)
        TextView tvSaleAmount;
        @BindView(R.id.tv_sale_part_amount)
        TextView tvSalePartAmount;
        @BindView(R.id.tv_sale_completionrate)
        TextView tvSaleCompletionrate;
        @BindView(R.id.tv_sale_goal)
        TextView tvSaleGoal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
