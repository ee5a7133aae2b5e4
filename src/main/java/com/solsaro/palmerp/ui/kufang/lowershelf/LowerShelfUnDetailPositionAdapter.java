/*
 * Lists part entries in a RecyclerView, one row each. A row shows spec, manufacturer number,
 * brand, contract price, part number and alias, plus the open quantity, worked out as assigned
 * minus prepared. A tap on a row goes to the KufangCheckCallBack as (position, 0, 0). Defective
 * entries get an extra icon after the part number.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;

import java.util.ArrayList;
import java.util.List;

import callback.KufangCheckCallBack;

import app.permission.MoneyFormatter;

public class LowerShelfUnDetailPositionAdapter extends RecyclerView.Adapter<LowerShelfUnDetailPositionAdapter.ViewHolder> {
    private KufangCheckCallBack kufangCheckCallBack;
    /**
     * Replaced by the list given to the constructor. The adapter reads that list directly, so
     * changes the caller makes to it appear after a refresh.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context context;

    public LowerShelfUnDetailPositionAdapter(Context context, List<OffShelfDaibeihuoListVO.ContentBean> list, KufangCheckCallBack kufangCheckCallBack) {
        this.context = context;
        this.list = list;
        this.kufangCheckCallBack = kufangCheckCallBack;
        inflater = LayoutInflater.from(context);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.tv_part_quality)
        TextView tvPartQuality;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 绑定数据
        final OffShelfDaibeihuoListVO.ContentBean bean = list.get(position);
        holder.tvCarName.setText(bean.getSpec());
        holder.tvPartFactoryNum.setText(bean.getManufacturerNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // The price is the price_str resource text followed by the contract price in
        // MoneyFormatter's two-decimal format.
        holder.tvPartQuality.setText(context.getResources().getString(R.string.price_str) + MoneyFormatter.twoDecimalFormat.format(bean.getContractPrice()));
        if (bean.isIsDefective()) {
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first. The else branch clears the icon so a recycled row for a
            // non-defective part does not keep it.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvPartNum.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tvPartNum.setCompoundDrawables(null, null, null, null);
        }
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        // setBreakStrategy exists only from API 23 (M), so older devices keep the default line
        // breaking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.tvPartNum.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
        }
        // Open quantity: an entry with 5 assigned and 2 prepared shows "x3".
        holder.tvDate1.setText("x" + String.valueOf(bean.getAssignedAmount() - bean.getPreparedAmount()));
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback may be null, in which case taps are ignored.
                if (kufangCheckCallBack != null) {
                    kufangCheckCallBack.onitemclick(position, 0, 0);
                }
            }
        });
        // The arrow is always hidden but keeps its space in the layout.
        holder.ivRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public LowerShelfUnDetailPositionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout parameters, since RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lowershelf_un_detail_position, parent, false);
        return new LowerShelfUnDetailPositionAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
