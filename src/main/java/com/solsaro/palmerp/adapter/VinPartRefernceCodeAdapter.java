/*
 * Shows one RecyclerView row per reference-price record: brand, two purchase prices, two sale
 * prices and a memo. onBindViewHolder reads each of the four price strings from the bean, parses
 * and formats it, and writes it to its own TextView; the other columns are copied as they are.
 * Every parse here is guarded, so a malformed price never aborts the binding of a row.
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
import com.solsaro.palmerp.vo.VinPart4SPriceListBean;

import java.util.List;

import app.permission.InputUtil;

public class VinPartRefernceCodeAdapter extends RecyclerView.Adapter<VinPartRefernceCodeAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, held as passed in; it must be non-null because getItemCount reads its
     * size.
     */
    private List<VinPart4SPriceListBean.ContentBean> content;

    public VinPartRefernceCodeAdapter(Context context, List<VinPart4SPriceListBean
            .ContentBean> content) {
        this.context = context;
        this.content = content;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPart4SPriceListBean.ContentBean bean = content.get(position);
        holder.tvCarFactory.setText(bean.getFacbrand());
        // Each price follows the same three cases. Null or empty text shows the literal "0.00".
        // Numeric text such as "12.5" is parsed to 12.5 and formatted. Text that fails to parse,
        // such as "abc", is caught, and 0.0 is formatted instead.
        if (!TextUtils.isEmpty(bean.getPurchase_price())) {
            try {
                holder.tvPurchasePriceNo.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getPurchase_price())));
            } catch (Exception e) {
                holder.tvPurchasePriceNo.setText(InputUtil.formatTwoDecimals(0.0));
            }
        } else {
            holder.tvPurchasePriceNo.setText("0.00");
        }
        // The second purchase price, purchase_price2, goes to tvPurchasePrice, not to the _no view
        // filled above.
        if (!TextUtils.isEmpty(bean.getPurchase_price2())) {
            try {
                holder.tvPurchasePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getPurchase_price2())));
            } catch (Exception e) {
                holder.tvPurchasePrice.setText(InputUtil.formatTwoDecimals(0.0));
            }
        } else {
            holder.tvPurchasePrice.setText("0.00");
        }
        // Sale prices repeat the pairing: sale_price fills tvSalePriceNo and sale_price2 fills
        // tvSalePrice.
        if (!TextUtils.isEmpty(bean.getSale_price())) {
            try {
                holder.tvSalePriceNo.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getSale_price())));
            } catch (Exception e) {
                holder.tvSalePriceNo.setText(InputUtil.formatTwoDecimals(0.0));
            }
        } else {
            holder.tvSalePriceNo.setText("0.00");
        }
        if (!TextUtils.isEmpty(bean.getSale_price2())) {
            try {
                holder.tvSalePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getSale_price2())));
            } catch (Exception e) {
                holder.tvSalePrice.setText(InputUtil.formatTwoDecimals(0.0));
            }
        } else {
            holder.tvSalePrice.setText("0.00");
        }
        holder.tvRemark.setText(bean.getPart_memo());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_reference_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_factory)
        TextView tvCarFactory;
        @BindView(R.id.tv_purchase_price_no)
        TextView tvPurchasePriceNo;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;
        @BindView(R.id.tv_sale_price_no)
        TextView tvSalePriceNo;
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
