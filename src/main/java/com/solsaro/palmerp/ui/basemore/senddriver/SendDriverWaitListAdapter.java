/*
 * Fills a RecyclerView with pending orders, one card per DataList item, showing supplier, time,
 * order number, box count, garage name and a joined station line. The adapter reads each item's
 * select flag but never changes it. Taps on the select icon, the collect text and the call icon
 * all go to the ItemClickListener as onitemclick(position, code), with codes 0, 1 and 2
 * respectively. The caller owns the list and must call a notify method after changing it, since
 * getItemCount reads the list directly.
 */
package com.solsaro.palmerp.ui.basemore.senddriver;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.SendDriverWaitListVO.Data.DataList;

import java.util.List;

import callback.ItemClickListener;

public class SendDriverWaitListAdapter extends RecyclerView.Adapter<SendDriverWaitListAdapter.MyViewHolder> {
    List<DataList> data;
    private Context context;
    private ItemClickListener kufangCheckCallBack;


    public SendDriverWaitListAdapter(Context context, List<DataList> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final DataList orderList = data.get(position);

        holder.tvCustomerName.setText(orderList.getSupplierName());
        holder.tvDate.setText(orderList.getOrderTimeStr());
        holder.tvBusinessNo.setText(orderList.getOrderNo());
        holder.tvBoxAmount.setText(String.valueOf(orderList.getBoxNum()));
        holder.tvAssName.setText(orderList.getGarageName());

        // Non-empty parts are joined with "|". Station "S", line "" and plate "P" give "S|P";
        // station "S", line "L" and an empty plate give "S|L|"; all three empty leave the text
        // blank.
        String stationInfo = "";
        if (!TextUtils.isEmpty(orderList.getStationName())) {
            stationInfo = stationInfo + orderList.getStationName() + "|";
        }
        if (!TextUtils.isEmpty(orderList.getLineName())) {
            stationInfo = stationInfo + orderList.getLineName() + "|";
        }
        if (!TextUtils.isEmpty(orderList.getPlateNumber())) {
            stationInfo = stationInfo + orderList.getPlateNumber();
        }
        holder.tvStationInfo.setText(stationInfo);

        // The icon is set from isSelect in both branches on every bind, so a recycled holder never
        // keeps the previous row's icon.
        if (orderList.isSelect()) {
            holder.selectCheckBox.setImageResource(R.drawable.pic_yixuan);
        } else {
            holder.selectCheckBox.setImageResource(R.drawable.pic_weixuan);
        }

        holder.selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position,2);
            }
        });
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent view; the RecyclerView attaches the returned root when it lays
        // the row out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_driver_wait_list, null);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so a null list throws here on the first layout pass.
        return data.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectCheckBox)
        ImageView selectCheckBox;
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
