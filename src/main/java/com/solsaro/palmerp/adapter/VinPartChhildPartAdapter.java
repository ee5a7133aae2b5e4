/*
 * Shows child-part records in a RecyclerView, one row per ContentBean. onCreateViewHolder inflates
 * item_vin_child_part and ButterKnife fills the ViewHolder's fields; onBindViewHolder then copies
 * brand, part number, name, memo and purchase price into them. The price column depends on the
 * isShowPrice flag fixed at construction, so a different setting needs a new adapter. The adapter
 * keeps the caller's list itself, so that list must be non-null, and later changes to it appear
 * once the adapter is notified.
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
import com.solsaro.palmerp.vo.VinPartChildPartListBean;

import java.util.List;

import app.permission.InputUtil;

public class VinPartChhildPartAdapter extends RecyclerView.Adapter<VinPartChhildPartAdapter.ViewHolder> {
    private Context context;
    private List<VinPartChildPartListBean.ContentBean> list;
    private boolean isShowPrice;

    public VinPartChhildPartAdapter(Context context, List<VinPartChildPartListBean
            .ContentBean> list, boolean isShowPrice) {
        this.context = context;
        this.list = list;
        this.isShowPrice = isShowPrice;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VinPartChildPartListBean.ContentBean bean = list.get(position);
        holder.tvCarFactory.setText(bean.getFacbrand());
        holder.tvPartNum.setText(bean.getPart_number());
        holder.tvPartName.setText(bean.getPart_name());
        holder.tvRemark.setText(bean.getPart_memo());
        if (isShowPrice) {
            // An empty or null price string shows "0.00". Any other value must be numeric text,
            // because this Double.parseDouble is not inside a try; for example "12.5" is parsed to
            // 12.5 before formatting.
            if (!TextUtils.isEmpty(bean.getPurchase_price())) {
                holder.tvPurchasePrice.setText(InputUtil.formatTwoDecimals(Double.parseDouble(bean.getPurchase_price())));
            } else {
                holder.tvPurchasePrice.setText("0.00");
            }
        } else {
            // Price hidden: every row shows "***" whatever the bean holds.
            holder.tvPurchasePrice.setText("***");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vin_child_part, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_img)
        TextView tvCarImg;
        @BindView(R.id.tv_car_factory)
        TextView tvCarFactory;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_purchase_price)
        TextView tvPurchasePrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
