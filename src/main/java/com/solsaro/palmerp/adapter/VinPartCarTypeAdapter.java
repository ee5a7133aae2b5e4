/*
 * RecyclerView adapter that shows one row per car-type entry, writing its brand, series name and
 * series year into three text views of a ViewHolder bound by ButterKnife.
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
import com.solsaro.palmerp.vo.VinPartCarTypeListBean;

import java.util.List;

public class VinPartCarTypeAdapter extends RecyclerView.Adapter<VinPartCarTypeAdapter.ViewHolder> {
    private Context context;
    private List<VinPartCarTypeListBean.ContentBean> list;
    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show only after the
     * caller notifies the adapter. A null list makes getItemCount throw.
     */
    public VinPartCarTypeAdapter(Context context, List<VinPartCarTypeListBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartCarTypeListBean.ContentBean contentBean = list.get(position);
        holder.tvBrand.setText(contentBean.getBrand_name());
        holder.tvCarType.setText(contentBean.getSeries_name());
        holder.tvYear.setText(contentBean.getSeries_year());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_car_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_year)
        TextView tvYear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
