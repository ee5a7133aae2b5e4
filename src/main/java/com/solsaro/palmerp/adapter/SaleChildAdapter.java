/*
 * Shows one row per customer sale summary in a RecyclerView: amount billed, order and line counts,
 * settled amount, cost, profit and profit rate. Callers either append pages with addList or
 * replace everything with refreshList, and both notify the view. Cost figures are shown only when
 * PermissionChecker allows them, checked on every bind. Tapping a row passes its bean to the
 * listener registered through setOnItemClick, which must be set before any tap.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.vo.SaleAmountListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;
import app.permission.MoneyFormatter;
import app.permission.PermissionChecker;

public class SaleChildAdapter extends RecyclerView.Adapter<SaleChildAdapter.ViewHolder> {

    private Context context;
    /**
     * Created empty and never reassigned, so getItemCount and the list updates can use it without
     * null checks.
     */
    private List<SaleAmountListVO.ContentBean> list = new ArrayList<>();

    public SaleChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends, for paging. A null argument is ignored and no notification is sent.
     */
    public void addList(List<SaleAmountListVO.ContentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public List<SaleAmountListVO.ContentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Replaces the contents in place. A null argument leaves the old rows unchanged rather than
     * clearing them.
     */
    public void refreshList(List<SaleAmountListVO.ContentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleAmountListVO.ContentBean contentBean = list.get(position);
        holder.tvCustomerName.setText(contentBean.getAssCompanyName());
        // A fixed label is written on every bind, whatever the row holds.
        holder.tvKaidanName.setText("开单额: ");
        holder.saleMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractMoney()));
        holder.tvOrderNum.setText(String.valueOf(contentBean.getOrderCount()));
        holder.tvXiangshu.setText(String.valueOf(contentBean.getOutOrderCount()));
        holder.tvYijieMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getSettlementMoney()));
        holder.tvCost.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractCostMoney()));
        holder.tvProfit.setText(MoneyFormatter.formatAmountSpan(contentBean.getGrossProfitMoney()));

        holder.tvProfitLv.setText(InputUtil.formatTwoDecimals(contentBean.getGrossProfitRate()) + "%");

        // Evaluated per row, so a permission change takes effect on the next bind. Without the
        // permission the whole cost section is hidden.
        boolean hasCostPermission = PermissionChecker.hasFunction40010302(context);
        if (hasCostPermission) {
            holder.llCostLayout.setVisibility(View.VISIBLE);
        } else {
            holder.llCostLayout.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind, so a recycled holder reports the bean
        // for its current position. onItemClick must already be set, or a tap throws.
        holder.itemSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(contentBean);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sale_child, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static nested class, so holders keep no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.sale_money)
        TextView saleMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_xiangshu)
        TextView tvXiangshu;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_profit_lv)
        TextView tvProfitLv;
        @BindView(R.id.tv_kaidan_name)
        TextView tvKaidanName;
        @BindView(R.id.tv_yijie_money)
        TextView tvYijieMoney;
        @BindView(R.id.item_sale)
        LinearLayout itemSale;
        @BindView(R.id.ll_cost_layout)
        LinearLayout llCostLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Single listener shared by all rows. Setting it again replaces the previous one.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the tapped row's bean directly, so callers need no position lookup.
     */
    public interface OnItemClick {
        void onItemClick(SaleAmountListVO.ContentBean contentBean);
    }
}
