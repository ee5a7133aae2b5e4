/*
 * Shows a list of chat entries in a RecyclerView, one row each, and reports row taps to a callback
 * supplied by the caller. onCreateViewHolder inflates item_wechat_manager_list, and the ViewHolder
 * binds its views. onBindViewHolder then fills those views from the bean at that position: avatar,
 * display name, helper name, status text and color, and chat-type icon. The adapter keeps the
 * caller's list itself, so the rows reflect whatever that list holds when binding runs.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.KufangCheckCallBack;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.WechatManagerListVO;

import java.util.ArrayList;
import java.util.List;

import app.permission.ImageLoader;

public class WechatManagerListAdapter extends RecyclerView.Adapter<WechatManagerListAdapter.ViewHolder> {

    LayoutInflater inflater;
    private List<WechatManagerListVO.Data.BeanList> list = new ArrayList<>();
    private Context context;
    private KufangCheckCallBack kufangCheckCallBack;

    public WechatManagerListAdapter(Context context, List<WechatManagerListVO.Data.BeanList> list, KufangCheckCallBack callBack) {
        this.context = context;
        // Stores the caller's reference, not a copy. Changes the caller makes to that list appear
        // once the adapter is notified.
        this.list = list;
        this.kufangCheckCallBack = callBack;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wechat_manager_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WechatManagerListVO.Data.BeanList bean = list.get(position);
        ImageLoader.loadAvatar(context, bean.getAvatar(), holder.ivHeaderView);
        // A non-empty remark is shown in place of the name. A null or empty remark falls back to
        // getName().
        if (!TextUtils.isEmpty(bean.getRemark())) {
            holder.tvChatName.setText(bean.getRemark());
        } else {
            holder.tvChatName.setText(bean.getName());
        }
        holder.tvChatAss.setText(bean.getAssName());
        holder.tvStatus.setText(bean.getStatusName());
        // Only the exact status "start" gets color28c669. Any other value, null included, gets
        // colorff9000.
        if (TextUtils.equals(bean.getStatus(), "start")) {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color28c669));
        } else {
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.colorff9000));
        }
        // Only roomType "room" gets icon_qun_a. Any other value, null included, gets icon_ge_a.
        if (TextUtils.equals("room", bean.getRoomType())) {
            holder.ivChatType.setImageResource(R.mipmap.icon_qun_a);
        } else {
            holder.ivChatType.setImageResource(R.mipmap.icon_ge_a);
        }
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to. The callback gets that position, with 0 for both other arguments.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kufangCheckCallBack.onitemclick(position, 0, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, and an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Caches the six row views so a reused row only has its content reset, without new lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header_view)
        ImageView ivHeaderView;

        @BindView(R.id.tv_chat_name)
        TextView tvChatName;

        @BindView(R.id.iv_chat_type)
        ImageView ivChatType;

        @BindView(R.id.tv_chat_ass)
        TextView tvChatAss;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. Every id must exist in
            // item_wechat_manager_list with the declared view type.
            ButterKnife.bind(this, itemView);
        }
    }

}
