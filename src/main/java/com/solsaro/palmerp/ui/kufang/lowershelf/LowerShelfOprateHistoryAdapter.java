/*
 * Shows lower-shelf operation history records in a RecyclerView, one row per entry of the shared
 * data list: position name, new amount prefixed with "x", preparing user and a reformatted prepare
 * time. Each row is inflated from one layout and its views are looked up once per holder through
 * ButterKnife. onBindViewHolder refills those views from the list on every bind. The list
 * reference is stored as given, so changes made by the caller appear only after the caller
 * notifies the adapter.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfOprateHistoryAdapter extends RecyclerView.Adapter<LowerShelfOprateHistoryAdapter.MyViewHolder> {
    private ItemClickListener kufangCheckCallBack;
    private boolean isFromPostion = false;
    private Context context;
    /**
     * Backing rows, read by onBindViewHolder by position and sized by getItemCount, so both always
     * see the same list.
     */
    List<LowerShelfOperateHistoryListVO.ContentBean> data;

    public LowerShelfOprateHistoryAdapter(Context context, List<LowerShelfOperateHistoryListVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
        this.data = data;
        this.kufangCheckCallBack = kufangCheckCallBack;
        this.context = context;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bussiness_id)
        TextView tvBussinessId;
        @BindView(R.id.tv_prepare_num)
        TextView tvPrepareNum;
        @BindView(R.id.tv_prepare_man)
        TextView tvPrepareMan;
        @BindView(R.id.tv_prepare_date)
        TextView tvPrepareDate;
        @BindView(R.id.ll_car_name)
        LinearLayout llCarName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lowershelf_oprate_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final LowerShelfOperateHistoryListVO.ContentBean response = data.get(position);
        holder.tvBussinessId.setText(response.getPositionName());
        // The amount is shown with a leading "x", so a new amount of 5 appears as "x5".
        holder.tvPrepareNum.setText("x"+String.valueOf(response.getNewAmount()));
        holder.tvPrepareMan.setText(response.getPrepareUserName());
        // Every branch sets the date text because a recycled holder would otherwise keep the
        // previous row's date.
        if (response.getPrepareTime() != null){
            try {
                // The stored string is parsed with one format and re-rendered with the shorter
                // one; a string that fails to parse leaves the field blank instead of breaking the
                // bind.
                Date date = LabelPrintHelper.dateTimeFormat.parse(response.getPrepareTime());
                holder.tvPrepareDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
            } catch (Exception e) {
                holder.tvPrepareDate.setText("");
            }
        }else {
            holder.tvPrepareDate.setText("");
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }
}
