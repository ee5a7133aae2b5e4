/*
 * Shows car series items as rows with a name and a selected or unselected icon. It reads straight
 * from the list it was given, so the owner's changes appear after notifyDataSetChanged. Tapping a
 * row only reports its position to the callback. The adapter never changes selection itself; the
 * icon changes when the owner flips the item's flag and rebinds.
 */
package com.solsaro.palmerp.ui.basemore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PartSearchCarSeriesListVO;

import java.util.List;

import callback.OnItemClickListener;

public class CarSeriesSelectListAdapter extends RecyclerView.Adapter<CarSeriesSelectListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the owner's list is the data shown.
     */
    private List<PartSearchCarSeriesListVO.ContentBean> contentBeans;
    private OnItemClickListener kufangCheckCallBack;

    public CarSeriesSelectListAdapter(Context context, List<PartSearchCarSeriesListVO.ContentBean> contentBeans, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.contentBeans = contentBeans;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(CarSeriesSelectListAdapter.ViewHolder holder, final int position) {
        PartSearchCarSeriesListVO.ContentBean item = contentBeans.get(position);

        holder.tvWareHouseName.setText(item.getDisplayName());
        // A fresh listener is set on each bind because holders are reused for other positions.
        holder.llHouseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });

        // The icon is chosen from the item's flag on every bind, so a recycled holder never keeps
        // another row's state.
        if (item.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan_bai);
        }
        holder.ivSelect.setVisibility(View.VISIBLE);
    }

    @Override
    public CarSeriesSelectListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_series_select_list, null);
        return new CarSeriesSelectListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return contentBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ware_house_name)
        TextView tvWareHouseName;
        @BindView(R.id.ll_house_name)
        LinearLayout llHouseName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ViewHolder(View view) {
            super(view);
            // Field lookups happen once per holder, not on every bind.
            ButterKnife.bind(this, view);
        }
    }
}
