/*
 * Shows the register records for one settle object, lets the user tick records, and hands the
 * ticked ids, their summed fee and their count back to the calling screen. onCreate binds the
 * views, then initUI reads the intent extras and wires the adapter to the shared contentBeans
 * list, and then initData makes one request and refills that list. initUI must run before
 * initData, because initData uses warehouseApi, SettleObjectId and SettleObjectType, which initUI
 * sets. Clicks in the adapter come back through the callback, which flips flags on list entries
 * and redraws. The button builds the result only from those flags.
 */
package com.solsaro.palmerp.ui.finance.quicksettlement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.FinanceQuickSettlementRegisterListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.BillDictionary;

public class FinanceQuickSettlementRegisterActivity extends BaseActivity {

    /**
     * The adapter is given this same list object, so clearing it, adding to it or changing flags
     * here is what the adapter draws after notifyDataSetChanged.
     */
    private List<FinanceQuickSettlementRegisterListVO.ContentBean> contentBeans = new ArrayList<>();
    private FinanceQuickSettlementRegisterAdapter financeQuickSettlementRegisterAdapter;

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private ErpApi warehouseApi;

    /**
     * Both values are read from the intent in initUI and sent as request filters in initData. A
     * missing SettleObjectId extra yields 0.
     */
    private long SettleObjectId;
    private int SettleObjectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_quick_settlement_register);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
    }

    private void initUI() {
        titleNameText.setText("核销预收预付款登记");
        warehouseApi = initApiPc(ErpApi.class);
        SettleObjectId = getIntent().getLongExtra("SettleObjectId", 0);
        // The string extra is turned into an int by BillDictionary.getBillTypeIndex, and that int
        // is what goes into the request.
        SettleObjectType = BillDictionary.getBillTypeIndex(getIntent().getStringExtra("SettleObjectType"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more and pull-to-refresh are both off, so the list is filled once from initData.
        // That is why the request asks for one large page.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        financeQuickSettlementRegisterAdapter = new FinanceQuickSettlementRegisterAdapter(this, contentBeans,
                new KufangCheckCallBack() {
                    @Override
                    public void onitemclick(int itemIndex, int childItemIndex, int action) {
                        // 3 toggles selection, 4 toggles the expanded details
                        if (action == 3) {
                            contentBeans.get(itemIndex).setCheck(!contentBeans.get(itemIndex).isCheck());
                            financeQuickSettlementRegisterAdapter.notifyDataSetChanged();
                        } else if (action == 4) {
                            contentBeans.get(itemIndex).setExpand(!contentBeans.get(itemIndex).isExpand());
                            financeQuickSettlementRegisterAdapter.notifyDataSetChanged();
                        }
                    }
                });
        recyclerview.setAdapter(financeQuickSettlementRegisterAdapter);
        btnText.setText("确定");
        btnText.setVisibility(View.VISIBLE);
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are joined with a trailing comma. For example, ticked rows with ids 5 and 9
                // and fees 100.5 and 20 give "5,9,", price 120.5 and size 2. With nothing ticked,
                // the result is "", 0.0 and 0.
                String selectedIds = "";
                double price = 0;
                int size = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isCheck()){
                        selectedIds = selectedIds + contentBeans.get(i).getId() + ",";
                        price = price + contentBeans.get(i).getBillFee();
                        size++;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("registerData", selectedIds);
                intent.putExtra("registerPrice", price);
                intent.putExtra("registerNum", size);
                // RESULT_OK is returned even when nothing is ticked, so the caller has to check
                // registerNum or registerData to tell whether anything was chosen.
                FinanceQuickSettlementRegisterActivity.this.setResult(RESULT_OK, intent);
                FinanceQuickSettlementRegisterActivity.this.finish();
            }
        });
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("IsReceive", 2);
        params.put("PageIndex", 1);
        // With a page size of 2000 at page 1 and paging turned off, at most 2000 records can ever
        // be shown.
        params.put("PageSize", 2000);
        params.put("IsDelete", 0);
        params.put("SettleObjectId", SettleObjectId);
        params.put("SettleObjectType", SettleObjectType);
        Call<FinanceQuickSettlementRegisterListVO> call = warehouseApi.getRegisterBillRecordListByObjectId(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params)));
        requestEnqueue(true, call, new Callback<FinanceQuickSettlementRegisterListVO>() {
            @Override
            public void onResponse(Call<FinanceQuickSettlementRegisterListVO> call, Response<FinanceQuickSettlementRegisterListVO> response) {
                // Only an HTTP success whose body status is "1" is handled. Any other response
                // leaves the list and its visibility as they were.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The list is cleared before it is refilled, so a repeat load replaces the
                    // rows instead of adding to them.
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Records whose check status is D027015 are left out of the list
                            // entirely. All other statuses are kept, and the adapter styles them.
                            if (!TextUtils.equals(response.body().getContent().get(i).getCheckStatus(), "D027015")) {
                                contentBeans.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    financeQuickSettlementRegisterAdapter.notifyDataSetChanged();
                    // When no records remain after filtering, the list is hidden and the empty
                    // image is shown instead. Otherwise the reverse is done.
                    if (contentBeans.size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                }
            }
            @Override
            public void onFailure(Call<FinanceQuickSettlementRegisterListVO> call, Throwable t) {
            }
        });
    }

}
