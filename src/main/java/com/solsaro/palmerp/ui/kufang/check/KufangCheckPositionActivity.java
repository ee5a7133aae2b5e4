/*
 * Runs stock counting for one warehouse position: it loads that position's open stock-taking tasks
 * in pages of 20 into contentBeans and lets the user raise, lower, clear, submit or cancel the
 * counts through KufangCheckPositionAdapter callbacks, barcode scans and dialogs. Each count
 * change is sent to the server first, and only a successful reply updates the bean, the "checked"
 * summary labels (through subAmount) and the progress bar (through subNum). After a submit, parts
 * whose counted total differs from book stock can lead to new tasks at other positions. Rows
 * marked for printing get labels through remote print servers or a connected Bluetooth label
 * printer. hasCheck records whether anything changed, and onPageFinish passes that back to the
 * calling screen.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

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
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.KufangCheckBatchSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckOtherPositionVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MyRoundLayout;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.ScheduleView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WarehouseCheckPositionCheckSubDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPartDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.config.AppConstants;

import app.network.ProgressHelper;

import app.network.Logger;
import app.network.RetrofitClient;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

/**
 * State lives in three places: the list contentBeans, which the adapter renders directly, the
 * summary TextViews, whose text is parsed back as integers by subAmount and subNum, and a few
 * flags (isFrist, isNotAddNum, hasCheck) that steer the first load and the result returned on
 * exit. onCreate must bind the views, read the intent extras in initUI and only then start loading
 * and scanning, because every request reads warehouseId and positionId.
 */
public class KufangCheckPositionActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    /**
     * Built in initUI over the same contentBeans instance, so every reorder or edit of that list
     * needs only notifyDataSetChanged to show up; replacing the list object would cut the adapter
     * off from it.
     */
    private KufangCheckPositionAdapter kufangCheckPositionAdapter;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.tv_add_task)
    TextView tvAddTask;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.schedule_view_bei)
    ScheduleView scheduleViewBei;
    @BindView(R.id.ml_jindu_bei)
    MyRoundLayout mlJinduBei;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Warehouse and position come from the launching intent (default 0) and go into every task
     * query, scan check and task-creation request on this screen.
     */
    private int warehouseId;
    private String warehouseName;
    private int positionId;
    private String positionName;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    /**
     * scanner, scanReceiver and intentFilter carry the hardware scan path: initScanPda builds and
     * registers them, and onDestroy unregisters scanReceiver.
     */
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Initial hint text from the launching intent; tvScanTip shows it until the first scan or
     * count replaces it.
     */
    private String tipStr;
    @BindView(R.id.tv_part_num_select)
    TextView tvPartNumSelect;
    @BindView(R.id.tv_item_num_select)
    TextView tvItemNumSelect;
    @BindView(R.id.tv_part_num_total)
    TextView tvPartNumTotal;
    @BindView(R.id.tv_item_num_total)
    TextView tvItemNumTotal;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    /**
     * Request code passed with the camera permission request from the scan layout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Page index of the next task request. It is reset to 1 before each full reload and raised by
     * load-more; initData clears the list only when it is 1.
     */
    private int pageNum = 1;
    /**
     * Rows shown by the adapter. Scanned or matched tasks are moved to index 0, and each later
     * page is appended.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Set once any count, submit, cancel or task generation succeeds; onPageFinish returns
     * RESULT_OK with needRefresh only when it is true.
     */
    private boolean hasCheck = false;
    /**
     * Part and brand to look for after the next load. They come from the intent at start and are
     * replaced by a scan with result 1; initData acts on them only when both are nonzero and
     * isFrist is true.
     */
    private long partId;
    private long brandId;
    /**
     * One-shot switch for the scan-target step in initData. A result-1 scan sets it back to true,
     * and the first page response after that clears it.
     */
    private boolean isFrist = true;
    /**
     * When true, the scan-target step moves the matching task to the top without adding one to its
     * count. Read from the intent and reset to false by each result-1 scan.
     */
    private boolean isNotAddNum;
    /**
     * Rows whose labels were last requested. After the print chain succeeds, their print amounts
     * and print selection are reset.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Message codes for handler: the worker thread in printCode posts PRINTER_COMMAND_ERROR when
     * the Bluetooth printer is not in label mode, and CONN_PRINTER when no Bluetooth connection
     * exists.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER_SINGLE = 0x016;
    private static final int CONN_PRINTER = 0x012;
    /**
     * Created on the thread that builds the activity, so the no-argument Handler posts to that
     * thread's looper. This lets the printing worker thread hand toasts and the remote-print
     * fallback back to the UI thread.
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
                    // Fallback when no Bluetooth printer is connected: starts the remote print
                    // chain at element 0 of contentBeansPrint. printQRcode then walks the rest of
                    // the list itself.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };
    /**
     * Index into DeviceConnFactoryManager's manager array. It is never reassigned in this class,
     * so the connection check and label sending always use slot 0.
     */
    private int id = 0;
    /**
     * Label data for the current print job, built by getPartList and copied in by printCode.
     * printQRcode indexes this field by position while it walks the chain.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Filled by the Bluetooth worker with one Id/PrintCount map per printed row, and cleared at
     * the start of printCode.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Tasks placed at the top by a scan. initData removes their ids from freshly loaded pages so
     * they are not listed twice; full reloads after returning from other screens or after
     * cancelling clear it.
     */
    private List<KufangCheckListVO.ContentBean> scanList = new ArrayList<>();

    /**
     * Hooks up the hardware scanner: the receiver listens for the actions ScanResultReader adds to
     * the filter. It runs last in onCreate, after the views and ids it uses are ready.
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
     * True only between onResume and onPause, so broadcast scans that arrive while another screen
     * is in front are dropped.
     */
    private boolean onResume = false;


    /**
     * Receives barcode broadcasts and sends non-empty results to scanData; empty results and
     * broadcasts that arrive while the screen is paused are ignored.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //当前可见才扫码
            if (onResume) {
                String strBarCode = ScanResultReader.getScanResult(intent);
                if (TextUtils.isEmpty(strBarCode)) {
                } else {
                    scanData(strBarCode);
                }
            }
        }
    }

    /**
     * 扫码
     *
     * @param strBarCode
     */
    private void scanData(String strBarCode) {
        // Drops the scan while the dialog field inherited from BaseActivity is showing, so a new
        // scan cannot start a second check over a pending one. The same field is passed to
        // checkStock.
        if (this.dialog != null && this.dialog.isShowing()) {
            return;
        }
        // Asks the server how this barcode relates to the current warehouse and position, using
        // the same status code D064005 as the task list queries. The outcome comes back through
        // fail or successPanDian; successTiaoCan has no body on this screen.
        PartScanApi.checkStock(strBarCode, warehouseId, positionId, "D064005", "D091001", 0, dialog, new PartScanApi.CheckScanCallback() {
            @Override
            public void fail() {
                tvScanTip.setText("扫码失败：条码信息不存在");
                // Sounds play only when LoginUtil.getSendVoiceOff() returns true, the same state
                // in which onResume shows the speaker icon; every sound call in this class uses
                // this guard.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                }
            }

            @Override
            public void successPanDian(Response<CheckScanResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    //-1，弹出选择规格型号
                    //-2,弹出是否分配仓位并生成盘点任务
                    //-3,弹出没有任务是否生成任务
                    if (response.body().getContent() != null) {
                        List<KufangCheckListVO.ContentBean> contentBeanList = response.body().getContent().getItemList();
                        // Result 1: the part already has a task here. Instead of editing a row
                        // directly, the list is reloaded from page 1 with partId/brandId set to
                        // the first returned item, so initData's scan-target step finds the row,
                        // moves it to the top and, because isNotAddNum is reset, adds one.
                        // Example: scan of part 55 brand 3 → initData(false) → row with partId 55
                        // and brandId 3 found → scanList=[row] → editNum(row, true) sends
                        // CheckedAmount+1.
                        if (response.body().getContent().getResult() == 1) {
                            // scanList is cleared before the reload so the freshly loaded page is
                            // not filtered against the previous scan's rows.
                            scanList.clear();
                            //需要刷新list
                            isFrist = true;
                            isNotAddNum = false;
                            partId = contentBeanList.get(0).getPartId();
                            brandId = contentBeanList.get(0).getBrandId();
                            pageNum = 1;
                            initData(false);
                        } else if (response.body().getContent().getResult() == -1) {
                            //弹出选择框
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessSeven(KufangCheckPositionActivity.this);
                            }
                            // Result -1: the barcode matches several items. The user picks one in
                            // WarehouseCheckSelectPartDialog, and the pick goes through
                            // getPartWarehousePosition to look up its positions.
                            WarehouseCheckSelectPartDialog selectPartDialog = new WarehouseCheckSelectPartDialog(KufangCheckPositionActivity.this, response.body().getContent().getItemList(), new WarehouseCheckSelectPartDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                    //需要为配件分配仓位并生成盘点任务
                                    getPartWarehousePosition(contentBean);
                                }
                            });
                            selectPartDialog.show();
                        } else if (response.body().getContent().getResult() == -2 && response.body().getContent().getItemList().size() > 0) {
                            // Result -2 with items: whether creating the task is offered depends
                            // only on bit 4 of the first item's getWarehouseFlowConfigValue().
                            // When the bit is set, confirming calls createCheckTask for the
                            // current position; otherwise only the failure tip is shown.
                            if (((response.body().getContent().getItemList().get(0).getWarehouseFlowConfigValue() & 4) == 4)) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(KufangCheckPositionActivity.this);
                                }
                                // The cancel callback is empty, so dismissing leaves the list and
                                // counters unchanged.
                                SpannableStringBuilder builder = new SpannableStringBuilder("该配件未分配仓位, 是否分配仓位并生成盘点任务?");
                                NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {
                                        createCheckTask(response.body().getContent().getItemList().get(0));
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {

                                    }
                                });
                                dialog.show();
                            } else {
                                tvScanTip.setText("该仓位下无此配件");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                                }
                            }
                        } else if (response.body().getContent().getResult() == -3 && response.body().getContent().getItemList().size() > 0) {
                            // Result -3: looks for the first returned item whose position equals
                            // the current one. Only an item at this position can get a task added
                            // directly from its own inventory item.
                            KufangCheckListVO.ContentBean contentBeanSelectEnd = null;
                            //这个仓位有任务，但是需要和当前仓位的是同一个仓位
                            for (int i = 0; i < response.body().getContent().getItemList().size(); i++) {
                                if (positionId == response.body().getContent().getItemList().get(i).getPositionId()) {
                                    contentBeanSelectEnd = response.body().getContent().getItemList().get(i);
                                    break;
                                }
                            }
                            // Confirming calls the single-argument createCheckTaskHasPosition,
                            // which uses the found item's InventoryItemId. It does not reload the
                            // list.
                            if (contentBeanSelectEnd != null) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(KufangCheckPositionActivity.this);
                                }
                                SpannableStringBuilder builder = new SpannableStringBuilder("该配件不在盘点任务列表, 是否添加？");
                                // Copied into a local variable because the anonymous callback can
                                // capture only effectively final locals, and contentBeanSelectEnd
                                // is assigned inside the loop.
                                KufangCheckListVO.ContentBean finalContentBeanSelectEnd = contentBeanSelectEnd;
                                NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {
                                        //生成任务
                                        createCheckTaskHasPosition(finalContentBeanSelectEnd);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {

                                    }
                                });
                                dialog.show();
                            } else {
                                // No item at the current position: falls back to the same bit-4
                                // test as result -2, using the first item of the list.
                                if ((response.body().getContent().getItemList().get(0).getWarehouseFlowConfigValue() & 4) == 4) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccessThree(KufangCheckPositionActivity.this);
                                    }
                                    SpannableStringBuilder builder = new SpannableStringBuilder("该配件未分配仓位, 是否分配仓位并生成盘点任务?");
                                    NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int id) {
                                            createCheckTask(response.body().getContent().getItemList().get(0));
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int id) {

                                        }
                                    });
                                    dialog.show();
                                } else {
                                    tvScanTip.setText("该仓位下无此配件");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                                    }
                                }
                            }
                        } else if (response.body().getContent().getResult() == -4) {
                            // Result -4: shows the server's own result text instead of a fixed
                            // message.
                            tvScanTip.setText(response.body().getContent().getResultName());
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                            }
                        } else {
                            // Any other result code, or -2/-3 with an empty item list, lands here.
                            tvScanTip.setText("该配件在仓库下未分配仓位");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                            }
                        }
                    } else {
                        // Status was success but there is no content to act on.
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                        }
                    }
                } else {
                    // Non-success replies show the server message only when there is one; the
                    // failure sound still plays either way.
                    if (response.body().getMessage() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                    }
                }
            }

            @Override
            public void successTiaoCan(Response<SiloPartSearchListVO> response) {

            }
        });
    }

    /**
     * 为其他仓位的配件批量生成盘点任务
     */
    private void submitDataOtherPositionTask(List<KufangCheckOtherPositionVO.Content> addList) {
        // Builds one request entry per part from another position, identified by its
        // InventoryItemId, and creates all their tasks in one batch call. On success it shows
        // "生成成功"; on a server error it shows the server message.
        Map map;
        List requestList = new ArrayList<>();
        for (int i = 0; i < addList.size(); i++) {
            map = new HashMap();
            map.put("PartId", addList.get(i).getPartId());
            map.put("BrandId", addList.get(i).getBrandId());
            map.put("InventoryItemId", addList.get(i).getInventoryItemId());
            requestList.add(map);
        }

        Call<BaseVO> call = initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestList)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("生成成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
                // Whatever the server answered (transport failures aside), the list reloads from
                // page 1 with isCheckFinish true, so the screen closes if no open tasks remain
                // here. The counters are fetched again and hasCheck is set.
                pageNum=1;
                initData(true);
                initDataCount();
                hasCheck = true;
            }
        });
    }

    /**
     * 对于扫码后的配件，调用接口获取其他仓位的库存
     */
    private void getPartWarehousePosition(KufangCheckListVO.ContentBean contentBean) {
        // Looks up every inventory item of the picked part in this warehouse to decide where a
        // count can happen: at the current position through an existing or new task, or, when the
        // part has no usable position here, by creating one if the flow config allows it.
        Map map = new HashMap();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        Call<MorePositionInfoVO> call = initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<MorePositionInfoVO>() {
            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // Works on a copy so the filtering below does not change the list held by
                        // the response.
                        List<MorePositionInfoVO.ContentBean> contentBeanList = new ArrayList<>();
                        contentBeanList.addAll(response.body().getContent());
                        if (response.body().getContent().size() > 0) {
                            // Iterates backwards so remove(i) shifts only elements that were
                            // already checked. Items whose position type is D060005 or D060006 are
                            // left out of the decision.
                            for (int i = contentBeanList.size() - 1; i >= 0; i--) {
                                if (TextUtils.equals(contentBeanList.get(i).getPositionType(), "D060005") || TextUtils.equals(contentBeanList.get(i).getPositionType(), "D060006")) {
                                    contentBeanList.remove(i);
                                }
                            }
                        }
                        // No usable position remains: bit 4 of the picked part's flow config
                        // decides between offering createCheckTask and showing a tip.
                        if (contentBeanList.size() == 0) {
                            if (((contentBean.getWarehouseFlowConfigValue() & 4) == 4)) {
                                SpannableStringBuilder builder = new SpannableStringBuilder("该配件未分配仓位, 是否分配仓位并生成盘点任务?");
                                NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {
                                        createCheckTask(contentBean);
                                    }
                                }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int type, int id) {

                                    }
                                });
                                dialog.show();
                            } else {
                                tvScanTip.setText("未分配仓位不可盘点");
                            }
                        } else {
                            // Only an inventory item at the current position continues to
                            // searchCheckTask; items at other positions alone are treated like
                            // having no position.
                            boolean hasNowPositionCheck = false;
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                if (contentBeanList.get(i).getPositionId() == positionId) {
                                    hasNowPositionCheck = true;
                                    searchCheckTask(contentBean, contentBeanList.get(i));
                                    break;
                                }
                            }
                            if (!hasNowPositionCheck) {
                                if (((contentBean.getWarehouseFlowConfigValue() & 4) == 4)) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder("该配件未分配仓位, 是否分配仓位并生成盘点任务?");
                                    NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int id) {
                                            createCheckTask(contentBean);
                                        }
                                    }, new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int type, int id) {

                                        }
                                    });
                                    dialog.show();
                                } else {
                                    tvScanTip.setText("未分配仓位不可盘点");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询当前仓位下该配件的盘点任务
     */
    private void searchCheckTask(KufangCheckListVO.ContentBean contentBean, MorePositionInfoVO.ContentBean contentBeanPosition) {
        // Fetches open tasks for this part at this warehouse and position, page 1 with up to 100
        // rows, and uses only the first. If that task is already listed, it is moved to the top
        // and counted one more; if not, it is inserted at the top and counted without a tip. With
        // no task at all, the user can create one from the position's inventory item.
        Map map = new HashMap<>();
        map.put("WarehouseId", this.warehouseId);
        map.put("PositionId", this.positionId);
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("StockingStatus", "D064005");
        map.put("PageIndex", 1);
        map.put("PageSize", 100);
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType", "2");

        Call<KufangCheckListVO> call = initApi(ErpApi.class).getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        boolean isNotHasTask = true;
                        // Matching is by task id. Removing element i and inserting it at 0 shifts
                        // only the earlier rows right by one, so the loop continues without
                        // revisiting or skipping. Example: [A,B,C] with a match on B at i=1 gives
                        // [B,A,C], and the loop moves on to C at i=2.
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getId() == response.body().getContent().get(0).getId()) {
                                isNotHasTask = false;
                                //需要移动位置,并且更新数据
                                KufangCheckListVO.ContentBean contentBeanResultBean = contentBeans.get(i);
                                contentBeans.remove(contentBeans.get(i));
                                contentBeans.add(0, contentBeanResultBean);
                                // needTip true: after the server accepts the count, editNum plays
                                // the count sound and writes the part and new count into
                                // tvScanTip.
                                editNum(contentBeanResultBean, true);
                                subNum();
                            }
                        }
                        if (isNotHasTask) {
                            // A task not loaded yet becomes the only entry of scanList, so later
                            // page loads drop its id instead of listing it twice. editNum runs
                            // with needTip false, so no sound or tip follows.
                            contentBeans.add(0, response.body().getContent().get(0));
                            scanList.clear();
                            scanList.add(response.body().getContent().get(0));
                            editNum(response.body().getContent().get(0), false);
                            subNum();
                        }
                        kufangCheckPositionAdapter.notifyDataSetChanged();
                    } else {
                        //这个仓位无任务
                        if (contentBeanPosition != null) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("该配件不在盘点任务列表, 是否添加？");
                            NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int id) {
                                    //生成任务
                                    createCheckTaskHasPosition(contentBean, contentBeanPosition);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int id) {

                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates one task for a part that already has an inventory item at this position, using the
     * row's own InventoryItemId. The list is not reloaded, so the new task appears only after a
     * later reload or scan.
     */
    private void createCheckTaskHasPosition(KufangCheckListVO.ContentBean contentBean) {
        List list = new ArrayList<>();
        Map map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("InventoryItemId", contentBean.getInventoryItemId());
        list.add(map);
        Call<BaseVO> call = initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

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
        });
    }

    /**
     * Same request as the overload above, but the InventoryItemId comes from the position entry
     * found by getPartWarehousePosition, not from the scanned row.
     */
    private void createCheckTaskHasPosition(KufangCheckListVO.ContentBean contentBean, MorePositionInfoVO.ContentBean contentBeanPosition) {
        List list = new ArrayList<>();
        Map map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("InventoryItemId", contentBeanPosition.getInventoryItemId());
        list.add(map);
        Call<BaseVO> call = initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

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
        });
    }

    /**
     * 对于一个没有去盘点任务的配件
     * 生成盘点任务
     */
    private void createCheckTask(KufangCheckListVO.ContentBean contentBean) {
        // Used when the part has no usable inventory item here: the server creates the item at the
        // current warehouse and position together with its task. The merchant id from LoginUtil is
        // sent with the part and brand. Success only shows the server message; the list is not
        // reloaded.
        Map map = new HashMap();
        map.put("MerchantId", LoginUtil.getMchId(this));
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        Call<BaseVO> call = initApiMobileV2(ErpApi.class).newInventoryItemAndStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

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
        });
    }

    /**
     * Fallback when the scan target is not on the loaded page. It queries tasks for just that part
     * and brand with the current pageNum and page size 20, not a fixed page 1. The first hit goes
     * to the top and into scanList, and is counted one more unless isNotAddNum is set.
     */
    private void initDataScan(long partId, long brandId) {
        ErpApi api = initApi(ErpApi.class);
        Map map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("WarehouseId", this.warehouseId);
        map.put("PositionId", this.positionId);
        map.put("StockingStatus", "D064005");
        map.put("PageIndex", this.pageNum);
        map.put("PageSize", 20);
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType", "2");

        Call<KufangCheckListVO> call = api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        scanList.add(response.body().getContent().get(0));
                        contentBeans.add(0, response.body().getContent().get(0));
                        //需要加一默认数据
                        if (!isNotAddNum) {
                            editNum(response.body().getContent().get(0), true);
                        } else {
                            kufangCheckPositionAdapter.notifyDataSetChanged();
                        }
                        subNum();
                        // hasCheck is set even when isNotAddNum skipped the count, so leaving the
                        // screen still reports a refresh.
                        hasCheck = true;
                    }
                }
            }
        });
    }

    /**
     * Loads one page of open tasks for this position. Page 1 replaces the list and later pages
     * append. isCheckFinish closes the screen when the reloaded list is empty, which is how the
     * submit, cancel and task-generation paths leave once nothing is left.
     */
    private void initData(boolean isCheckFinish) {
        ErpApi api = initApi(ErpApi.class);
        Map map = new HashMap<>();
        map.put("WarehouseId", this.warehouseId);//所在仓库Id
        map.put("PositionId", this.positionId);//所在仓位Id
        map.put("StockingStatus", "D064005");//盘点状态
        map.put("PageIndex", this.pageNum);
        map.put("PageSize", 20);//每页数量
        map.put("OrderbyType", AppConstants.positionKey);//排序
        map.put("StockTaskType", "2");//任务类型


        Call<KufangCheckListVO> call = api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable throwable) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();    //关闭下拉加载
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Clearing only for page 1 is what lets load-more append pages.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Drops tasks already placed at the top by a scan; the outer loop runs
                        // backwards so remove(i) does not skip the next row.
                        if (scanList.size() != 0) {
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                for (int j = 0; j < scanList.size(); j++) {
                                    if (response.body().getContent().get(i).getId() == scanList.get(j).getId()) {
                                        response.body().getContent().remove(i);
                                    }
                                }
                            }
                        }
                        // Default label count per row: the counted good plus defective amount, or
                        // 1 when nothing is counted yet. Example: checked 3, defective 1 gives 4;
                        // checked 0, defective 0 gives 1.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0) {
                                response.body().getContent().get(i).setPrintSelectAmount(1);
                            } else {
                                response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount() + response.body().getContent().get(i).getDefectiveCheckedAmount());
                            }
                        }
                        contentBeans.addAll(response.body().getContent());
                        // A page with rows keeps load-more on; an empty page turns it off, since
                        // there is nothing further to fetch.
                        recyclerview.setLoadingMoreEnabled(true);
                    } else {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                }

                // A "0" total label with rows loaded means the counters have not arrived yet, so
                // they are requested again. subNum divides by this label.
                if (contentBeans.size() > 0 && "0".equals(tvItemNumTotal.getText().toString())) {
                    initDataCount();
                }
                kufangCheckPositionAdapter.notifyDataSetChanged();
                if (contentBeans.size() == 0) {
                    //显示空布局
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    //显示列表
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }

                //关闭下拉加载
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }

                // One-shot scan-target step: the first load after a start with partId/brandId, or
                // after a result-1 scan, looks for the first row with that part and brand. A match
                // is added to scanList and, unless isNotAddNum is set, counted one more through
                // editNum.
                if (isFrist && partId != 0 && brandId != 0) {
                    isFrist = false;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).getPartId() == partId && contentBeans.get(i).getBrandId() == brandId) {
                            scanList.add(contentBeans.get(i));
                            if (!isNotAddNum) {
                                editNum(contentBeans.get(i), true);
                            }
                            break;
                        }
                    }
                    // No match on this page: the task is fetched separately by initDataScan, which
                    // also puts it at the top.
                    if (scanList.size() == 0) {
                        initDataScan(partId, brandId);
                    } else if (scanList.size() > 0) {
                        // removeAll followed by addAll(0) moves the scanned rows to the front in
                        // scanList order. removeAll compares through ContentBean's equals.
                        contentBeans.removeAll(scanList);
                        contentBeans.addAll(0, scanList);
                        subNum();
                    }
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                } else {
                    // Recomputes the progress bar and the select-all box after every normal page
                    // load.
                    subNum();
                }

                // Only submit, cancel and generation flows pass true. If the page loaded with no
                // tasks left, onPageFinish returns RESULT_OK if hasCheck is set and closes the
                // screen.
                if (isCheckFinish) {
                    if (contentBeans.size() == 0) {
                        onPageFinish();
                    }
                }
            }
        });
    }

    /**
     * Fetches the position's totals with the same filters as the list, but with PageIndex 0. The
     * server values overwrite whatever subAmount has changed locally. Note the mapping:
     * CheckedAmount goes to tvPartNumSelect and PartKinds to tvItemNumSelect.
     */
    private void initDataCount() {
        Map map = new HashMap<>();
        map.put("WarehouseId", this.warehouseId);//当前仓库
        map.put("PositionId", this.positionId);//当前仓位
        map.put("StockingStatus", "D064005");//盘点状态
        map.put("PageIndex", 0);
        map.put("PageSize", 20);//每页数量
        map.put("OrderbyType", AppConstants.positionKey);//排序
        map.put("StockTaskType", "2");
        Call<WarehousePositionPartListCountVO> call = initApi(ErpApi.class).getStockTaskingListByConditionCount(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // tvItemNumTotal is both the divisor of subNum's percentage and the "0" marker
                    // that initData checks.
                    tvItemNumTotal.setText(String.valueOf(response.body().getContent().getTotalCount()));
                    tvPartNumTotal.setText(String.valueOf(response.body().getContent().getPartAmount()));
                    tvPartNumSelect.setText(String.valueOf(response.body().getContent().getCheckedAmount()));
                    tvItemNumSelect.setText(String.valueOf(response.body().getContent().getPartKinds()));
                }
            }
        });
    }


    /**
     * Reads the intent extras and wires every control. Adapter events arrive as numeric type
     * codes, and each count edit goes through editNumHand so the server is updated before the row.
     * It must run before initData, which reads the ids set here.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageFinish();
            }
        });
        titleNameText.setText("仓位点货");
        tvAddTask.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvAddTask.getPaint().setAntiAlias(true);//抗锯齿
        // Warehouse and position ids are int extras, while part and brand ids below are long
        // extras; each defaults to 0.
        this.positionId = getIntent().getIntExtra("positionId", 0);
        this.warehouseId = getIntent().getIntExtra("warehouseId", 0);
        this.positionName = getIntent().getStringExtra("positionName");
        this.warehouseName = getIntent().getStringExtra("warehouseName");
        this.tipStr = getIntent().getStringExtra("tipStr");
        tvScanTip.setText(tipStr);
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        // Opens the Bluetooth device list; onResume refreshes this icon from
        // LoginUtil.getPrinterState when the user returns.
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开蓝牙设备列表
                startActivity(BluetoothDeviceList.class);
            }
        });

        // A nonzero part and brand pair from the caller makes the first load move that task to the
        // top, and count it once unless isNotAddNum is true.
        this.partId = getIntent().getLongExtra("partId", 0);
        this.brandId = getIntent().getLongExtra("brandId", 0);
        this.isNotAddNum = getIntent().getBooleanExtra("isNotAddNum", false);

        tvWarehouseName.setText(warehouseName);
        tvPositionName.setText(positionName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh is off and onRefresh is empty, so the list changes only through
        // load-more and explicit reloads.
        recyclerview.setPullRefreshEnabled(false);

        kufangCheckPositionAdapter = new KufangCheckPositionAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 1 toggles isExpand, which also acts as the row's selection: the
                // batch-submit button collects expanded rows, and subNum ticks select-all only
                // when every row is expanded.
                if (type == 1) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                    subNum();
                } else if (type == 2) {
                    //取消任务
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要取消任务吗？");
                    // Type 2 cancels after confirmation, passing the task's id to cancelTask.
                    NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int id) {
                            cancelTask(contentBeans.get(position).getId());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int type, int id) {

                        }
                    });
                    dialog.show();
                } else if (type == 3) {
                    //复制到入仓
                    getTransferOutPartData(contentBeans.get(position),0);
                } else if (type == 4) {
                    //复制到出仓
                    getTransferOutPartData(contentBeans.get(position),1);
                } else if (type == 5) {
                    //查看配件在仓库中的信息
                    Intent intent = new Intent(KufangCheckPositionActivity.this, KufangCheckPartInWarehouseInfoActivity.class);
                    // Type 5 opens the part's details for the warehouse. Note the key spelled
                    // wareHouseId for the warehouse, while positionId comes from the row.
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    startActivity(intent);
                } else if (type == 6) {
                    // Type 6 opens the lock view, passing the row's inventory and locked amounts,
                    // good and defective, next to its identifiers.
                    Intent intent = new Intent(KufangCheckPositionActivity.this, KufangCheckLockPartShowActivity.class);
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandName", contentBeans.get(position).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(position).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(position).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(position).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(position).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(position).getPositionId());
                    intent.putExtra("InventoryAmount", contentBeans.get(position).getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeans.get(position).getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeans.get(position).getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeans.get(position).getInventoryDefAmountLock());
                    startActivity(intent);
                } else if (type == 7) {
                    // Type 7 sets both counts of the row to zero through clearCheck.
                    clearCheck(contentBeans.get(position));
                } else if (type == 8) {
                    // Type 8 lowers the good count by one only when it is above zero; the
                    // defective count is sent unchanged.
                    if (contentBeans.get(position).getCheckedAmount() > 0) {
                        editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount() - 1, contentBeans.get(position).getDefectiveCheckedAmount());
                    }
                } else if (type == 9) {
                    // Type 9 opens the good-count editor only when bit 8 of the row's flow config
                    // is set; otherwise the tap does nothing. An entry of 0 is ignored, so
                    // clearing is left to type 7.
                    if ((contentBeans.get(position).getWarehouseFlowConfigValue() & 8) == 8) {
                        WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int num) {
                                if (num != 0) {
                                    editNumHand(contentBeans.get(position), num, contentBeans.get(position).getDefectiveCheckedAmount());
                                }
                            }
                        };
                        WareHouseEditNumNormalZeroDialog dialog = new WareHouseEditNumNormalZeroDialog(KufangCheckPositionActivity.this, contentBeans.get(position).getCheckedAmount(), kufangCheckNewListDialogCallBack);
                        dialog.show();
                    }
                } else if (type == 10) {
                    // Type 10 raises the good count by one without an upper bound check here.
                    editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount() + 1, contentBeans.get(position).getDefectiveCheckedAmount());
                } else if (type == 11) {
                    // Type 11 lowers the defective count by one, never below zero.
                    if (contentBeans.get(position).getDefectiveCheckedAmount() > 0) {
                        editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), contentBeans.get(position).getDefectiveCheckedAmount() - 1);
                    }
                } else if (type == 12) {
                    //编辑残次盘点数目
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            if (num != 0) {
                                editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), num);
                            }
                        }
                    };
                    // Type 12 opens the defective-count editor without the bit-8 test that type 9
                    // applies; an entry of 0 is ignored here as well.
                    WareHouseEditNumNormalZeroDialog dialog = new WareHouseEditNumNormalZeroDialog(KufangCheckPositionActivity.this, contentBeans.get(position).getDefectiveCheckedAmount(), kufangCheckNewListDialogCallBack);
                    dialog.show();
                } else if (type == 13) {
                    // Type 13 raises the defective count by one.
                    editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), contentBeans.get(position).getDefectiveCheckedAmount() + 1);
                } else if (type == 14) {
                    //点货
                    List<KufangCheckListVO.ContentBean> list = new ArrayList<>();
                    // Type 14 confirms a single row: the dialog gets a one-element list. When
                    // confirmed, the bean is looked up again by adapter position, so the row at
                    // that index at that moment is the one submitted.
                    list.add(contentBeans.get(position));
                    int tructCount = contentBeans.get(position).getCheckedAmount();
                    int tructDefectiveCount = contentBeans.get(position).getDefectiveCheckedAmount();
                    int tructCountSystem = contentBeans.get(position).getStockAmount();
                    int tructDefectiveCountSystem = contentBeans.get(position).getDefectiveStockAmount();
                    WarehouseCheckPositionCheckSubDialog dialogStore = new WarehouseCheckPositionCheckSubDialog(KufangCheckPositionActivity.this, list, new WarehouseCheckPositionCheckSubDialog.DialogCallBack() {
                        @Override
                        public void onitemclick() {
                            submitCheckSingle(contentBeans.get(position));
                        }
                    });
                    dialogStore.show();
                } else if (type == 15) {
                    //选择打印
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    // Type 15 toggles whether the row is included in the next label print.
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                } else if (type == 16) {
                    // Type 16 edits the label count. 0 is ignored, which keeps the count at 1 or
                    // more.
                    int num = contentBeans.get(position).getPrintSelectAmount();
                    WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack kufangCheckNewListDialogCallBack = new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            if (num != 0) {
                                contentBeans.get(position).setPrintSelectAmount(num);
                                kufangCheckPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    WareHouseEditNumNormalDialog dialog = new WareHouseEditNumNormalDialog(KufangCheckPositionActivity.this, num, kufangCheckNewListDialogCallBack);
                    dialog.show();
                } else if (type == 17) {
                    // Type 17 lowers the label count but never below 1; type 18 raises it without
                    // a limit.
                    if (contentBeans.get(position).getPrintSelectAmount() > 1) {
                        contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() - 1);
                        kufangCheckPositionAdapter.notifyDataSetChanged();
                    }
                } else if (type == 18) {
                    contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() + 1);
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckPositionAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Each load-more moves to the next page and appends it; initData turns load-more
                // off once a page comes back empty.
                pageNum++;
                initData(false);
            }
        });

        tvAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转指定盘点配件
                Intent intent = new Intent(KufangCheckPositionActivity.this, KufangCheckPositionAddActivity.class);
                // Opens the screen for adding tasks to this position. Request 200 makes
                // onActivityResult reload from page 1 and fetch the counters again.
                intent.putExtra("warehouseName", warehouseName);
                intent.putExtra("positionName", positionName);
                intent.putExtra("positionId", positionId);
                intent.putExtra("warehouseId", warehouseId);
                startActivityForResult(intent, 200);
            }
        });

        // Only user clicks drive select-all: subNum calls setChecked to mirror the rows, and since
        // that fires no click, it cannot run the bulk toggle.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every row's isExpand to the box state. Since isExpand doubles as the submit
                // selection, this selects or clears all loaded rows.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (selectCheckBox.isChecked()) {
                        if (!contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(true);
                        }
                    } else {
                        if (contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(false);
                        }
                    }
                }
                kufangCheckPositionAdapter.notifyDataSetChanged();
                if (selectCheckBox.isChecked()) {
                    // Writes the number of loaded rows, or 0, into tvItemNumSelect, replacing the
                    // value that initDataCount and subAmount keep there.
                    tvItemNumSelect.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvItemNumSelect.setText(String.valueOf(0));
                }
            }
        });

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点货
                List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                // Batch submit takes only expanded rows and asks for confirmation first; with none
                // selected it shows a toast instead.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        contentBeanList.add(contentBeans.get(i));
                    }
                }
                if (contentBeanList.size() > 0) {
                    WarehouseCheckPositionCheckSubDialog.DialogCallBack callBack = new WarehouseCheckPositionCheckSubDialog.DialogCallBack() {
                        @Override
                        public void onitemclick() {
                            submitCheckBatch(contentBeanList);
                        }
                    };
                    WarehouseCheckPositionCheckSubDialog dialog = new WarehouseCheckPositionCheckSubDialog(KufangCheckPositionActivity.this, contentBeanList, callBack);
                    dialog.show();
                } else {
                    showToast("请先勾选盘点项", false);
                }
            }
        });

        //请求权限
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission it requests it and does not open the camera on
                // this tap. With it, CaptureActivity opens, and its result 401 comes back through
                // onActivityResult into scanData.
                if (ContextCompat.checkSelfPermission(KufangCheckPositionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckPositionActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckPositionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });
        // The floating button can be dragged; a tap starts label printing for rows marked with
        // type 15.
        DragTouchHelper.makeDraggable(ivScanPart);
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Printing needs a selected print server or a connected Bluetooth printer. With no
                // stored server list, Bluetooth must be connected; with a list but none selected,
                // Bluetooth must also be connected. Example: list present, nothing selected,
                // printer state false → toast and return.
                List<Integer> printerIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(KufangCheckPositionActivity.this);
                //配置打印服务
                if (list != null) {
                    for (int k = 0; k < list.size(); k++) {
                        if (list.get(k).isSelect()) {
                            printerIds.add(list.get(k).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(KufangCheckPositionActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                //打印机都没有配置 并且蓝牙打印机没有连接
                if (printerIds.size() == 0 && !LoginUtil.getPrinterState(KufangCheckPositionActivity.this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }
                List<KufangCheckListVO.ContentBean> selectedRows = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        selectedRows.add(contentBeans.get(i));
                    }
                }
                // Only rows toggled by type 15 are sent; getPartList fetches their label data
                // before printing.
                if (selectedRows.size() > 0) {
                    getPartList(selectedRows);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with data is handled. 401 is the camera scan and passes the string to
        // scanData only when result_type is 1. 200 (add tasks) and 310 (transfer in or out) reload
        // page 1, fetch the counters again and clear scanList.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    scanData(data.getStringExtra("result_string"));
                }
            } else if (requestCode == 200) {
                pageNum = 1;
                initData(false);
                initDataCount();
                scanList.clear();
            } else if (requestCode == 310) {
                pageNum = 1;
                initData(false);
                initDataCount();
                scanList.clear();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound, initUI reads the extras and ids, then the first page and
        // counters load, and the scan receiver is registered last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_position);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initDataCount();
        initScanPda();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onPageFinish so a change is still reported to the caller; returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onPageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Without any change the screen finishes without calling setResult, so the caller gets the
     * default result.
     */
    private void onPageFinish() {
        if (hasCheck) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Cancels the assignment of one task. Callers pass the task's getId() despite the parameter
     * name. Result 1 reloads with isCheckFinish true and sets hasCheck; -2 also reloads and clears
     * scanList but leaves hasCheck alone; any other result shows the server's content message.
     */
    private void cancelTask(long partId) {
        List list = new ArrayList<>();
        list.add(partId);
        Call<PcResultNormalOrderVO> call = initApiPc(ErpApi.class).cancelAssignStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
        requestEnqueue(true, call, new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("取消任务成功", true);
                        //刷新列表
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                        scanList.clear();
                        hasCheck = true;
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("已被其他用户操作，请刷新后重试", false);
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                        scanList.clear();
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });
    }

    /**
     * 获取配件信息后跳转到入仓或出仓页面
     */
    private void getTransferOutPartData(KufangCheckListVO.ContentBean contentBeanSelect, int type) {
        // Fetches barcode and part data for the row, then opens the transfer-in screen for type 0
        // or the transfer-out screen for type 1; callers pass only 0 or 1. The row's
        // ParentMerchantId goes into the request, and the screen opens with request code 310.
        List list = new ArrayList<>();
        Map map = new HashMap<>();
        map.put("PartId", contentBeanSelect.getPartId());
        map.put("BrandId", contentBeanSelect.getBrandId());
        map.put("MerchantId", contentBeanSelect.getMerchantId());
        map.put("ParentMerchantId", contentBeanSelect.getParentMerchantId());
        list.add(map);
        ProgressHelper.usePcApi();
        ErpApi api = RetrofitClient.getInstance().getService(ErpApi.class);
        Map requestMap = new HashMap<>();
        requestMap.put("BrandPartBarCodeInfoJsonParams", list);
        Call<PurchaseDetailVO> call = api.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap)));
        requestEnqueue(true, call, new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Only the first returned item is used; an empty or failed reply shows "获取配件信息失败".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(0);
                    Intent intent = null;
                    if (type == 0) {
                        intent = new Intent(KufangCheckPositionActivity.this, KufangCheckTransferInActivity.class);
                    } else if (type == 1) {
                        intent = new Intent(KufangCheckPositionActivity.this, KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", contentBean.getPartNumber());
                    intent.putExtra("partName", contentBean.getPartAliase());
                    intent.putExtra("brand", contentBean.getBrandName());
                    intent.putExtra("PartAliaseEx", contentBean.getPartAliaseEx());
                    intent.putExtra("spec", contentBean.getSpec());
                    intent.putExtra("partId", contentBean.getPartId());
                    intent.putExtra("brandId", contentBean.getBrandId());
                    intent.putExtra("partQuality", contentBean.getPartQualityName());
                    intent.putExtra("brandPartId", contentBean.getBrandPartId());
                    intent.putExtra("qualityId", contentBean.getPartQualityId());
                    intent.putExtra("oeNum", contentBean.getOENumber());
                    intent.putExtra("boxQuantity", contentBean.getBoxQuantity());
                    intent.putExtra("printbrand", contentBean.getPrintBrandName());
                    intent.putExtra("printbrandId", contentBean.getPrintBrandId());
                    // Part details come from the server reply, while the inventory item, location
                    // and stock and lock amounts come from the task row.
                    intent.putExtra("InventoryItemId", contentBeanSelect.getInventoryItemId());
                    intent.putExtra("warehouseId", contentBeanSelect.getWarehouseId());
                    intent.putExtra("positionId", contentBeanSelect.getPositionId());
                    intent.putExtra("warehouseName", contentBeanSelect.getWarehouseName());
                    intent.putExtra("positionName", contentBeanSelect.getPositionName());
                    intent.putExtra("InventoryAmount", contentBeanSelect.getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeanSelect.getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeanSelect.getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeanSelect.getInventoryDefAmountLock());
                    startActivityForResult(intent, 310);
                } else {
                    showToast("获取配件信息失败", false);
                }
            }
        });
    }

    /**
     * Sets both counts of the task to zero on the server, then updates the summary. Example:
     * checked 2 and defective 1 lead to subAmount(-1, -3), one fewer counted row and three fewer
     * pieces. A row already at zero leaves the summary as it is.
     */
    private void clearCheck(KufangCheckListVO.ContentBean contentBean) {
        Map map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", 0);
        map.put("DefectiveCheckedAmount", 0);

        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() != 0) {
                        subAmount(-1, -(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()));
                    }
                    contentBean.setCheckedAmount(0);
                    contentBean.setDefectiveCheckedAmount(0);
                    // Both counts were just set to zero, so this always falls through to a label
                    // count of 1.
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                    hasCheck = true;
                    subNum();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Sends absolute good and defective counts. After success it updates the summary by comparing
     * old and new totals: from 0 to nonzero adds a row and the new total; from nonzero to 0
     * removes a row and the old total; otherwise it applies only the difference. Example: old 3+0,
     * new 2+1 gives subAmount(0, 0); old 0+0, new 1+0 gives subAmount(1, 1).
     */
    private void editNumHand(KufangCheckListVO.ContentBean contentBean, int checkedAmount, int defectiveCheckedAmount) {
        Map map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", checkedAmount);
        map.put("DefectiveCheckedAmount", defectiveCheckedAmount);

        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The bean still holds the old counts here, because it is updated only after
                    // this comparison.
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() == 0) {
                        if (checkedAmount + defectiveCheckedAmount != 0) {
                            subAmount(1, checkedAmount + defectiveCheckedAmount);
                        }
                    } else {
                        if (checkedAmount + defectiveCheckedAmount == 0) {
                            subAmount(-1, -(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()));
                        } else {
                            subAmount(0, checkedAmount + defectiveCheckedAmount - (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()));
                        }
                    }
                    hasCheck = true;
                    contentBean.setCheckedAmount(checkedAmount);
                    contentBean.setDefectiveCheckedAmount(defectiveCheckedAmount);
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckPositionAdapter.notifyDataSetChanged();
                    subNum();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Changes the checked-pieces label by num and the checked-rows label by type. Example: labels
     * "5" and "2" with subAmount(1, 3) become "8" and "3". If parsing fails, the values read up to
     * that point are kept and the rest count as 0.
     */
    private void subAmount(int type, int num) {
        int slidingNum2 = 0;//已点配件数量
        int slidingNum = 0;//已点项数
        try {
            slidingNum2 = Integer.parseInt(tvPartNumSelect.getText().toString());
            slidingNum = Integer.parseInt(tvItemNumSelect.getText().toString());
        } catch (Exception e) {
        }
        slidingNum2 += num;
        slidingNum += type;
        tvPartNumSelect.setText(String.valueOf(slidingNum2));
        tvItemNumSelect.setText(String.valueOf(slidingNum));
    }

    /**
     * Adds one to the good count, the step used by scans. A row that was at zero also adds one
     * counted row, through subAmount(1, 1); otherwise only one piece is added, through
     * subAmount(0, 1). With needTip, success plays the new count and shows part number, name and
     * count in tvScanTip, and failure plays the failure sound.
     */
    private void editNum(KufangCheckListVO.ContentBean contentBean, final boolean needTip) {
        Map map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", contentBean.getCheckedAmount() + 1);
        map.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());

        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() == 0) {
                        subAmount(1, 1);
                    } else {
                        subAmount(0, 1);
                    }
                    hasCheck = true;
                    // The local count changes only after the server accepts it, so a failed call
                    // leaves the row and the summary as they were.
                    contentBean.setCheckedAmount(contentBean.getCheckedAmount() + 1);
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    if (needTip) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playTransferSuccessNum(contentBean.getCheckedAmount());
                        }
                        tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货" + contentBean.getCheckedAmount());
                    }
                    subNum();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (needTip) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckPositionActivity.this);
                        }
                    }
                }
                // Refreshes the adapter on both success and failure.
                kufangCheckPositionAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Progress is the share of loaded rows with any count against tvItemNumTotal. The division is
     * done in int before Math.round, so the result is truncated: 1 counted row of 3 gives 100/3 =
     * 33. The select-all box ends up checked only when the list is non-empty and every row is
     * expanded.
     */
    private void subNum() {
        int ks = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).getCheckedAmount() > 0 || contentBeans.get(i).getDefectiveCheckedAmount() > 0) {
                ks += 1;
            }
        }
        if (Integer.parseInt(tvItemNumTotal.getText().toString()) != 0) {
            int p = (int) Math.round((double) (ks * 100 / (Integer.parseInt(tvItemNumTotal.getText().toString()))));
            if (p < 0) {
                p = 0;
            }
            scheduleViewBei.intoData(p, "点货：", R.color.color_54d06b);
        } else {
            scheduleViewBei.intoData(0, "点货：", R.color.color_54d06b);
        }
        boolean isSelect = true;
        for (int z = 0; z < contentBeans.size(); z++) {
            if (contentBeans.get(z).isExpand()) {
                contentBeans.get(z).getCheckedAmount();
                contentBeans.get(z).getDefectiveCheckedAmount();
            } else {
                isSelect = false;
            }
        }
        // An empty list leaves isSelect true after the loop, so this forces the box off.
        if (!(contentBeans.size() != 0 && isSelect)) {
            isSelect = false;
        }
        selectCheckBox.setChecked(isSelect);
    }

    /**
     * Submits the chosen rows with their counts in one call. Result 1 then collects rows whose
     * counted total differs from book total (InventoryAmount + InventoryDefAmount) and whose id is
     * not in the server's removeList, and checks them for stock at other positions. Example:
     * counted 4+0 against book 5+0 is followed up. Results -2 and -3 show a toast and do not
     * reload.
     */
    private void submitCheckBatch(List<KufangCheckListVO.ContentBean> contentBeanList) {
        List requestList = new ArrayList<>();
        Map map;
        for (int i = 0; i < contentBeanList.size(); i++) {
            map = new HashMap();
            map.put("StocktakingTaskId", contentBeanList.get(i).getId());
            map.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            map.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            requestList.add(map);
        }
        Call<KufangCheckBatchSubmitVO> call = initApiPc(ErpApi.class).checkStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestList)));
        requestEnqueue(true, call, new Callback<KufangCheckBatchSubmitVO>() {
            @Override
            public void onFailure(Call<KufangCheckBatchSubmitVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<KufangCheckBatchSubmitVO> call, Response<KufangCheckBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("批量盘点成功", true);
                            hasCheck = true;
                            List<KufangCheckListVO.ContentBean> otherPositionList = new ArrayList<>();
                            for (int i = 0; i < contentBeanList.size(); i++) {
                                //需要添加的实盘数量和账面数量不相等，且不在移除列表，才需要加入
                                if (contentBeanList.get(i).getCheckedAmount() + contentBeanList.get(i).getDefectiveCheckedAmount() != contentBeanList.get(i).getInventoryAmount() + contentBeanList.get(i).getInventoryDefAmount()) {
                                    if (response.body().getContent().getRemoveList() == null || response.body().getContent().getRemoveList().size() == 0) {
                                        otherPositionList.add(contentBeanList.get(i));
                                    } else {
                                        // Uses List.contains on the boxed task id against the
                                        // server's removeList.
                                        if (!response.body().getContent().getRemoveList().contains(contentBeanList.get(i).getId())) {
                                            otherPositionList.add(contentBeanList.get(i));
                                        }
                                    }
                                }
                            }
                            // With nothing to follow up, the list reloads with isCheckFinish true,
                            // so the screen closes if no tasks remain.
                            if (otherPositionList.size() > 0) {
                                checkOtherPositionCanCheck(otherPositionList);
                            } else {
                                //刷新列表
                                pageNum = 1;
                                initData(true);
                                initDataCount();
                                hasCheck = true;
                            }
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("确认点货失败,该任务已被取消", false);
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("盘点任务已被其他用户修改，刷新后重试", false);
                        }
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Asks the server which other positions in this warehouse hold stock for the given parts
     * without an open count. Entries at the current position are ignored when deciding whether to
     * prompt and when generating tasks. Every path that does not prompt ends by reloading the list.
     */
    private void checkOtherPositionCanCheck(List<KufangCheckListVO.ContentBean> otherPositionList) {
        //检测是否有其他仓位也存在盘点配件
        Map map;
        // Sends one entry per part with its BrandPartId and the current warehouse, so the server
        // can report inventory items of that part that have no open count.
        List requestList = new ArrayList<>();
        for (int i = 0; i < otherPositionList.size(); i++) {
            map = new HashMap();
            map.put("PartId", otherPositionList.get(i).getPartId());
            map.put("BrandId", otherPositionList.get(i).getBrandId());
            map.put("BrandPartId", otherPositionList.get(i).getBrandPartId());
            map.put("WarehouseId", warehouseId);
            requestList.add(map);
        }
        Call<KufangCheckOtherPositionVO> call = initApiMobileV2(ErpApi.class).getInventoryItemUnStockingList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestList)));
        requestEnqueue(true, call, new Callback<KufangCheckOtherPositionVO>() {
            @Override
            public void onFailure(Call<KufangCheckOtherPositionVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<KufangCheckOtherPositionVO> call, Response<KufangCheckOtherPositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<KufangCheckOtherPositionVO.Content> contents = new ArrayList<>();
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (positionId != response.body().getContent().get(i).getPositionId()) {
                                contents.add(response.body().getContent().get(i));
                            }
                        }
                        if (contents.size() > 0) {
                            SpannableStringBuilder builder = new SpannableStringBuilder("本次盘点存在多货位配件，其他货位存在非0库存，建议对非0仓位进行盘点");
                            // "生成任务" sends the other-position items to
                            // submitDataOtherPositionTask, which reloads afterwards; "忽略" only
                            // reloads.
                            NormalShowDialog dialog = new NormalShowDialog(KufangCheckPositionActivity.this, builder, "产品多货位提醒", "生成任务", "忽略", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int id) {
                                    //添加其他仓位任务
                                    submitDataOtherPositionTask(contents);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int type, int id) {
                                    //刷新本页面
                                    //刷新列表
                                    pageNum = 1;
                                    initData(true);
                                    initDataCount();
                                    hasCheck = true;
                                }
                            });
                            dialog.show();
                        } else {
                            //刷新列表
                            pageNum = 1;
                            initData(true);
                            initDataCount();
                            hasCheck = true;
                        }
                    } else {
                        //刷新列表
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                        hasCheck = true;
                    }
                } else {
                    // A failed check shows the message but does not reload, so the submitted rows
                    // stay listed until the next reload.
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Submits one task with its current counts. Result 1 lowers the total label by one right away,
     * since subNum divides by it, and follows up a count that differs from book stock as in
     * submitCheckBatch. Unlike the batch path, there is no removeList filter.
     */
    private void submitCheckSingle(KufangCheckListVO.ContentBean contentBean) {
        List list = new ArrayList<>();
        Map map = new HashMap();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", contentBean.getCheckedAmount());
        map.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        list.add(map);
        Call<KufangCheckBatchSubmitVO> call = initApiPc(ErpApi.class).checkStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
        requestEnqueue(true, call, new Callback<KufangCheckBatchSubmitVO>() {
            @Override
            public void onFailure(Call<KufangCheckBatchSubmitVO> call, Throwable throwable) {
            }

            @Override
            public void onResponse(Call<KufangCheckBatchSubmitVO> call, Response<KufangCheckBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("已盘点成功", true);
                        hasCheck = true;
                        // A local adjustment only; the initDataCount call in the reload, or in
                        // checkOtherPositionCanCheck's follow-up, overwrites it with server
                        // totals.
                        tvItemNumTotal.setText(String.valueOf(Integer.parseInt(tvItemNumTotal.getText().toString()) - 1));
                        List otherPositionList = new ArrayList<>();
                        if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() != contentBean.getInventoryAmount() + contentBean.getInventoryDefAmount()) {
                            otherPositionList.add(contentBean);
                        }
                        if (otherPositionList.size() > 0) {
                            checkOtherPositionCanCheck(otherPositionList);
                        } else {
                            //刷新列表
                            pageNum = 1;
                            initData(true);
                            initDataCount();
                            hasCheck = true;
                        }
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("确认点货失败,该任务已被取消", false);
                    } else if (response.body().getContent().getResult() == -3) {
                        showToast("盘点任务已被其他用户修改，刷新后重试", false);
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Broadcast scans are ignored from here until the next onResume.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the sound icon and the Bluetooth printer icon
        // show the current LoginUtil state after visiting the device list. The click listener
        // switches the stored sound flag and redraws the icon.
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Sends one remote print task for one label bean to every selected print server. With
     * needRecur, each success sends the next element of contentBeansPrint. Example: three beans go
     * 0 → 1 → 2, then "打印任务发送成功" is shown and the waiting rows are reset. Any failure stops the
     * chain with the server message. Unlike the print button, this path needs a selected server
     * and does not accept a Bluetooth connection.
     */
    private void printQRcode(PurchaseDetailVO.ContentBean contentBean, boolean needRecur, int position) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> printerIds = new ArrayList<>();
        Map map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(KufangCheckPositionActivity.this);
        //配置打印服务
        if (list != null) {
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).isSelect()) {
                    printerIds.add(list.get(k).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        //没有选中的打印服务
        if (printerIds.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        map.put("PrintServerIds", printerIds);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        // Defective labels get the "(残)" prefix; a null part number is sent as an empty string.
        map.put("PartNumber", contentBean.isPrintDefectivePart() ? "(残)" + (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "") : contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "");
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
        // PrintCount is the row's label count, copied into the bean by getPartList; BusinessId and
        // BusinessItemId below both carry the task id.
        map.put("PrintCount", contentBean.getPrintAmount());
        map.put("OENumber", contentBean.getOENumber());
        map.put("BoxQuantity", contentBean.getBoxQuantity());
        map.put("BusinessId", contentBean.getCountingId());
        map.put("BusinessItemId", contentBean.getCountingItemId());
        map.put("PartAliaseEn", contentBean.getPartAliaseEn());
        map.put("PartStandard", contentBean.getPartStandard());
        map.put("Remark", contentBean.getRemark());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());

        Call<BaseVO> call = initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (needRecur) {
                        if (contentBeansPrint.size() - 1 > position) {
                            //继续请求
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            showToast("打印任务发送成功", true);
                            // After the last label, each printed row's label count goes back to
                            // its counted good plus defective total, or 1 if nothing is counted,
                            // and its print selection is cleared.
                            if (contentBeanListWaitPrint.size() != 0) {
                                //打印成功后，打印数量重置为已点合格数目+残次数目，如果没有点货就设置为1
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {//实盘数量大于0
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    } else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (contentBeanListWaitPrint.size() != 0) {
                            //打印成功后，打印数量重置为已点合格数目+残次数目，如果没有点货就设置为1
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {//实盘数量大于0
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                } else {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                }
                                contentBeanListWaitPrint.get(i).setSelectPrint(false);
                            }
                            kufangCheckPositionAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 打印标签接口
     */
    private void getPartList(List<KufangCheckListVO.ContentBean> list) {
        // Remembers the rows for the reset after printing, then fetches barcode data for each part
        // and brand. The ParentMerchantId comes from PreferenceBindShopUtil for every row.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(list);
        List<Map> requestList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Map map = new HashMap<>();
            map.put("PartId", list.get(i).getPartId());
            map.put("BrandId", list.get(i).getBrandId());
            map.put("MerchantId", list.get(i).getMerchantId());
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            requestList.add(map);
        }
        Map requestMap = new HashMap<>();
        requestMap.put("BrandPartBarCodeInfoJsonParams", requestList);
        Call<PurchaseDetailVO> call = initApiPc(ErpApi.class).getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap)));
        requestEnqueue(true, call, new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable throwable) {

            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PurchaseDetailVO.ContentBean> contentBeanPrids = new ArrayList<>();
                        // Pairs rows with reply items by part and brand id. Each matched reply
                        // item is removed so duplicates pair one to one, and the result is
                        // reversed to restore row order. Example: rows [A,B], reply [b,a] → B
                        // takes b, A takes a → [b,a] → reversed [a,b]. Rows without a reply item
                        // are left out.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            KufangCheckListVO.ContentBean addBean = list.get(i);
                            for (int k = response.body().getContent().size() - 1; k >= 0; k--) {
                                PurchaseDetailVO.ContentBean contentBean = response.body().getContent().get(k);
                                Logger.info("----" + contentBean.getPartId() + "---" + addBean.getPartId() + "---" + contentBean.getBrandId() + "---" + addBean.getBrandId());
                                if (contentBean.getPartId() == addBean.getPartId() && contentBean.getBrandId() == addBean.getBrandId()) {
                                    contentBean.setWarehouseId(addBean.getWarehouseId());
                                    contentBean.setWarehouseName(addBean.getWarehouseName());
                                    contentBean.setPositionId(addBean.getPositionId());
                                    contentBean.setPositionName(addBean.getPositionName());
                                    // The row's location, task id and label count go into the
                                    // label bean; the task id is used as both counting id and
                                    // counting item id.
                                    contentBean.setCountingId(addBean.getId());
                                    contentBean.setCountingItemId(addBean.getId());
                                    contentBean.setPrintAmount(addBean.getPrintSelectAmount());
                                    contentBeanPrids.add(contentBean);
                                    response.body().getContent().remove(k);
                                    break;
                                }
                            }
                        }
                        Collections.reverse(contentBeanPrids);
                        if (contentBeanPrids.size() > 0) {
                            printCode(contentBeanPrids);
                        }
                    }
                }
            }
        });
    }

    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeansPrint) {
        // Resolves to the field, because the local list declared below is not in scope yet; from
        // that declaration on, list means the local printer list, and the worker reaches the field
        // through KufangCheckPositionActivity.this.list.
        list.clear();
        // The print chain indexes the field, so the beans are copied into it before either path
        // starts.
        this.contentBeansPrint.clear();
        this.contentBeansPrint.addAll(contentBeansPrint);
        List<Integer> printerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> list = LoginUtil.getBarcodePrinter(KufangCheckPositionActivity.this);
        //配置打印服务
        if (list != null) {
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).isSelect()) {
                    printerIds.add(list.get(k).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(KufangCheckPositionActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        //打印机都没有配置 并且蓝牙打印机没有连接
        if (printerIds.size() == 0 && !LoginUtil.getPrinterState(KufangCheckPositionActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // With Bluetooth switched off, the stored printer state is cleared, the MAC is set to "0",
        // and printing goes straight to the remote chain.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(this.contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        // Bluetooth work runs on the ThreadPool. A connected printer in TSC mode gets the labels
        // directly; in any other mode PRINTER_COMMAND_ERROR is posted; with no connection
        // CONN_PRINTER hands the job to the remote chain on the UI thread.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {

                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < KufangCheckPositionActivity.this.contentBeansPrint.size(); i++) {
                            PurchaseDetailVO.ContentBean orderInfoVO = KufangCheckPositionActivity.this.contentBeansPrint.get(i);
                            if (orderInfoVO.getPrintAmount() > 0) {
                                // One sendLabel call per copy, so a print amount of 3 sends three
                                // single-copy labels; rows with amount 0 are skipped and not
                                // recorded.
                                for (int k = 0; k < orderInfoVO.getPrintAmount(); k++) {
                                    sendLabel(orderInfoVO);
                                }
                                Map map = new HashMap();
                                map.put("Id", orderInfoVO.getCountingItemId());
                                map.put("PrintCount", orderInfoVO.getPrintAmount());
                                KufangCheckPositionActivity.this.list.add(map);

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
     * Builds one label as a TSC command: tear mode, gap 2, backward direction, status query,
     * origin (0,0) and a clear. The layout is chosen by the template key from
     * LoginUtil.getPrinterTemplate, with printPartLabel for any other key, and null text fields
     * are printed as empty strings. Then it prints one copy with a sound and sends the bytes
     * straight to printer slot id.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean orderInfoVO) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        tsc.addCls();


        String partNum = orderInfoVO.getPartNumber() != null ? orderInfoVO.getPartNumber() : "";
        // Same defective prefix as the remote path in printQRcode, so both routes label defective
        // stock alike.
        if (orderInfoVO.isPrintDefectivePart()) {
            partNum = "(残)" + partNum;
        }

        if (LoginUtil.getPrinterTemplate(KufangCheckPositionActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity(),
                    orderInfoVO.getPartAliaseEn());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckPositionActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity(),
                    orderInfoVO.getWarehouseName() != null ? orderInfoVO.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(KufangCheckPositionActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckPositionActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckPositionActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity(),
                    orderInfoVO.getWarehouseName() != null ? orderInfoVO.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(tsc,
                    partNum,
                    orderInfoVO.getPartAliase() != null ? orderInfoVO.getPartAliase() : "",
                    orderInfoVO.getSpec() != null ? orderInfoVO.getSpec() : "",
                    orderInfoVO.getPrintBrandName() != null ? orderInfoVO.getPrintBrandName() : "",
                    orderInfoVO.getPartQualityName() != null ? orderInfoVO.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    orderInfoVO.getPositionName() != null ? orderInfoVO.getPositionName() : "",
                    orderInfoVO.getBrandPartId(),
                    orderInfoVO.getOENumber() != null ? orderInfoVO.getOENumber() : "",
                    orderInfoVO.getBoxQuantity(),
                    orderInfoVO.getPartAliaseEn());
        }

        // One set of one copy per call; printCode's loop supplies the number of copies.
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        // Checked again here because sendLabel can be called apart from printCode's connection
        // test.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);

    }
}
