/*
 * Shows each cancel-detail part line as a row: part number, alias, brand, quality, an
 * out-warehouse/position label and three amounts. The list is kept by reference, so the owner
 * changes that same list and calls a notify method to update the rows. Rows are inflated from one
 * layout and bound through the holder's ButterKnife binding.
 */
package com.solsaro.palmerp.ui.check.allot;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckAllotCancelDetailVO;

import java.util.List;

public class CheckAllotCancelDetailAdapter extends RecyclerView.Adapter<CheckAllotCancelDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same List object the caller passed in, and getItemCount and onBindViewHolder
     * read it directly, so it must not be null.
     */
    private List<CheckAllotCancelDetailVO.ContentBean> list;
    private OnItemClick onItemClick;

    public CheckAllotCancelDetailAdapter(Context context, List<CheckAllotCancelDetailVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(CheckAllotCancelDetailAdapter.ViewHolder holder, final int position) {
        CheckAllotCancelDetailVO.ContentBean bean = list.get(position);
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvPartQuality.setText(bean.getPartQualityName());
        // Builds the location label from two optional parts. Warehouse A and position B give
        // "A/B", B alone gives "/B", A alone gives "A", and neither gives "", which also clears
        // text left from a recycled row.
        String warehouse = "";
        if (!TextUtils.isEmpty(bean.getOutWarehouseName())) {
            warehouse = warehouse + bean.getOutWarehouseName();
        }
        if (!TextUtils.isEmpty(bean.getOutPositionName())) {
            warehouse = warehouse + "/" + bean.getOutPositionName();
        }
        holder.tvPartWarehouse.setText(warehouse);
        // Each amount is shown in its plain String.valueOf form, with no formatting or units.
        holder.tvNumShen.setText(String.valueOf(bean.getContractAmount()));
        holder.tvNumTiao.setText(String.valueOf(bean.getConfirmAmount()));
        holder.tvNumJi.setText(String.valueOf(bean.getPlanUrgentAmount()));
    }

    @Override
    public CheckAllotCancelDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so the row gets layout params, but with attachToRoot false
        // because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_allot_cancel_detail_check, parent, false);
        return new CheckAllotCancelDetailAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_num_shen)
        TextView tvNumShen;
        @BindView(R.id.tv_num_tiao)
        TextView tvNumTiao;
        @BindView(R.id.tv_num_ji)
        TextView tvNumJi;

        public ViewHolder(View view) {
            super(view);
            // Binding once per holder here means onBindViewHolder only sets text and never looks
            // views up.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

}
