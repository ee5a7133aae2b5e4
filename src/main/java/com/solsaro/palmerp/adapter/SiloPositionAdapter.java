/*
 * Lists storage positions, one SiloPositionListVO.ContentBean per row. Each row shows the
 * warehouse and position name, shelf capacity, stock amount and an optional purpose. Rows are
 * inflated from item_silo_position_search. A tap anywhere on a row passes that row's index to the
 * caller's OnItemClickListener, which looks the item up in the list it supplied.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SiloPositionListVO;

import java.util.List;

import callback.OnItemClickListener;

public class SiloPositionAdapter extends RecyclerView.Adapter<SiloPositionAdapter.MyViewHolder> {
    /**
     * Only read here and shared with the caller by reference. It must not be null, because
     * getItemCount calls size on it.
     */
    List<SiloPositionListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;

    public SiloPositionAdapter(Context context, List<SiloPositionListVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SiloPositionListVO.ContentBean itemBean = data.get(position);
        // Warehouse and position are joined by four spaces, so "A" and "01" show as "A    01".
        holder.tvPositionName.setText(itemBean.getWarehouseName() + "    " + itemBean.getPositionName());
        // String.valueOf gives setText text to show. An int passed directly would pick the
        // overload that reads it as a resource id.
        holder.tvRong.setText(String.valueOf(itemBean.getShelfCapacity()));
        holder.tvKu.setText(String.valueOf(itemBean.getStockAmount()));
        // A null or empty purpose hides the purpose view; otherwise the view is shown and filled.
        // Both branches set visibility because holders are reused.
        if (TextUtils.isEmpty(itemBean.getPurpose())) {
            holder.tvTu.setVisibility(View.GONE);
        } else {
            holder.tvTu.setVisibility(View.VISIBLE);
            holder.tvTu.setText(itemBean.getPurpose());
        }

        // The click handler reads the index from the tag, so it reflects this row's latest bind.
        holder.llRootView.setTag(position);
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick((int) view.getTag());
            }
        });
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent's layout params but not attached; RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_silo_position_search, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_rong)
        TextView tvRong;
        @BindView(R.id.tv_ku)
        TextView tvKu;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_tu)
        TextView tvTu;

        public MyViewHolder(View item) {
            super(item);
            // Fills the @BindView fields through the matching binding class before any bind uses
            // them.
            ButterKnife.bind(this, item);
        }
    }

}
