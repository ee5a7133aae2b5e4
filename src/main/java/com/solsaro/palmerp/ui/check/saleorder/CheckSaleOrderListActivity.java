/*
 * Shows a paged list of sale orders awaiting approval, loading it from the ERP service in pages of
 * 20 and showing the total match count beside it. A pull-to-refresh resets to page 1 and sends
 * both the list request and the count request, while load-more only asks for the next page and
 * appends it. Both requests read the same filter fields. A keyword search from the text box sets
 * one group of them, and the filter screen returned on request code 100 sets the rest. Returning
 * with RESULT_OK from an order's detail screen on request code 101 reloads page 1.
 */
package com.solsaro.palmerp.ui.check.saleorder;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.salecheckmanage.SaleCheckSearchActivity;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class CheckSaleOrderListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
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

    /**
     * Last trimmed keyword; initData and initDataCount re-read it from the text box before each
     * request, so the box, not this field, decides what is sent.
     */
    private String searchText = "";
    /**
     * True once a keyword search has been submitted; it is sent to the server and makes emptying
     * the box trigger a reload. Only a result from the filter screen sets it back to false.
     */
    private boolean IsSeachText = false;
    private String checkTimeStart;//开始时间
    private String checkTimeEnd;//结束时间
    private int checkUser;//审核人id
    private int assCompanyId;//客户
    /**
     * Sent as CheckStatus; it starts as "0", a keyword search sets it to a fixed code, and the
     * filter screen replaces it with whatever it returns.
     */
    private String contractStatus = "0";//审核状态
    private ErpApi warehouseApi;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<SpeedySaleCheckListBean.ContentBean> list = new ArrayList<>();
    private CheckSaleOrderListAdapter adapter;
    /**
     * 1-based page index sent as PageIndex; page 1 replaces the list, higher pages append to it.
     */
    private int pageNum = 1;
    private long selectBussinessId;//选中的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_order_list);
        ButterKnife.bind(this);
        initBackBtn();
        ininUI();
    }

    private void ininUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售订单审批");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);

        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new CheckSaleOrderListAdapter(this, list);
        recyclerview.setAdapter(adapter);
        // Refresh and load-more share initData; only refresh also refetches the total count.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; a failed page is rolled back, so
                // the next load-more asks for it again.
                pageNum += 1;
                initData();
            }
        });
        // Starts the first pull-to-refresh, whose onRefresh above loads page 1 and the count.
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submitting from the keyboard switches to keyword mode: the filter-screen choices
                // are dropped and CheckStatus is forced to a fixed code, so earlier filters do not
                // narrow the keyword search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    IsSeachText = true;
                    contractStatus = "D027001";
                    assCompanyId = 0;
                    checkUser = 0;
                    checkTimeStart = "";
                    checkTimeEnd = "";
                    searchText = editSearchContent.getText().toString().trim();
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
                // When the box is emptied after a keyword search, the list reloads. IsSeachText
                // stays true, so that reload still runs in keyword mode with an empty keyword.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.GONE);
                    if (IsSeachText) {
                        recyclerview.refresh();
                    }
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClick(new CheckSaleOrderListAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleCheckListBean.ContentBean bean) {
                // The tapped row goes to the detail screen as a Serializable inside a nested
                // bundle under "bundle" then "bean"; request code 101 lets onActivityResult reload
                // when it returns.
                selectBussinessId = bean.getBusinessId();
                Intent intent = new Intent(CheckSaleOrderListActivity.this, CheckSaleOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * Requests page pageNum with the current filters and merges it into list; called by refresh,
     * by load-more and by onActivityResult.
     */
    private void initData() {
        searchText = editSearchContent.getText().toString().trim();

        Map<String, Object> maps = new HashMap<>();
        maps.put("IsSeachText", IsSeachText);
        maps.put("SeachText", searchText);
        maps.put("CheckStatus", contractStatus);
        maps.put("AssociatecompanyId", assCompanyId);
        maps.put("CheckUser", checkUser);
        maps.put("CheckBeginDate", checkTimeStart);
        maps.put("CheckEndDate", checkTimeEnd);
        maps.put("PageIndex", pageNum);
        // With a fixed size of 20, a list that has loaded page 1 and page 2 successfully holds at
        // most 40 rows.
        maps.put("PageSize", 20);
        requestEnqueue(true, initApiPc(ErpApi.class).querySaleOrderCheckList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<SpeedySaleCheckListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleCheckListBean> call, Response<SpeedySaleCheckListBean> response) {
                // A non-2xx reply never reaches getStatus because && stops at isSuccessful; only
                // status "1" counts as success.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    // Page 1 replaces the list, so a refresh or a new filter never leaves old rows
                    // behind.
                    if (pageNum == 1) {
                        list.clear();
                    }

                    if (response.body().getContent() != null) {
                        list.addAll(response.body().getContent());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-2xx reply has a null body in Retrofit, so a message is shown only for
                    // a 2xx reply whose status is not "1".
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                // The placeholder follows the whole list, not this page: an empty page 3 still
                // leaves the list visible.
                if (list.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both spinners are stopped, because this one callback serves both refresh and
                // load-more.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleCheckListBean> call, Throwable t) {
                // On failure the list and the empty placeholder keep their previous state.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Asks for the total number of matching orders with the same filters as initData but without
     * PageIndex, and writes it into tvCost. A failed or rejected reply leaves the previous number
     * showing.
     */
    private void initDataCount() {
        searchText = editSearchContent.getText().toString().trim();
        Map<String, Object> maps = new HashMap<>();
        maps.put("IsSeachText", IsSeachText);
        maps.put("SeachText", searchText);
        maps.put("CheckStatus", contractStatus);
        maps.put("AssociatecompanyId", assCompanyId);
        maps.put("CheckUser", checkUser);
        maps.put("CheckBeginDate", checkTimeStart);
        maps.put("CheckEndDate", checkTimeEnd);
        maps.put("PageSize", 100);
        requestEnqueue(true, initApiPc(ErpApi.class).querySaleOrderCheckPageCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(maps))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));

                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filter screen result: every filter is first reset, then overwritten with the returned
        // extras. Int extras that are missing fall back to 0.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // IsSeachText is cleared before the box is emptied, so the TextWatcher sees keyword
            // mode off and does not start a second reload on top of the one below.
            IsSeachText = false;
            contractStatus = "";
            assCompanyId = 0;
            checkUser = 0;
            checkTimeStart = "";
            checkTimeEnd = "";
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            searchText = "";
            // getStringExtra returns null for a missing key, so an absent status or date is sent
            // as null rather than the empty string set above.
            contractStatus = data.getStringExtra("contractStatus");
            assCompanyId = data.getIntExtra("assCompanyId", 0);
            checkUser = data.getIntExtra("checkMan", 0);
            checkTimeStart = data.getStringExtra("checkStartTime");
            checkTimeEnd = data.getStringExtra("checkEndTime");
            // Loads directly instead of going through recyclerview.refresh, but still refetches
            // both page 1 and the count.
            pageNum = 1;
            initData();
            initDataCount();
        } else if (RESULT_OK == resultCode && requestCode == 101 && data != null) {
            pageNum = 1;
            initData();
            initDataCount();
        }
    }

    @OnClick({R.id.iv_del_search, R.id.iv_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_del_search:
                // Emptying the box fires the TextWatcher, which reloads if a keyword search was
                // active.
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                intent = new Intent(this, SaleCheckSearchActivity.class);
                // Request code 100 routes the chosen filters back to onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_empty:
                // Tapping the empty placeholder retries the load.
                recyclerview.refresh();
                break;
        }
    }
}
