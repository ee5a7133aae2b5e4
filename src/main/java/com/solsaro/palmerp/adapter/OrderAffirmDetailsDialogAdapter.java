/*
 * Lists the parts of one order group in a RecyclerView, one item_order_affirm_details_dialog row
 * per part, from a list the caller passes in. onBindViewHolder writes part number, name, brand
 * with quality, vehicle, warehouse, quantity, unit price and subtotal. The type given at
 * construction decides whether a status line appears: 0 hides it, and any other value shows the
 * item status with any refund note.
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
import com.solsaro.palmerp.vo.OrderOrderDetailsAffirmBean;
import com.solsaro.palmerp.widget.XCRoundRectImageView;

import java.util.List;

import app.permission.MoneyFormatter;

public class OrderAffirmDetailsDialogAdapter extends RecyclerView.Adapter<OrderAffirmDetailsDialogAdapter.ViewHolder> {
    private Context context;
    private List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> list;
    /**
     * Fixed for the adapter's lifetime; 0 hides the status line on every row.
     */
    private int type;

    public OrderAffirmDetailsDialogAdapter(Context context, List<OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_affirm_details_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so onBindViewHolder is never asked for a position.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderOrderDetailsAffirmBean.DataBean.GroupListBean.PartListBean partListBean = list.get(position);
        holder.tvPartNum.setText(partListBean.getPartNo());
        holder.tvPartName.setText(partListBean.getName());
        // Brand and quality are joined with a slash, e.g. brand "X" and quality "Y" give "X/Y", an
        // empty quality gives just "X", and an empty brand gives "/Y".
        if (TextUtils.isEmpty(partListBean.getQuality())) {
            holder.tvBrand.setText(partListBean.getBrandName());
        } else {
            if (!TextUtils.isEmpty(partListBean.getBrandName())) {
                holder.tvBrand.setText(partListBean.getBrandName() + "/" + partListBean.getQuality());
            } else {
                holder.tvBrand.setText("/" + partListBean.getQuality());
            }
        }
        // Both branches set visibility so reused rows match the current type.
        if (type == 0) {
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // A refund note is appended in parentheses, e.g. status "shipped" and note "1
            // returned" give "shipped(1 returned)".
            if (!TextUtils.isEmpty(partListBean.getRefundInfo())) {
                holder.tvStatus.setText(partListBean.getItemStatus() + "(" + partListBean.getRefundInfo() + ")");
            } else {
                holder.tvStatus.setText(partListBean.getItemStatus());
            }
        }
        holder.tvWarehouse.setText(partListBean.getWarehouseName());
        holder.tvSpec.setText(partListBean.getVehicleName());
        holder.tvNum.setText(String.valueOf(partListBean.getQuantity()));
        // Price and subtotal are formatted separately; the subtotal comes from the part's own data
        // and is not computed here.
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(partListBean.getPrice()));
        holder.tvTotalMoney.setText(MoneyFormatter.formatAmountSpan(partListBean.getSubTotal()));

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.iv_part_img)
        XCRoundRectImageView ivPartImg;
        @BindView(R.id.tv_creat_man)
        TextView tvCreatMan;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_total_money)
        TextView tvTotalMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_warehouse)
        TextView tvWarehouse;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
