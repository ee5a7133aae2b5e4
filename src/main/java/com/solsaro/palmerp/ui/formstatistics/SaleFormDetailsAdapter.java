/*
 * onCreateViewHolder inflates a row and the static ViewHolder finds its picture and seven text
 * views once. onBindViewHolder fills them from the Content at that position and, depending on
 * isHasImage, sets or clears the picture's click listener. Money values go through
 * InputUtil.formatTwoDecimals, and the brand text adds merged brand names in brackets when there
 * are any. The callback and the list come from the constructor and are only read afterwards.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SaleFormDetailsListVO;

import java.util.List;

import app.permission.InputUtil;

/**
 * Part lines of the sale detail report (row layout item_purchase_details, as in
 * SaleDetailsAdapter). The list is held by reference. Tapping the part picture of a line that has
 * images reports onItemClick(position, 0).
 */
public class SaleFormDetailsAdapter extends RecyclerView.Adapter<SaleFormDetailsAdapter.ViewHolder> {

    private Context context;
    private List<SaleFormDetailsListVO.Content> list;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        /**
         * This adapter always passes 0 as imageType.
         */
        void onItemClick(int position, int imageType);
    }

    public SaleFormDetailsAdapter(Context context, List<SaleFormDetailsListVO.Content> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_purchase_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SaleFormDetailsListVO.Content content = list.get(position);
        // Every row shows the default part picture; nothing in this adapter loads another image.
        holder.ivPartImg.setImageResource(R.mipmap.icon_pic_peijiantu_moren);
        holder.tvPartName.setText(content.getPartAliase());
        holder.tvPartNum.setText(content.getPartNumber());
        // For example brand "B" with merged names "C,D" shows "B[C,D]"; an empty or null merged
        // value shows "B" alone.
        if (!TextUtils.isEmpty(content.getMergeBrandNames())) {
            holder.tvPartBrand.setText(content.getBrandName() + "[" + content.getMergeBrandNames() + "]");
        } else {
            holder.tvPartBrand.setText(content.getBrandName());
        }
        holder.tvSpec.setText(content.getSpec());
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(content.getContractPrice()));
        holder.tvTotlalMoney.setText(InputUtil.formatTwoDecimals(content.getContractFee()));
        // String.valueOf makes the amount text; a bare int given to setText would be read as a
        // string resource id.
        holder.tvNum.setText(String.valueOf(content.getContractAmount()));
        if (content.isHasImage()) {
            holder.ivPartImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onItemClick(position, 0);
                }
            });
        } else {
            // Rows are recycled, so the listener left by an earlier line with images must be
            // removed, or tapping this picture would report a line that has none.
            holder.ivPartImg.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPartImg;
        TextView tvPartName;
        TextView tvPartNum;
        TextView tvPartBrand;
        TextView tvSpec;
        TextView tvPrice;
        TextView tvNum;
        TextView tvTotlalMoney;

        ViewHolder(View view) {
            super(view);
            ivPartImg = view.findViewById(R.id.iv_part_img);
            tvPartName = view.findViewById(R.id.tv_part_name);
            tvPartNum = view.findViewById(R.id.tv_part_num);
            tvPartBrand = view.findViewById(R.id.tv_part_brand);
            tvSpec = view.findViewById(R.id.tv_spec);
            tvPrice = view.findViewById(R.id.tv_price);
            tvNum = view.findViewById(R.id.tv_num);
            tvTotlalMoney = view.findViewById(R.id.tv_totlal_money);
        }
    }
}
