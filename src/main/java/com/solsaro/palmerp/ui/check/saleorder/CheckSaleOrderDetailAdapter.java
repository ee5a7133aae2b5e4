/*
 * Shows the part lines of a sale order in a RecyclerView on the check detail screen. The caller
 * passes a context and a list of ContentBean items, and this adapter keeps a reference to that
 * list. onCreateViewHolder inflates the item layout, whose views ViewHolder binds through
 * ButterKnife. onBindViewHolder then writes one bean's part number, name, brand and quality,
 * quantity with a defective or normal icon, prices, cost, gross profit and margin into the holder.
 * Changes to the list must be followed by the usual adapter notifications for the display to
 * update.
 */
package com.solsaro.palmerp.ui.check.saleorder;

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

import app.permission.MoneyFormatter;

import java.math.BigDecimal;
import java.util.List;

public class CheckSaleOrderDetailAdapter extends RecyclerView.Adapter<CheckSaleOrderDetailAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; null is treated as empty by getItemCount.
     */
    private List<SaleCheckDetailsItemBean.ContentBean> list;
    private Context context;

    public CheckSaleOrderDetailAdapter(Context context, List<SaleCheckDetailsItemBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never called and never dereferences
     * the null list.
     */
    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleCheckDetailsItemBean.ContentBean bean = list.get(position);
        bean.getContractItemType();
        holder.llyPartNum.setVisibility(View.VISIBLE);
        holder.llyPartBrand.setVisibility(View.VISIBLE);
        holder.llyWearhouse.setVisibility(View.VISIBLE);
        holder.llyCost.setVisibility(View.VISIBLE);
        holder.llyPartMu.setVisibility(View.GONE);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvSpec.setText(bean.getSpec());
        // Brand text takes one of two forms: "brand/quality", or "brand[merged]/quality" when
        // merged brand names exist. For example, brand A, merged B,C and quality Q give
        // "A[B,C]/Q".
        if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
            holder.tvBrand.setText(bean.getBrandName() + "/" + bean.getPartQualityName());
        } else {
            holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]/" + bean.getPartQualityName());
        }
        holder.tvZhengAmount.setText(String.valueOf(bean.getAmount()));
        holder.tvUnit.setText(bean.getUnitName());
        holder.tvMoPrice.setText(MoneyFormatter.formatAmountSpan(bean.getDefaultSalePrice()));
        holder.tvDiPrice.setText(MoneyFormatter.formatAmountSpan(bean.getMinSalePrice()));
        holder.tvKaiPrice.setText(MoneyFormatter.formatAmountSpan(bean.getSalePrice()));
        // Colour is chosen by a strict comparison: a sale price above the minimum uses color333,
        // and a price equal to or below it uses colore5.
        if (bean.getSalePrice() > bean.getMinSalePrice()) {
            holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.color333));
        } else {
            holder.tvKaiPrice.setTextColor(context.getResources().getColor(R.color.colore5));
        }
        Drawable tvDrawable;
        // Defective items get the icon_can drawable and normal items get the icon_zheng mipmap.
        // The chosen icon is shown beside the quantity.
        if (bean.isDefective()) {
            tvDrawable = context.getResources().getDrawable(R.drawable.icon_can);
        } else {
            tvDrawable = context.getResources().getDrawable(R.mipmap.icon_zheng);
        }
        // setCompoundDrawables draws with the bounds the drawable already has, so the bounds are
        // set to the drawable's minimum size first; without this the icon would not appear at its
        // proper size.
        tvDrawable.setBounds(0, 0, tvDrawable.getMinimumWidth(), tvDrawable.getMinimumHeight());
        holder.tvZhengAmount.setCompoundDrawables(tvDrawable, null, null, null);
        holder.tvCostPrice.setText(MoneyFormatter.formatAmountSpan(bean.getCostPrice()));
        holder.tvCostEPrice.setText(MoneyFormatter.formatAmountSpan(bean.getCostFee()));
        // Gross profit is the sale fee minus the cost fee, for example 150 − 120 = 30. It is
        // negative when cost exceeds the sale fee.
        holder.tvGross.setText(MoneyFormatter.formatAmountSpan(bean.getSaleFee() - bean.getCostFee()));
        // Skipping a zero sale fee avoids BigDecimal division by zero, which would throw. The
        // margin is (sale − cost) × 100 / sale, rounded half up to two decimals. For example, 150
        // and 120 give 3000.00 / 150 = 20.00, and 300 and 200 give 10000 / 300 = 33.33.
        if (bean.getSaleFee() != 0) {
            BigDecimal b1 = new BigDecimal((bean.getSaleFee() - bean.getCostFee()) * 100);
            double grossLv = b1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .divide(new BigDecimal(bean.getSaleFee()), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
            holder.tvGrossLv.setText(MoneyFormatter.formatAmountSpan(grossLv));
        } else {
            // A zero sale fee shows a plain "0" rather than a value run through MoneyFormatter.
            holder.tvGrossLv.setText("0");
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself. Passing parent still
     * lets the layout's own width and height settings apply.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sale_check_details, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter. The annotated fields
     * start empty and are filled by the bind call in the constructor.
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
            // Fills every annotated field from itemView at holder creation; a missing id in
            // item_sale_check_details throws here instead of later in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

}
