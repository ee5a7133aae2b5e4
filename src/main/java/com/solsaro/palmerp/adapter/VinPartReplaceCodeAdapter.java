/*
 * Shows one RecyclerView row per replacement-code record: brand, replacement number, purchase and
 * sale price, and memo. onCreateViewHolder inflates item_vin_replace_code and ButterKnife fills
 * the holder. onBindViewHolder then copies the text fields directly and turns the two price
 * strings into formatted text. Every bind and item count reads the list reference that was passed
 * in.
 */
package com.solsaro.palmerp.adapter;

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
import com.solsaro.palmerp.vo.VinPartReplaceCodeListBean;

import java.util.List;

import app.permission.InputUtil;

public class VinPartReplaceCodeAdapter extends RecyclerView.Adapter<VinPartReplaceCodeAdapter.ViewHolder> {
    private Context context;
    private List<VinPartReplaceCodeListBean.ContentBean> list;

    public VinPartReplaceCodeAdapter(Context context, List<VinPartReplaceCodeListBean
            .ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartReplaceCodeListBean.ContentBean bean = list.get(position);
        holder.tvCarFactory.setText(bean.getFacbrand());
        holder.tvReplaceCode.setText(bean.getReplace_number());
        // Null or empty price text shows "0.00". Otherwise the text must be numeric, since this
        // Double.parseDouble has no try around it; for example "8" becomes 8.0 before formatting.
        if (!TextUtils.isEmpty(bean.getPurchase_price())) {
            holder.tvPurchasePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getPurchase_price())));
        } else {
            holder.tvPurchasePrice.setText("0.00");
        }
        // The sale price follows the same rule independently, so an empty purchase price does not
        // affect it.
        if (!TextUtils.isEmpty(bean.getSale_price())) {
            holder.tvSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getSale_price())));
        } else {
            holder.tvSalePrice.setText("0.00");
        }
        // A null memo leaves the field empty, because TextView treats null text as empty.
        holder.tvRemark.setText(bean.getPart_memo());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_replace_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_factory)
        TextView tvCarFactory;
        @BindView(R.id.tv_replace_code)
        TextView tvReplaceCode;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;
        @BindView(R.id.tv_sale_price)
        TextView tvSalePrice;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
