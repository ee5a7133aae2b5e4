/*
 * Lists the parts that can be moved from one warehouse into another, one row per ContentBean in
 * the list given to the constructor. onCreateViewHolder inflates the row layout, and MyViewHolder
 * fills its view fields through ButterKnife. onBindViewHolder writes the bean at that position
 * into those views and routes taps to the ItemClickListener with a code for the tapped view.
 * getItemCount and onBindViewHolder read the same list reference the caller passed in.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class TransferWarehouseAddPartDialogAdapter extends RecyclerView.Adapter<TransferWarehouseAddPartDialogAdapter.MyViewHolder> {

    /**
     * 数据
     */
    List<TransferWarehouseOutPartListVO.ContentBean> data;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 转入仓库
     */
    private String inWarehouseName;

    /**
     * Gets row taps as (position, code): 0 for the select icon, 1 for the whole row; it is called
     * without a null check.
     */
    private ItemClickListener kufangCheckCallBack;

    public TransferWarehouseAddPartDialogAdapter(Context context
            , List<TransferWarehouseOutPartListVO.ContentBean> data
            , String inWarehouseName
            , ItemClickListener kufangCheckCallBack) {
        // Stored by reference, so the adapter shows whatever the caller's list holds when rows are
        // bound.
        this.data = data;
        this.context = context;
        this.inWarehouseName = inWarehouseName;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final TransferWarehouseAddPartDialogAdapter.MyViewHolder holder, final int position) {
        TransferWarehouseOutPartListVO.ContentBean bean = data.get(position);
        // The select icon is hidden on every bind, so a tap in this adapter reaches the listener
        // through the row (code 1).
        holder.ivSelect.setVisibility(View.GONE);
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // Shows the part number passed through PartNumberFormatter.stripCurrency inside 【】,
        // followed by the alias; a null alias adds nothing, giving just "【…】".
        holder.tvPartName.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + (bean.getPartAliase() != null ? bean.getPartAliase() : ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Break strategies exist only from API 23 (M); older devices keep the default line
            // breaking.
            holder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        holder.tvBrand.setText(bean.getBrandName());
        holder.tvSpec.setText(bean.getSpec());

        // Source location is the bean's warehouse name, two spaces, then its position name.
        holder.tvWarehouseNameOut.setText(bean.getWarehouseName() + "  " + bean.getPositionName());
        // Target location uses the warehouse name given to the adapter; a position is appended
        // only when it is non-empty, e.g. "A" and "B-01" give "A  B-01", and an empty position
        // gives "A".
        if (!TextUtils.isEmpty(bean.getInPositionName())) {
            holder.tvWarehouseNameIn.setText(inWarehouseName + "  " + bean.getInPositionName());
        } else {
            holder.tvWarehouseNameIn.setText(inWarehouseName);
        }


        // Counts go through String.valueOf because setText(int) would treat the number as a string
        // resource id.
        holder.tvOutZheng.setText(String.valueOf(bean.getOutAmount()));
        holder.tvOutCan.setText(String.valueOf(bean.getOutDefectiveAmount()));
        holder.tvInZheng.setText(String.valueOf(bean.getInAmount()));
        holder.tvInCan.setText(String.valueOf(bean.getInDefectiveAmount()));
        holder.tvTransferNum.setText(String.valueOf(bean.getInTransferAmount()));

        // Threshold reads max/min, e.g. 100 and 10 give "100/10".
        holder.tvPartThreshold.setText(bean.getThresholdMaxInWarehouse()+"/"+bean.getThresholdMinInWarehouse());

        // Visibility is set in both branches because holders are recycled, and a row without a
        // manufacturer number must not keep a previous row's visible state.
        if(!TextUtils.isEmpty(bean.getManufacturerNumber())){
            holder.tvPartManu.setVisibility(View.VISIBLE);
        }else{
            holder.tvPartManu.setVisibility(View.GONE);
        }
        holder.tvPartManu.setText(bean.getManufacturerNumber());
    }

    @Override
    public TransferWarehouseAddPartDialogAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_warehouse_add_part, parent, false);
        return new TransferWarehouseAddPartDialogAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count tracks the list's current size, so the list must not be null.
        return data.size();
    }


    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_partName)
        TextView tvPartName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_warehouse_name_out)
        TextView tvWarehouseNameOut;
        @BindView(R.id.tv_out_zheng)
        TextView tvOutZheng;
        @BindView(R.id.tv_out_can)
        TextView tvOutCan;
        @BindView(R.id.tv_warehouse_name_in)
        TextView tvWarehouseNameIn;
        @BindView(R.id.tv_in_zheng)
        TextView tvInZheng;
        @BindView(R.id.tv_in_can)
        TextView tvInCan;
        @BindView(R.id.tv_transfer_num)
        TextView tvTransferNum;
        @BindView(R.id.tv_part_threshold)
        TextView tvPartThreshold;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row's views through the generated binding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
