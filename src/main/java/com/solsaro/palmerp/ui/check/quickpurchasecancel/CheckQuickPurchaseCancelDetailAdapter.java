/*
 * Turns each ContentBean of the list into a row of item_check_quick_purchase_cancel_detail.
 * onCreateViewHolder inflates a row against its parent without attaching it, and ViewHolder finds
 * its nine text views once. onBindViewHolder then copies the item at the given position into them
 * and sets a click listener that hands that position to the OnItemClick given to the constructor.
 * The item count is the list's current size, so the list and the callback are the state the
 * adapter shares with its caller.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

/**
 * Part lines of a purchase-cancel document under review. It keeps the caller's list by
 * reference, so the caller's changes appear after a notify call.
 */
public class CheckQuickPurchaseCancelDetailAdapter extends RecyclerView.Adapter<CheckQuickPurchaseCancelDetailAdapter.ViewHolder> {
    /**
     * Called with the bound position of a tapped row; it is invoked without a null check, so it
     * must be set.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(int position);
    }

    private Context context;
    /**
     * Must not be null: getItemCount and onBindViewHolder read it without a check.
     */
    private List<CheckQuickPurchaseCancelDetailVO.ContentBean> list;

    public CheckQuickPurchaseCancelDetailAdapter(Context context, List<CheckQuickPurchaseCancelDetailVO.ContentBean> list
            , OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CheckQuickPurchaseCancelDetailVO.ContentBean contentBean = list.get(position);
        holder.tvNumZheng.setText(contentBean.getNormalAmount());
        holder.tvNumCan.setText(contentBean.getDefectiveAmount());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartQuality.setText(contentBean.getPartQualityName());
        // Price and fee both go through MoneyFormatter.twoDecimalFormat, unlike the amounts above,
        // which are set as returned.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
        holder.tvPartPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
        // For example warehouse "A1" with position "03" shows "A1/03"; an empty or null position
        // leaves just "A1".
        String warehouseName = contentBean.getWarehouseName();
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            warehouseName += "/" + contentBean.getPositionName();
        }
        holder.tvPartSupplier.setText(warehouseName);
        // A new listener replaces the row's old one on every bind, so a recycled row reports the
        // position of its current item as captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_quick_purchase_cancel_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner class, so each holder also refers to the adapter; its lookups happen once per inflated
     * row, not on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPartNumber;
        TextView tvPartName;
        TextView tvPartBrand;
        TextView tvPartQuality;
        TextView tvPartPrice;
        TextView tvNumZheng;
        TextView tvNumCan;
        TextView tvPartPriceTotal;
        TextView tvPartSupplier;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPartNumber = itemView.findViewById(R.id.tv_part_number);
            tvPartName = itemView.findViewById(R.id.tv_part_name);
            tvPartBrand = itemView.findViewById(R.id.tv_part_brand);
            tvPartQuality = itemView.findViewById(R.id.tv_part_quality);
            tvPartPrice = itemView.findViewById(R.id.tv_part_price);
            tvNumZheng = itemView.findViewById(R.id.tv_num_zheng);
            tvNumCan = itemView.findViewById(R.id.tv_num_can);
            tvPartPriceTotal = itemView.findViewById(R.id.tv_part_price_total);
            tvPartSupplier = itemView.findViewById(R.id.tv_part_supplier);
        }
    }
}
