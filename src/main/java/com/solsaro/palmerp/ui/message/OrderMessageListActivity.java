/*
 * Shows the message history of one conversation as a list. onCreate binds the views and runs
 * initUI, which sets up the API client, reads the peer id from the "userId" intent extra, and
 * wires the adapter and listeners. getData then fetches page pageNum of group messages and merges
 * them into listMessage, the list the adapter also holds. The back button finishes with RESULT_OK,
 * which tells the calling fragment to reload its conversations.
 */
package com.solsaro.palmerp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OrderMessageAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OrderMsgDetailsListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.OrderApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class OrderMessageListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Pages start at 1. Page 1 replaces the displayed list and any higher page appends to it.
     */
    private int pageNum = 1;
    private OrderApi orderGoodsApi;
    private String toUsername;
    private OrderMessageAdapter adapter;
    /**
     * The adapter receives this same list instance, so it must only be changed in place with clear
     * and addAll. Reassigning it would leave the adapter showing the old list.
     */
    private List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> listMessage = new ArrayList<>();

    /**
     * Sends toUsername and pageNum and merges the result into listMessage. For example, pageNum 1
     * returning 20 messages clears the list and adds those 20, while pageNum 2 adds its messages
     * after them. A null messageList leaves the list unchanged but still notifies the adapter. An
     * unsuccessful response or a transport failure shows a toast.
     */
    private void getData() {
        requestEnqueue(true, orderGoodsApi.getGroupMessages(toUsername, pageNum), new Callback<OrderMsgDetailsListBean>() {
            @Override
            public void onResponse(Call<OrderMsgDetailsListBean> call, Response<OrderMsgDetailsListBean> response) {
                if (response.isSuccessful()) {
                    List<OrderMsgDetailsListBean.DataBeanX.MessageListBean> messageList = response.body().getData().getMessageList();
                    if (messageList != null) {
                        if (pageNum == 1) {
                            listMessage.clear();
                        }
                        listMessage.addAll(messageList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToast("网络请求失败", false);
                }
            }

            @Override
            public void onFailure(Call<OrderMsgDetailsListBean> call, Throwable throwable) {
                showToast("网络请求失败", false);

            }
        });
    }

    private void initUI() {
        titleNameText.setText("消息详情");
        // This must run before getData, because getData uses orderGoodsApi and toUsername.
        // onCreate keeps that order.
        orderGoodsApi = initApi1(OrderApi.class);
        toUsername = getIntent().getStringExtra("userId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter is given the listMessage reference, so notifyDataSetChanged alone is enough
        // to show changes made by getData.
        adapter = new OrderMessageAdapter(this, listMessage);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response clear stale entries instead of
                // appending to them.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is incremented before the request, so the call asks for the following
                // page.
                pageNum++;
                getData();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment checks for RESULT_OK together with request code 100 and then
                // rebuilds its conversation list.
                OrderMessageListActivity.this.setResult(RESULT_OK);
                OrderMessageListActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_list);
        // Binding must come before initUI, because initUI uses the bound views straight away.
        ButterKnife.bind(this);
        initUI();
        getData();
    }
}
