/*
 * Lists purchase-history entries of a part in a RecyclerView, showing date, company name, amount
 * and price on each row. Rows inflate item_part_detail_buy_history and are bound through
 * PartDetailBuyHistoryAdapter$MyViewHolder_ViewBinding. The isShowPrice flag is fixed at
 * construction and decides for every row whether the formatted price or a mask is shown.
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
import com.solsaro.palmerp.vo.SalesHistory;

import java.util.List;

import app.permission.MoneyFormatter;

public class PartDetailBuyHistoryAdapter extends RecyclerView.Adapter<PartDetailBuyHistoryAdapter.MyViewHolder> {
    private Context context;
    private List<SalesHistory.ContentBean> content;
    private boolean isShowPrice;

    public PartDetailBuyHistoryAdapter(Context context, List<SalesHistory.ContentBean> content, boolean isShowPrice) {
        this.context = context;
        this.content = content;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SalesHistory.ContentBean contentBean = content.get(position);
        // Keeps only the text before the first space and replaces hyphens with dots, so a
        // createTime shaped like yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd. A value without a space
        // is used whole, and a null createTime throws.
        holder.tvDate.setText(contentBean.getCreateTime().split(" ")[0].replace("-", "."));
        holder.tvSupplierName.setText(contentBean.getAssCompanyName());
        holder.tvNum.setText(String.valueOf(contentBean.getAmount()));
        // Both branches write the price cell, so a recycled row never keeps the price of the entry
        // it showed before.
        if (isShowPrice) {
            holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getPrice()));
        } else {
            holder.tvPrice.setText("***");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_buy_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
