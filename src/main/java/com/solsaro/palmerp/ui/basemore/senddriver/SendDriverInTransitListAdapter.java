/*
 * Shows in-transit driver pickup orders in a RecyclerView, one card per
 * SendDriverWaitListVO.Data.DataList entry. onCreateViewHolder inflates the item layout, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder copies the entry's supplier,
 * collect time, order number, box count and garage into those views, builds a combined station
 * line and applies the cancelled or active styling. Taps on the call icon and the cancel-reason
 * link go to the ItemClickListener given at construction, with the row position and a code of 2 or
 * 3. The caller's list is kept by reference, so the caller must change it and notify the adapter
 * itself.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendDriverWaitListVO;

import java.util.List;

import callback.ItemClickListener;

public class SendDriverInTransitListAdapter extends RecyclerView.Adapter<SendDriverInTransitListAdapter.MyViewHolder> {


    private Context context;
    /**
     * This is the caller's own list, not a copy. It must be non-null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    List<SendDriverWaitListVO.Data.DataList> data;

    /**
     * Receives every row click. It must be non-null before any tap, since the click listeners call
     * it without a check.
     */
    private ItemClickListener kufangCheckCallBack;

    public SendDriverInTransitListAdapter(Context context, List<SendDriverWaitListVO.Data.DataList> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_driver_in_transit_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SendDriverWaitListVO.Data.DataList asscomponyReceiveListVO = data.get(position);

        holder.tvCustomerName.setText(asscomponyReceiveListVO.getSupplierName());
        holder.tvDate.setText(asscomponyReceiveListVO.getDriverCollectTimeStr());
        holder.tvBusinessNo.setText(asscomponyReceiveListVO.getOrderNo());
        holder.tvBoxAmount.setText(String.valueOf(asscomponyReceiveListVO.getBoxNum()));
        holder.tvAssName.setText(asscomponyReceiveListVO.getGarageName());
        // Station and line each get a trailing "|" only when present, and the plate is appended
        // last. For example, station "S1", line "L2" and plate "A123" give "S1|L2|A123". A missing
        // line gives "S1|A123", and a missing plate gives "S1|L2|".
        String stationName = "";
        if (!TextUtils.isEmpty(asscomponyReceiveListVO.getStationName())) {
            stationName = asscomponyReceiveListVO.getStationName() + "|";
        }
        String lineName = "";
        if (!TextUtils.isEmpty(asscomponyReceiveListVO.getLineName())) {
            lineName = asscomponyReceiveListVO.getLineName() + "|";
        }

        String plateString = "";
        if (!TextUtils.isEmpty(asscomponyReceiveListVO.getPlateNumber())) {
            plateString = asscomponyReceiveListVO.getPlateNumber();
        }
        holder.tvStationInfo.setText(stationName + lineName + plateString);

        // Both branches set the visibility because holders are recycled. Otherwise a row that last
        // showed the header would keep it.
        if (asscomponyReceiveListVO.isFristCancel()) {
            holder.llCancelHeadView.setVisibility(View.VISIBLE);
        } else {
            holder.llCancelHeadView.setVisibility(View.GONE);
        }

        // Only cancelFlag 1 counts as cancelled: the row gets a gray background, shows the status
        // icon and hides the cancel-reason link. Any other value restores the active look.
        if (asscomponyReceiveListVO.getCancelFlag() == 1) {
            holder.rlContentView.setBackgroundResource(R.color.colore4e4e4);
            holder.ivCancelStatus.setVisibility(View.VISIBLE);
            holder.tvCancelReason.setVisibility(View.GONE);
        } else {
            // Resource 0 removes any background, clearing the gray that a recycled holder may
            // still carry from a cancelled row.
            holder.rlContentView.setBackgroundResource(0);
            holder.ivCancelStatus.setVisibility(View.GONE);
            holder.tvCancelReason.setVisibility(View.VISIBLE);

        }

        // The listener captures the position at bind time and reports code 2 for the call icon.
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        // A tap on the cancel-reason link reports code 3. The link is visible only on rows whose
        // cancelFlag is not 1.
        holder.tvCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });

        // setFlags replaces all existing paint flags, so anti-aliasing has to be switched back on
        // after it, not before.
        holder.tvCancelReason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        holder.tvCancelReason.getPaint().setAntiAlias(true);// 抗锯齿

    }

    /**
     * The count always equals the current list size, so the list must not change without notifying
     * the adapter.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class. A missing or wrongly typed view throws during holder creation.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_cancel_head_view)
        LinearLayout llCancelHeadView;
        @BindView(R.id.iv_cancel_status)
        ImageView ivCancelStatus;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.iv_call_btn)
        ImageView ivCallBtn;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_station_info)
        TextView tvStationInfo;
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_box_amount)
        TextView tvBoxAmount;
        @BindView(R.id.tv_cancel_reason)
        TextView tvCancelReason;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
