/*
 * Shows the lines of one transfer-out document in a RecyclerView, one row per entry of the shared
 * data list. onBindViewHolder copies a ContentBean's part, warehouse, quantity and price fields
 * into the row views and shows or hides optional sections depending on which fields are empty. Row
 * taps go to the callback with the row position. The selection highlight follows the bean's select
 * flag, so the caller changes that flag and refreshes the adapter to move it. The shortage icon
 * also depends on the status passed to setContractStatus, which must be set before rows are bound
 * to take effect.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.solsaro.palmerp.vo.TransferOutDetailVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;
import app.permission.MoneyFormatter;

public class TransferOutDetailAdapter extends RecyclerView.Adapter<TransferOutDetailAdapter.MyViewHolder> {

    /**
     * Held by reference. Changes the caller makes to this list appear only after the adapter is
     * notified, and getItemCount reads its size directly.
     */
    List<TransferOutDetailVO.ContentBean> data;

    private Context context;

    private ItemClickListener kufangCheckCallBack;
    /**
     * Stays null until setContractStatus is called. A null value never equals the status code, so
     * the shortage icon stays hidden until then.
     */
    private String contractStatus;

    public TransferOutDetailAdapter(Context context, List<TransferOutDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TransferOutDetailVO.ContentBean contentBean = data.get(position);
        // The title is the processed part number inside 【】 brackets, followed by the part alias.
        holder.tvOrderSn.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
        // setBreakStrategy exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvOrderSn.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        holder.tvPartManu.setText(contentBean.getManufacturerNumber());
        holder.tvPartStandard.setText(contentBean.getPartStandard());
        holder.tvPartOe.setText(contentBean.getOENumber());
        // Visibility is set in both branches because rows are recycled. Setting only one state
        // would let a reused row keep the previous item's visibility.
        if(!TextUtils.isEmpty(contentBean.getManufacturerNumber())) {
            holder.tvPartManu.setVisibility(View.VISIBLE);
        } else {
            holder.tvPartManu.setVisibility(View.GONE);
        }
        // The OE/standard block is hidden only when both values are empty. If either one has text,
        // the block is shown even though the other is blank.
        if(TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getPartStandard())) {
            holder.llPartManu.setVisibility(View.GONE);
        } else {
            holder.llPartManu.setVisibility(View.VISIBLE);
        }
        holder.tvBrandName.setText(contentBean.getBrandName() + "/" + contentBean.getPartQualityName());
        holder.tvSpec.setText(contentBean.getSpec());
        holder.tvWarehouseName.setText(contentBean.getOutWarehouseName());
        holder.tvWarehousePosition.setText(contentBean.getOutPositionName());
        holder.tvShuyuShop.setText(contentBean.getMerchantName());
        holder.tvNumKe.setText(String.valueOf(contentBean.getCanAllotOutAmt()));
        holder.tvNumShen.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvNumChu.setText(String.valueOf(contentBean.getConfirmAmount()));
        holder.tvTotalPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getContractPrice()));
        holder.tvTotalChuPrice.setText(MoneyFormatter.formatAmountSpan(contentBean.getConfirmPrice()));
        // A fresh listener is set on each bind. It reports the position captured at bind time,
        // with action code 0 marking a row tap.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        // Selected rows get a drawable background and others a plain white color. Both branches
        // reset the background, so a recycled row never keeps an old highlight.
        if (contentBean.isSelect()) {
            holder.llRootView.setBackground(context.getResources().getDrawable(R.drawable.red_bg));
        } else {
            holder.llRootView.setBackgroundColor(context.getResources().getColor(R.color.colorwhite));
        }

        // Entries flagged isMore get an icon at the right end of the position text.
        // setCompoundDrawables needs explicit bounds, so they are set to the drawable's minimum
        // size first. The else branch clears the icon for recycled rows.
        if(contentBean.isMore()){
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_duo);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvWarehousePosition.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvWarehousePosition.setCompoundDrawables(null, null, null, null);
        }

        // Shows the icon only when getCanAllotOutAmt is below getContractAmount and the adapter's
        // contractStatus matches this code. For example, 3 against 5 under that status shows it,
        // while 5 against 5 does not.
        if (contentBean.getCanAllotOutAmt() < contentBean.getContractAmount()&& TextUtils.equals("D045002",contractStatus)) {
            holder.ivPartNotEnough.setVisibility(View.VISIBLE);
        } else {
            holder.ivPartNotEnough.setVisibility(View.GONE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_out_detail, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so the caller must notify the adapter after changing
        // that list.
        return data.size();
    }

    /**
     * Affects only rows bound afterwards. The caller refreshes the adapter to apply a new value to
     * rows already on screen.
     */
    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields by id
     * through the matching binding class.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_manu)
        TextView tvPartManu;
        @BindView(R.id.tv_part_standard)
        TextView tvPartStandard;
        @BindView(R.id.ll_part_manu)
        LinearLayout llPartManu;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_shuyu_shop)
        TextView tvShuyuShop;
        @BindView(R.id.tv_warehouse_position)
        TextView tvWarehousePosition;
        @BindView(R.id.tv_num_ke)
        TextView tvNumKe;
        @BindView(R.id.tv_num_shen)
        TextView tvNumShen;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.ll_total_price)
        LinearLayout llTotalPrice;
        @BindView(R.id.iv_part_not_enough)
        ImageView ivPartNotEnough;
        @BindView(R.id.tv_total_chu_price)
        TextView tvTotalChuPrice;
        @BindView(R.id.ll_chu_price)
        LinearLayout llChuPrice;
        @BindView(R.id.tv_num_chu)
        TextView tvNumChu;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
