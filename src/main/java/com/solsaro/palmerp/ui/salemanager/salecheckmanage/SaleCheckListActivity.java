/*
 * Shows a paged list of sale approval entries from getCheaperSaleCheckHeads, 20 per page. The
 * filter lives in fields that initData reads on every fetch. A keyboard search resets them to
 * quick-search defaults with queryType "0", while the filter screen (request 100) sets queryType
 * "1" and its own values. Refresh sets pageNum to 1, so the list is replaced; load-more raises
 * pageNum, so results are appended. Tapping an entry opens SaleCheckDetailsActivity (request 101),
 * and an OK result from it reloads page 1.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.solsaro.palmerp.adapter.SaleCheckAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpeedySaleCheckListBean;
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

public class SaleCheckListActivity extends BaseActivity {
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
     * This value is overwritten from the search box at the start of every initData call.
     */
    private String searchText = "";
    /**
     * "0" means quick search with default filters and "1" means the filter-screen search; the text
     * watcher only reacts in "0".
     */
    private String queryType = "0";
    /**
     * The default CheckStatus for quick search; the filter screen replaces it, possibly with null
     * if it returns no value.
     */
    private String contractStatus = "D027001";
    private int assCompanyId, checkUser;
    /**
     * Both start as null and stay null in requests until a keyboard search sets "" or the filter
     * screen sets its values.
     */
    private String checkTimeStart, checkTimeEnd;
    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SpeedySaleCheckListBean.ContentBean> list = new ArrayList<>();
    private SaleCheckAdapter adapter;
    /**
     * A 1-based page index. Page 1 clears the list before adding; any higher page appends.
     */
    private int pageNum = 1;
    /**
     * Holds the BusinessId of the entry tapped last.
     */
    private long selectBussinessId;
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_check_list);
        ButterKnife.bind(this);
        initBackBtn();
        ininUI();
    }


    private void ininUI() {
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("销售审批");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleCheckAdapter(this, list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // With page 1, onResponse clears the old rows and updates the count before adding
                // new ones.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so the second load asks for PageIndex 2 and appends
                // its rows.
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isShow = false;
                // Only the IME search action is handled and consumed; for other actions it returns
                // false, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyboard search discards any filter set on the search screen and goes back
                    // to the quick-search defaults.
                    queryType = "0";
                    contractStatus = "D027001";
                    assCompanyId = 0;
                    checkUser = 0;
                    checkTimeStart = "";
                    checkTimeEnd = "";
                    searchText = editSearchContent.getText().toString().trim();
                    recyclerview.refresh();
                    isShow = true;
                }
                return isShow;
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly when the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else {
                    ivDelSearch.setVisibility(View.GONE);
                    // Only in quick-search mode. onActivityResult switches to "1" before it clears
                    // the box, so that clear does not run this call.
                    if (queryType.equals("0")) {
                        recyclerview.refresh();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClick(new SaleCheckAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleCheckListBean.ContentBean item) {
                // The tapped entry's BusinessId is stored before the details screen opens.
                selectBussinessId = item.getBusinessId();
                Intent intent = new Intent(SaleCheckListActivity.this, SaleCheckDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The whole ContentBean is sent as a Serializable under "bean", inside a Bundle
                // that travels as the "bundle" extra.
                bundle.putSerializable("bean", item);
                intent.putExtra("bundle", bundle);
                // Request code 101 matches the reload branch in onActivityResult.
                startActivityForResult(intent, 101);
            }
        });
    }

    private void initData() {
        // Read fresh on every fetch, so any text in the box counts, even in filter mode.
        searchText = editSearchContent.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("QueryType", queryType);
        params.put("SeachText", searchText);
        params.put("CheckStatus", contractStatus);
        params.put("AssCompanyId", assCompanyId);
        params.put("CheckUser", checkUser);
        params.put("CheckTimeStart", checkTimeStart);
        params.put("CheckTimeEnd", checkTimeEnd);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        final int page = pageNum;
        Call<SpeedySaleCheckListBean> apiCall = warehouseApi.getCheaperCheckSaleHeadByCondition(RequestBodyBuilder.toRequestBody(params));
        requestEnqueue(true, apiCall, new Callback<SpeedySaleCheckListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleCheckListBean> call, Response<SpeedySaleCheckListBean> response) {
                if (response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null && (page == 1 || pageNum != 1)) {
                        // The first page sets the total count shown in tvCost and drops the old
                        // rows; a null content leaves both unchanged.
                        if (page == 1) {
                            tvCost.setText(String.valueOf(response.body().getOrderCount()));
                            list.clear();
                        }
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // With an error status the current rows are kept, the server message is
                    // shown, and a failed load-more gives back its page number.
                    showToast(response.body().getMessage(), false);
                    if (page > 1 && pageNum == page) {
                        pageNum--;
                    }
                }
                // Runs after both the success and error branches, so the empty image reflects the
                // list as it now stands.
                if (list.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Runs on every response, whatever its status, just as onFailure does below.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleCheckListBean> call, Throwable throwable) {
                // On failure the list stays as it is; a failed load-more gives back its raised
                // page number.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100：搜索页返回筛选条件；101：详情页审批后刷新列表
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // queryType becomes "1" before setText("") below, so the text watcher's queryType "0"
            // check fails and no second reload is started.
            queryType = "1";
            contractStatus = "";
            assCompanyId = 0;
            checkUser = 0;
            checkTimeStart = "";
            checkTimeEnd = "";
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            searchText = "";
            // Missing extras give null for the strings and 0 for the ints, and these values are
            // sent as they are.
            contractStatus = data.getStringExtra("contractStatus");
            assCompanyId = data.getIntExtra("assCompanyId", 0);
            // The search screen returns the user under the "checkMan" key.
            checkUser = data.getIntExtra("checkMan", 0);
            checkTimeStart = data.getStringExtra("checkStartTime");
            checkTimeEnd = data.getStringExtra("checkEndTime");
            // A new filter always starts again from page 1, which replaces the list.
            pageNum = 1;
            initData();
        } else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            pageNum = 1;
            initData();
        }
    }

    @OnClick({R.id.iv_del_search, R.id.iv_empty, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                // Clearing the text also fires the text watcher, which in quick-search mode calls
                // recyclerview.refresh().
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_empty:
                // The empty image doubles as a retry target.
                recyclerview.refresh();
                break;
            case R.id.iv_search:
                Intent intentSearch = new Intent(this, SaleCheckSearchActivity.class);
                // Request code 100 matches the filter branch in onActivityResult.
                startActivityForResult(intentSearch, 100);
                break;
        }
    }
}
