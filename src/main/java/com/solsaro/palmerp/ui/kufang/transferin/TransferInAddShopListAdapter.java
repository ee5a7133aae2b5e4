/*
 * Lists the items chosen for a transfer-in application. For each ContentBean it shows the outgoing
 * merchant and warehouse, the part, the applied quantity with unit price, and the line total. Rows
 * are inflated in onCreateViewHolder and filled in onBindViewHolder. Only the delete icon reports
 * back, passing the bound position to the OnItemClickListener.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.TransferInAddListShowVO;

import java.util.List;

import callback.OnItemClickListener;

import app.permission.MoneyFormatter;

/**
 * 调拨入库-申请
 */
public class TransferInAddShopListAdapter extends RecyclerView.Adapter<TransferInAddShopListAdapter.ViewHolder> {

    /**
     * Called when a row's delete icon is tapped, with that row's bound position. It is not
     * null-checked.
     */
    OnItemClickListener kufangCheckCallBack;


    private Context context;
    private List<TransferInAddListShowVO.ContentBean> list;

    public TransferInAddShopListAdapter(Context context, List<TransferInAddListShowVO.ContentBean> list, OnItemClickListener kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TransferInAddListShowVO.ContentBean contentBean = list.get(position);
        holder.tvMchName.setText(contentBean.getOutMerchantName());
        holder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvBrandName.setText(contentBean.getBrandName());
        holder.tvSpecName.setText(contentBean.getSpec());
        // Only the delete icon gets a listener, so tapping elsewhere on the row does nothing here.
        // The position passed on is the one captured at bind time.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position);
            }
        });
        // Shows the quantity and unit price joined by "*". For example, an applied number of 3 and
        // a price of 12.5 produce 3, then *, then the price as formatted by twoDecimalFormat.
        holder.tvShenNum.setText(contentBean.getApplyNum() + "*" + MoneyFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice()));
        // The total multiplies the unformatted price by the quantity and formats only the product,
        // so it is rounded once rather than built from the displayed unit price.
        holder.tvTotalPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDefaultAllocationPrice() * contentBean.getApplyNum()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transfer_in_add_shop_list, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mch_name)
        TextView tvMchName;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec_name)
        TextView tvSpecName;
        @BindView(R.id.tv_shen_num)
        TextView tvShenNum;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
