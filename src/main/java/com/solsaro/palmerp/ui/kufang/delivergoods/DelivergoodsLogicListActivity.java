/*
 * Shows a paged, searchable list of logistics entries loaded from the server and hands the tapped
 * entry back to the caller as an activity result. initUI reads the intent extras, sets up the
 * XRecyclerView and the search box, and both pull-to-refresh/load-more and each text change set
 * pageNum and call initByPartData. initByPartData builds the request map from the shared fields
 * and enqueues the call. A request counter lets only the newest request's callback touch the list
 * and the page index, so quick typing or scrolling cannot mix stale pages into the result.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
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
import com.solsaro.palmerp.adapter.WuLiuListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SpotgoodsCustomListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;

import retrofit2.Callback;
import callback.OnItemClickListener;

import retrofit2.Call;
import retrofit2.Response;

public class DelivergoodsLogicListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    private int mchId;
    private ErpApi warehouseApi;
    /**
     * Rows shown by the adapter: a page-1 reply replaces them, a later page appends, and every
     * text change empties them at once before the new request.
     */
    private List<SpotgoodsCustomListVO.ContentBean> logicList = new ArrayList<>();
    private WuLiuListAdapter wuLiuListAdapter;
    /**
     * One-based page index sent as PageIndex; onLoadMore raises it before the request, and a
     * failed or empty page lowers it again so the next load-more asks for the same page.
     */
    private int pageNum = 1;
    private String searchText = "";
    /**
     * Raised once per request and captured by its callback; a reply whose captured id no longer
     * matches is dropped, e.g. typing "ab" sends requests 1 and 2, and a late reply to 1 changes
     * nothing.
     */
    private int requestSeq = 0;
    /**
     * Defaults to 2, a value that matches neither branch in initByPartData, so without a
     * SourceType extra no source filter is sent.
     */
    private int IsOnlineOrder = 2;
    /**
     * When non-empty, this extra takes precedence over IsOnlineOrder in choosing the SourceType
     * sent.
     */
    private String SourceType;
    private boolean IsUsed;
    private boolean IsSupportTracking;
    private int ParentMerchantId;
    private boolean isChangeSettlementType = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivergoods_logic_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    /**
     * Builds one page request from the current search text, pageNum and the intent-derived
     * filters, then updates logicList and pageNum in the callback.
     */
    private void initByPartData() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("MerchantId", mchId);
        requestMap.put("SearchText", searchText);
        requestMap.put("IsUsed", IsUsed);
        requestMap.put("IsSupportTracking", IsSupportTracking);
        if (!TextUtils.isEmpty(SourceType)) {
            // The two codes D085006 and D085011 are both sent as D085001; any other non-empty code
            // passes through unchanged.
            if (TextUtils.equals(SourceType, "D085006") || TextUtils.equals(SourceType, "D085011")) {
                requestMap.put("SourceType", "D085001");
            } else {
                requestMap.put("SourceType", SourceType);
            }
        } else {
            // With no SourceType, 0 sends D085002 plus IsSelfSupport ("0" when
            // isChangeSettlementType is set, else an empty string), 1 sends D085001, and any other
            // value sends neither key.
            if (IsOnlineOrder == 0) {
                requestMap.put("SourceType", "D085002");
                if (isChangeSettlementType) {
                    requestMap.put("IsSelfSupport", "0");
                } else {
                    requestMap.put("IsSelfSupport", "");
                }
            } else if (IsOnlineOrder == 1){
                requestMap.put("SourceType", "D085001");
            }
        }
        requestMap.put("PageIndex", pageNum);
        // Fixed page size of 20, so page n covers rows 20*(n-1)+1 to 20*n.
        requestMap.put("PageSize", 20);
        requestMap.put("ParentMerchantId", ParentMerchantId);
        // Taken before enqueueing so each callback compares against the value that was current
        // when its own request was sent.
        final int requestId = ++requestSeq;
        requestEnqueue(false, warehouseApi.getLogisticsList(RequestBodyBuilder.toRequestBody(requestMap)),
                new Callback<SpotgoodsCustomListVO>() {
                    @Override
                    public void onFailure(Call<SpotgoodsCustomListVO> call, Throwable t) {
                        if (requestId != requestSeq) {
                            return;
                        }
                        // Undoes the increment from onLoadMore after a failed page, but never
                        // drops below 1.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        // Guarded because the generated unbinder sets this field to null, and the
                        // reply can arrive after that.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(Call<SpotgoodsCustomListVO> call,
                        Response<SpotgoodsCustomListVO> response) {
                        if (requestId != requestSeq) {
                            return;
                        }
                        // Only a successful response with status "1" changes the rows; any other
                        // reply still reaches the spinner reset below.
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                if (pageNum == 1) {
                                    logicList.clear();
                                }
                                if (response.body().getContent() != null) {
                                    logicList.addAll(response.body().getContent());
                                }
                                wuLiuListAdapter.notifyDataSetChanged();
                                //没有数据，退还页数
                                if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                    // Worked case: if page 3 comes back empty, pageNum returns to
                                    // 2 and the next load-more asks for 3 again; an empty page 1
                                    // leaves pageNum at 0, so the next load-more asks for page 1.
                                    pageNum -= 1;
                                }
                            }
                        }
                        // Both completion calls run for every reply, so whichever spinner (refresh
                        // or load-more) started the request is stopped.
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Reads the filters first and creates warehouseApi before recyclerview.refresh(), because the
     * first load goes through initByPartData and needs both.
     */
    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        IsOnlineOrder = getIntent().getIntExtra("IsOnlineOrder", 2);
        SourceType = getIntent().getStringExtra("SourceType");
        mchId = getIntent().getIntExtra("mchId", 0);
        isChangeSettlementType = getIntent().getBooleanExtra("isChangeSettlementType", false);
        IsUsed = getIntent().getBooleanExtra("IsUsed",false);
        IsSupportTracking = getIntent().getBooleanExtra("IsSupportTracking",false);
        warehouseApi = initApi(ErpApi.class);
        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入物流公司名称");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The click position indexes logicList, and the chosen entry's fields become extras on the
        // RESULT_OK intent for the caller.
        wuLiuListAdapter = new WuLiuListAdapter(logicList, this, new OnItemClickListener() {
            @Override
            public void onitemclick(int pos) {
                Intent intent = new Intent();
                intent.putExtra("name", logicList.get(pos).getName());
                intent.putExtra("id", logicList.get(pos).getId());
                intent.putExtra("DefaultSettlementType", logicList.get(pos).getDefaultSettlementType());
                intent.putExtra("logisticsCompanyName", logicList.get(pos).getLogisticsCompanyName());
                intent.putExtra("Contact", logicList.get(pos).getContact());
                intent.putExtra("Phone", logicList.get(pos).getPhone());
                setResult(Activity.RESULT_OK, intent);
                // Hides the keyboard that was opened for the search box before the activity
                // closes.
                InputUtil.hideSoftKeyboard();
                DelivergoodsLogicListActivity.this.finish();
            }
        });
        recyclerview.setAdapter(wuLiuListAdapter);
        // Refresh restarts at page 1; load-more advances one page. Both go through initByPartData,
        // which corrects pageNum on an empty or failed reply.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initByPartData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initByPartData();
            }
        });
        // Starts the first load through the loading listener, so the listener has to be set before
        // this call.
        recyclerview.refresh();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs on every keystroke: it resets to page 1, empties the shown rows at once and
            // sends a new request, and the request counter discards replies to earlier keystrokes.
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchText = charSequence.toString();
                pageNum = 1;
                logicList.clear();
                wuLiuListAdapter.notifyDataSetChanged();
                initByPartData();

                if (!TextUtils.isEmpty(charSequence)) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable editable) {

            }
        });

        // Setting empty text fires onTextChanged, which reloads the unfiltered first page and
        // hides this button again.
        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });

        // Focuses the search box and asks for the soft keyboard, so the user can start typing
        // right away.
        searchEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

}
