/*
 * Shows a paged, searchable list of records from getBuyReturnCheckByCondition, and a total from
 * getBuyReturnCheckCountByCondition in tvCost. The filter fields are shared state read by both
 * request builders. They are set by the result of the filter screen (request 100) or reset by the
 * keyboard search action, and each change ends in recyclerview.refresh(). That refresh runs
 * onRefresh, which resets pageNum to 1 and reloads both the list and the count. Load-more advances
 * pageNum and fetches the next 20, and a failed request rolls the page back. Tapping a row opens
 * the detail screen, and an OK result from it reloads the list.
 */
package com.solsaro.palmerp.ui.check.quickpurchasereturncancel;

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
import com.solsaro.palmerp.vo.CheckQuickPurchaseReturnCancelListVO;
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

public class CheckQuickPurchaseReturnCancelListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * A 1-based page index sent as PageIndex. It is incremented before each load-more request and
     * decremented if that request fails, so the next attempt asks for the same page again.
     */
    private int pageNum = 1;
    private CheckQuickPurchaseReturnCancelListAdapter checkQuickPurchaseReturnCancelListAdapter;
    /**
     * The same instance is given to the adapter and is only changed in place (clear/addAll), never
     * reassigned, so notifyDataSetChanged sees the updates.
     */
    List<CheckQuickPurchaseReturnCancelListVO.ContentBean> dateBeanList = new ArrayList<>();

    //筛选条件
    private long SupplierId;
    private long Salesman;
    private long ApplyUser;
    /**
     * These wide default bounds stand in for "no purchase-time filter". They are restored whenever
     * a search or the filter screen leaves them empty.
     */
    private String PurchaseStartTime = "1970-01-01 00:00:00";
    private String PurchaseEndTime = "2099-12-31 23:59:59";
    /**
     * Sent as ApplyDays and never changed in this class.
     */
    private int CheckDays = 10000;
    /**
     * Null until the filter screen or a keyboard search sets it; it is sent as is, including null
     * or "".
     */
    private String CheckStartDate;
    private String CheckEndDate;
    private String ContractNo;
    //审核
    private String CheckStatus = "D118001";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_quick_purchase_return_cancel);
        // Must bind before initUI, which uses every bound view.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Builds the query from the filter fields, the current page, a page size of 20 and the live
     * search text. Page 1 replaces the list, and later pages are appended to it.
     */
    private void initData() {
        Map<String, Object> params = new HashMap();
        params.put("SupplierId", SupplierId);
        params.put("Salesman", Salesman);
        params.put("ApplyUser", ApplyUser);
        params.put("CheckStatus", CheckStatus);
        params.put("CheckStartTime", CheckStartDate);
        params.put("CheckEndTime", CheckEndDate);
        params.put("PurchaseStartTime", PurchaseStartTime);
        params.put("PurchaseEndTime", PurchaseEndTime);
        params.put("ApplyDays", CheckDays);
        params.put("ContractNo", ContractNo);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        // The search text is read when the request is built, so any refresh after editing the box
        // includes it.
        params.put("MultSearchText", editSearchContent.getText().toString());

        requestEnqueue(true, initApiPc(ErpApi.class).getBuyReturnCheckByCondition
                        (RequestBodyBuilder.toRequestBody((RequestBodyBuilder.wrapWithHeader(params)))),
                new Callback<CheckQuickPurchaseReturnCancelListVO>() {
                    @Override
                    public void onFailure(Call<CheckQuickPurchaseReturnCancelListVO> call, Throwable t) {
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again; page 1 is never lowered to 0.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        // Ends both spinners so the list can accept another pull or load-more
                        // after a failure.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<CheckQuickPurchaseReturnCancelListVO> call,
                                           Response<CheckQuickPurchaseReturnCancelListVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            CheckQuickPurchaseReturnCancelListVO vo = response.body();
                            if (response.body().getContent() != null) {
                                if (pageNum == 1) {
                                    dateBeanList.clear();
                                }
                                dateBeanList.addAll(vo.getContent());
                            } else {
                                // Even with null content, page 1 clears the list so results from a
                                // previous filter don't stay on screen.
                                if (pageNum==1){
                                    dateBeanList.clear();
                                }
                            }
                            checkQuickPurchaseReturnCancelListAdapter.notifyDataSetChanged();
                            // Load-more stays off after an empty page until onRefresh turns it
                            // back on. A short page (say 7 of 20 rows) does not turn it off, so
                            // one more request returns empty before it stops.
                            if (response.body().getContent()==null||response.body().getContent().size()==0){
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }
                        // Visibility depends on the whole list, not this response, so a failed
                        // later page keeps the rows already shown.
                        if (dateBeanList.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }
                });
    }

    /**
     * Uses the same filters as initData but no PageIndex, since the total does not depend on
     * paging. tvCost changes only when status is "1" with content; failures are ignored, so it
     * keeps the last value.
     */
    private void initDataCount() {
        Map<String, Object> params = new HashMap();
        params.put("SupplierId", SupplierId);
        params.put("Salesman", Salesman);
        params.put("ApplyUser", ApplyUser);
        params.put("CheckStatus", CheckStatus);
        params.put("CheckStartTime", CheckStartDate);
        params.put("CheckEndTime", CheckEndDate);
        params.put("PurchaseStartTime", PurchaseStartTime);
        params.put("PurchaseEndTime", PurchaseEndTime);
        params.put("ApplyDays", CheckDays);
        params.put("ContractNo", ContractNo);
        params.put("PageSize", 20);
        params.put("MultSearchText", editSearchContent.getText().toString());

        requestEnqueue(true, initApiPc(ErpApi.class).getBuyReturnCheckCountByCondition
                        (RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<WarehousePositionPartListCountVO>() {
                    @Override
                    public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {
                    }
                    @Override
                    public void onResponse(Call<WarehousePositionPartListCountVO> call,
                                           Response<WarehousePositionPartListCountVO> response) {
                        if (response.isSuccessful()) {
                            if (TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                                tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                            }
                        }
                    }
                });
    }

    private void initUI() {
        titleNameText.setText("快捷采退撤单审核");//快捷采购退货撤单审核
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        //设置下拉刷新风格
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // The adapter gets dateBeanList itself, so positions in the click callback index the same
        // list.
        checkQuickPurchaseReturnCancelListAdapter = new CheckQuickPurchaseReturnCancelListAdapter(this, dateBeanList, new CheckQuickPurchaseReturnCancelListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                //启动明细界面
                Intent intent=new Intent(CheckQuickPurchaseReturnCancelListActivity.this,
                        CheckQuickPurchaseReturnCancelDetailActivity.class);
                Bundle bundle = new Bundle();
                // The tapped bean goes in a bundle under "bean"; request code 101 is matched in
                // onActivityResult to reload on return.
                bundle.putSerializable("bean", dateBeanList.get(position));
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent,101);
            }
        });
        recyclerview.setAdapter(checkQuickPurchaseReturnCancelListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Turns load-more back on in case an earlier empty page turned it off.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            // Only the list is fetched here; the count is refreshed solely in onRefresh.
            @Override
            public void onLoadMore() {
                //加载更多
                pageNum++;
                initData();
            }
        });
        // Triggers onRefresh, so the first page and the count load as soon as the screen opens.
        recyclerview.refresh();
        /*2.搜索框输入文字搜索逻辑，要注意是放到后台去做搜索*/
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search resets the filter fields (CheckStatus and CheckDays are kept)
                // so the text search runs over default bounds. The date and contract fields become
                // "" rather than null.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SupplierId = 0;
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
                // Returning false lets other editor actions get their default handling.
                return false;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text.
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
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged, which hides this button; the refresh
                // then reloads without the text filter.
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the filter screen; its extras replace every filter field and clear the
        // search text.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                SupplierId = data.getLongExtra("SupplierId", 0);
                Salesman = data.getLongExtra("Salesman", 0);
                ApplyUser = data.getLongExtra("ApplyUser", 0);
                // CheckStatus is taken without a fallback, unlike the purchase times below.
                CheckStatus = data.getStringExtra("CheckStatus");
                //采购日期时间
                PurchaseStartTime = data.getStringExtra("PurchaseStartTime");
                PurchaseEndTime = data.getStringExtra("PurchaseEndTime");
                // An empty bound falls back to the same wide default used at start, so the query
                // keeps a full range on that side.
                if (TextUtils.isEmpty(PurchaseStartTime)) {
                    PurchaseStartTime = "1970-01-01 00:00:00";
                }
                if (TextUtils.isEmpty(PurchaseEndTime)) {
                    PurchaseEndTime = "2099-12-31 23:59:59";
                }
                //审核日期
                CheckStartDate = data.getStringExtra("CheckStartDate");
                CheckEndDate = data.getStringExtra("CheckEndDate");
                ContractNo = data.getStringExtra("ContractNo");

                recyclerview.refresh();
            }
        }else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            recyclerview.refresh();
        }
    }

    @OnClick({R.id.iv_search, R.id.iv_empty, R.id.iv_del_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //选择筛选界面
                Intent intent = new Intent(this, CheckQuickPurchaseReturnCancelListSearchActivity.class);
                startActivityForResult(intent, 100);
                break;
            // Tapping the empty-state image retries by running a full refresh.
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
        }
    }
}
