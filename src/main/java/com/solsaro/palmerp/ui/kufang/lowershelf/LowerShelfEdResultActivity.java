/*
 * Shows a paged list of results for a query whose dates, part number, part name, warehouse,
 * merchant and shelf arrive as intent extras, and lets the user act on one row. initUI reads the
 * extras, wires the XRecyclerView and its adapter, selects the first sort tab and starts a
 * refresh. Pull-to-refresh and load-more both go through initData, which builds each request from
 * the shared fields pageNum, position (the sort tab) and isReturn. Tapping a row either opens a
 * confirmation dialog directly or, depending on AppConstants.stateCodeA, first launches a QR
 * scanner. The scan result comes back through onActivityResult and must match the row's part and
 * brand before the same dialog opens.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.LowerShelfEdListAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OffShelfDaibeihuoListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfEdDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.ItemClickListener;
import callback.OnConfirmListener;
import app.config.AppConstants;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;

public class LowerShelfEdResultActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tab_supplier)
    DrawableCenterTextView tvTabSupplier;
    @BindView(R.id.tv_tab_customer)
    DrawableCenterTextView tvTabCustomer;
    @BindView(R.id.tv_tab_sales)
    DrawableCenterTextView tvTabSales;
    @BindView(R.id.tv_tab_send)
    DrawableCenterTextView tvTabSend;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    /**
     * Created in initUI and used by initData and updateNumber, so initUI must run before any load
     * is triggered.
     */
    private ErpApi warehouseApi;
    /**
     * One-based page index sent as PageIndex. onRefresh sets it to 1 and onLoadMore raises it
     * before requesting, and a failed page above 1 rolls it back so the next load-more asks for
     * that page again.
     */
    private int pageNum = 1;
    /**
     * Sent as IsReturn. The filter popup switches it between "0" and "1", and the value stays in
     * effect for later refreshes and tab switches.
     */
    private String isReturn = "0";
    /**
     * Tab views in the order supplier, customer, sales, send; an index into this list is what
     * position stores and what initData maps to OrderbyType.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, -1 until editBtn first runs in initUI; it also decides whether
     * rows are colour-grouped by warehouse name.
     */
    private int position = -1;
    private int warehouseId;
    private int mchId;
    private int DeliveryShelfId;
    private String startDate;
    private String endDate;
    /**
     * Rows accumulated over all loaded pages; this instance is the one passed to the adapter,
     * cleared on page 1 and appended to for later pages.
     */
    private List<OffShelfDaibeihuoListVO.ContentBean> contentBeans = new ArrayList<>();
    private LowerShelfEdListAdapter lowerShelfEdListAdapter;
    /**
     * Latest list request, kept so editBtn can cancel it when the tab changes.
     */
    private Call<OffShelfDaibeihuoListVO> kufangCheckListVOCall;
    private String partNum;
    private String partName;
    private int PartId;
    private int BrandId;
    PopupWindow popupWindow;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Row index tapped in scan mode, read back in onActivityResult to compare the scanned part
     * with that row; -1 until the first such tap.
     */
    private int selectScanInt = -1;

    /**
     * Selects tab i before unselecting the previous one, then cancels any pending list request so
     * a response for the old sort order is not appended after the switch. On the first call
     * position is -1, so nothing is unselected. If i equalled position, the second setSelected
     * would undo the first, which onViewClicked avoids by calling this only for an unselected tab.
     */
    private void editBtn(int i) {
        btnTitles.get(i).setSelected(true);
        if (position != -1) {
            btnTitles.get(position).setSelected(false);
        }
        position = i;
        if (kufangCheckListVOCall != null) {
            kufangCheckListVOCall.cancel();
        }
    }

    /**
     * Requests one page from the current fields; the tab index becomes OrderbyType, e.g. position
     * 2 sends "PayPosition", and a position outside 0 to 3 sends an empty string.
     */
    private void initData() {
        String orderType = "";
        switch (position) {
            case 0://供应商
                orderType = "Pressing";
                break;
            case 1://客户
                orderType = "Deliverypoint";
                break;
            case 2://销售
                orderType = "PayPosition";
                break;
            case 3://派送
                orderType = "ReturnPosition";
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("DeliveryShelfId", DeliveryShelfId);
        map.put("MerchantId", mchId);
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("PartNumber", partNum);
        map.put("PartAliase", partName);
        map.put("OrderbyType", orderType);
        map.put("OffShelfStartTime", startDate);
        map.put("OffShelfEndTime", endDate);
        map.put("IsReturn", isReturn);
        map.put("PageIndex", pageNum);
        // With a fixed page size of 20, page n covers rows 20(n-1)+1 to 20n, so page 3 asks for
        // rows 41 to 60.
        map.put("PageSize", 20);
        // Stored before enqueueing so a tab switch can cancel this exact call.
        kufangCheckListVOCall = warehouseApi.getOffShelfItemFinishedByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, kufangCheckListVOCall, new Callback<OffShelfDaibeihuoListVO>() {
            @Override
            public void onResponse(Call<OffShelfDaibeihuoListVO> call, Response<OffShelfDaibeihuoListVO> response) {
                // A status of "1" in the body counts as success; anything else is handled like a
                // failed page.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Page 1 replaces the rows and updates the total text; later pages only
                    // append, so the total shown always comes from the last page-1 response.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        tvTotalShow.setText("已备货: " + response.body().getOrderCount());
                    }
                    contentBeans.addAll(response.body().getContent());
                    // Recolours the whole accumulated list, not only the new page, so colour
                    // groups stay continuous across page boundaries. Each time a row's grouping
                    // key differs from the previous row's, the colour flips between "0" and "1";
                    // warehouse names A, A, B, C, C give 0, 0, 1, 0, 0.
                    String string = "";
                    String colorType = "0";
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String warehouseName = "";
                        // Only the sales tab (position 2) groups by warehouse name; the other tabs
                        // use an empty key for every row, so every row gets "0".
                        switch (position) {
                            case 0://供应商
                                warehouseName = "";
                                break;
                            case 1://客户
                                warehouseName = "";
                                break;
                            case 2://销售
                                warehouseName = contentBeans.get(i).getWarehouseName();
                                break;
                            case 3://派送
                                warehouseName = "";
                                break;
                        }
                        // The first row always restarts the cycle at "0".
                        if (i == 0) {
                            colorType = "0";
                            contentBeans.get(i).setColorType(colorType);
                        } else {
                            if (TextUtils.equals(warehouseName, string)) {
                                contentBeans.get(i).setColorType(colorType);
                            } else {
                                if (TextUtils.equals("0", colorType)) {
                                    colorType = "1";
                                } else if (TextUtils.equals("1", colorType)) {
                                    colorType = "0";
                                }
                                contentBeans.get(i).setColorType(colorType);
                            }
                        }
                        // Keeps this row's key to compare with the next row.
                        string = warehouseName;
                    }
                    lowerShelfEdListAdapter.notifyDataSetChanged();
                } else if (pageNum > 1) {
                    pageNum--;
                }

                // Visibility is decided from the accumulated rows after every response, including
                // unsuccessful ones; the empty image itself triggers a refresh when tapped.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // Both completion calls are made because the same callback serves pull-to-refresh
                // and load-more, and either indicator may be running.
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();//加载结束
                }
            }

            @Override
            public void onFailure(Call<OffShelfDaibeihuoListVO> call, Throwable t) {
                // Calls are cancelled in editBtn, whose callers then reset pageNum to 1. Only
                // failures that are not cancellations, on pages above 1, roll the counter back.
                if (pageNum > 1 && !call.isCanceled()) {
                    pageNum--;
                }
                if (null != recyclerview) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();//加载结束
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_ed_result);
        // Binding must come before initUI, which reads and configures the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        titleNameText.setText("已备货查询结果");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageResource(R.drawable.fahuodengji_icon_shaixuan);
        // String extras that are absent come back null and go into the request map as null; absent
        // int extras default to 0.
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        warehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter receives the same row list that initData fills, plus the row click handler
        // below.
        lowerShelfEdListAdapter = new LowerShelfEdListAdapter(this,"in", contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int id) {
                /**
                 * index 扫描
                 */
                if(AppConstants.stateCodeA == 1){
                    // Inside this listener position is the tapped row, not the tab field. In scan
                    // mode the row is remembered, and the scanner opens with request code 400 only
                    // when camera permission is already granted. Otherwise permission is requested
                    // and this tap opens nothing.
                    selectScanInt = position;
                    if (ContextCompat.checkSelfPermission(LowerShelfEdResultActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // 申请权限。
                        ActivityCompat.requestPermissions(LowerShelfEdResultActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        final Intent intent = new Intent(LowerShelfEdResultActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                } else {
                    // In direct mode the dialog opens for the tapped row. Confirming sends a
                    // one-element list with that row's prepare item id, prepare time, warehouse id
                    // and position id; the dialog's kfID, kwID, count, user name and password are
                    // not used.
                    OnConfirmListener onConfirmListener = new OnConfirmListener() {
                        @Override
                        public void onBtnConfire(int kfID, int kwID, long count, String userName, String password) {
                            OffShelfDaibeihuoListVO.ContentBean contentBean = contentBeans.get(position);
                            List list = new ArrayList<>();
                            list.add(RequestBodyBuilder.prepareItemMap(contentBean.getPrepareItemId(), contentBean.getPrepareTime(), contentBean.getWarehouseId(), contentBean.getPositionId()));
                            xiajiashuju(RequestBodyBuilder.toRequestBody(list), true);
                        }
                    };
                    new WareHouseLowerShelfEdDialog(LowerShelfEdResultActivity.this, contentBeans.get(position), onConfirmListener, position).show();
                }
            }
        });
        recyclerview.setAdapter(lowerShelfEdListAdapter);

        // Both loading callbacks reuse initData; the only difference is whether pageNum is reset
        // to 1 or advanced by one.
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

        // This order must match the index cases in initData: supplier 0, customer 1, sales 2, send
        // 3.
        btnTitles.add(tvTabSupplier);
        btnTitles.add(tvTabCustomer);
        btnTitles.add(tvTabSales);
        btnTitles.add(tvTabSend);
        // Selecting tab 0 before the first refresh means initData sees position 0 rather than -1.
        editBtn(0);

        // Starts the first load through the loading listener's refresh path.
        recyclerview.refresh();

        ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerview.refresh();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 400 with result_type 1 is handled; any other scanner result is ignored
        // without feedback.
        switch (requestCode) {
            case 400:
                /** 处理二维码扫描结果 */
                if (resultCode == RESULT_OK && intent != null) {
                    switch (intent.getIntExtra("result_type", 0)) {
                        case 1:
                            // A null or empty string, the fail callback, a non-success status and
                            // any thrown exception all show the same toast and play the fail
                            // sound.
                            String resultString = intent.getStringExtra("result_string");
                            try {
                                if (!TextUtils.isEmpty(resultString)) {
                                    PartScanApi.searchPartsByBrand(resultString, LowerShelfEdResultActivity.this.dialog, new PartScanApi.PartScanCallback() {
                                        @Override
                                        public void fail() {
                                            showToast("请扫描正确的二维码", false);
                                            LabelPrintHelper.playScanFail(LowerShelfEdResultActivity.this);
                                        }

                                        @Override
                                        public void success(PartScanVO partScanVO) {
                                            // Only the first entry of a successful scan is
                                            // checked, and the success sound plays before that
                                            // check.
                                            if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                                LabelPrintHelper.playSaomaSuccessThree(LowerShelfEdResultActivity.this);
                                                PartScanVO.ContentBean contentBean = partScanVO.getContent().get(0);
                                                final OffShelfDaibeihuoListVO.ContentBean contentBean1 = contentBeans.get(selectScanInt);
                                                // The scan is accepted only with a non-zero position
                                                // id and the same brand id and part id as the
                                                // remembered row. A scan with the right part but
                                                // another brand gets a toast and no fail sound.
                                                if (contentBean.getPositionId() == 0 || contentBean.getBrandId() != contentBean1.getBrandId() || contentBean.getPartId() != contentBean1.getPartId()) {
                                                    showToast("请扫描正确仓库仓位二维码", false);
                                                } else {
                                                    OnConfirmListener onConfirmListener = new OnConfirmListener() {
                                                        @Override
                                                        public void onBtnConfire(int kfID, int kwID, long count, String userName, String password) {
                                                            List list = new ArrayList<>();
                                                            // The payload is built from the remembered list row,
                                                            // not from the scanned result.
                                                            list.add(RequestBodyBuilder.prepareItemMap(contentBean1.getPrepareItemId(), contentBean1.getPrepareTime(), contentBean1.getWarehouseId(), contentBean1.getPositionId()));
                                                            xiajiashuju(RequestBodyBuilder.toRequestBody(list), true);
                                                        }
                                                    };
                                                    new WareHouseLowerShelfEdDialog(LowerShelfEdResultActivity.this, contentBean1, onConfirmListener, selectScanInt).show();
                                                }
                                            } else {
                                                showToast("请扫描正确的二维码", false);
                                                LabelPrintHelper.playScanFail(LowerShelfEdResultActivity.this);
                                            }
                                        }
                                    });
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                    LabelPrintHelper.playScanFail(LowerShelfEdResultActivity.this);
                                }
                            } catch (Exception e) {
                                    e.printStackTrace();
                                showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(LowerShelfEdResultActivity.this);
                            }
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the serialized prepare-item list from both confirm listeners, each passing true as
     * the flag.
     */
    private void xiajiashuju(RequestBody body, final boolean is) {
    }

    /**
     * The window is created on the first call and reused after that. It is focusable and
     * dismissable by outside touch, has a transparent background and drops down below the filter
     * icon.
     */
    private void showPopuwindow() {
        View vikwStatus = LayoutInflater.from(this).inflate(R.layout.popuwindow_layout, null, false);
        TextView tvAll = vikwStatus.findViewById(R.id.tv_all);
        TextView tvWeibeihuo = vikwStatus.findViewById(R.id.tv_weibeihuo);

        if (popupWindow != null) {
            popupWindow.showAsDropDown(shdzAdd);
        } else {
            popupWindow = new PopupWindow(vikwStatus, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(shdzAdd);
        }
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the return filter restarts from page 1, so the response handler clears
                // the rows and updates the total; initData is called directly rather than through
                // recyclerview.refresh.
                isReturn = "0";
                pageNum = 1;
                initData();
                popupWindow.dismiss();
            }
        });
        tvWeibeihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReturn = "1";
                pageNum = 1;
                initData();
                popupWindow.dismiss();
            }
        });
    }


    /**
     * A tab click does nothing when that tab is already selected. Otherwise it switches the tab,
     * resets the page, scrolls to the top and refreshes so the list reloads with the new
     * OrderbyType. The filter icon opens the popup.
     */
    @OnClick({R.id.tv_tab_supplier, R.id.tv_tab_customer, R.id.tv_tab_sales, R.id.tv_tab_send, R.id.shdz_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_supplier:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    // Scrolling before the refresh keeps the reloaded list from opening at the old
                    // scroll offset.
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_customer:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_sales:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_send:
                if (!view.isSelected()) {
                    editBtn(3);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.shdz_add:
                showPopuwindow();
                break;
        }
    }

    /**
     * Sends an urgent-take amount for an item id and position id. On a status of "1" it reloads
     * the list from page 1 through refresh and shows a success toast. Otherwise it shows the
     * server's message when a body is present, and the failure toast appears only when the call
     * itself fails.
     */
    private void updateNumber(int id, int kwID, String num) {
        requestEnqueue(false, warehouseApi.updateUrgentTakeAmount(RequestBodyBuilder.urgentTakeRequest(id, kwID, num)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    recyclerview.refresh();
                    showToast("取货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("取货失败", false);
            }
        });
    }
}
