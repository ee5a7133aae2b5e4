/*
 * Lists settlement lines under a sales summary: each SettleListBean becomes a row showing its
 * settlement type beside its money amount. addList swaps in a new list and redraws.
 * onCreateViewHolder and onBindViewHolder then build and fill one row per entry, in list order.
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

public class SaleFormBottomAdapter extends RecyclerView.Adapter<SaleFormBottomAdapter.ViewHolder> {

    private Context context;
    private List<SaleFormBean.ContentBean.SettleListBean> listBeans = new ArrayList<>();

    public SaleFormBottomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current rows. Null is ignored, so passing null never empties the list, while an
     * empty list does.
     */
    public void addList(List<SaleFormBean.ContentBean.SettleListBean> list) {
        if (list != null) {
            listBeans.clear();
            listBeans.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleFormBean.ContentBean.SettleListBean settleListBean = listBeans.get(position);
        holder.tvLeftName.setText(settleListBean.getSettlementType());
        // The amount goes through InputUtil.formatTwoDecimals, matching the non-count columns of
        // SaleFormAdapter.
        holder.tvItem1.setText(InputUtil.formatTwoDecimals(settleListBean.getSettlementMoney()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed so the row keeps its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_form_bottom,parent,false);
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
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
