/*
 * Lists purchase returns awaiting review page by page and shows the total number that match. A
 * pull-to-refresh resets to page one and sends both the list request and the count request;
 * loading more raises pageNum and fetches only the list. Both requests carry the same filter
 * fields. These fields start from wide purchase-time bounds, 10000 days and a fixed check status.
 * They are replaced by the search screen's result, or reset by a keyboard search that sends the
 * typed text instead. Tapping a row opens the detail screen, and an OK result from it reloads the
 * list.
 */
package com.solsaro.palmerp.ui.check.purchasereturn;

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
import com.solsaro.palmerp.vo.CheckPurchaseReturnListVO;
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

/**
 * 功能描述：采购退货审核
 */
public class CheckPurchaseReturnListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    /**
     * Page sent as PageIndex. Page 1 replaces the list and later pages append to it; a failed
     * load-more rolls the value back.
     */
    private int pageNum = 1;

    private long SupplierId;//供应商编号
    private long Salesman;//业务员编号
    private long ApplyUser;// 申请人
    private String CheckStatus;//审核状态
    private String CheckStartDate;// 申请时间，开始
    private String CheckEndDate;//申请时间，结束
    private String PurchaseStartTime;// 采购时间，开始
    private String PurchaseEndTime;//采购时间，结束
    private int CheckDays;//待审核天数，查询传10000天
    private String ContractNo;//采购单号

    private CheckPurchaseReturnListAdapter checkPurchaseReturnListAdapter;
    /**
     * Shared by reference with the list adapter. initData changes it and then notifies the
     * adapter, and row clicks read from it by position.
     */
    List<CheckPurchaseReturnListVO.ContentBean> dateBeanList = new ArrayList<>();

    /**
     * The first query therefore spans a wide purchase-time range with check status D118001.
     * CheckStartDate, CheckEndDate, ContractNo and the ids keep their field defaults (null or 0)
     * until a search sets them.
     */
    public CheckPurchaseReturnListActivity() {
        PurchaseStartTime = "1970-01-01 00:00:00";
        PurchaseEndTime = "2099-12-31 23:59:59";
        CheckDays = 10000;
        CheckStatus = "D118001";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_purchase_return_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("采购退货审核");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The clicked bean is serialized into a bundle under "bean". The detail screen is started
        // with request code 101, which onActivityResult answers with a refresh.
        checkPurchaseReturnListAdapter = new CheckPurchaseReturnListAdapter(this, dateBeanList, new CheckPurchaseReturnListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CheckPurchaseReturnListActivity.this, CheckPurchaseReturnDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dateBeanList.get(position));
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
            }
        });
        recyclerview.setAdapter(checkPurchaseReturnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load more must be re-enabled here because initData disables it after an empty
                // page. Otherwise a list that once reached its end could never page again after a
                // refresh.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request, and onFailure lowers it again so the next
                // attempt asks for the same page.
                pageNum++;
                initData();
            }
        });
        // refresh triggers onRefresh, so the first page and the count load as soon as the screen
        // is built.
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search resets the filters chosen on the search screen, but
                // CheckStatus keeps its last value. The refresh then sends the typed text as
                // MultSearchText.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SupplierId = 0;// 供应商编号
                    Salesman = 0;//业务员编号
                    ApplyUser = 0;// 申请人
                    PurchaseStartTime = "1970-01-01 00:00:00";//采购时间，开始
                    PurchaseEndTime = "2099-12-31 23:59:59";//采购时间，到
                    CheckStartDate = "";// 申请时间，开始
                    CheckEndDate = "";//申请时间，到
                    ContractNo = "";//采购单号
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
                // The clear icon is shown only while the search box holds text.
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
        // This listener is set after ButterKnife.bind in onCreate, so for this view it takes the
        // place of the click listener bound there. Clearing the text here also reruns the query,
        // and the text watcher hides the icon.
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    /**
     * Builds the filter map, wraps it with RequestBodyBuilder's header and posts it. PageIndex
     * comes from pageNum and PageSize is fixed at 20. The search text is read when the request is
     * built, so it reflects the box at that moment.
     */
    private void initData() {
        Map<String, Object> resultBodyMap = new HashMap<>();
        resultBodyMap.put("SupplierId", SupplierId);// 供应商编号
        resultBodyMap.put("Salesman", Salesman);//业务员编号
        resultBodyMap.put("ApplyUser", ApplyUser);// 申请人
        resultBodyMap.put("CheckStatus", CheckStatus);// 审核状态
        resultBodyMap.put("CheckStartTime", CheckStartDate);// 申请时间，开始
        resultBodyMap.put("CheckEndTime", CheckEndDate);//申请时间，到
        resultBodyMap.put("PurchaseStartTime", PurchaseStartTime);//采购时间，开始
        resultBodyMap.put("PurchaseEndTime", PurchaseEndTime);//采购时间，到
        resultBodyMap.put("ApplyDays", CheckDays);// 待审核天数
        resultBodyMap.put("ContractNo", ContractNo);//采购单号
        resultBodyMap.put("PageIndex", pageNum);//页码
        resultBodyMap.put("PageSize", 20);//每页条数
        resultBodyMap.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).getBuyReturnConfirmCheckByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(resultBodyMap))), new Callback<CheckPurchaseReturnListVO>() {
            @Override
            public void onResponse(Call<CheckPurchaseReturnListVO> call, Response<CheckPurchaseReturnListVO> response) {
                // Status "1" marks success. Page 1 clears the list before adding, so a refresh
                // replaces rows, while later pages append.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                        dateBeanList.addAll(response.body().getContent());
                    } else {
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                    }
                    checkPurchaseReturnListAdapter.notifyDataSetChanged();
                    // A null or empty page turns load more off; onRefresh is where it is turned
                    // back on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    showToast(response.body().getMessage(), false);
                }

                // This check runs after success and error alike. With no rows the list is hidden
                // and the empty image shown, and tapping that image refreshes.
                if (dateBeanList.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // The same callback serves both refresh and load more, so both completions are
                // signalled to end whichever indicator is active.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<CheckPurchaseReturnListVO> call, Throwable t) {
                // Only later pages are rolled back. A failed first page keeps pageNum at 1 and
                // leaves the earlier rows untouched, since nothing is cleared here.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.iv_empty, R.id.iv_search, R.id.iv_del_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_search:
                // Request code 100 marks the search screen, whose result onActivityResult applies
                // as new filters.
                startActivityForResult(new Intent(this, CheckPurchaseReturnListSearchActivity.class), 100);
                break;
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every filter is replaced from the extras, and missing ids become 0. The typed text is
        // cleared so MultSearchText does not narrow the new query. Empty purchase times fall back
        // to the wide defaults, while the check status, application dates and ContractNo are taken
        // as returned (null if absent).
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {  // 搜索
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            SupplierId = data.getLongExtra("SupplierId", 0);
            Salesman = data.getLongExtra("Salesman", 0);
            ApplyUser = data.getLongExtra("ApplyUser", 0);
            CheckStatus = data.getStringExtra("CheckStatus");
            PurchaseStartTime = data.getStringExtra("PurchaseStartTime");
            PurchaseEndTime = data.getStringExtra("PurchaseEndTime");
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
        } else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {  // 明细
            recyclerview.refresh();
        }
    }

    /**
     * Sends the same filters as initData, minus PageIndex, to the count endpoint and writes
     * TotalCount into tvCost. A failure or a status other than "1" leaves the previous count
     * shown.
     */
    private void initDataCount() {
        Map<String, Object> resultBodyMap = new HashMap<>();
        resultBodyMap.put("SupplierId", SupplierId);// 供应商编号
        resultBodyMap.put("Salesman", Salesman);//业务员编号
        resultBodyMap.put("ApplyUser", ApplyUser);// 申请人
        resultBodyMap.put("CheckStatus", CheckStatus);// 审核状态
        resultBodyMap.put("CheckStartTime", CheckStartDate);// 申请时间，开始
        resultBodyMap.put("CheckEndTime", CheckEndDate);//申请时间，到
        resultBodyMap.put("PurchaseStartTime", PurchaseStartTime);//采购时间，开始
        resultBodyMap.put("PurchaseEndTime", PurchaseEndTime);//采购时间，到
        resultBodyMap.put("ApplyDays", CheckDays);// 待审核天数
        resultBodyMap.put("ContractNo", ContractNo);//采购单号
        resultBodyMap.put("PageSize", 20);//每页条数
        resultBodyMap.put("MultSearchText", editSearchContent.getText().toString());

        requestEnqueue(true, initApiPc(ErpApi.class).getBuyReturnConfirmCheckCountByCondition(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(resultBodyMap))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }
        });
    }
}
