/*
 * Shows a list of dismantle history records in a RecyclerView, one card per
 * DismantleListVO.ContentBean. onCreateViewHolder inflates the row layout, and MyViewHolder binds
 * its views through ButterKnife. onBindViewHolder then copies one bean's fields into the row and
 * routes both clicks to the shared ItemClickListener with the row position and a code. Expanded
 * state lives in each bean, not in the adapter, and is only read here.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DismantleListVO;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarHistoryAdapter extends RecyclerView.Adapter<DismantleCarHistoryAdapter.MyViewHolder> {
    /**
     * The caller's list is kept without a copy and read on every bind and size call, so changes
     * the caller makes to that list are what the adapter reads next.
     */
    List<DismantleListVO.ContentBean> data;
    private Context context;
    /**
     * Receives every click from the rows. The second argument it gets tells which view was hit.
     */
    private ItemClickListener kufangCheckCallBack;

    public DismantleCarHistoryAdapter(Context context, List<DismantleListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        DismantleListVO.ContentBean bean = data.get(position);
        // Tapping the card reports code 0 with the position captured when this row was bound.
        holder.cvRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvNo.setText(bean.getContractNo());
        holder.tvDate.setText(bean.getCreateTime());
        holder.tvPartName.setText(bean.getPartAliase());
        holder.tvPartNumber.setText(bean.getPartNumber());
        holder.tvPartBrand.setText(bean.getBrandName());
        // If getPartAmount yields an int, passing it straight to setText would make Android read
        // it as a string resource id. String.valueOf turns it into text first.
        holder.tvPartQuantity.setText(String.valueOf(bean.getPartAmount()));
        holder.tvPartWarehouse.setText(bean.getWarehouseName());
        holder.tvCreateMan.setText(bean.getCreateUserName());
        holder.tvPartPosition.setText(bean.getPositionName());
        holder.tvInstoreMan.setText(bean.getUpdateUserName());
        holder.tvInstoreDate.setText(bean.getUpdateTime());
        holder.tvOrderRemark.setText(bean.getRemark());
        // Both branches set the icon and the visibility because holders are recycled. Without the
        // else, a collapsed row could keep the open block left over from an earlier expanded bean.
        if (bean.isExpand()) {
            holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
            holder.llOperationInfo.setVisibility(View.VISIBLE);
        } else {
            holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
            holder.llOperationInfo.setVisibility(View.GONE);
        }
        // The expand icon reports code 4. The adapter never flips isExpand itself, so the block
        // only opens or closes after the bean changes and the row is bound again.
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 4);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dismantle_car_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_part_number)
        TextView tvPartNumber;
        @BindView(R.id.tv_part_brand)
        TextView tvPartBrand;
        @BindView(R.id.tv_part_quantity)
        TextView tvPartQuantity;
        @BindView(R.id.tv_part_warehouse)
        TextView tvPartWarehouse;
        @BindView(R.id.tv_create_man)
        TextView tvCreateMan;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_order_remark)
        TextView tvOrderRemark;
        @BindView(R.id.tv_instore_man)
        TextView tvInstoreMan;
        @BindView(R.id.tv_instore_date)
        TextView tvInstoreDate;
        @BindView(R.id.ll_operation_info)
        LinearLayout llOperationInfo;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;
        @BindView(R.id.tv_part_position)
        TextView tvPartPosition;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
