/*
 * List adapter that binds each Conversation to a swipe-to-delete row showing name, avatar, last
 * message, unread badge, time and an optional status dot. If a conversation's name is a key of
 * BusinessTypeUtil.businessTypeMap, its row takes title and avatar from that business type. Other
 * rows use the nickname or name and a loaded avatar, with a fallback that labels some custom
 * messages from their JSON ext field. Tapping a row clears its badge, opens MyChatActivity for a
 * C2C chat when an IM user is logged in, marks the conversation read and posts MainChatReadEvent.
 * The delete button carries its row position as a tag for the listener the caller supplies.
 */
package com.solsaro.palmerp.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.chat.MyChatActivity;
import com.solsaro.palmerp.ui.chat.event.MainChatReadEvent;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.CustomExtVO;
import com.solsaro.palmerp.ui.chat.model.CustomMessage;
import com.solsaro.palmerp.ui.chat.model.Message;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.TimeUtil;
import com.solsaro.palmerp.widget.SwipeMenuLayout;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.text.SimpleDateFormat;
import java.util.List;

import event.BusProvider;

import app.permission.FastClickUtil;
import app.permission.ImageLoader;

public class ConversationChatListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Holds the list given by the caller or by refreshData, not a copy, so deleteItem removes from
     * that same list.
     */
    private List<Conversation> conversationList;
    private View.OnClickListener onClickListener;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private Context context;

    /**
     * The click listener is shared by every delete button and tells rows apart through the
     * button's Integer position tag.
     */
    public ConversationChatListAdapter(Context context, int resource, List<Conversation> objects, View.OnClickListener onClickListener) {
        conversationList = objects;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void refreshData(List<Conversation> list) {
        this.conversationList = list;
        notifyDataSetChanged();
    }

    public List<Conversation> getDatas() {
        return conversationList;
    }

    /**
     * Removes the row and redraws, which also renumbers the delete button tags of later rows on
     * rebind.
     */
    public void deleteItem(int position) {
        conversationList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_chat_im_history, parent, false);
        }

        // Recycled rows already carry a ViewHolder tag, so the findViewById lookups run only for a
        // newly inflated row.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        if (holder == null) {
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.unreadLabel = convertView.findViewById(R.id.unread_msg_number);
            holder.message = convertView.findViewById(R.id.message);
            holder.time = convertView.findViewById(R.id.time);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.list_item_layout = convertView.findViewById(R.id.list_item_layout);
            holder.btnDelete = convertView.findViewById(R.id.btnDelete);
            holder.rootView = convertView.findViewById(R.id.rootView);
            holder.iv_user_status = convertView.findViewById(R.id.iv_user_status);
            convertView.setTag(holder);
        }

        //刷新会话列表的item，因为滑动删除的存在界面会显示删除状态，需要复原
        holder.rootView.smoothClose();

        final Conversation conversation = conversationList.get(position);
        final String identify = conversation.getName();

        // An empty status hides the dot; exactly "Offline" picks one icon, and any other non-empty
        // value picks the other.
        if (!TextUtils.isEmpty(conversation.getUserStatus())) {
            holder.iv_user_status.setVisibility(View.VISIBLE);
            if (TextUtils.equals("Offline", conversation.getUserStatus())) {
                holder.iv_user_status.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_lx));
            } else {
                holder.iv_user_status.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_dian_zx));
            }
        } else {
            holder.iv_user_status.setVisibility(View.GONE);
        }

        // The conversation name is the lookup key; a match switches the row to the business type's
        // title and avatar.
        BusinessType type = BusinessTypeUtil.businessTypeMap.get(identify);
        if (type != null) {
            holder.avatar.setImageResource(BusinessTypeUtil.businessAvatar.get(type));
            holder.name.setText(type.getTitle());
            holder.message.setText(conversation.getLastMessageSummary());
            if (conversation instanceof NomalConversation) {
                Message message = ((NomalConversation) conversation).getLastMessage();
                // For a custom last message, its description replaces the summary with every
                // double quote removed; for example, a description of "ok" in quotes shows as ok.
                if (message instanceof CustomMessage) {
                    holder.message.setText(((CustomMessage) message).getDesc().replaceAll("\"", ""));
                }
            }
        } else {
            //设置昵称
            if (!TextUtils.isEmpty(conversation.getNickName())) {
                holder.name.setText(conversation.getNickName());
            } else {
                holder.name.setText(conversation.getName());
            }
            //设置头像
            ImageLoader.loadAvatar(context, conversation.getAvatarHead(), holder.avatar);
            // A non-empty summary is used as is; only an empty summary falls through to the custom
            // message checks.
            if (!TextUtils.isEmpty(conversation.getLastMessageSummary())) {
                holder.message.setText(conversation.getLastMessageSummary());
            } else {
                if (conversation instanceof NomalConversation) {
                    Message message = ((NomalConversation) conversation).getLastMessage();
                    if (message instanceof CustomMessage) {
                        CustomMessage customMessage = ((CustomMessage) message);
                        if (!TextUtils.isEmpty(customMessage.getExt())) {
                            String ext = customMessage.getExt();
                            // Braces are added only when ext neither starts with { nor ends with
                            // }: an ext of "custMsgTag":"product" becomes a JSON object, while one
                            // that already ends in } is parsed unchanged.
                            if (!(ext.startsWith("{") || ext.endsWith("}"))) {
                                ext = "{" + ext + "}";
                            }
                            try {
                                CustomExtVO customExtVO = new Gson().fromJson(ext, CustomExtVO.class);
                                // Tag product shows a goods label and ierp_tremble a shake label;
                                // other tags leave the text as it was, and a parse error clears
                                // it.
                                if (TextUtils.equals(customExtVO.getCustMsgTag(), "product")) {
                                    holder.message.setText("[商品]");
                                } else if (TextUtils.equals(customExtVO.getCustMsgTag(), "ierp_tremble")) {
                                    holder.message.setText("[抖一抖]");
                                }
                            } catch (Exception e) {
                                holder.message.setText("");
                            }
                        }
                    }
                }
            }
        }

        // A count of 0 hides the badge with INVISIBLE, so its space is kept; 1 to 99 show the
        // number, e.g. 5 shows 5; anything above 99, e.g. 150, shows 99+.
        if (conversation.getUnreadNum() > 0) {
            //设置标签未读
            if (conversation.getUnreadNum() > 99) {
                holder.unreadLabel.setText("99+");
            } else {
                holder.unreadLabel.setText(String.valueOf(conversation.getUnreadNum()));
            }
            holder.unreadLabel.setVisibility(View.VISIBLE);
        } else {
            holder.unreadLabel.setVisibility(View.INVISIBLE);
        }


        holder.time.setText(TimeUtil.getTimeStr(conversation.getLastMessageTime()));

        // Reset on every bind, because recycled buttons would otherwise keep the position tag of
        // their previous row.
        holder.btnDelete.setTag(position);
        holder.btnDelete.setOnClickListener(onClickListener);

        // Stores the holder on the clickable layout so the click handler reaches this row's badge
        // view.
        holder.list_item_layout.setTag(holder);
        holder.list_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps rejected by FastClickUtil do nothing.
                if (FastClickUtil.isNotFastClick()) {
                    ViewHolder holder = (ViewHolder) view.getTag();
                    if (holder.unreadLabel.getVisibility() == View.VISIBLE) {
                        holder.unreadLabel.setText("0");
                        holder.unreadLabel.setVisibility(View.INVISIBLE);
                    }
                    // Uses the position captured when this row was last bound and re-reads that
                    // index from the current list at click time.
                    Conversation conversation = getItem(position);
                    String identify = conversation.getName();
                    // The chat screen opens only when the IM SDK reports a non-empty logged-in
                    // user; the conversation is marked read and the event is posted either way.
                    if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
                        Intent intent = new Intent(context, MyChatActivity.class);
                        intent.putExtra("identify", identify);
                        intent.putExtra("type", TIMConversationType.C2C);
                        context.startActivity(intent);
                    }
                    //标记全部消息已读
                    ((NomalConversation) conversation).readAllMessage();
                    //刷新会话列表
                    BusProvider.getBus().post(new MainChatReadEvent());
                }
            }
        });
        return convertView;
    }

    @Override
    public int getCount() {
        return conversationList.size();
    }

    @Override
    public Conversation getItem(int position) {
        return conversationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when rows are removed.
        return position;
    }

    /**
     * One holder is cached per row through the row's tag; its view fields are filled once, on
     * first bind.
     */
    public static class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView unreadLabel;
        public TextView message;
        public TextView time;
        public RelativeLayout list_item_layout;
        public BusinessType businessType;
        public View msgState;
        // 用户状态标志
        public ImageView iv_user_status;
        private SwipeMenuLayout rootView;
        private Button btnDelete;
    }

    /**
     * Reads a string resource from the context it is given rather than the adapter's own.
     */
    String getStrng(Context context, int res) {
        return context.getResources().getString(res);
    }
}
