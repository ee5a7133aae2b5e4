/*
 * Shows rows of SendDriverWaitListVO.Data.DataList in a RecyclerView, one card per row with garage
 * name, order number, time, supplier and box count. The caller supplies the row list and an
 * ItemClickListener. The adapter never changes the list and only reports taps, passing the row
 * position and a code for the control that was hit, so selecting, collecting and calling are left
 * to the listener. Selection state and cancellation come from each row's own flags and are applied
 * again on every bind.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.SendDriverWaitListVO;

import java.util.List;

import callback.ItemClickListener;

public class SendStationListInTransitAdapter extends RecyclerView.Adapter<SendStationListInTransitAdapter.MyViewHolder> {

    private Context context;
    private ItemClickListener kufangCheckCallBack;

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it live, so the
     * adapter must be notified after the caller changes it.
     */
    List<SendDriverWaitListVO.Data.DataList> data;

    public SendStationListInTransitAdapter(Context context, List<SendDriverWaitListVO.Data.DataList> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    /**
     * ButterKnife.bind fills the fields in the constructor. selectCheckBox is an ImageView whose
     * image stands for the selected state.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_cancel_head_view)
        LinearLayout llCancelHeadView;
        @BindView(R.id.iv_cancel_status)
        ImageView ivCancelStatus;
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_box_amount)
        TextView tvBoxAmount;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every visible property is set on each bind, because holders are recycled and would
        // otherwise keep the previous row's values.
        SendDriverWaitListVO.Data.DataList dataList = data.get(position);
        holder.tvCustomerName.setText(dataList.getGarageName());
        holder.tvBusinessNo.setText(dataList.getOrderNo());
        holder.tvDate.setText(dataList.getDriverCollectTimeStr());
        holder.tvAssName.setText(dataList.getSupplierName());
        // String.valueOf turns the count into text; a bare int passed to setText would be read as
        // a string resource id.
        holder.tvBoxAmount.setText(String.valueOf(dataList.getBoxNum()));
        // The image follows the row's isSelect flag, and a tap does not flip it here, so the
        // listener has to update the row and refresh the list for the image to change.
        if (dataList.isSelect()) {
            holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }
        // position is captured when the row is bound. The codes are 0 for the select image, 1 for
        // tvCollect and 2 for the call button.
        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 1);
            }
        });
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });
        // The header shows only on rows flagged by isFristCancel; both branches are set so a
        // recycled holder does not keep the header.
        if (dataList.isFristCancel()) {
            holder.llCancelHeadView.setVisibility(View.VISIBLE);
        } else {
            holder.llCancelHeadView.setVisibility(View.GONE);
        }
        // Only cancelFlag 1 marks a cancelled row: grey background, the cancel icon, the select
        // image made INVISIBLE so it keeps its space, and tvCollect GONE. A flag of 0 or 2 takes
        // the else branch.
        if (dataList.getCancelFlag() == 1) {
            holder.rlContentView.setBackgroundResource(R.color.colore4e4e4);
            holder.ivCancelStatus.setVisibility(View.VISIBLE);
            holder.selectCheckBox.setVisibility(View.INVISIBLE);
            holder.tvCollect.setVisibility(View.GONE);
        } else {
            // Resource 0 removes the background, so a recycled holder does not keep the grey of a
            // cancelled row.
            holder.rlContentView.setBackgroundResource(0);
            holder.ivCancelStatus.setVisibility(View.GONE);
            holder.selectCheckBox.setVisibility(View.VISIBLE);
            holder.tvCollect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_station_list_in_transit_list,null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly; a null list passed to the constructor makes this throw
        // NullPointerException.
        return data.size();
    }
}
