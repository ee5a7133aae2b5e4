/*
 * Shows one RecyclerView row per buy-list entry: a header label and three figures from the entry's
 * buy, buy-return and total counts. Callers feed data through addListBuy, which replaces the
 * adapter's own list, or through refreshList, which appends to it; both redraw the whole list.
 * onBindViewHolder then reads entries from that list by position. Rows are inflated from
 * item_buy_form, and their views are bound through ButterKnife in ViewHolder.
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
import com.solsaro.palmerp.vo.BuyFormBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class BuyFormAdapter extends RecyclerView.Adapter<BuyFormAdapter.ViewHolder> {

    private Context context;

    /**
     * The adapter owns this list and copies callers' entries into it, so later adds to or removals
     * from a caller's list do not reach the adapter.
     */
    private List<BuyFormBean.ContentBean.BuyListBean> contentBeansBuy = new ArrayList<>();


    public BuyFormAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored, which keeps the current rows and skips the redraw; an empty list
     * clears every row.
     */
    public void addListBuy(List<BuyFormBean.ContentBean.BuyListBean> contentBeans) {
        if (contentBeans != null) {
            contentBeansBuy.clear();
            contentBeansBuy.addAll(contentBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the current rows, so passing the same list twice shows each entry twice.
     */
    public void refreshList(List<BuyFormBean.ContentBean.BuyListBean> contentBeans) {
        if (contentBeans != null) {
            contentBeansBuy.addAll(contentBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BuyFormAdapter.ViewHolder holder, int position) {
        BuyFormBean.ContentBean.BuyListBean listBean = contentBeansBuy.get(position);
        holder.tvLeftName.setText(listBean.getHeaderContent());
        // For the two header labels compared here, the figures are cast to int and shown as whole
        // numbers, which drops any fraction (2.9 shows as 2). Every other header goes through
        // InputUtil.formatTwoDecimals. The header must not be null, since equals is called on it.
        if (listBean.getHeaderContent().equals("业务单数") || listBean.getHeaderContent().equals("配件数量")) {
            holder.tvItem1.setText(String.valueOf((int) listBean.getBuyCount()));
            holder.tvItem2.setText(String.valueOf((int) listBean.getBuyReturnCount()));
            holder.tvItem3.setText(String.valueOf((int) listBean.getAllCount()));
        } else {
            holder.tvItem1.setText(InputUtil.formatTwoDecimals(listBean.getBuyCount()));
            holder.tvItem2.setText(InputUtil.formatTwoDecimals(listBean.getBuyReturnCount()));
            holder.tvItem3.setText(InputUtil.formatTwoDecimals(listBean.getAllCount()));
        }

    }

    @Override
    public BuyFormAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_form, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return contentBeansBuy.size();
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
