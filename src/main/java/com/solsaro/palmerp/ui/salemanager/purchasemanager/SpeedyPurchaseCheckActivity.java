/*
 * Checks received goods against one purchase contract and then confirms the contract into stock.
 * getPartList loads the contract's rows into the adapter, which every other method reads.
 * Quantities are counted by hardware scan, camera scan, tapping a row, or batch-filling the
 * selected rows. Each count goes to batchUpdatePurchaseItemCheckedAmount, and each success reloads
 * the list. Confirming runs checkWarehouseOnePosition and then contractAffirm. Labels for selected
 * rows go either straight to a Bluetooth TSC printer from a pool thread or to remote print servers
 * through printQRcode; the handler carries pool-thread outcomes back to the main thread, and
 * isChange decides whether onBack returns RESULT_OK.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.Manifest;
import android.app.Activity;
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
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import app.network.Logger;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import com.gprinter.command.LabelCommand;

import retrofit2.Callback;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Screen state lives in the fields below; the views are bound by ButterKnife in onCreate and must
 * not be touched before that bind.
 */
public class SpeedyPurchaseCheckActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.dctv_batch_check)
    DrawableCenterTextView dctvBatchCheck;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_printer_order)
    ImageView ivPrinterOrder;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Read from the "contractId" extra with default 0; sent with the item list, count, confirm and
     * print requests and passed on to the count dialog activity.
     */
    private long contractId;
    /**
     * Supplier id and name from the launching intent; used only as SupplierId and SupplierName in
     * the remote print task.
     */
    private int AssCompanyId;
    private String AssCompanyName;
    /**
     * Taken from the intent and forwarded unchanged as IdentificationNum in each remote print
     * task.
     */
    private String IdentificationNum;

    /**
     * Owns the displayed rows; every loop in this class walks adapter.getList(), and only
     * getPartList replaces its contents through refreshList.
     */
    private SpeedyPurchaseCheckAdapter adapter;

    /**
     * Reset to 1 on every pull-to-refresh; since getPartList asks for 10000 rows per page and
     * load-more is disabled, the contract arrives as one page.
     */
    private int pageNum;
    /**
     * Request code passed to requestPermissions when the camera permission is missing on the scan
     * button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Set true after any successful count, batch count, dialog result or confirm; onBack turns it
     * into RESULT_OK so the caller knows to reload.
     */
    private boolean isChange;
    /**
     * TrackingNumber and updateTime come from the intent and are sent unchanged by contractAffirm.
     */
    private String TrackingNumber;
    private String updateTime;

    /**
     * Row chosen for a single direct print in btnLabelPrint; the CONN_PRINTER_SINGLE message
     * prints it remotely only while it is non-null.
     */
    PurchasePartListBean.ContentBean contentBeanPrint;
    /**
     * Selected rows collected and sorted by the batch print button; printQRcode walks this list by
     * index when chaining remote tasks.
     */
    private List<PurchasePartListBean.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Message codes posted from the pool thread in btnLabelPrint and btnLabelPrintBatch so that
     * toasts and network calls run on the main thread.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the activity, the main thread; the two CONN codes switch to remote printing when
     * no Bluetooth printer is connected.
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
                    // The list is non-empty here because the batch print button returns early when
                    // nothing is selected, and only that path leads to CONN_PRINTER.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    // The batch print button clears contentBeanPrint, so a single-print fallback
                    // arriving after it does nothing.
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Scanner hardware helper, its broadcast receiver and the action filter, all built in
     * initScanPda.
     */
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(); it stays 0 here, so
     * every direct print uses the first connection.
     */
    private int id = 0;
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * True between onResume and onPause; the scan receiver drops broadcasts while it is false, so
     * scans made while the count dialog or camera screen is on top are ignored here.
     */
    private boolean onResume = false;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI must follow ButterKnife.bind because it dereferences the bound views; initScanPda
        // then registers the scan receiver.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_check);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key routes through onBack to set the result before finishing; super.onKeyDown still
        // runs afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBack();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The sound toggle flips the stored LoginUtil flag and redraws the icon from it; the scan
        // sounds in scanData's success path and submitData play only while getSendVoiceOff() is
        // true.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // Re-evaluated on every resume so that returning from BluetoothDeviceList shows the
        // current printer connection state.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Receives hardware scanner broadcasts for the actions registered in initScanPda; empty
     * results and scans while paused are discarded.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String text = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(text)) {
                    scanData(text);
                }
            }
        }
    }

    /**
     * Looks the scanned code up on the server, then matches each returned brandId and partId
     * against the rows. The first matching row that is still short either gets one unit added
     * directly, when one more unit completes it, or opens the count dialog with request code 100.
     * Example: contract 3, defective 0, checked 2 gives 2+1>=3, so submitData; checked 1 gives
     * 1+1<3, so the dialog.
     */
    private void scanData(String text) {
        PartScanApi.searchPartsByBrand(text, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                // Lookup failure always plays the fail sound, regardless of the sound toggle.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
            }

            @Override
            public void success(PartScanVO body) {
                // Only status "1" with non-null content counts as a hit; anything else shows the
                // server message or the not-in-list tip.
                if (body.getContent() != null && body.getStatus().equals("1")) {
                    List<PartScanVO.ContentBean> il = body.getContent();
                    // isCheck means at least one matching row was found and every matching row was
                    // already complete; partStr keeps the text of the last row matched.
                    boolean isCheck = false;
                    String partStr = "";
                    // Nested loop checks every returned part against every row; a part present in
                    // several rows is counted on the first row that is still short, because both
                    // branches return.
                    for (int i = 0; i < il.size(); i++) {
                        for (int j = 0; j < adapter.getList().size(); j++) {
                            if (il.get(i).getBrandId() == adapter.getList().get(j).getBrandId()
                                    && il.get(i).getPartId() == adapter.getList().get(j).getPartId()) {
                                //单子里有这个配件
                                partStr = adapter.getList().get(j).getPartNumber() + "/" + adapter.getList().get(j).getPartAliase();
                                // Completion rule shared with onItemClick and the confirm button:
                                // good plus defective checked must reach contract plus defective
                                // amount.
                                if (adapter.getList().get(j).getCheckAmount() + adapter.getList().get(j).getDefectiveCheckAmount()
                                        < adapter.getList().get(j).getContractAmount() + adapter.getList().get(j).getDefectiveAmount()) {
                                    //当前扫描配件没有点货完成
                                    if (adapter.getList().get(j).getCheckAmount() + adapter.getList().get(j).getDefectiveCheckAmount() + 1
                                            >= adapter.getList().get(j).getContractAmount() + adapter.getList().get(j).getDefectiveAmount()) {
                                        //直接调用扫描接口
                                        submitData(adapter.getList().get(j), partStr);
                                        return;
                                    } else {
                                        //当前扫码配件点货未完成，启动选择框
                                        Intent intent = new Intent(SpeedyPurchaseCheckActivity.this, SpeedyPurchaseCheckDialogActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", adapter.getList().get(j));
                                        intent.putExtra("bundle", bundle);
                                        // isFromScan tells the dialog activity the row was reached
                                        // by scan; its result comes back to onActivityResult under
                                        // request code 100.
                                        intent.putExtra("isFromScan", true);
                                        intent.putExtra("contractId", contractId);
                                        startActivityForResult(intent, 100);
                                        return;
                                    }
                                } else {
                                    //当前配件点货已完成
                                    isCheck = true;
                                }
                            }
                        }
                    }
                    // Reached only when no row took the scan: either every match was complete or
                    // nothing in the list matched.
                    if (isCheck) {
                        tvScanTip.setText("【" + partStr + "】已点货完成");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
                        }
                    } else {
                        tvScanTip.setText("当前列表无此配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
                        }
                    }
                } else {
                    // Server answered without a usable hit; its own message is preferred over the
                    // generic not-in-list tip.
                    if (!TextUtils.isEmpty(body.getMessage())) {
                        tvScanTip.setText(body.getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
                        }
                    } else {
                        tvScanTip.setText("当前列表无此配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Configures the scanner through LabelPrintHelper before registering the receiver, with the
     * filter's actions supplied by ScanResultReader.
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
     * Reads the launching extras and wires every view listener; the list load starts here through
     * recyclerview.refresh().
     */
    private void initUI() {
        // Missing extras fall back to 0 for the supplier id and null for the strings, and those
        // values are sent as they are in print tasks.
        AssCompanyId = getIntent().getIntExtra("AssCompanyId", 0);
        AssCompanyName = getIntent().getStringExtra("AssCompanyName");
        IdentificationNum = getIntent().getStringExtra("IdentificationNum");
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        // Printer icon opens the Bluetooth device list; onResume updates the icon when the user
        // comes back.
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开蓝牙列表
                startActivity(BluetoothDeviceList.class);

            }
        });
        titleNameText.setText("点货入库");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        TrackingNumber = getIntent().getStringExtra("TrackingNumber");
        updateTime = getIntent().getStringExtra("updateTime");
        // A missing contractId defaults to 0, which every request then sends.
        contractId = getIntent().getLongExtra("contractId", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more is off because getPartList fetches the whole contract in one page of 10000.
        recyclerview.setLoadingMoreEnabled(false);
        adapter = new SpeedyPurchaseCheckAdapter(this);
        recyclerview.setAdapter(adapter);
        // onRefresh is the only path that calls getPartList, so every recyclerview.refresh() in
        // this class reloads all rows and totals.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getPartList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerview.refresh();

        // Only onItemClick, printPartSelect and imageClick act; the other callbacks are empty
        // here.
        adapter.setOnItemClick(new SpeedyPurchaseCheckAdapter.OnItemClick() {
            @Override
            public void delItem(long id) {

            }

            @Override
            public void updatePart(PurchasePartListBean.ContentBean contentBean) {

            }

            @Override
            public void onItemClick(PurchasePartListBean.ContentBean contentBean) {
                // A complete row only shows a toast; a short row opens the count dialog for that
                // row, whose RESULT_OK reloads the list.
                if (contentBean.getCheckAmount() + contentBean.getDefectiveCheckAmount()
                        >= contentBean.getContractAmount() + contentBean.getDefectiveAmount()) {
                    //当前配件点货已完成
                    showToast("该配件已点货完成", false);
                } else {
                    //当前配件点货未完成
                    Intent intent = new Intent(SpeedyPurchaseCheckActivity.this, SpeedyPurchaseCheckDialogActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", contentBean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("contractId", contractId);
                    startActivityForResult(intent, 100);
                }
            }

            @Override
            public void printPartSelect(PurchasePartListBean.ContentBean bean) {
                // Toggles the row's print selection and redraws the list.
                if (!bean.isSelectPrint()) {
                    bean.setSelectPrint(true);
                    adapter.notifyDataSetChanged();
                } else {
                    bean.setSelectPrint(false);
                    adapter.notifyDataSetChanged();
                }
                // The select-all box ends up checked only when every row is selected; with an
                // empty list it becomes checked.
                boolean isSelect = true;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (!adapter.getList().get(i).isSelectPrint()) {
                        isSelect = false;
                    }
                }
                cbSelect.setChecked(isSelect);
            }

            @Override
            public void printPart(PurchasePartListBean.ContentBean bean) {

            }

            @Override
            public void imageClick(PurchasePartListBean.ContentBean bean) {
                getImageList(bean.getPartId(), bean.getBrandId());
            }

            @Override
            public void gotoInfo(PurchasePartListBean.ContentBean bean) {

            }

        });

        recyclerview.refresh();

        // The change listener is cleared and a click listener used instead, so the programmatic
        // setChecked calls in printPartSelect and getPartList do not push the box state back onto
        // the rows.
        cbSelect.setOnCheckedChangeListener(null);
        //添加监听事件
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the box's new state onto every row, selecting or clearing all of them.
                for (int i = 0; i < adapter.getList().size(); i++) {
                    adapter.getList().get(i).setSelectPrint(cbSelect.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        dctvBatchCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // num counts selected rows; isCheck stays true only when none of them is short.
                // For each short selected row a target pair of good and defective counts is built
                // whose sum equals contract plus defective amount, and these absolute values are
                // sent by batchCheckPart.
                int num = 0;
                boolean isCheck = true;
                List<Map<String, Object>> mapList = new ArrayList<>();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelectPrint()) {
                        num++;

                        if (adapter.getList().get(i).getContractAmount() + adapter.getList().get(i).getDefectiveAmount()
                                > adapter.getList().get(i).getCheckAmount() + adapter.getList().get(i).getDefectiveCheckAmount()) {
                            //当前点货数量小于需要点货数量
                            Map<String, Object> map = new HashMap<>();
                            map.put("Id", adapter.getList().get(i).getId());
                            int correctNum;
                            int defeatNum;
                            // Case one: neither count exceeds its planned amount, so both jump to
                            // plan. Example: contract 5, defective 2, checked 3, defective checked
                            // 0 gives 5 and 2.
                            if (adapter.getList().get(i).getContractAmount() >= adapter.getList().get(i).getCheckAmount()
                                    && adapter.getList().get(i).getDefectiveAmount() >= adapter.getList().get(i).getDefectiveCheckAmount()) {
                                //"情况一、当前正品采购数量不小于已点货的正品数量并且当前次品采购数量不小于已点货的次品数量"
                                correctNum = adapter.getList().get(i).getContractAmount();
                                defeatNum = adapter.getList().get(i).getDefectiveAmount();
                            } else if (adapter.getList().get(i).getDefectiveAmount() < adapter.getList().get(i).getDefectiveCheckAmount()) {
                                //"情况三、当次品采购数量小于已点货数量"
                                correctNum = adapter.getList().get(i).getContractAmount() + adapter.getList().get(i).getDefectiveAmount() - adapter.getList().get(i).getDefectiveCheckAmount();
                                // Case three keeps the over-counted defective number and lowers
                                // the good count to fit. Example: contract 5, defective 1, checked
                                // 0, defective checked 3 gives good 5+1-3=3 and defective 3, sum
                                // 6.
                                defeatNum = adapter.getList().get(i).getDefectiveCheckAmount();
                            } else if (adapter.getList().get(i).getContractAmount() < adapter.getList().get(i).getCheckAmount()) {
                                //"情况四、当正品采购数量小于已点货数量"
                                correctNum = adapter.getList().get(i).getCheckAmount();
                                // Case four keeps the over-counted good number and gives the rest
                                // to defective. Example: contract 2, defective 3, checked 4,
                                // defective checked 0 gives good 4 and defective 2+3-4=1, sum 5.
                                defeatNum = adapter.getList().get(i).getContractAmount() + adapter.getList().get(i).getDefectiveAmount() - adapter.getList().get(i).getCheckAmount();
                            } else {
                                // Remaining combination falls back to the planned amounts.
                                correctNum = adapter.getList().get(i).getContractAmount();
                                defeatNum = adapter.getList().get(i).getDefectiveAmount();
                            }
                            map.put("CheckAmount", correctNum);
                            map.put("DefectiveCheckAmount", defeatNum);
                            mapList.add(map);
                            isCheck = false;
                        }
                    }
                }
                // No selection, a selection with nothing short, or a confirmation dialog whose
                // confirm button sends only the short rows collected in mapList.
                if (num > 0) {
                    if (isCheck) {
                        showToast("请选择未点货完成配件", false);
                    } else {
                        SpannableStringBuilder titleStyle = new SpannableStringBuilder("确认勾选的配件全部按未点货数量点货？");
                        new NormalShowDialog(SpeedyPurchaseCheckActivity.this, titleStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                batchCheckPart(mapList);
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {

                            }
                        }).show();
                    }
                } else {
                    showToast("请先勾选配件", false);
                }
            }
        });

        // Confirming into stock first rejects rows with warehouse or position id 0, then requires
        // at least one counted row; the dialog wording depends on whether every row is complete,
        // and both confirms lead to checkWarehouseOnePosition.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isOtherCheck = false;
                for (int j = 0; j < adapter.getList().size(); j++) {
                    // getPartList keeps only "D069001" rows, so this check covers every row in the
                    // adapter.
                    if (TextUtils.equals("D069001", adapter.getList().get(j).getContractItemType())
                            && (adapter.getList().get(j).getWarehouseId() == 0 || adapter.getList().get(j).getPositionId() == 0)) {
                        isOtherCheck = true;
                    }
                }
                if (isOtherCheck) {
                    showToast("存在仓库或者仓位为空的配件", false);
                    return;
                }
                boolean isAnyCheck = false;
                boolean isCheckAll = true;
                for (int i = 0; i < adapter.getList().size(); i++) {
                    // isAnyCheck needs one row with a non-zero good or defective count; isCheckAll
                    // fails as soon as one row is short by the shared completion rule.
                    if (adapter.getList().get(i).getCheckAmount() != 0 || adapter.getList().get(i).getDefectiveCheckAmount() != 0) {
                        isAnyCheck = true;
                    }
                    if ((adapter.getList().get(i).getCheckAmount() + adapter.getList().get(i).getDefectiveCheckAmount())
                            < (adapter.getList().get(i).getContractAmount() + adapter.getList().get(i).getDefectiveAmount())) {
                        isCheckAll = false;
                    }
                }
                if (isAnyCheck) {
                    if (!isCheckAll) {
                        SpannableStringBuilder titleStyle = new SpannableStringBuilder("采购单存在未完全点货的配件，是否按点货数确认入库？");
                        new NormalShowDialog(SpeedyPurchaseCheckActivity.this, titleStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                checkWarehouseOnePosition();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {

                            }
                        }).show();
                    } else {
                        SpannableStringBuilder titleStyle = new SpannableStringBuilder("是否确认入库？");
                        new NormalShowDialog(SpeedyPurchaseCheckActivity.this, titleStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                checkWarehouseOnePosition();
                            }
                        }, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {

                            }
                        }).show();
                    }
                } else {
                    showToast("没有已点货的配件，不可确认入库", false);
                }
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the tap only asks for it and the user taps again
                // afterwards; with it, CaptureActivity returns under request code 0x191.
                if (ContextCompat.checkSelfPermission(SpeedyPurchaseCheckActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpeedyPurchaseCheckActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent captureActivity = new Intent(SpeedyPurchaseCheckActivity.this, CaptureActivity.class);
                    startActivityForResult(captureActivity, 0x191);
                }
            }
        });

        // Collects the selected rows into contentBeansPrint, sorts them, and after confirmation
        // hands off to btnLabelPrintBatch.
        ivPrinterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < adapter.getList().size(); i++) {
                    if (adapter.getList().get(i).isSelectPrint()) {
                        contentBeansPrint.add(adapter.getList().get(i));
                    }
                }

                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }

                // Merchant config "D080103" equal to "1" sorts by position name; otherwise the
                // print setting "1", "2" or "3" sorts by part number, alias or OE number, and any
                // other value keeps list order.
                boolean isMoreThen = TextUtils.equals("1", LoginUtil.getMchConfig("D080103"));
                String mLabelPrinterSetting = LoginUtil.getPrintConfig();

                if (isMoreThen) {
                    Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                        @Override
                        public int compare(PurchasePartListBean.ContentBean arg0, PurchasePartListBean.ContentBean arg1) {
                            // The comparators replace null fields with "" on the row objects
                            // themselves, so those rows keep "" until the next reload.
                            if (arg0.getPositionName() == null) {
                                arg0.setPositionName("");
                            }
                            if (arg1.getPositionName() == null) {
                                arg1.setPositionName("");
                            }
                            return arg0.getPositionName().compareTo(arg1.getPositionName());
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(mLabelPrinterSetting)) {
                        if (TextUtils.equals(mLabelPrinterSetting, "1")) {
                            Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                                @Override
                                public int compare(PurchasePartListBean.ContentBean arg0, PurchasePartListBean.ContentBean arg1) {
                                    if (arg0.getPartNumber() == null) {
                                        arg0.setPartNumber("");
                                    }
                                    if (arg1.getPartNumber() == null) {
                                        arg1.setPartNumber("");
                                    }
                                    return arg0.getPartNumber().compareTo(arg1.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(mLabelPrinterSetting, "2")) {
                            Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                                @Override
                                public int compare(PurchasePartListBean.ContentBean arg0, PurchasePartListBean.ContentBean arg1) {
                                    if (arg0.getPartAliase() == null) {
                                        arg0.setPartAliase("");
                                    }
                                    if (arg1.getPartAliase() == null) {
                                        arg1.setPartAliase("");
                                    }
                                    return arg0.getPartAliase().compareTo(arg1.getPartAliase());
                                }
                            });
                        } else if (TextUtils.equals(mLabelPrinterSetting, "3")) {
                            Collections.sort(contentBeansPrint, new Comparator<PurchasePartListBean.ContentBean>() {
                                @Override
                                public int compare(PurchasePartListBean.ContentBean arg0, PurchasePartListBean.ContentBean arg1) {
                                    if (arg0.getOENumber() == null) {
                                        arg0.setOENumber("");
                                    }
                                    if (arg1.getOENumber() == null) {
                                        arg1.setOENumber("");
                                    }
                                    return arg0.getOENumber().compareTo(arg1.getOENumber());
                                }
                            });
                        }
                    }
                }


                // Confirm starts btnLabelPrintBatch; cancel leaves contentBeansPrint filled but
                // sends nothing.
                SpannableStringBuilder titleStyle = new SpannableStringBuilder("确认批量打印条码？");
                new NormalShowDialog(SpeedyPurchaseCheckActivity.this, titleStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        btnLabelPrintBatch();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {

                    }
                }).show();

            }
        });
    }

    /**
     * Without isChange no result is set, so the caller gets Android's default RESULT_CANCELED;
     * either way the screen finishes.
     */
    private void onBack() {
        if (isChange) {
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Sends one row as a remote barcode print task to every print server marked selected in
     * LoginUtil.getBarcodePrinter. With isPrintMore, each successful response sends the next row
     * at pos+1, so tasks go out one at a time in sorted order. Example with 3 rows: pos 0, then 1,
     * then 2; at 2, 3-1>2 is false, so the success toast shows and the list reloads. A non-success
     * response shows the message and ends the chain.
     */
    private void printQRcode(PurchasePartListBean.ContentBean bean, final boolean isPrintMore,
                             final int pos) {
        Logger.info("打印配件编码--" + bean.getPartNumber());
        List<Integer> list = new ArrayList<>();
        Map<String, Object> map2 = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    list.add(printerList.get(i).getId());
                }
            }
            // A printer list with nothing selected is treated like no list: toast and no request.
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        map2.put("PrintServerIds", list);
        map2.put("PrintType", "D108003");
        map2.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map2.put("MchId", LoginUtil.getMchId(this));//店铺ID
        map2.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));//部门ID
        map2.put("BrandPartId", bean.getBrandPartId());//配件编码
        map2.put("PartId", bean.getPartId());//配件ID
        String str = "";
        if (bean.getPartNumber() != null) {
            str = bean.getPartNumber();
        }
        // Defective-part labels get the "(残)" prefix before the part number, the same as in
        // sendLabel.
        if (bean.isPrintDefectivePart()) {
            str = "(残)" + str;
        }
        map2.put("PartNumber", str);
        map2.put("PartAliase", bean.getPartAliase());//配件别名
        map2.put("BrandId", bean.getPrintBrandId());
        map2.put("BrandName", bean.getPrintBrandName());//商标名称
        map2.put("PartQualityId", bean.getPartQualityId());
        map2.put("PartQualityName", bean.getPartQualityName());//配件成色
        map2.put("Spec", bean.getSpec());//配件规格
        map2.put("WarehouseId", bean.getWarehouseId());
        map2.put("WarehouseName", bean.getWarehouseName());//仓库
        map2.put("PositionId", bean.getPositionId());
        map2.put("PositionName", bean.getPositionName());//仓位号
        map2.put("InStorageTime", LabelPrintHelper.getCurrentDate());//入库时间
        map2.put("SupplierId", AssCompanyId);
        map2.put("SupplierName", AssCompanyName);//供应商名称
        map2.put("ShopName", PreferenceBindShopUtil.getMchName());
        map2.put("IdentificationNum", IdentificationNum);//车辆识别码
        // getPartList sets the print amount to contract plus defective amount on every load, so
        // the remote task's copy count follows the planned quantity.
        map2.put("PrintCount", bean.getPrintAmount());//自动打印张数
        map2.put("OENumber", bean.getOENumber());

        //添加单据箱数
        map2.put("BoxQuantity", bean.getBoxQuantity());
        // Links the task to this contract and row.
        map2.put("BusinessId", contractId);
        map2.put("BusinessItemId", bean.getId());

        map2.put("PartStandard", bean.getPartStandard());
        map2.put("PartAliaseEx", bean.getPartAliaseEx());
        map2.put("ManufacturerNumber", bean.getManufacturerNumber());
        map2.put("PartAliaseEn", bean.getPartAliaseEn());
        map2.put("Remark", bean.getBrandPartRemark());
        map2.put("BusinessType", "D039001");//单据类型

        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map2)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isPrintMore) {
                        if (contentBeansPrint.size() - 1 > pos) {
                            printQRcode(contentBeansPrint.get(pos + 1), true, pos + 1);
                        } else {
                            showToast("打印任务发送成功", true);
                            recyclerview.refresh();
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
     * Prints one row, passing the gate when any print server is selected or the Bluetooth printer
     * state is on. A disabled Bluetooth adapter marks the printer as disconnected, resets the MAC
     * to "0" and prints remotely. Otherwise a pool thread checks slot id: not connected posts
     * CONN_PRINTER_SINGLE for remote printing, a TSC printer gets one label through sendLabel, and
     * any other command set posts PRINTER_COMMAND_ERROR.
     */
    public void btnLabelPrint(final PurchasePartListBean.ContentBean bean) {
        list.clear();
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    list.add(printerList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // Stored before the pool task runs so the handler's CONN_PRINTER_SINGLE fallback knows
        // which row to print.
        contentBeanPrint = bean;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device without Bluetooth shows a toast and still goes on to the pool task, which then
        // takes the not-connected branch.
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(bean, false, 0);
                return;
            }
        }
        // Connection checks and sending happen on the pool thread; UI work from there is posted to
        // the handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                boolean b;
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                    b = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState();
                } else {
                    b = false;
                }
                if (!b) {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel(bean);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    /**
     * Batch version of btnLabelPrint over contentBeansPrint with the same gate. A disabled adapter
     * or an unconnected printer falls back to the printQRcode chain starting at index 0. A
     * connected TSC printer gets sendLabel called getPrintAmount times per row. Example: a row
     * with print amount 3 produces three separate label jobs, and a row with 0 produces none.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    list.add(printerList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (list.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                boolean b;
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                    b = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState();
                } else {
                    b = false;
                }
                if (!b) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int j = 0; j < contentBeansPrint.size(); j++) {
                            PurchasePartListBean.ContentBean bean = contentBeansPrint.get(j);
                            // Rows whose selection flag is off when the thread runs, or whose
                            // print amount is not positive, are skipped.
                            if (bean.isSelectPrint() && bean.getPrintAmount() > 0) {
                                for (int i = 0; i < bean.getPrintAmount(); i++) {
                                    sendLabel(bean);
                                }
                            }
                        }
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    /**
     * Builds a TSC label for one part and sends it to the printer on slot 0. The template setting
     * picks the layout, and unknown values use printPartLabel. Nulls in text fields are
     * replaced with "". This runs on a pool thread, but the null-printer branch calls showToast
     * from that thread.
     */
    private void sendLabel(PurchasePartListBean.ContentBean bean) {
        // Sets tear mode, gap, print direction, status query and origin 0,0, then clears the image
        // buffer before the template helper draws.
        LabelCommand la = new LabelCommand();
        la.addTear(EscCommand.ENABLE.ON);
        la.addGap(2);
        la.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        la.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        la.addReference(0, 0);// 设置起点坐标
        la.addCls();

        // Part number text, with null taken as "" and the "(残)" prefix added for defective-part
        // labels.
        String str = "";
        if (bean.getPartNumber() != null) {
            str = bean.getPartNumber();
        }
        if (bean.isPrintDefectivePart()) {
            str = "(残)" + str;
        }
        // The printer template string selects the drawing helper: "70", "90", "60", "6040" and
        // "6040CDZ" each have their own, and any other value uses printPartLabel. The "90" and
        // "6040CDZ" layouts add the warehouse name, and "70" and the default add the English
        // alias.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(la,
                    str,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getPartAliaseEn()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(la,
                    str,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getWarehouseName() != null ? bean.getWarehouseName() : ""//仓库
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(la,
                    str,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(la,
                    str,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(la,
                    str,//配件编号
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getWarehouseName() != null ? bean.getWarehouseName() : ""//仓库
            );
        } else {
            LabelPrintHelper.printPartLabel(la,
                    str,
                    bean.getPartAliase() != null ? bean.getPartAliase() : "", //配件别名
                    bean.getSpec() != null ? bean.getSpec() : "", //配件规格
                    bean.getBrandName() != null ? bean.getBrandName() : "",//商标名称
                    bean.getPartQualityName() != null ? (bean.getPartQualityName()) : "",//配件成色
                    LabelPrintHelper.getCurrentDate(),//入库时间
                    bean.getPositionName() != null ? bean.getPositionName() : "",//仓位号
                    bean.getBrandPartId(),//配件编码
                    bean.getOENumber() != null ? bean.getOENumber() : "",
                    bean.getBoxQuantity(),
                    bean.getPartAliaseEn()
            );
        }

        // Prints one label per call; several copies are made by calling sendLabel repeatedly, as
        // btnLabelPrintBatch does.
        la.addPrint(1, 1);
        la.addSound(2, 100);
        la.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        // Builds the command bytes before the slot check; with no connection in slot id they are
        // dropped.
        Vector<Byte> datas = la.getCommand();
        if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Adds one unit to a single row on the server. The unit goes to defective only when the good
     * count has reached the contract amount and the defective count is still below plan; otherwise
     * it goes to good. Example: contract 2, checked 2, defective 1, defective checked 0 sends
     * defective 1; contract 2, checked 1 sends good 2.
     */
    private void submitData(final PurchasePartListBean.ContentBean bean, final String partStr) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("Id", bean.getId());
        if (bean.getCheckAmount() >= bean.getContractAmount() && bean.getDefectiveCheckAmount() < bean.getDefectiveAmount()) {
            map.put("CheckAmount", bean.getCheckAmount());
            map.put("DefectiveCheckAmount", (bean.getDefectiveCheckAmount() + 1));
        } else {
            map.put("CheckAmount", (bean.getCheckAmount() + 1));
            map.put("DefectiveCheckAmount", bean.getDefectiveCheckAmount());
        }
        // Sent as a one-item ItemList with the ContractId through the same endpoint as
        // batchCheckPart.
        list.add(map);
        Map<String, Object> map02 = new HashMap<>();
        map02.put("ItemList", list);
        map02.put("ContractId", contractId);
        requestEnqueue(true, api.batchUpdatePurchaseItemCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map02))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs both status "1" and content result 1; it marks isChange, reloads
                // the list and plays the success sound when sound is on.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        isChange = true;
                        recyclerview.refresh();
                        tvScanTip.setText("【" + partStr + "】已点货完成");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playSaomaSuccessThree(SpeedyPurchaseCheckActivity.this);
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckActivity.this);
                        }
                        tvScanTip.setText(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Sends the absolute target counts built by the batch button; on success it shows a toast,
     * reloads and marks isChange.
     */
    private void batchCheckPart(List<Map<String, Object>> list) {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ItemList", list);
        map.put("ContractId", contractId);
        requestEnqueue(true, api.batchUpdatePurchaseItemCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        showToast("点货成功", true);
                        recyclerview.refresh();
                        isChange = true;
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Sends every row with a 1-based RowNo for a server check on its warehouse and position.
     * Response entry i is reported as row i+1, so the response order is taken to match the request
     * order. Result -1 entries are counted; when there are any, a dialog asks before
     * contractAffirm runs, and cancel leaves the contract unconfirmed.
     */
    private void checkWarehouseOnePosition() {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> mapList = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", adapter.getList().get(i).getParentMerchantId());
            map.put("MerchantId", adapter.getList().get(i).getMerchantId());
            map.put("PartId", adapter.getList().get(i).getPartId());
            map.put("BrandId", adapter.getList().get(i).getBrandId());
            map.put("WarehouseId", adapter.getList().get(i).getWarehouseId());
            map.put("PositionId", adapter.getList().get(i).getPositionId());
            map.put("RowNo", (i + 1));
            mapList.add(map);
        }
        requestEnqueue(true, api.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        int errorNum = 0;
                        String errorIds = "";
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getResult() == -1) {
                                errorNum++;
                                // At most 20 row numbers are collected. Example: 25 errors give
                                // "1,...,20" followed by the "...等共25行" suffix; 3 errors give
                                // "1,2,3" plus "行".
                                if (errorNum <= 20) {
                                    errorIds += (i + 1) + ",";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(errorIds)) {
                            // Drops the trailing comma left by the loop.
                            errorIds = errorIds.substring(0, errorIds.length() - 1);
                        }

                        if (errorNum != 0) {
                            if (errorNum > 20) {
                                errorIds = errorIds + "...等共" + errorNum + "行";
                            } else {
                                errorIds = errorIds + "行";
                            }
                            SpannableStringBuilder titleStyle = new SpannableStringBuilder("当前有" + errorNum + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                            new NormalShowDialog(SpeedyPurchaseCheckActivity.this, titleStyle, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    contractAffirm();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {

                                }
                            }).show();
                        } else {
                            contractAffirm();
                        }
                    } else {
                        // Empty content, a non-success status or a failed HTTP response all skip
                        // the question and confirm directly.
                        contractAffirm();
                    }
                } else {
                    contractAffirm();
                }
            }
        });
    }

    /**
     * Confirms the contract into stock with checked-in-store on and print-code off, echoing the
     * UpdateTime and TrackingNumber from the intent. Result 1 marks isChange and leaves through
     * onBack with RESULT_OK; any other result shows the content's error message.
     */
    private void contractAffirm() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("IsCheckedInStore", true);
        map.put("IsPrintCode", false);
        map.put("UpdateTime", updateTime);
        map.put("TrackingNumber", TrackingNumber);
        requestEnqueue(true, initApiPc(ErpApi.class).confirmInStore(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("确认入库成功", true);
                        isChange = true;
                        onBack();
                    } else {
                        showToast(response.body().getContent().getErrorMessage(), false);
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
     * Loads the contract's items in one page of 10000 and keeps only "D069001" rows. Each kept row
     * gets its print amount set to contract plus defective amount. noCheckNum counts rows still
     * short and allNum sums the remaining quantities, so over-counted rows subtract. Example: rows
     * (contract 5, defective 0, checked 3) and (2, 1, 4) leave 2 and -1, giving 1 item and a total
     * of 1.
     */
    private void getPartList() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contractId);
        map.put("PageIndex", pageNum);
        map.put("PageSize", 10000);
        requestEnqueue(true, initApi(ErpApi.class).getBuyContractItemListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PurchasePartListBean>() {
            @Override
            public void onFailure(Call<PurchasePartListBean> call, Throwable e) {
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(Call<PurchasePartListBean> call, Response<PurchasePartListBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Clears the select-all box before the rows are replaced.
                    cbSelect.setChecked(false);
                    List<PurchasePartListBean.ContentBean> il = new ArrayList<>();
                    int noCheckNum = 0;
                    int allNum = 0;
                    Set<Long> integerSet = new HashSet<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (TextUtils.equals(response.body().getContent().get(i).getContractItemType(), "D069001")) {
                            response.body().getContent().get(i).setPrintAmount(response.body().getContent().get(i).getContractAmount() + response.body().getContent().get(i).getDefectiveAmount());
                            il.add(response.body().getContent().get(i));
                            if (response.body().getContent().get(i).getContractAmount()
                                    + response.body().getContent().get(i).getDefectiveAmount()
                                    - response.body().getContent().get(i).getCheckAmount()
                                    - response.body().getContent().get(i).getDefectiveCheckAmount() > 0) {
                                noCheckNum++;
                            }
                            allNum = allNum + response.body().getContent().get(i).getContractAmount()
                                    + response.body().getContent().get(i).getDefectiveAmount()
                                    - response.body().getContent().get(i).getCheckAmount()
                                    - response.body().getContent().get(i).getDefectiveCheckAmount();
                            integerSet.add(response.body().getContent().get(i).getBrandPartId());
                        }
                    }
                    tvTotalItem.setText(String.valueOf(noCheckNum));
                    tvTotalNum.setText(String.valueOf(allNum));
                    adapter.refreshList(il);
                } else {
                    showToast(response.body().getMessage(), false);
                }
                // Stops the refresh spinner after both outcomes; onFailure does the same.
                if (recyclerview != null) {
                    recyclerview.refreshComplete();
                    recyclerview.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Fetches images of type 1 for the part and brand and opens the viewer at the first URL.
     * Merchant config "D080201" equal to "1" adds the "D080202" value as the shop-name extra;
     * non-null content opens the viewer even when the list is empty.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi api = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);

        requestEnqueue(
                true,
                api.getBusinessImageList(RequestBodyBuilder
                        .toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
                    @Override
                    public void onFailure(Call<PartImageListBean> call, Throwable e) {
                    }

                    @Override
                    public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                List<String> imgList = new ArrayList<>();
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    imgList.add(response.body().getContent().get(i).getImageUrl());
                                }
                                Intent intent = new Intent(SpeedyPurchaseCheckActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", (Serializable) imgList);
                                intent.putExtra("position", 0);
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data intent is handled, so a dialog that returns RESULT_OK without
        // an intent leaves isChange unset.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Count dialog finished: mark a change and reload the rows and totals.
                case 100:
                    isChange = true;
                    recyclerview.refresh();
                    break;
                // Camera scan result goes through the same scanData path as hardware scans, but
                // only when result_type is 1.
                case 0x191:
                    int s = data.getIntExtra("result_type", 0);
                    if (s == 1) {
                        String result = data.getStringExtra("result_string");
                        scanData(result);
                    }
                    break;
            }
        }
    }

}
