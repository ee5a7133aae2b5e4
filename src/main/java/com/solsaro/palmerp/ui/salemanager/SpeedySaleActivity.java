/*
 * Shows a paged list of quick-sale contracts, filtered by status, search text and creation date,
 * and starts a combined online collection for the rows the user selects. ininUI reads the launch
 * intent to seed the filter fields, wires up the list, search box, row callbacks, header checkbox
 * and collect button, and then triggers the first refresh. Every reload goes through initData,
 * which sends all the filter fields plus pageNum and then either replaces or appends the adapter
 * list. Collection runs as a chain of requests: checkHasOpenOnlinePay confirms that a wallet is
 * open, then createOnlinePayOrderNobill builds the order straight from the selected rows, or
 * getBusinessList fetches receivable businesses that createOnlinePayOrder turns into the order.
 * The collection screen is opened with request code 1000, and a RESULT_OK return, like either bus
 * event, reloads the list from page one.
 */
package com.solsaro.palmerp.ui.salemanager;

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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SpeedySaleAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.OnlineOrderCollectionBusinessListVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionCheckVO;
import com.solsaro.palmerp.vo.OnlineOrderCollectionDetailVO;
import com.solsaro.palmerp.vo.OnlineOrderInfoListVO;
import com.solsaro.palmerp.vo.SpeedySaleQuickSaleListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseShowOnlineOrderInfoDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import event.BusProvider;
import event.RecycleRefreshEvent;
import event.SubmitSaleEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeedySaleActivity extends BaseActivity {

    /**
     * Holds the rows shown in the list; its list is the only store of each row's selection flag,
     * which the header checkbox and the collect button both read and write.
     */
    private SpeedySaleAdapter adapter;
    private SaleOnlineCollection onlineCollection;
    /**
     * One-based page index sent as PageIndex. Every filter change and every pull-to-refresh resets
     * it to 1, so the next response replaces the list instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Filter values sent verbatim by initData; an empty string is sent as is, not left out. The
     * search box writes the same text into both contractNo and assCompanyName.
     */
    private String contractNo = "", contractStatus = "", settlementType = "", beginSaleTime = "", endSaleTime = "", beginCreateTime = "", endCreateTime = "", distributionType = "", assCompanyName = "";
    /**
     * Numeric filters sent by initData, where 0 is sent as is. type is read once from the launch
     * intent and decides how ininUI seeds the other filters.
     */
    private int assCompanyId = 0, salesMan = 0, createUser = 0, logisticsId = 0, type = 0;
    /**
     * Sent as IsFromHome in every list request; it starts false, and both ininUI and
     * showPopuwindow set it to false again.
     */
    private boolean IsFromHome = false;
    /**
     * Created once in ininUI and used only for the list request; the collection and logistics
     * requests build their own api through initApiPc on each call.
     */
    private ErpApi warehouseApi;
    /**
     * Created on the first showPopuwindow call and reused after that, so the window keeps the
     * content view inflated that first time.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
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
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    /**
     * Collect button; shown only when LoginUtil reports that online payment is allowed.
     */
    @BindView(R.id.dctv_claim)
    DrawableCenterTextView dctvClaim;
    /**
     * Shows the order count from the response, updated only when page one loads.
     */
    @BindView(R.id.tv_cost)
    TextView tvCost;
    /**
     * Header "select all" checkbox. Its checked state is recomputed from the rows after each load
     * and each row toggle, and a click on it pushes its state back onto the selectable rows.
     */
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, or the bound views would not be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_sale);

        ButterKnife.bind(this);

        //注册事件
        BusProvider.getBus().register(this);

        // Runs after bind because ininUI uses the bound views and ends by triggering the first
        // list load.
        ininUI();

    }

    private void ininUI() {
        // The api has to exist before recyclerview.refresh below, because the refresh listener
        // calls initData, which uses it.
        warehouseApi = initApi(ErpApi.class);

        titleNameText.setText("快捷销售");

        // With type 1 the screen opens on a status passed in by the caller and has no date range.
        // Any other value, including a missing extra (default 0), limits the list to today's
        // records created by the current user.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // A missing contractStatus extra leaves this field null, which TextUtils.equals below
            // treats as matching no code, so the label is left unchanged.
            contractStatus = getIntent().getStringExtra("contractStatus");
            beginCreateTime = "";
            endCreateTime = "";
            // When the sale-performance flag is nonzero, CreateUser 0 is sent; otherwise the list
            // is limited to the logged-in user's records.
            if (LoginUtil.getIsSalePerformance() != 0) {
                createUser = 0;
            } else {
                createUser = LoginUtil.getUserId(this);
            }
            IsFromHome = false;
            // Each status code maps to the label that the popup filter uses for the same code, so
            // the header matches the filter it came from.
            if (TextUtils.equals(contractStatus, "D057100"))
                tvListSelectName.setText("撤销");
            else if (TextUtils.equals(contractStatus, "D057015"))
                tvListSelectName.setText("完成");
            else if (TextUtils.equals(contractStatus, "D057000"))
                tvListSelectName.setText("未完成");
            else if (TextUtils.equals(contractStatus, "D057001"))
                tvListSelectName.setText("新建");
        } else {
            // Builds today's local date, for example "2024-05-01" becomes the range "2024-05-01
            // 00:00:00" to "2024-05-01 23:59:59", so by default only records created today are
            // listed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dataDate = sdf.format(new Date(System.currentTimeMillis()));//当前日期
            beginCreateTime = dataDate + " 00:00:00";
            endCreateTime = dataDate + " 23:59:59";
            createUser = LoginUtil.getUserId(SpeedySaleActivity.this);
        }

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        adapter = new SpeedySaleAdapter(this);
        onlineCollection = new SaleOnlineCollection(this, new Runnable() {
            @Override
            public void run() {
                recyclerview.refresh();
            }
        });
        recyclerview.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1, and load-more moves to the next page; initData uses
        // pageNum to decide whether to replace or append.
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
        // This starts the first load through the onRefresh callback above, so ininUI itself never
        // calls initData.
        recyclerview.refresh();
        editSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query; returning true consumes the
                // action, and any other action is passed on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    contractNo = editSearchContent.getText().toString().trim();
                    // The same trimmed text goes out as both the contract number and the customer
                    // name, letting one box search either field.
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
                // Only shows the clear icon when text is present.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setOnItemClick(new SpeedySaleAdapter.OnItemClick() {
            @Override
            public void onItemClick(SpeedySaleQuickSaleListBean.ContentBean object) {
                // Opening a row passes its contract id to the details screen along with a fixed
                // "hasConract" flag of "1".
                Intent intent = new Intent(SpeedySaleActivity.this, SpeedySaleDetailsNewActivity.class);
                intent.putExtra("contractId", object.getContractId());
                intent.putExtra("hasConract", "1");
                startActivity(intent);
            }

            @Override
            public void onSelect(SpeedySaleQuickSaleListBean.ContentBean object, int position) {
                // Position 0 is the row's selection toggle and position 1 its online-payment link,
                // as the adapter reports them.
                if (position == 0) {
                    object.setSelect(!object.isSelect());
                    adapter.notifyDataSetChanged();
                    boolean isSelect = true;
                    boolean isCanSelect = false;
                    // The header checkbox is checked only when every row that allows online
                    // payment is selected and at least one such row exists. For example, a page
                    // with no payable rows leaves isSelect true but isCanSelect false, so it ends
                    // up unchecked.
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isCanOnlinePayment()) {
                            if (!adapter.getList().get(i).isSelect()) {
                                isSelect = false;
                            }
                            isCanSelect = true;
                        }
                    }
                    if (!isSelect) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (isCanSelect) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }
                } else if (position == 1) {
                    // Whether the status is "unPaid" or not, the same screen opens with the row's
                    // payment id and request code 1000, so a RESULT_OK return refreshes the list.
                    if (TextUtils.equals("unPaid", object.getOnlinePaymentStatus())) {
                        //返回在线收款信息（未支付）
                        Intent intent = new Intent(SpeedySaleActivity.this, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", object.getOnlinePaymentId());
                        startActivityForResult(intent, 1000);
                    } else {
                        //查看在线收款信息
                        Intent intent = new Intent(SpeedySaleActivity.this, OnlineOrderCollectionActivity.class);
                        intent.putExtra("orderId", object.getOnlinePaymentId());
                        startActivityForResult(intent, 1000);
                    }
                }
            }

            @Override
            public void onItemClickLogistic(SpeedySaleQuickSaleListBean.ContentBean object) {
                // Uses the row's tracking order id to fetch the logistics records and show them in
                // a dialog.
                getOnlineOrderInfoList(object.getLogisticsTrackingOrderId());
            }
        });

        // Clears any checked-change listener so that the setChecked calls made while syncing do
        // not push state back to the rows; only a real click below does that.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the header state onto rows that allow online payment only; rows that
                // don't keep their current selection flag.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isCanOnlinePayment()) {
                        adapter.getList().get(i).setSelect(selectCheckBox.isChecked());
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        dctvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the list is empty, without showing a message.
                if (adapter.getList().size() <= 0) {
                    return;
                }
                List<SpeedySaleQuickSaleListBean.ContentBean> selectList = new ArrayList<>();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelect()) {
                        selectList.add(adapter.getList().get(i));
                    }
                }
                onlineCollection.collect(selectList);
            }
        });

        // The select-all checkbox and the collect button are shown or hidden together, based on
        // LoginUtil's online payment flag.
        if (LoginUtil.getIsCanOnlinePayment()) {
            selectCheckBox.setVisibility(View.VISIBLE);
            dctvClaim.setVisibility(View.VISIBLE);
        } else {
            selectCheckBox.setVisibility(View.GONE);
            dctvClaim.setVisibility(View.GONE);
        }

        // The add button is hidden only in the shared-warehouse case; otherwise it keeps its
        // layout visibility.
        if (LoginUtil.getIsWarehouseShared()) {
            //共享仓
            ivAdd.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // Sends every filter on each request, empty ones included, so the server gets a full set
        // of criteria. Pages hold 20 rows.
        Map<String, Object> map = new HashMap<>();
        map.put("AssCompanyId", assCompanyId);
        map.put("AssCompanyName", assCompanyName);
        map.put("ContractNo", contractNo);
        map.put("ContractStatus", contractStatus);
        map.put("SettlementType", settlementType);
        map.put("SalesMan", salesMan);
        map.put("BeginSaleTime", beginSaleTime);
        map.put("EndSaleTime", endSaleTime);
        map.put("CreateUser", createUser);
        map.put("BeginCreateTime", beginCreateTime);
        map.put("EndCreateTime", endCreateTime);
        map.put("DistributionType", distributionType);
        map.put("LogisticsId", logisticsId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("IsFromHome", IsFromHome);
        map.put("SalePerformance", LoginUtil.getIsSalePerformance());

        requestEnqueue(true, warehouseApi.getQuickSaleContractListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySaleQuickSaleListBean>() {
            @Override
            public void onResponse(Call<SpeedySaleQuickSaleListBean> call, Response<SpeedySaleQuickSaleListBean> response) {
                // Status "1" counts as success; on page 1 the list is replaced and the order count
                // shown, while later pages are appended.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (pageNum == 1) {
                        adapter.refreshList(response.body().getContent());
                        tvCost.setText(String.valueOf(response.body().getOrderCount()));
                    } else {
                        adapter.addList(response.body().getContent());
                    }

                    // Switches between the list and the empty image based on the total list size
                    // after merging, not just this page.
                    if (adapter.getList().size() != 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }

                    // Same header-checkbox rule as in onSelect, run again because a new page can
                    // add unselected payable rows.
                    boolean isSelect = true;
                    boolean isCanSelect = false;
                    for (int i = 0; i < adapter.getList().size(); i++) {
                        if (adapter.getList().get(i).isCanOnlinePayment()) {
                            if (!adapter.getList().get(i).isSelect()) {
                                isSelect = false;
                            }
                            isCanSelect = true;
                        }
                    }
                    if (!isSelect) {
                        selectCheckBox.setChecked(false);
                    } else {
                        if (isCanSelect) {
                            selectCheckBox.setChecked(true);
                        } else {
                            selectCheckBox.setChecked(false);
                        }
                    }
                } else {
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // The same two recyclerview calls run on every response and on failure, so each
                // refresh or load-more request passes through them exactly once.
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<SpeedySaleQuickSaleListBean> call, Throwable t) {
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

    @OnClick({R.id.backBtn, R.id.iv_search, R.id.iv_add, R.id.lly_select, R.id.iv_del_search, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            // Clears both search fields, resets the page index and reloads the list, and also
            // hides the clear icon.
            case R.id.iv_del_search:
                contractNo = "";
                assCompanyName = "";
                editSearchContent.setText("");
                pageNum = 1;
                initData();
                ivDelSearch.setVisibility(View.GONE);
                break;
            case R.id.iv_search:
                // Opens a separate search screen; this activity's filter fields are not changed
                // here.
                startActivity(SpeedySaleSearchActivity.class);
                break;
            case R.id.iv_add:
                //添加销售单
                startActivity(new Intent(this, NewAddSaleContractEasyActivity.class));
                break;
            case R.id.lly_select:
                showPopuwindow();
                break;
            case R.id.iv_empty:
                // Tapping the empty image retries the load from page 1 through the refresh
                // listener.
                recyclerview.refresh();
                break;
        }
    }

    /**
     * 显示popuwindow
     */
    private void showPopuwindow() {
        // A new content view is inflated on every call; the text views found below come from this
        // copy.
        View contentView = LayoutInflater.from(this).inflate(R.layout.speedy_sale_popuwindow, null, false);
        TextView tvAll = contentView.findViewById(R.id.tv_all);
        TextView tvNewMake = contentView.findViewById(R.id.tv_new_make);
        TextView tvNoFinish = contentView.findViewById(R.id.tv_no_finish);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        TextView tvBackOut = contentView.findViewById(R.id.tv_back_out);

        // The window is built only once, focusable and closing on an outside touch; after that it
        // is only shown again under the filter bar.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(llySelect);
        } else {
            //第一个参数：popuwindow要显示的内容
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置触摸外部可以取消
            popupWindow.setOutsideTouchable(true);
            //可触摸
            popupWindow.setTouchable(true);
            //设置背景
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(llySelect);
        }
        // Swaps the filter bar's arrow icon while the popup is open; the dismiss listener below
        // swaps it back.
        ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_zhankai));

        // Each option sets the header label, resets to page 1, stores its status code (empty
        // meaning all), reloads and closes the popup. The label and code pairs match those that
        // ininUI uses for type 1.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                contractStatus = "";
                tvListSelectName.setText("全部");
                initData();
                popupWindow.dismiss();
            }
        });
        tvNewMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("新建");
                pageNum = 1;
                contractStatus = "D057001";
                initData();
                popupWindow.dismiss();
            }
        });
        tvNoFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("未完成");
                pageNum = 1;
                contractStatus = "D057000";
                initData();
                popupWindow.dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("完成");
                pageNum = 1;
                contractStatus = "D057015";
                initData();
                popupWindow.dismiss();

            }
        });
        tvBackOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvListSelectName.setText("撤销");
                pageNum = 1;
                contractStatus = "D057100";
                initData();
                popupWindow.dismiss();
            }
        });

        // Any use of the filter popup clears the IsFromHome flag for the requests that follow.
        IsFromHome = false;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivIsUnfold.setImageDrawable(getResources().getDrawable(R.mipmap.icon_pandian_shouqi));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    recyclerview.refresh();
                    break;
            }
        }
    }

    @Subscribe
    public void onSubmitSpeedySale(SubmitSaleEvent event) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

    @Subscribe
    public void recycleRefresh(RecycleRefreshEvent event) {
        if (recyclerview != null) {
            recyclerview.scrollToPosition(0);
            recyclerview.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here means that events posted after this activity is destroyed no longer
        // reach its handlers.
        super.onDestroy();
        //解绑
        BusProvider.getBus().unregister(this);
    }

    /**
     * Unlike initData, this request builds its body with wrapWithHeader and goes through
     * initApiPc.
     */
    private void getOnlineOrderInfoList(long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("LogisticsTrackingOrderId", orderId);
        Map<String, Object> strEntity = RequestBodyBuilder.wrapWithHeader(map);
        requestEnqueue(true, initApiPc(ErpApi.class).queryLogisticsList(RequestBodyBuilder.toRequestBody(strEntity)),
                new Callback<OnlineOrderInfoListVO>() {

                    @Override
                    public void onResponse(Call<OnlineOrderInfoListVO> call, Response<OnlineOrderInfoListVO> response) {
                        // A null content shows the "no online logistics info" toast, while a
                        // request that fails or returns a non-"1" status shows nothing.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                WareHouseShowOnlineOrderInfoDialog dialog = new WareHouseShowOnlineOrderInfoDialog(SpeedySaleActivity.this, response.body().getContent());
                                dialog.show();
                            } else {
                                showToast("暂无在线物流信息", false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<OnlineOrderInfoListVO> call, Throwable t) {
                    }
                }
        );
    }
}
