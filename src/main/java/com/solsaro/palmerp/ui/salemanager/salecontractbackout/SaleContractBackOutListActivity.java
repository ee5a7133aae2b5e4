/*
 * Shows a paged list of sales-return contracts, in normal or quick-return mode according to the
 * "isSpeedBackOut" intent extra, filtered by status, search text and creator. onCreate binds the
 * views, registers on the event bus and calls ininUI, which copies intent extras into the filter
 * fields and wires the list, the search box and the adapter. Every filter change sets pageNum back
 * to 1 and calls initData, which posts all filter fields and the page as one request body. Its
 * callback replaces or appends adapter rows depending on pageNum, and turns load-more off once the
 * row count reaches the server's order count.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SaleContractBackOutListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleContractBackOutListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import event.BusProvider;
import retrofit2.Callback;
import app.config.AppConstants;
import event.ContractChangeEvent;
import retrofit2.Call;
import retrofit2.Response;

public class SaleContractBackOutListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_list_select_name)
    TextView tvListSelectName;
    @BindView(R.id.iv_is_unfold)
    ImageView ivIsUnfold;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    /**
     * One-based page index sent as PageIndex. Refresh and every filter change reset it to 1 and
     * load-more increments it. initData's callback reads it again to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private ErpApi warehouseApi;
    private SaleContractBackOutListAdapter adapter;
    private PopupWindow popupWindow;
    private int type;
    /**
     * Never assigned in this class, so the request always carries the int default of 0.
     */
    private int ParentMerchantId;
    /**
     * Filter fields are sent exactly as held: an empty string or 0 goes into the request as that
     * value, not as a missing key.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginSaleTime = "";
    private String endSaleTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String returnType = "";
    private String beginCheckTime = "";
    private String endCheckTime = "";
    private String assCompanyName = "";
    /**
     * Sent as IsFromHome. Every status choice in the popup, and the type 1 start-up path, force it
     * back to false.
     */
    private boolean IsFromHome = false;
    /**
     * Total reported with the first page. It is only updated when pageNum is 1, so later pages are
     * compared against the first page's total.
     */
    private int orderCount = 0;
    /**
     * Chooses the title, the ContractType sent, and the mode passed to the adapter and to every
     * screen opened from here.
     */
    private boolean isSpeedBackOut;    // 是否为 快捷退货

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_contract_backout);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy. Without that pairing the bus
        // would keep delivering ContractChangeEvent to a destroyed activity.
        BusProvider.getBus().register(this);
        ininUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
    }

    private void ininUI() {
        warehouseApi = initApi(ErpApi.class);
        // A type of 1 means the caller preset a status filter. Any other value, including a
        // missing extra, takes the creator-filter branch below.
        type = getIntent().getIntExtra("type", 0);
        isSpeedBackOut = getIntent().getBooleanExtra("isSpeedBackOut", false);
        if (isSpeedBackOut) {
            titleNameText.setText("快捷销售退货");
        } else {
            titleNameText.setText("销售退货");
        }
        // In shared-warehouse mode the add button is hidden, so FoundBackOutSaleContractActivity
        // cannot be opened from this screen.
        if (LoginUtil.getIsWarehouseShared()) {
            ivAdd.setVisibility(View.GONE);
        }
        // The preset status code is matched against the same codes the popup options assign, only
        // to pick the label. An unmatched code leaves the label unchanged but is still sent as
        // ContractStatus.
        if (type == 1) {
            contractStatus = getIntent().getStringExtra("contractStatus");
            IsFromHome = false;
            if (TextUtils.equals(contractStatus, "D062001")) {
                tvListSelectName.setText("新建");
            } else if (TextUtils.equals(contractStatus, "D062006")) {
                tvListSelectName.setText("在途");
            } else if (TextUtils.equals(contractStatus, "D062005")) {
                tvListSelectName.setText("审核中");
            } else if (TextUtils.equals(contractStatus, "D062010")) {
                tvListSelectName.setText("完成");
            } else if (TextUtils.equals(contractStatus, "D062100")) {
                tvListSelectName.setText("撤销");
            }
        } else {
            // Outside shared-warehouse mode the list is limited to the logged-in user's contracts
            // through CreateUser. In shared mode createUser stays 0.
            if (!LoginUtil.getIsWarehouseShared()) {
                createUser = LoginUtil.getUserId(this);
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SaleContractBackOutListAdapter(this, isSpeedBackOut);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned back on because an earlier last page may have switched it
                // off in initData's callback.
                pageNum = 1;
                recyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so successive load-more calls
                // fetch pages 2, 3 and so on.
                pageNum++;
                initData();
            }
        });

        recyclerview.refresh();

        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads from page 1. Returning false for any
                // other action lets the default handling run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    initData();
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
                // The same trimmed text goes into both contractNo and assCompanyName, so one query
                // is sent as ContractNo and as AssCompanyName. The delete icon is shown here when
                // the text is not empty, and it is hidden only by the iv_del_search click.
                contractNo = s.toString().trim();
                assCompanyName = s.toString().trim();
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClick(new SaleContractBackOutListAdapter.OnItemClick() {
            @Override
            public void onItemClick(SaleContractBackOutListBean.ContentBean contentBean) {
                // Passes the row's contract id together with the current mode, so the details
                // screen opens in the same normal or quick-return mode.
                Intent intent = new Intent(SaleContractBackOutListActivity.this, SaleContractBackOutDetailsActivity.class);
                intent.putExtra("contractId", contentBean.getContractId());
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
            }
        });
    }

    /**
     * PageSize is fixed at 20. ContractType is taken from AppConstants according to the mode, and
     * IsShared is read from LoginUtil again on every call rather than cached.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("ReturnType", returnType);
        map.put("SalesMan", salesMan);
        map.put("BeginSaleTime", beginSaleTime);
        map.put("EndSaleTime", endSaleTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("BeginCheckTime", beginCheckTime);
        map.put("EndCheckTime", endCheckTime);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsFromHome", IsFromHome);
        map.put("ContractType", isSpeedBackOut ? AppConstants.speedReturnContractType : AppConstants.saleReturnContractType);
        map.put("IsShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, warehouseApi.getSaleReturnListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SaleContractBackOutListBean>(){

            @Override
            public void onFailure(Call<SaleContractBackOutListBean> call, Throwable throwable) {
                if (pageNum > 1) {
                    pageNum--;
                }
                // The null check guards against a callback that arrives after unbind has set
                // recyclerview to null.
                if (recyclerview!=null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<SaleContractBackOutListBean> call, Response<SaleContractBackOutListBean> response) {
                // Rows count only when the HTTP call succeeds and the body status is "1". Anything
                // else shows the message, steps a failed load-more page back and leaves the rows
                // unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    // The first page replaces all rows and records the total in orderCount and
                    // tvCost. Any later page appends to the rows already there.
                    if (pageNum ==1) {
                        orderCount = response.body().getOrderCount();
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    }else {
                        adapter.addList(response.body().getContent());
                    }
                    // An empty adapter swaps the list for the iv_empty image. Tapping that image
                    // (see onViewClicked) calls v() on the list again.
                    if (adapter.getItemCount()!=0){
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    // Example with orderCount 45 and PageSize 20: after page 2 the adapter holds
                    // 40 rows, 40 < 45, so load-more stays on. Page 3 adds 5 rows, 45 >= 45, so it
                    // turns off. An empty first page with a total of 0 also turns it off.
                    if (adapter.getItemCount() >= orderCount) {
                        recyclerview.setLoadingMoreEnabled(false);
                    } else {
                        recyclerview.setLoadingMoreEnabled(true);
                    }
                }else{
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    showToast(response.body() != null ? response.body().getMessage() : response.message(),false);
                }
                // Runs after both the success and the error branch, as onFailure also does.
                if (recyclerview!=null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * The binding class routes clicks from these six views here, and the switch dispatches on the
     * clicked view's id.
     */
    @OnClick({R.id.backBtn, R.id.iv_add, R.id.iv_search, R.id.lly_select, R.id.iv_empty, R.id.iv_del_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, FoundBackOutSaleContractActivity.class);
                intent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(intent);
                break;
            case R.id.iv_search:
                Intent backOutIntent = new Intent(this, SaleContractBackOutSearchActivity.class);
                backOutIntent.putExtra("isSpeedBackOut", isSpeedBackOut);
                startActivity(backOutIntent);
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            // Clears both search fields and resets the page without sending a request. The cleared
            // values are used by the next refresh, search or status choice.
            case R.id.iv_del_search:
                assCompanyName = "";
                contractNo = "";
                editSearchContent.setText("");
                pageNum =1;
                ivDelSearch.setVisibility(View.GONE);
                break;
        }
    }

    /*
    选择弹窗
    */
    private void showPopuwindow() {
        // A fresh layout is inflated on every call. The middle option is relabelled, and the
        // on-way entry and its divider are made visible.
        View view = LayoutInflater.from(this).inflate(R.layout.speedy_sale_popuwindow, null, false);
        TextView tvAll = view.findViewById(R.id.tv_all);
        TextView tvNewMake = view.findViewById(R.id.tv_new_make);
        TextView tvNoFinish = view.findViewById(R.id.tv_no_finish);
        tvNoFinish.setText("审核中");
        TextView tvFinish = view.findViewById(R.id.tv_finish);
        TextView tvBackOut = view.findViewById(R.id.tv_back_out);
        View view_onway = view.findViewById(R.id.view_onway);
        TextView tv_onway = view.findViewById(R.id.tv_onway);
        view_onway.setVisibility(View.VISIBLE);
        tv_onway.setVisibility(View.VISIBLE);
        // The PopupWindow is created on the first call and kept in popupWindow for later calls.
        // The transparent background is set together with outside-touchable.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(llySelect);
        }
        // The arrow switches to the expanded icon while the popup is open, and the dismiss
        // listener set below switches it back.
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        // Every option follows the same steps: clear IsFromHome, set the label, reset pageNum to
        // 1, set the status code, reload, then dismiss. The "全部" option sends an empty
        // ContractStatus.
        tv_onway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("在途");
                pageNum = 1;
                contractStatus = "D062006";
                initData();
                popupWindow.dismiss();
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("全部");
                pageNum = 1;
                contractStatus = "";
                initData();
                popupWindow.dismiss();
            }
        });
        tvNewMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("新建");
                pageNum = 1;
                contractStatus = "D062001";
                initData();
                popupWindow.dismiss();
            }
        });
        tvNoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("审核中");
                pageNum = 1;
                contractStatus = "D062005";
                initData();
                popupWindow.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D062010";
                initData();
                popupWindow.dismiss();
            }
        });
        tvBackOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFromHome = false;
                tvListSelectName.setText("撤销");
                pageNum = 1;
                contractStatus = "D062100";
                initData();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }

    /*
    变更推送
    */
    @Subscribe
    public void recycleRefresh(ContractChangeEvent event) {
        // The guard skips the refresh if the list field has already been cleared. Otherwise the
        // list scrolls back to the top before v() is called, so refreshed rows are shown from
        // their start.
        if (recyclerview!=null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

}
