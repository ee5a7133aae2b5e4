/*
 * Lists the stock of a part per warehouse location in a RecyclerView. Each row is inflated from
 * item_part_detail_store_info and bound through
 * PartDetailStoreInfoAdapter$MyViewHolder_ViewBinding. It shows the warehouse name, the position
 * name and three amounts from one PartDetailStoreInfoVO.ContentBean. The constructor keeps the
 * caller's list, which must stay non-null because getItemCount and onBindViewHolder read it
 * directly.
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
import com.solsaro.palmerp.vo.PartDetailStoreInfoVO;

import java.util.List;

public class PartDetailStoreInfoAdapter extends RecyclerView.Adapter<PartDetailStoreInfoAdapter.MyViewHolder> {
    private Context context;
    private List<PartDetailStoreInfoVO.ContentBean> content;

    public PartDetailStoreInfoAdapter(Context context, List<PartDetailStoreInfoVO.ContentBean> content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PartDetailStoreInfoVO.ContentBean contentBean = content.get(position);
        holder.tvWarehouseName.setText(contentBean.getWarehouseName());
        holder.tvPositionName.setText(contentBean.getPositionName());
        // tvNumZheng gets getStockAmount, tvNumCan gets getDefectiveAmount and tvNum gets
        // getStockAllAmount. The three are shown as received, with no sum or check done here.
        // String.valueOf keeps an int amount from being taken by setText as a resource id.
        holder.tvNumZheng.setText(String.valueOf(contentBean.getStockAmount()));
        holder.tvNumCan.setText(String.valueOf(contentBean.getDefectiveAmount()));
        holder.tvNum.setText(String.valueOf(contentBean.getStockAllAmount()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the row takes layout params from the parent but is attached by
        // RecyclerView, not by the inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_part_detail_store_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_num_zheng)
        TextView tvNumZheng;
        @BindView(R.id.tv_num_can)
        TextView tvNumCan;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
