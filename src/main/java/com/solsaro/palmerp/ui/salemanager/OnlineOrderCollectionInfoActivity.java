/*
 * Lists the receipt records of one online-payment order in a RecyclerView. onCreate binds the
 * views, and initUI reads the order id and attaches an adapter over the contentBeans list. Only
 * then does initData request the records, so its callback can append to that same list and notify
 * the adapter. Item taps reach a callback that does nothing.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailInfoVO;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.KufangCheckCallBack;

import retrofit2.Call;

import retrofit2.Response;

public class OnlineOrderCollectionInfoActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;

    private long orderId;
    /**
     * Backing list shared with the adapter; responses are appended to it rather than replacing it,
     * and it is never cleared here.
     */
    private List<OnlineOrderCollectionDetailInfoVO.Content> contentBeans = new ArrayList<>();
    private OnlineOrderCollectionInfoAdapter onlineOrderCollectionInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_order_collection_info);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // initData must run after initUI because its response handler uses orderId and the
        // adapter, both set in initUI.
        initData();
    }

    private void initData() {
        // Unlike the detail screen's requests, this body wraps the bare order id, not a map with
        // an "orderId" key.
        requestEnqueue(true, initApiPc(ErpApi.class).onlinePaymentGetReceiptBusinessList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))), new Callback<OnlineOrderCollectionDetailInfoVO>() {
            @Override
            public void onFailure(Call<OnlineOrderCollectionDetailInfoVO> call, Throwable error) {
            }

            @Override
            public void onResponse(Call<OnlineOrderCollectionDetailInfoVO> call, Response<OnlineOrderCollectionDetailInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Only a status "1" response with non-null content changes the list; any
                        // failure leaves it empty without a message.
                        contentBeans.addAll(response.body().getContent());
                        onlineOrderCollectionInfoAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("收款明细");
        // A missing extra gives 0, which is still sent to the server.
        orderId = getIntent().getLongExtra("orderId",0L);
        recyclerView.setLayoutManager(new LinearLayoutManager(OnlineOrderCollectionInfoActivity.this));
        onlineOrderCollectionInfoAdapter = new OnlineOrderCollectionInfoAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int pos, int type,int tag) {

            }
        });
        recyclerView.setAdapter(onlineOrderCollectionInfoAdapter);
    }
}
