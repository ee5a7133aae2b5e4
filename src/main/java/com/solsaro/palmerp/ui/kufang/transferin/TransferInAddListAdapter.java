/*
 * Shows one row per stock item on the transfer-in add screen and reports row taps by position
 * through the supplied OnItemClickListener. onCreateViewHolder inflates the row layout and the
 * ViewHolder binds its widgets with ButterKnife. onBindViewHolder then copies one ContentBean's
 * outgoing merchant, warehouse, amounts, price and part details into those widgets. The adapter
 * keeps the caller's list reference, so the caller must notify the adapter after changing that
 * list.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

import java.util.List;

import callback.OnItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

/**
 * 调拨入库-新增
 */
public class TransferInAddListAdapter extends RecyclerView.Adapter<TransferInAddListAdapter.ViewHolder> {

    /**
     * Receives the bound position of a tapped row. It is called without a null check, so it must
     * be non-null whenever rows can be clicked.
     */
    OnItemClickListener kufangCheckCallBack;


    private Context context;
    private List<TransferInAddListShowVO.ContentBean> list;

    public TransferInAddListAdapter(Context context, List<TransferInAddListShowVO.ContentBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so onBindViewHolder, which indexes the list without
        // checking, is never reached in that case.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInAddListShowVO.ContentBean contentBean = list.get(position);
        holder.tvMchName.setText(contentBean.getOutMerchantName());
        holder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        holder.tvKeNum.setText(String.valueOf(contentBean.getCanAllotOutAmount()));
        holder.tvBenNum.setText(String.valueOf(contentBean.getCanSaleAmount()));
        // The price is shown through MoneyFormatter.twoDecimalFormat, whereas the two amounts
        // above are shown as raw String.valueOf text.
        holder.tvJiaNum.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));
        // Builds the title as the formatted part number inside 【 】 brackets, with the alias
        // appended directly after and no space between them.
        holder.tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());

        // setBreakStrategy exists only from API 23, so older devices skip it. The simple strategy
        // wraps greedily instead of rebalancing lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }

        // 厂家件号
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());
        // 规格
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        // OE号
        holder.tvPartOe.setText(contentBean.getOENumber());

        // Both branches set visibility because holders are recycled. Without that, a row bound
        // earlier with the field hidden would stay hidden.
        if (!TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            holder.tvPartManu.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);
        }
        // The OE/standard row is hidden only when both values are empty. For example, an empty OE
        // number with a standard present keeps the row visible with a blank OE text.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartOe.setVisibility(View.GONE);
        } else {
            holder.llPartOe.setVisibility(View.VISIBLE);
        }

        holder.tvBrandName.setText(contentBean.getBrandName());
        holder.tvSpecName.setText(contentBean.getSpec());

        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so if items move without a rebind
                // the callback receives the old index.
                kufangCheckCallBack.onitemclick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_add_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_ke_num)
        TextView tvKeNum;
        @BindView(R.id.tv_jia_num)
        TextView tvJiaNum;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_ben_num)
        TextView tvBenNum;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_oe)
        LinearLayout llPartOe;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
