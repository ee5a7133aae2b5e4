/*
 * Shows the lines of one purchase return in a RecyclerView, one row per ContentBean in the list
 * given to the constructor. onCreateViewHolder inflates the row layout and the ViewHolder binds
 * its text views through ButterKnife. onBindViewHolder then fills every view from the bean at that
 * position. The list is stored by reference, so changes the caller makes appear after the adapter
 * is notified.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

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
import com.solsaro.palmerp.vo.CheckPurchaseReturnDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckPurchaseReturnDetailAdapter extends RecyclerView.Adapter<CheckPurchaseReturnDetailAdapter.ViewHolder> {
    private Context context;
    private List<CheckPurchaseReturnDetailVO.ContentBean> list;
    private OnItemClick onItemClick;

    public CheckPurchaseReturnDetailAdapter(Context context, List<CheckPurchaseReturnDetailVO.ContentBean> list, OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(CheckPurchaseReturnDetailAdapter.ViewHolder holder, int position) {
        CheckPurchaseReturnDetailVO.ContentBean bean = list.get(position);
        // Only one quantity column is nonzero. A defective line puts its whole contract amount
        // under tvNumCan and 0 under tvNumZheng, and any other line does the reverse. For example,
        // amount 5 and defective gives zheng 0 and can 5.
        if (bean.isDefective()) {
            holder.tvNumZheng.setText(String.valueOf(0));
            holder.tvNumCan.setText(String.valueOf(bean.getContractAmount()));
        } else {
            holder.tvNumZheng.setText(String.valueOf(bean.getContractAmount()));
            holder.tvNumCan.setText(String.valueOf(0));
        }
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvPartQuality.setText(bean.getPartQualityName());
        // Unit price and line total go through the shared two-decimal formatter instead of being
        // shown raw.
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
        holder.tvPartPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractFee()));
        // Warehouse and position are joined with a slash when a position name exists, so warehouse
        // A with position 3 shows A/3. With an empty position only the warehouse name is shown.
        String warehouseName = bean.getWarehouseName();
        if (!TextUtils.isEmpty(bean.getPositionName())) {
            warehouseName = warehouseName + "/" + bean.getPositionName();
        }
        holder.tvPartSupplier.setText(warehouseName);
        holder.tvPartPriceReason.setText(bean.getReturnReasonName());
        holder.tvPurchaseNo.setText(bean.getBuyContractNo());
        // Visibility is set in both branches because holders are reused. A row without a remark
        // must hide a view that an earlier row made visible.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvPartRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartRemark.setVisibility(View.GONE);
        }
        holder.tvPartRemark.setText(bean.getRemark());
        // Only the text before the first space is kept, so a date and time separated by a space
        // shows just the date. An empty value writes an empty string so a reused holder does not
        // keep another row's date.
        if (!TextUtils.isEmpty(bean.getBuyContractTime())) {
            holder.tvPurchaseDate.setText(bean.getBuyContractTime().split(" ")[0]);
        } else {
            holder.tvPurchaseDate.setText("");
        }
    }

    @Override
    public CheckPurchaseReturnDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent; RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_purchase_return_detail, parent, false);
        return new ViewHolder(view);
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
        @BindView(R.id.tv_part_price)
        TextView tvPartPrice;
        @BindView(R.id.tv_num_zheng)
        TextView tvNumZheng;
        @BindView(R.id.tv_num_can)
        TextView tvNumCan;
        @BindView(R.id.tv_part_price_total)
        TextView tvPartPriceTotal;
        @BindView(R.id.tv_part_supplier)
        TextView tvPartSupplier;
        @BindView(R.id.tv_part_price_reason)
        TextView tvPartPriceReason;
        @BindView(R.id.tv_purchase_no)
        TextView tvPurchaseNo;
        @BindView(R.id.tv_purchase_date)
        TextView tvPurchaseDate;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;

        /**
         * bind fills the annotated fields from the row view and must run before onBindViewHolder
         * uses them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClick {
        /**
         * Receives the adapter position of the clicked row.
         */
        void onItemClick(int position);
    }
}
