/*
 * Supplies a RecyclerView with rows describing parts stocked at a position, one row per
 * ContentBean in the given list. onCreateViewHolder inflates the row layout and MyViewHolder binds
 * its views; onBindViewHolder then fills them from the bean at that index. Taps are only reported
 * to the ItemClickListener; the adapter never changes the list or the select flag itself, so the
 * caller must update the shared list and notify the adapter.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.PartSearchListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.PartNumberFormatter;

public class KufangCheckPositionAddAdapter extends RecyclerView.Adapter<KufangCheckPositionAddAdapter.MyViewHolder> {
    /**
     * Kept by reference, not copied, so the caller's changes appear after a notify call;
     * getItemCount reads its size each time.
     */
    List<PartSearchListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public KufangCheckPositionAddAdapter(Context context, List<PartSearchListVO.ContentBean> data, ItemClickListener itemClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final PartSearchListVO.ContentBean bean = data.get(position);
        holder.tvPositionName.setText(bean.getPositionName());
        holder.tvStockAmount.setText(String.valueOf(bean.getInventoryItemAmount()));
        // The check-amount view receives the bean's defective amount.
        holder.tvCheckAmount.setText(String.valueOf(bean.getInventoryItemDefectiveAmount()));
        holder.tvStockAmountLock.setText(String.valueOf(bean.getInventoryItemAmountLock()));
        holder.tvStockDefectiveAmountLock.setText(String.valueOf(bean.getInventoryItemDefectiveAmountLock()));
        // Builds text such as 【number】alias, with the number first passed through
        // PartNumberFormatter.stripCurrency.
        holder.tvPartNum.setText("【" + PartNumberFormatter.stripCurrency(bean.getPartNumber()) + "】" + bean.getPartAliase());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setBreakStrategy exists only from API 23, hence the guard; 0 is
            // Layout.BREAK_STRATEGY_SIMPLE.
            holder.tvPartNum.setBreakStrategy(0);
        }
        holder.tvSpcName.setText(bean.getSpec());

        // Joins brand and quality with a slash: brand A and quality B give "A/B", only A gives
        // "A/", only B gives "B", and neither gives an empty line.
        String brandName = "";
        if (!TextUtils.isEmpty(bean.getBrandName())) {
            brandName += bean.getBrandName() + "/";
        }
        if (!TextUtils.isEmpty(bean.getPartQualityName())) {
            brandName += bean.getPartQualityName();
        }
        holder.tvPartBrand.setText(brandName);
        // The OE block is hidden only when both numbers are empty; the else branch must reset it
        // to visible, because a recycled holder may still be GONE from an earlier row.
        if (TextUtils.isEmpty(bean.getOENumber()) && TextUtils.isEmpty(bean.getManufacturerNumber())) {
            holder.llyOe.setVisibility(View.GONE);
        } else {
            holder.llyOe.setVisibility(View.VISIBLE);
        }
        holder.tvOeNumber.setText(bean.getOENumber());
        holder.tvFacNumber.setText(bean.getManufacturerNumber());
        // Each bind replaces the previous listener with a new one; it reports the index captured
        // at bind time, and the second argument is always 0.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        // Both branches set an icon, so a recycled row never keeps the previous bean's selection
        // image.
        if (bean.isSelect()) {
            holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
        } else {
            holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kufang_check_position_add_part, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_spc_name)
        TextView tvSpcName;
        @BindView(R.id.tv_oe_number)
        TextView tvOeNumber;
        @BindView(R.id.tv_fac_number)
        TextView tvFacNumber;
        @BindView(R.id.lly_oe)
        LinearLayout llyOe;
        @BindView(R.id.tv_stock_amount)
        TextView tvStockAmount;
        @BindView(R.id.tv_check_amount)
        TextView tvCheckAmount;
        @BindView(R.id.tv_stock_amount_lock)
        TextView tvStockAmountLock;
        @BindView(R.id.tv_stock_defective_amount_lock)
        TextView tvStockDefectiveAmountLock;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
