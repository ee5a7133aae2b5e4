/*
 * Shows a sales summary table in a RecyclerView. Each SaleListBean becomes one row: a header label
 * and three numeric columns from the sale, sale-return and total counts. Callers feed rows through
 * addList, which replaces the whole list. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it from the bean at that position. Each ViewHolder's fields are bound by ButterKnife when
 * the holder is built.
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
import com.solsaro.palmerp.vo.SaleFormBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SaleFormAdapter extends RecyclerView.Adapter<SaleFormAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is never reassigned, so getItemCount is 0 until the first non-null addList.
     */
    private List<SaleFormBean.ContentBean.SaleListBean> listBeans = new ArrayList<>();

    public SaleFormAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows rather than appending to them. A null list is ignored and the table stays
     * as it was. An empty list clears the table.
     */
    public void addList(List<SaleFormBean.ContentBean.SaleListBean> list) {
        if (list != null) {
            listBeans.clear();
            listBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleFormBean.ContentBean.SaleListBean saleListBean = listBeans.get(position);
        holder.tvLeftName.setText(saleListBean.getHeaderContent());
        //如果是业务单数 配件数量，显示整数，其他显示2位小数
        if (saleListBean.getHeaderContent().equals("业务单数")||saleListBean.getHeaderContent().equals("配件数量")) {
            // The int cast drops the fraction without rounding, so 12.9 shows as "12" and -3.7 as
            // "-3". A null header would already have thrown on the equals calls above.
            holder.tvItem1.setText(String.valueOf((int)saleListBean.getSaleCount()));
            holder.tvItem2.setText(String.valueOf((int)saleListBean.getSaleReturnCount()));
            holder.tvItem3.setText(String.valueOf((int)saleListBean.getAllCount()));
        }else {
            holder.tvItem1.setText(InputUtil.formatTwoDecimals(saleListBean.getSaleCount()));
            holder.tvItem2.setText(InputUtil.formatTwoDecimals(saleListBean.getSaleReturnCount()));
            holder.tvItem3.setText(InputUtil.formatTwoDecimals(saleListBean.getAllCount()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attach step to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;
        @BindView(R.id.tv_item_2)
        TextView tvItem2;
        @BindView(R.id.tv_item_3)
        TextView tvItem3;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
