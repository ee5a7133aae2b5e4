/*
 * Shows operation history records in a RecyclerView. onCreateViewHolder inflates one row layout
 * per holder, MyViewHolder binds that row's widgets through ButterKnife, and onBindViewHolder
 * fills them from the record at the given position. The constructor stores the caller's list
 * reference as is, so getItemCount and onBindViewHolder see whatever that list holds when they
 * run.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.LowerShelfOperateHistoryListVO;

import java.util.Date;
import java.util.List;

import callback.ItemClickListener;

import app.permission.LabelPrintHelper;

public class SpotgoodsOprateHistoryAdapter extends RecyclerView.Adapter<SpotgoodsOprateHistoryAdapter.MyViewHolder> {
    /**
     * Same list object the caller passed in; a null list makes getItemCount throw.
     */
    List<LowerShelfOperateHistoryListVO.ContentBean> data;
    private Context context;
    private boolean isFromPostion = false;
    private ItemClickListener kufangCheckCallBack;

    public SpotgoodsOprateHistoryAdapter(Context context, List<LowerShelfOperateHistoryListVO.ContentBean> datas, ItemClickListener kufangCheckCallBack) {
        this.data = datas;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LowerShelfOperateHistoryListVO.ContentBean bean = data.get(position);
        // The checked amount is prefixed with x, so an amount of 3 shows as x3.
        holder.tvPrepareNum.setText("x" + String.valueOf(bean.getCheckedAmount()));
        holder.tvPrepareMan.setText(bean.getCheckUserName());
        // A missing or unparsable time sets empty text rather than leaving the date from whatever
        // row this recycled holder showed before.
        if (bean.getCheckTime() != null) {
            try {
                // Parses with LabelPrintHelper.dateTimeFormat and re-renders with
                // shortDateTimeFormat; any parse failure falls into the catch below.
                Date date2 = LabelPrintHelper.dateTimeFormat.parse(bean.getCheckTime());
                holder.tvPrepareDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date2));
            } catch (Exception e) {
                holder.tvPrepareDate.setText("");
            }
        } else {
            holder.tvPrepareDate.setText("");
        }
        // Both branches set the type label, so a reused holder never keeps the previous row's
        // label; isDelivery alone picks between the two fixed texts.
        if (bean.isDelivery()) {
            holder.tvPrepareType.setText("质检");
        }else{
            holder.tvPrepareType.setText("备货");
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spotgoods_oprate_history, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_prepare_num)
        TextView tvPrepareNum;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;
        @BindView(R.id.tv_prepare_type)
        TextView tvPrepareType;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; it must run here, before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
