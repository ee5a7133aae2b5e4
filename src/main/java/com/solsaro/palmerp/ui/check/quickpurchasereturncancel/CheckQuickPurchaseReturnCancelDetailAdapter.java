/*
 * Shows a list of ContentBean line items in a RecyclerView, with one row per bean.
 * onCreateViewHolder inflates the row layout, and the ViewHolder fills its TextView fields through
 * ButterKnife. onBindViewHolder copies the bean at the same position into those fields: amounts,
 * part data, two money values formatted to two decimals, a combined warehouse/position label, and
 * the date part of a contract time. The list is kept by reference, so changes the caller makes
 * show up after a notify.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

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
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelDetailVO;

import java.util.List;

import app.permission.MoneyFormatter;

public class CheckQuickPurchaseReturnCancelDetailAdapter extends RecyclerView.Adapter<CheckQuickPurchaseReturnCancelDetailAdapter.ViewHolder> {
    private OnItemClick onItemClick;
    public interface OnItemClick{
        void onItemClick(int position);
    }
    private Context context;
    /**
     * Kept by reference and read on every bind and size query, so it must not be null.
     */
    private List<CheckQuickPurchaseReturnCancelDetailVO.ContentBean> list;


    public CheckQuickPurchaseReturnCancelDetailAdapter(Context context, List<CheckQuickPurchaseReturnCancelDetailVO.ContentBean> list
            , OnItemClick onItemClick) {
        this.context = context;
        this.list = list;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CheckQuickPurchaseReturnCancelDetailVO.ContentBean contentBean = list.get(position);
        holder.tvNumZheng.setText(contentBean.getNormalAmount());
        holder.tvNumCan.setText(contentBean.getDefectiveAmount());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartQuality.setText(contentBean.getPartQualityName());
        holder.tvPartPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractPrice()));
        holder.tvPartPriceTotal.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getContractFee()));
        // The label is the warehouse name alone, or "warehouse/position" when a position name is
        // present; for example "A" with position "3" shows "A/3", while "A" with an empty position
        // stays "A".
        String warehouseName = contentBean.getWarehouseName();
        if (!TextUtils.isEmpty(contentBean.getPositionName())) {
            warehouseName += "/" + contentBean.getPositionName();
        }
        holder.tvPartSupplier.setText(warehouseName);
        holder.tvPartPriceReason.setText(contentBean.getReturnReasonName());
        holder.tvPurchaseNo.setText(contentBean.getContractNo());
        // Keeps only the text before the first space, so a value shaped like "yyyy-MM-dd HH:mm:ss"
        // shows as "yyyy-MM-dd". A value with no space is shown whole.
        if (!TextUtils.isEmpty(contentBean.getContractTime())) {
            holder.tvPurchaseDate.setText(contentBean.getContractTime().split(" ")[0]);
        } else {
            // Cleared explicitly because a recycled holder would otherwise keep the date from the
            // row it showed before.
            holder.tvPurchaseDate.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row's layout params without attaching
        // it; RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_quick_purchase_return_cancel_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them directly.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The returned Unbinder is not kept, so
            // these references last as long as the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
