/*
 * Shows a paged, pull-to-refresh list of records from getAllotByCondition, with a text box and a
 * separate search screen for filters. Filter values live in fields, and each request rebuilds its
 * parameter map from them, so a new search starts by changing the filters and calling
 * recyclerview.refresh(). A refresh resets to page 1 and sends both the page request and a
 * total-count request; load-more only moves to the next page. Results go into dateBeanList, which
 * the list adapter shares. Tapping a row opens the detail screen, and an OK result from it
 * triggers another refresh.
 */
package com.solsaro.palmerp.ui.check.allot;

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
import com.solsaro.palmerp.vo.CheckAllotCancelListVO;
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

public class CheckAllotCancelListActivity extends BaseActivity {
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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * One-based page sent as PageIndex. onRefresh resets it to 1, onLoadMore adds one, and a
     * failed request moves it back down but never below 1.
     */
    private int pageNum = 1;
    private CheckAllotCancelListAdapter checkAllotCancelListAdapter;
    /**
     * Shared by reference with the list adapter. It is cleared only when a successful answer for
     * page 1 arrives, and later pages are appended to it.
     */
    private List<CheckAllotCancelListVO.ContentBean> dateBeanList = new ArrayList<>();
    /**
     * Filter state sent with every request. The search screen's result overwrites all of these
     * except CheckDay, and the keyboard search action resets all except CheckStatus and CheckDay
     * to zero or empty.
     */
    private long CheckDay = 1 * 10000;
    private long InMchId;
    private long UpdateUser;
    private long CheckUser;
    private String CheckStatus = "D118001";
    private String AllotStartTime = "";
    private String AllotEndTime = "";
    private String AllotContractNo;

    /**
     * Builds a request for one page of 20 rows at index pageNum from the current filters plus the
     * text box, then merges the answer into dateBeanList.
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("CheckDay", CheckDay);
        params.put("InMchId", InMchId);
        params.put("UpdateUser", UpdateUser);
        params.put("CheckUser", CheckUser);
        params.put("CheckStatus", CheckStatus);
        params.put("CheckStartTime", AllotStartTime);
        params.put("CheckEndTime", AllotEndTime);
        params.put("AllotContractNo", AllotContractNo);
        params.put("PageIndex", pageNum);
        params.put("PageSize", 20);
        // The text is read when the request is sent, so whatever is in the box at that moment also
        // applies to load-more pages.
        params.put("MultSearchText", editSearchContent.getText().toString());

        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getAllotByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<CheckAllotCancelListVO>() {
            @Override
            public void onFailure(Call<CheckAllotCancelListVO> call, Throwable t) {
                // Example: load-more asked for page 3 and failed, so pageNum falls back to 2 and
                // the next load-more asks for page 3 again. A failed page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                if (recyclerview != null) {
                    // Both completion calls run because this callback cannot tell whether refresh
                    // or load-more started the request; this ends whichever spinner is showing.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<CheckAllotCancelListVO> call, Response<CheckAllotCancelListVO> response) {
                // response.body() is dereferenced without a null check on success; the else branch
                // falls back to the HTTP message when there is no body.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Page 1 replaces the list and later pages append to it. A null content on
                        // page 1 still clears the list, so old rows do not stay under new filters.
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                        dateBeanList.addAll(response.body().getContent());
                    } else {
                        if (pageNum == 1) {
                            dateBeanList.clear();
                        }
                    }
                    checkAllotCancelListAdapter.notifyDataSetChanged();
                    // An empty or missing page turns load-more off to end paging; only onRefresh
                    // turns it back on.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                } else {
                    showToast(response.body() != null ? response.body().getMessage() : response.message(), false);
                }
                // The empty-state image depends on the whole list, not this page, and this check
                // also runs after an error answer, so a failed refresh keeps the earlier rows on
                // screen.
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
     * Asks getAllotByConditionCount with the same filters and text but no page index, and writes
     * the total into tvCost. It runs only from onRefresh, so the total is not fetched again while
     * paging.
     */
    private void initDataCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("CheckDay", CheckDay);
        params.put("InMchId", InMchId);
        params.put("UpdateUser", UpdateUser);
        params.put("CheckUser", CheckUser);
        params.put("CheckStatus", CheckStatus);
        params.put("CheckStartTime", AllotStartTime);
        params.put("CheckEndTime", AllotEndTime);
        params.put("AllotContractNo", AllotContractNo);
        params.put("PageSize", 100);
        params.put("MultSearchText", editSearchContent.getText().toString());

        ErpApi api = initApiPc(ErpApi.class);
        requestEnqueue(true, api.getAllotByConditionCount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                // TextUtils.equals accepts a null status. A failed call or a null content leaves
                // tvCost showing its last value.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        tvCost.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    }
                }
            }
        });
    }

    private void initUI() {
        titleNameText.setText("调拨取消确认审核");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Type 0 opens the detail screen for that row with request code 101, passing the row
        // object serialized under "bean" inside the "bundle" extra. Type 1 flips the row's expend
        // flag and redraws the list. Other type values are ignored.
        checkAllotCancelListAdapter = new CheckAllotCancelListAdapter(this, dateBeanList, new CheckAllotCancelListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, int type) {
                if (type == 0) {
                    Intent intent = new Intent(CheckAllotCancelListActivity.this, CheckAllotCancelDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", dateBeanList.get(position));//序列化
                    intent.putExtra("bundle", bundle);//发送数据
                    startActivityForResult(intent, 101);
                } else if (type == 1) {
                    dateBeanList.get(position).setExpend(!dateBeanList.get(position).isExpend());
                    checkAllotCancelListAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(checkAllotCancelListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on here because an empty page turns it off. Resetting
                // pageNum to 1 makes initData replace the list instead of appending.
                recyclerview.setLoadingMoreEnabled(true);
                pageNum = 1;
                initData();
                initDataCount();
            }

            @Override
            public void onLoadMore() {
                // The page number is bumped before the request and is rolled back if the
                // request fails.
                pageNum += 1;
                initData();
            }
        });
        //开始进到内存后自动刷新
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action drops the filters from the search screen, keeping
                // CheckStatus and CheckDay, so the text is matched alone. Returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InMchId = 0;
                    UpdateUser = 0;
                    CheckUser = 0;
                    AllotStartTime = "";
                    AllotEndTime = "";
                    AllotContractNo = "";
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
                // Shows the clear icon only while the box has text. setText("") also fires this,
                // so clearing the box anywhere hides the icon as well.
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
                // Clears the text and then refreshes, so the query runs again without a text term
                // and keeps any other filters.
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the search screen. Its extras replace every filter, and the text box
        // is cleared so only those filters apply. Missing long extras fall back to 0 and missing
        // string extras become null, which go into the request unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            InMchId = data.getLongExtra("InMchId", 0);
            UpdateUser = data.getLongExtra("UpdateUser", 0);
            CheckUser = data.getLongExtra("CheckUser", 0);
            CheckStatus = data.getStringExtra("CheckStatus");
            AllotStartTime = data.getStringExtra("AllotStartTime");
            AllotEndTime = data.getStringExtra("AllotEndTime");
            AllotContractNo = data.getStringExtra("AllotContractNo");
            recyclerview.refresh();
        } else if (resultCode == RESULT_OK && requestCode == 101 && data != null) {
            recyclerview.refresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is content view, then binding, then initUI, because initUI reads the bound
        // fields and its refresh call starts the first load.
        setContentView(R.layout.activity_check_allot_cancel_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * iv_search opens the filter screen with code 100, whose result onActivityResult handles.
     * Tapping iv_empty retries the load from the empty-state image.
     */
    @OnClick({R.id.iv_search, R.id.iv_del_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivityForResult(new Intent(this, CheckAllotCancelListSearchActivity.class), 100);
                break;
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }
}
