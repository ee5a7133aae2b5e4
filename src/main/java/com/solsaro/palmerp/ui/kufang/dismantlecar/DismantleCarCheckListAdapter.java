/*
 * Shows dismantle records as cards in a RecyclerView. onCreateViewHolder inflates the row layout,
 * MyViewHolder binds its views through ButterKnife, and onBindViewHolder copies one ContentBean's
 * values into those views. A tap on a card reports the row index to the ItemClickListener passed
 * to the constructor. The list is stored by reference, so the caller's later changes to it appear
 * once the adapter is notified.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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
import com.solsaro.palmerp.vo.DismantleListVO;

import java.util.List;

import app.permission.MoneyFormatter;
import callback.ItemClickListener;

public class DismantleCarCheckListAdapter extends RecyclerView.Adapter<DismantleCarCheckListAdapter.MyViewHolder> {

    /**
     * Read on every bind and count, so it must not be null.
     */
    List<DismantleListVO.ContentBean> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarCheckListAdapter(Context context, List<DismantleListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        DismantleListVO.ContentBean bean = data.get(position);
        // The listener captures the index given at bind time and passes it with a second argument
        // of 0.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvNo.setText(bean.getContractNo());
        holder.tvDate.setText(bean.getCreateTime());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // String.valueOf turns the amount into text; a bare int passed to setText would be read as
        // a string resource id.
        holder.tvPartQuantity.setText(String.valueOf(bean.getPartAmount()));
        // The progress is treated as a fraction. For example, 0.25 becomes 25.0 before
        // integerFormat formats it, and then a % sign is appended.
        holder.tvProgress.setText(MoneyFormatter.integerFormat.format(bean.getDismantledProgress()* 100.0) +"%");
        holder.tvPartWarehouse.setText(bean.getWarehouseName());
        holder.tvPartPosition.setText(bean.getPositionName());
        holder.tvCreateMan.setText(bean.getCreateUserName());
        // The remark view is hidden when the remark is null or empty. Its text is still set in
        // both cases, so a recycled row never shows the previous item's remark.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            holder.tvOrderRemark.setVisibility(View.GONE);
        }
        holder.tvOrderRemark.setText(bean.getRemark());

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_check_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are usable
     * as soon as the holder exists.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
