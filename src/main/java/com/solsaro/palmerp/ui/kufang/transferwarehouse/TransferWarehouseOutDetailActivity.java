/*
 * Shows one warehouse transfer order with its item rows and runs the actions its state allows,
 * sending each to the server and then reloading. onCreate binds the views, initUI wires every
 * control, and initDataHead loads the header into contentBean and picks the bottom bars from the
 * status and the out warehouse's flow switch. On success initDataHead chains into initDataPart,
 * which fills contentBeans. Scans from the camera or a PDA broadcast go through scanPart to add or
 * bump rows. Labels go to a connected Bluetooth TSC printer or, failing that, to a chain of remote
 * barcode print tasks.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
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
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehouseDetailVO;
import com.solsaro.palmerp.vo.TransferWarehouseOutPartListVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WarehouseSwitchVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WareHouseTransferAddPartDialog;
import com.solsaro.palmerp.widget.WareHouseTransferEditPartDialog;
import com.solsaro.palmerp.widget.WareHouseTransferOutBatchAddDialog;
import com.solsaro.palmerp.widget.WareHouseTransferWarehouseAddPartShowListDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;


import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;

import app.permission.FunctionPermission;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class TransferWarehouseOutDetailActivity extends BaseActivity {

    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_cancel_out)
    DrawableCenterTextView dctvCancelOut;
    @BindView(R.id.dctv_cancel_out_back)
    DrawableCenterTextView dctvCancelOutBack;
    @BindView(R.id.dctv_batch_add)
    DrawableCenterTextView dctvBatchAdd;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.dctv_confire_lower_shelf)
    DrawableCenterTextView dctvConfireLowerShelf;
    @BindView(R.id.ll_new_bottom)
    LinearLayout llNewBottom;
    @BindView(R.id.dctv_confire_check)
    DrawableCenterTextView dctvConfireCheck;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.ll_wait_bottom_shelf)
    LinearLayout llWaitBottomShelf;
    @BindView(R.id.dctv_as_submit)
    DrawableCenterTextView dctvAsSubmit;
    @BindView(R.id.ll_wait_bottom_as)
    LinearLayout llWaitBottomAs;
    @BindView(R.id.lly_part_search)
    LinearLayout llyPartSearch;
    @BindView(R.id.lly_part_search_view)
    View llyPartSearchView;
    @BindView(R.id.ll_wait_bottom)
    LinearLayout llWaitBottom;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.iv_gj_search)
    ImageView ivGjSearch;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_out_abnormal)
    ImageView ivOutAbnormal;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.tv_part_type)
    TextView tvPartType;
    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_operation_name)
    TextView tvOperationName;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_operation_info)
    LinearLayout llOperationInfo;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_operation_date)
    TextView tvOperationDate;

    /**
     * Rows the adapter draws. The adapter is given this same list object in initUI, so the list
     * must only be cleared and refilled in place and never reassigned; a new list object would
     * leave the screen showing the old one.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Full row list from the last load, holding the same row objects as contentBeans. showRows
     * rebuilds contentBeans from it, so a selection or print amount set on a visible row survives
     * switching the filter off and on again.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Read from the launching Intent in initUI with default 0 and sent as ParentMerchantId, or
     * ParentMchId, in the requests below.
     */
    private int ParentMerchantId;
    /**
     * Id of the order shown, read from the "orderId" extra. It is sent as ContractId or Id in the
     * order requests and as BusinessId for the whole-order print task.
     */
    private long orderId;
    /**
     * Request code passed with every camera permission request made by the scan triggers.
     */
    private int PERMISSIONS_REQUEST_CODE = 0x01;
    /**
     * Created in initUI, which onCreate runs before initDataHead, because initDataHead's success
     * callback calls setOrderStatus on it.
     */
    private TransferWarehouseOutDetailAdapter transferWarehouseOutDetailAdapter;
    /**
     * List dialog shown when a scan matches several stock entries. It is kept so that onSelectPart
     * can close it once an entry has been picked from it.
     */
    private WareHouseTransferWarehouseAddPartShowListDialog wareHouseTransferWarehouseAddPartShowListDialog;
    private ScannerInterface scanner;
    /**
     * The edit, add and batch-add dialogs are kept in fields so that network callbacks and
     * onActivityResult can check whether one is showing, hand it a picked position, or close it
     * after a successful save.
     */
    WareHouseTransferEditPartDialog wareHouseTransferEditPartDialog;
    WareHouseTransferAddPartDialog wareHouseTransferAddPartDialog;
    WareHouseTransferOutBatchAddDialog wareHouseTransferOutBatchAddDialog;
    /**
     * -1 means the flow config has not been fetched yet. initDataHead then requests it, and the
     * callback sets 0 or 1; later refreshes reuse that value without asking again.
     */
    private int warehouseSwitch = -1; //1标识不需要上下架，0标识需要上下架
    /**
     * Order header from the last successful initDataHead. It is null until the first load returns;
     * onSubmitBtn and the order print button check for null before reading it.
     */
    private TransferWarehouseDetailVO.ContentBean contentBean;
    /**
     * True between onResume and onPause. The PDA receiver drops broadcasts while it is false, so
     * scans that arrive while this page is not in the foreground are not applied here.
     */
    private boolean onResume = false;
    /**
     * Set after each successful change to the order. onBack returns RESULT_OK only when it is
     * true.
     */
    private boolean hasChange;
    /**
     * dividingLine and partConfigsSetting are filled by initSearchInput from the quick-sale config
     * and are used only to build the search hint text.
     */
    private String dividingLine;
    String[] partConfigsSetting;
    /**
     * Handler message codes for the print tasks. They differ from each other and from 1, which the
     * pool tasks send after Bluetooth labels have gone out.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread. The print tasks running on the thread pool post here to show toasts or to start
     * remote printing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("打印任务发送成功", true);
                    break;
                // A single-label print found no connected Bluetooth printer, so the row stored by
                // btnLabelPrint is sent as one remote task that does not chain on.
                case CONN_PRINTER_SINGLE:
                    if(contentBeanPrint != null){
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                // A batch print found no connected Bluetooth printer, so the remote chain starts
                // at index 0 and printQRcode walks through the rest of contentBeansPrint itself.
                case CONN_PRINTER:
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    /**
     * Row picked for a single-label print by btnLabelPrint. The print-part button clears it when
     * it starts a batch.
     */
    TransferWarehousePartListVO.ContentBean contentBeanPrint;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index used into DeviceConnFactoryManager.getDeviceConnFactoryManagers() for every connection
     * check and send on this page. Nothing on this page assigns it again after it starts at 0.
     */
    private int id = 0;
    /**
     * Selected rows for a batch print. The print-part button refills it on each tap and may sort
     * it. printQRcode indexes into it during a chain, so it must not change while a chain is
     * running.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Builds the confirmation text: the out and in warehouses, then either the selected rows' item
     * and piece counts or, when nothing is selected, the totals for all rows. confireType is 0
     * from the confirm-out button and 1 from the lower-shelf button, and it is passed on unchanged
     * to checkAmount. Nothing happens until the header has been loaded.
     */
    private void onSubmitBtn(int confireType) {
        if (contentBeans.size() == 0) {
            showToast("没有添加配件", false);
            return;
        }
        if (contentBean != null) {
            int totalCount = contentBeans.size();
            int selectCount = 0;
            int totalPrintAmount = 0;
            int selectAmount = 0;
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).isSelect()) {
                    selectCount++;
                    // The selected count is contract plus defective amount. The all-rows count
                    // below uses the same sum.
                    selectAmount += contentBeans.get(i).getContractAmount() + contentBeans.get(i).getContractDefectiveAmount();
                }
                totalPrintAmount += contentBeans.get(i).getContractAmount() + contentBeans.get(i).getContractDefectiveAmount();
            }
            // The colour spans use fixed offsets into warehouseText. The prefix "调出库为【" is 5
            // characters and "】，调入库为【" is 7. With out name "A仓" and in name "B仓", the first span
            // covers 5 to 7 and the second 14 to 16.
            String outWarehouseName = contentBean.getOutWarehouseName();
            String inWarehouseName = contentBean.getInWarehouseName();
            String warehouseText = "调出库为【" + outWarehouseName + "】，调入库为【" + inWarehouseName + "】\n";
            String msg = selectCount != 0
                    ? warehouseText + "已勾选配件项数：" + selectCount + "，件数：" + selectAmount
                    : warehouseText + "全部配件项数：" + totalCount + "，件数：" + totalPrintAmount;
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. It only affects text inserted later at
            // a span edge, and this builder is not edited after the spans are set.
            SpannableStringBuilder builder = new SpannableStringBuilder(msg);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 5,
                    outWarehouseName.length() + 5, 17);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                    outWarehouseName.length() + 5 + 7, outWarehouseName.length() + 5 + 7 + inWarehouseName.length(), 17);
            // "已勾选配件项数：" is 8 characters, so the first span colours "已勾选", the count starts 8
            // after warehouseText, and the pieces start 4 characters ("，件数：") after the count's
            // digits. With 3 rows and 12 pieces the spans are +8 to +9 and +13 to +15.
            if (selectCount != 0) {
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), warehouseText.length(),
                        warehouseText.length() + 3, 17);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorimgframe)), warehouseText.length() + 8,
                        warehouseText.length() + 8 + String.valueOf(selectCount).length(), 17);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorimgframe)),
                        warehouseText.length() + 8 + String.valueOf(selectCount).length() + 4,
                        warehouseText.length() + 8 + String.valueOf(selectCount).length() + String.valueOf(selectAmount).length() + 4, 17);
            } else {
                // "全部配件项数：" is 7 characters, so every offset moves back by one. With 10 rows and
                // 25 pieces the count sits at +7 to +9 and the pieces at +13 to +15.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorimgframe)), warehouseText.length() + 7,
                        warehouseText.length() + 7 + String.valueOf(totalCount).length(), 17);
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorimgframe)),
                        warehouseText.length() + 7 + String.valueOf(totalCount).length() + 4,
                        warehouseText.length() + 7 + String.valueOf(totalCount).length() + String.valueOf(totalPrintAmount).length() + 4, 17);
            }
            // Confirming runs checkAmount, which may ask a second question before anything is
            // sent. The other callback is empty.
            NormalShowDialog.DialogCallBack callBackLeft = new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int id, int pos) {
                    checkAmount(confireType);
                }
            };
            NormalShowDialog.DialogCallBack callBackRight = new NormalShowDialog.DialogCallBack() {
                @Override
                public void onitemclick(int id, int pos) {

                }
            };
            NormalShowDialog normalShowDialog = new NormalShowDialog(this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
            normalShowDialog.show();
        }
    }

    /**
     * A same-warehouse order whose header has PartPositionCount 1 must have each row's contract
     * amounts equal to its available canSale amounts. Each row that differs is queued as a batch
     * update that sets the contract to the available amounts: contract 5/0 with canSale 3/0 is
     * sent as 3/0. A differing row with 0 available of both kinds stops everything with a toast
     * naming its 1-based row. If any rows differ, the user is asked before setPartAmont; otherwise
     * the submission chosen by typeThis goes out directly.
     */
    private void checkAmount(int typeThis) {
        if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId() && contentBean.getPartPositionCount() == 1) {
            List<Map<String, Object>> mapList = new ArrayList<>();
            for (int i = 0; i < contentBeans.size(); i++) {
                if (contentBeans.get(i).getCanSaleAmount() != contentBeans.get(i).getContractAmount()
                        || contentBeans.get(i).getCanSaleDefectiveAmount() != contentBeans.get(i).getContractDefectiveAmount()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("ParentMerchantId", ParentMerchantId);
                    map.put("ContractId", contentBean.getId());
                    map.put("ContractItemId", contentBeans.get(i).getId());
                    map.put("Amount", contentBeans.get(i).getCanSaleAmount());
                    map.put("DefAmount", contentBeans.get(i).getCanSaleDefectiveAmount());
                    mapList.add(map);
                    // Returning here discards mapList, so no row is updated even when earlier rows
                    // had already been queued.
                    if (contentBeans.get(i).getCanSaleAmount() == 0 && contentBeans.get(i).getCanSaleDefectiveAmount() == 0) {
                        showToast("第" + (i + 1) + "行，调仓明细配件可调库存数为0", false);
                        return;
                    }
                }
            }
            if (mapList.size() > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder("调仓数与可调数不一致，请确认是否更新调仓数\n(说明：同仓调货调入仓仅支持一货一位时，调仓数必须等于可调数)");
                // The offsets 22 to 53 cover the bracketed note. The first sentence is 21
                // characters plus the newline, and the note from "(" to ")" is 31 characters. Flag
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 22, 53, 33);
                NormalShowLeftDialog.DialogCallBack callBackLeft = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {
                        setPartAmont(mapList, typeThis);
                    }
                };
                NormalShowLeftDialog.DialogCallBack callBackRight = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {

                    }
                };
                NormalShowLeftDialog normalShowLeftDialog = new NormalShowLeftDialog(this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                normalShowLeftDialog.show();
            } else if (typeThis == 0) {
                // Every row already matches its available stock, so the submission is sent without
                // asking.
                confireOutSubmit(false);
            } else if (typeThis == 1) {
                confireOutTurnPrepare();
            }
        } else if (typeThis == 0) {
            // Any other order, whether the warehouses differ or the in warehouse has more than one
            // position per part, skips the amount check entirely.
            confireOutSubmit(false);
        } else if (typeThis == 1) {
            confireOutTurnPrepare();
        }
    }

    /**
     * Sends the selected rows' ids as CheckItems together with the order id. An empty list is sent
     * when nothing is selected; in that case onSubmitBtn's message showed the totals for all rows.
     * The only caller on this page passes false for IsBatchPerpare. On success the header reloads,
     * which reloads the rows, and hasChange is set.
     */
    private void confireOutSubmit(boolean isBatchPrepare) {
        List<Long> checkItems = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                checkItems.add(contentBeans.get(i).getId());
            }
        }

        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("CheckItems", checkItems);
        map.put("ContractId", orderId);
        map.put("IsBatchPerpare", isBatchPrepare);
        requestEnqueue(true, erpApi.confirmOutTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataHead();
                    hasChange = true;
                    showToast("调出成功", true);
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
     * Cancels the out confirmation of this order. On success it reloads the header so the bottom
     * bars follow the new status.
     */
    private void confireOutCancelSubmit() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        requestEnqueue(true, erpApi.cancelConfirmOutTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataHead();
                    showToast("取消调仓成功", true);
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
     * The whole header object is the request body, with the selected row ids written into
     * CheckItems. The status is set to D063002 before sending so that the body carries it, and it
     * is put back to D063001 on an error response so the local header keeps its old status. A
     * success reloads the header, which replaces contentBean with the server's copy.
     */
    private void confireOutTurnPrepare() {
        List<Long> checkItems = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                checkItems.add(contentBeans.get(i).getId());
            }
        }
        contentBean.setCheckItems(checkItems);
        ErpApi erpApi = initApiPc(ErpApi.class);
        contentBean.setContractStatus("D063002");
        requestEnqueue(true, erpApi.transferWarehouseContractToPrepare(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataHead();
                    hasChange = true;
                    showToast("确认调仓成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    contentBean.setContractStatus("D063001");
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Loads the header and fills its views. It then hides every bottom bar, the scan bar's
     * companions and the header click listener before turning on what the current status allows;
     * without that reset, controls from an earlier status would stay visible after a refresh. Ends
     * by giving the status to the adapter and calling initDataPart, so each header success also
     * reloads the rows. A rejected or failed load only stops the list's refresh and load-more
     * indicators.
     */
    private void initDataHead() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", orderId);
        requestEnqueue(true, erpApi.getTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferWarehouseDetailVO>() {
            @Override
            public void onResponse(Call<TransferWarehouseDetailVO> call, Response<TransferWarehouseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null) {
                    contentBean = response.body().getContent();
                    tvOrderSn.setText(contentBean.getContractNo());
                    // CreateTime is parsed with LabelPrintHelper's full date-time format and shown
                    // in its short format. An empty value or one that fails to parse leaves the
                    // label blank.
                    if (!TextUtils.isEmpty(contentBean.getCreateTime())) {
                        try {
                            Date date = LabelPrintHelper.dateTimeFormat.parse(contentBean.getCreateTime());
                            tvOrderDate.setText(LabelPrintHelper.shortDateTimeFormat.format(date));
                        } catch (Exception e) {
                            tvOrderDate.setText("");
                        }
                    } else {
                        tvOrderDate.setText("");
                    }
                    tvOutWarehouse.setText(contentBean.getOutWarehouseName());
                    tvInWarehouse.setText(contentBean.getInWarehouseName());
                    tvPartType.setText(String.valueOf(contentBean.getPartKinds()));
                    tvPartNum.setText(String.valueOf(contentBean.getPartTotalAmount()));
                    tvCreateUser.setText(contentBean.getCreateUserName());
                    tvRemark.setText(contentBean.getRemark());
                    tvOperationName.setText(contentBean.getAcceptUserName());
                    tvOperationDate.setText(contentBean.getAcceptTime());
                    tvShopName.setText(contentBean.getMerchantName());
                    llyPartSearchView.setVisibility(View.GONE);
                    cbSelect.setVisibility(View.GONE);
                    llyPartSearch.setVisibility(View.GONE);
                    llNewBottom.setVisibility(View.GONE);
                    llWaitBottom.setVisibility(View.GONE);
                    llWaitBottomAs.setVisibility(View.GONE);
                    llWaitBottomShelf.setVisibility(View.GONE);
                    llContentView.setOnClickListener(null);
                    // Shared-warehouse logins lose both cancel buttons before the status branches
                    // run, and nothing on this page makes them visible again.
                    if (LoginUtil.getIsWarehouseShared()) {
                        dctvCancel.setVisibility(View.GONE);
                        dctvCancelOutBack.setVisibility(View.GONE);
                    }
                    // Status D063001: the scan bar is shown first, then each sub-case narrows what
                    // can be edited.
                    if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
                        llScanLayout.setVisibility(View.VISIBLE);
                        ivStatus.setImageResource(R.mipmap.label_xinjian);
                        // Out warehouse type D157005 shows only the confirm-out button on the
                        // new-order bar, with no scanning, part search, batch add, cancel or
                        // lower-shelf.
                        if (TextUtils.equals(contentBean.getOutWarehouseType(), "D157005")) {
                            dctvConfireOut.setVisibility(View.VISIBLE);
                            llScanLayout.setVisibility(View.GONE);
                            llyPartSearch.setVisibility(View.GONE);
                            llNewBottom.setVisibility(View.VISIBLE);
                            dctvBatchAdd.setVisibility(View.GONE);
                            dctvCancel.setVisibility(View.GONE);
                            dctvConfireLowerShelf.setVisibility(View.GONE);
                        } else {
                            // Any other out type makes the header open the edit page with request
                            // 100. Batch add is offered only when the out and in warehouses
                            // differ.
                            llyPartSearchView.setVisibility(View.VISIBLE);
                            llContentView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, TransferWarehouseEditActivity.class);
                                    intent.putExtra("orderId", contentBean.getId());
                                    startActivityForResult(intent, 100);
                                }
                            });
                            if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                                dctvBatchAdd.setVisibility(View.GONE);
                            } else {
                                dctvBatchAdd.setVisibility(View.VISIBLE);

                            }
                            // A shared out warehouse always takes the lower-shelf path without
                            // fetching the flow config, and warehouseSwitch is fixed at 0 for
                            // later refreshes.
                            if (contentBean.isOutWarehouseShared()) {
                                llyPartSearch.setVisibility(View.VISIBLE);
                                llNewBottom.setVisibility(View.VISIBLE);
                                if (PermissionChecker.hasFunctionCode100120001(TransferWarehouseOutDetailActivity.this)) {
                                    dctvConfireLowerShelf.setVisibility(View.VISIBLE);
                                } else {
                                    dctvConfireLowerShelf.setVisibility(View.GONE);
                                }
                                dctvConfireOut.setVisibility(View.GONE);
                                warehouseSwitch = 0;
                            } else {
                                // The first load requests the flow config, and
                                // getWarehouseSwitchNew shows part search and the new-order bar
                                // when it answers. Later refreshes repeat the same choice here
                                // from the cached switch.
                                if (warehouseSwitch == -1) {
                                    getWarehouseSwitchNew();
                                } else {
                                    llyPartSearch.setVisibility(View.VISIBLE);
                                    llNewBottom.setVisibility(View.VISIBLE);
                                    if (warehouseSwitch == 0) {
                                        if (PermissionChecker.hasFunctionCode100120001(TransferWarehouseOutDetailActivity.this)) {
                                            dctvConfireLowerShelf.setVisibility(View.VISIBLE);
                                        } else {
                                            dctvConfireLowerShelf.setVisibility(View.GONE);
                                        }
                                        dctvConfireOut.setVisibility(View.GONE);
                                        warehouseSwitch = 0;
                                    } else {
                                        dctvConfireLowerShelf.setVisibility(View.GONE);
                                        if (PermissionChecker.hasPermission100120002(TransferWarehouseOutDetailActivity.this)) {
                                            dctvConfireOut.setVisibility(View.VISIBLE);
                                        } else {
                                            dctvConfireOut.setVisibility(View.GONE);
                                        }
                                        warehouseSwitch = 1;
                                    }
                                }
                            }
                            // This runs after the switch handling, so an in warehouse of type
                            // D157005 always ends with batch add, cancel, scanning and part search
                            // hidden. getWarehouseSwitchNew repeats the part-search check when its
                            // answer arrives later.
                            if (TextUtils.equals(contentBean.getInWarehouseType(), "D157005")) {
                                dctvBatchAdd.setVisibility(View.GONE);
                                dctvCancel.setVisibility(View.GONE);
                                llScanLayout.setVisibility(View.GONE);
                                llyPartSearch.setVisibility(View.GONE);
                            }
                        }
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D063002")) {
                        // Status D063002: no scanning, and no bottom bar when the out type is
                        // D157005 or the in type is D157004. A shared out warehouse gets the shelf
                        // bar, the row filter and, with permission, the check button. Other orders
                        // choose their bar from abnormal arrival, the out type and the cached
                        // switch, fetching the switch first when it is still -1.
                        llScanLayout.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.label_tiaokuzhong);
                        if (!TextUtils.equals(contentBean.getOutWarehouseType(), "D157005") && !TextUtils.equals(contentBean.getInWarehouseType(), "D157004")) {
                            if (contentBean.isOutWarehouseShared()) {
                                llWaitBottomShelf.setVisibility(View.VISIBLE);
                                if (PermissionChecker.hasPermission100120003(TransferWarehouseOutDetailActivity.this)) {
                                    dctvConfireCheck.setVisibility(View.VISIBLE);
                                } else {
                                    dctvConfireCheck.setVisibility(View.GONE);
                                }
                                cbSelect.setVisibility(View.VISIBLE);
                            } else {
                                if (warehouseSwitch == -1) {
                                    getWarehouseSwitch();
                                } else {
                                    if (contentBean.isAbnormalArrival()) {
                                        llWaitBottomAs.setVisibility(View.VISIBLE);
                                    } else {
                                        if (WarehouseFilter.isType157003(contentBean.getOutWarehouseType())) {
                                            llWaitBottom.setVisibility(View.VISIBLE);
                                        } else if (warehouseSwitch == 0) {
                                            llWaitBottomShelf.setVisibility(View.VISIBLE);
                                            if (PermissionChecker.hasPermission100120003(TransferWarehouseOutDetailActivity.this)) {
                                                dctvConfireCheck.setVisibility(View.VISIBLE);
                                            } else {
                                                dctvConfireCheck.setVisibility(View.GONE);
                                            }
                                            cbSelect.setVisibility(View.VISIBLE);
                                        } else {
                                            llWaitBottom.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D063003")) {
                        // Status D063003 uses the same choice as the non-shared case of D063002; a
                        // shared out warehouse gets no separate branch here.
                        llScanLayout.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.drawable.label_yishenqing);
                        if (!TextUtils.equals(contentBean.getOutWarehouseType(), "D157005") && !TextUtils.equals(contentBean.getInWarehouseType(), "D157004")) {
                            if (warehouseSwitch == -1) {
                                getWarehouseSwitch();
                            } else {
                                if (contentBean.isAbnormalArrival()) {
                                    llWaitBottomAs.setVisibility(View.VISIBLE);
                                } else {
                                    if (WarehouseFilter.isType157003(contentBean.getOutWarehouseType())) {
                                        llWaitBottom.setVisibility(View.VISIBLE);
                                    } else if (warehouseSwitch == 0) {
                                        llWaitBottomShelf.setVisibility(View.VISIBLE);
                                        if (PermissionChecker.hasPermission100120003(TransferWarehouseOutDetailActivity.this)) {
                                            dctvConfireCheck.setVisibility(View.VISIBLE);
                                        } else {
                                            dctvConfireCheck.setVisibility(View.GONE);
                                        }
                                        cbSelect.setVisibility(View.VISIBLE);
                                    } else {
                                        llWaitBottom.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D063010")) {
                        // D063010 only sets its status image, and no bottom bar is shown.
                        llScanLayout.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.label_wancheng);
                    } else if (TextUtils.equals(contentBean.getContractStatus(), "D063012")) {
                        // D063012 also hides the floating print button, so label and order
                        // printing are not offered for it.
                        llScanLayout.setVisibility(View.GONE);
                        ivStatus.setImageResource(R.mipmap.label_tiaorujujue);
                        ivAddBottom.setVisibility(View.GONE);
                    } else {
                        llScanLayout.setVisibility(View.GONE);
                        // Any other status shows the same image as D063001 but no bottom bar and
                        // no scanning.
                        ivStatus.setImageResource(R.mipmap.label_xinjian);
                    }

                    if (contentBean.isAbnormalArrival()) {
                        ivOutAbnormal.setVisibility(View.VISIBLE);
                    } else {
                        ivOutAbnormal.setVisibility(View.GONE);
                    }
                    // The status goes to the adapter before the rows reload, so the rows already
                    // on screen redraw with it straight away.
                    transferWarehouseOutDetailAdapter.setOrderStatus(contentBean.getContractStatus());
                    transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                    initDataPart();
                } else if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<TransferWarehouseDetailVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp. With the filter on, only rows that still have
     * something to go out (contract differs from confirmed) are shown; otherwise every row is.
     */
    private void showRows(boolean filterOn) {
        contentBeans.clear();
        for (int i = 0; i < contentBeansTemp.size(); i++) {
            // A row is kept when either kind still has something to go out. Contract 5 confirmed 5
            // with defective 1 confirmed 0 is kept; 5/5 with 0/0 is dropped.
            if (!filterOn || contentBeansTemp.get(i).getContractAmount() - contentBeansTemp.get(i).getConfirmAmount() != 0 ||
                    contentBeansTemp.get(i).getContractDefectiveAmount() - contentBeansTemp.get(i).getConfirmDefectiveAmount() != 0) {
                contentBeans.add(contentBeansTemp.get(i));
            }
        }
    }

    /**
     * Requests page 1 with page size 100000, so the whole item list arrives in one response and
     * load-more stays disabled. Both lists are cleared before filling, even when the content is
     * null, so an empty answer shows the empty image.
     */
    private void initDataPart() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("IsOut", true);
        map.put("PageIndex", 1);
        map.put("PageSize", 100000);
        requestEnqueue(true, erpApi.queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferWarehousePartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call, Response<TransferWarehousePartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeans.clear();
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                        contentBeansTemp.addAll(response.body().getContent());
                    }

                    if (contentBeans.size() == 0) {
                        recyclerview.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                    }
                    // Default print amount for each row: in D063001 the contract good plus
                    // defective count, in later statuses the confirmed count. Contract 3 with
                    // defective 1 prints 4 labels. This reads contentBean, which the header load
                    // has already set.
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
                            contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount() + contentBeans.get(i).getContractDefectiveAmount());
                        } else {
                            contentBeans.get(i).setPrintAmount(contentBeans.get(i).getConfirmAmount() + contentBeans.get(i).getConfirmDefectiveAmount());
                        }

                    }
                    // The row filter is applied again after a reload only while its checkbox is
                    // visible and checked. The empty-image decision above counts the rows before
                    // filtering.
                    if (cbSelect.getVisibility() == View.VISIBLE && cbSelect.isChecked()) {
                        showRows(true);
                    }
                    transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                    // Select-all is unticked after every reload, whatever selection the new row
                    // objects carry.
                    cbSelectAll.setChecked(false);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Used for statuses D063002 and D063003. It asks for the out warehouse's flow config with
     * DistributionType 5. Abnormal arrival shows the abnormal bar and leaves warehouseSwitch at
     * -1, so the next header load asks again. Otherwise bit 0 of ConfigValue decides. If it is
     * clear, switch 0 shows the shelf bar, the filter and, with permission, the check button. If
     * it is set, or there is no content, switch 1 shows the plain wait bar. ConfigValue 2 gives 0;
     * ConfigValue 3 gives 1.
     */
    private void getWarehouseSwitch() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", contentBean.getOutWarehouseId());
        map.put("DistributionType", "5");
        requestEnqueue(true, erpApi.getWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseSwitchVO>() {
            @Override
            public void onResponse(Call<WarehouseSwitchVO> call, Response<WarehouseSwitchVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (contentBean.isAbnormalArrival()) {
                        llWaitBottomAs.setVisibility(View.VISIBLE);
                    } else {
                        // An out warehouse that passes WarehouseFilter.isType157003 gets the plain
                        // wait bar and switch 1, whatever the config says.
                        if (WarehouseFilter.isType157003(contentBean.getOutWarehouseType())) {
                            llWaitBottom.setVisibility(View.VISIBLE);
                            warehouseSwitch = 1;
                        } else if (response.body().getContent() != null
                                && (response.body().getContent().getConfigValue() & 1) != 1) {
                            llWaitBottomShelf.setVisibility(View.VISIBLE);
                            if (PermissionChecker.hasPermission100120003(TransferWarehouseOutDetailActivity.this)) {
                                dctvConfireCheck.setVisibility(View.VISIBLE);
                            } else {
                                dctvConfireCheck.setVisibility(View.GONE);
                            }
                            cbSelect.setVisibility(View.VISIBLE);
                            warehouseSwitch = 0;
                        } else {
                            llWaitBottom.setVisibility(View.VISIBLE);
                            warehouseSwitch = 1;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseSwitchVO> call, Throwable t) {

            }
        });
    }

    /**
     * Same flow-config request, used for status D063001. It shows the new-order bar, and part
     * search unless the in type is D157005. Bit 0 of ConfigValue then chooses lower-shelf (switch
     * 0) or confirm-out (switch 1), each also needing its permission check. The result is cached
     * in warehouseSwitch.
     */
    private void getWarehouseSwitchNew() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", contentBean.getOutWarehouseId());
        map.put("DistributionType", "5");
        requestEnqueue(true, erpApi.getWarehouseFlowConfig(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<WarehouseSwitchVO>() {
            @Override
            public void onResponse(Call<WarehouseSwitchVO> call, Response<WarehouseSwitchVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (!TextUtils.equals(contentBean.getInWarehouseType(), "D157005")) {
                        llyPartSearch.setVisibility(View.VISIBLE);
                    }
                    llNewBottom.setVisibility(View.VISIBLE);
                    if (response.body().getContent() != null
                            && (response.body().getContent().getConfigValue() & 1) != 1) {
                        if (PermissionChecker.hasFunctionCode100120001(TransferWarehouseOutDetailActivity.this)) {
                            dctvConfireLowerShelf.setVisibility(View.VISIBLE);
                        } else {
                            dctvConfireLowerShelf.setVisibility(View.GONE);
                        }
                        dctvConfireOut.setVisibility(View.GONE);
                        warehouseSwitch = 0;
                    } else {
                        //上下架关闭，展示调仓按钮
                        dctvConfireLowerShelf.setVisibility(View.GONE);
                        if (PermissionChecker.hasPermission100120002(TransferWarehouseOutDetailActivity.this)) {
                            dctvConfireOut.setVisibility(View.VISIBLE);
                        } else {
                            dctvConfireOut.setVisibility(View.GONE);
                        }
                        warehouseSwitch = 1;
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehouseSwitchVO> call, Throwable t) {

            }
        });
    }

    /**
     * Called by the order-print button when ContractNo is empty. The body is the bare contract id.
     * On success it sends the print task and reloads the header so the newly created number is
     * shown.
     */
    private void createOrderNo() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.createTransferWarehouseContractNo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(contentBean.getId()))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    hasChange = true;
                    printOrder();
                    initDataHead();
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
     * Adds the rows built by the add-part dialog. Success needs both status "1" and Content.Result
     * 1; then the add dialog closes and only the rows reload. Status "1" with any other Result
     * shows the server message and leaves the dialog open.
     */
    private void submitBatchData(List<Map<String, Object>> list) {
        Map mapData = new HashMap();
        mapData.put("ParentMerchantId", ParentMerchantId);
        mapData.put("ItemList", list);
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.addBatchTransferWarehouseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapData))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        showToast("添加成功", true);
                        if (wareHouseTransferAddPartDialog != null && wareHouseTransferAddPartDialog.isShowing()) {
                            wareHouseTransferAddPartDialog.dismiss();
                        }
                        initDataPart();
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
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
     * Saves a row changed in the edit dialog. On success it closes that dialog and reloads the
     * header, which reloads the rows.
     */
    private void updatePartData(Map<String, Object> map) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updateTransferWarehouseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (wareHouseTransferEditPartDialog != null && wareHouseTransferEditPartDialog.isShowing()) {
                        wareHouseTransferEditPartDialog.dismiss();
                    }
                    initDataHead();
                    hasChange = true;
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
     * Same update endpoint as updatePartData, but results go to the scan tip line, with a sound
     * when LoginUtil.getSendVoiceOff() is true. The row passed in only supplies the part number
     * and name for the success tip.
     */
    private void updatePartDataScan(Map<String, Object> map, int num, TransferWarehousePartListVO.ContentBean contentBean) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.updateTransferWarehouseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataHead();
                    initDataPart();
                    hasChange = true;
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playSaomaSuccessThree(TransferWarehouseOutDetailActivity.this);
                    }
                    tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功");
                } else {
                    if (response.body() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    } else {
                        tvScanTip.setText("该配件已经在调仓明细列表中");
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseOutDetailActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }


    /**
     * Rebuilds a full row update from an existing row, with ContractAmount set to the value passed
     * as pos and the defective count kept. A row at 2 that is scanned again is sent with 3.
     * ParentMerchantId is put twice, and the second put sends the row's own getParentMerchantId()
     * instead of the page's value.
     */
    private void updateNum(TransferWarehousePartListVO.ContentBean contentBean, int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("ContractAmount", pos);
        map.put("ContractDefectiveAmount", contentBean.getContractDefectiveAmount());
        map.put("OutWarehouseId", contentBean.getOutWarehouseId());
        map.put("OutWarehouseName", contentBean.getOutWarehouseName());
        map.put("OutPositionId", contentBean.getOutPositionId());
        map.put("OutPositionName", contentBean.getOutPositionName());
        map.put("InWarehouseId", contentBean.getInWarehouseId());
        map.put("InWarehouseName", contentBean.getInWarehouseName());
        map.put("InPositionId", contentBean.getInPositionId());
        map.put("InPositionName", contentBean.getInPositionName());
        map.put("PartId", contentBean.getPartId());
        map.put("PartNumber", contentBean.getPartNumber());
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("Spec", contentBean.getSpec());
        map.put("Unit", contentBean.getUnit());
        map.put("OENumber", contentBean.getOENumber());
        map.put("BrandId", contentBean.getBrandId());
        map.put("BrandName", contentBean.getBrandName());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("BrandType", contentBean.getBrandType());
        map.put("BusinessCategoryId", contentBean.getBusinessCategoryId());
        map.put("CanReturnGoods", contentBean.isCanReturnGoods());
        map.put("CreateMerchantId", contentBean.getCreateMerchantId());
        map.put("DefaultInPositionId", contentBean.getDefaultInPositionId());
        map.put("HasImage", contentBean.isHasImage());
        map.put("Id", contentBean.getId());
        map.put("ManufacturerId", contentBean.getManufacturerId());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("OriginalPartNumber", contentBean.getOriginalPartNumber());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        map.put("PartAliasePy", contentBean.getPartAliasePy());
        map.put("PartAttribute", contentBean.getPartAttribute());
        map.put("PrintBrandId", contentBean.getPrintBrandId());
        map.put("PrintBrandName", contentBean.getPrintBrandName());
        map.put("RelationCode", contentBean.getRelationCode());
        map.put("CreateUser", contentBean.getCreateUser());
        map.put("CreateTime", contentBean.getCreateTime());
        map.put("UpdateUser", contentBean.getUpdateUser());
        map.put("UpdateTime", contentBean.getUpdateTime());
        updatePartDataScan(map, pos, contentBean);
    }

    /**
     * Asks the server to add parts in bulk using the dialog's type, date range and whether
     * defective stock is included. On success the rows reload and the dialog closes.
     */
    private void batchAddPart(int type, String startTime, String endTime, boolean isContainDef) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("OutWarehouseId", contentBean.getOutWarehouseId());
        map.put("InWarehouseId", contentBean.getInWarehouseId());
        map.put("Type", type);
        map.put("StartTime", startTime);
        map.put("EndTime", endTime);
        map.put("IsContainDef", isContainDef);
        map.put("PageIndex", 1);
        requestEnqueue(true, erpApi.batchAddTransferWarehouseBrandPartList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataPart();
                    if (wareHouseTransferOutBatchAddDialog != null && wareHouseTransferOutBatchAddDialog.isShowing()) {
                        wareHouseTransferOutBatchAddDialog.dismiss();
                    }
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
     * Revokes the whole order; the body is the bare contract id. Success with Result 1 sets
     * hasChange and leaves through onBack, so the caller receives RESULT_OK, and then shows the
     * toast.
     */
    private void cancelTransferSubmit() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Long ContractId = orderId;
        requestEnqueue(true, erpApi.cancelTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(ContractId))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        hasChange = true;
                        onBack();
                        showToast("撤销成功", true);
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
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
     * Deletes one row: the argument is sent as the item's Id, with ContractId set to the order.
     * The endpoint takes a list, so the single map is wrapped in one. Success with Result 1
     * reloads the header and rows.
     */
    private void deletePartSubmit(long ContractId) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("Id", ContractId);
        List<Map> list = new ArrayList<>();
        list.add(map);
        requestEnqueue(true, erpApi.deleteTransferWarehouseContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        initDataHead();
                        hasChange = true;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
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
     * Sends the amount corrections collected by checkAmount. If the answer reports status D063010,
     * the page treats the transfer as done and only reloads and reports success. Otherwise it goes
     * on with the submission chosen by confireType: 0 confirms out, 1 moves the order to the
     * prepare step.
     */
    private void setPartAmont(List<Map<String, Object>> list, final int confireType) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        requestEnqueue(true, erpApi.batchUpdateTransferWarehouseContractAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null
                            && TextUtils.equals("D063010", response.body().getContent().getContractStatus())) {
                        initDataHead();
                        hasChange = true;
                        showToast("调出成功", true);
                    } else {
                        if (confireType == 0) {
                            confireOutSubmit(false);
                        } else if (confireType == 1) {
                            confireOutTurnPrepare();
                        }
                    }
                } else {
                    if (response.body() != null) {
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
     * Edit path: fetches the merchant's warehouse list to read PartPositionCount of the row's in
     * warehouse, then opens the edit flow with the out positions and free amounts from
     * getMorePositionInfoGetStore. It uses initApi and sends the map without wrapWithHeader. If no
     * warehouse id matches, nothing opens.
     */
    private void getWareHouseList(TransferWarehousePartListVO.ContentBean contentBean, final List<MorePositionInfoVO.ContentBean> outPositionlist, final int amount, final int defAmount) {
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId() == contentBean.getInWarehouseId()) {
                                getMorePositionInfo(list.get(i).getPartPositionCount(), outPositionlist, contentBean, amount, defAmount);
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
     * Add path: the same lookup, keyed on the header's in warehouse. That warehouse's
     * PartPositionCount goes to getMorePositionInfoOut, and fromScan is carried through to the add
     * dialog.
     */
    private void getWareHouseList(final TransferWarehouseOutPartListVO.ContentBean contentBean, final boolean fromScan) {
        ErpApi erpApi = initApi(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getId() == TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseId()) {
                                getMorePositionInfoOut(list.get(i).getPartPositionCount(), contentBean, fromScan);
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
     * Loads the part's stock positions in the in warehouse, removes those of type D060005 or
     * D060006, and opens the add dialog with the out and in position lists and maxNum as its
     * count. The loop runs backwards so that remove(i) does not skip the element that moves into
     * slot i.
     */
    private void getMorePositionInfo(final int maxNum, final TransferWarehouseOutPartListVO.ContentBean contentBean, final List<MorePositionInfoVO.ContentBean> outPositionlist, final boolean fromScan) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", this.contentBean.getInWarehouseId());
        ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    int num = maxNum;
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                            response.body().getContent().remove(i);
                        }
                    }
                    wareHouseTransferAddPartDialog = new WareHouseTransferAddPartDialog(TransferWarehouseOutDetailActivity.this, contentBean, outPositionlist, response.body().getContent(), num, TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseName(), TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseId(), fromScan, new WareHouseTransferAddPartDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(int amount, int defectiveAmount, int inPositionId, String inPositionName, int outPositionId, String outPositionName) {

                            // Builds a single new row numbered 1: warehouses come from the header
                            // and positions and amounts from the dialog, sent through the batch
                            // add endpoint.
                            List<Map<String, Object>> list = new ArrayList<>();
                            Map map = new HashMap();
                            map.put("ParentMerchantId", ParentMerchantId);
                            map.put("ContractId", orderId);
                            map.put("ContractAmount", amount);
                            map.put("ContractDefectiveAmount", defectiveAmount);
                            map.put("OutWarehouseId", TransferWarehouseOutDetailActivity.this.contentBean.getOutWarehouseId());
                            map.put("OutWarehouseName", TransferWarehouseOutDetailActivity.this.contentBean.getOutWarehouseName());
                            map.put("OutPositionId", outPositionId);
                            map.put("OutPositionName", outPositionName);
                            map.put("InWarehouseId", TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseId());
                            map.put("InWarehouseName", TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseName());
                            map.put("InPositionId", inPositionId);
                            map.put("InPositionName", inPositionName);
                            map.put("No", 1);
                            map.put("PartId", contentBean.getPartId());
                            map.put("PartNumber", contentBean.getPartNumber());
                            map.put("PartAliase", contentBean.getPartAliase());
                            map.put("Spec", contentBean.getSpec());
                            map.put("Unit", contentBean.getUnit());
                            map.put("OENumber", contentBean.getOENumber());
                            map.put("BrandId", contentBean.getBrandId());
                            map.put("BrandName", contentBean.getBrandName());
                            map.put("MerchantId", contentBean.getMerchantId());
                            map.put("PartQualityId", contentBean.getPartQualityId());
                            map.put("PartQualityName", contentBean.getPartQualityName());
                            list.add(map);

                            submitBatchData(list);

                        }

                        // The dialog can ask for a camera scan. Its result comes back as request
                        // 400, and scanPart then tries the scanned part against this open dialog
                        // first.
                        @Override
                        public void onScan() {
                            if (ContextCompat.checkSelfPermission(TransferWarehouseOutDetailActivity.this,
                                    Manifest.permission.CAMERA)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(TransferWarehouseOutDetailActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSIONS_REQUEST_CODE);
                            } else {
                                Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }

                    }, WarehouseFilter.isType157003(TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseType()), TransferWarehouseOutDetailActivity.this.contentBean.getOutWarehouseId());
                    // When the dialog closes, the voice icon is redrawn from the stored setting.
                    wareHouseTransferAddPartDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
                        }
                    });
                    wareHouseTransferAddPartDialog.show();
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the part's stock in the out warehouse and keeps positions whose type is not D060005 or
     * D060006 and that have something free. Free means good minus locked plus defective minus
     * locked defective is not 0: 4 good with 4 locked and 2 defective with 2 locked gives 0 and is
     * dropped. The kept list becomes the add dialog's out positions. A null content is passed on
     * as null.
     */
    private void getMorePositionInfoOut(final int maxNum, final TransferWarehouseOutPartListVO.ContentBean contentBean, final boolean fromScan) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", this.contentBean.getOutWarehouseId());
        ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                    TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            } else if (response.body().getContent().get(i).getAmount() - response.body().getContent().get(i).getAmountLock() +
                                    response.body().getContent().get(i).getDefectiveAmount() - response.body().getContent().get(i).getDefectiveAmountLock() == 0) {
                                response.body().getContent().remove(i);
                            }
                        }
                    }
                    getMorePositionInfo(maxNum, contentBean, response.body().getContent(), fromScan);
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Editing a row starts here. It loads the out warehouse's stock for the part and takes the
     * free good and defective counts at the row's out position, as amount minus lock: 10 with 3
     * locked gives 7. Both counts stay 0 when the position is absent or the response is rejected,
     * and a missing body passes an empty position list on.
     */
    private void getMorePositionInfoGetStore(final TransferWarehousePartListVO.ContentBean contentBean) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getOutWarehouseId());
        ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                int amount = 0;
                int defAmount = 0;
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (response.body().getContent().get(i).getPositionId() == contentBean.getOutPositionId()) {
                            amount = response.body().getContent().get(i).getAmount() - response.body().getContent().get(i).getAmountLock();
                            defAmount = response.body().getContent().get(i).getDefectiveAmount() - response.body().getContent().get(i).getDefectiveAmountLock();
                        }
                    }
                }
                getWareHouseList(contentBean, response.body() != null && response.body().getContent() != null ? response.body().getContent() : new ArrayList<MorePositionInfoVO.ContentBean>(), amount, defAmount);
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the in warehouse's stock for the part and removes D060005 and D060006 positions as
     * well as the row's own out position, so that position cannot be chosen as the target. The
     * edit dialog then gets both lists, the in warehouse type, the position count and the free
     * amounts.
     */
    private void getMorePositionInfo(final int maxNum, final List<MorePositionInfoVO.ContentBean> outPositionList, final TransferWarehousePartListVO.ContentBean contentBean, final int amount, final int defectiveAmount) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getInWarehouseId());
        ErpApi erpApi = initApi(ErpApi.class);
        requestEnqueue(true, erpApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    int num = maxNum;
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") ||
                                TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006") ||
                                response.body().getContent().get(i).getPositionId() == contentBean.getOutPositionId()) {
                            response.body().getContent().remove(i);
                        }
                    }
                    boolean hasInPosition = false;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (contentBean.getInPositionId() == response.body().getContent().get(i).getPositionId()) {
                            hasInPosition = true;
                        }
                    }
                    // the current in-position is not in the stock list: offer it as a new position
                    if (contentBean.getInPositionId() > 0 && !hasInPosition) {
                        MorePositionInfoVO.ContentBean positionBean = new MorePositionInfoVO.ContentBean();
                        positionBean.setPositionId((int) contentBean.getInPositionId());
                        positionBean.setWarehouseId((int) contentBean.getInWarehouseId());
                        positionBean.setPositionName(contentBean.getInPositionName());
                        positionBean.setNews(true);
                        response.body().getContent().add(positionBean);
                        // The added position is counted, so the count given to the dialog goes up
                        // by one: a PartPositionCount of 1 becomes 2.
                        num++;
                    }
                    wareHouseTransferEditPartDialog = new WareHouseTransferEditPartDialog(TransferWarehouseOutDetailActivity.this, contentBean, response.body().getContent(), outPositionList, TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseType(), num, amount, defectiveAmount, new WareHouseTransferEditPartDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(int contractAmount, int contractDefectiveAmount, int positionId, String positionName) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ParentMerchantId", ParentMerchantId);
                            map.put("ContractId", orderId);
                            map.put("ContractAmount", contractAmount);
                            map.put("ContractDefectiveAmount", contractDefectiveAmount);
                            // For an in warehouse of type D157005 the picked position replaces the
                            // out position and the in position stays as it was; otherwise the
                            // picked position becomes the in position.
                            if (TextUtils.equals(TransferWarehouseOutDetailActivity.this.contentBean.getInWarehouseType(), "D157005")) {
                                map.put("OutWarehouseId", contentBean.getOutWarehouseId());
                                map.put("OutPositionId", positionId);
                                map.put("InWarehouseId", contentBean.getInWarehouseId());
                                map.put("InPositionId", contentBean.getInPositionId());
                            } else {
                                map.put("OutWarehouseId", contentBean.getOutWarehouseId());
                                map.put("OutPositionId", contentBean.getOutPositionId());
                                map.put("InWarehouseId", contentBean.getInWarehouseId());
                                map.put("InPositionId", positionId);
                            }
                            map.put("PartId", contentBean.getPartId());
                            map.put("PartNumber", contentBean.getPartNumber());
                            map.put("PartAliase", contentBean.getPartAliase());
                            map.put("Spec", contentBean.getSpec());
                            map.put("Unit", contentBean.getUnit());
                            map.put("OENumber", contentBean.getOENumber());
                            map.put("BrandId", contentBean.getBrandId());
                            map.put("BrandName", contentBean.getBrandName());
                            map.put("MerchantId", contentBean.getMerchantId());
                            map.put("PartQualityId", contentBean.getPartQualityId());
                            map.put("PartQualityName", contentBean.getPartQualityName());
                            map.put("BrandPartId", contentBean.getBrandPartId());
                            map.put("BrandType", contentBean.getBrandType());
                            map.put("BusinessCategoryId", contentBean.getBusinessCategoryId());
                            map.put("CanReturnGoods", contentBean.isCanReturnGoods());
                            map.put("CreateMerchantId", contentBean.getCreateMerchantId());
                            map.put("DefaultInPositionId", contentBean.getDefaultInPositionId());
                            map.put("HasImage", contentBean.isHasImage());
                            map.put("Id", contentBean.getId());
                            map.put("ManufacturerId", contentBean.getManufacturerId());
                            map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
                            map.put("OriginalPartNumber", contentBean.getOriginalPartNumber());
                            map.put("ParentMerchantId", contentBean.getParentMerchantId());
                            map.put("PartAliasePy", contentBean.getPartAliasePy());
                            map.put("PartAttribute", contentBean.getPartAttribute());
                            map.put("PrintBrandId", contentBean.getPrintBrandId());
                            map.put("PrintBrandName", contentBean.getPrintBrandName());
                            map.put("RelationCode", contentBean.getRelationCode());
                            map.put("CreateUser", contentBean.getCreateUser());
                            map.put("CreateTime", contentBean.getCreateTime());
                            map.put("UpdateUser", contentBean.getUpdateUser());
                            map.put("UpdateTime", contentBean.getUpdateTime());
                            updatePartData(map);
                        }
                    });
                    wareHouseTransferEditPartDialog.show();
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    /**
     * Only RESULT_OK with data is handled. Codes 100, 200 and 300 come from the edit, add-part and
     * out-check pages and reload the header. Code 400 is the camera scanner, whose string is used
     * only when result_type is 1. Code 150 carries a picked position, which goes to the edit
     * dialog if it is showing and otherwise to the add dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 200) {
                initDataHead();
            } else if (requestCode == 100) {
                initDataHead();
            } else if (requestCode == 400) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String qRcode = data.getStringExtra("result_string");
                    scanPart(qRcode);
                }
            } else if (requestCode == 150) {
                int type = data.getIntExtra("wareHouseId", 0);
                int newPositionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                if (wareHouseTransferEditPartDialog != null && wareHouseTransferEditPartDialog.isShowing()) {
                    wareHouseTransferEditPartDialog.setPosition(newPositionId, positionName);
                } else if (wareHouseTransferAddPartDialog != null && wareHouseTransferAddPartDialog.isShowing()) {
                    wareHouseTransferAddPartDialog.setPosition(newPositionId, positionName);
                }
            } else if (requestCode == 300) {
                initDataHead();
            }
        }
    }

    /**
     * Views are bound first so that initUI can attach listeners and build the adapter that
     * initDataHead's callback needs. The PDA receiver is registered last and unregistered in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_add);
        ButterKnife.bind(this);
        initUI();
        initDataHead();
        initSearchInput();
        initScanPda();
    }

    /**
     * Sets up the scanner through LabelPrintHelper, adds the broadcast actions from
     * ScanResultReader to the filter, and registers the receiver with it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Receives barcodes broadcast by the PDA scanner while the page is in the foreground.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are handled only while the page is resumed, and empty barcodes are
            // ignored.
            if (onResume) {
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    scanPart(barcode);
                }
            }
        }
    }


    /**
     * Queries the scanned brand-part ids against this order's out and in warehouses, with today's
     * 00:00:00 to 23:59:59 as the sale range and at most 20 results. One hit is handled as a scan.
     * Several hits open a list dialog, and the chosen entry is handled like a manual pick. No hit,
     * a rejected answer or a network failure shows the no-stock tip.
     */
    private void getPartDataScan(String RelationInfo) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("BrandPartIds", RelationInfo);
        map.put("IsUsed", 1);
        map.put("PageIndex", 1);
        map.put("PageSize", 20);
        map.put("OutWarehouseId", contentBean.getOutWarehouseId());
        map.put("InWarehouseId", contentBean.getInWarehouseId());
        map.put("SaleEndDate", LabelPrintHelper.getCurrentDate() + " 23:59:59");
        map.put("SaleStartDate", LabelPrintHelper.getCurrentDate() + " 00:00:00");
        requestEnqueue(true, erpApi.queryTransferWarehouseBrandPartListByCondition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferWarehouseOutPartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehouseOutPartListVO> call, Response<TransferWarehouseOutPartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        if (response.body().getContent().size() == 1) {
                            onSelectPart(response.body().getContent().get(0), false, true);
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessEight(TransferWarehouseOutDetailActivity.this);
                            }
                            tvScanTip.setText("扫码成功，请选择配件");
                            wareHouseTransferWarehouseAddPartShowListDialog = new WareHouseTransferWarehouseAddPartShowListDialog(TransferWarehouseOutDetailActivity.this, response.body().getContent(),
                                    contentBean.getInWarehouseName(), new WareHouseTransferWarehouseAddPartShowListDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(TransferWarehouseOutPartListVO.ContentBean contentBean) {
                                    onSelectPart(contentBean, true, false);
                                }
                            });
                            wareHouseTransferWarehouseAddPartShowListDialog.show();
                        }

                    } else {
                        tvScanTip.setText("扫码失败，该配件没有可调数");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFailSix(TransferWarehouseOutDetailActivity.this);
                        }
                    }

                } else {
                    tvScanTip.setText("扫码失败，该配件没有可调数");
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFailSix(TransferWarehouseOutDetailActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferWarehouseOutPartListVO> call, Throwable t) {
                tvScanTip.setText("扫码失败，该配件没有可调数");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFailSix(TransferWarehouseOutDetailActivity.this);
                }
            }
        });
    }

    /**
     * Checks a stock entry before the add dialog opens. It needs free good or defective stock,
     * must not match an existing row on part, brand, out warehouse and out position, and must sit
     * at a D060001 position. Each rejection goes to the scan tip with a sound when fromScan is
     * true, and to a toast otherwise. When the entry passes, the warehouse lookup starts and the
     * list dialog it came from is closed.
     */
    private void onSelectPart(TransferWarehouseOutPartListVO.ContentBean bean, boolean fromListDialog, boolean fromScan) {
        if (bean.getOutAmount() == 0 && bean.getOutDefectiveAmount() == 0) {
            if (fromScan) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFailSix(this);
                }
                tvScanTip.setText("扫码失败，该配件没有可调数");
            } else {
                showToast("该配件没有可调数", false);
            }
            return;
        }
        for (int i = 0; i < contentBeans.size(); i++) {
            if (bean.getPartId() == contentBeans.get(i).getPartId()
                    && bean.getBrandId() == contentBeans.get(i).getBrandId()
                    && bean.getWarehouseId() == contentBeans.get(i).getOutWarehouseId()
                    && bean.getPositionId() == contentBeans.get(i).getOutPositionId()) {
                if (fromScan) {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(this);
                    }
                    tvScanTip.setText("扫码失败，该配件已经在调仓明细列表中");
                } else {
                    showToast("该配件已经在调仓明细列表中", false);
                }
                return;
            }
        }
        if (!TextUtils.equals(bean.getPositionType(), "D060001")) {
            if (fromScan) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(this);
                }
                tvScanTip.setText("扫码失败，该配件未上架，不可调库");
            } else {
                showToast("该配件未上架，不可调库", false);
            }
            return;
        }
        if (fromScan && LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playSaomaSuccess(this);
        }
        getWareHouseList(bean, fromScan);
        if (fromListDialog) {
            if (wareHouseTransferWarehouseAddPartShowListDialog != null
                    && wareHouseTransferWarehouseAddPartShowListDialog.isShowing()) {
                wareHouseTransferWarehouseAddPartShowListDialog.dismiss();
            }
        }
    }

    /**
     * Reads ParentMerchantId and orderId from the Intent, then wires every button, the list and
     * the floating print button. Most handlers read contentBean, which only initDataHead sets.
     */
    private void initUI() {
        titleNameText.setText("调仓单详情");
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0L);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The printer icon opens the Bluetooth device list, where a label printer is
                // connected.
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.main_saomiao);
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(TransferWarehouseOutDetailActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferWarehouseOutDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        // llySearch and ivGjSearch open the same add-part page with request 200 and differ only in
        // the type extra, 0 or 1. isQuantumWarehouse is WarehouseFilter.isType157003 applied to
        // the in warehouse type.
        llySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, TransferWarehouseAddPartActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("outWarehouseId", contentBean.getOutWarehouseId());
                intent.putExtra("inWarehouseId", contentBean.getInWarehouseId());
                intent.putExtra("outWarehouseName", contentBean.getOutWarehouseName());
                intent.putExtra("inWarehouseName", contentBean.getInWarehouseName());
                intent.putExtra("PartPositionCount", contentBean.getPartPositionCount());
                intent.putExtra("type", 0);
                boolean isQuantumWarehouse = WarehouseFilter.isType157003(contentBean.getInWarehouseType());
                intent.putExtra("isQuantumWarehouse", isQuantumWarehouse);
                startActivityForResult(intent, 200);
            }
        });
        ivGjSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, TransferWarehouseAddPartActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("orderId", orderId);
                intent.putExtra("outWarehouseId", contentBean.getOutWarehouseId());
                intent.putExtra("inWarehouseId", contentBean.getInWarehouseId());
                intent.putExtra("outWarehouseName", contentBean.getOutWarehouseName());
                intent.putExtra("inWarehouseName", contentBean.getInWarehouseName());
                intent.putExtra("PartPositionCount", contentBean.getPartPositionCount());
                intent.putExtra("type", 1);
                boolean isQuantumWarehouse = WarehouseFilter.isType157003(contentBean.getInWarehouseType());
                intent.putExtra("isQuantumWarehouse", isQuantumWarehouse);
                startActivityForResult(intent, 200);
            }
        });
        // The arrow's selected state records whether the operation info is expanded, and each tap
        // flips both the state and the icon.
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivArrow.isSelected()) {
                    ivArrow.setSelected(false);
                    llOperationInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                } else {
                    ivArrow.setSelected(true);
                    llOperationInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off because initDataPart fetches every row at once. Pulling to refresh
        // reloads the header, which reloads the rows.
        recyclerview.setLoadingMoreEnabled(false);
        // The click type says which control was used: 0 delete, 1 edit, 4 select, 2 and 3 lower or
        // raise the print amount, 5 type a print amount.
        transferWarehouseOutDetailAdapter = new TransferWarehouseOutDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    // Rows are locked when the out or in warehouse type is D157005. Deletion is
                    // offered only in status D063001 and only after a confirm dialog.
                    if (TextUtils.equals(contentBean.getOutWarehouseType(), "D157005") || TextUtils.equals(contentBean.getInWarehouseType(), "D157005")) {
                        showToast("开思托管仓配件不可操作", false);
                        return;
                    }
                    if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
                        SpannableStringBuilder builder = new SpannableStringBuilder("是否确认删除？");
                        NormalShowDialog.DialogCallBack callBackLeft = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int pos) {
                                // The row is read from the current list when the user confirms,
                                // using the position captured at click time.
                                deletePartSubmit(contentBeans.get(position).getId());
                            }
                        };
                        NormalShowDialog.DialogCallBack callBackRight = new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int id, int pos) {

                            }
                        };
                        NormalShowDialog normalShowDialog = new NormalShowDialog(TransferWarehouseOutDetailActivity.this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                        normalShowDialog.show();
                    }
                } else if (type == 1) {
                    // Editing is allowed only in D063001 and not for out type D157005. It starts
                    // by reading the row's free stock at its out position.
                    if (TextUtils.equals(contentBean.getOutWarehouseType(), "D157005")) {
                        return;
                    }
                    if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
                        getMorePositionInfoGetStore(contentBeans.get(position));
                    }
                } else if (type == 4) {
                    // Flips one row and recomputes select-all, which ends up checked only when
                    // every visible row is selected.
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    cbSelectAll.setChecked(isAllSelect);
                } else if (type == 2) {
                    // The minus button stops at 1: a 2 becomes 1 and a 1 stays 1.
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                } else if (type == 5) {
                    // A 0 typed into the dialog is ignored, so the row keeps its previous print
                    // amount.
                    int num = contentBeans.get(position).getPrintAmount();
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            if (num != 0) {
                                contentBeans.get(position).setPrintAmount(num);
                                transferWarehouseOutDetailAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    WareHouseEditNumNormalZeroDialog wareHouseEditNumNormalZeroDialog = new WareHouseEditNumNormalZeroDialog(TransferWarehouseOutDetailActivity.this, num, kufangCheckNewListDialogCallBack);
                    wareHouseEditNumNormalZeroDialog.show();
                }
            }
        });
        recyclerview.setAdapter(transferWarehouseOutDetailAdapter);
        recyclerview.refresh();
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initDataHead();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Select-all reacts to clicks, not to check changes, so setChecked calls made in code
        // after a reload or a row toggle do not push a selection onto every row. Only a user tap
        // copies its new state to all visible rows.
        cbSelectAll.setOnCheckedChangeListener(null);
        cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(cbSelectAll.isChecked());
                }
                transferWarehouseOutDetailAdapter.notifyDataSetChanged();
            }
        });
        // The confirm-out button passes 0 and the lower-shelf button passes 1; both go through the
        // same confirmation and amount check.
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitBtn(0);
            }
        });
        dctvConfireLowerShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmitBtn(1);
            }
        });
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Revoking the whole order first checks FunctionPermission.canCancelWarehouseMove
                // against the order's creator, and then asks for confirmation.
                if (contentBean != null && !FunctionPermission.canCancelWarehouseMove(TransferWarehouseOutDetailActivity.this, contentBean.getCreateUser())) {
                    showToast("没有撤销他人单据权限，不可撤销", false);
                    return;
                }
                String msg = "是否撤销调入仓库为【" + contentBean.getInWarehouseName() + "】的调仓单？";
                SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                NormalShowLeftDialog.DialogCallBack callBackLeft = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {
                        cancelTransferSubmit();
                    }
                };
                NormalShowLeftDialog.DialogCallBack callBackRight = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {

                    }
                };
                NormalShowLeftDialog normalShowLeftDialog = new NormalShowLeftDialog(TransferWarehouseOutDetailActivity.this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                normalShowLeftDialog.show();
            }
        });
        // dctvCancelOut and dctvCancelOutBack show the same question and both call
        // confireOutCancelSubmit.
        dctvCancelOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = "是否取消调仓？" +
                        "\n\n" +
                        "调出库为【" + contentBean.getOutWarehouseName() + "】\n" +
                        "调入库为【" + contentBean.getInWarehouseName() + "】";
                SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                NormalShowLeftDialog.DialogCallBack callBackLeft = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {
                        confireOutCancelSubmit();
                    }
                };
                NormalShowLeftDialog.DialogCallBack callBackRight = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {

                    }
                };
                NormalShowLeftDialog normalShowLeftDialog = new NormalShowLeftDialog(TransferWarehouseOutDetailActivity.this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                normalShowLeftDialog.show();
            }
        });
        dctvCancelOutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = "是否取消调仓？" +
                        "\n\n" +
                        "调出库为【" + contentBean.getOutWarehouseName() + "】\n" +
                        "调入库为【" + contentBean.getInWarehouseName() + "】";
                SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                NormalShowLeftDialog.DialogCallBack callBackLeft = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {
                        confireOutCancelSubmit();
                    }
                };
                NormalShowLeftDialog.DialogCallBack callBackRight = new NormalShowLeftDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {

                    }
                };
                NormalShowLeftDialog normalShowLeftDialog = new NormalShowLeftDialog(TransferWarehouseOutDetailActivity.this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                normalShowLeftDialog.show();
            }
        });
        dctvConfireCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The out-check page opens only if some row still has contract different from
                // confirmed for good or defective. When every row matches, or there are no rows,
                // the toast is shown instead.
                boolean isAllCheck = true;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getContractAmount() - contentBeans.get(i).getConfirmAmount() != 0 ||
                            contentBeans.get(i).getContractDefectiveAmount() - contentBeans.get(i).getConfirmDefectiveAmount() != 0) {
                        isAllCheck = false;
                    }
                }
                if (isAllCheck) {
                    showToast("无可出库配件", false);
                    return;
                }
                Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, TransferWarehouseOutCheckActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("MerchantId", contentBean.getMerchantId());
                intent.putExtra("orderId", orderId);
                intent.putExtra("outWarehouse", contentBean.getOutWarehouseName());
                intent.putExtra("inWarehouse", contentBean.getInWarehouseName());
                intent.putExtra("PartPositionCount", contentBean.getPartPositionCount());
                // sameWarehouse is sent only for a same-warehouse order with PartPositionCount 1,
                // the same case that checkAmount checks.
                if (contentBean.getPartPositionCount() == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                    intent.putExtra("sameWarehouse", true);
                }
                startActivityForResult(intent, 300);
            }
        });
        dctvBatchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog returns type, defective flag and date range, and batchAddPart sends
                // them unchanged.
                wareHouseTransferOutBatchAddDialog = new WareHouseTransferOutBatchAddDialog(TransferWarehouseOutDetailActivity.this, new WareHouseTransferOutBatchAddDialog.CallBack() {
                    @Override
                    public void onclick(int type, boolean isContainDef, String startTime, String endTime) {
                        batchAddPart(type, startTime, endTime, isContainDef);
                    }
                });
                wareHouseTransferOutBatchAddDialog.show();
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // The order print needs at least one row. If the order has no number yet, createOrderNo
        // creates one first and prints once it exists.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentBeans.size() == 0) {
                    showToast("调仓明细不存在", false);
                    return;
                }
                if (contentBean != null) {
                    if (!TextUtils.isEmpty(contentBean.getContractNo())) {
                        printOrder();
                    } else {
                        createOrderNo();
                    }
                }

            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the selected rows in list order. The first selected row with print
                // amount 0 stops the batch with a toast giving its 1-based position, and at least
                // one row must be selected.
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getPrintAmount() == 0) {
                            showToast("第" + (i + 1) + "项打印数为0", false);
                            return;
                        } else {
                            contentBeansPrint.add(contentBeans.get(i));
                        }
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先选择配件", false);
                    return;
                }
                // Sorting uses String.compareTo after a null key is replaced by "" on the row
                // itself, so those rows keep "" afterwards. An empty or unknown config leaves the
                // selection order.
                String printConfig = LoginUtil.getPrintConfig();
                if (!TextUtils.isEmpty(printConfig)) {
                    //1：配件号排序,2：配件名称排序,3：原厂号排序
                    if (TextUtils.equals(printConfig, "1")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if (o1.getPartNumber() == null) {
                                    o1.setPartNumber("");
                                }
                                if (o2.getPartNumber() == null) {
                                    o2.setPartNumber("");
                                }
                                return o1.getPartNumber().compareTo(o2.getPartNumber());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "2")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if (o1.getPartAliase() == null) {
                                    o1.setPartAliase("");
                                }
                                if (o2.getPartAliase() == null) {
                                    o2.setPartAliase("");
                                }
                                return o1.getPartAliase().compareTo(o2.getPartAliase());
                            }
                        });
                    } else if (TextUtils.equals(printConfig, "3")) {
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean o1, TransferWarehousePartListVO.ContentBean o2) {
                                if (o1.getOENumber() == null) {
                                    o1.setOENumber("");
                                }
                                if (o2.getOENumber() == null) {
                                    o2.setOENumber("");
                                }
                                return o1.getOENumber().compareTo(o2.getOENumber());
                            }
                        });
                    }
                }
                // Prints to a connected Bluetooth printer or falls back to remote tasks.
                btnLabelPrintBatch();
            }
        });
        // The floating button opens the print panel and hides itself; ivAdd or a tap on the panel
        // reverses this.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // This replaces the earlier click listener on rlPrintLayout, so a tap on the panel closes
        // it and also brings the floating button back.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // The floating print button can be dragged around by the user.
        DragTouchHelper.makeDraggable(ivAddBottom);

        // Both start INVISIBLE so they still take part in layout. The posted task runs after
        // layout, when ivAdd has a screen position; it moves the floating button onto it, shows
        // the button and hides the panel. getLocationOnScreen measures from the top of the screen,
        // so the status bar height is subtracted to turn it into a top margin.
        rlPrintLayout.setVisibility(View.INVISIBLE);
        ivAddBottom.setVisibility(View.INVISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = location[0];
                params.topMargin = location[1] - ScreenUtil.getStatusBarHeight(TransferWarehouseOutDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                ivAddBottom.setVisibility(View.VISIBLE);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Confirming the abnormal state sends every row's accepted amounts through submitAbnormal.
        dctvAsSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpannableStringBuilder builder = new SpannableStringBuilder("是否确认异常？");
                NormalShowDialog.DialogCallBack callBackLeft = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {
                        submitAbnormal();
                    }
                };
                NormalShowDialog.DialogCallBack callBackRight = new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int id, int pos) {

                    }
                };
                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferWarehouseOutDetailActivity.this, builder, "提示", "确认", "取消", false, callBackLeft, callBackRight);
                normalShowDialog.show();
            }
        });
        // The row filter reacts to user clicks only, for the same reason as select-all, and
        // rebuilds the visible rows from the full list.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRows(cbSelect.isChecked());
                transferWarehouseOutDetailAdapter.notifyDataSetChanged();
            }
        });
        // Without camera permission this tap only requests it; a later tap opens the scanner with
        // request 400.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(TransferWarehouseOutDetailActivity.this,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferWarehouseOutDetailActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseOutDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // The shop name is shown only for shared-warehouse logins.
        if (LoginUtil.getIsWarehouseShared()) {
            tvShopName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Scans are ignored for out type D157005, in type D157004 and any status other than D063001.
     * When the add dialog is open, each result is offered to its onAddPart. Only if none matched
     * is the dialog submitted and the scan handled as a new part through onScanResult. With no
     * dialog open, the results go straight to onScanResult.
     */
    private void scanPart(String qRcode) {
        if (TextUtils.equals(contentBean.getOutWarehouseType(), "D157005") || TextUtils.equals(contentBean.getInWarehouseType(), "D157004")) {
            return;
        }
        if (TextUtils.equals(contentBean.getContractStatus(), "D063001")) {
            Map map = new HashMap();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", LoginUtil.getMchId(this));
            map.put("BrandPartInfo", qRcode);
            ErpApi erpApi = initApi(ErpApi.class);
            requestEnqueue(true, erpApi.getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map)), new Callback<PartScanVO>() {
                @Override
                public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            if (wareHouseTransferAddPartDialog != null && wareHouseTransferAddPartDialog.isShowing()) {
                                boolean isAdd = false;
                                for (int k = 0; k < response.body().getContent().size(); k++) {
                                    boolean isFind = wareHouseTransferAddPartDialog.onAddPart(response.body().getContent().get(k).getPartId(), response.body().getContent().get(k).getBrandId());
                                    if (isFind) {
                                        isAdd = true;
                                    }
                                }
                                if (!isAdd) {
                                    wareHouseTransferAddPartDialog.submit();
                                    onScanResult(response.body().getContent());
                                }
                            } else {
                                onScanResult(response.body().getContent());
                            }
                        } else {
                            tvScanTip.setText("扫码失败：条码信息不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFailSeven(TransferWarehouseOutDetailActivity.this);
                            }
                        }
                    } else {
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFailSeven(TransferWarehouseOutDetailActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PartScanVO> call, Throwable t) {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFailSeven(TransferWarehouseOutDetailActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Sends one remote print task for the whole order, with PrintType D108001 and BusinessType
     * D076010, to every selected order printer that LoginUtil has stored. If no list is stored or
     * none of its printers is selected, a toast is shown and nothing is sent.
     */
    private void printOrder() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> localPrinters =
                LoginUtil.getOrderPrinter(TransferWarehouseOutDetailActivity.this);
        if (localPrinters != null) {
            for (int i = 0; i < localPrinters.size(); i++) {
                if (localPrinters.get(i).isSelect()) {
                    printServerIds.add(localPrinters.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map map = new HashMap();
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", contentBean.getMerchantId());
            map.put("PrintServerIds", printServerIds);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076010");
            map.put("BusinessId", orderId);
            ErpApi erpApi = initApi(ErpApi.class);
            requestEnqueue(true, erpApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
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
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Needs a selected barcode print server or a stored Bluetooth printer state. A disabled
     * Bluetooth adapter clears the stored printer state and MAC and sends remote tasks starting
     * with the first row. Otherwise a pool task checks the printer at index id. A connected TSC
     * printer gets the labels, a printer in another command mode gets an error toast, and no
     * connection starts the remote chain through the handler.
     */
    public void btnLabelPrintBatch() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> localPrinters =
                LoginUtil.getBarcodePrinter(TransferWarehouseOutDetailActivity.this);
        if (localPrinters != null) {
            for (int i = 0; i < localPrinters.size(); i++) {
                if (localPrinters.get(i).isSelect()) {
                    printServerIds.add(localPrinters.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(TransferWarehouseOutDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(TransferWarehouseOutDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // Sending runs off the main thread, and results come back through the handler so that
        // toasts and remote printing run on the UI thread.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                //判断是否连接
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Labels are built as TSC commands, so a printer in any other command mode is
                    // reported as a command error.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            TransferWarehousePartListVO.ContentBean bean = contentBeansPrint.get(i);
                            if (bean.isSelect() && bean.getPrintAmount() > 0) {
                                // A selected row with print amount above 0 is sent that many
                                // times, one label per send, so an amount of 3 sends three label
                                // jobs.
                                for (int j = 0; j < bean.getPrintAmount(); j++) {
                                    sendLabel(bean);
                                }
                            }
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }


    /**
     * Sends one remote barcode task for a row, with PrintCount set to its print amount so that all
     * copies come from one task. Defective rows get "(残)" in front of the part number. When
     * isInitData is true, each success sends row wherePosition + 1 of contentBeansPrint, so a
     * batch goes out one request at a time: with 3 rows the chain is 0, 1, 2 and then the success
     * toast. An error response stops the chain with the server's message.
     */
    private void printQRcode(TransferWarehousePartListVO.ContentBean bean, final boolean isInitData, final int wherePosition) {
        List<Integer> printServerIds = new ArrayList<>();
        final Map map = new HashMap();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> localPrinters =
                LoginUtil.getBarcodePrinter(TransferWarehouseOutDetailActivity.this);
        if (localPrinters != null) {
            for (int i = 0; i < localPrinters.size(); i++) {
                if (localPrinters.get(i).isSelect()) {
                    printServerIds.add(localPrinters.get(i).getId());
                }
            }
            // Unlike the Bluetooth checks, remote printing needs at least one selected print
            // server.
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            map.put("ParentMchId", ParentMerchantId);
            map.put("MchId", bean.getMerchantId());
            map.put("PrintServerIds", printServerIds);
            map.put("PrintType", "D108003");
            map.put("TemplateId", LoginUtil.getBarCodeTemplateId(TransferWarehouseOutDetailActivity.this));
            map.put("DepartmentId", LoginUtil.getUserDepartment(
                    LoginUtil.getPhone(TransferWarehouseOutDetailActivity.this)));
            map.put("BrandPartId", bean.getBrandPartId());
            map.put("PartId", bean.getPartId());
            String partNumber;
            if (bean.getPartNumber() != null) {
                partNumber = bean.getPartNumber();
            } else {
                partNumber = "";
            }
            if (bean.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            map.put("PartNumber", partNumber);
            map.put("PartAliase", bean.getPartAliase());
            map.put("BrandId", bean.getPrintBrandId());
            map.put("BrandName", bean.getPrintBrandName());
            map.put("PartQualityId", bean.getPartQualityId());
            map.put("PartQualityName", bean.getPartQualityName());
            map.put("Spec", bean.getSpec());
            map.put("WarehouseId", bean.getInWarehouseId());
            map.put("WarehouseName", bean.getInWarehouseName());
            map.put("PositionId", bean.getInPositionId());
            map.put("PositionName", bean.getInPositionName());
            map.put("ManufacturerNumber", bean.getManufacturerNumber());
            map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            map.put("ShopName", PreferenceBindShopUtil.getMchName());
            map.put("PrintCount", bean.getPrintAmount());
            map.put("OENumber", bean.getOENumber());
            map.put("BoxQuantity", bean.getBoxQuantity());
            map.put("BusinessId", bean.getContractId());
            map.put("BusinessItemId", bean.getId());
            map.put("PartStandard", bean.getPartStandard());
            map.put("Remark", bean.getBrandPartRemark());
            map.put("PartAliaseEx", bean.getPartAliaseEx());
            map.put("ManufacturerNumber", bean.getManufacturerNumber());
            map.put("BusinessType", "D039050");
            ErpApi erpApi = initApi(ErpApi.class);
            requestEnqueue(true, erpApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            if (contentBeansPrint.size() - 1 > wherePosition) {
                                printQRcode(contentBeansPrint.get(wherePosition + 1), true, wherePosition + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                            }
                        }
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
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Scanned ids are compared with visible rows by brand-part id, and the first matching row
     * takes the scan. If its contract is below canSale it goes up by one through updateNum, so 2
     * with 3 free becomes 3; otherwise the tip and a fail sound are shown. Further scanned ids are
     * not tried after a match. With no match, the ids are joined as "11,12", the trailing comma
     * removed, and the transfer part query runs.
     */
    private void onScanResult(List<PartScanVO.ContentBean> scanList) {
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < scanList.size(); j++) {
                if (contentBeans.get(i).getBrandPartId() == scanList.get(j).getBrandPartId()) {
                    if (contentBeans.get(i).getContractAmount() < contentBeans.get(i).getCanSaleAmount()) {
                        updateNum(contentBeans.get(i), contentBeans.get(i).getContractAmount() + 1);
                    } else {
                        tvScanTip.setText("该配件已经在调仓明细列表中");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseOutDetailActivity.this);
                        }
                    }
                    return;
                }
            }
        }
        String RelationInfo = "";
        for (int i = 0; i < scanList.size(); i++) {
            RelationInfo += scanList.get(i).getBrandPartId() + ",";
        }
        if (!TextUtils.isEmpty(RelationInfo)) {
            RelationInfo = RelationInfo.substring(0, RelationInfo.length() - 1);
        }
        getPartDataScan(RelationInfo);

    }

    /**
     * Sets RESULT_OK with an empty Intent only when hasChange is true; otherwise the activity's
     * default result is left in place, then it finishes.
     */
    private void onBack() {
        if (hasChange) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    /**
     * Sends every row, not only the selected ones, with a 1-based No, its accepted good and
     * defective counts, and its in warehouse and position. Success reloads the header.
     */
    private void submitAbnormal() {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        List<Map> itemPositions = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map mapItem = new HashMap();
            mapItem.put("No", i + 1);
            mapItem.put("Amount", contentBeans.get(i).getAcceptAmount());
            mapItem.put("DefectiveAmount", contentBeans.get(i).getAcceptDefectiveAmount());
            mapItem.put("BusinessItemId", contentBeans.get(i).getId());
            mapItem.put("WarehouseId", contentBeans.get(i).getInWarehouseId());
            mapItem.put("PositionId", contentBeans.get(i).getInPositionId());
            itemPositions.add(mapItem);
        }
        map.put("ItemPositions", itemPositions);

        requestEnqueue(true, erpApi.handleTransferWarehouseException(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initDataHead();
                    showToast("异常确认成功", true);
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
     * The config has two space-separated parts: a divider in which "@" stands for a space, then
     * field codes joined by "-". Codes 0 to 3 add 编码, 名称, 适用车型 and 品牌, and other codes are
     * skipped. "/ 0-1" gives "编码/名称". The last character is cut, which removes a one-character
     * divider. A config with fewer than two parts leaves the hint unchanged.
     */
    private void initSearchInput() {
        String config = LoginUtil.getQuickSaleConfig();
        if (!TextUtils.isEmpty(config)) {
            String[] partConfigs = config.split(" ");
            if (partConfigs.length > 1) {
                dividingLine = partConfigs[0].replaceAll("@", " ");
                partConfigsSetting = partConfigs[1].split("-");
                String textStr = "";
                for (int i = 0; i < partConfigsSetting.length; i++) {
                    if (TextUtils.equals(partConfigsSetting[i], "0")) {

                        textStr = textStr + "编码" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "1")) {

                        textStr = textStr + "名称" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "2")) {

                        textStr = textStr + "适用车型" + dividingLine;
                    } else if (TextUtils.equals(partConfigsSetting[i], "3")) {

                        textStr = textStr + "品牌" + dividingLine;
                    }
                    if (i == partConfigsSetting.length - 1 && !TextUtils.isEmpty(textStr)) {
                        tvInput.setText(textStr.substring(0, textStr.length() - 1));
                    }
                }
            }
        }
    }

    /**
     * Unregisters the PDA receiver that initScanPda registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    /**
     * The back key leaves through onBack, so the result follows hasChange; super still receives
     * the event afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Enables PDA scan handling and redraws the voice icon from the stored setting. The icon click
     * flips that setting through LoginUtil.isSendVoiceOff and redraws; the listener is replaced on
     * each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);

        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

    }


    /**
     * Single-row version of the batch flow with the same printer checks. A connected TSC printer
     * gets one label. The row is stored in contentBeanPrint so that the handler can send it
     * remotely when no printer is connected. A disabled Bluetooth adapter sends it remotely at
     * once, and the remote send does not chain.
     */
    public void btnLabelPrint(TransferWarehousePartListVO.ContentBean bean) {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> localPrinters =
                LoginUtil.getBarcodePrinter(TransferWarehouseOutDetailActivity.this);
        if (localPrinters != null) {
            for (int i = 0; i < localPrinters.size(); i++) {
                if (localPrinters.get(i).isSelect()) {
                    printServerIds.add(localPrinters.get(i).getId());
                }
            }
        } else if (!LoginUtil.getPrinterState(TransferWarehouseOutDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(TransferWarehouseOutDetailActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        contentBeanPrint = bean;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // 检查设备上是否支持蓝牙
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(bean, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                //判断是否连接
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel(bean);
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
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
     * Builds one TSC label: tear on, gap 2, backward direction, status query on, origin 0,0 and a
     * cleared buffer. The layout is chosen by the stored template string: "70", "90", "60",
     * "6040", "6040CDZ", or the default for any other value. Null text fields become "", and the
     * brand-part id is cast to int. It ends with 1 copy, a sound and the drawer command.
     */
    private void sendLabel(TransferWarehousePartListVO.ContentBean bean) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();
        String partNumber;
        if (bean.getPartNumber() != null) {
            partNumber = bean.getPartNumber();
        } else {
            partNumber = "";
        }
        if (bean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        if (LoginUtil.getPrinterTemplate(TransferWarehouseOutDetailActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseOutDetailActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity(), bean.getInWarehouseName() != null ? bean.getInWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseOutDetailActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseOutDetailActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseOutDetailActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity(), bean.getInWarehouseName() != null ? bean.getInWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(tsc, partNumber,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", bean.getSpec() != null ? bean.getSpec() : "",
                    bean.getPrintBrandName() != null ? bean.getPrintBrandName() : "",
                    bean.getPartQualityName() != null ? bean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(),
                    bean.getInPositionName() != null ? bean.getInPositionName() : "", (int) bean.getBrandPartId(),
                    bean.getOENumber() != null ? bean.getOENumber() : "", bean.getBoxQuantity());
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The finished command bytes are sent to the device manager at index id; if that slot is
        // null, only a toast is shown.
        Vector<Byte> datas = tsc.getCommand();
        //发送打印命令
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }
}
