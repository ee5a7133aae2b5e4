/*
 * Fills each row of a conversation list with a title, last message, time and an unread marker.
 * getView reuses a recycled row and the ViewHolder stored in its tag, then takes one of two paths.
 * Names found in BusinessTypeUtil.businessTypeMap show that type's title with the conversation's
 * last message and send time. Other names get a display name from the nickname, a cached pref
 * value or the raw name. refreshData swaps the backing list that getCount, getItem and getView all
 * read.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;

import java.util.List;
import app.permission.PalmErpPrefs;


public class OrderMessageMainAdapter extends BaseAdapter {
    /**
     * 会话列表
     */
    private List<Conversation> conversationList;
    private Context context;

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up on the next
     * redraw.
     */
    public OrderMessageMainAdapter(List<Conversation> conversationList, Context context) {
        this.conversationList = conversationList;
        this.context = context;
    }

    public static class ViewHolder {
        public TextView name;
        public TextView message;
        public TextView time;
        public TextView unreadLabel;
        public TextView avatar;
        public View msgState;
        public RelativeLayout list_item_layout;
        public BusinessType businessType;
        private ImageView iv_tips;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_message, parent, false);
        }
        // The holder lives in the view's tag, so a recycled row skips the findViewById lookups;
        // only the four views found here are written below.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        if (holder == null) {
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_msg_name);// 用户名
            holder.message = convertView.findViewById(R.id.tv_content);// 最后一条内容
            holder.time = convertView.findViewById(R.id.tv_time);// 时间
            holder.iv_tips = convertView.findViewById(R.id.iv_tips);// 未读消息提示
            convertView.setTag(holder);
        }
        Conversation conversation = conversationList.get(position);
        String name = conversation.getName();
        // The conversation name is the key into the business type map, and a hit selects the
        // business-row texts.
        BusinessType type = BusinessTypeUtil.businessTypeMap.get(name);
        // A count above zero shows the tip icon and zero or less hides it; both branches are
        // needed because the row may be recycled from one that showed it.
        if (conversation.getUnreadNum() > 0) {
            holder.iv_tips.setVisibility(View.VISIBLE);
        } else {
            holder.iv_tips.setVisibility(View.GONE);
        }
        if (type != null) {
            holder.name.setText(type.getTitle());
            holder.message.setText(conversation.getTheLastMessage());
            // Each '-' in the send time is shown as '.'.
            holder.time.setText(conversation.getSendTime().replace("-", "."));
        } else {
            // The nickname is used only when both avatar and nickname are non-empty; otherwise the
            // name comes from a pref cached under the conversation name.
            if ((!TextUtils.isEmpty(conversation.getAvatarHead())) && (!TextUtils.isEmpty(conversation.getNickName()))) {
                holder.name.setText(conversation.getNickName());
            } else {
                // 缓存格式: "昵称,其余内容"
                String values = (String) PalmErpPrefs.getSharedPref(context, name, "");
                // For a cached value such as 'Ann,abc', the text before the first comma, 'Ann',
                // becomes the title; an empty cache or an empty leading part falls back to the
                // conversation name.
                if (!TextUtils.isEmpty(values)) {
                    String nameValues = values.substring(0, values.indexOf(","));
                    values.replace(nameValues + ",", "");
                    if (!TextUtils.isEmpty(nameValues)) {
                        holder.name.setText(nameValues);
                    } else {
                        holder.name.setText(conversation.getName());
                    }
                } else {
                    holder.name.setText(conversation.getName());
                }
            }
            // When the summary is empty the message view is not written, so it keeps the text it
            // already had.
            if (!TextUtils.isEmpty(conversation.getLastMessageSummary())) {
                holder.message.setText(conversation.getLastMessageSummary());
            }
            // Non-business rows format the last message time through TimeUtil instead of showing
            // the raw send time.
            holder.time.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));
        }
        return convertView;
    }

    /**
     * Replaces the list reference without copying it, then redraws all rows from the new list.
     */
    public void refreshData(List<Conversation> data) {
        conversationList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Object getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids follow list order.
        return position;
    }

}
