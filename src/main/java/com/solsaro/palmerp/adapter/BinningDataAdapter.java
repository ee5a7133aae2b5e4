/*
 * Supplies a RecyclerView with binning data cards whose text is blanked on each bind.
 * onCreateViewHolder inflates item_binning_data, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder clears nine text fields. getItemCount returns the size of list,
 * which starts empty.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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

import java.util.ArrayList;
import java.util.List;

public class BinningDataAdapter extends RecyclerView.Adapter<BinningDataAdapter.ViewHolder> {

    private Context context;
    /**
     * Only its size is read, as the item count.
     */
    private List list = new ArrayList();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_ attributes on the item layout's root, so
        // the item gets the layout manager's default layout params when it is added.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_binning_data, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are reused, so text is reset on every bind. Views not listed here, such as
        // tvCustomerName and tvPartPrice, keep whatever they last showed.
        holder.tvBussinessId.setText("");
        holder.tvCangwei.setText("");
        holder.tvComeDate.setText("");
        holder.tvPartNum.setText("");
        holder.tvPartName.setText("");
        holder.tvPartBrand.setText("");
        holder.tvPartQuality.setText("");
        holder.tvPartGuige.setText("");
        holder.tvCarName.setText("");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_cangwei)
        TextView tvCangwei;
        @BindView(R.id.tv_come_date)
        TextView tvComeDate;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.iv_jijian)
        ImageView ivJijian;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.ll_arrow_view)
        LinearLayout llArrowView;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_guige)
        TextView tvPartGuige;
        @BindView(R.id.ll_brand)
        LinearLayout llBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_kaidan_yuan)
        TextView tvKaidanYuan;
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
