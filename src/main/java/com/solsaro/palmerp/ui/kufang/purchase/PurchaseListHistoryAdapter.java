/*
 * Supplies RecyclerView rows for past purchase records from a list of
 * PurchaseListHistoryVO.ContentBean, one row per element. onCreateViewHolder inflates the history
 * row layout, whose views the holder gets through ButterKnife. onBindViewHolder writes the bean's
 * company, time, document number, warehouse, user, in-storage count, total fee, tracking number
 * and contract number into those views. Tapping the card hands the row position to the callback
 * supplied by the caller.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseListHistoryVO;

import java.util.List;

import callback.OnItemClickListener;

import app.permission.MoneyFormatter;

public class PurchaseListHistoryAdapter extends RecyclerView.Adapter<PurchaseListHistoryAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly. It must be non-null,
     * and every bound position must index into it.
     */
    List<PurchaseListHistoryVO.ContentBean> data;
    private OnItemClickListener kufangCheckCallBack;

    public PurchaseListHistoryAdapter(Context context, List<PurchaseListHistoryVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PurchaseListHistoryVO.ContentBean contentBean = data.get(position);
        holder.tvSupplierName.setText(contentBean.getAssociatecompanyName());
        holder.tvDate.setText(contentBean.getCountingTime());
        holder.tvOrderNumber.setText(contentBean.getCountingNo());
        holder.tvWarehouseName.setText(contentBean.getWarehouseName());
        // String.valueOf makes sure setText receives text even when the getter returns a
        // non-string value.
        holder.tvPurchaseName.setText(String.valueOf(contentBean.getCountingUserName()));
        holder.tvRuNum.setText(String.valueOf(contentBean.getInStorageAmount()));

        // The formatter's result goes straight to setText, so whatever text or span it builds is
        // shown as is.
        holder.tvPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getTotalFee()));


        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position fixed when this row was bound.
                kufangCheckCallBack.onitemclick(position);
            }
        });


        // The label is set before the check, and only visibility decides whether it appears. An
        // empty or null tracking number hides the view with GONE, so the row collapses instead of
        // keeping blank space. The VISIBLE branch restores the view on recycled holders.
        holder.tvLogisticsNumber.setText("物流单号:" + contentBean.getTrackingNumber());
        if (!TextUtils.isEmpty(contentBean.getTrackingNumber())) {
            holder.tvLogisticsNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvLogisticsNumber.setVisibility(View.GONE);
        }
        holder.tvBussinessId.setText(contentBean.getContractNo());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_list_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Package-private fields let the binding class in this package fill them, and ButterKnife.bind
     * in the constructor triggers that.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_purchase_name)
        TextView tvPurchaseName;
        @BindView(R.id.tv_ru_num)
        TextView tvRuNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_logistics_number)
        TextView tvLogisticsNumber;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
