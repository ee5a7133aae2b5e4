/*
 * Shows a list of order messages in a RecyclerView, with one item_order_message_activity row per
 * entry. The constructor keeps the caller's list by reference, getItemCount reads its size, and
 * onBindViewHolder copies the title, send time and description into the row's text views. The
 * adapter never sends change notifications itself, so a caller that edits the list must notify it.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;

import java.util.List;

/**
 * 订单消息列表
 */

public class OrderMessageAdapter extends RecyclerView.Adapter<OrderMessageAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list as passed in, not a copy; null is allowed and shows an empty list.
     */
    private List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage;

    public OrderMessageAdapter(Context context, List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage) {
        this.context = context;
        this.listMessage = listMessage;
    }

    @Override
    public OrderMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_message_activity
                , parent, false);
        return new OrderMessageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderMessageAdapter.ViewHolder viewHolder, int position) {
        OrderMsgDetailsListBean.DataBeanX.MessageListBean messageListBean = listMessage.get(position);
        // getData() must be non-null, or binding this row throws.
        viewHolder.tvMsgName.setText(messageListBean.getData().getTitle());
        // getSendTime() must be non-null. Each '-' becomes '.', so "3-4" shows as "3.4".
        viewHolder.tvTime.setText(messageListBean.getSendTime().replace("-","."));
        viewHolder.tvContent.setText(messageListBean.getDesc());
    }

    @Override
    public int getItemCount() {
        return listMessage != null ? listMessage.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_msg_name)
        TextView tvMsgName;
        @BindView(R.id.rel_name)
        RelativeLayout relName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.lly_parent)
        LinearLayout llyParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
