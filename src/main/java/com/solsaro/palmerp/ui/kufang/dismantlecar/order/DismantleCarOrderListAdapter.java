/*
 * Fills each row of a dismantling order list from one list item: order number and date, part
 * details, three counts, three money figures, a status label image, and an optional row that holds
 * the OE number and spec. Two taps go to the listener given to the constructor, each with the
 * row's position. A tap on the source text sends code 0, and a tap on the content area sends code
 * 1. Every view is set on each bind, including clearing the status image and choosing the OE row's
 * visibility, because a recycled holder keeps whatever the previous item left. The list is kept by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DismantleCarOrderListVO;

import java.util.List;

import callback.ItemClickListener;

import app.permission.MoneyFormatter;

public class DismantleCarOrderListAdapter extends RecyclerView.Adapter<DismantleCarOrderListAdapter.MyViewHolder> {
    List<DismantleCarOrderListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarOrderListAdapter(Context context, List<DismantleCarOrderListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DismantleCarOrderListVO.ContentBean contentBean = data.get(position);
        holder.tvOrderSn.setText(contentBean.getContractNo());
        holder.tvOrderDate.setText(contentBean.getCreateTime());

        holder.tvPartNumber.setText(contentBean.getPartNumber());
        holder.tvPartName.setText(contentBean.getPartAliase());
        holder.tvPartBrand.setText(contentBean.getBrandName());
        holder.tvPartDegree.setText(contentBean.getNewOldDegreeName());
        // String.valueOf turns each count into text. An int passed straight to setText would be
        // looked up as a string resource id instead.
        holder.tvPartQuantity.setText(String.valueOf(contentBean.getContractAmount()));
        holder.tvPartNumTotal.setText(String.valueOf(contentBean.getPartAmount()));
        holder.tvPartNumProgress.setText(String.valueOf(contentBean.getDismantledAmount()));

        holder.tvPartCheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee()));
        // Example: costFee 100, dismantledCostFee 60 and remainingCostfee 10 give 50 here and 100
        // - 60 + 10 = 50 on the next line. The two figures together add up to costFee.
        holder.tvPartChildCheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDismantledCostFee() - contentBean.getRemainingCostfee()));
        holder.tvPartSheng.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCostFee() - contentBean.getDismantledCostFee() + contentBean.getRemainingCostfee()));

        holder.tvPartSource.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing in the underline flag keeps the paint's other flags, and doing it again on a
        // recycled row changes nothing.
        holder.tvPartSource.getPaint().setFlags(holder.tvPartSource.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Setting a listener replaces the one from the previous bind, so each tap reports the
        // position captured at this bind.
        holder.tvPartSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });

        holder.tvPartOe.setText(contentBean.getOENumber());
        holder.tvPartSpec.setText(contentBean.getSpec());
        holder.tvPartWarehouse.setText(contentBean.getWarehouseName());
        holder.tvPartPosition.setText(contentBean.getPositionName());
        holder.tvPartRemark.setText(contentBean.getRemark());
        holder.tvPartCreate.setText(contentBean.getCreateUserName());

        // Each known status code picks a label image. Any other value, null included, clears the
        // image.
        if (TextUtils.equals("D166001", contentBean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_xinjian);

        } else if (TextUtils.equals("D166002", contentBean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_chaijiezhong);

        } else if (TextUtils.equals("D166003", contentBean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_dairuku);

        } else if (TextUtils.equals("D166004", contentBean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_wancheng);

        } else if (TextUtils.equals("D166100", contentBean.getContractStatus())) {
            holder.ivStatus.setImageResource(R.drawable.label_yichexiao);
        } else {
            holder.ivStatus.setImageDrawable(null);
        }

        // Code 1 lets the listener tell a tap on the row body apart from the code 0 tap on the
        // source text.
        holder.llContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });

        // TextUtils.isEmpty treats null and "" alike, so the row is hidden only when both values
        // are null or empty. Visibility is set in both branches because a recycled holder may have
        // been hidden before.
        if (TextUtils.isEmpty(contentBean.getOENumber()) && TextUtils.isEmpty(contentBean.getSpec())) {
            holder.llOeLayout.setVisibility(View.GONE);
        } else {
            holder.llOeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_order_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. The count follows the list's size at the moment of the call.
        return data.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every field, so they are all set before the first
     * onBindViewHolder uses them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_order_sn)
        TextView tvOrderSn;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_num_total)
        TextView tvPartNumTotal;
        @BindView(R.id.tv_part_num_progress)
        TextView tvPartNumProgress;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_degree)
        TextView tvPartDegree;
        @BindView(R.id.tv_part_oe)
        TextView tvPartOe;
        @BindView(R.id.tv_part_spec)
        TextView tvPartSpec;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_cheng)
        TextView tvPartCheng;
        @BindView(R.id.tv_part_child_cheng)
        TextView tvPartChildCheng;
        @BindView(R.id.tv_part_sheng)
        TextView tvPartSheng;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_part_source)
        TextView tvPartSource;
        @BindView(R.id.tv_part_create)
        TextView tvPartCreate;
        @BindView(R.id.tv_part_remark)
        TextView tvPartRemark;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.ll_content_view)
        LinearLayout llContentView;
        @BindView(R.id.ll_oe_layout)
        LinearLayout llOeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
