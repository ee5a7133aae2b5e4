/*
 * Shows a paged list of sale-cancel check records from the ERP API, with a total count, a
 * free-text search box and a separate filter screen. onCreate binds the views, and initUI sets up
 * the XRecyclerView and starts the first load with refresh(). onRefresh resets to page 1 and calls
 * both initData (the rows) and initDataCount (the total), while onLoadMore only asks for the next
 * page. Both request builders read the same filter fields. onActivityResult rewrites those fields
 * when the filter screen returns (request 100) and only reloads when the detail screen returns
 * (request 101).
 */
package com.solsaro.palmerp.ui.check.salecancel;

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
import com.solsaro.palmerp.vo.SaleCancelListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * 销售撤单审核列表
 */
public class CheckSaleCancelListActivity extends BaseActivity {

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
    /**
     * One-based page index sent as PageIndex; a value of 1 means the response replaces the list,
     * and a higher value means it is appended.
     */
    private int pageNum = 1;
    private CheckSaleCancelListAdapter saleCancelListAdapter;
    /**
     * The adapter receives this same list object and is only notified after changes, so it must be
     * changed in place and never reassigned.
     */
    private List<SaleCancelListVO.ContentBean> dateBeanList = new ArrayList<>();

    /**
     * While non-empty, both requests send this list in place of CheckStatus; initUI seeds it, and
     * a filter-screen result empties it.
     */
    private List<String> MulCheckStatus = new ArrayList<>();
    private String CheckStatus;//单据审核状态
    private long AssCompanyId;//往来单位Id
    private long Salesman;//销售人员Id
    private long CheckUser;//审核人Id
    /**
     * These wide defaults, together with CheckDays, are sent until the search box or the filter
     * screen overwrites them.
     */
    private String BeginContractDate = "1970-01-01 00:00:00";//签订开始时间
    private String EndContractDate = "2099-12-31 23:59:59";//签订结束时间
    private String CheckStartDate;//审核开始时间
    private String CheckEndDate;//审核结束时间
    private int CheckDays = 10000;//审核天数
    /**
     * Filled from the JSON arrays the filter screen returns; an empty list is still sent under its
     * key.
     */
    private List<Long> WarehouseIds = new ArrayList<>();
    private List<Long> PackagePointIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_cancel_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Builds the filter map, posts the list query, then merges the returned page into dateBeanList
     * and updates the list and empty views; the same callback serves both refresh and load-more.
     */
    private void initData() {
        Map<String, Object> mapPram = new HashMap<>();

        mapPram.put("PackagePointIds", PackagePointIds);
        mapPram.put("WarehouseIds", WarehouseIds);
        mapPram.put("AssCompanyId", AssCompanyId);
        mapPram.put("Salesman", Salesman);
        mapPram.put("CheckUser", CheckUser);
        if (MulCheckStatus.size() > 0) {
            //全部的时候传
            mapPram.put("MulCheckStatus", MulCheckStatus);
        } else {
            //非全部传
            mapPram.put("CheckStatus", CheckStatus);
        }
        mapPram.put("CheckStartTime", CheckStartDate);
        mapPram.put("CheckEndTime", CheckEndDate);
        mapPram.put("BeginContractDate", BeginContractDate);
        mapPram.put("EndContractDate", EndContractDate);
        mapPram.put("CheckDays", CheckDays);
        mapPram.put("ReturnSaleType", "");
        mapPram.put("PageIndex", pageNum);
        // The page size is fixed, so page n covers rows 20(n-1)+1 to 20n; for example, page 3 is
        // rows 41 to 60.
        mapPram.put("PageSize", 20);
        // The box text is read when the request is built, so whatever the box holds at that moment
        // filters both the list and the count.
        mapPram.put("MultSearchText", editSearchContent.getText().toString());
        Call<SaleCancelListVO> mCall = initApiPc(ErpApi.class)
                .queryBusinessDispatchCheckListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapPram)));
        requestEnqueue(true, mCall, new Callback<SaleCancelListVO>() {
            @Override
            public void onFailure(Call<SaleCancelListVO> call, Throwable e) {
                // Page 1 is never rolled back, but a failed load of page 3 sets pageNum back to 2,
                // so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                // unbind sets the view fields to null, and a reply can arrive after that, so the
                // spinners are stopped only when the field is still set.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleCancelListVO> call, Response<SaleCancelListVO> response) {
                // A reply counts as success only when it is HTTP-successful and its status is "1";
                // otherwise the server message is shown if there is a body, and the rows stay as
                // they were.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Clearing on page 1 makes a refresh replace the rows instead of
                        // duplicating them; a null content on page 1 empties the list.
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                        dateBeanList.addAll(response.body().getContent());
                    } else {
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                    }
                    saleCancelListAdapter.notifyDataSetChanged();
                    // A null or empty page turns load-more off; the next onRefresh turns it back
                    // on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // This follows the accumulated list, not the last page, so a load-more that fails
                // while rows exist keeps the list visible.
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
     * Sends the same filter map to the count endpoint and writes TotalCount into tvCost. It is
     * called only from onRefresh, so the total reflects the filters at the last refresh, and on
     * failure the previous text stays.
     */
    private void initDataCount() {
        Map<String, Object> mapPram = new HashMap<>();
        mapPram.put("PackagePointIds", PackagePointIds);
        mapPram.put("WarehouseIds", WarehouseIds);
        mapPram.put("AssCompanyId", AssCompanyId);
        mapPram.put("Salesman", Salesman);
        mapPram.put("CheckUser", CheckUser);
        if (MulCheckStatus.size() > 0) {
            //全部的时候传
            mapPram.put("MulCheckStatus", MulCheckStatus);
        } else {
            //非全部传
            mapPram.put("CheckStatus", CheckStatus);
        }
        mapPram.put("CheckStartTime", CheckStartDate);
        mapPram.put("CheckEndTime", CheckEndDate);
        mapPram.put("BeginContractDate", BeginContractDate);
        mapPram.put("EndContractDate", EndContractDate);
        mapPram.put("CheckDays", CheckDays);
        mapPram.put("ReturnSaleType", "");
        mapPram.put("PageIndex", pageNum);
        mapPram.put("PageSize", 20);
        mapPram.put("MultSearchText", editSearchContent.getText().toString());
        Call<WarehousePositionPartListCountVO> mCall = initApiPc(ErpApi.class)
                .queryBusinessDispatchCheckListByConditionCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapPram)));

        requestEnqueue(true, mCall, new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                // TextUtils.equals returns false for a null status instead of throwing.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable e) {

            }
        });
    }

    /**
     * Seeds the default status set, sets up the list, the item clicks, the loading listener and
     * the search-box listeners, and triggers the first load.
     */
    private void initUI() {
        //全部
        MulCheckStatus.add("D118001");
        MulCheckStatus.add("D118004");
        titleNameText.setText("销售撤单审核");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        saleCancelListAdapter = new CheckSaleCancelListAdapter(this, dateBeanList,
                new CheckSaleCancelListAdapter.OnItemClick() {
                    @Override
                    public void onItemClick(int position) {
                        // Opens the detail screen with request code 101; onActivityResult reloads
                        // only when that screen returns RESULT_OK with a non-null Intent.
                        Intent intent = new Intent(CheckSaleCancelListActivity.this, CheckSaleCancelDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The item is passed whole to the detail screen, so
                        // SaleCancelListVO.ContentBean must stay Serializable.
                        bundle.putSerializable("bean", dateBeanList.get(position));
                        intent.putExtra("bundle", bundle);
                        startActivityForResult(intent, 101);
                    }
                });
        recyclerview.setAdapter(saleCancelListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more may have been turned off by an earlier empty page, so it is turned
                // back on before returning to page 1 and reloading both the rows and the count.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request; a failed load-more lowers it again, so the
                // next attempt asks for the same page.
                pageNum += 1;
                initData();
            }
        });
        // Called after setLoadingListener, so this first refresh reaches onRefresh and loads page
        // 1 with the count.
        recyclerview.refresh();
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search key, the company, salesman, checker and date filters are cleared,
                // while the status, warehouse, package-point and CheckDays values are kept;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AssCompanyId = 0;
                    Salesman = 0;
                    CheckUser = 0;
                    BeginContractDate = "";
                    EndContractDate = "";
                    CheckStartDate = "";
                    CheckEndDate = "";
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
                // The clear icon is visible only while the box holds text.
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
        // This runs after ButterKnife.bind in onCreate, so it replaces the listener the binding
        // put on this view; a tap clears the text and reloads.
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
        // On a filter result, the box is cleared and every filter field is overwritten from the
        // extras: a missing long becomes 0 and a missing string becomes null.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            AssCompanyId = data.getLongExtra("AssCompanyId", 0);
            Salesman = data.getLongExtra("Salesman", 0);
            CheckUser = data.getLongExtra("CheckUser", 0);
            CheckStatus = data.getStringExtra("CheckStatus");

            BeginContractDate = data.getStringExtra("BeginContractDate");
            EndContractDate = data.getStringExtra("EndContractDate");
            CheckStartDate = data.getStringExtra("CheckStartDate");
            CheckEndDate = data.getStringExtra("CheckEndDate");
            String WarehouseIdStr = data.getStringExtra("WarehouseIds");
            String packagePointIdStr = data.getStringExtra("PackagePointIds");
            // The list is cleared before parsing, so a null or empty JSON string leaves it empty
            // instead of keeping the old ids.
            WarehouseIds.clear();
            if (!TextUtils.isEmpty(WarehouseIdStr)) {
                Gson gson = new Gson();
                List<Long> warehouseIdsList = gson.fromJson(WarehouseIdStr, new TypeToken<List<Long>>() {
                }.getType());
                WarehouseIds.addAll(warehouseIdsList);
            }
            PackagePointIds.clear();
            if (!TextUtils.isEmpty(packagePointIdStr)) {
                Gson gson = new Gson();
                List<Long> packagePointIdsList = gson.fromJson(packagePointIdStr, new TypeToken<List<Long>>() {
                }.getType());
                PackagePointIds.addAll(packagePointIdsList);
            }
            // Once this is emptied, requests send the single CheckStatus from the filter screen;
            // nothing in this class seeds the default set again.
            MulCheckStatus.clear();
            recyclerview.refresh();
        } else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            recyclerview.refresh();
        }
    }

    /**
     * Tapping iv_empty reloads, and tapping iv_search opens the filter screen with request code
     * 100, whose result onActivityResult reads.
     */
    @OnClick({R.id.iv_del_search, R.id.iv_empty, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            case R.id.iv_search:
                Intent loadNeedInStockSearchIntent = new Intent(this,
                        CheckSaleCancelListSearchActivity.class);
                startActivityForResult(loadNeedInStockSearchIntent, 100);
                break;
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
        }
    }
}
