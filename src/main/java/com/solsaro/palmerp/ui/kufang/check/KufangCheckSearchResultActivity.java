/*
 * Shows a paged list of stock-count tasks matching criteria passed in the launching Intent, and
 * lets the user record a count for one task either straight from a dialog or after scanning a
 * code. initUI reads the criteria, builds the adapter and starts the first load. initData sends
 * one page request whose sort key follows the selected tab, while XRecyclerView's refresh and
 * load-more callbacks move pageNum. Item clicks open WareHouseCheckDialog or go through the camera
 * scanner depending on AppConstants.stateCodeC, and onActivityResult checks the scanned part
 * against the chosen row. A saved count reloads the list and posts a StockingStatusEvent on the
 * bus.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.KufangCheckAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseCheckDialog;
import com.solsaro.palmerp.widget.WareHouseCheckScanBadDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ConfirmCallBack;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.StockingStatusEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import android.support.v4.content.ContextCompat;

public class KufangCheckSearchResultActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Search criteria from the Intent; the int extras default to 0 when absent. BrandId and
     * PartSearch are never read from the Intent and stay at 0 and an empty string.
     */
    private int WarehouseId;
    private String StockingStatus;
    private int BrandId = 0;
    private int PartId;
    private int PositionId;
    private String PartSearch = "";
    private String startDate;
    private String endDate;
    private ErpApi warehouseApi;

    /**
     * List shared with the adapter. It is changed in place and the adapter is notified, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * 1-based page index. onRefresh resets it to 1 and onLoadMore increments it before initData
     * runs; a failed or rejected page rolls it back.
     */
    private int pageNum = 1;
    private KufangCheckAdapter kufangCheckAdapter;
    /**
     * Tab views in index order: 0 is the warehouse tab and 1 is the date tab, matching position.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab in btnTitles, -1 until editBtn first runs.
     */
    private int position = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Row whose scan was started. onActivityResult and the dialog callbacks read contentBeans at
     * this index, so it must be set before the scanner launches.
     */
    private int selectScanInt = -1;

    /**
     * Selects the new tab first, then deselects the previous one once one exists. onViewClicked
     * only calls this for a tab that is not already selected.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1){
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    /**
     * Requests page pageNum, 20 rows per page, for the current criteria. Page 1 replaces
     * contentBeans and later pages append to it.
     */
    private void initData(){
        // sort key of the list request, chosen by the selected tab
        String type = "";
        // Example: after the date tab is tapped, position is 1 and dateKey is sent. Any position
        // other than 0 or 1 sends an empty key.
        if (position == 0){
            type = AppConstants.positionKey;
        } else if (position == 1){
            type = AppConstants.dateKey;
        }
        Call<KufangCheckListVO> call = warehouseApi.getStockTaskingListByCondition(RequestBodyBuilder.stockingQueryRequest(
                WarehouseId, PositionId, PartId, BrandId, PartSearch, StockingStatus, startDate, endDate, pageNum, 20,
                type, "", new ArrayList<>()));

        requestEnqueue(false, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page. Page 1 is never decremented.
                if (pageNum > 1){
                    pageNum--;
                }
                // Both completion calls are made because either refresh or load-more may have
                // started this request.
                if (recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")){
                    if (response.body() != null){
                        boolean isfinish = false;
                        // Only D064007 switches the header to the finished label. D064005, or any
                        // other status, keeps the pending label.
                        if (StockingStatus.equals("D064005")){
                            isfinish = false;
                        } else if (StockingStatus.equals("D064007")) {
                            isfinish = true;
                        }
                        if (isfinish == false){
                            tvTotalShow.setText("待盘点: " + response.body().getOrderCount());
                        } else {
                            tvTotalShow.setText("已盘点: " + response.body().getOrderCount());
                        }
                    }
                    // Page 1 replaces the list, so a refresh or tab switch does not keep rows
                    // loaded under the old sort order.
                    if (pageNum == 1){
                        contentBeans.clear();
                    }
                    contentBeans.addAll(response.body().getContent());
                    kufangCheckAdapter.notifyDataSetChanged();
                } else if (pageNum > 1){
                    pageNum--;
                }
                // The empty state is judged on the whole accumulated list, so an empty later page
                // keeps the earlier rows visible.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null){
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Uses bound views, so it must run after ButterKnife.bind. It reads the criteria before the
     * first refresh so that initData sends them.
     */
    private void initUI() {
        titleNameText.setText("盘点查询结果");

        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        StockingStatus = getIntent().getStringExtra("StockingStatus");
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        PartId = getIntent().getIntExtra("PartId" ,0);
        PositionId = getIntent().getIntExtra("PositionId" ,0);

        // One API instance serves both the list requests and the save requests.
        warehouseApi = initApi(ErpApi.class);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);

        // Same status test as in initData. The adapter receives the result once, when it is
        // created.
        boolean isfinish = false;

        if (StockingStatus.equals("D064005")){
            isfinish = false;
        } else if (StockingStatus.equals("D064007")) {
            isfinish = true;
        }

        kufangCheckAdapter = new KufangCheckAdapter(this, true,
                contentBeans, isfinish, new ItemClickListener() {
            @Override
            public void onitemclick(int postint, int type) {
                // Only type 0 clicks act. If AppConstants.stateCodeC is 0 the count dialog opens
                // at once, if it is 1 the camera scanner runs first, and any other value does
                // nothing.
                if (type == 0){
                    if (AppConstants.stateCodeC == 0){
                        boolean isFinish = false;

                        if (StockingStatus.equals("D064005")){
                            isFinish = false;
                        } else if (StockingStatus.equals("D064007")) {
                            isFinish = true;
                        }
                        KufangCheckListVO.ContentBean contentBean = contentBeans.get(postint);
                        CheckDialogCallBack kufangCheckDialogCallBack = KufangCheckSearchResultActivity.this.kufangCheckDialogCallBack;
                        WareHouseCheckDialog dialog = new WareHouseCheckDialog(KufangCheckSearchResultActivity.this,
                                contentBean, kufangCheckDialogCallBack, isFinish);

                        dialog.show();
                    } else if (AppConstants.stateCodeC == 1){
                        // Stored before the permission check, so the row is known whichever branch
                        // runs.
                        selectScanInt = postint;
                        if (ContextCompat.checkSelfPermission(KufangCheckSearchResultActivity.this,
                                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(KufangCheckSearchResultActivity.this, new String[]{Manifest.permission.CAMERA},
                                    PERMISSIONS_REQUEST_CODE);
                        } else {
                            Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
                            // Request code 400 is what onActivityResult matches to recognise the
                            // scanner's result.
                            startActivityForResult(intent, 400);
                        }
                    }
                }
            }
        });
        recyclerview.setAdapter(kufangCheckAdapter);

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
        // The order of these adds fixes the tab indices used by editBtn, initData and
        // onViewClicked.
        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabDate);
        editBtn(0);
        // refresh() calls onRefresh, which resets pageNum to 1 and loads the first page.
        recyclerview.refresh();
        // Tapping the empty placeholder retries the load.
        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerview.refresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results (request 400) with result_type 1 are handled. A cancelled scan
        // returns no data and is ignored.
        if (requestCode == 400 && data != null && data.getIntExtra("result_type", 0) == 1) {
            // The scanned text goes to PartScanApi unchanged. Empty text fails locally without
            // sending a request.
            String cpId = data.getStringExtra("result_string");
            try {
                if (TextUtils.isEmpty(cpId)){
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(KufangCheckSearchResultActivity.this);
                } else {
                    PartScanApi.searchPartsByBrand(cpId, dialog, new PartScanApi.PartScanCallback() {
                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(KufangCheckSearchResultActivity.this);
                        }

                        @Override
                        public void success(PartScanVO response) {
                            // A response counts as valid only when it has content and status "1";
                            // only its first entry is used.
                            if (response.getContent() == null || !response.getStatus().equals("1")){
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(KufangCheckSearchResultActivity.this);
                            } else {
                                LabelPrintHelper.playSaomaSuccessThree(KufangCheckSearchResultActivity.this);
                                PartScanVO.ContentBean scanResultContentBean = response.getContent().get(0);
                                KufangCheckListVO.ContentBean contentBean = contentBeans.get(selectScanInt);

                                boolean isScanBad = false;

                                // A scan is accepted only when its PositionId is non-zero and it
                                // matches the selected row on both BrandId and PartId. Example: a
                                // row with brand 3 and part 17 scanned as brand 3 and part 18
                                // opens the bad-scan dialog.
                                if (scanResultContentBean.getPositionId() == 0){
                                    isScanBad = true;
                                } else {
                                    if (scanResultContentBean.getBrandId() == contentBean.getBrandId() && scanResultContentBean.getPartId() == contentBean.getPartId()){
                                        isScanBad = false;
                                    } else {
                                        isScanBad = true;
                                    }
                                }

                                if (!isScanBad){
                                    boolean isFinish = false;

                                    if (StockingStatus.equals("D064005")){
                                        isFinish = false;
                                    } else if (StockingStatus.equals("D064007")) {
                                        isFinish = true;
                                    }
                                    KufangCheckListVO.ContentBean restuleContentBean = contentBeans.get(selectScanInt);
                                    CheckDialogCallBack kufangCheckDialogCallBack = KufangCheckSearchResultActivity.this.kufangCheckDialogCallBack;
                                    WareHouseCheckDialog dialog = new WareHouseCheckDialog(
                                            KufangCheckSearchResultActivity.this,
                                            restuleContentBean, kufangCheckDialogCallBack, isFinish);

                                    dialog.show();
                                } else {
                                    // The bad-scan dialog's confirm reopens the scanner, and
                                    // selectScanInt is unchanged, so the retry targets the same
                                    // row.
                                    WareHouseCheckScanBadDialog dialog = new WareHouseCheckScanBadDialog(
                                            KufangCheckSearchResultActivity.this,
                                            scanResultContentBean, kufangCheckBadDialogCallBack);

                                    dialog.show();
                                }
                            }
                        }
                    });
                }
            } catch (Exception e){
                // Catches only what throws while the lookup is being started. The callbacks above
                // run later and are outside this handler.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(KufangCheckSearchResultActivity.this);
            }
        }
    }

    /**
     * Receives the count entered in WareHouseCheckDialog. A count of 0 sends no request.
     */
    private CheckDialogCallBack kufangCheckDialogCallBack = new CheckDialogCallBack() {
        @Override
        public void onBtnConfire(int stockId, int stockDetailId, long checkStock, String remark, String cpId) {
            if (checkStock != 0){
                Call<WareHouseCheckStockTaskVO> call = warehouseApi.checkStockTasking(RequestBodyBuilder.stocktakingRequest(
                        stockId, stockDetailId, checkStock, remark, cpId));

                // On success the list reloads from page 1 and a StockingStatusEvent with the
                // current status is posted so bus subscribers can update. On rejection the
                // server's message is shown when present.
                requestEnqueue(true, call, new Callback<WareHouseCheckStockTaskVO>() {
                    @Override
                    public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")){
                            showToast("保存成功", true);
                            recyclerview.refresh();
                            BusProvider.getInstance().post(new StockingStatusEvent(StockingStatus));
                        } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())){
                            showToast(response.body().getMessage(), false);
                        }
                    }
                });
            }
        }

        @Override
        public void onScan() {

        }
    };

    /**
     * Relaunches the scanner with request code 400, so its result comes back through
     * onActivityResult for the same row.
     */
    private ConfirmCallBack kufangCheckBadDialogCallBack = new ConfirmCallBack() {
        @Override
        public void onBtnConfire() {
            Intent intent = new Intent(KufangCheckSearchResultActivity.this, CaptureActivity.class);
            startActivityForResult(intent, 400);
        }
    };

    /**
     * Order matters: the layout is set, then views are bound, then initUI reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_search_result);
        ButterKnife.bind(this);

        initBackBtn();

        initUI();
    }

    /**
     * Choosing the other tab resets to page 1 and scrolls to the top before refreshing. Tapping
     * the tab that is already selected does nothing.
     */
    @OnClick({R.id.tv_tab_warehouse, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_warehouse:
                if (view.isSelected() == false){
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (view.isSelected() == false){
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }
}
