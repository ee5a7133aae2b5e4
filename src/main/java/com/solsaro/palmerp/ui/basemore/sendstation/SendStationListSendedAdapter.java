/*
 * Shows delivered orders as card rows in a RecyclerView and reports taps on parts of each row to a
 * listener the caller supplies. The adapter keeps the list it was given and reads from it on every
 * bind, so the row count and the row contents both come from that same list object.
 * onCreateViewHolder inflates a row and the holder constructor binds its widgets. onBindViewHolder
 * then fills the texts and attaches the click listeners for that position.
 */
package com.solsaro.palmerp.ui.basemore.sendstation;

import android.content.Context;
import android.graphics.Paint;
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

import app.permission.MoneyFormatter;

public class SendStationListSendedAdapter extends RecyclerView.Adapter<SendStationListSendedAdapter.MyViewHolder> {
    /**
     * The caller's list is stored by reference, not copied, so changes made there show up here
     * once the adapter is notified.
     */
    List<SendDriverWaitListVO.Data.DataList> data;
    private Context context;
    /**
     * Receives the row position and an action code: 0 for the uncollected-money area, 2 for the
     * call button and 3 for the cancel-reason text.
     */
    private ItemClickListener kufangCheckCallBack;


    public SendStationListSendedAdapter(Context context, List<SendDriverWaitListVO.Data.DataList> data, ItemClickListener itemClickListener) {
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        SendDriverWaitListVO.Data.DataList dataItem = data.get(position);
        holder.tvCustomerName.setText(dataItem.getGarageName());
        holder.tvAssName.setText(dataItem.getFullAddress());
        holder.tvDate.setText(dataItem.getDeliverTimeStr());
        holder.tvBusinessNo.setText(dataItem.getOrderNo());
        // The box count is turned into a string first, because passing a bare int to setText would
        // be read as a string resource id.
        holder.tvBoxAmount.setText(String.valueOf(dataItem.getBoxNum()));
        holder.tvCollectMoney.setText(MoneyFormatter.formatAmountSpan(dataItem.getCollectAmount()));
        holder.tvCollectMoneyHas.setText(MoneyFormatter.formatAmountSpan(dataItem.getCollectedMoney()));
        holder.tvCollectMoneyUn.setText(MoneyFormatter.formatAmountSpan(dataItem.getUnCollectMoney()));


        // The listeners are set again on every bind, which replaces those left from the row's
        // previous item, and each one captures the position passed to this call.
        holder.llCollectMoneyUn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0);
            }
        });
        holder.ivCallBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 2);
            }
        });

        // Visibility is set on every bind, so a recycled row cannot keep a state left by its
        // layout or by an earlier item.
        holder.tvCancelReason.setVisibility(View.VISIBLE);
        holder.tvCancelReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 3);
            }
        });
        // setFlags replaces all paint flags with underline alone, which drops anti-aliasing, so
        // the next line turns it back on; this order matters.
        holder.tvCancelReason.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvCancelReason.getPaint().setAntiAlias(true);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root layout params from the item XML.
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_station_list_sended_list, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public int getItemCount() {
        // Counts the list from the constructor directly, so that list must not be null.
        return data.size();
    }

    /**
     * Holds the row's widgets. Its fields are package-visible so the companion binding class can
     * assign them.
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
        @BindView(R.id.tv_business_no)
        TextView tvBusinessNo;
        @BindView(R.id.tv_cancel_reason)
        TextView tvCancelReason;
        @BindView(R.id.tv_ass_name)
        TextView tvAssName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_box_amount)
        TextView tvBoxAmount;
        @BindView(R.id.tv_collect_money)
        TextView tvCollectMoney;
        @BindView(R.id.tv_collect_money_has)
        TextView tvCollectMoneyHas;
        @BindView(R.id.tv_collect_money_un)
        TextView tvCollectMoneyUn;
        @BindView(R.id.ll_collect_money_un)
        LinearLayout llCollectMoneyUn;
        @BindView(R.id.rl_content_view)
        RelativeLayout rlContentView;
        @BindView(R.id.cv_root_view)
        CardView cvRootView;

        /**
         * ButterKnife.bind fills the annotated fields from view, and they stay null until it
         * returns.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
