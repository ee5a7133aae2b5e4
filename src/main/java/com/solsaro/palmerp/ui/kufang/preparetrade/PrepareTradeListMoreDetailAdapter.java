/*
 * Shows one card per part in a prepare-trade order, with part number, alias, brand and spec, plus
 * a nested list of warehouse rows built by hand inside each card. The rows are not RecyclerView
 * items: onBindViewHolder inflates them into a LinearLayout on every bind and uses
 * MyChildViewHolder only to look up their views. Taps on a card are passed to the
 * KufangCheckCallBack with the card's position and the fixed codes 0 and 4.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PrepareTradeListItemWaitVO;

import java.util.List;

import callback.KufangCheckCallBack;

public class PrepareTradeListMoreDetailAdapter extends RecyclerView.Adapter<PrepareTradeListMoreDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * The adapter reads this list directly, and getItemCount follows its size, so whoever changes
     * it must call a notify method afterwards.
     */
    List<PrepareTradeListItemWaitVO.Content> data;
    private LayoutInflater inflater;
    private KufangCheckCallBack kufangCheckCallBack;

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_part_num)
        TextView tvPartNum;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_part_number_layout)
        LinearLayout llPartNumberLayout;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.ll_warehosue_list)
        LinearLayout llWarehosueList;
        @BindView(R.id.iv_is_beihuo)
        ImageView ivIsBeihuo;
        @BindView(R.id.ll_root_view)
        RelativeLayout llRootView;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one nested warehouse row; it is created per row in onBindViewHolder and never
     * handed to the RecyclerView, so it is not recycled.
     */
    static class MyChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.iv_part_image)
        ImageView ivPartImage;
        @BindView(R.id.tv_part_factory_num)
        TextView tvPartFactoryNum;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        public MyChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PrepareTradeListMoreDetailAdapter(Context context, List<PrepareTradeListItemWaitVO.Content> data,
            KufangCheckCallBack kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
        // This inflater from the constructor's context is used for the nested rows, while the item
        // views are inflated from the parent's context.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position indexes data directly, so data must hold at least getItemCount entries at bind
        // time.
        PrepareTradeListItemWaitVO.Content bean = data.get(position);
        holder.tvPartNum.setText(bean.getPartNumber());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartBrand.setText(bean.getBrandName());
        holder.tvCarName.setText(bean.getSpec());
        // A recycled holder still carries the rows of the item it showed before; clearing them
        // first keeps rows from piling up across binds.
        holder.llWarehosueList.removeAllViews();
        for (int i = 0; i < bean.getPositionList().size(); i++) {
            // With a null parent the layout attributes on the row's root in XML are not applied,
            // and the LinearLayout's default params are used when the row is added.
            View childView = inflater.inflate(R.layout.item_prepare_trade_list_more_detail_position, null);
            MyChildViewHolder childViewHolder = new MyChildViewHolder(childView);
            PrepareTradeListItemWaitVO.Content.PositionList beanChild = bean.getPositionList().get(i);
            childViewHolder.tvWarehouseName.setText(beanChild.getWarehouseName());
            // Shows the free quantity, reserve minus applied reserve, floored at 0: reserve 10
            // with 4 applied shows 6, and reserve 3 with 5 applied shows 0.
            if (beanChild.getReserveAmount() - beanChild.getApplyReserveAmount() > 0) {
                childViewHolder.tvPartFactoryNum.setText(
                        String.valueOf(beanChild.getReserveAmount() - beanChild.getApplyReserveAmount()));
            } else {
                childViewHolder.tvPartFactoryNum.setText(String.valueOf(0));
            }
            holder.llWarehosueList.addView(childView);
        }
        // Each bind sets a new listener over the previous one; it captures the position passed to
        // this bind.
        holder.rlContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed values 0 and 4 go to the callback as pos and tag.
                kufangCheckCallBack.onitemclick(position, 0, 4);
            }
        });
    }

    @Override
    public PrepareTradeListMoreDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; passing the
        // parent still lets the item layout's XML params apply.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_prepare_trade_list_more_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
