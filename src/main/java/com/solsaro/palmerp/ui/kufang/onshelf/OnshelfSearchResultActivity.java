/*
 * Lists pending put-away tasks that match the search filters passed in the launching intent, pages
 * them from the server into an XRecyclerView, and lets the user put one row onto a shelf position
 * or print part labels for checked rows. Tapping a row runs onshelfPart, onShelfData,
 * getWareHouseList and getMorePositionInfo, which opens a WareHouseOnselfDialog; its confirm goes
 * through checkWarehouseOnePosition to onShelfSubmit, which updates or removes the row at
 * selectPosition. Camera results and handheld-scanner broadcasts go to getScanDataUnknown and
 * scanShadd while that dialog is showing, and to scan otherwise. Printing goes from the floating
 * button through getPartList to printCode, which sends TSC labels to a connected Bluetooth printer
 * on a pool thread or falls back to printQRcode, which submits remote print tasks one item at a
 * time. contentBeans is the adapter's backing list, so every index the adapter reports points into
 * it.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.OnshelfAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OnShelfBean;
import com.solsaro.palmerp.vo.OnShelfListVO;
import com.solsaro.palmerp.vo.OnshelfBusinessInfosVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.UserConfigListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseOnselfDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;


import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanCodeParser;
import app.permission.CodeValidator;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class OnshelfSearchResultActivity extends BaseActivity {
    /**
     * Message code posted by the printCode worker when printer slot id has no connected device;
     * the handler reacts by starting the remote print chain at the first item of
     * contentBeansPrint.
     */
    private final static int CONN_PRINTER = 0x12;
    /**
     * Message code posted by the printCode worker when the connected printer is not in TSC command
     * mode, so no labels were sent; the handler only shows a toast.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER_SINGLE = 22;

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_tab_date)
    DrawableCenterTextView tvTabDate;
    @BindView(R.id.tv_tab_jijian)
    DrawableCenterTextView tvTabJijian;
    @BindView(R.id.tv_tab_warehouse)
    DrawableCenterTextView tvTabWarehouse;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    /**
     * Set in initUI; used only by getWareHouseList to fetch the warehouses of merchant mchId.
     */
    private UserAuthApi loginApi;

    /**
     * Built with initApi in initUI; checkWarehouseOnePosition, getPartList and onShelfSubmit build
     * their own initApiPc instance instead of using this field.
     */
    private ErpApi warehouseApi;
    private WareHouseOnselfDialog wareHouseCheckDialog;
    private List<UserWareHouseVO.ContentBean> mDatas = new ArrayList<>();
    /**
     * Created in initUI over contentBeans, so it renders that list directly and each change to it
     * must be followed by notifyDataSetChanged.
     */
    private OnshelfAdapter onshelfAdapter;
    /**
     * Backing list of the adapter; cleared when page 1 loads and grown by each later page, so
     * every position handed to the item click listener indexes into it.
     */
    private List<OnShelfListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Next page to request; reset to 1 on pull-to-refresh and on a tab change, and advanced only
     * after a successful load, so a failed load retries the same page.
     */
    private int pageNum = 1;
    /**
     * Tab views in the order warehouse, jijian, date; editBtn and onViewClicked rely on indices 0,
     * 1 and 2 in that order.
     */
    private List<TextView> btnTitles = new ArrayList<>();
    /**
     * Index of the selected tab, -1 until the first editBtn call; initData groups rows by position
     * name only while it is 0.
     */
    private int position = -1;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ScannerInterface scanner; // 扫描manager
    /**
     * Index into contentBeans of the row that scan reads its warehouse from.
     */
    private int selectScanInt = -1;
    private BroadcastReceiver scanReceiver;
    /**
     * Warehouse filter from the intent; also picks the warehouse entry in getWareHouseList and
     * must equal the warehouse part of a scanned position code in scanShadd.
     */
    private int WarehouseId = 0;
    private String startDate;
    private String endDate;
    private String partNum;
    private String partName;
    private String BusinessNo;
    private String PutonTaskSource;
    private int PositionId;
    private int supplierId;
    private int PositionQueryType;
    /**
     * Merchant id from the intent, 0 when absent; sent with the list, detail, config and submit
     * requests.
     */
    private int mchId = 0;
    private IntentFilter intentFilter;
    /**
     * Row being put away, set by onShelfData; onShelfSubmit removes or updates the row at this
     * index after a successful submit.
     */
    private int selectPosition = -1;
    /**
     * Copy of the rows checked for printing, taken by getPartList; once printing finishes their
     * print count is set to 1 and their check is cleared.
     */
    private List<OnShelfListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    /**
     * Main-thread handler that receives the two message codes from the printCode worker thread, so
     * toasts and network calls start on the UI thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // isInitData true with index 0 makes printQRcode walk the whole batch, each
                    // success calling it again for the next index.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;

            }
        }
    };
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Slot index into DeviceConnFactoryManager's array; nothing in this class changes it from 0.
     */
    private int id = 0;
    /**
     * Current print batch: filled by printCode from getPartList's matched items, read by the
     * worker thread and by printQRcode by index.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Callbacks from WareHouseOnselfDialog: its scan button opens the camera and its confirm
     * button starts the position check before any submit.
     */
    private WareHouseOnselfDialog.KufangCheckNewListDialogCallBack kufangCheckDialogCallBack = new WareHouseOnselfDialog.KufangCheckNewListDialogCallBack() {

        @Override
        public void onScan() {
            // A result of 0 is PERMISSION_GRANTED; without it this call only requests the
            // permission and does not open the camera.
            if (ContextCompat.checkSelfPermission(OnshelfSearchResultActivity.this, Manifest.permission.CAMERA) != 0) {
                // 申请权限
                ActivityCompat.requestPermissions(OnshelfSearchResultActivity.this, new String[]{Manifest.permission.CAMERA},
                        PERMISSIONS_REQUEST_CODE);
            } else {
                Intent cameraIntent = new Intent(OnshelfSearchResultActivity.this, CaptureActivity.class);
                // Request code 100 is handled in onActivityResult, which sends the scanned text to
                // getScanDataUnknown, the dialog-side scan path.
                startActivityForResult(cameraIntent, 100);
            }
        }

        @Override
        public void onBtnConfire(int checkedAmount, int defectiveCheckedAmount, long contentId, int warehouseId, int positionId, String checkTime, List<String> codeList, OnShelfListVO.ContentBean contentBeanData) {
            // Confirm does not submit directly: the server is first asked whether this part
            // already sits at another position.
            checkWarehouseOnePosition(checkedAmount, defectiveCheckedAmount, contentId, warehouseId, positionId, checkTime, codeList, contentBeanData);
        }
    };

    /**
     * Asks the server about one row (RowNo 1) for the part, brand, warehouse and chosen position.
     * If the first result is -1 the part already has a position, and the user is asked to switch
     * to it; confirming submits with the server's warehouse and old position, cancelling does
     * nothing and leaves the dialog open. Any other result, or an empty content list, submits with
     * the dialog's choice. A non-"1" status or a network failure submits nothing and shows
     * nothing.
     */
    private void checkWarehouseOnePosition(int checkedAmount, int defectiveCheckedAmount, long contentId, int warehouseId, int positionId, String checkTime, List<String> codeList, OnShelfListVO.ContentBean contentBeanData) {
        ErpApi warehouseApi = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        params.put("MerchantId", mchId);
        params.put("PartId", contentBeanData.getPartId());
        params.put("BrandId", contentBeanData.getBrandId());
        params.put("WarehouseId", warehouseId);
        params.put("PositionId", positionId);
        params.put("RowNo", 1);
        // The endpoint takes a list of rows, so the single map is wrapped before the header is
        // added.
        List<Map<String, Object>> paramss = new ArrayList<>();
        paramss.add(params);
        requestEnqueue(true, warehouseApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(paramss))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        // Only the first result is examined, matching the single row sent.
                        if (response.body().getContent().get(0).getResult() == (-1)) {
                            SpannableStringBuilder ssb1 = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                            new NormalShowDialog(OnshelfSearchResultActivity.this, ssb1, "提示", "确认", "取消", false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int position, int tag) {

                                            // The server's warehouse id and old position id
                                            // replace the ones picked in the dialog; both are cast
                                            // to int for onShelfSubmit.
                                            onShelfSubmit(checkedAmount, defectiveCheckedAmount, contentId, (int) response.body().getContent().get(0).getWarehouseId(), (int) response.body().getContent().get(0).getOldPositionId(), checkTime, codeList);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int tag) {

                                }
                            }).show();
                        } else {
                            onShelfSubmit(checkedAmount, defectiveCheckedAmount, contentId, warehouseId, positionId, checkTime, codeList);
                        }
                    } else {
                        onShelfSubmit(checkedAmount, defectiveCheckedAmount, contentId, warehouseId, positionId, checkTime, codeList);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

            }
        });
    }

    /**
     * Selects the new tab before clearing the old one. Callers pass only a tab that is not already
     * selected: with the current index the same view would be set and then cleared.
     */
    private void editBtn(int position) {
        btnTitles.get(position).setSelected(true);
        if (this.position != -1) {
            btnTitles.get(this.position).setSelected(false);
        }
        this.position = position;
    }

    /**
     * True only between onResume and onPause; ScannerResultReceiver drops broadcasts while it is
     * false.
     */
    private boolean onResume = false;
    /**
     * Set from merchant config by getDefaultConfigFrist; when true, onshelfPart refuses the rows
     * it would otherwise confirm with the user. It is false until that response arrives.
     */
    private boolean isQuickSaleLockWarehouse = false;

    /**
     * Reads the merchant's config list and turns the lock flag on when config code D080188 has
     * value "1". The flag is only ever set to true here, never back to false, and a failed or
     * non-"1" response leaves it false. onCreate calls this after initUI, so mchId already holds
     * the intent value.
     */
    private void getDefaultConfigFrist(long mchid) {
        UserAuthApi warehouseApi = initApi(UserAuthApi.class);
        //网络请求
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchid);
        requestEnqueue(true, warehouseApi.getMerchantConfigList(RequestBodyBuilder.toRequestBody(params)), new Callback<UserConfigListVO>() {
            @Override
            public void onResponse(Call<UserConfigListVO> call, Response<UserConfigListVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        List<UserConfigListVO.ContentBean> configList = response.body().getContent();
                        for (int i = 0; i < configList.size(); i++) {
                            UserConfigListVO.ContentBean contentBean = configList.get(i);
                            if (contentBean.getConfigCode().equals("D080188")) {
                                if (TextUtils.equals("1", contentBean.getConfigValue())) {
                                    isQuickSaleLockWarehouse = true;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserConfigListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the images of one part and brand with ImageType 1, keeps only entries with a
     * non-empty URL, and opens the full-screen viewer at index 0 when at least one URL remains;
     * with none, nothing is shown.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("ImageType", 1);
        requestEnqueue(true, api.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                new Callback<PartImageListBean>() {
                    @Override
                    public void onResponse(Call<PartImageListBean> call,
                                           Response<PartImageListBean> response) {
                        if (response.isSuccessful() && TextUtils
                                .equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                ArrayList<String> slideImages = new ArrayList<>();
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    if (!TextUtils
                                            .isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                        slideImages.add(response.body().getContent().get(i).getImageUrl());
                                    }
                                }
                                try {
                                    if (slideImages.size() > 0) {
                                        ArrayList<CharSequence> slideImagess = new ArrayList<>();
                                        for (int i = 0; i < slideImages.size(); i++) {
                                            slideImagess.add(slideImages.get(i));
                                        }

                                        Intent intent = new Intent(OnshelfSearchResultActivity.this,
                                                ShowBigImageByUrlActivity.class);
                                        intent.putExtra("imgList", slideImagess);
                                        intent.putExtra("position", 0);
                                        // When merchant config D080201 is "1", the value of config
                                        // D080202 is passed to the viewer as an extra.
                                        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                            intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                        }
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable t) {

                    }
                });
    }


    /**
     * Loads business details for the row at position, stores the whole response on the bean and
     * expands it. The adapter's type 2 click reuses this cached response afterwards, so each row
     * is fetched at most once while it stays in the list.
     */
    private void getMoreInfo(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("MerchantId", mchId);
        params.put("BusinessId", contentBeans.get(position).getBusinessId());
        params.put("BusinessType", contentBeans.get(position).getBusinessType());
        requestEnqueue(true, warehouseApi.getPutonShelfBusinessInfoByBusinessId(RequestBodyBuilder.toRequestBody(params)), new Callback<OnshelfBusinessInfosVO>() {
            @Override
            public void onResponse(Call<OnshelfBusinessInfosVO> call, Response<OnshelfBusinessInfosVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        contentBeans.get(position).setOnshelfBusinessInfosVO(response.body());
                        contentBeans.get(position).setExpandArrow(true);
                        onshelfAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<OnshelfBusinessInfosVO> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the position choices for the put-away dialog. Entries of types D060005 and D060006
     * are dropped, the rest are cut to the first canUseRackCount, and the row's own position is
     * appended as new when it is positive, not already listed and there is room. maxInt, passed as
     * the dialog's limit, is canUseRackCount or one more after an append. Example: limit 2, server
     * returns one position 7, row has position 9: 9 is appended, giving [7, 9] and maxInt 3.
     */
    private void getMorePositionInfo(int wareHouseId, int canUseRackCount, OnShelfListVO.ContentBean contentBeanCheckDialog, int roadId, String roadName) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", contentBeanCheckDialog.getPartId());
        params.put("BrandId", contentBeanCheckDialog.getBrandId());
        params.put("WarehouseId", wareHouseId);

        requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(params)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        int maxInt = canUseRackCount;
                        // Walks backwards so removing an entry does not shift the entries still to
                        // be visited.
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        if (response.body().getContent().size() > canUseRackCount) {
                            // maxInt still equals canUseRackCount here, so entries are removed
                            // from the end until exactly that many remain. Example: limit 3 with 5
                            // entries left removes indices 4 and 3.
                            for (int i = response.body().getContent().size() - 1; i >= maxInt; i--) {
                                response.body().getContent().remove(i);
                            }
                        }
                        boolean isAddType = false;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (contentBeanCheckDialog.getPositionId() == response.body().getContent().get(i).getPositionId()) {
                                isAddType = true;
                            }
                        }

                        if (canUseRackCount == 1 && (response.body().getContent().size() != 0)) {
                            //只允许一个仓位且列表中已有仓位时，不追加当前仓位
                        } else {
                            // With a limit of 1 this branch is reached only when the list is
                            // empty, so the row's position then becomes the sole choice.
                            if (contentBeanCheckDialog.getPositionId() > 0 && !isAddType && response.body().getContent().size() < canUseRackCount) {
                                MorePositionInfoVO.ContentBean contentBean = new MorePositionInfoVO.ContentBean();
                                contentBean.setPositionId(contentBeanCheckDialog.getPositionId());
                                contentBean.setPositionName(contentBeanCheckDialog.getPositionName());
                                contentBean.setNews(true);
                                response.body().getContent().add(contentBean);
                                maxInt++;
                            }
                        }
                        // The dialog is kept in wareHouseCheckDialog so scans, position picks and
                        // the submit result can reach it later.
                        wareHouseCheckDialog = new WareHouseOnselfDialog(OnshelfSearchResultActivity.this, 0, null, contentBeanCheckDialog, kufangCheckDialogCallBack, response.body().getContent(), maxInt);
                        wareHouseCheckDialog.show();

                    }
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }
/**
 * Sends one part, brand and merchant entry per checked row and pairs each row with a returned
 * barcode record of the same part and brand. A matched record is removed, so two rows of the same
 * part pair with two different records; rows without a match are dropped. Rows are walked from the
 * last, then the list is reversed. Example: rows A, B, A2 (A2 same part as A) with records x, y,
 * z: A2 takes z, B takes y, A takes x, giving [z, y, x], reversed to [x, y, z]. Printing starts
 * only if something matched.
 */
private void getPartList(List<OnShelfListVO.ContentBean> contentBeans) {
        // Kept so that after printing the checked rows can be reset even though only the matched
        // records are printed.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeans);

    List<Map<String, Object>> paramss = new ArrayList<>();
    for (int i = 0; i < contentBeans.size(); i++) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("PartId", contentBeans.get(i).getPartId());
        params.put("BrandId", contentBeans.get(i).getBrandId());
        params.put("MerchantId", contentBeans.get(i).getMerchantId());
        params.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        paramss.add(params);
    }

    ErpApi warehouseApi = initApiPc(ErpApi.class);
    Map<String, Object> params = new HashMap<>();
    params.put("BrandPartBarCodeInfoJsonParams", paramss);
    requestEnqueue(true, warehouseApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<PurchaseDetailVO>() {
        @Override
        public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                if (response.body().getContent() != null) {
                    List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
                    for (int i = contentBeans.size() - 1; i >= 0; i--) {
                        OnShelfListVO.ContentBean contentBean = contentBeans.get(i);
                        for (int v = response.body().getContent().size() - 1; v >= 0; v--) {
                            PurchaseDetailVO.ContentBean contentBeanPrint = response.body().getContent().get(v);
                            Logger.debug("----" + contentBeanPrint.getPartId() + "---" + contentBean.getPartId() + "---" + contentBeanPrint.getBrandId() + "---" + contentBean.getBrandId());
                            if (contentBeanPrint.getPartId() == contentBean.getPartId() && contentBeanPrint.getBrandId() == contentBean.getBrandId()) {
                                contentBeanPrint.setWarehouseId(contentBean.getWarehouseId());
                                contentBeanPrint.setWarehouseName(contentBean.getWarehouseName());
                                contentBeanPrint.setPositionId(contentBean.getPositionId());
                                contentBeanPrint.setPositionName(contentBean.getPositionName());
                                // The put-away row id is stored as CountingId; printQRcode later
                                // sends it as BusinessId.
                                contentBeanPrint.setCountingId(contentBean.getId());
                                contentBeanPrint.setBusinessNo(contentBean.getBusinessNo());
                                // The editable count shown in the row becomes the number of labels
                                // for this record.
                                contentBeanPrint.setPrintAmount(contentBean.getPrintCountShow());
                                contentBeansPrint.add(contentBeanPrint);
                                response.body().getContent().remove(v);
                                break;
                            }
                        }
                    }
                    // Restores the original row order, undone by the backward walk over the rows.
                    Collections.reverse(contentBeansPrint);
                    if (contentBeansPrint.size() > 0) {
                        printCode(contentBeansPrint);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {

        }
    });
}

    /**
     * Resolves a scanned code through the server with QueryType 0 and passes the resolved text to
     * scanShadd. On a non-"1" status, the one message that says the position is not usable in this
     * shop stops with a toast and the fail sound; any other failure falls back to scanShadd with
     * the raw code. Empty input and network failures do nothing.
     */
    private void getScanDataUnknown(String content) {
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> param = new HashMap<>();
            param.put("CodeInfo", content);
            param.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(param)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String codeApl = response.body().getContent();
                        scanShadd(codeApl);
                    } else {
                        // The match is against the exact server message text; any other wording
                        // takes the raw-code fallback.
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                            LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                        } else {
                            scanShadd(content);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches the warehouses of merchant mchId and, for the entry whose id equals WarehouseId,
     * opens the position dialog with that warehouse's allowed part position count. If no entry
     * matches, or the list is empty, no dialog opens and nothing is shown.
     */
    private void getWareHouseList(OnShelfListVO.ContentBean contentBeanCheckDialog, int roadId, String roadName) {
        //网络请求
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(mchId)), new Callback<UserWareHouseVO>() {

            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    List<UserWareHouseVO.ContentBean> contentBeans = response.body().getContent();
                    if (contentBeans.size() > 0) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getId() == WarehouseId) {
                                getMorePositionInfo(contentBeans.get(i).getId(), contentBeans.get(i).getPartPositionCount(), contentBeanCheckDialog, roadId, roadName);
                            }
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Resolves a scanned warehouse and position id into the position's name and hands all three to
     * the open dialog. A missing content, a non-"1" status or a network failure each play the
     * scan-fail sound. wareHouseCheckDialog must be non-null, which scanShadd ensures by checking
     * that it is showing first.
     */
    private void getWarehouseName(String warehouseId, String positionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("WarehouseId", warehouseId);
        params.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(params)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean content = response.body().getContent();
                    if (content != null) {
                        wareHouseCheckDialog.scanPosition(content.getWarehouseId(), content.getPositionId(), content.getPositionName());
                    } else {
                        LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                    }
                } else {
                    LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
            }
        });
    }

    /**
     * Loads page pageNum of 20 rows with the intent's filters, then recomputes colour bands and
     * print counts over the whole list, including rows from earlier pages. The selected tab is not
     * part of the request; it only changes how rows are grouped for colouring.
     */
    private void initData() {
        requestEnqueue(false, warehouseApi.getPutonShelfListByConditionNew(RequestBodyBuilder.putonQueryRequest(mchId, WarehouseId, PositionId, 0, 0, startDate, endDate, pageNum, 20, PutonTaskSource, partNum, partName, supplierId, PositionQueryType, BusinessNo)), new Callback<OnShelfListVO>() {
            @Override
            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {

                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the list and refreshes the pending total; later pages append
                    // to it.
                    if (pageNum == 1) {
                        contentBeans.clear();
                        if (response.body() != null) {
                            tvTotalShow.setText("未上架: " + response.body().getOrderCount());
                        }
                    }
                    contentBeans.addAll(response.body().getContent());
                    String preParam = "";
                    String typeParam = "0";
                    // Band colour flips between "0" and "1" each time the grouping key differs
                    // from the previous row. Example on the warehouse tab with positions A, A, B,
                    // C, C: 0, 0, 1, 0, 0. On other tabs every key is empty, so all rows get "0".
                    for (int i = 0; i < contentBeans.size(); i++) {
                        String currentPositionName = "";
                        if (position == 0) {
                            currentPositionName = contentBeans.get(i).getPositionName();
                        }
                        if (i == 0) {
                            preParam = currentPositionName;
                            contentBeans.get(i).setColorType(typeParam);
                        } else {
                            if (TextUtils.equals(currentPositionName, preParam)) {
                                contentBeans.get(i).setColorType(typeParam);
                            } else {
                                preParam = currentPositionName;
                                if (TextUtils.equals("0", typeParam)) {
                                    typeParam = "1";
                                    contentBeans.get(i).setColorType(typeParam);
                                } else if (TextUtils.equals("1", typeParam)) {
                                    typeParam = "0";
                                    contentBeans.get(i).setColorType(typeParam);
                                }
                            }
                        }
                        // Print count is the remaining good plus defective quantity. Example: need
                        // 10, need defective 2, put on 4, put on defective 1 gives 7. Because
                        // every row is recomputed, counts edited by hand are reset when another
                        // page loads.
                        contentBeans.get(i).setPrintCountShow(contentBeans.get(i).getNeedPutonAmount() + contentBeans.get(i).getNeedPutonDefectiveAmount() - contentBeans.get(i).getPutonAmount() - contentBeans.get(i).getPutonDefectiveAmount());
                    }
                    onshelfAdapter.notifyDataSetChanged();
                    pageNum++;
                }
                // Runs even when the status was not "1", so an empty list after a failed first
                // load shows the empty image.
                if (contentBeans.size() != 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }

                // This callback serves both pull-to-refresh and load-more, so both indicators are
                // stopped.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(Call<OnShelfListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }

            }
        });
    }

    /**
     * Sets up the receiver for scan broadcasts from the handheld scanner. onResume registers it
     * and onPause unregisters it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        // Only created here; onResume registers it with intentFilter, and onResume runs after
        // onCreate, so the filter has its actions by then.
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
    }

    /**
     * Reads the search filters from the intent (0 or null when absent), wires the list, its item
     * actions, the tabs, the print button and the printer-setup button, then starts the first
     * load.
     */
    private void initUI() {
        loginApi = initApi(UserAuthApi.class);
        titleNameText.setText("上架查询结果");
        WarehouseId = getIntent().getIntExtra("WarehouseId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        partNum = getIntent().getStringExtra("partNum");
        partName = getIntent().getStringExtra("partName");
        BusinessNo = getIntent().getStringExtra("BusinessNo");
        PutonTaskSource = getIntent().getStringExtra("PutonTaskSource");
        PositionId = getIntent().getIntExtra("PositionId", 0);
        supplierId = getIntent().getIntExtra("supplierId", 0);
        PositionQueryType = getIntent().getIntExtra("PositionQueryType", 0);

        warehouseApi = initApi(ErpApi.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        onshelfAdapter = new OnshelfAdapter(this, contentBeans, new ItemClickListener() {

            @Override
            public void onitemclick(int position, int type) {
                // Item action codes: 0 put on shelf, 1 show images, 2 expand or collapse details,
                // 3 type a print count, 4 decrease it, 5 increase it, 6 toggle the print check.
                if (type == 0) {
                    onshelfPart(position);
                } else if (type == 1) {//img
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                } else if (type == 2) {
                    // Collapsing only flips the flag; expanding reuses the cached details when
                    // present and fetches them the first time.
                    if (contentBeans.get(position).isExpandArrow()) {
                        contentBeans.get(position).setExpandArrow(false);
                        onshelfAdapter.notifyDataSetChanged();
                    } else {
                        if (contentBeans.get(position).getOnshelfBusinessInfosVO() != null) {
                            contentBeans.get(position).setExpandArrow(true);
                            onshelfAdapter.notifyDataSetChanged();
                        } else {
                            getMoreInfo(position);
                        }
                    }
                }else if (type == 3) {
                    new WareHouseEditNumNormalDialog(OnshelfSearchResultActivity.this, contentBeans.get(position).getPrintCountShow(), new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printCount) {
                            contentBeans.get(position).setPrintCountShow(printCount);
                            onshelfAdapter.notifyDataSetChanged();
                        }
                    }).show();
                }else if (type == 4) {
                    // The minus button stops at 1; the edit dialog and the plus button set no
                    // upper bound.
                    if (contentBeans.get(position).getPrintCountShow() > 1){
                        contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() - 1);
                        onshelfAdapter.notifyDataSetChanged();
                    }else {
                        showToast("不能再小了", false);
                    }
                }else if (type == 5) {
                    contentBeans.get(position).setPrintCountShow(contentBeans.get(position).getPrintCountShow() + 1);
                    onshelfAdapter.notifyDataSetChanged();
                }else if (type == 6) {
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    onshelfAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(onshelfAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1 so initData replaces the list instead of
                // appending.
                pageNum = 1;
                initData();
            }

            @Override
            public void onLoadMore() {  //页面滑动到最后后，获取更多的数据
                initData();
            }
        });
        // The order here fixes the tab indices used by editBtn and onViewClicked.
        btnTitles.add(tvTabWarehouse);
        btnTitles.add(tvTabJijian);
        btnTitles.add(tvTabDate);
        // Selecting the warehouse tab first makes the initial load colour rows by position name.
        editBtn(0);

        // Triggers the loading listener's refresh, which resets pageNum and calls initData.
        recyclerview.refresh();
        ivEmpty.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                recyclerview.refresh();

            }
        });
        ivScanPart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same printer check as printCode: go on when a remote printer is selected or a
                // Bluetooth printer state is set, otherwise toast and stop before any request.
                List<Integer> printIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(OnshelfSearchResultActivity.this);
                if (printerLists != null) {
                    for (int i = 0; i < printerLists.size(); i++) {
                        if (printerLists.get(i).isSelect()) {
                            printIds.add(printerLists.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(OnshelfSearchResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                if (printIds.size() == 0) {
                    if (!LoginUtil.getPrinterState(OnshelfSearchResultActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                // Collects the checked rows in list order; with none checked only a toast is
                // shown.
                List<OnShelfListVO.ContentBean> contentBeans2 = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeans2.add(contentBeans.get(i));
                    }
                }
                if (contentBeans2.size() > 0) {
                    getPartList(contentBeans2);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
        // Lets the user drag the floating print button out of the way of list rows.
        DragTouchHelper.makeDraggable(ivScanPart);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        // Opens the Bluetooth device list so a label printer can be connected before printing.
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
    }

    /**
     * Marks only this row as selected, remembers it in selectPosition for onShelfSubmit, then
     * starts the warehouse lookup that ends in the put-away dialog.
     */
    private void onShelfData(int position) {
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setSelect(false);
        }
        selectPosition = position;
        contentBeans.get(position).setSelect(true);
        onshelfAdapter.notifyDataSetChanged();
        getWareHouseList(contentBeans.get(position), 0, null);
    }

    /**
     * Posts a put-away record for the row with id contentId; contentId 0 sends nothing. The row is
     * found by id, the last match winning, for its scrap amount and business type and number. On
     * success the row is removed when the submitted good and defective amounts equal what
     * remained, otherwise both amounts are added to it. Example: need 10, put on 4, need defective
     * 2, put on defective 0: submitting 6 and 2 removes the row, submitting 3 and 0 makes put on
     * 7. The row found by id and selectPosition are expected to be the same row.
     */
    private void onShelfSubmit(int checkedAmount, int defectiveCheckedAmount, long contentId, int warehouseId, int positionId, String checkTime, List<String> codeList) {
        if (contentId != 0) {
            OnShelfListVO.ContentBean contentBean = null;
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).getId() == contentId) {
                    contentBean = contentBeans.get(i);
                }
            }
            int needPutonScrapAmount = 0;
            String businessType = null;
            String businessNo = null;
            if (contentBean != null) {
                needPutonScrapAmount = contentBean.getNeedPutonScrapAmount();
                businessType = contentBean.getBusinessType();
                businessNo = contentBean.getBusinessNo();
            }
            OnShelfListVO.ContentBean finalContentBean = contentBean;
            requestEnqueue(true, initApiPc(ErpApi.class).addPutonShelfRecord(RequestBodyBuilder.inStoreRequest(checkedAmount, defectiveCheckedAmount, contentId
                            , checkTime, warehouseId, positionId, needPutonScrapAmount, codeList, businessType, businessNo, 0)),
                    new Callback<OnShelfBean>() {
                        @Override
                        public void onResponse(Call<OnShelfBean> call, Response<OnShelfBean> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                showToast("已上架成功", true);
                                // Compares against the remaining amounts at the moment the submit
                                // was made, taken from the row found by id.
                                if (checkedAmount == (finalContentBean.getNeedPutonAmount() - finalContentBean.getPutonAmount()) && defectiveCheckedAmount == (finalContentBean.getNeedPutonDefectiveAmount() - finalContentBean.getPutonDefectiveAmount())) {
                                    //计算已全部上架时，删除列表中当前item即可；否则，设置已上架数量
                                    contentBeans.remove(selectPosition);
                                } else {
                                    int putonAmount = contentBeans.get(selectPosition).getPutonAmount();
                                    contentBeans.get(selectPosition).setPutonAmount(putonAmount + checkedAmount);

                                    int putonDefectiveAmount = contentBeans.get(selectPosition).getPutonDefectiveAmount();
                                    contentBeans.get(selectPosition).setPutonDefectiveAmount(putonDefectiveAmount + defectiveCheckedAmount);
                                    // The server's update time is copied so the row reflects the
                                    // new record without a reload.
                                    contentBeans.get(selectPosition).setUpdateTime(response.body().getContent().getUpdateTime());
                                }

                                onshelfAdapter.notifyDataSetChanged();
                                // The dialog closes only on success; on an error status it stays
                                // open with the server's message shown.
                                if (null != wareHouseCheckDialog && wareHouseCheckDialog.isShowing()) {
                                    wareHouseCheckDialog.dismiss();
                                }
                            } else {
                                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<OnShelfBean> call, Throwable t) {

                        }
                    });
        }
    }

    /**
     * Rows of business type D039010 from task source D124003 whose contract status is neither
     * D057015 nor D057100 get special handling: with the lock flag off the user must confirm that
     * the related sales order is not finished; with it on the row is refused with a toast. Every
     * other row goes straight to onShelfData.
     */
    private void onshelfPart(int position) {
        if (TextUtils.equals("D039010", contentBeans.get(position).getBusinessType()) && TextUtils.equals("D124003", contentBeans.get(position).getPutonTaskSource()) && !TextUtils.equals("D057015", contentBeans.get(position).getContractStatus()) && !TextUtils.equals("D057100", contentBeans.get(position).getContractStatus())) {
            if (!isQuickSaleLockWarehouse) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("该急件对应销售单还未完成，是否继续操作？");
                new NormalShowDialog(OnshelfSearchResultActivity.this, ssb, "提示", "是", "否", false,
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int item, int tag) {
                                onShelfData(position);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int item, int tag) {

                    }
                }).show();
            } else {
                showToast("快捷销售-添加销售明细即锁定库存店铺参数已开启，不允许上架", false);
            }
        } else {
            onShelfData(position);
        }

    }
/**
 * Copies the batch into contentBeansPrint and checks that some printer is configured. With
 * Bluetooth switched off the saved printer state is cleared and the remote print chain starts
 * directly. Otherwise a pool task checks printer slot id: connected in TSC mode sends one label
 * per unit of each item's print amount and then resets the printed rows; another mode posts the
 * command-error message; not connected posts CONN_PRINTER so the remote chain runs instead.
 * Example: print amounts 2, 0, 3 send 5 labels and skip the middle item.
 */
private void printCode(List<PurchaseDetailVO.ContentBean> contentBeans) {
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeans);
    List<Integer> printIds = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(OnshelfSearchResultActivity.this);
    if (printerLists != null) {
        for (int i = 0; i < printerLists.size(); i++) {
            if (printerLists.get(i).isSelect()) {
                printIds.add(printerLists.get(i).getId());
            }
        }
    } else {
        if (!LoginUtil.getPrinterState(OnshelfSearchResultActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
    }

    if (printIds.size() == 0) {
        if (!LoginUtil.getPrinterState(OnshelfSearchResultActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
    }
    // On a device without Bluetooth only the toast is shown; the pool task below still runs.
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (mBluetoothAdapter == null) {
        // 说明设备不支持蓝牙
        showToast("该设备不支持蓝牙或没有蓝牙模块", false);
    } else if (!mBluetoothAdapter.isEnabled()) {
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        // Safe to take index 0 because getPartList calls printCode only with at least one matched
        // record.
        printQRcode(contentBeansPrint.get(0), true, 0);
        return;
    }
    threadPool = ThreadPool.getInstantiation();

    this.threadPool.addTask(new Runnable() {
        @Override
        public void run() {
            // Reads the slot index once so every check and send in this task uses the same
            // printer.
            final int id = OnshelfSearchResultActivity.this.id;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                        .getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        PurchaseDetailVO.ContentBean item = contentBeansPrint.get(i);
                        if (item.getPrintAmount() > 0) {
                            for (int j = 0; j < item.getPrintAmount(); j++) {
                                sendLabel(item);
                            }
                        }
                    }
                    if (contentBeanListWaitPrint.size() != 0) {
                        for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                            // Resets the count and selection on the rows that were printed. This
                            // runs on the pool thread; the list is told on the main thread.
                            contentBeanListWaitPrint.get(i).setPrintCount(1);
                            contentBeanListWaitPrint.get(i).setSelectPrint(false);
                        }
                        // The adapter may be touched only on the main thread, so the refresh is
                        // posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onshelfAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                } else {
                    // Handing results to the handler keeps the toast and the remote print requests
                    // on the main thread.
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            } else {
                handler.obtainMessage(CONN_PRINTER).sendToTarget();
            }
        }
    });
}

    /**
     * Submits one remote print task for item and, when isInitData is true, calls itself for the
     * next index after each success, so items go out strictly one after another. After the last
     * item the printed rows are reset. It stops with a toast when the printer list is missing or
     * no printer in it is selected. An error status shows the message and stops the chain; a
     * network failure stops it silently. Example with 3 items: 0 succeeds, then 1, then 2; as 2 is
     * the last index, the rows are reset.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean item, boolean isInitData, int position) {
        Logger.debug("打印配件编码--" + item.getPartNumber());
        List<Integer> printIds = new ArrayList<>();
        Map<String, Object> contentParams = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerLists = LoginUtil.getBarcodePrinter(OnshelfSearchResultActivity.this);
        if (printerLists != null) {
            for (int i = 0; i < printerLists.size(); i++) {
                if (printerLists.get(i).isSelect()) {
                    printIds.add(printerLists.get(i).getId());
                }
            }
            if (printIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            contentParams.put("PrintServerIds", printIds);//选择的打印机ID集合
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        contentParams.put("PrintType", "D108003");//打印类型
        contentParams.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));//模板id，根据打印类型选择自己的的模板id
        contentParams.put("MchId", LoginUtil.getMchId(OnshelfSearchResultActivity.this));//商家id
        contentParams.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(OnshelfSearchResultActivity.this)));
        contentParams.put("BrandPartId", item.getBrandPartId());//品牌配件Id
        contentParams.put("PartId", item.getPartId());//配件Id
        String partNumber = "";
        if (item.getPartNumber() != null) {
            partNumber = item.getPartNumber();
        }
        if (item.isPrintDefectivePart()){
            // Defective parts get the same prefix here as on Bluetooth labels in sendLabel.
            partNumber = "(残)"+partNumber;
        }
        contentParams.put("PartNumber", partNumber);//配件货号
        contentParams.put("PartAliase", item.getPartAliase());//配件名称
        contentParams.put("PartAliaseEn", item.getPartAliaseEn());//配件名称EN
        contentParams.put("BrandId", item.getPrintBrandId());//品牌Id
        contentParams.put("BrandName", item.getPrintBrandName());//品牌名称
        contentParams.put("PartQualityId", item.getPartQualityId());//配件品质Id
        contentParams.put("PartQualityName", item.getPartQualityName());//配件品质名称
        contentParams.put("Spec", item.getSpec());//规格
        contentParams.put("WarehouseId", item.getWarehouseId());//仓库Id
        contentParams.put("WarehouseName", item.getWarehouseName());//仓库名称
        contentParams.put("PositionId", item.getPositionId());//仓位Id
        contentParams.put("PositionName", item.getPositionName());//仓位名称
        contentParams.put("InStorageTime", LabelPrintHelper.getCurrentDate());//入库时间
        contentParams.put("ShopName", PreferenceBindShopUtil.getMchName());//店铺名称
        // The whole print amount goes in one task rather than one task per label.
        contentParams.put("PrintCount", item.getPrintAmount());//打印数量
        contentParams.put("OENumber", item.getOENumber());//OE码
        contentParams.put("BoxQuantity", item.getBoxQuantity());//箱规
        // Carries the put-away row id that getPartList stored as CountingId.
        contentParams.put("BusinessId", item.getCountingId());//业务id
        contentParams.put("BusinessItemId", item.getCountingItemId());//业务明细id
        contentParams.put("PartStandard", item.getPartStandard());
        contentParams.put("Remark", item.getRemark());
        contentParams.put("PartAliaseEx", item.getPartAliaseEx());
        contentParams.put("ManufacturerNumber", item.getManufacturerNumber());
        contentParams.put("BusinessNo", item.getBusinessNo());
        contentParams.put("BusinessType", "D039001");
        //网络请求
        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(contentParams)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isInitData) {
                        // More items remain while the last index, size minus 1, is greater than
                        // the current one.
                        if (contentBeansPrint.size() - 1 > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    contentBeanListWaitPrint.get(i).setPrintCount(1);
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                onshelfAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Without chaining, a successful single item resets the checked rows
                        // straight away.
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                contentBeanListWaitPrint.get(i).setPrintCount(1);
                                contentBeanListWaitPrint.get(i).setSelectPrint(false);
                            }
                            onshelfAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Handles a scan made for the row at selectScanInt: the code must parse with QT equal to "WP"
     * and a warehouse WI equal to that row's warehouse, and then the put-away dialog opens again
     * through getWareHouseList with the scanned position id and name. A wrong warehouse, a wrong
     * code type or any parse error, including a non-numeric WI, shows a toast and plays the fail
     * sound.
     */
    private void scan(String codeApl) {
        try {
            KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = ScanCodeParser.parseScanResult(codeApl);
            OnShelfListVO.ContentBean contentBeanPo = contentBeans.get(selectScanInt);
            if (kufangSiloPositionScanResultVO != null && !TextUtils.isEmpty(kufangSiloPositionScanResultVO.getQT()) && TextUtils.equals("WP", kufangSiloPositionScanResultVO.getQT())) {
                if (Integer.parseInt(kufangSiloPositionScanResultVO.getWI()) == (contentBeanPo.getWarehouseId())) {
                    getWareHouseList(contentBeanPo, Integer.parseInt(kufangSiloPositionScanResultVO.getPI()), kufangSiloPositionScanResultVO.getPN());
                } else {
                    showToast("仓位不正确，请重新扫描", false);
                    LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);

        }
    }

    /**
     * Handles a scan made while the put-away dialog is meant to be open. Codes starting with
     * "SCD1" are positions: their warehouse must equal WarehouseId, and the name is then resolved
     * into the dialog. Other codes are checked against the dialog's part, either through the brand
     * search for codes CodeValidator accepts, or through a QR lookup for on-shelf use. An empty
     * code shows a toast; any exception is only logged.
     */
    private void scanShadd(String codeApl) {
        try {
            if (!TextUtils.isEmpty(codeApl)) {
                if (codeApl.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = ScanCodeParser.parseScanResult(codeApl);
                    // A non-numeric warehouse part throws here and is caught by the outer handler,
                    // which only logs it.
                    if (WarehouseId == Integer.parseInt(kufangSiloPositionScanResultVO.getWI())) {
                        if (null != wareHouseCheckDialog && wareHouseCheckDialog.isShowing()) {
                            try {
                                getWarehouseName(kufangSiloPositionScanResultVO.getWI(), kufangSiloPositionScanResultVO.getPI());
                            } catch (Exception e) {
                                LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);

                            }
                        }
                    } else {
                        showToast("非当前仓库的仓位", false);
                        LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                    }
                } else {

                    if (null != wareHouseCheckDialog && wareHouseCheckDialog.isShowing() && CodeValidator.isAplCode(codeApl)) {
                        PartScanApi.searchPartsByBrand(codeApl, dialog, new PartScanApi.PartScanCallback() {
                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                            }

                            @Override
                            public void success(PartScanVO partScanVO) {
                                // Zero matches, or a non-"1" status, adds the code to the dialog
                                // as a trace code; one match must be the dialog's own part to
                                // count as a scanned part; two or more matches only play the fail
                                // sound.
                                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                    if (partScanVO.getContent().size() == 0) {
                                        wareHouseCheckDialog.addSuCode(codeApl);
                                    } else if (partScanVO.getContent().size() == 1) {
                                        if (wareHouseCheckDialog.checkIsSamePart(partScanVO.getContent().get(0).getBrandPartId())) {
                                            wareHouseCheckDialog.addPart();
                                        } else {
                                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                                            LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                                        }
                                    } else {
                                        LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                                    }
                                } else {
                                    wareHouseCheckDialog.addSuCode(codeApl);
                                }
                            }
                        });
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("MchId", mchId);
                        params.put("BrandPartInfo", codeApl);
                        params.put("WarehouseId", WarehouseId);
                        params.put("BusinessType", "D091010");
                        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForOnShelf(RequestBodyBuilder.toRequestBody(params)), new Callback<OnShelfListVO>() {
                            @Override
                            public void onResponse(Call<OnShelfListVO> call, Response<OnShelfListVO> response) {
                                // A response that arrives after the dialog has closed is ignored.
                                if (null != wareHouseCheckDialog && wareHouseCheckDialog.isShowing()) {
                                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                        if (response.body() != null && response.body().getContent() != null && response.body().getContent().size() != 0) {
                                            // The first returned item that is the dialog's part
                                            // counts as one scan and ends the handling; if none
                                            // is, the part is rejected.
                                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                                if (wareHouseCheckDialog.checkIsSamePart(response.body().getContent().get(i).getBrandPartId())) {
                                                    wareHouseCheckDialog.addPart();
                                                    return;
                                                }
                                            }
                                            showToast("不是当前配件", false);
                                            LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);

                                        } else {
                                            showToast("不是当前配件", false);
                                            LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                                        }
                                    } else {
                                        if (response.body() != null && response.body().getMessage() != null) {
                                            showToast(response.body().getMessage(), false);
                                        }
                                        LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<OnShelfListVO> call, Throwable t) {

                            }
                        });
                    }


                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(OnshelfSearchResultActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one TSC label for detailBean and sends it at once to printer slot id. The layout is
     * chosen by the saved printer template string: "70", "90", "60", "6040" and "6040CDZ" each
     * have their own drawing call, and any other value uses printPartLabel. Null text fields are
     * replaced by empty strings, except the English alias, which is passed as it is. It runs on
     * the printCode pool thread, once per label copy.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean detailBean) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // Clears the printer's image buffer so nothing from the previous label is drawn on this
        // one.
        tsc.addCls();
        String partNumber = "";
        if (detailBean.getPartNumber() != null) {
            partNumber = detailBean.getPartNumber();
        }
        if (detailBean.isPrintDefectivePart()){
            partNumber = "(残)"+partNumber;
        }
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(),
                    detailBean.getPartAliaseEn()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(),
                    detailBean.getWarehouseName() != null ? detailBean.getWarehouseName() : ""
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(),
                    detailBean.getWarehouseName() != null ? detailBean.getWarehouseName() : ""
            );
        } else {
            LabelPrintHelper.printPartLabel(
                    tsc,
                    partNumber,
                    detailBean.getPartAliase() != null ? detailBean.getPartAliase() : "",
                    detailBean.getSpec() != null ? detailBean.getSpec() : "",
                    detailBean.getPrintBrandName() != null ? detailBean.getPrintBrandName() : "",
                    detailBean.getPartQualityName() != null ? detailBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    detailBean.getPositionName() != null ? detailBean.getPositionName() : "",
                    detailBean.getBrandPartId(),
                    detailBean.getOENumber() != null ? detailBean.getOENumber() : "",
                    detailBean.getBoxQuantity(),
                    detailBean.getPartAliaseEn()
            );
        }
        // One set of one copy per call; multiple copies come from printCode calling this method
        // repeatedly.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> vector = tsc.getCommand();
        // Stops before sending when the slot has no connection manager, showing a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(vector);
    }

    /**
     * Views are bound before initUI uses them, initUI reads mchId before getDefaultConfigFrist
     * sends it, and initScanPda creates the receiver that onResume registers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onshelf_search_result);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initScanPda();
        getDefaultConfigFrist(mchId);
    }

    @Override
    protected void onPause() {
        // Clearing the flag and unregistering the receiver pairs with the registration in
        // onResume, so broadcasts are handled only while the screen is in front.
        super.onPause();
        onResume = false;
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if (scanReceiver != null) {
            registerReceiver(scanReceiver, intentFilter);
        }
    }

    /**
     * Request 100 is the camera opened from the dialog and goes to the dialog-side resolver; 400
     * goes to the row-level scan; 150 returns a picked warehouse and position to the open dialog.
     * Only result_type 1 is handled for both scan codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intentResult) {
        super.onActivityResult(requestCode, resultCode, intentResult);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    if (intentResult != null) {
                        int resultType = intentResult.getIntExtra("result_type", 0);
                        String mContent = intentResult.getStringExtra("result_string");
                        if (resultType == 1) {
                            getScanDataUnknown(mContent);
                        }
                    }
                }
                break;
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    if (intentResult != null) {
                        int resultType = intentResult.getIntExtra("result_type", 0);
                        String mContent = intentResult.getStringExtra("result_string");
                        if (resultType == 1) {
                            scan(mContent);
                        }
                    }
                }
                break;
            case 150: {
                if (resultCode == Activity.RESULT_OK && null != intentResult) {
                    int wareHouseId = intentResult.getIntExtra("wareHouseId", 0);
                    int roadId = intentResult.getIntExtra("positionId", 0);
                    String roadName = intentResult.getStringExtra("positionName");
                    // Assumes the put-away dialog has been created, since position picking is
                    // started from it.
                    wareHouseCheckDialog.setPosition(wareHouseId, roadId, roadName);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Tapping the tab already selected does nothing; another tab is selected, paging restarts at
     * 1, the list scrolls to the top and a refresh runs, which re-colours rows for the new tab.
     */
    @OnClick({R.id.tv_tab_warehouse, R.id.tv_tab_jijian, R.id.tv_tab_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_warehouse:
                if (!view.isSelected()) {
                    editBtn(0);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_jijian:
                if (!view.isSelected()) {
                    editBtn(1);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
            case R.id.tv_tab_date:
                if (!view.isSelected()) {
                    editBtn(2);
                    pageNum = 1;
                    recyclerview.scrollToPosition(0);
                    recyclerview.refresh();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives handheld-scanner broadcasts and routes each non-empty code like a camera result: to
     * getScanDataUnknown while the put-away dialog is showing, otherwise to the row-level scan.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Registration is removed in onPause as well, so this guard also drops any broadcast
            // delivered while the screen is not resumed.
            if (onResume == false) {
                return;
            }
            String codeApl = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(codeApl)) {
                if (null != wareHouseCheckDialog && wareHouseCheckDialog.isShowing()) {
                    getScanDataUnknown(codeApl);
                } else {
                    scan(codeApl);
                }
            }
        }


    }


}
