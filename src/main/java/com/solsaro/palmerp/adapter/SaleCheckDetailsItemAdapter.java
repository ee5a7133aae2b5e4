/*
 * Fills sale-check detail rows in a RecyclerView from a list of content beans, with two row
 * layouts chosen by item type. Rows of type "D069001" show part number, name, brand, spec,
 * quantity, three prices, cost and gross margin, and hide the simple section. Every other row
 * shows only its item name and contract fee. onCreateViewHolder inflates one shared layout, and
 * onBindViewHolder switches sections on and off each time because recycled holders keep whatever
 * state the last row left behind.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SaleCheckDetailsItemBean;

import java.math.BigDecimal;
import java.util.List;

import app.permission.MoneyFormatter;

/**
 * Holds only one view type: both row forms live in the same inflated layout and differ only by
 * which sections are visible.
 */
public class SaleCheckDetailsItemAdapter extends RecyclerView.Adapter<SaleCheckDetailsItemAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, so changes the caller makes to this list appear after the adapter is
     * notified. A null list gives an empty view.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list;

    public SaleCheckDetailsItemAdapter(Context context,List<SaleCheckDetailsItemBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleCheckDetailsItemBean.ContentBean contentBean = list.get(position);
        // Each branch sets the visibility of all five sections, so a holder recycled from the
        // other kind of row does not keep stale sections visible.
        if (contentBean.getContractItemType().equals("D069001")) {
            holder.llyPartNum.setVisibility(View.VISIBLE);
            holder.llyPartBrand.setVisibility(View.VISIBLE);
            holder.llyWearhouse.setVisibility(View.VISIBLE);
            holder.llyCost.setVisibility(View.VISIBLE);
            holder.llyPartMu.setVisibility(View.GONE);
            holder.tvPartNum.setText(contentBean.getPartNumber());
            holder.tvPartName.setText(contentBean.getPartAliase());
            holder.tvSpec.setText(contentBean.getSpec());
            // Builds "brand/quality", or "brand[merged]/quality" when merged brand names exist.
            // For example, brand A, merged "B,C" and quality Q give "A[B,C]/Q".
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                holder.tvBrand.setText(contentBean.getBrandName() + "/" + contentBean.getPartQualityName());
            } else {
                holder.tvBrand.setText(contentBean.getBrandName() + "[" + contentBean.getMergeBrandNames() + "]/" + contentBean.getPartQualityName());
            }
            holder.tvZhengAmount.setText(String.valueOf(contentBean.getContractAmount()));
            holder.tvUnit.setText(contentBean.getUnitName());
            holder.tvMoPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getDefaultSalePrice()));
            holder.tvDiPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getMinSalePrice()));
            holder.tvKaiPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractPrice()));
            // Only a contract price strictly above the minimum sale price gets color333. A price
            // equal to or below the minimum gets colore5.
            if (contentBean.getContractPrice() > contentBean.getMinSalePrice()) {
                holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.color333));
            } else {
                holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.colore5));
            }
            Drawable drawable = null;
            if (contentBean.isDefective()) {
                drawable = context.getResources().getDrawable(R.drawable.icon_can);
            } else {
                drawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without them the icon would not show next to the quantity.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvZhengAmount.setCompoundDrawables(drawable, null, null, null);
            holder.tvCostPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getCostPrice()));
            holder.tvCostEPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getCostFee()));
            // Gross amount is contract fee minus cost fee and may be negative.
            holder.tvGross.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractFee() - contentBean.getCostFee()));
            // The zero check prevents dividing by a zero contract fee. Example: a fee of 200 and a
            // cost of 150 give (50×100) = 5000.00, and 5000.00 / 200 = 25.00, rounded half-up to
            // two places.
            if (contentBean.getContractFee() != 0) {
                // gross profit as a percentage of the contract fee
                double bfb = new BigDecimal((contentBean.getContractFee() - contentBean.getCostFee()) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).divide(new BigDecimal(contentBean.getContractFee()), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
                holder.tvGrossLv.setText(MoneyFormatter.formatAmountSpan(bfb));
            } else {
                // A zero fee shows a plain "0" rather than a formatted amount.
                holder.tvGrossLv.setText("0");
            }
        } else {
            // Other item types show only the simple name-and-fee section.
            holder.llyPartNum.setVisibility(View.GONE);
            holder.llyPartBrand.setVisibility(View.GONE);
            holder.llyWearhouse.setVisibility(View.GONE);
            holder.llyCost.setVisibility(View.GONE);
            holder.llyPartMu.setVisibility(View.VISIBLE);
            holder.tvMuName.setText(contentBean.getContractItemName());
            holder.tvMuMoney.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractFee()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sale_check_details, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Inner class. ButterKnife fills its fields in the constructor, so every bound view exists
     * before onBindViewHolder uses it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_is_urgent)
        ImageView ivIsUrgent;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.lly_part_num)
        LinearLayout llyPartNum;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.lly_part_brand)
        LinearLayout llyPartBrand;
        @BindView(R.id.tv_zheng_amount)
        TextView tvZhengAmount;
        @BindView(R.id.tv_unit)
        TextView tvUnit;
        @BindView(R.id.tv_mo_price)
        TextView tvMoPrice;
        @BindView(R.id.tv_di_price)
        TextView tvDiPrice;
        @BindView(R.id.tv_kai_price)
        TextView tvKaiPrice;
        @BindView(R.id.lly_wearhouse)
        LinearLayout llyWearhouse;
        @BindView(R.id.tv_cost_price)
        TextView tvCostPrice;
        @BindView(R.id.tv_cost_e_price)
        TextView tvCostEPrice;
        @BindView(R.id.tv_gross)
        TextView tvGross;
        @BindView(R.id.tv_gross_lv)
        TextView tvGrossLv;
        @BindView(R.id.lly_cost)
        LinearLayout llyCost;
        @BindView(R.id.tv_mu_name)
        TextView tvMuName;
        @BindView(R.id.tv_mu_money)
        TextView tvMuMoney;
        @BindView(R.id.lly_part_mu)
        LinearLayout llyPartMu;
        @BindView(R.id.item_rlly)
        RelativeLayout itemRlly;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
