/*
 * Lists items awaiting return for the chosen merchant warehouse, pages them into a pull-to-refresh
 * list, and sends an off-shelf request for one item after the user confirms it in a dialog. On
 * create, initWareHorse loads the merchant-and-warehouse tree, restores or picks a selection, then
 * calls initData for page 1 and initConfig. initConfig sets the static AppConstants.stateCodeE
 * from a merchant config; when it is 1, tapping an item opens the camera scanner, and
 * onActivityResult checks the scanned code against that item's warehouse and position before
 * showing the dialog. pageNum, PartSearch, WarehouseId and selectMchId are shared state that
 * initData reads each time it builds a request.
 */
package com.solsaro.palmerp.ui.kufang.stockreturn;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MchAdapter;
import com.solsaro.palmerp.adapter.MchForWarehouseDeliveryAdapter;
import com.solsaro.palmerp.adapter.StockReturnListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.StockReturnListVO;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.config.AppConstants;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.OnConfirmListener;


import retrofit2.Call;
import retrofit2.Response;

import okhttp3.RequestBody;

import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;
import android.support.v4.content.ContextCompat;

@Deprecated
public class StockReturnListActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.ll_data_show)
    LinearLayout llDataShow;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.lly)
    LinearLayout lly;
    @BindView(R.id.tv_title_mch_name)
    TextView tvTitleMchName;
    @BindView(R.id.tv_title_name_sub)
    TextView tvTitleNameSub;
    @BindView(R.id.iv_title_name_arrow)
    ImageView ivTitleNameArrow;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.listview_mch)
    ListView listviewMch;
    @BindView(R.id.listview_warehouse)
    ListView listviewWarehouse;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.ll_ware_house_select_show)
    LinearLayout llWareHouseSelectShow;
    @BindView(R.id.ll_ware_house_select)
    LinearLayout llWareHouseSelect;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    /**
     * Backs stockReturnListAdapter; a successful page 1 response or a search change clears it, and
     * later pages append to it.
     */
    private List<StockReturnListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * One-based page sent by the next initData call; onLoadMore increments it, while refresh,
     * warehouse choice and search reset it to 1, and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    private StockReturnListAdapter stockReturnListAdapter;
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Position of the last tapped item; onActivityResult builds the dialog from contentBeans at
     * this index.
     */
    private int index = -1;
    private UserAuthApi loginApi;
    private MchAdapter mchAdapter;
    private String mchName;
    private MchForWarehouseDeliveryAdapter mchForWarehouseAdapter;
    private ErpApi warehouseApi;
    /**
     * Request code passed with the camera permission request.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Position of the item being scanned, set on tap in scan mode and read by onActivityResult to
     * find the item to compare against; -1 until then.
     */
    private int selectScanInt = -1;

    /**
     * 仓库ID
     */
    private int WarehouseId = 0;
    /**
     * 搜索内容
     */
    private String PartSearch = "";
    /**
     * 商户id
     */
    private int selectMchId;

    /**
     * Warehouses of the merchant currently highlighted, shown in the second list; it is replaced
     * on each merchant tap.
     */
    private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> houseList = new ArrayList<>();
    /**
     * Full merchant tree from initWareHorse, each merchant holding its own warehouse list.
     */
    private List<MchAndWarehouseListBean.ContentBean> mchlist = new ArrayList<>();

    /**
     * Views must be bound before initUI touches them, and initRecycle must create
     * stockReturnListAdapter before initWareHorse, whose callback runs initData and notifies that
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_return_list);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initRecycle();
        initWareHorse("0");
    }

    /**
     * Seeds selectMchId and WarehouseId from LoginUtil storage, builds both selection lists, and
     * wires the listeners that drive reloads.
     */
    private void initUI() {
        getIntent().getStringExtra("WareHouseId");
        selectMchId = LoginUtil.getSelectMch(this);
        WarehouseId = LoginUtil.getMchWareHouseid(this);

        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.mipmap.icon_inform));
        titleNameText.setText("\u591a\u5907\u9000\u8fd8");
        editSearchContent.setHint("\u8bf7\u8f93\u5165\u914d\u4ef6\u7f16\u7801/\u914d\u4ef6\u540d\u79f0");
        titleNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);
        mchAdapter = new MchAdapter(this, mchlist);
        mchForWarehouseAdapter = new MchForWarehouseDeliveryAdapter(this, houseList);
        listviewMch.setAdapter(mchAdapter);
        listviewWarehouse.setAdapter(mchForWarehouseAdapter);

        // A merchant tap only highlights it and swaps houseList to its warehouses; WarehouseId and
        // the item list stay as they are until a warehouse is tapped. mchName is kept so the title
        // can show it at that point.
        listviewMch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                for (int j = 0; j < mchlist.size(); j++) {
                    mchlist.get(j).setSelect(false);
                }
                contentBean.setSelect(true);
                mchName = contentBean.getMerchantName();
                mchAdapter.notifyDataSetChanged();
                houseList.clear();
                houseList.addAll(contentBean.getWarehouseList());
                mchForWarehouseAdapter.notifyDataSetChanged();
            }
        });
        listviewWarehouse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clears the flag on every merchant's warehouses, not just the ones shown, so at
                // most one warehouse in the whole tree stays marked.
                for (int j = 0; j < mchlist.size(); j++) {
                    for (int k = 0; k < mchlist.get(j).getWarehouseList().size(); k++) {
                        mchlist.get(j).getWarehouseList().get(k).setSelect(false);
                    }
                }
                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = houseList.get(i);
                warehouseListBean.setSelect(true);
                mchForWarehouseAdapter.notifyDataSetChanged();
                // The warehouse tap commits the choice: ids are updated, paging restarts at 1, the
                // list reloads, the ids are stored through LoginUtil, the panel closes and the
                // merchant config is fetched again.
                WarehouseId = warehouseListBean.getId();
                selectMchId = warehouseListBean.getMerchantId();
                tvTitleMchName.setText(mchName);
                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "\uff08\u4ed3\u5e93\uff09");
                pageNum = 1;
                initData();
                // 保存选中的商户及仓库
                LoginUtil.setSelectMch(warehouseListBean.getMerchantId());
                LoginUtil.setMchWareHouseid(WarehouseId);
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }
                // 重新加载商户配置
                initConfig(selectMchId);
            }
        });
        // Tapping the open panel outside its lists only hides it.
        llWareHouseSelectShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                }
            }
        });
        // Goes through XRecyclerView's refresh, which calls onRefresh and so reloads page 1.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke resets to page 1 and fires a new request. Responses for text
                // that is no longer current are ignored in initData.
                PartSearch = charSequence.toString();
                contentBeans.clear();
                stockReturnListAdapter.notifyDataSetChanged();
                pageNum = 1;
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the search box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Handles the clear-search icon and the title toggle that opens or closes the merchant and
     * warehouse panel.
     */
    @OnClick({R.id.iv_del_search, R.id.ll_ware_house_select, R.id.ll_ware_house_select_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_search:
                ivDelSearch.setVisibility(View.GONE);
                // setText fires the text watcher, which sets PartSearch to empty and clears the
                // list, so the request below is built with no search text.
                editSearchContent.setText("");
                pageNum = 1;
                initData();
                break;
            case R.id.ll_ware_house_select:
                // The panel stays shut until initWareHorse has filled mchlist.
                if (mchlist.size() == 0) {
                    return;
                }
                if (llWareHouseSelectShow.getVisibility() == View.VISIBLE) {
                    llWareHouseSelectShow.setVisibility(View.GONE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_shouqi));
                } else {
                    llWareHouseSelectShow.setVisibility(View.VISIBLE);
                    ivTitleNameArrow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_zhankai));
                }
                break;
        }
    }

    /**
     * Posts MerchantId 0 and the given WarehouseType to fetch the merchant tree, then picks the
     * selection in one of three ways before loading page 1 and the config. Example: with
     * WarehouseId 0 and LoginUtil.getWareHouseid returning 5, the first branch marks warehouse 5
     * under the merchant from LoginUtil.getMchId.
     */
    private void initWareHorse(String WarehouseIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", 0);
        params.put("WarehouseType", WarehouseIds);
        requestEnqueue(true, loginApi.getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // An HTTP error or a status other than "1" shows the server message, or a fallback
                // toast when there is no body, and stops here, so no item list request is made.
                if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    } else {
                        showToast("\u4ed3\u5e93\u83b7\u53d6\u5931\u8d25", false);
                    }
                    return;
                }
                List<MchAndWarehouseListBean.ContentBean> contentBeans = response.body().getContent();
                // Appends rather than replaces; onCreate is the only shown caller, so the tree is
                // loaded once.
                mchlist.addAll(contentBeans);

                // No warehouse was stored from the earlier selection, so the ids fall back to the
                // other values kept by LoginUtil.
                if (WarehouseId == 0) {
                    selectMchId = LoginUtil.getMchId(StockReturnListActivity.this);
                    WarehouseId = LoginUtil.getWareHouseid(StockReturnListActivity.this);
                    if (WarehouseId != 0) {
                        // Finds the stored merchant and marks its stored warehouse; houseList is
                        // still filled when no warehouse id matches, in which case the subtitle is
                        // left unchanged.
                        for (int i = 0; i < mchlist.size(); i++) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                            if (selectMchId == contentBean.getMerchantId()) {
                                contentBean.setSelect(true);
                                listviewMch.setSelection(i);
                                mchName = contentBean.getMerchantName();
                                tvTitleMchName.setText(mchName);
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                for (int j = 0; j < warehouseList.size(); j++) {
                                    MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(j);
                                    if (warehouseListBean.getId() == WarehouseId) {
                                        warehouseListBean.setSelect(true);
                                        listviewWarehouse.setSelection(j);
                                        tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "\uff08\u4ed3\u5e93\uff09");
                                        break;
                                    }
                                }
                                houseList.addAll(warehouseList);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                                mchAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        // With no stored warehouse at all, the stored merchant's first warehouse
                        // becomes the selection.
                        for (int i = 0; i < mchlist.size(); i++) {
                            MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                            if (selectMchId == contentBean.getMerchantId()) {
                                contentBean.setSelect(true);
                                listviewMch.setSelection(i);
                                mchName = contentBean.getMerchantName();
                                tvTitleMchName.setText(mchName);
                                mchAdapter.notifyDataSetChanged();
                                List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                                // A merchant without warehouses leaves WarehouseId at 0.
                                if (warehouseList.isEmpty()) {
                                    break;
                                }
                                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(0);
                                warehouseListBean.setSelect(true);
                                tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "\uff08\u4ed3\u5e93\uff09");
                                WarehouseId = warehouseListBean.getId();
                                houseList.addAll(warehouseList);
                                mchForWarehouseAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                } else {
                    // The stored warehouse from the earlier selection is restored under its
                    // merchant. In every branch, if no merchant matches selectMchId, nothing is
                    // marked and houseList stays empty.
                    for (int i = 0; i < mchlist.size(); i++) {
                        MchAndWarehouseListBean.ContentBean contentBean = mchlist.get(i);
                        if (selectMchId == contentBean.getMerchantId()) {
                            contentBean.setSelect(true);
                            listviewMch.setSelection(i);
                            mchName = contentBean.getMerchantName();
                            tvTitleMchName.setText(mchName);
                            List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseList = contentBean.getWarehouseList();
                            for (int j = 0; j < warehouseList.size(); j++) {
                                MchAndWarehouseListBean.ContentBean.WarehouseListBean warehouseListBean = warehouseList.get(j);
                                if (warehouseListBean.getId() == WarehouseId) {
                                    warehouseListBean.setSelect(true);
                                    listviewWarehouse.setSelection(j);
                                    tvTitleNameSub.setText(warehouseListBean.getWarehouseName() + "\uff08\u4ed3\u5e93\uff09");
                                    break;
                                }
                            }
                            houseList.addAll(warehouseList);
                            mchForWarehouseAdapter.notifyDataSetChanged();
                            mchAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // Runs after whichever branch resolved the ids, so the first page and the config
                // use the chosen warehouse and merchant.
                pageNum = 1;
                initData();
                initConfig(selectMchId);
            }

            // A network failure leaves both lists empty and makes no item list request.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Builds the request from WarehouseId, pageNum, PartSearch and selectMchId as they are at call
     * time, and serves both refresh and load-more.
     */
    private void initData() {
        // Snapshots of the page and search text, so the callback can tell whether its response is
        // still current.
        final int requestPage = pageNum;
        final String requestSearch = PartSearch;
        requestEnqueue(false, warehouseApi.getPrepareReturnItemList(
                RequestBodyBuilder.positionPartRequest(WarehouseId, pageNum, PartSearch, selectMchId)),
                new Callback<StockReturnListVO>() {
                    @Override
                    public void onResponse(Call<StockReturnListVO> call, Response<StockReturnListVO> response) {
                        // A response for old search text returns before any list or view update.
                        if (!TextUtils.equals(requestSearch, PartSearch)) {
                            return;
                        }
                        if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                            // Rolls back only a load-more page that is still the current one.
                            // Example: page 3 fails while pageNum is 3, so it goes back to 2; if a
                            // refresh has meanwhile set pageNum to 1, it is left alone.
                            if (requestPage > 1 && requestPage == pageNum) {
                                pageNum--;
                            }
                        } else {
                            if (response.body() != null) {
                                tvTotalShow.setText("\u5f85\u9000\u4ed3: " + response.body().getOrderCount());
                            }
                            // Page 1 replaces the list, and later pages append. Example: page 2
                            // items are added after the items of page 1.
                            if (requestPage == 1) {
                                contentBeans.clear();
                            }
                            contentBeans.addAll(response.body().getContent());
                            stockReturnListAdapter.notifyDataSetChanged();
                        }

                        // The empty image replaces the list whenever nothing is loaded, including
                        // after a failed status. Tapping it calls recyclerview.refresh().
                        if (contentBeans.size() != 0) {
                            recyclerview.setVisibility(View.VISIBLE);
                            ivEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                        }

                        if (recyclerview == null) {
                            return;
                        }
                        // Both indicators are ended because the same callback answers a
                        // pull-to-refresh and a load-more.
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }

                    @Override
                    public void onFailure(Call<StockReturnListVO> call, Throwable t) {
                        // Same rollback as for a failed status, so the next load-more asks for the
                        // page that failed.
                        if (requestPage > 1 && requestPage == pageNum) {
                            pageNum--;
                        }
                        if (recyclerview == null) {
                            return;
                        }
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                });
    }

    /**
     * Sets up the XRecyclerView, the adapter whose item tap starts the off-shelf flow, and the
     * refresh and load-more hooks.
     */
    private void initRecycle() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        stockReturnListAdapter = new StockReturnListAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, final int var) {
                index = position;
                // Scan mode: the item's position is saved, and CaptureActivity is opened with
                // request code 400, which onActivityResult matches. If camera permission is
                // missing, this tap only requests it.
                if (AppConstants.stateCodeE == 1) {
                    selectScanInt = position;
                    if (ContextCompat.checkSelfPermission(StockReturnListActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        android.support.v4.app.ActivityCompat.requestPermissions(StockReturnListActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(StockReturnListActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);

                    }
                } else {
                    // Direct mode shows the confirm dialog for the tapped item without a scan.
                    final StockReturnListVO.ContentBean contentBean = contentBeans.get(position);
                    OnConfirmListener confirmListener = new OnConfirmListener() {
                        @Override
                        public void onBtnConfire(int confireInt, int dialogPosition, long selectTime, String selectType, String selectUnit) {
                            List lists = new ArrayList<>();
                            // Reads the item again when the user confirms, and sends it as a
                            // one-element list.
                            StockReturnListVO.ContentBean contentBean = contentBeans.get(position);
                            lists.add(RequestBodyBuilder.prepareItemMap(contentBean.getPrepareItemId(), contentBean.getPrepareTime(), contentBean.getWarehouseId(), contentBean.getPositionId()));
                            submitTakeDown(RequestBodyBuilder.toRequestBody(lists), true);
                        }
                    };
                    WareHouseLowerShelfEdDialog warehouseLowerShelfEdDialog = new WareHouseLowerShelfEdDialog(StockReturnListActivity.this, contentBean, confirmListener, position);
                    warehouseLowerShelfEdDialog.show();
                }
            }
        });
        recyclerview.setAdapter(stockReturnListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1 with the current search and warehouse.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageNum advances before the request and is rolled back on failure, so a failed
                // load-more asks for that page on the next attempt.
                pageNum++;
                initData();
            }
        });
    }

    /**
     * Posts the prepared item list to the off-shelf endpoint through the initApiPc API. On success
     * it shows a toast and refreshes, which reloads page 1; on an error status it shows the server
     * message if there is a body.
     */
    private void submitTakeDown(RequestBody func, final boolean scanOrBtn) {
        requestEnqueue(true, initApiPc(ErpApi.class).businessPrepareItemOffShelf(func), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("退仓成功", true);
                    recyclerview.refresh();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("退仓失败", false);
            }
        });
    }

    /**
     * Fetches config code D080020 for the given merchant and stores the outcome in the static
     * AppConstants.stateCodeE, which keeps its value after this screen closes. A config value of
     * "1" gives 1, and any other value or null content gives 0.
     */
    public void initConfig(int selectMchId) {
        UserAuthApi loginApi = initApi(UserAuthApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", selectMchId);
        params.put("ConfigCode", "D080020");
        requestEnqueue(true, loginApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(params)), new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                // A failed call or a status other than "1" leaves stateCodeE unchanged.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getConfigValue().equals("1")) {
                            // 手机扫描
                            AppConstants.stateCodeE = 1;
                        } else {
                            AppConstants.stateCodeE = 0;
                        }
                    } else {
                        AppConstants.stateCodeE = 0;
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {
            }
        });
    }

    /**
     * Acts only on request 400 with RESULT_OK and result_type 1, compares the scanned code with
     * the item saved in selectScanInt, and on a match opens the confirm dialog that submits that
     * item.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400 && resultCode == RESULT_OK && data != null
                && data.getIntExtra("result_type", 0) == 1) {
            String resultString = data.getStringExtra("result_string");
            try {
                if (!TextUtils.isEmpty(resultString)) {
                    KufangSiloPositionScanResultVO scanResultVO = ScanCodeParser.parseScanResult(resultString);
                    // The item is read before the scan is validated, so selectScanInt must still
                    // be a valid position in contentBeans.
                    final StockReturnListVO.ContentBean contentBean = contentBeans.get(selectScanInt);
                    // The parsed code must exist and its QT value must equal "WP"; otherwise the
                    // user gets the error toast and the failure sound.
                    if (scanResultVO == null || TextUtils.isEmpty(scanResultVO.getQT()) || !TextUtils.equals("WP", scanResultVO.getQT())) {
                        showToast("\u8bf7\u626b\u63cf\u6b63\u786e\u4ed3\u5e93\u4ed3\u4f4d\u4e8c\u7ef4\u7801", false);
                        LabelPrintHelper.playScanFail(StockReturnListActivity.this);
                        return;
                    } else if (Integer.parseInt(scanResultVO.getWI()) == contentBean.getWarehouseId()
                            && Integer.parseInt(scanResultVO.getPI()) == contentBean.getPositionId()) {
                        // Matches when WI and PI parse to the item's warehouse and position ids.
                        // Example: WI "12" and PI "34" match an item with warehouse 12 and
                        // position 34.
                        LabelPrintHelper.playSaomaSuccess(StockReturnListActivity.this);
                        OnConfirmListener confirmListener = new OnConfirmListener() {
                            @Override
                            public void onBtnConfire(int confireInt, int position, long selectTime, String selectType, String selectUnit) {
                                List lists = new ArrayList<>();
                                lists.add(RequestBodyBuilder.prepareItemMap(contentBean.getPrepareItemId(), contentBean.getPrepareTime(),
                                        contentBean.getWarehouseId(), contentBean.getPositionId()));
                                submitTakeDown(RequestBodyBuilder.toRequestBody(lists), true);
                            }
                        };
                        WareHouseLowerShelfEdDialog warehouseLowerShelfEdDialog =
                                new WareHouseLowerShelfEdDialog(StockReturnListActivity.this, contentBeans.get(index), confirmListener, index);
                        warehouseLowerShelfEdDialog.show();
                    } else {
                        showToast("\u8bf7\u626b\u63cf\u6b63\u786e\u4ed3\u5e93\u4ed3\u4f4d\u4e8c\u7ef4\u7801", false);
                        LabelPrintHelper.playScanFail(StockReturnListActivity.this);
                        return;
                    }
                } else {
                    showToast("\u8bf7\u626b\u63cf\u6b63\u786e\u7684\u4e8c\u7ef4\u7801", false);
                    LabelPrintHelper.playScanFail(StockReturnListActivity.this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("\u8bf7\u626b\u63cf\u6b63\u786e\u7684\u4e8c\u7ef4\u7801", false);
                LabelPrintHelper.playScanFail(StockReturnListActivity.this);
            }
        }
    }
}
