/*
 * Lists message rows from MessageListVO content beans. Each row shows the content, the time and an
 * unread dot, plus a title and icon looked up by business type in
 * BusinessMessageRegistry.messageModels. Tapping a row that has a registered model marks it read
 * and redraws the list. The tap then reports the position to the constructor's
 * OnItemClickListener, and the model and position to the OnItemClick set through setOnItemClick.
 * The list passed in is held, not copied, so the caller and the adapter share one instance.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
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
import com.solsaro.palmerp.model.MessageModel;
import com.solsaro.palmerp.vo.MessageListVO;

import java.util.List;

import callback.OnItemClickListener;
import app.config.BusinessMessageRegistry;


public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {
    /**
     * Held by reference and read by getItemCount, so it must be non-null once the adapter is
     * attached.
     */
    List<MessageListVO.ContentBean> data;
    private Context context;
    private OnItemClickListener kufangCheckCallBack;
    private int xiajiaType;
    public MessageListAdapter(int i, Context context, List<MessageListVO.ContentBean> data, OnItemClickListener kufangCheckCallBack) {
        this.xiajiaType = i;
        this.data = data;
        this.context = context;
        this.kufangCheckCallBack = kufangCheckCallBack;
    }

    public void refreshData(List<MessageListVO.ContentBean> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MessageListVO.ContentBean contentBean = data.get(position);
        holder.tvMessageData.setText(contentBean.getMessageContent());
        holder.tvMessageDate.setText(contentBean.getCreateTime());
        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (contentBean.isIsRead()) {
            holder.ivTip.setVisibility(View.GONE);
        }else {
            holder.ivTip.setVisibility(View.VISIBLE);
        }
        String key = String.valueOf(contentBean.getWarehouseId());
        // The result is null when the business type has no registered entry.
        final MessageModel finalMessageModel = BusinessMessageRegistry.messageModels.get(contentBean.getBusinessType());
        // 这两种业务类型不显示箭头
        if (TextUtils.equals(contentBean.getBusinessType(),"D091025") || TextUtils.equals(contentBean.getBusinessType(),"D091026")) {
            holder.ivArrow.setVisibility(View.INVISIBLE);
        } else {
            holder.ivArrow.setVisibility(View.VISIBLE);
        }
        holder.rlRootView.setTag(position);

        // The registry name is used only when the bean's own name is null or empty.
        if (!TextUtils.isEmpty(contentBean.getBusinessTypeName())) {
            holder.tvMessageTitle.setText(contentBean.getBusinessTypeName());
        }else {
            if (finalMessageModel != null) {
                holder.tvMessageTitle.setText(finalMessageModel.getBusinessName());
            }
        }

        // Rows with no registered model get no icon and no click listener.
        if (finalMessageModel != null) {
            holder.ivMessage.setImageResource(finalMessageModel.getImage());
            holder.rlRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is marked read before the full refresh so the rebind hides the
                    // unread dot. Both listeners are called without null checks, so each must be
                    // set before a tap.
                    contentBean.setIsRead(true);
                    notifyDataSetChanged();
                    kufangCheckCallBack.onitemclick(position);
                    onItemClick.onItemClick(finalMessageModel, position);
                }
            });
        } else {
            // Cleared explicitly so a recycled holder does not keep the previous row's icon or
            // click action.
            holder.ivMessage.setImageDrawable(null);
            holder.rlRootView.setOnClickListener(null);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params from the XML are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Receives the registry model and position of a tapped row; it starts null.
     */
    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message)
        ImageView ivMessage;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_date)
        TextView tvMessageDate;
        @BindView(R.id.tv_message_data)
        TextView tvMessageData;
        @BindView(R.id.rl_root_view)
        RelativeLayout rlRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through MessageListAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * A second click channel that carries the MessageModel, which the position-only onitemclick
     * call does not.
     */
    public interface OnItemClick {
        void onItemClick(MessageModel messageModel, int position);
    }

}
