/*
 * Shows quick-purchase cancellation requests as a paged list fetched from the ERP service,
 * filtered by values kept in the activity's fields. The list's refresh callback resets to page
 * one, reloads the rows and also asks for the total count shown in tvCost. Its load-more callback
 * asks for the next page of 20 and appends it. Filters come from a search screen (request code
 * 100) or from the free-text box, and tapping a row opens a detail screen (request code 101).
 * After a filter change, or when a screen returns OK, the code calls recyclerview.refresh(), so both
 * requests must be sent with the same filter map.
 */
package com.solsaro.palmerp.ui.check.quickpurchasecancel;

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
import com.solsaro.palmerp.vo.CheckQuickPurchaseCancelListVO;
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

public class CheckQuickPurchaseCancelListActivity extends BaseActivity {

    /**
     * The same list instance is given to the adapter at construction, so it is only cleared or
     * appended in place, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    List<CheckQuickPurchaseCancelListVO.ContentBean> dateBeanList = new ArrayList<>();
    /**
     * One-based page number sent as PageIndex; it is set to 1 on refresh and incremented before
     * each load-more request.
     */
    private int pageNum = 1;
    /**
     * These three ids stay 0 until the search screen returns values, and a keyboard search puts
     * them back to 0.
     */
    private long SupplierId; //供应商ID
    private long Salesman; //业务员
    private long ApplyUser;
    /**
     * This default is sent until the search screen returns a status; a keyboard search does not
     * reset it, so a status chosen earlier stays in force.
     */
    private String CheckStatus = "D118001"; //审核状态
    /**
     * This wide range is the purchase-date default; it is restored on a keyboard search and
     * whenever the search screen returns an empty date.
     */
    private String PurchaseStartTime = "1970-01-01 00:00:00"; //采购日期
    private String PurchaseEndTime = "2099-12-31 23:59:59"; //采购日期
    /**
     * Null until the first search result and set to "" by a keyboard search, so either null or an
     * empty string may be sent.
     */
    private String CheckStartDate; //审核日期
    private String CheckEndDate; //审核日期
    /**
     * Sent as ApplyDays in both requests and never changed here.
     */
    private int CheckDays = 10000; //申请天数
    private String ContractNo;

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
    private CheckQuickPurchaseCancelListAdapter checkQuickPurchaseCancelListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_check_quick_purchase_cancel_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("快捷采购撤单审核");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // A row click passes the tapped item as a Serializable "bean" inside a nested Bundle under
        // "bundle", and uses code 101 so onActivityResult can tell it from the search screen.
        checkQuickPurchaseCancelListAdapter = new CheckQuickPurchaseCancelListAdapter(CheckQuickPurchaseCancelListActivity.this, dateBeanList, new CheckQuickPurchaseCancelListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CheckQuickPurchaseCancelListActivity.this, CheckQuickPurchaseCancelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dateBeanList.get(position));
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 101);
            }
        });
        recyclerview.setAdapter(checkQuickPurchaseCancelListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // initData turns load-more off when a page comes back empty, so it must be turned
                // back on here or paging would stay off after a refresh.
                recyclerview.setLoadingMoreEnabled(true);
                // The page reset must come before initData, which clears the list only when
                // pageNum is 1.
                pageNum = 1;
                initData();
                // The count is fetched only on refresh; pages fetched by load-more share the same
                // filters, so the total is not asked for again.
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // For example, after page 1 the first load-more sends PageIndex 2, and because
                // pageNum is no longer 1 its rows are appended.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A keyboard search clears every filter from the search screen except CheckStatus,
                // so the typed text is matched against the default date ranges; returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SupplierId = 0;
                    Salesman = 0;
                    ApplyUser = 0;
                    PurchaseStartTime = "1970-01-01 00:00:00";
                    PurchaseEndTime = "2099-12-31 23:59:59";
                    CheckStartDate = "";
                    CheckEndDate = "";
                    ContractNo= "";
                    recyclerview.refresh();
                    return true;
                }
                return false;
            }
        });


        editSearchContent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // This listener is set after ButterKnife.bind, so it replaces the bound click listener on
        // this view; clearing the text here also refreshes the list.
        ivDelSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    /**
     * Sends the current filters with paging and merges the returned page into dateBeanList, then
     * toggles the empty image.
     */
    private void initData() {
        Map map = new HashMap();
        map.put("SupplierId", SupplierId);
        map.put("Salesman", Salesman);
        map.put("ApplyUser", ApplyUser);
        map.put("CheckStatus", CheckStatus);
        map.put("CheckStartTime", CheckStartDate);
        map.put("CheckEndTime", CheckEndDate);
        map.put("PurchaseStartTime", PurchaseStartTime);
        map.put("PurchaseEndTime", PurchaseEndTime);
        map.put("ApplyDays", CheckDays);
        map.put("ContractNo", ContractNo);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        // The box is read when the request is built, so a load-more uses whatever text it holds at
        // that moment.
        map.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true,
                initApiPc(ErpApi.class).getContractCheckByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<CheckQuickPurchaseCancelListVO>() {
                    @Override
                    public void onResponse(Call<CheckQuickPurchaseCancelListVO> call, Response<CheckQuickPurchaseCancelListVO> response) {
                        // A status of "1" marks success; any other status shows the server message
                        // and leaves the list unchanged.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                // Page 1 replaces the list and later pages append to it; null
                                // content on page 1 still clears it, so no old rows remain.
                                if (pageNum == 1) {
                                    dateBeanList.clear();
                                }
                                dateBeanList.addAll(response.body().getContent());
                            } else if (pageNum == 1) {
                                dateBeanList.clear();
                            }
                            checkQuickPurchaseCancelListAdapter.notifyDataSetChanged();

                            // Only a null or empty page turns load-more off. A short page that is
                            // not empty, such as 7 rows, leaves it on, so one more request is made
                            // and that one comes back empty.
                            if ((response.body().getContent() == null) || (response.body().getContent().size() == 0)) {
                                recyclerview.setLoadingMoreEnabled(false);
                            }
                        } else {
                            showToast(response.body().getMessage(), false);
                        }

                        // Visibility follows the list, not the last response, so a failed
                        // load-more keeps the rows already shown.
                        if (dateBeanList.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);

                        }
                        // loadMoreComplete() and refreshComplete() are called on both the success and
                        // the failure path.
                        if (recyclerview != null) {
                            recyclerview.loadMoreComplete();
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckQuickPurchaseCancelListVO> call, Throwable t) {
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

    //获取数量
    private void initDataCount() {
        // Builds the same filters as initData but without PageIndex, and shows the returned
        // TotalCount in tvCost.
        Map map = new HashMap();
        map.put("SupplierId", SupplierId);
        map.put("Salesman", Salesman);
        map.put("ApplyUser", ApplyUser);
        map.put("CheckStatus", CheckStatus);
        map.put("CheckStartTime", CheckStartDate);
        map.put("CheckEndTime", CheckEndDate);
        map.put("PurchaseStartTime", PurchaseStartTime);
        map.put("PurchaseEndTime", PurchaseEndTime);
        map.put("ApplyDays", CheckDays);
        map.put("ContractNo", ContractNo);
        map.put("PageSize", 20);
        map.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).getContractCheckCountByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call,
                                   Response<WarehousePositionPartListCountVO> response) {
                // tvCost changes only on success; on a failure, or when the content is null, the
                // previous count stays.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null) {
                    tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }
        });
    }


    /**
     * Clicks from the binding class arrive here; for iv_del_search the listener set in initUI
     * replaces the bound one.
     */
    @OnClick({R.id.iv_search, R.id.iv_del_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                Intent intent = new Intent(CheckQuickPurchaseCancelListActivity.this, CheckQuickPurchaseCancelListSearchActivity.class);
                // The search screen's result is handled with code 100 in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_empty:
                // Tapping the empty image refreshes the list with the current filters.
                recyclerview.refresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The free text is cleared so that only the returned filters apply; long extras that are
        // missing default to 0.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            //供应商ID
            SupplierId = data.getLongExtra("SupplierId", 0);
            //业务员
            Salesman = data.getLongExtra("Salesman", 0);
            //申请人
            ApplyUser = data.getLongExtra("ApplyUser", 0);
            //审核状态
            CheckStatus = data.getStringExtra("CheckStatus");
            //采购日期开始
            PurchaseStartTime = data.getStringExtra("PurchaseStartTime");
            PurchaseEndTime = data.getStringExtra("PurchaseEndTime");
            // Only the purchase dates fall back to defaults; the check dates and ContractNo are
            // sent as returned, even when null.
            if (TextUtils.isEmpty(PurchaseStartTime)) {
                PurchaseStartTime = "1970-01-01 00:00:00";
            }
            if (TextUtils.isEmpty(PurchaseEndTime)) {
                PurchaseEndTime = "2099-12-31 23:59:59";
            }
            //审核日期开始
            CheckStartDate = data.getStringExtra("CheckStartDate");
            CheckEndDate = data.getStringExtra("CheckEndDate");
            ContractNo = data.getStringExtra("ContractNo");
            recyclerview.refresh();

        } else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            recyclerview.refresh();
        }

    }
}
