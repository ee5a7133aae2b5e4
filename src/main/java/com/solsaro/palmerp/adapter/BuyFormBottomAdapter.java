/*
 * Lists settlement entries as rows, each with a type label and an amount. The adapter keeps its
 * own list: addListBuy replaces the contents, refreshList appends to them, and both redraw the
 * whole list. onBindViewHolder reads entries from that list by position and formats each amount
 * with InputUtil.formatTwoDecimals. Rows come from item_buy_form_bottom, and ViewHolder binds
 * their views through ButterKnife.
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

public class BuyFormBottomAdapter extends RecyclerView.Adapter<BuyFormBottomAdapter.ViewHolder> {

    private Context context;

    private List<BuyFormBean.ContentBean.SettleListBean> listBeansBuy = new ArrayList<>();


    public BuyFormBottomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null input is ignored and nothing is redrawn; an empty list removes every row.
     */
    public void addListBuy(List<BuyFormBean.ContentBean.SettleListBean> listBeans) {
        if (listBeans != null) {
            listBeansBuy.clear();
            listBeansBuy.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds after the current rows, so calling it twice with the same list shows each entry twice.
     */
    public void refreshList(List<BuyFormBean.ContentBean.SettleListBean> listBeans) {
        if (listBeans != null) {
            listBeansBuy.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(BuyFormBottomAdapter.ViewHolder holder, int position) {
        BuyFormBean.ContentBean.SettleListBean listBean = listBeansBuy.get(position);
        holder.tvLeftName.setText(listBean.getSettlementType());
        holder.tvItem1.setText(InputUtil.formatTwoDecimals(listBean.getSettlementMoney()));
    }

    @Override
    public BuyFormBottomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the layout params from item_buy_form_bottom are applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return listBeansBuy.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_name)
        TextView tvLeftName;
        @BindView(R.id.tv_item_1)
        TextView tvItem1;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
