/*
 * Shows a searchable, paged list of logistics entries and returns the one the user taps to the
 * calling screen as an activity result. initUI reads the caller's intent extras, then wires the
 * list adapter, the refresh and load-more listener and the search box, and starts a first refresh.
 * Every load goes through initByPartData, which posts the current searchText and pageNum and
 * merges the reply into logicList, the list the adapter displays. pageNum, searchText and
 * logisticsListCall are shared by the listeners and the network callbacks, so any new search must
 * reset pageNum to 1 before it loads, as the text watcher does.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.LogisticsWithTransportListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import callback.OnItemClickListener;

import app.permission.InputUtil;

import retrofit2.Call;

import retrofit2.Response;

public class DelivergoodsLogicListTransportActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Shared by reference with the adapter; it is changed only in this class, and each change is
     * followed by notifyDataSetChanged so the rows match its contents.
     */
    private List<LogisticsWithTransportListVO.Content> logicList = new ArrayList<>();
    private DelivergoodsLogisticListTransportAdapter wuLiuListAdapter;
    private ErpApi warehouseApi;

    /**
     * 1-based page index sent as PageIndex. It is raised before a load-more and taken back when
     * that page fails or comes back empty.
     */
    private int pageNum = 1;
    private String searchText = "";
    /**
     * Holds only the latest request. Each load overwrites it, so the text watcher can cancel just
     * the most recent pending call.
     */
    private Call<LogisticsWithTransportListVO> logisticsListCall;
    /**
     * Sent as WithOnline, and defaults to 1 when the caller passes no extra.
     */
    private int IsOnlineOrder = 1;
    private int ParentMerchantId;
    private int MerchantId;
    private int mchId;
    private String SourceType;
    private boolean isChangeSettlementType;//是否切换过结算方式

    private boolean IsUsed;
    private boolean IsSupportTracking;//是否支持轨迹

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_logic_list_transport);
        // Views must be bound before initUI, which uses them at once, and binding needs the layout
        // set on the line above.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {

        // Each extra falls back to a default when absent: 0 for the ids, 1 for IsOnlineOrder,
        // false for the flags and null for SourceType.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        IsOnlineOrder = getIntent().getIntExtra("IsOnlineOrder", 1);
        SourceType = getIntent().getStringExtra("SourceType");
        mchId = getIntent().getIntExtra("mchId", 0);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        IsUsed = getIntent().getBooleanExtra("IsUsed", false);
        IsSupportTracking = getIntent().getBooleanExtra("IsSupportTracking", false);
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入物流公司名称");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // On a tap the entry's fields go back as extras and the screen closes. The display name
        // joins the logistics and transport names: logistics "A" with transport "B" gives "A[B]",
        // and "A" alone gives "A". An empty logistics name gives "" even when a transport name
        // exists.
        wuLiuListAdapter = new DelivergoodsLogisticListTransportAdapter(logicList, this,
                new OnItemClickListener() {
                    @Override
                    public void onitemclick(int position) {
                        Intent intent = new Intent();
                        String name = "";
                        if (!TextUtils.isEmpty(logicList.get(position).getLogisticsName())) {
                            name += logicList.get(position).getLogisticsName();
                            if (!TextUtils.isEmpty(logicList.get(position).getTransportName())) {
                                name += ("[" + logicList.get(position).getTransportName() + "]");
                            }
                        }
                        intent.putExtra("name", name);
                        // The id is cast to int here, so the caller has to read it as an int
                        // extra.
                        intent.putExtra("id", (int) logicList.get(position).getId());
                        intent.putExtra("TransportType", logicList.get(position).getTransportType());
                        intent.putExtra("Contact", logicList.get(position).getContact());
                        intent.putExtra("Phone", logicList.get(position).getPhone());
                        intent.putExtra("logisticsCompanyName", logicList.get(position).getLogisticsCompanyName());
                        setResult(RESULT_OK, intent);//返回页面的值
                        InputUtil.hideSoftKeyboard();
                        finish();
                    }
                });
        recyclerview.setAdapter(wuLiuListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and onResponse clears the list when pageNum
                // is 1, so the old rows are replaced rather than added to.
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request, and onFailure and onResponse lower it
                // again if this page does not load.
                pageNum++;
                initByPartData();
            }
        });
        // Triggers the refresh listener above, so the first page loads as soon as the screen
        // opens, with an empty search.
        recyclerview.refresh();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search: it goes back to page 1, shows an emptied
                // list at once and then sends a new request.
                searchText = s.toString();
                pageNum = 1;
                logicList.clear();
                wuLiuListAdapter.notifyDataSetChanged();
                // The pending call is cancelled, so a slow reply for older text or a pending
                // load-more does not land after the newer search.
                if (logisticsListCall != null) {
                    logisticsListCall.cancel();
                }
                initByPartData();
                if (!TextUtils.isEmpty(s)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which reloads the list with an empty
                // search and hides this icon as well.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is requested only when the service is
        // present.
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void initByPartData() {

        // Builds one page request from the shared fields. MerchantId comes from the mchId extra,
        // PageSize is fixed at 20 and PageIndex is the current pageNum.
        Map<String, Object> requestDataMap = new HashMap<>();
        requestDataMap.put("ParentMerchantId", ParentMerchantId);
        requestDataMap.put("MerchantId", mchId);
        requestDataMap.put("SearchText", searchText);// 模糊查询物流公司
        requestDataMap.put("QueryType", 1);
        requestDataMap.put("WithOnline", IsOnlineOrder);
        requestDataMap.put("PageIndex", pageNum);
        requestDataMap.put("PageSize", 20);
        // The new call replaces logisticsListCall before it is enqueued, so a later text change
        // cancels this request.
        logisticsListCall = initApiPc(ErpApi.class).getLogisticsByTextSearchWithTransport(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestDataMap)));
        requestEnqueue(false, logisticsListCall, new Callback<LogisticsWithTransportListVO>() {
            @Override
            public void onFailure(Call<LogisticsWithTransportListVO> call, Throwable t) {
                // A failed load-more gives its page back. For example, pageNum 3 drops to 2, so
                // the next load-more asks for page 3 again. Page 1 is not lowered here.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    // Both indicators are stopped because this callback serves refresh and
                    // load-more alike. The field is checked for null before use.
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<LogisticsWithTransportListVO> call, Response<LogisticsWithTransportListVO> response) {

                // Only status "1" counts as success. On any other status the list is left
                // unchanged, a failed later page is taken back from pageNum, and the refresh and
                // load-more indicators are stopped.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the list, whether it came from a refresh or a new search;
                    // later pages are added to the end.
                    if (pageNum == 1) {
                        logicList.clear();
                    }
                    if (response.body().getContent() != null) {
                        //正常返回，刷新数据
                        logicList.addAll(response.body().getContent());
                    }
                    wuLiuListAdapter.notifyDataSetChanged();
                    // A missing or empty page undoes the increment, so an empty page 4 leaves
                    // pageNum at 3. On page 1 this leaves pageNum at 0 until the next load-more
                    // raises it to 1 again.
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        pageNum--;
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }
}
