/*
 * Lists the user's IM conversations whose names map to an order business type, and shows the
 * latest message for each, fetched from the server. The list is rebuilt from the Tencent IM SDK
 * when the view is created, on resume, when the fragment becomes visible, and on return from the
 * detail screen. loadConversationsWithRecentChatIm collects one-to-one conversations,
 * setMessageList keeps those listed in BusinessTypeUtil.businessTypeMapOrder, and getMsgList adds
 * the last message text and send time by name. Tapping a row opens OrderMessageListActivity with
 * request code 100, and a RESULT_OK from it triggers refreshLogin. Asynchronous SDK callbacks edit
 * conversationList through updateMessage.
 */
package com.solsaro.palmerp.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderMessageMainAdapter;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.chat.model.Conversation;
import com.solsaro.palmerp.ui.chat.model.MessageFactory;
import com.solsaro.palmerp.ui.chat.model.NomalConversation;
import com.solsaro.palmerp.ui.chat.util.BusinessTransType;
import com.solsaro.palmerp.ui.chat.util.BusinessType;
import com.solsaro.palmerp.ui.chat.util.BusinessTypeUtil;
import com.solsaro.palmerp.ui.chat.util.PushUtil;
import com.solsaro.palmerp.vo.OrderMsgListBean;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Callback;

import app.permission.FastClickUtil;

import retrofit2.Call;
import retrofit2.Response;

import app.api.OrderApi;

public class OrderMessageListFragment extends BaseFragment {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.frag_message_list)
    ListView listView;
    /**
     * Each rebuild reassigns this field, so the new list is passed to the adapter through
     * refreshData. The clear() before each reassignment empties the old instance.
     */
    private List<Conversation> conversationList = new LinkedList<>();
    private OrderMessageMainAdapter adapter;
    private OrderApi orderGoodsApi;

    private void getMsgList() {
        // A single call requests the latest messages for four comma-separated group names. The
        // reply is a map keyed by conversation name.
        requestEnqueue(false, orderGoodsApi.getLatestGroupMessages("ierp_order,ierp_logistics,ierp_aftersale,ierp_finance"), new Callback<OrderMsgListBean>() {
            @Override
            public void onResponse(Call<OrderMsgListBean> call, Response<OrderMsgListBean> response) {
                if (response.isSuccessful()) {
                    Map<String, OrderMsgListBean.GetLastVODataBean> data = response.body().getData();
                    // Only conversations whose name is a key in the map are updated. For example,
                    // if the map holds only "A", then with conversations "A" and "B" only "A" gets
                    // new text and time, and both stay listed.
                    for (int i = 0; i < conversationList.size(); i++) {
                        if (data.get(conversationList.get(i).getName())!=null){
                            conversationList.get(i).setTheLastMessage(data.get(conversationList.get(i).getName()).getMsg());
                            conversationList.get(i).setSendTime(data.get(conversationList.get(i).getName()).getSendTime());
                        }
                    }
                    adapter.refreshData(conversationList);
                    // The list becomes visible after any successful response, even one in which no
                    // name matched.
                    ivEmpty.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OrderMsgListBean> call, Throwable throwable) {

            }
        });
    }

    private void initUI() {
        orderGoodsApi = initApi1(OrderApi.class);
        adapter = new OrderMessageMainAdapter(conversationList, getActivity());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View selectedView, int position, long id) {
                // FastClickUtil filters out rapid repeat taps.
                if (FastClickUtil.isNotFastClick()) {
                    OrderMessageMainAdapter.ViewHolder viewHolder = (OrderMessageMainAdapter.ViewHolder) selectedView.getTag();
                    Conversation conversation = (Conversation) adapter.getItem(position);
                    String name = conversation.getName();
                    // Only names that have an order business type open the detail screen; other
                    // rows do nothing. The name is passed as "userId", and the activity uses it as
                    // the peer for getGroupMessages.
                    BusinessType businessType = BusinessTypeUtil.businessTypeMapOrder.get(name);
                    if (businessType != null) {
                        Intent intent = new Intent(getActivity(), OrderMessageListActivity.class);
                        intent.putExtra("userId", name);
                        startActivityForResult(intent, 100);
                    }
                }
            }
        });
    }

    /**
     * Wraps the SDK's one-to-one conversations. System and Group conversations are skipped, as are
     * peers with a non-empty entry in BusinessTransType.businessTransMap. For each conversation
     * kept, it also requests the newest message asynchronously. Those callbacks arrive later
     * through updateMessage and can move or re-add entries in the fragment's conversationList.
     */
    private List<Conversation> loadConversationsWithRecentChatIm() {
        List<Conversation> messagelist = new LinkedList<>();
        List<TIMConversation> conversationList = TIMManagerExt.getInstance().getConversationList();
        List<TIMConversation> allconversationLists = new ArrayList<>();
        for (TIMConversation item : conversationList) {
            if (item.getType() == TIMConversationType.System || item.getType() == TIMConversationType.Group) {
                continue;
            }
            if (!TextUtils.isEmpty(BusinessTransType.businessTransMap.get(item.getPeer()))) {
                continue;
            }
            allconversationLists.add(item);
            TIMConversationExt conversationExt = new TIMConversationExt(item);
            // A count of 1 with a null starting message asks for the single newest message.
            conversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess(List<TIMMessage> msgs) {
                    if (msgs.size() > 0) {
                        updateMessage(msgs.get(0));
                    }
                }
            });
        }
        if (allconversationLists.size() != 0) {
            for (TIMConversation item : allconversationLists) {
                NomalConversation nomalConversation = new NomalConversation(item);
                messagelist.add(nomalConversation);
            }
        }
        return messagelist;
    }

    /**
     * Keeps the input order and returns a new ArrayList containing only conversations whose name
     * has an order business type. The input list is not changed.
     */
    private List<Conversation> setMessageList(List<Conversation> messagelist) {
        List<Conversation> allconversationLists = new ArrayList<>();
        List<String> allNames = new ArrayList<String>();
        for (Conversation conversation : messagelist) {
            String name = conversation.getName();
            BusinessType businessType = BusinessTypeUtil.businessTypeMapOrder.get(name);
            if (businessType != null) {
                allconversationLists.add(conversation);
                allNames.add(name);
            }
        }
        return allconversationLists;
    }

    /**
     * Adds the conversation only when its name has an order business type. It then sorts the whole
     * list by Conversation's natural order and redraws. Because updateMessage has already removed
     * any equal entry, an entry whose name has no business type ends up removed.
     */
    public void checkIsIm(NomalConversation nomalConversation) {
        String name = nomalConversation.getName();
        BusinessType businessType = BusinessTypeUtil.businessTypeMapOrder.get(name);
        if (businessType != null) {
            conversationList.add(nomalConversation);
        }
        Collections.sort(conversationList);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by the item click, and RESULT_OK is what the detail
        // activity's back button returns.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refreshLogin();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_message_list, container, false);
        ButterKnife.bind(this, view);
        initUI();
        // The old instance is emptied before the field is replaced by the filtered rebuild.
        conversationList.clear();
        conversationList = setMessageList(loadConversationsWithRecentChatIm());
        // With no conversations, the empty image is shown and no request is made. Otherwise the
        // visibility of the list view changes only when getMsgList succeeds.
        if (conversationList.size() != 0) {
            getMsgList();
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until onCreateView has run initUI, so this guard skips rebuilds
        // before the view exists.
        if (adapter != null) {
            conversationList.clear();
            // This builds fresh Conversation objects without calling getMsgList, so
            // server-provided last messages are not reapplied here.
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            ivEmpty.setVisibility(conversationList.isEmpty() ? View.VISIBLE : View.GONE);
            listView.setVisibility(conversationList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Does a full rebuild followed by a server fetch. It runs after the detail screen returns and
     * whenever the fragment becomes visible.
     */
    public void refreshLogin() {
        if (adapter != null) {
            conversationList.clear();
            conversationList = setMessageList(loadConversationsWithRecentChatIm());
            adapter.refreshData(conversationList);
            if (conversationList.size() != 0) {
                getMsgList();
            } else {
                ivEmpty.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pending chat notifications are cancelled on every hint change, whether visible or not.
        PushUtil.getInstance().cancelNotificatonChat();
        if (isVisibleToUser) {
            refreshLogin();
        }
    }

    /**
     * A null message only redraws the list. Otherwise it looks for an entry equal to a wrapper of
     * the message's conversation and keeps the existing object so its data survives. It removes
     * that entry, sets its last message, and checkIsIm re-adds and re-sorts it. For example, with
     * [A, B] and a message for B, B is removed, updated, added back and sorted. If nothing
     * matches, the new wrapper is added.
     */
    public void updateMessage(TIMMessage message) {
        if (message == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        NomalConversation conversation = new NomalConversation(message.getConversation());

        Iterator<Conversation> iterator = conversationList.iterator();
        while (iterator.hasNext()) {
            Conversation c = iterator.next();
            if (conversation.equals(c)) {
                conversation = (NomalConversation) c;
                iterator.remove();
                break;
            }
        }

        conversation.setLastMessage(MessageFactory.getMessage(message));

        checkIsIm(conversation);
    }
}
