/*
 * Shows one inbound transfer contract on an Android screen and lets the user act on it: set
 * warehouses and positions, edit or delete items, cancel, put on shelf, store directly, review a
 * return, and print labels or the document. onCreate binds the views, initUI reads
 * ParentMerchantId and orderId from the launching intent, and initHeadData loads the head into
 * contentBean and then chains initData to fill contentBeans. Most successful server writes call
 * initHeadData again, so the head and the item list reload in that order. Camera and PDA scans go
 * through getScanDataUnknown and scanShadd, which either fill a position into the open edit dialog
 * or open the edit dialog for a matched item. Label printing uses a connected Bluetooth TSC
 * printer on a thread pool and falls back to remote print servers through handler messages, while
 * hasChange decides whether closing returns RESULT_OK.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferInDetailAdminListVO;
import com.solsaro.palmerp.vo.TransferInListEditNumVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailHeadVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailListVO;
import com.solsaro.palmerp.vo.TransferInListOrderDetailWarehouse;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseCheckSaleDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInDetailEditDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInDetailEditPostionDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInOnsheflDialog;
import com.solsaro.palmerp.widget.WareHouseTransferOutDetailEditWarehouseDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.FunctionPermission;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import app.permission.WarehouseFilter;
import app.permission.DragTouchHelper;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.KufangCheckCallBack;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * requestEnqueue, initApi, initApiPc and showToast are called without qualification and are not
 * declared here, so they come from BaseActivity or its ancestors; every server call in this class
 * goes through requestEnqueue with its first argument set to true.
 */
public class TransferInListOrderDetailActivity extends BaseActivity {

    /**
     * Message.what values for handler: CONN_PRINTER triggers remote printing of the batch,
     * PRINTER_COMMAND_ERROR reports a printer that is not in TSC mode, and CONN_PRINTER_SINGLE
     * triggers remote printing of selectContentBean; they only need to differ from one another.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Item rows of the order and the same list object the adapter was built with, so initData
     * clears and refills it in place and then only needs notifyDataSetChanged. Selection flags,
     * return amounts, print counts and positions are written straight onto these row objects and
     * read back when requests are built.
     */
    private List<TransferInListOrderDetailListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Snapshot of contentBeans taken by btnLabelPrintBatch and possibly sorted for print order;
     * the CONN_PRINTER branch of handler reads it later, so it must stay intact until that message
     * has been handled.
     */
    private List<TransferInListOrderDetailListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Assigned each time showWarehouseListShowDialog builds its part picker list.
     */
    private CommonAdapter commonAdapterWarehouse;

    /**
     * Part picker dialog from showWarehouseListShowDialog; any earlier one still showing is
     * dismissed before a new one replaces it, so at most one picker is on screen.
     */
    Dialog dialogPart;

    @BindView(R.id.iv_part_not_enough)
    ImageView ivPartNotEnough;

    @BindView(R.id.iv_ji)
    ImageView ivJi;
    
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    
    /**
     * Review dialog created on each tvSettingCheck click; its callback hands the remark and check
     * flag to checkReturnOrder.
     */
    WareHouseCheckSaleDialog wareHouseCheckSaleDialog;
    @BindView(R.id.statusBarView)
    View statusBarView;
    
    @BindView(R.id.ll_img_layout)
    LinearLayout llImgLayout;
    
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    
    @BindView(R.id.tv_diao_price_all)
    TextView tvDiaoPriceAll;
    
    @BindView(R.id.tv_shen_price_all)
    TextView tvShenPriceAll;
    
    @BindView(R.id.tv_diao_num_all)
    TextView tvDiaoNumAll;
    
    @BindView(R.id.tv_shen_num_all)
    TextView tvShenNumAll;
    
    @BindView(R.id.tv_business_no)
    TextView tvBusinessNo;
    
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    
    @BindView(R.id.tv_transfer_in_date)
    TextView tvTransferInDate;
    
    @BindView(R.id.tv_mch_out)
    TextView tvMchOut;
    
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    
    @BindView(R.id.tv_transfer_in_man)
    TextView tvTransferInMan;
    
    @BindView(R.id.ll_status_confire)
    LinearLayout llStatusConfire;
    
    @BindView(R.id.ll_status_un_confire)
    LinearLayout llStatusUnConfire;
    
    @BindView(R.id.ll_status_send)
    LinearLayout llStatusSend;

    @BindView(R.id.tv_setting_warehouse)
    TextView tvSettingWarehouse;
    
    @BindView(R.id.tv_setting_warehouse_confire)
    TextView tvSettingWarehouseConfire;
    
    @BindView(R.id.tv_setting_warehouse_send)
    TextView tvSettingWarehouseSend;
    
    @BindView(R.id.tv_batch_setting_warehouse_un_confire)
    TextView tvBatchSettingWarehouseUnConfire;
    
    @BindView(R.id.tv_batch_setting_warehouse_confire)
    TextView tvBatchSettingWarehouseConfire;
    
    @BindView(R.id.tv_batch_setting_warehouse_send)
    TextView tvBatchSettingWarehouseSend;
    
    @BindView(R.id.tv_onsehlf)
    TextView tvOnsehlf;

    @BindView(R.id.tv_direct_onsehlf)
    TextView tvDirectOnsehlf;
    
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    
    @BindView(R.id.ll_status_check)
    LinearLayout llStatusCheck;
    
    @BindView(R.id.tv_setting_check)
    TextView tvSettingCheck;
    
    @BindView(R.id.backBtn)
    ImageView backBtn;
    
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    
    @BindView(R.id.btnText)
    TextView btnText;
    
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Row adapter; its callback (see initUI) reports the row index and an action type, and
     * initData feeds it the head status and contract type before each refresh.
     */
    private TransferInListOrderDetailAdapter transferInListOrderDetailAdapter;

    /**
     * True between onResume and onPause; ScannerResultReceiver drops broadcasts while it is false,
     * so hardware scans made while the screen is paused are ignored rather than queued.
     */
    private boolean onResume = false;

    /**
     * Scanner objects created in initScanPda; the receiver registered there is unregistered in
     * onDestroy, so the two calls must stay paired.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;

    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;

    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;

    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;

    @BindView(R.id.iv_quotation)
    ImageView ivQuotation;
    
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * Fetched again on every print call, so a Bluetooth adapter switched on or off between prints
     * is seen.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() for the Bluetooth
     * printer; only its declaration assigns it, because the id read in onActivityResult is a
     * separate local variable.
     */
    private int id = 0;
    /**
     * Head of the order, null until the first successful initHeadData. Click handlers, the adapter
     * callback and scanShadd dereference it without checks, so they rely on the head having
     * loaded; a success response with null content leaves the previous head in place.
     */
    private TransferInListOrderDetailHeadVO.ContentBean contentBean;

    /**
     * Read from the intent in initUI with default 0 and sent as ParentMerchantId in most request
     * bodies.
     */
    private int ParentMerchantId;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * currencyPCApi comes from initApiPc and loginApi and warehouseApi from initApi, two different
     * factories; several methods also call initApiPc(...) inline rather than using these fields,
     * so check which one an endpoint needs before moving a call.
     */
    private UserAuthApi loginApi;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    /**
     * Contract id from the intent (default 0), sent as ContractId, Id, BusinessId or
     * AllotContractId depending on the endpoint.
     */
    private long orderId;

    /**
     * Set by every successful write; onCloseActivity turns it into RESULT_OK so the calling screen
     * knows to refresh.
     */
    private boolean hasChange = false;

    /**
     * Row last passed to btnLabelPrint, kept because the CONN_PRINTER_SINGLE fallback runs later
     * on the main thread and needs to know which row to print remotely.
     */
    TransferInListOrderDetailListVO.ContentBean selectContentBean;

    /**
     * Warehouse choices for showWarehouseDialog, filled once by initWareHorse through addAll
     * without clearing; it stays empty if that request has not returned or failed.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouseList = new ArrayList<>();
    /**
     * Shelf dialog, replaced by each getAppFunctionUser success or direct-shelf click;
     * onActivityResult request codes 103 and 101 write the chosen person or logistics entry into
     * the current instance, and the shelf requests dismiss it on success.
     */
    WareHouseTransferInOnsheflDialog wareHouseTransferInOnsheflDialog;

    /**
     * The two edit dialogs are found by their isShowing state when a scan or picker result
     * arrives, which decides whether the result fills a single-item edit or a batch position edit.
     */
    WareHouseTransferInDetailEditPostionDialog wareHouseTransferInDetailEditPostionDialog;
    private WareHouseTransferInDetailEditDialog wareHouseTransferInDetailEditDialog;

    /**
     * Request code passed with the camera permission request in every scan entry point.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    
    /**
     * Callback given to each WareHouseTransferInDetailEditDialog built in getSetWareHouseList.
     * onScan starts CaptureActivity with request code 100, whose result goes through
     * getScanDataUnknown and ends in scanPosition on the open dialog; onBtnConfire forwards the
     * edit to updateOrder and does not use the type argument.
     */
    private WareHouseTransferInDetailEditDialog.KufangCheckNewDialogCallBack kufangCheckDialogCallBack = new WareHouseTransferInDetailEditDialog.KufangCheckNewDialogCallBack() {
        @Override
        public void onScan() {
            // Without the camera permission only the permission request is made and the scanner is
            // not started on this tap.
            if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        PERMISSIONS_REQUEST_CODE);
            } else {
                Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 100);
            }
        }

        @Override
        public void onBtnConfire(int amount, int positionId, long contractItemId, String updateType,
                                 String type, List<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean> warehouses) {
            updateOrder(contractItemId, amount, positionId, updateType, warehouses);
        }

    };
    
    /**
     * Puts every given item on the same warehouse and position in one request. Amount is the
     * confirmed amount when it is above zero, otherwise the contract amount: confirm 3 and
     * contract 5 sends 3, while confirm 0 and contract 5 sends 5. On success it closes the batch
     * position dialog and reloads the head, which in turn reloads the items.
     */
    private void batchEditOrderItem(List<TransferInListOrderDetailListVO.ContentBean> itemIds, int positionId, int warehouseId) {
        // A local variable named List shadows the java.util.List type inside this method, so the
        // generic type cannot be written here while this name is in scope.
        List<Map<String, Object>> List = new ArrayList<>();
        for (int i = 0; i < itemIds.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ContractId", orderId);
            map.put("ContractItemId", itemIds.get(i).getId());
            if (itemIds.get(i).getConfirmAmount() > 0) {
                map.put("Amount", itemIds.get(i).getConfirmAmount());
            } else {
                map.put("Amount", itemIds.get(i).getContractAmount());
            }
            map.put("WarehouseId", warehouseId);
            map.put("PositionId", positionId);
            List.add(map);
        }
        // Success needs HTTP success, status "1" and a content result of 1; anything else only
        // shows the server message, and only when that message is non-empty.
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).updateAllotContractItemInPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(List))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                                wareHouseTransferInDetailEditPostionDialog.dismiss();
                            }
                            initHeadData();
                            hasChange = true;
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    // Network failures are ignored here, as in most callbacks of this class, so
                    // the user gets no message.
                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }
    
    /**
     * Collects the selected rows in list order; with no selection it shows a toast and stops,
     * otherwise it loads the warehouse list for the batch dialog with those rows.
     */
    private void batchSetPostion() {
        List<TransferInListOrderDetailListVO.ContentBean> contentBeans1 = new ArrayList<>();
        boolean isSelect = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                isSelect = true;
                contentBeans1.add(contentBeans.get(i));
            }
        }
        if (!isSelect) {
            showToast("请先选择配件项", false);
            return;
        }
        getWareHouseListBatch(contentBeans1);
    }
    
    /**
     * Sends only orderId. On success hasChange is set before onCloseActivity, so the screen
     * finishes with RESULT_OK; reversing the two lines would close without telling the caller
     * anything changed.
     */
    private void cancelOrder() {
        requestEnqueue(true, currencyPCApi.cancelAllotContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(orderId))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call,
                                           Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null &&
                                response.body().getContent().getResult() == 1) {
                            hasChange = true;
                            onCloseActivity();
                        } else {
                            if (response.body() != null &&
                                    !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Submits the return review built in the tvSettingCheck handler. BaseVO has no result field,
     * so status "1" alone counts as success. It calls initData and then initHeadData, and since
     * initHeadData also chains initData, the items can be requested twice.
     */
    private void checkReturnOrder(Map<String, Object> map) {
        requestEnqueue(true, initApiPc(ErpApi.class).checkAllotReturn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast("审核提交成功",true);
                            hasChange = true;
                            initData();
                            initHeadData();
                        } else {
                            // Unlike most error branches, the message is shown even when it is
                            // empty.
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }
                });
    }

    
    /**
     * Gate before directOnshelf: every row must already have a position. Each row is sent with a
     * 1-based RowNo, and any response entry with result -1 is reported by its index in the
     * response list plus one. An empty result list, a non-success status or no conflicts lead
     * straight to directOnshelf; otherwise the user is asked whether the conflicting rows should
     * take their existing positions.
     */
    private void checkWarehouseOnePosition(String DistributionType, int LogisticsId, String LogisticsFeePaymentType, boolean LogisticsShare, int ConsigneeUser, String InstoreRemark, double LogisticsCostFee) {
        for (int i = 0; i < contentBeans.size(); i++) {
            // Returns on the first row whose PositionId is 0, before any request is sent.
            if (contentBeans.get(i).getPositionId() == 0) {
                showToast("请先选择仓位", false);
                return;
            }
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        List<Map<String, Object>> MapList = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            // ParentMerchantId comes from each row, while MerchantId is the head's in-merchant for
            // every row.
            map.put("ParentMerchantId",contentBeans.get(i).getParentMerchantId());
            map.put("MerchantId",
                    contentBean.getInMerchantId());
            map.put("PartId",
                    contentBeans.get(i).getPartId());
            map.put("BrandId",
                    contentBeans.get(i).getBrandId());
            map.put("WarehouseId",
                    contentBeans.get(i).getWarehouseId());
            map.put("PositionId",
                    contentBeans.get(i).getPositionId());
            map.put("RowNo", i + 1);
            MapList.add(map);
        }
        requestEnqueue(true, erpApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(MapList))),
                new Callback<CheckWarehouseOnePositionVO>() {
                    @Override
                    public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            // No returned rows means nothing conflicts, so the store goes ahead
                            // without asking.
                            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                                directOnshelf(DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                                return;
                            }
                            int warehouseNum = 0;
                            String number = "";
                            // Counts every result -1 but lists at most 20 row numbers, each
                            // followed by a comma.
                            for(int i = 0 ; i < response.body().getContent().size(); i ++){
                                if(response.body().getContent().get(i).getResult() == -1){
                                    warehouseNum++;
                                    if(warehouseNum <= 20){
                                        number = number + (i+1) + ",";
                                    }
                                }
                            }
                            if(!TextUtils.isEmpty(number)){
                                // Drops the trailing comma, so "2,5," becomes "2,5".
                                number = number.substring(0, (number.length()-1));
                            }
                            if(warehouseNum == 0){
                                directOnshelf(DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                            }else{
                                // With 25 conflicts the text ends "...等共25行" after the first 20
                                // numbers; with 2 conflicts at rows 2 and 5 it reads "2,5行".
                                if(warehouseNum > 20){
                                    number = number + "...等共" + warehouseNum + "行";
                                }else{
                                    number = number + "行";
                                }
                                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("当前第" + number + "配件已有仓位，是否把本次入库仓位修改成已有仓位？");

                                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this,
                                        stringBuilder,
                                        "提示",
                                        "确认",
                                        "取消",
                                        false,
                                        new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int witch, int flag) {
                                                // Every row whose part id and brand id match a
                                                // conflicting entry takes that entry's
                                                // OldPositionId, cast from long to int; if several
                                                // entries match, the last one wins. Only the confirm
                                                // button stores; cancel leaves the shelf dialog open
                                                // with nothing sent.
                                                for(int i = 0; i < contentBeans.size(); i++){
                                                    for (int j = 0; j < response.body().getContent().size(); j++) {
                                                        if(contentBeans.get(i).getPartId() == response.body().getContent().get(j).getPartId() && contentBeans.get(i).getBrandId() == response.body().getContent().get(j).getBrandId()
                                                                && response.body().getContent().get(j).getResult() == -1){
                                                            contentBeans.get(i).setPositionId((int) response.body().getContent().get(j).getOldPositionId());
                                                        }
                                                    }
                                                }
                                                directOnshelf(DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                                            }
                                        }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int witch, int flag) {

                                    }
                                });
                                normalShowDialog.show();
                            }
                        }else{
                            directOnshelf(DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

                    }
                });
    }

    /**
     * position is the row index reported by the adapter when the delete dialog was opened, and it
     * is read again only when the user confirms. On success the head and then the items reload.
     */
    private void deleteOrderItem(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("ContractItemId", contentBeans.get(position).getId());
        requestEnqueue(true, currencyPCApi.deleteAllotContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                            initHeadData();
                            hasChange = true;
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }
    
    /**
     * Stores every row into its chosen warehouse and position, with Amount set to the confirmed
     * amount and DefectiveAmount 0. It does nothing while contentBean is null and stops with a
     * toast at the first row without a position. Contract type D042040 goes to
     * allotContractReturnInStore with InStoreType 1 and AllotContractId; every other type goes to
     * allotContractInStore.
     */
    private void directOnshelf(String DistributionType, int LogisticsId, String LogisticsFeePaymentType,
                               boolean LogisticsShare, int ConsigneeUser, String InstoreRemark,
                               double LogisticsCostFee) {
        if (contentBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId",ParentMerchantId);
            map.put("ContractId", orderId);
            List<Map<String, Object>> itemPositions = new ArrayList<>();
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).getPositionId() == 0) {
                    showToast("请先选择仓位", false);
                    return;
                }
                Map<String, Object> itemPosition = new HashMap<>();
                itemPosition.put("BusinessItemId", contentBeans.get(i).getId());
                itemPosition.put("WarehouseId", contentBeans.get(i).getWarehouseId());
                itemPosition.put("PositionId", contentBeans.get(i).getPositionId());
                itemPosition.put("Amount", contentBeans.get(i).getConfirmAmount());
                itemPosition.put("DefectiveAmount", 0);
                itemPositions.add(itemPosition);
            }
            map.put("DistributionType",DistributionType);
            map.put("LogisticsId",LogisticsId);
            map.put("LogisticsFeePaymentType",LogisticsFeePaymentType);
            map.put("LogisticsShare",LogisticsShare);
            map.put("ConsigneeUser",ConsigneeUser);
            map.put("InstoreRemark",InstoreRemark);
            map.put("LogisticsCostFee",LogisticsCostFee);
            map.put("ItemPositions", itemPositions);
            // The return endpoint replies with BaseVO, so status "1" alone counts as success
            // there; the other branch also requires a content result of 1.
            if (TextUtils.equals(contentBean.getContractType(), "D042040")) {
                map.put("InStoreType", 1);
                map.put("AllotContractId", orderId);
                requestEnqueue(true, initApiPc(ErpApi.class).allotContractReturnInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                        new Callback<BaseVO>() {
                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    if (wareHouseTransferInOnsheflDialog != null && wareHouseTransferInOnsheflDialog.isShowing()) {
                                        wareHouseTransferInOnsheflDialog.dismiss();
                                    }
                                    initHeadData();
                                    hasChange = true;
                                } else {
                                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable t) {

                            }
                        });
            } else {
                requestEnqueue(true, currencyPCApi.allotContractInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                        new Callback<PcResultNormalVO>() {
                            @Override
                            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                                    if (wareHouseTransferInOnsheflDialog != null && wareHouseTransferInOnsheflDialog.isShowing()) {
                                        wareHouseTransferInOnsheflDialog.dismiss();
                                    }
                                    initHeadData();
                                    hasChange = true;
                                } else {
                                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                            }
                        });
            }
        }
    }
    
    /**
     * Loads the users allowed for function code "100100" and builds a fresh shelf dialog with
     * them; its confirm button passes the chosen user ids and delivery fields to onshelf. The last
     * constructor flag is true only for contract type D042040.
     */
    private void getAppFunctionUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("FunctionCode", "100100");
        requestEnqueue(true, currencyPCApi.getAppFunctionUserByFuncCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferInDetailAdminListVO>() {
                    @Override
                    public void onResponse(Call<TransferInDetailAdminListVO> call, Response<TransferInDetailAdminListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            wareHouseTransferInOnsheflDialog = new WareHouseTransferInOnsheflDialog(TransferInListOrderDetailActivity.this,
                                    response.body().getContent(), true, TextUtils.equals(contentBean.getContractType(), "D042040") ,new WareHouseTransferInOnsheflDialog.OnDialogCallBack() {
                                @Override
                                public void onBtnConfire(List<Integer> list, String DistributionType, int LogisticsId, String LogisticsFeePaymentType, boolean LogisticsShare, int ConsigneeUser, String InstoreRemark, double LogisticsCostFee) {
                                    onshelf(list, DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                                }


                            });
                            wareHouseTransferInOnsheflDialog.show();
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferInDetailAdminListVO> call, Throwable t) {
                    }
                });
    }
    
    /**
     * First of three chained requests that open the item edit dialog. It asks for the saleable
     * stock of the part at the head's out-merchant and out-warehouse and takes the first entry's
     * Amount, or 0 when the content is null or empty, then passes that amount and isCanEdit
     * unchanged to getWareHouseList and on to getSetWareHouseList.
     */
    private void getEditPartNum(TransferInListOrderDetailListVO.ContentBean contentBean1, boolean isCanEdit) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("MerchantId", contentBean.getOutMerchantId());
        map.put("PartId", contentBean1.getPartId());
        map.put("BrandId", contentBean1.getBrandId());
        map.put("WarehouseId", contentBean.getOutWarehouseId());
        requestEnqueue(true, currencyPCApi.getBrandPartSaleableInventory(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferInListEditNumVO>() {
                    @Override
                    public void onResponse(Call<TransferInListEditNumVO> call,
                                           Response<TransferInListEditNumVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1",
                                response.body().getStatus())) {
                            if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                                getWareHouseList(contentBean1, 0, isCanEdit);
                            } else {
                                getWareHouseList(contentBean1, response.body().getContent().get(0).getAmount(), isCanEdit);
                            }
                        } else {
                            if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferInListEditNumVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Sends the raw scanned text with QueryType 0 for the server to resolve. On success the
     * resolved content goes to scanShadd. On a non-success reply carrying that exact message it
     * only shows the message and plays the fail sound, and on any other non-success reply it falls
     * back to the raw text. A blank result sends nothing.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            // This body is built with toRequestBody(map) only, without wrapWithHeader, unlike the
            // calls made through currencyPCApi.
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)),
                    new Callback<EpcUrlGetVO>() {
                        @Override
                        public void onResponse(Call<EpcUrlGetVO> call,
                                               Response<EpcUrlGetVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1",
                                    response.body().getStatus())) {
                                String content = response.body().getContent();
                                scanShadd(content);
                            } else {
                                if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                    LabelPrintHelper
                                            .playScanFail(TransferInListOrderDetailActivity.this);
                                } else {
                                    scanShadd(result);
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
     * Loads the item's existing position allocations for business type D039025 with WarehouseId 0
     * and then opens the single-item edit dialog. The dialog receives the head status, the
     * out-merchant name, the stock amount from getEditPartNum, the warehouse list and the
     * allocations, which are an empty list when the server returns null.
     */
    private void getSetWareHouseList(TransferInListOrderDetailListVO.ContentBean contentBean1, int amount, boolean canEdit, List<UserWareHouseVO.ContentBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessType", "D039025");
        map.put("BusinessId", orderId);
        map.put("BusinessItemId", contentBean1.getId());
        map.put("WarehouseId", 0);
        requestEnqueue(true, initApiPc(ErpApi.class).getBusinessItemPositionList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferInListOrderDetailWarehouse>() {
                    @Override
                    public void onResponse(Call<TransferInListOrderDetailWarehouse> call, Response<TransferInListOrderDetailWarehouse> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<TransferInListOrderDetailWarehouse.ContentBean> contentBeanList = new ArrayList<>();
                            if (response.body().getContent() != null) {
                                contentBeanList = response.body().getContent();
                            }
                            wareHouseTransferInDetailEditDialog = new WareHouseTransferInDetailEditDialog(TransferInListOrderDetailActivity.this,
                                    contentBean1, contentBean.getContractStatus(), contentBean.getOutMerchantName(),
                                    amount, list, contentBeanList, 0, canEdit, kufangCheckDialogCallBack);
                            wareHouseTransferInDetailEditDialog.show();
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferInListOrderDetailWarehouse> call,
                                          Throwable t) {
                    }
                });
    }
    
    /**
     * Loads the in-merchant's warehouses, honouring the shared-warehouse login flag. The edit
     * dialog opens only when at least one warehouse comes back; an empty list ends the chain
     * silently.
     */
    private void getWareHouseList(TransferInListOrderDetailListVO.ContentBean contentBean1, int amount, boolean canEdit) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", contentBean.getInMerchantId());
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call,
                                           Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                            if (list.size() > 0) {
                                getSetWareHouseList(contentBean1, amount, canEdit, list);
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
     * Same warehouse query as getWareHouseList, but it opens the batch position dialog with the
     * number of selected rows and the head's WarehouseId. Its scan button uses the camera path
     * with request code 100, and confirm sends only positionId and warehouseId to
     * batchEditOrderItem, ignoring the other arguments.
     */
    private void getWareHouseListBatch(List<TransferInListOrderDetailListVO.ContentBean> itemIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", contentBean.getInMerchantId());
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, loginApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call,
                                           Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            wareHouseTransferInDetailEditPostionDialog = new WareHouseTransferInDetailEditPostionDialog(
                                    TransferInListOrderDetailActivity.this, itemIds.size(),
                                    response.body().getContent(), contentBean.getWarehouseId(), new WareHouseTransferInDetailEditPostionDialog.KufangCheckNewDialogCallBack() {
                                @Override
                                public void onScan() {
                                    if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this,
                                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                                                new String[]{Manifest.permission.CAMERA},
                                                PERMISSIONS_REQUEST_CODE);
                                    } else {
                                        Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                                        startActivityForResult(intent, 100);
                                    }
                                }

                                @Override
                                public void onBtnConfire(int positionId, int warehouseId, int amount, long contractId, String contractType, String positionId1) {
                                    batchEditOrderItem(itemIds, positionId, warehouseId);
                                }
                            });
                            wareHouseTransferInDetailEditPostionDialog.show();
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
     * Turns the warehouse and position ids parsed from a position code into names and pushes them
     * into each edit dialog that is showing; both receive them if both are open. An exception from
     * scanPosition becomes a toast and the fail sound, while null content, a non-success status or
     * a network failure only play the fail sound.
     */
    private void getWarehouseName(String warehouseId, String positionId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);

        requestEnqueue(true, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map)),
                new Callback<WareHouseBean>() {
                    @Override
                    public void onResponse(Call<WareHouseBean> call,
                                           Response<WareHouseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            WareHouseBean.ContentBean contentBean = response.body().getContent();
                            if (contentBean != null) {
                                if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                                    try {
                                        wareHouseTransferInDetailEditDialog
                                                .scanPosition(contentBean.getWarehouseId(),
                                                        contentBean.getWarehouseName(),
                                                        contentBean.getPositionId(),
                                                        contentBean.getPositionName());
                                    } catch (Exception e) {
                                        showToast("仓位不可用", false);
                                        LabelPrintHelper
                                                .playScanFail(TransferInListOrderDetailActivity.this);
                                    }
                                }
                                if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                                    try {
                                        wareHouseTransferInDetailEditPostionDialog
                                                .scanPosition(contentBean.getWarehouseId(),
                                                        contentBean.getWarehouseName(),
                                                        contentBean.getPositionId(),
                                                        contentBean.getPositionName());
                                    } catch (Exception e) {
                                        showToast("仓位不可用", false);
                                        LabelPrintHelper
                                                .playScanFail(TransferInListOrderDetailActivity.this);
                                    }
                                }
                            } else {
                                LabelPrintHelper
                                        .playScanFail(TransferInListOrderDetailActivity.this);
                            }
                        } else {
                            LabelPrintHelper
                                    .playScanFail(TransferInListOrderDetailActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        LabelPrintHelper
                                .playScanFail(TransferInListOrderDetailActivity.this);
                    }
                });
    }
    
    /**
     * Loads the item rows and recomputes the totals shown under the list. It reads contentBean for
     * the adapter status, so it must run after a head has loaded. Refresh indicators end on
     * success, on non-success and on failure alike.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("Id", orderId);
        requestEnqueue(true, currencyPCApi.getAllotContractItemInList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferInListOrderDetailListVO>() {
                    @Override
                    public void onResponse(Call<TransferInListOrderDetailListVO> call, Response<TransferInListOrderDetailListVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            contentBeans.clear();
                            contentBeans.addAll(response.body().getContent());
                            transferInListOrderDetailAdapter.setStatus(contentBean.getContractStatus(), contentBean.getContractType());
                            transferInListOrderDetailAdapter.notifyDataSetChanged();

                            // numAll and moneyAll add contract amount and amount times contract
                            // price; the diao pair does the same with the confirmed figures. Rows
                            // (2 × 10.5) and (3 × 4) give a count of 5 and a total of 33, shown as
                            // "33.00".
                            double moneyAll = 0;
                            double diaoMoneyAll = 0;
                            int numAll = 0;
                            int diaoNumAll = 0;
                            for (int i = 0; i < contentBeans.size(); i++) {
                                numAll += contentBeans.get(i).getContractAmount();
                                moneyAll += (contentBeans.get(i).getContractAmount() * contentBeans.get(i).getContractPrice());
                                diaoNumAll += contentBeans.get(i).getConfirmAmount();
                                diaoMoneyAll += (contentBeans.get(i).getConfirmAmount() * contentBeans.get(i).getConfirmPrice());
                                // Resets each row's return amount to its confirmed amount, so
                                // every reload discards edits made with adapter actions 4, 5 and
                                // 6.
                                contentBeans.get(i).setReturnAmount(contentBeans.get(i).getConfirmAmount());
                            }

                            tvShenNumAll.setText(String.valueOf(numAll));
                            tvShenPriceAll.setText(MoneyFormatter.twoDecimalFormat.format(moneyAll));

                            tvDiaoNumAll.setText(String.valueOf(diaoNumAll));
                            tvDiaoPriceAll.setText(MoneyFormatter.twoDecimalFormat.format(diaoMoneyAll));
                        }
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferInListOrderDetailListVO> call,
                                          Throwable t) {
                        if (recyclerview != null) {
                            recyclerview.refreshComplete();
                            recyclerview.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Loads the head, stores it in contentBean and sets the header texts and status image. The
     * status decides which action bar is visible, and statuses not listed below leave the
     * visibility from the previous load unchanged. After the response the item list is chained as
     * the existing comment describes.
     */
    private void initHeadData(){
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("Id", orderId);
        map.put("ParentMerchantId", 0);
        requestEnqueue(true, currencyPCApi.queryAllotContractInById(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<TransferInListOrderDetailHeadVO>() {
                    @Override
                    public void onResponse(Call<TransferInListOrderDetailHeadVO> call, Response<TransferInListOrderDetailHeadVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null) {
                                contentBean = response.body().getContent();
                                tvInWarehouse.setText(contentBean.getInWarehouseName());
                                tvBusinessNo.setText(contentBean.getContractNo());
                                tvTransferInDate.setText(contentBean.getCreateTime());
                                tvMchOut.setText(contentBean.getOutMerchantName());
                                tvOutWarehouse.setText(contentBean.getOutWarehouseName());
                                tvTransferInMan.setText(contentBean.getCreateUserName());
                                // The ivJi image is shown only for contract type D042005.
                                if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                    ivJi.setVisibility(View.VISIBLE);
                                } else {
                                    ivJi.setVisibility(View.GONE);
                                }
                                if (TextUtils.equals("D045001", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_xinjian);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusSend.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals("D045002", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_daiqueren);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                        llStatusUnConfire.setVisibility(View.GONE);
                                    } else {
                                        llStatusUnConfire.setVisibility(View.VISIBLE);
                                        if (contentBean.getInMerchantId() != contentBean.getMerchantId()) {
                                            tvCancle.setVisibility(View.GONE);
                                            tvSettingWarehouse.setVisibility(View.VISIBLE);
                                        } else {
                                            if (LoginUtil.getIsWarehouseShared()) {
                                                tvCancle.setVisibility(View.GONE);
                                            } else {
                                                tvCancle.setVisibility(View.VISIBLE);
                                            }
                                            tvSettingWarehouse.setVisibility(View.GONE);
                                        }
                                    }
                                    llStatusSend.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals("D045003", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_yiqueren_blue);
                                    if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                        llStatusConfire.setVisibility(View.GONE);
                                    } else {
                                        llStatusConfire.setVisibility(View.VISIBLE);
                                    }
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    llStatusSend.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals("D045009", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_yifahuo_blue);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    if (TextUtils.equals("D042005", contentBean.getContractType())) {
                                        tvBatchSettingWarehouseSend.setVisibility(View.GONE);
                                        tvOnsehlf.setVisibility(View.GONE);
                                        tvSettingWarehouseSend.setVisibility(View.GONE);
                                    } else {
                                        tvBatchSettingWarehouseSend.setVisibility(View.VISIBLE);
                                        tvOnsehlf.setVisibility(View.VISIBLE);
                                        tvSettingWarehouseSend.setVisibility(View.VISIBLE);
                                    }
                                    llStatusSend.setVisibility(View.VISIBLE);
                                    ivFahuotie.setVisibility(View.INVISIBLE);
                                } else if (TextUtils.equals("D045020", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_yijujue);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    llStatusSend.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals("D045015", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_daishenhe);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    if (PermissionChecker.hasPermissionCode10011502(TransferInListOrderDetailActivity.this)) {
                                        llStatusCheck.setVisibility(View.VISIBLE);
                                    } else {
                                        llStatusCheck.setVisibility(View.GONE);
                                    }
                                    llStatusSend.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals("D045010", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_yiruku);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    llStatusSend.setVisibility(View.GONE);
                                    ivFahuotie.setVisibility(View.VISIBLE);
                                } else if (TextUtils.equals("D045100", contentBean.getContractStatus())) {
                                    ivStatus.setImageResource(R.drawable.label_yichexiao);
                                    llStatusConfire.setVisibility(View.GONE);
                                    llStatusUnConfire.setVisibility(View.GONE);
                                    llStatusCheck.setVisibility(View.GONE);
                                    llStatusSend.setVisibility(View.GONE);
                                    ivAddBottom.setVisibility(View.GONE);
                                }
                                // The low-stock icon appears only when the head flags insufficient
                                // stock and the status is D045001 or D045002.
                                if (contentBean.isNotEnoughStock() && (
                                        TextUtils.equals("D045002", contentBean.getContractStatus()) ||
                                                TextUtils.equals("D045001", contentBean.getContractStatus()))) {
                                    ivPartNotEnough.setVisibility(View.VISIBLE);
                                } else {
                                    ivPartNotEnough.setVisibility(View.GONE);
                                }
                            }
                        }
                        // initData runs after every head response once a head has loaded, success
                        // or not, because it reads contentBean for the adapter status; the item
                        // list is therefore always loaded after the head, never before it, and is
                        // skipped while no head has loaded yet, which only ends the refresh.
                        if (contentBean != null) {
                            initData();
                        } else if (recyclerview != null) {
                            recyclerview.refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferInListOrderDetailHeadVO> call,
                                          Throwable t) {
                    }
                });
    }

    // 初始化扫码仪
    private void initScanPda() {
        // The receiver created here is registered for the actions ScanResultReader adds to the
        // filter; onDestroy unregisters it, so this must run once per activity instance.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads ParentMerchantId and orderId from the intent and creates the three API fields before
     * any request, which is why onCreate calls it before initHeadData. It then sets up the list
     * with pull-to-refresh on and load-more off, and wires every button on the screen.
     */
    private void initUI() {
        titleNameText.setText("调拨单详情");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId",0);
        orderId = getIntent().getLongExtra("orderId", 0);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        loginApi = initApi(UserAuthApi.class);
        warehouseApi = initApi(ErpApi.class);
        
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseActivity();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(true);

        // Adapter callback: witch is the row index and type selects the action; p is not read.
        // Types: 0 toggles selection, 1 prints labels for the row, 2 deletes it after
        // confirmation, 3 opens the edit dialog, 4 types a return amount, and 5 and 6 lower or
        // raise it by one.
        transferInListOrderDetailAdapter = new TransferInListOrderDetailAdapter(TransferInListOrderDetailActivity.this,
                contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int witch,int p, int type) {
                if (type == 0) {
                    contentBeans.get(witch).setSelect(!contentBeans.get(witch).isSelect());
                    transferInListOrderDetailAdapter.notifyDataSetChanged();
                }else if (type == 1){
                    // The print dialog starts with the confirmed amount; on confirm the chosen
                    // count becomes the row's printNum before btnLabelPrint uses it as the number
                    // of labels.
                    CheckDialogCallBack checkDialogCallBack = new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int amount, int positionId, long contractId, String contractType, String warehouseId1) {
                            contentBeans.get(witch).setPrintNum(amount);
                            btnLabelPrint(contentBeans.get(witch));
                        }

                        @Override
                        public void onScan() {

                        }
                    };
                    int number = contentBeans.get(witch).getConfirmAmount();
                    WareHousePurchasePrintCodeDialog wareHousePurchaseNewDialog =
                            new WareHousePurchasePrintCodeDialog(TransferInListOrderDetailActivity.this, checkDialogCallBack, number);
                    wareHousePurchaseNewDialog.show();
                }else if(type == 2){
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this,
                            stringBuilder,
                            "提示",
                            "确定",
                            "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int flag) {
                            deleteOrderItem(witch);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int flag) {

                        }
                    });
                    normalShowDialog.show();
                }else if(type == 3){
                    // Type D042005 rows and status D045015 open nothing. Under D045002 the edit is
                    // allowed only when merchant and in-merchant match, D045003 and D045009 open
                    // read-only, and every other status does nothing.
                    if (TextUtils.equals(contentBean.getContractType(), "D042005")) {
                        return;
                    }
                    if (TextUtils.equals("D045015",
                            contentBean.getContractStatus())) {
                        return;
                    } else if (TextUtils.equals("D045002",
                            contentBean.getContractStatus())) {
                        if(contentBean.getMerchantId() != contentBean.getInMerchantId()){
                            getEditPartNum(contentBeans.get(witch), false);
                        }else{
                            getEditPartNum(contentBeans.get(witch), true);
                        }
                    } else if (TextUtils.equals("D045003",
                            contentBean.getContractStatus())) {
                        getEditPartNum(contentBeans.get(witch), false);
                    } else if (TextUtils.equals("D045009",
                            contentBean.getContractStatus())) {
                        getEditPartNum(contentBeans.get(witch), false);
                    }

                }else if(type == 4){
                    // A typed return amount is capped at the confirmed amount: confirm 5 and typed
                    // 8 store 5. A typed 0 is ignored, so 0 can only be reached by stepping down
                    // with type 5.
                    int count = contentBeans.get(witch).getReturnAmount();
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack
                            = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int number) {
                            if(number != 0){
                                int number1 = number;
                                if(contentBeans.get(witch).getConfirmAmount() < number1){
                                    number1 = contentBeans.get(witch).getConfirmAmount();
                                }
                                contentBeans.get(witch).setReturnAmount(number1);
                                transferInListOrderDetailAdapter.notifyDataSetChanged();
                            }

                        }
                    };

                    WareHouseEditNumNormalZeroDialog wareHouseEditNumNormalZeroDialog =
                            new WareHouseEditNumNormalZeroDialog(TransferInListOrderDetailActivity.this, count, kufangCheckNewListDialogCallBack);
                    wareHouseEditNumNormalZeroDialog.show();
                }
                else if(type == 5){
                    // Steps down by one but never below 0.
                    if(contentBeans.get(witch).getReturnAmount() > 0){
                        contentBeans.get(witch).setReturnAmount(contentBeans.get(witch).getReturnAmount() - 1);
                        transferInListOrderDetailAdapter.notifyDataSetChanged();
                    }
                }
                else if(type == 6){
                    // Steps up by one but never above the confirmed amount.
                    if(contentBeans.get(witch).getReturnAmount() < contentBeans.get(witch).getConfirmAmount()){
                        contentBeans.get(witch).setReturnAmount(contentBeans.get(witch).getReturnAmount() + 1);
                        transferInListOrderDetailAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        recyclerview.setAdapter(transferInListOrderDetailAdapter);
        // Pull-to-refresh reloads the head, which then reloads the items.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initHeadData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The floating button and the print panel toggle each other; tapping the panel background
        // closes it the same way as ivAdd.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });

        // Sends the whole order to the selected remote order printers.
        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               printBusiness();
            }
        });

        // Batch label print for the selected rows. Any selected row with a confirmed amount of 0
        // aborts the whole batch, and no selection shows a toast. On confirm each selected row
        // prints as many labels as its confirmed amount, overwriting any count set earlier through
        // action 1.
        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean canPrint = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getConfirmAmount() == 0) {
                            showToast("打印配件的调拨数为0，不可打印", false);
                            return;
                        } else {
                            canPrint = true;
                        }
                    }
                }
                if (!canPrint) {
                    showToast("请先选择配件", false);
                    return;
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确认批量打印勾选的配件？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, stringBuilder, "提示",
                        "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int witch, int flag) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeans.get(i).setPrintNum(contentBeans.get(i).getConfirmAmount());
                            }
                        }
                        btnLabelPrintBatch();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int witch, int flag) {

                    }
                });
                normalShowDialog.show();
            }
        });

        // The cancel-permission check against the creator runs only when a head has loaded;
        // without a head the confirmation dialog appears unchecked.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contentBean != null) {
                    if (!FunctionPermission.canCancelTransfer(TransferInListOrderDetailActivity.this, contentBean.getCreateUser())) {
                        showToast("没有撤销他人单据权限，不可撤销", false);
                        return;
                    }
                }
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确定要撤销吗？");
                NormalShowDialog normalShowDialog =
                        new NormalShowDialog(TransferInListOrderDetailActivity.this, stringBuilder,
                                "提示", "确定",
                                "取消", false,
                                new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int witch, int flag) {
                                        cancelOrder();
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int witch, int flag) {

                            }
                        });
                normalShowDialog.show();
            }
        });

        // The three batch-position buttons, one in each status bar, share batchSetPostion.
        tvBatchSettingWarehouseUnConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });
        tvBatchSettingWarehouseConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });
        tvBatchSettingWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                batchSetPostion();
            }
        });
        // When the order's merchant differs from the in-merchant, an in-warehouse must be set
        // first (head WarehouseId not 0). Type D042005 is refused; every other type loads the user
        // list for the shelf dialog.
        tvOnsehlf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(contentBean.getMerchantId() != contentBean.getInMerchantId() && contentBean.getWarehouseId() == 0){
                    showToast("请先设置入库仓库",false);
                    return;
                }

                if(!TextUtils.equals(contentBean.getContractType(), "D042005")){
                    getAppFunctionUser();
                }else{
                    showToast("急件调拨不能转上架",false);
                }
            }
        });

        // Same warehouse precondition as tvOnsehlf, but the shelf dialog opens without a user
        // list, and confirm runs the position-conflict check in checkWarehouseOnePosition before
        // directOnshelf.
        tvDirectOnsehlf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(contentBean.getMerchantId() != contentBean.getInMerchantId() && contentBean.getWarehouseId() == 0){
                    showToast("请先设置入库仓库",false);
                    return;
                }

                wareHouseTransferInOnsheflDialog = new WareHouseTransferInOnsheflDialog(TransferInListOrderDetailActivity.this,
                        null, false, TextUtils.equals(contentBean.getContractType(), "D042040"),new WareHouseTransferInOnsheflDialog.OnDialogCallBack() {
                    @Override
                    public void onBtnConfire(List<Integer> list, String DistributionType, int LogisticsId, String LogisticsFeePaymentType, boolean LogisticsShare, int ConsigneeUser, String InstoreRemark, double LogisticsCostFee) {
                        checkWarehouseOnePosition(DistributionType, LogisticsId, LogisticsFeePaymentType, LogisticsShare, ConsigneeUser, InstoreRemark, LogisticsCostFee);
                    }
                });
                wareHouseTransferInOnsheflDialog.show();
            }
        });

        // Two title-bar buttons: shdzAdd opens the Bluetooth device list with type 2, and its icon
        // is updated in onResume from the printer state; shdzAddTwo opens the camera scanner.
        shdzAdd.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferInListOrderDetailActivity.this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(TransferInListOrderDetailActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferInListOrderDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferInListOrderDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 100);
                }
            }
        });

        // The three set-warehouse buttons share settingWarehouse.
        tvSettingWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingWarehouse();
            }
        });
        tvSettingWarehouseConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingWarehouse();
            }
        });
        tvSettingWarehouseSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingWarehouse();
            }
        });

        DragTouchHelper.makeDraggable(ivAddBottom);

        // The print panel is made visible first so ivAdd gets laid out; the posted runnable then
        // copies ivAdd's screen position into ivAddBottom's margins, minus the status bar height,
        // and hides the panel again so the floating button takes ivAdd's place.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] ivAddLocation = new int[2];
                ivAdd.getLocationOnScreen(ivAddLocation);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = ivAddLocation[0];
                layoutParams.topMargin = ivAddLocation[1] - ScreenUtil.getStatusBarHeight
                        (TransferInListOrderDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Opens the review dialog; on confirm the whole row list, including each row's edited
        // return amount, is sent as ItemList together with the remark and a CheckFlag of 1 or 0.
        tvSettingCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wareHouseCheckSaleDialog = new WareHouseCheckSaleDialog(TransferInListOrderDetailActivity.this, new WareHouseCheckSaleDialog.KufangCheckCallMoreBack() {
                    @Override
                    public void onitemclick(String remark, boolean check) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("ItemList",contentBeans);
                        map.put("ContractId", orderId);
                        map.put("ConfirmRemark",remark);
                        if(check){
                            map.put("CheckFlag",1);
                        }else{
                            map.put("CheckFlag",0);
                        }

                        checkReturnOrder(map);
                    }
                }, "调拨退货审核",true);
                wareHouseCheckSaleDialog.show();
            }
        });

    }
    
    /**
     * Loads the user's warehouses with argument "0", removes the excluded types through
     * WarehouseFilter and appends the rest to contentBeanWarehouseList for the set-warehouse
     * dialog.
     */
    private void initWareHorse() {
        requestEnqueue(true, loginApi.getUserWarehouseList(String.valueOf(0)),
                new Callback<UserWareHouseVO>() {
                    @Override
                    public void onResponse(Call<UserWareHouseVO> call,
                                           Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                            WarehouseFilter.removeExcludedWarehouseTypes(list);
                            contentBeanWarehouseList.addAll(list);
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
     * Sets RESULT_OK only when a write succeeded, then finishes; both the back button and the back
     * key come through here.
     */
    private void onCloseActivity() {
        if (hasChange) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
    
    /**
     * Sends the shelf request with the chosen users as SendUserList and every row's current
     * warehouse, position and confirmed amount, with no position check. Type D042040 goes to
     * allotContractReturnInStore with InStoreType 0; every other type goes to
     * allotContractToPutOn, which also requires a content result of 1. Success closes the shelf
     * dialog and reloads.
     */
    private void onshelf(List<Integer> list, String DistributionType, int LogisticsId, String LogisticsFeePaymentType, boolean LogisticsShare, int ConsigneeUser,
                         String InstoreRemark, double LogisticsCostFee) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("AllotContractId", orderId);
        map.put("SendUserList", list);
        List<Map<String, Object>> itemPositions = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map<String, Object> itemPosition = new HashMap<>();
            itemPosition.put("BusinessItemId", contentBeans.get(i).getId());
            itemPosition.put("WarehouseId", contentBeans.get(i).getWarehouseId());
            itemPosition.put("PositionId", contentBeans.get(i).getPositionId());
            itemPosition.put("Amount", contentBeans.get(i).getConfirmAmount());
            itemPosition.put("DefectiveAmount", 0);
            itemPositions.add(itemPosition);
        }

        map.put("ItemPositions", itemPositions);
        map.put("DistributionType",DistributionType);
        map.put("LogisticsId",LogisticsId);
        map.put("LogisticsFeePaymentType",LogisticsFeePaymentType);
        map.put("LogisticsShare",LogisticsShare);
        map.put("ConsigneeUser",ConsigneeUser);
        map.put("InstoreRemark",InstoreRemark);
        map.put("LogisticsCostFee",LogisticsCostFee);
        if (TextUtils.equals(contentBean.getContractType(), "D042040")) {
            map.put("InStoreType", 0);
            requestEnqueue(true, initApiPc(ErpApi.class).allotContractReturnInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<BaseVO>() {
                        @Override
                        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                if (wareHouseTransferInOnsheflDialog != null && wareHouseTransferInOnsheflDialog.isShowing()) {
                                    wareHouseTransferInOnsheflDialog.dismiss();
                                }
                                initHeadData();
                                hasChange = true;
                            } else {
                                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseVO> call, Throwable t) {

                        }
                    });
        } else {
            requestEnqueue(true, currencyPCApi.allotContractToPutOn(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                    new Callback<PcResultNormalVO>() {
                        @Override
                        public void onResponse(Call<PcResultNormalVO> call,
                                               Response<PcResultNormalVO> response) {
                            if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                    && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                                if (wareHouseTransferInOnsheflDialog != null && wareHouseTransferInOnsheflDialog.isShowing()) {
                                    wareHouseTransferInOnsheflDialog.dismiss();
                                }
                                hasChange = true;
                                initHeadData();
                            } else {
                                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                        }
                    });
        }
    }
    
    /**
     * Collects the ids of the selected order printers; with none selected, or no stored list, it
     * shows a toast and sends nothing. On success the print panel closes and the floating button
     * returns.
     */
    private void printBusiness() {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> carOrderPrinter =
                LoginUtil.getOrderPrinter(TransferInListOrderDetailActivity.this);
        if(carOrderPrinter != null) {
            for (int i = 0; i < carOrderPrinter.size(); i++) {
                if (carOrderPrinter.get(i).isSelect()) {
                    ids.add(carOrderPrinter.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        }else{
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds",ids);
        map.put("PrintType","D108001");
        map.put("BusinessType","D076041");
        map.put("BusinessId",orderId);
        requestEnqueue(true, warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast(response.body().getMessage(), true);
                            rlPrintLayout.setVisibility(View.GONE);
                            ivAddBottom.setVisibility(View.VISIBLE);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }

    /**
     * Remote barcode print for one row. It needs at least one selected barcode printer and
     * otherwise only shows a toast. The body describes the whole label, using the row's part,
     * brand, quality, warehouse and position fields, today's date, the shop name and PrintCount
     * from printNum.
     */
    private void printQRcode(TransferInListOrderDetailListVO.ContentBean contentBean, boolean canReturn) {
        List<Integer> ids = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> carOrderPrinter = LoginUtil.getBarcodePrinter(TransferInListOrderDetailActivity.this);
        if(carOrderPrinter != null) {
            for (int i = 0; i < carOrderPrinter.size(); i++) {
                if (carOrderPrinter.get(i).isSelect()) {
                    ids.add(carOrderPrinter.get(i).getId());
                }
            }
            if (ids.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", contentBean.getMerchantId());
        map.put("PrintServerIds", ids);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(TransferInListOrderDetailActivity.this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(TransferInListOrderDetailActivity.this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        map.put("PartNumber", contentBean.getPartNumber());
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("BrandId", contentBean.getPrintBrandId());
        map.put("BrandName", contentBean.getPrintBrandName());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("Spec", contentBean.getSpec());
        map.put("WarehouseId", contentBean.getWarehouseId());
        map.put("WarehouseName", contentBean.getWarehouseName());
        map.put("PositionId", contentBean.getPositionId());

        map.put("PositionName", contentBean.getPositionName());
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        map.put("IdentificationNum", "");
        map.put("PrintCount", contentBean.getPrintNum());
        map.put("OENumber", contentBean.getOENumber());
        map.put("BoxQuantity", contentBean.getBoxQuantity());
        map.put("BusinessId", orderId);
        map.put("BusinessItemId", contentBean.getId());
        map.put("PartStandard", contentBean.getPartStandard());
        map.put("Remark", contentBean.getBrandPartRemark());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("BusinessType", "D039001");
        requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)),
                new Callback<BaseVO>() {
                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            showToast(response.body().getMessage(), true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {
                    }
                });
    }


    // 解析扫码结果
    private void scanShadd(String result) {
        // Codes starting with "SCD1" are parsed as position codes and accepted only when their
        // warehouse equals the head's warehouse. Any other code is refused while an edit dialog is
        // open, because those dialogs expect a position, and is otherwise looked up as a part.
        if (!TextUtils.isEmpty(result)) {
            if(result.startsWith("SCD1")){
                KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO =
                        ScanCodeParser.parseScanResult(result);
                if(contentBean.getWarehouseId() == Integer.parseInt(kufangSiloPositionScanResultVO.getWI())){
                    getWarehouseName(kufangSiloPositionScanResultVO.getWI(), kufangSiloPositionScanResultVO.getPI());
                }else{
                    showToast("不是本仓库的仓位", false);
                    LabelPrintHelper.playScanFail(TransferInListOrderDetailActivity.this);
                }
            }else{
                if (wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                    showToast("请扫描正确的仓位二维码", false);
                    LabelPrintHelper.playScanFail(TransferInListOrderDetailActivity.this);
                }else if (wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()) {
                    showToast("请扫描正确的仓位二维码", false);
                    LabelPrintHelper.playScanFail(TransferInListOrderDetailActivity.this);
                } else {
                    if (!TextUtils.isEmpty(result)) {
                        // Keeps each returned part whose BrandPartId matches at least one row,
                        // once per part. No match shows a toast, one match opens that row's edit
                        // dialog, and several matches open the picker. Example: 3 parts returned,
                        // 2 of them on the order, opens the picker with those 2.
                        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper
                                        .playScanFail(TransferInListOrderDetailActivity.this);
                            }

                            @Override
                            public void success(PartScanVO partScanVO) {
                                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                    if(partScanVO.getContent().size() == 0){
                                        LabelPrintHelper
                                                .playScanFail(TransferInListOrderDetailActivity.this);
                                        showToast("请扫描正确的二维码", false);
                                        return;
                                    }
                                    List<PartScanVO.ContentBean> contentBeanList = new ArrayList<>();
                                    for(int i = 0; i < partScanVO.getContent().size(); i++){
                                        for(int j = 0; j < contentBeans.size(); j++){
                                            if(contentBeans.get(j).getBrandPartId() == partScanVO.getContent().get(i).getBrandPartId()){
                                                contentBeanList.add(partScanVO.getContent().get(i));
                                                break;
                                            }
                                        }
                                    }
                                    if(contentBeanList.size() == 0){
                                        LabelPrintHelper
                                                .playScanFail(TransferInListOrderDetailActivity.this);
                                        showToast("配件不在调拨单列表", false);
                                        return;
                                    }else if(contentBeanList.size() == 1){
                                        boolean isFind = false;
                                        PartScanVO.ContentBean bean = contentBeanList.get(0);
                                        // Opens the first row with that BrandPartId using the same
                                        // status rules as adapter action 3, except that D045002
                                        // always opens editable here.
                                        for(int i = 0; i < contentBeans.size(); i ++){
                                            if(contentBeans.get(i).getBrandPartId() == bean.getBrandPartId()){
                                                isFind = true;

                                                if (TextUtils.equals("D045002",
                                                        contentBean.getContractStatus())) {
                                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                                    getEditPartNum(contentBeans.get(i), true);
                                                    return;
                                                } else if (TextUtils.equals("D045003",
                                                        contentBean.getContractStatus())) {
                                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                                    getEditPartNum(contentBeans.get(i), false);
                                                    return;
                                                } else if (TextUtils.equals("D045009",
                                                        contentBean.getContractStatus())) {
                                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                                    getEditPartNum(contentBeans.get(i), false);
                                                    return;
                                                }
                                            }
                                        }
                                        // A matching row under a status with no edit rule ends
                                        // here with a wrong-code toast and the fail sound.
                                        if(!isFind){
                                            showToast("配件不在调拨单列表", false);
                                            LabelPrintHelper
                                                    .playScanFail(TransferInListOrderDetailActivity.this);
                                        }else{
                                            showToast("请扫描正确的二维码", false);
                                            LabelPrintHelper
                                                    .playScanFail(TransferInListOrderDetailActivity.this);
                                        }
                                    }else{
                                        showWarehouseListShowDialog(contentBeanList);
                                    }
                                } else {
                                    showToast(partScanVO.getMessage(), false);
                                    LabelPrintHelper.playScanFail(TransferInListOrderDetailActivity.this);
                                }
                            }
                        });
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(TransferInListOrderDetailActivity.this);
                    }
                }

            }
        }
    }

    /**
     * Builds one TSC label for the row and sends it to the printer slot at index id. The stored
     * template ("70", "90", "60", "6040", "6040CDZ" or any other value) selects the
     * LabelPrintHelper layout; "90" and "6040CDZ" also pass the warehouse name, and null text
     * fields become "". Callers loop printNum times, since each call prints one label.
     */
    private void sendLabel(TransferInListOrderDetailListVO.ContentBean contentBean) {
        LabelCommand LabelCommand = new LabelCommand();
        LabelCommand.addTear(EscCommand.ENABLE.ON);
        LabelCommand.addGap(2);
        LabelCommand.addDirection(com.gprinter.command.LabelCommand.DIRECTION.BACKWARD,
                com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        LabelCommand.addQueryPrinterStatus(com.gprinter.command.LabelCommand.RESPONSE_MODE.ON);
        LabelCommand.addReference(0, 0);
        LabelCommand.addCls();
        if (LoginUtil.getPrinterTemplate(TransferInListOrderDetailActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(LabelCommand, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferInListOrderDetailActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(LabelCommand, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity()
                    , contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(TransferInListOrderDetailActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(LabelCommand, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferInListOrderDetailActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(LabelCommand, contentBean.getPartNumber()
                    != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName()
                            : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferInListOrderDetailActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(LabelCommand, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity()
                    , contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(LabelCommand, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : ""
                    , contentBean.getPartAliase() != null ? contentBean.getPartAliase() : ""
                    , contentBean.getSpec() != null ? contentBean.getSpec() : ""
                    , contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : ""
                    , contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : ""
                    , LabelPrintHelper.getCurrentDate()
                    , contentBean.getPositionName() != null ? contentBean.getPositionName() : ""
                    , contentBean.getBrandPartId()
                    , contentBean.getOENumber() != null ? contentBean.getOENumber() : ""
                    , contentBean.getBoxQuantity());
        }
        LabelCommand.addPrint(1, 1);
        LabelCommand.addSound(2, 100);
        LabelCommand.addCashdrwer(com.gprinter.command.LabelCommand.FOOT.F5, 255, 255);
        // The command bytes are assembled before the printer slot is checked, so a missing printer
        // only costs the toast.
        Vector<Byte> dataLbk = LabelCommand.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].
                sendDataImmediately(dataLbk);
    }

    /**
     * Sets the in-warehouse for the whole contract; on success it reloads the items and the head.
     * A body with a status other than "1" or a result other than 1 shows the server message.
     */
    private void setWarehouse(int warehouseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("WarehouseId", warehouseId);
        requestEnqueue(true, currencyPCApi.setAllotInWarehouse(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                                hasChange = true;
                                initData();
                                initHeadData();
                            } else {
                                if(response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                    }
                });
    }
    
    /**
     * An empty order does nothing. If any row already has a position, the user must first confirm
     * that changing the warehouse means setting positions again; otherwise the warehouse dialog
     * opens directly.
     */
    private void settingWarehouse() {
        if(contentBeans.size() == 0){
            return;
        }
        boolean canShowNormalDialog = false;
        for(int i = 0; i < contentBeans.size(); i ++){
            if(contentBeans.get(i).getPositionId() != 0){
                canShowNormalDialog = true;
                break;
            }
        }
        if(canShowNormalDialog){
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("修改入库仓库需重新设置入库的仓位，确认修改？");
            NormalShowDialog normalShowDialog = new NormalShowDialog(TransferInListOrderDetailActivity.this, stringBuilder, "提示",
                    "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int witch, int flag) {
                    showWarehouseDialog();
                }
            }, new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int witch, int flag) {

                }
            });
            normalShowDialog.show();
        }else{
            showWarehouseDialog();
        }

       
    }
    
    /**
     * Offers the warehouses loaded by initWareHorse; the first int the dialog returns is sent as
     * the warehouse id, and the other arguments are ignored.
     */
    private void showWarehouseDialog() {
        CheckDialogCallBack kufangCheckDialogCallBack
                = new CheckDialogCallBack() {
            @Override
            public void onBtnConfire(int warehouseId, int positionId, long contractId, String updateType, String warehouseId1) {
                setWarehouse(warehouseId);
            }

            @Override
            public void onScan() {

            }
        };
        WareHouseTransferOutDetailEditWarehouseDialog wareHouseTransferOutDetailEditWarehouseDialog = new WareHouseTransferOutDetailEditWarehouseDialog(
                TransferInListOrderDetailActivity.this, contentBeanWarehouseList, kufangCheckDialogCallBack
                , true);
        wareHouseTransferOutDetailEditWarehouseDialog.show();
    }

    /**
     * Picker for scans that match several parts of the order. setContentView is called on the
     * window after show() because an AlertDialog installs its own content when first shown and
     * would replace a view set earlier.
     */
    private void showWarehouseListShowDialog(List<PartScanVO.ContentBean> list){
        if(dialogPart != null && dialogPart.isShowing()){
            dialogPart.dismiss();
        }
        dialogPart = new AlertDialog.Builder(TransferInListOrderDetailActivity.this).create();// 创建对话框
        View view = LayoutInflater.from(TransferInListOrderDetailActivity.this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView textView1 = view.findViewById(R.id.tv_name);
        textView1.setText("选择配件");
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView imageView = view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });
        listView.setAdapter(commonAdapterWarehouse = new CommonAdapter<PartScanVO.ContentBean>
                (TransferInListOrderDetailActivity.this, list,
                        R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(final Viewholder viewholder, final PartScanVO.ContentBean item) {
                viewholder.getView(R.id.tv_sn).setVisibility(View.GONE);
                viewholder.getView(R.id.tv_date).setVisibility(View.GONE);
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_brand, item.getBrandName());
                // Tapping a part opens the first matching row under the same status rules as in
                // scanShadd; every path closes the picker, and a status with no rule only shows
                // the wrong-code toast.
                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        boolean isFind = false;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if(contentBeans.get(i).getBrandPartId() == item.getBrandPartId()) {
                                isFind = true;
                                if (TextUtils.equals("D045002",
                                        contentBean.getContractStatus())) {
                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(TransferInListOrderDetailActivity.this.contentBeans.get(i), true);
                                    dialogPart.dismiss();
                                    return;
                                } else if (TextUtils.equals("D045003",
                                        contentBean.getContractStatus())) {
                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(TransferInListOrderDetailActivity.this.contentBeans.get(i), false);
                                    dialogPart.dismiss();
                                    return;
                                } else if (TextUtils.equals("D045009",
                                        contentBean.getContractStatus())) {
                                    LabelPrintHelper.playSaomaSuccessThree(TransferInListOrderDetailActivity.this);
                                    getEditPartNum(TransferInListOrderDetailActivity.this.contentBeans.get(i), false);
                                    dialogPart.dismiss();
                                    return;
                                }
                            }
                        }

                        if(!isFind){
                            showToast("配件不在调拨单列表", false);
                            LabelPrintHelper
                                    .playScanFail(TransferInListOrderDetailActivity.this);
                        }else{
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper
                                    .playScanFail(TransferInListOrderDetailActivity.this);
                        }

                        dialogPart.dismiss();
                    }
                });
            }
        });
        dialogPart.show();
        dialogPart.getWindow().setContentView(view);
    }
    
    /**
     * Saves one item: its amount and position plus PositionList, one entry per warehouse split
     * carrying count, warehouse and position. On success it closes the edit dialog and reloads the
     * head, which then reloads the items.
     */
    private void updateOrder(long contractItemId, int amount, int positionId, String updateType,
                             List<TransferInOrderDetailMultipleWarehouseActivity.WarehouseBean> list) {
        List<Map<String, Object>> list1 = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId",ParentMerchantId);
        map.put("UpdateType", updateType);
        map.put("ContractItemId", contractItemId);
        map.put("Amount", amount);
        map.put("PositionId", positionId);
        map.put("ContractId", orderId);
        for(int i = 0 ; i < list.size(); i ++){
            Map<String, Object> map1 = new HashMap<>();
            map1.put("Amount",list.get(i).getCount());
            map1.put("WarehouseId",list.get(i).getWarehouseId());
            map1.put("PositionId",list.get(i).getPositionId());
            list1.add(map1);
        }
        map.put("PositionList",list1);
        
        requestEnqueue(true, initApiPc(PartWarehouseApi.class).updateAllotContractItemByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                && response.body().getContent() != null &&
                                response.body().getContent().getResult() == 1) {
                            if (wareHouseTransferInDetailEditDialog != null &&
                                    wareHouseTransferInDetailEditDialog.isShowing()) {
                                wareHouseTransferInDetailEditDialog.dismiss();
                            }
                            initHeadData();
                            hasChange = true;
                        } else {
                            if (response.body() != null &&
                                    !TextUtils.isEmpty(response.body().getMessage())) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Prints printNum labels for one row. It needs either a selected barcode printer or a stored
     * Bluetooth printer state. A device without Bluetooth only gets a toast and still reaches the
     * thread pool. With Bluetooth off it clears the stored printer state and MAC and prints
     * remotely. Otherwise a worker sends the labels to a connected TSC printer, or posts a message
     * so handler reports the wrong mode or prints remotely.
     */
    public void btnLabelPrint(TransferInListOrderDetailListVO.ContentBean contentBean) {
        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> carOrderPrinter =
                LoginUtil.getBarcodePrinter(TransferInListOrderDetailActivity.this);
        if(carOrderPrinter != null) {
            for (int i = 0; i < carOrderPrinter.size(); i++) {
                if (carOrderPrinter.get(i).isSelect()) {
                    ids.add(carOrderPrinter.get(i).getId());
                }
            }
        }else{
            if(!LoginUtil.getPrinterState(TransferInListOrderDetailActivity.this)){
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (ids.size() == 0 && !LoginUtil.getPrinterState(TransferInListOrderDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Stored before the background task so the CONN_PRINTER_SINGLE fallback on the main thread
        // knows which row to print.
        selectContentBean = contentBean;
        // 初始化蓝牙适配器
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 设备是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // 蓝牙未开启时改用打印服务站打印
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, true);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                            .getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int j = 0; j < contentBean.getPrintNum(); j++) {
                            sendLabel(contentBean);
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }
    
    /**
     * Batch version of btnLabelPrint for the selected rows. It copies the rows into
     * contentBeansPrint and, when print config is "1", "2" or "3", sorts the copy by part number,
     * alias or OE number so labels come out in that order. The comparators write "" into null
     * fields of the row objects themselves. The printer checks and the Bluetooth, TSC and remote
     * fallbacks match the single print.
     */
    public void btnLabelPrintBatch() {
        contentBeansPrint.clear();
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeansPrint.add(contentBeans.get(i));
        }
        final String printConfig = LoginUtil.getPrintConfig();
        if(!TextUtils.isEmpty(printConfig)){
            if (TextUtils.equals(printConfig, "1")) {
                Collections.sort(contentBeansPrint, new Comparator<TransferInListOrderDetailListVO.ContentBean>() {
                    @Override
                    public int compare(TransferInListOrderDetailListVO.ContentBean as1, TransferInListOrderDetailListVO.ContentBean as2) {
                        if (as1.getPartNumber() == null) {
                            as1.setPartNumber("");
                        }
                        if (as2.getPartNumber() == null) {
                            as2.setPartNumber("");
                        }
                        return as1.getPartNumber().compareTo(as2.getPartNumber());
                    }
                });
            } else if (TextUtils.equals(printConfig, "2")) {
                Collections.sort(contentBeansPrint, new Comparator<TransferInListOrderDetailListVO.ContentBean>() {
                    @Override
                    public int compare(TransferInListOrderDetailListVO.ContentBean as1, TransferInListOrderDetailListVO.ContentBean as2) {
                        if (as1.getPartAliase() == null) {
                            as1.setPartAliase("");
                        }
                        if (as2.getPartAliase() == null) {
                            as2.setPartAliase("");
                        }
                        return as1.getPartAliase().compareTo(as2.getPartAliase());
                    }
                });
            } else if (TextUtils.equals(printConfig, "3")) {
                Collections.sort(contentBeansPrint, new Comparator<TransferInListOrderDetailListVO.ContentBean>() {
                    @Override
                    public int compare(TransferInListOrderDetailListVO.ContentBean as1, TransferInListOrderDetailListVO.ContentBean as2) {
                        if (as1.getOENumber() == null) {
                            as1.setOENumber("");
                        }
                        if (as2.getOENumber() == null) {
                            as2.setOENumber("");
                        }
                        return as1.getOENumber().compareTo(as2.getOENumber());
                    }
                });
            }
        }

        List<Integer> ids = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> carOrderPrinter =
                LoginUtil.getBarcodePrinter(TransferInListOrderDetailActivity.this);
        if(carOrderPrinter != null) {
            for (int i = 0; i < carOrderPrinter.size(); i++) {
                if (carOrderPrinter.get(i).isSelect()) {
                    ids.add(carOrderPrinter.get(i).getId());
                }
            }
        }else{
            if(!LoginUtil.getPrinterState(TransferInListOrderDetailActivity.this)){
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (ids.size() == 0 && !LoginUtil.getPrinterState(TransferInListOrderDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        } else {
            // 初始化蓝牙适配器
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 设备是否支持蓝牙
            if (mBluetoothAdapter == null) {
                showToast("该设备不支持蓝牙或没有蓝牙模块", false);
            } else {
                // 蓝牙未开启时改用打印服务站打印
                if (!mBluetoothAdapter.isEnabled()) {
                    LoginUtil.setPrinterState(false);
                    LoginUtil.setPrinterMac("0");
                    // firstShow is true only for the first remote print, so printQRcode receives
                    // true once and false for the rest.
                    boolean firstShow = true;
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        TransferInListOrderDetailListVO.ContentBean contentBean = contentBeansPrint.get(i);
                        if (contentBean.isSelect()) {
                            printQRcode(contentBean, firstShow);
                            if (firstShow) {
                                firstShow = false;
                            }
                        }
                    }
                    return;
                }
            }
            // The worker iterates its own copy, so a later batch that clears contentBeansPrint
            // cannot change the list while labels are sent.
            final List<TransferInListOrderDetailListVO.ContentBean> printList = new ArrayList<>(contentBeansPrint);
            threadPool = ThreadPool.getInstantiation();
            threadPool.addTask(new Runnable() {
                @Override
                public void run() {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
                            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
                                .getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            for (int i = 0; i < printList.size(); i++) {
                                TransferInListOrderDetailListVO.ContentBean contentBean = printList.get(i);
                                if (contentBean.isSelect()) {
                                    for (int j = 0; j < contentBean.getPrintNum(); j++) {
                                        sendLabel(contentBean);
                                    }
                                }
                            }
                        } else {
                            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    }
                }
            });
        }
    }
    
    /**
     * Request code 100 is a camera scan and needs result_type 1; 150 brings a position for
     * whichever edit dialog is open; 103 and 101 fill the pickup person and the logistics entry of
     * the shelf dialog; 160 passes the multi-warehouse result string to the edit dialog. Only 100,
     * 150 and 160 check for RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    if (data.getIntExtra("result_type", 0) == 1) {
                        String result = data.getStringExtra("result_string");
                        getScanDataUnknown(result);
                    }
                }
            }
        }else if(requestCode == 150){
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    int positionId = data.getIntExtra("positionId", 0);
                    String positionName = data.getStringExtra("positionName");
                    if(wareHouseTransferInDetailEditDialog != null && wareHouseTransferInDetailEditDialog.isShowing()) {
                        wareHouseTransferInDetailEditDialog.setPosition(positionId, positionName);
                    }else if(wareHouseTransferInDetailEditPostionDialog != null && wareHouseTransferInDetailEditPostionDialog.isShowing()){
                        wareHouseTransferInDetailEditPostionDialog.setPosition(positionId,positionName);
                    }
                }
            }
        }else if(requestCode == 103){
            if(data != null) {
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("id",0);
                wareHouseTransferInOnsheflDialog.setQuhuoren(id, name);
            }
        }else if(requestCode == 101){
            if(data != null) {
                String name = data.getStringExtra("name");
                int id = data.getIntExtra("id",0);
                wareHouseTransferInOnsheflDialog.setLogistics(id, name);
            }
        }else if(requestCode == 160){
            if (resultCode == RESULT_OK) {
                if(data != null) {
                    String list = data.getStringExtra("list");
                    wareHouseTransferInDetailEditDialog.onMultiWarehouseEditResult(list);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views are bound before initUI wires them, initUI creates the API
        // fields initHeadData uses, the head load chains the item load, and the scanner and
        // warehouse list are set up last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_in_list_order_detail);
        ButterKnife.bind(this);
        initUI();
        initHeadData();
        initScanPda();
        initWareHorse();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets the result before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCloseActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }
    
    /**
     * Refreshes the printer icon from the stored printer state, which the print methods clear when
     * Bluetooth is off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        if(LoginUtil.getPrinterState(TransferInListOrderDetailActivity.this)) {
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        }else{
            shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
    /**
     * Receives PDA scan broadcasts and sends non-empty results through the same path as camera
     * scans.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!onResume) {
                return;
            }
            String result = ScanResultReader.getScanResult(intent);
            if (!TextUtils.isEmpty(result)) {
                getScanDataUnknown(result);
            }
        }
    }


    /**
     * Runs on the main thread, where the worker threads post their messages. It shows the
     * wrong-mode toast or prints remotely: one row for CONN_PRINTER_SINGLE, or every selected row
     * of contentBeansPrint for CONN_PRINTER with firstShow true only for the first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER_SINGLE:
                    if (selectContentBean != null ) {
                        printQRcode(selectContentBean, true);
                    }
                    break;
                case CONN_PRINTER:
                    boolean firstShow = true;
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        TransferInListOrderDetailListVO.ContentBean contentBean = contentBeansPrint.get(i);
                        if (contentBean.isSelect()) {
                            printQRcode(contentBean, firstShow);
                            if (firstShow) {
                                firstShow = false;
                            }
                        }
                    }
                    break;
            }
        }
    };
}
