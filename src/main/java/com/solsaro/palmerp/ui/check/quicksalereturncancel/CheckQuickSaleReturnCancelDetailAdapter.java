/*
 * Supplies the line-item rows for the detail activity from a list that the activity owns and
 * refills. onCreateViewHolder inflates one item layout per holder, and the holder binds its views
 * through ButterKnife. onBindViewHolder copies a bean's part, brand, quality, prices, quantities
 * and return reason into those views. getItemCount reads the shared list, so the count follows the
 * activity's changes once it calls notifyDataSetChanged.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.CheckQuickSaleRetuanCancelDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckQuickSaleReturnCancelDetailAdapter extends RecyclerView.Adapter<CheckQuickSaleReturnCancelDetailAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private Context context;
    private OnItemClick onItemClick;
    /**
     * Same instance as the activity's list, not a copy; the adapter never changes it.
     */
    private List<CheckQuickSaleRetuanCancelDetailVO.ContentBean> list;

    public CheckQuickSaleReturnCancelDetailAdapter(Context context, List<CheckQuickSaleRetuanCancelDetailVO.ContentBean> list,
                                             OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckQuickSaleRetuanCancelDetailVO.ContentBean bean = list.get(position);
        // The contract amount goes into one of two quantity cells and the other shows 0. With
        // isHasUrgent true, an amount of 3 reads 0 in tvNumZheng and 3 in tvNumCan; with false, it
        // reads 3 and 0.
        if (bean.isHasUrgent()){
            holder.tvNumZheng.setText(String.valueOf(0));
            holder.tvNumCan.setText(bean.getContractAmount());
        }else {
            holder.tvNumZheng.setText(bean.getContractAmount());
            holder.tvNumCan.setText(String.valueOf(0));
        }
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvPartQuality.setText(bean.getPartQualityName());
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
        holder.tvPartPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(bean.getContractFee()));
        // tvPartSupplier shows the return reason name, not a supplier.
        holder.tvPartSupplier.setText(bean.getReturnReasonName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_quick_sale_return_cancel_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder here, so onBindViewHolder only updates the text when
            // a holder is reused.
            ButterKnife.bind(this, itemView);
        }
    }
}
