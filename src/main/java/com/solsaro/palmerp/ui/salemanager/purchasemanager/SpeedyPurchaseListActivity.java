/*
 * Lists quick-purchase contracts page by page in a pull-down/load-more list, filtered by a status
 * popup and a search box. Every filter is held in a field, and initData copies all of them into
 * one request map, so a filter change must set the field, reset pageNum to 1 and then call
 * initData, in that order. A response for page 1 replaces the adapter's rows and the order count,
 * while later pages are appended. Opened with type 1, the screen starts with a preset status;
 * otherwise it starts with the current user's records created today. A bus event can reset the
 * list from outside.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.content.Intent;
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
import com.solsaro.palmerp.adapter.SpeedyPurchaseAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;
import event.BusProvider;
import retrofit2.Callback;
import event.RecycleRefreshEvent;
import app.permission.FastClickUtil;
import retrofit2.Call;
import retrofit2.Response;

public class SpeedyPurchaseListActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.lly_select)
    LinearLayout llySelect;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_is_unfold)
    ImageView ivIsUnfold;
    @BindView(R.id.tv_list_select_name)
    TextView tvListSelectName;

    private PopupWindow popupWindow;
    private ErpApi warehouseApi;

    /**
     * Page index sent as PageIndex. The value 1 means the next response replaces the list, and any
     * higher value means it is appended. onRefresh and every filter change reset it to 1, and
     * onLoadMore increments it before the request.
     */
    private int pageNum = 1;
    /**
     * Read once from the launching intent. The value 1 selects the preset-status start, and any
     * other value, including the absent default 0, selects the today-by-current-user start.
     */
    private int type;
    /**
     * These filter values are sent as they are with every request, and 0 or an empty string is the
     * unset default. Only contractNo, assCompanyName, contractStatus, createUser and the
     * create-time range are ever changed in this class, so the rest always go out at their
     * defaults.
     */
    private int assCompanyId = 0;
    private String contractNo = "";
    private String contractStatus = "";
    private String settlementType = "";
    private int salesMan = 0;
    private String beginPurchaseTime = "";
    private String endPurchaseTime = "";
    private int createUser = 0;
    private String beginCreateTime = "";
    private String endCreateTime = "";
    private String distributionType = "";
    private int logisticsId = 0;
    private String assCompanyName = "";
    private String invoiceType = "";
    private String assCompanySaleNo = "";
    /**
     * Sent as IsFromHome. Every assignment in this class sets it to false, so requests always
     * carry false.
     */
    private boolean IsFromHome = false;
    private SpeedyPurchaseAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_list);
        ButterKnife.bind(this);
        // Registers for bus events delivered to recycleRefresh. onDestroy unregisters, so the two
        // calls must stay paired.
        BusProvider.getInstance().register(this);
        // ininUI reads the bound views, so it must come after ButterKnife.bind.
        ininUI();
    }

    private void ininUI() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // The label changes only for the four known codes. A missing extra gives null, which
            // matches no branch, and any value is still sent as the status filter.
            contractStatus = getIntent().getStringExtra("contractStatus");
            IsFromHome = false;
            if (TextUtils.equals(contractStatus, "D025020")) {
                tvListSelectName.setText("已撤销");
            } else if (TextUtils.equals(contractStatus, "D025005")) {
                tvListSelectName.setText("在途");
            } else if (TextUtils.equals(contractStatus, "D025015")) {
                tvListSelectName.setText("完成");
            } else if (TextUtils.equals(contractStatus, "D025001")) {
                tvListSelectName.setText("新建");
            }
        } else {
            // This is the default start: records created by the logged-in user during today in the
            // device's time zone. For a formatted day D, the range runs from "D 00:00:00" to "D
            // 23:59:59", and both ends are sent as plain strings.
            createUser = LoginUtil.getUserId(this);
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String stringDate = format.format(date);
            beginCreateTime = stringDate + " 00:00:00";
            endCreateTime = stringDate + " 23:59:59";
        }
        warehouseApi = initApi(ErpApi.class);
        titleNameText.setText("快捷采购");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedyPurchaseAdapter(this);
        recyclerview.setAdapter(adapter);
        // A pull-down resets to page 1, and reaching the end asks for the next page. initData
        // reads pageNum when it is called, so the assignment must come first.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                initData();
            }
        });
        recyclerview.refresh();
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query. The same trimmed text fills both
                // contractNo and assCompanyName, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contractNo = editSearchContent.getText().toString().trim();
                    assCompanyName = editSearchContent.getText().toString().trim();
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
                // The clear icon shows only while the box has text. The clear handler's
                // setText("") also reaches this code and hides the icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                } else ivDelSearch.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClick(new SpeedyPurchaseAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean bean) {
                // The tap is ignored when FastClickUtil.isNotFastClick returns false.
                if (!FastClickUtil.isNotFastClick()) {
                    return;
                }
                Intent intent = new Intent(SpeedyPurchaseListActivity.this, SpeedyPurchaseDetailsActivity.class);
                // The detail screen receives only the contract id.
                intent.putExtra("contractId", bean.getContractId());
                startActivity(intent);
            }
        });

        // When the login reports a shared warehouse, the add button is hidden, so this list offers
        // no way to create a contract.
        if (LoginUtil.getIsWarehouseShared()) {
            ivAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the whole request from the current field values on every call, so no query is cached.
     * A field changed without calling initData takes effect on the next refresh or page load. Page
     * size is fixed at 20; with pageNum 3, for example, the request carries PageIndex 3 and
     * PageSize 20.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("IsFromHome", IsFromHome);
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("InvoiceType", invoiceType);
        map.put("AssCompanySaleNo", assCompanySaleNo);
        map.put("SalesMan", salesMan);
        map.put("BeginContractTime", beginPurchaseTime);
        map.put("EndContractTime", endPurchaseTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        final int requestPage = pageNum;
        requestEnqueue(true, warehouseApi.getQuickBuyContractListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                // Success needs both the response check and a status string equal to "1". Anything
                // else counts as an error, and the body's message is shown only when a body
                // exists.
                if (requestPage == pageNum && response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the rows and the count in tvCost, while later pages only
                    // append. The count shown therefore always comes from the last page-1
                    // response.
                    if (requestPage == 1) {
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                        adapter.refreshList(response.body().getContent());
                    } else adapter.addList(response.body().getContent());
                    // Visibility follows the adapter's total, not this response alone, so an empty
                    // later page keeps the list visible while earlier rows exist.
                    if (adapter.getItemCount() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (requestPage == pageNum) {
                    if (requestPage > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // recyclerview is null once the view bindings have been cleared, which this check
                // guards against. The same two list calls run on both the success and the failure
                // path.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
                if (requestPage > 1 && requestPage == pageNum) {
                    pageNum--;
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });

    }

    /**
     * One handler serves every bound clickable view and dispatches by id. The binding class wires
     * each of these ids to this method.
     */
    @OnClick({R.id.backBtn, R.id.iv_add, R.id.iv_search, R.id.lly_select, R.id.iv_empty, R.id.iv_del_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_add:
                Intent intent = new Intent(this, CreatSpeedPurchaseActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                startActivity(SpeedyPurchaseSearchActivity.class);
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.iv_empty:
                recyclerview.refresh();
                break;
            // Clears both search fields together, because a search always sets both, then reloads
            // from page 1.
            case R.id.iv_del_search:
                assCompanyName = "";
                contractNo = "";
                editSearchContent.setText("");
                pageNum = 1;
                initData();
                ivDelSearch.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the status filter below llySelect. The PopupWindow is created once and then reused.
     * Each option sets the label, resets pageNum, sets contractStatus to its code (empty for all
     * statuses), reloads and dismisses the popup.
     */
    private void showPopuwindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.speedy_purchase_popuwindow, null, false);
        TextView tvAll = view.findViewById(R.id.tv_all);
        TextView tvNewMake = view.findViewById(R.id.tv_new_make);
        TextView tvOnline = view.findViewById(R.id.tv_online);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView tvFinish = view.findViewById(R.id.tv_finish);

        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);  // 如果已经存在了就直接显示
        } else {
            // The last argument makes the popup focusable, so it takes input focus while shown.
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);

            popupWindow.setOutsideTouchable(true); // 支持外部点击
            popupWindow.setTouchable(true);

            // A fully transparent background is set along with outside touchability, so touches
            // outside the popup close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(llySelect);  // 第一次的时候必须调用show...
        }
        // The arrow switches to the unfold image while the popup is open, and the dismiss listener
        // below switches it back however the popup closes.
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageNum = 1;
                // An empty contractStatus is the unfiltered case, the same as the field's default.
                contractStatus = "";
                tvListSelectName.setText("全部");
                initData();
                popupWindow.dismiss();
            }
        });
        tvNewMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvListSelectName.setText("新建");
                pageNum = 1;
                contractStatus = "D025001";
                initData();
                popupWindow.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D025015";
                initData();
                popupWindow.dismiss();
            }
        });
        tvOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvListSelectName.setText("在途");
                pageNum = 1;
                contractStatus = "D025005";
                initData();
                popupWindow.dismiss();
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvListSelectName.setText("已撤销");
                pageNum = 1;
                contractStatus = "D025020";
                initData();
                popupWindow.dismiss();
            }
        });
        IsFromHome = false;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }


    /**
     * Otto delivers RecycleRefreshEvent here while this screen is registered, from onCreate until
     * onDestroy. The handler scrolls to the top and makes the same recyclerview.refresh() call used at
     * startup.
     */
    @Subscribe
    public void recycleRefresh(RecycleRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call the bus holds no reference to the destroyed activity and sends it no
        // more events.
        BusProvider.getInstance().unregister(this);
    }

}
