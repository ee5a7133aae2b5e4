/*
 * Binds urgent-purchase beans to rows of item_sale_contract_back_out_urgent. The adapter owns its
 * list and copies the caller's entries into it, so later changes to the caller's list do not show
 * until refreshList runs again.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SaleContractBackOutUrgentListBean;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

/**
 * Urgent purchases of the returned part: one row per purchase with its supplier, price, amount
 * and date. Starts empty; refreshList replaces the rows.
 */
public class SaleContractBackOutPartSetAdapter extends RecyclerView.Adapter<SaleContractBackOutPartSetAdapter.ViewHolder> {

    private Context context;
    /**
     * Starting as an empty list keeps getItemCount at zero before the first refresh instead of
     * failing on null.
     */
    private List<SaleContractBackOutUrgentListBean.ContentBean> list = new ArrayList<>();

    public SaleContractBackOutPartSetAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows; null leaves the current rows.
     */
    public void refreshList(List<SaleContractBackOutUrgentListBean.ContentBean> list) {
        if (list != null) {
            // Clearing before adding makes a refresh replace the rows rather than append to them.
            // An empty list clears every row.
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row its layout parameters
        // inside the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_contract_back_out_urgent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SaleContractBackOutUrgentListBean.ContentBean bean = list.get(position);
        holder.tvSupplierName.setText(bean.getSupplierName());
        holder.tvPrice.setText(InputUtil.formatTwoDecimals(bean.getContractPrice()));
        holder.tvAmount.setText(String.valueOf(bean.getContractAmount()));
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            // Only the part before the first space is shown, so a value like "yyyy-MM-dd HH:mm:ss"
            // shows as yyyy-MM-dd. A value without a space shows whole.
            holder.tvTime.setText(bean.getCreateTime().split(" ")[0]);
        } else {
            // The empty text is set explicitly so that a recycled row does not keep the date of
            // its previous bean.
            holder.tvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSupplierName;
        TextView tvPrice;
        TextView tvAmount;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvSupplierName = view.findViewById(R.id.tv_supplier_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvAmount = view.findViewById(R.id.tv_amount);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
