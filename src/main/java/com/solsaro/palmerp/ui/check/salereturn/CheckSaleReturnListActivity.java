/*
 * Shows the sale-return sheets waiting for checking, loaded from the ERP server with a set of
 * filters held in this activity's fields. initData builds the request from those fields plus the
 * search box text, refills dateBeanList in place and updates the adapter, the empty image and the
 * row count. The filters are changed by the keyboard search action, which clears them, and by the
 * result from CheckSaleReturnListSearchActivity (request 100). A RESULT_OK from
 * CheckSaleReturnDetailActivity (request 101) refreshes the list. Tapping a row opens that detail
 * screen with the tapped bean.
 */
package com.solsaro.palmerp.ui.check.salereturn;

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
import com.solsaro.palmerp.vo.CheckSaleReturnListVO;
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
 * 销售退货审核列表
 */
public class CheckSaleReturnListActivity extends BaseActivity {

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
     * The adapter is built with this same list object, so every reload clears and refills it in
     * place; assigning a new list here would leave the adapter showing the old rows.
     */
    private List<CheckSaleReturnListVO.ContentBean> dateBeanList = new ArrayList<>();//销售退货单列表

    //参数
    private long AssociatecompanyId;
    private long CreateUser;//制单员ID
    private long CheckUser;//审核员ID
    private String SheetNo;//单据
    /**
     * Both time bounds start as a wide range. onActivityResult puts these same values back when
     * the search screen returns an empty one, but the keyboard search sets them to empty strings.
     */
    private String StartTime = "1970-01-01 00:00:00";//制单开始时间
    private String EndTime = "2099-12-31 23:59:59";//制单结束时间
    private String CheckBeginDate;//审核开始时间
    private String CheckEndDate;//审核结束时间

    private CheckSaleReturnListAdapter checkSaleReturnListAdapter;

    /**
     * Starts true and becomes false after the first search-screen result; nothing shown sets it
     * back to true.
     */
    private boolean IsUnChecked = true;

    /**
     * Sent with every request and replaced by the search screen's CheckStatus extra, which is null
     * if that extra is absent.
     */
    private String CheckStatus = "D027001";
    private int CheckDays = 10000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_return_list);
        ButterKnife.bind(this);
        initBackBtn();

        initUI();
    }

    private void initUI() {
        titleNameText.setText("销售退货审核");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off, so onLoadMore stays empty and each refresh fetches the whole list in
        // one request.
        recyclerview.setLoadingMoreEnabled(false);
        checkSaleReturnListAdapter = new CheckSaleReturnListAdapter(this, dateBeanList, new CheckSaleReturnListAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(CheckSaleReturnListActivity.this, CheckSaleReturnDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", dateBeanList.get(position));
                intent.putExtra("bundle", bundle);
                // Request code 101 selects the branch in onActivityResult that refreshes the list
                // when the detail screen returns RESULT_OK with data.
                startActivityForResult(intent, 101);
            }
        });
        recyclerview.setAdapter(checkSaleReturnListAdapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The only place initData runs, so every reload of the list passes through this
                // callback.
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clears every filter field so that only the box text, sent as MultSearchText,
                // narrows the query; CheckStatus, CheckDays and IsUnChecked keep their current
                // values. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AssociatecompanyId = 0;
                    CreateUser = 0;
                    CheckUser = 0;
                    SheetNo = "";
                    StartTime = "";
                    EndTime = "";
                    CheckBeginDate = "";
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
                // The delete icon is visible only while the box holds text.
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
                // Setting empty text also fires onTextChanged, which hides the delete icon.
                editSearchContent.setText("");
                recyclerview.refresh();
            }
        });
    }

    /**
     * Every field is sent even when null: SheetNo, CheckBeginDate and CheckEndDate have no initial
     * value, so they stay null until a keyboard search or a search-screen result sets them.
     */
    private void initData() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("AssociatecompanyId", AssociatecompanyId);
        parameters.put("CreateUser", CreateUser);
        parameters.put("IsUnChecked", IsUnChecked);
        parameters.put("CheckUser", CheckUser);
        parameters.put("SheetNo", SheetNo);
        parameters.put("StartTime", StartTime);
        parameters.put("EndTime", EndTime);
        parameters.put("CheckDays", CheckDays);
        parameters.put("CheckStatus", CheckStatus);
        parameters.put("CheckBeginDate", CheckBeginDate);
        parameters.put("CheckEndDate", CheckEndDate);
        parameters.put("MultSearchText", editSearchContent.getText().toString());
        requestEnqueue(true, initApiPc(ErpApi.class).getCheaperCheckSaleReturnHead(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(parameters))), new Callback<CheckSaleReturnListVO>() {
            @Override
            public void onResponse(Call<CheckSaleReturnListVO> call, Response<CheckSaleReturnListVO> response) {
                // Rows are replaced only when response.isSuccessful() holds and the body status is "1"; null
                // content clears the list. On any other response the server message is toasted, if
                // there is a body, and the old rows stay.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        dateBeanList.clear();
                        dateBeanList.addAll(response.body().getContent());
                    } else {
                        dateBeanList.clear();
                    }
                    checkSaleReturnListAdapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Visibility follows the list size on every path, so after a rejected response the
                // previous rows remain visible.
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
                // Shows the row count, e.g. three sheets returned gives "3".
                tvCost.setText(String.valueOf(dateBeanList.size()));
            }

            @Override
            public void onFailure(Call<CheckSaleReturnListVO> call, Throwable t) {
                // A failed call leaves the rows, visibility and count as they were.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.iv_del_search, R.id.iv_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                editSearchContent.setText("");
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // Request code 100 is matched in onActivityResult to read the chosen filters.
                startActivityForResult(new Intent(this, CheckSaleReturnListSearchActivity.class), 100);
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the box so MultSearchText is empty, then copies every filter extra; missing long
        // extras become 0 and missing strings null. Empty times fall back to the defaults, e.g. an
        // empty StartTime becomes "1970-01-01 00:00:00". CheckDays is not touched.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            editSearchContent.setText("");
            ivDelSearch.setVisibility(View.GONE);
            AssociatecompanyId = data.getLongExtra("AssociatecompanyId", 0);
            CreateUser = data.getLongExtra("CreateUser", 0);
            CheckUser = data.getLongExtra("CheckUser", 0);
            SheetNo = data.getStringExtra("SheetNo");
            StartTime = data.getStringExtra("StartTime");
            EndTime = data.getStringExtra("EndTime");
            CheckStatus = data.getStringExtra("CheckStatus");
            CheckBeginDate = data.getStringExtra("CheckBeginDate");
            CheckEndDate = data.getStringExtra("CheckEndDate");
            IsUnChecked = false;
            if (TextUtils.isEmpty(StartTime)) {
                StartTime = "1970-01-01 00:00:00";
            }
            if (TextUtils.isEmpty(EndTime)) {
                EndTime = "2099-12-31 23:59:59";
            }
            recyclerview.refresh();
        } else if (resultCode == RESULT_OK && requestCode == 101 && null != data) {
            recyclerview.refresh();
        }
    }
}
