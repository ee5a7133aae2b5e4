/*
 * Shows a paged list of quick sale-return cancellation records awaiting review, with a running
 * total, a free-text search and a separate filter screen. onCreate binds the views and then initUI
 * builds the list, whose refresh listener drives loading: a refresh resets to page 1 and calls
 * initData for the rows and initDataCount for the total, while load-more advances pageNum and
 * calls initData alone. Both requests send the same filter fields held on the activity, which the
 * search box, the filter screen result (request 100) and the detail screen result (request 101)
 * change before calling recyclerview.refresh(). The adapter reads dateBeanList directly, so each
 * response edits that list in place.
 */
package com.solsaro.palmerp.ui.check.quicksalereturncancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.CheckQuickSaleReturnCancelListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;

/**
 *  快捷销退撤单审核列表
 */
public class CheckQuickSaleReturnCancelListActivity extends BaseActivity {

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
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;

    private CheckQuickSaleReturnCancelListAdapter checkQuickSaleReturnCancelListAdapter;
    /**
     * Shared with the adapter by reference, so it is cleared and appended to, never replaced; a
     * new list would leave the adapter showing the old one.
     */
    List<CheckQuickSaleReturnCancelListVO.ContentBean> dateBeanList = new ArrayList<>();
    /**
     * 1-based page index sent as PageIndex; reset to 1 by every refresh.
     */
    private int pageNum = 1;
    private long ClientId;
    private long Salesman;
    private long ApplyUser;
    /**
     * Default purchase range; a search or an empty value from the filter screen restores these
     * same bounds rather than sending no range.
     */
    private String PurchaseStartTime = "1970-01-01 00:00:00";
    private String PurchaseEndTime = "2099-12-31 23:59:59";
    /**
     * Null until a search or filter result sets them; the search box sets them to "", not back to
     * null.
     */
    private String CheckStartDate;
    private String CheckEndDate;
    private int CheckDays = 10000;
    private String CheckStatus = "D118001";
    private String ContractNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_sale_return_cancel);
        // Binding must come before initUI, which uses the bound views straight away.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Requests one page of 20 rows using every filter field plus the current search text, then
     * merges the reply into dateBeanList.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ClientId",ClientId);
        map.put("Salesman",Salesman);
        map.put("ApplyUser",ApplyUser);
        map.put("CheckStatus",CheckStatus);
        map.put("CheckStartTime",CheckStartDate);
        map.put("CheckEndTime",CheckEndDate);
        map.put("PurchaseStartTime",PurchaseStartTime);
        map.put("PurchaseEndTime",PurchaseEndTime);
        map.put("ApplyDays",CheckDays);
        map.put("ContractNo",ContractNo);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleReturnCheckByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<CheckQuickSaleReturnCancelListVO>() {
                    // On a network failure only the page number is rolled back and the loading
                    // indicators stopped; the rows already shown stay.
                    @Override
                    public void onFailure(Call<CheckQuickSaleReturnCancelListVO> call, Throwable t) {
                        // Page 1 is never stepped below 1, so a failed first load still retries
                        // page 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<CheckQuickSaleReturnCancelListVO> call,
                                           Response<CheckQuickSaleReturnCancelListVO> response) {
                        // A reply counts as success only when the HTTP call succeeds and the body
                        // status is "1"; anything else shows the body message, or the HTTP message
                        // when there is no body.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // Page 1 replaces the list and later pages append, e.g. page 1
                                // gives 20 rows and page 2 gives 7, for 27 in total.
                                if (pageNum == 1) {
                                    dateBeanList.clear();
                                }
                                dateBeanList.addAll(response.body().getContent());
                            } else {
                                if (pageNum == 1) {
                                    dateBeanList.clear();
                                }
                            }
                            checkQuickSaleReturnCancelListAdapter.notifyDataSetChanged();
                            // An empty or missing page means there is nothing more to load, so
                            // load-more is switched off until the next refresh turns it back on.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else {
                            // On a rejected load-more the page is stepped back, e.g. from 3 to 2,
                            // so the next load-more asks for page 3 again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                        }
                        // The empty image replaces the list whenever no rows remain, including
                        // after a failed first page.
                        if (dateBeanList.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        // Both completion calls run in every case, because either a refresh or a
                        // load-more may be in progress.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Asks for the total count under the same filters, without a page index, and shows it in
     * tvCost.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("ClientId",ClientId);
        map.put("Salesman",Salesman);
        map.put("ApplyUser",ApplyUser);
        map.put("CheckStatus",CheckStatus);
        map.put("CheckStartTime",CheckStartDate);
        map.put("CheckEndTime",CheckEndDate);
        map.put("PurchaseStartTime",PurchaseStartTime);
        map.put("PurchaseEndTime",PurchaseEndTime);
        map.put("ApplyDays",CheckDays);
        map.put("ContractNo",ContractNo);
        map.put("PageSize", 20);
        map.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).getSaleReturnCheckCountByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("快捷销退撤单审核");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A tapped row is passed whole as a Serializable under "bean" and opens the detail screen
        // with request 101.
        checkQuickSaleReturnCancelListAdapter = new CheckQuickSaleReturnCancelListAdapter(this, dateBeanList, new CheckQuickSaleReturnCancelListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CheckQuickSaleReturnCancelListActivity.this, CheckQuickSaleReturnCancelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dateBeanList.get(position));
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
            }
        });
        recyclerview.setAdapter(checkQuickSaleReturnCancelListAdapter);
        // Refresh and load-more are the only paths that call initData, so every reload, including
        // the first, goes through this listener.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Re-enables load-more, which an empty page switches off.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request; a failed load-more steps it back.
                pageNum++;
                initData();
            }
        });
        // Triggers the first load through the refresh listener.
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search from the keyboard drops every filter from the filter screen except
                // CheckStatus and CheckDays, and keeps the typed text as the only condition.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ClientId = 0;
                    Salesman = 0;
                    ApplyUser = 0;
                    PurchaseStartTime = "1970-01-01 00:00:00";
                    PurchaseEndTime = "2099-12-31 23:59:59";
                    CheckStartDate = "";
                    CheckEndDate = "";
                    ContractNo = "";
                    recyclerview.refresh();
                    return true;
                }
                return false;
            }
        });

        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A view holds one click listener, so this replaces the one attached at bind time;
        // clearing the box here also reloads the list.
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from the filter screen replaces the filters and empties the search box, so only
        // the chosen filters apply.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                ClientId = data.getLongExtra("ClientId",0);
                Salesman = data.getLongExtra("Salesman",0);
                ApplyUser = data.getLongExtra("ApplyUser",0);
                CheckStatus = data.getStringExtra("CheckStatus");
                PurchaseStartTime = data.getStringExtra("PurchaseStartTime");
                PurchaseEndTime = data.getStringExtra("PurchaseEndTime");
                // An empty purchase bound from the filter screen falls back to the wide default
                // instead of being sent empty.
                if (TextUtils.isEmpty(PurchaseStartTime)) {
                    PurchaseStartTime = "1970-01-01 00:00:00";
                }
                if (TextUtils.isEmpty(PurchaseEndTime)) {
                    PurchaseEndTime = "2099-12-31 23:59:59";
                }
                CheckStartDate = data.getStringExtra("CheckStartDate");
                CheckEndDate = data.getStringExtra("CheckEndDate");
                ContractNo = data.getStringExtra("ContractNo");
                recyclerview.refresh();
            }
        }else if (resultCode == RESULT_OK && requestCode == 101) {
            if (data != null) {
                recyclerview.refresh();
            }
        }
    }

    @OnClick({R.id.iv_del_search, R.id.iv_search,R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // Opens the filter screen; its result is handled as request 100 in
                // onActivityResult.
                Intent intent = new Intent(this, CheckQuickSaleReturnCancelListSearchActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Tapping the empty image retries the load.
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }
}
