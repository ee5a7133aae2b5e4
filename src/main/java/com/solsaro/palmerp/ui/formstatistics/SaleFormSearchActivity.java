/*
 * Searches sale summaries by customer name, using the query type and date range passed in the
 * Intent. onCreate binds the views, initUI reads the extras and sets up the search bar, and
 * initRecycle builds the list with pull refresh and load more turned off. Pressing the query
 * button copies the typed text into searchContent and calls initData, which sends one request and
 * replaces the list with the results, or shows the empty image when there are none. Tapping a row
 * opens SaleFormClientDetailsActivity with that customer's id and name plus the same filters.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleChildAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.SaleAmountListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description : 销售内容搜索
 **/
public class SaleFormSearchActivity extends BaseActivity {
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
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private ErpApi warehouseApi;
    private String queryType;
    private String startDate;
    private String endDate;
    private String searchContent;

    private Intent intent;
    private SaleChildAdapter adapter;
    /**
     * Chooses refreshList over addList in initData; nothing in this class changes it, so each
     * search replaces the list.
     */
    private int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_form_search);
        // Binding comes first because initUI and initRecycle write to the bound views.
        ButterKnife.bind(this);
        initUI();
        initRecycle();
    }

    /**
     * Always asks for page 1 with up to 1000 rows, so a single call supplies the whole list.
     * searchContent holds the edit box text as it was when the query button was pressed, and it
     * may be "".
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyName", searchContent);
        map.put("QueryType", queryType);
        map.put("StartDate", startDate);
        map.put("EndDate", endDate);
        map.put("PageIndex", 1);
        map.put("PageSize", 1000);

        Call<SaleAmountListVO> orderListCall = warehouseApi.querySaleOrderAssSummaryByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, orderListCall, new Callback<SaleAmountListVO>() {
            @Override
            public void onResponse(Call<SaleAmountListVO> Call, Response<SaleAmountListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    List<SaleAmountListVO.ContentBean> content = response.body().getContent();
                    // Each row is given the current queryType, so the items the adapter holds
                    // carry it along.
                    for (int i = 0; i < content.size(); i++) {
                        content.get(i).setQueryType(queryType);
                    }
                    if (pageNum == 1) {
                        adapter.refreshList(content);
                    } else {
                        adapter.addList(content);
                    }

                    // Visibility is checked against the adapter's list after it has been updated,
                    // so an empty result hides the list and shows the empty image.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (response.body() != null) {
                    // A non-success response shows the server message when a body is present.
                    showToast(response.body().getMessage(), false);
                }

                // Both callbacks stop the refresh and load-more indicators; the null check covers
                // a callback that arrives after the view field has been cleared.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SaleAmountListVO> Call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new SaleChildAdapter(this);
        adapter.setOnItemClick(new SaleChildAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleAmountListVO.ContentBean vo) {
                // These extra keys, including their exact case, must match the ones
                // SaleFormClientDetailsActivity reads.
                Intent intent = new Intent(SaleFormSearchActivity.this, SaleFormClientDetailsActivity.class);
                intent.putExtra("queryType", queryType);
                intent.putExtra("AssCompanyId", vo.getAssCompanyId());
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("AsscompanyName", vo.getAssCompanyName());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
        // With both turned off, the list changes only when the query button is pressed.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        // The Intent supplies queryType, startDate and endDate; a missing extra leaves its field
        // null, and it is sent as null.
        intent = getIntent();
        queryType = intent.getStringExtra("queryType");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");

        btnText.setText("查询");
        ivScan.setVisibility(View.GONE);
        searchEdit.setHint("请输入客户名称");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text.
                if (s.toString().length() > 0) {
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @OnClick({R.id.backBtn, R.id.btnText, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnText:
                // The text is read at press time, so later edits have no effect until the button
                // is pressed again.
                searchContent = searchEdit.getText().toString();
                initData();
                break;
            case R.id.iv_clean:
                // Clearing only empties the box; the list keeps the last results until the next
                // query.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
