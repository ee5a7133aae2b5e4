/*
 * Shows the parts chosen for a warehouse transfer as rows. Each row has a selection mark, the
 * part's identity, its source and destination positions, stock counts and the transfer amount. The
 * adapter only reads the list it is given. Taps go back through the ItemClickListener with the row
 * position and a code for what was tapped, so the caller owns selection state and must refresh the
 * list after changing it. Row views come from MyViewHolder, whose fields ButterKnife fills when
 * the holder is created.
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

import app.permission.PartNumberFormatter;
import callback.ItemClickListener;

/**
 * 调拨出库列表adapter
 */

public class TransferWarehouseAddPartAdapter extends RecyclerView.Adapter<TransferWarehouseAddPartAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy; every count and bind reads it, so additions or
     * removals appear once the caller notifies the adapter.
     */
    List<TransferWarehouseOutPartListVO.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;
    /**
     * Destination warehouse name, fixed for the whole adapter and shown on every row.
     */
    private String inWarehouseName;

    public TransferWarehouseAddPartAdapter(Context context, List<TransferWarehouseOutPartListVO.ContentBean> data, String inWarehouseName, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.inWarehouseName = inWarehouseName;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transfer_warehouse_add_part, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Fills one row from the bean at this position. Counts are printed with String.valueOf, and
     * the threshold cell shows the maximum before the minimum, so a maximum of 10 and a minimum of
     * 2 read "10/2".
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        TransferWarehouseOutPartListVO.ContentBean contentBean = data.get(position);
        // The icon follows the bean's flag on every bind, which also resets icons on recycled
        // rows.
        if (contentBean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 reports a tap on the selection icon and the row tap below reports code 1,
                // so the listener can tell the two apart; the position is the one captured at bind
                // time.
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        //配件名称
        holder.tvPartName.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + (contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""));
        // setBreakStrategy exists only from API 23, hence the version check; older devices keep
        // their default wrapping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Simple line breaking does not rearrange earlier lines to balance the bracketed
            // part number and alias.
            holder.tvPartName.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        //配件品牌
        holder.tvBrand.setText(contentBean.getBrandName());
        //汽配型号
        holder.tvSpec.setText(contentBean.getSpec());
        //出库仓位
        holder.tvWarehouseNameOut.setText(contentBean.getWarehouseName() + "  " + contentBean.getPositionName());
        //入库仓位
        if (!TextUtils.isEmpty(contentBean.getInPositionName())) {
            // The adapter's warehouse name is followed by two spaces and the row's destination
            // position, for example "A  B1"; with no position, only the name is shown.
            holder.tvWarehouseNameIn.setText(inWarehouseName + "  " + contentBean.getInPositionName());
        } else {
            holder.tvWarehouseNameIn.setText(inWarehouseName);
        }

        //出库正品数
        holder.tvOutZheng.setText(String.valueOf(contentBean.getOutAmount()));
        //出库残次品数
        holder.tvOutCan.setText(String.valueOf(contentBean.getOutDefectiveAmount()));
        //入库正品库存
        holder.tvInZheng.setText(String.valueOf(contentBean.getInAmount()));
        //入库残次品库存
        holder.tvInCan.setText(String.valueOf(contentBean.getInDefectiveAmount()));
        //调拨数量
        holder.tvTransferNum.setText(String.valueOf(contentBean.getInTransferAmount()));
        //配件门槛
        holder.tvPartThreshold.setText(contentBean.getThresholdMaxInWarehouse() + "/" + contentBean.getThresholdMinInWarehouse());
        //制造商编码
        if (!TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            // The manufacturer code line is shown only when a code exists, and GONE removes it
            // from the layout so it takes no space.
            holder.tvPartManu.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);
        }
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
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

        public MyViewHolder(View view) {
            super(view);
            // Binding happens once per holder, so the view lookups run only when a row is
            // inflated, not on each bind.
            ButterKnife.bind(this, view);
        }
    }

}
