/*
 * Runs a stocktaking task screen: task rows are paged from the server into contentBeans, which the
 * adapter shows, and adapter click codes become count edits, cancellations, transfers, single or
 * batch submits, scan selection and label printing choices. Every count change is sent to the
 * server first and applied to the row and to the header totals only after the server accepts it.
 * Barcode scans, from the camera screen or scanner broadcasts, add one good unit to the single
 * selected row once the server matches the barcode to its part. Labels go to a connected Bluetooth
 * printer from a worker thread, otherwise to the print server one task at a time.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.Manifest;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.KufangCheckBatchSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WarehousePositionPartListCountVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WarehouseCheckPartCheckSubDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.config.AppConstants;
import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.network.RetrofitClient;
import app.network.Logger;
import com.gprinter.command.LabelCommand;
import app.network.ProgressHelper;
import retrofit2.Callback;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class KufangCheckOtherActivity extends BaseActivity {
    /**
     * Request code for the camera permission prompt raised from the scan bar; it is only passed to
     * requestPermissions in this class.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_item_num_select)
    TextView tvItemNumSelect;
    @BindView(R.id.tv_item_num_total)
    TextView tvItemNumTotal;
    @BindView(R.id.tv_part_num_select)
    TextView tvPartNumSelect;
    @BindView(R.id.tv_part_num_total)
    TextView tvPartNumTotal;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;


    private KufangCheckOtherAdapter kufangCheckOtherAdapter;
    /**
     * 1-based page index for initData. Load-more increments it before the request, and every
     * action that reloads from scratch sets it back to 1 first, which is what makes initData clear
     * contentBeans instead of appending to it.
     */
    private int pageNum = 1;
    /**
     * Backing list of the adapter, handed to it by reference, so every change here must be
     * followed by notifyDataSetChanged. Flags on its entries carry UI state: expand marks a row
     * for batch submit, select marks the one row that scans count into, selectPrint marks rows for
     * label printing, and printSelectAmount holds the number of label copies.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Set after any successful count edit, submit or cancellation. onPageFinish returns RESULT_OK
     * with needRefresh only when it is true, so a screen opened and closed without changes sets no
     * result at all.
     */
    private boolean hasCheck = false;
    /**
     * Filters read from the launching intent in initUI. warehouseId, partId and brandId go into
     * both list queries and the detail screens, while positionId only decides which row is pinned
     * to the top after each load.
     */
    private int warehouseId;
    private int positionId;
    private long partId;
    private long brandId;
    /**
     * Rows whose print tick and copy count are reset once printQRcode finishes sending;
     * getPartList replaces its contents at the start of every print run.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Message codes handled by handler: the printing worker in printCode posts
     * PRINTER_COMMAND_ERROR when the connected printer is not in TSC mode and CONN_PRINTER when no
     * printer is connected, which switches the run to remote printing.
     */
    private final static int PRINTER_COMMAND_ERROR = 0x008;
    private final static int CONN_PRINTER = 0x12;
    private final static int CONN_PRINTER_SINGLE = 0x16;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's manager array for the Bluetooth printer used by
     * printCode and sendLabel; this class only reads it, so it stays 0.
     */
    private int id = 0;
    /**
     * Barcode entries of the current print run, filled by printCode. The worker thread, the
     * CONN_PRINTER branch of handler and the printQRcode chain all read it by position, so
     * changing it while a run is in progress would shift which entry each step prints.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Id and PrintCount pairs for entries printed over Bluetooth; it is cleared at the start of
     * each printCode call and appended to from the worker thread.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * True between onResume and onPause. The scan receiver drops broadcasts while it is false, so
     * a scan made while another screen is in front does not change counts here.
     */
    private boolean onResume = false;

    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * messages are handled on the main thread; the printing worker uses it to get back to the UI
     * for toasts and for the remote print fallback.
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
                    // No Bluetooth printer is connected, so the whole run goes to the print server
                    // instead: the chain starts at index 0 with isContinue true and walks every
                    // entry of contentBeansPrint.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
            }
        }
    };

    /**
     * Receives the scan broadcasts registered in initScanPda and passes the extracted text to
     * scanData, the same path a camera scan takes; empty results are dropped.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scanData(result);
                }
            }
        }
    }

    /**
     * Views must be bound before initUI attaches listeners to them. The row request and the totals
     * request are sent independently, so the rows and the header totals may arrive in either
     * order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_other);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initDataCount();
        initScanPda();
    }

    /**
     * Creates the scanner interface and registers the scan receiver for the actions
     * ScanResultReader adds to the filter. onDestroy unregisters this same receiver, so this must
     * run exactly once per activity instance.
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
     * Reads the launch filters and wires the title bar printer button, the list with its adapter
     * click codes, the select-all box, the submit button, the scan bar and the floating print
     * button. The adapter reports every row action as a position plus a numeric type, dispatched
     * in the chain below.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageFinish();
            }
        });
        titleNameText.setText("其他任务");
        // Each missing extra reads as 0 and is then sent as 0 in the list and count queries.
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionId = getIntent().getIntExtra("positionId", 0);
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        // The second title icon opens the Bluetooth device list; onResume later swaps its image to
        // show whether a printer is connected.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh is off and only load-more pages through initData; reloading from page 1
        // happens after submits, cancellations and returns from other screens.
        recyclerview.setPullRefreshEnabled(false);
        kufangCheckOtherAdapter = new KufangCheckOtherAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                // Type 1 toggles expand, which marks the row for batch submit, and subNum then
                // re-derives the select-all box from all rows.
                if (type == 1) {
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                    subNum();
                } else if (type == 2) {
                    // Type 2 cancels the task after confirmation; only the confirm callback sends
                    // the request, the cancel callback does nothing. The row id is read from
                    // contentBeans when confirm is pressed, so position must still point at the
                    // same row then.
                    SpannableStringBuilder builder = new SpannableStringBuilder("确定要取消任务吗？");
                    NormalShowDialog.DialogCallBack callback = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position1, int type) {
                            cancelTask(contentBeans.get(position).getId());
                        }
                    };
                    NormalShowDialog.DialogCallBack callbackCancel = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                        }
                    };
                    NormalShowDialog normalShowDialog = new NormalShowDialog(KufangCheckOtherActivity.this, builder, "提示", "确定", "取消", false, callback, callbackCancel);
                    normalShowDialog.show();
                } else if (type == 3) {
                    // Types 3 and 4 fetch the part's barcode details first and then open the
                    // transfer-in (0) or transfer-out (1) screen; its result returns as request
                    // 310 and reloads the list.
                    getTransferOutPartData(contentBeans.get(position), 0);
                } else if (type == 4) {
                    getTransferOutPartData(contentBeans.get(position), 1);
                } else if (type == 5) {
                    // Type 5 opens the part's stock-by-location screen; the warehouse id is the
                    // screen's filter while the position id is the row's own.
                    Intent intent = new Intent(KufangCheckOtherActivity.this, KufangCheckPartInWarehouseInfoActivity.class);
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
                    // Type 6 opens the lock view with the same part extras plus the row's four
                    // inventory and locked amounts.
                    Intent intent = new Intent(KufangCheckOtherActivity.this, KufangCheckLockPartShowActivity.class);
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
                    // Type 7 sets both counts of the row to zero on the server through clearCheck.
                    clearCheck(contentBeans.get(position));
                } else if (type == 8) {
                    // Type 8 lowers the good count by one; the check keeps it from going below
                    // zero, and the defective count is sent unchanged.
                    if (contentBeans.get(position).getCheckedAmount() > 0) {
                        editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount() - 1, contentBeans.get(position).getDefectiveCheckedAmount());
                    }
                } else if (type == 9) {
                    // Type 9 edits the good count in a dialog only when bit 0x08 of the row's flow
                    // config is set: 0x0C & 0x08 gives 0x08 and opens it, while 0x04 gives 0 and
                    // does nothing. A dialog result of 0 is ignored, so zeroing goes through type
                    // 7 or the minus button.
                    if ((contentBeans.get(position).getWarehouseFlowConfigValue() & 0x08) == 0x08) {
                        int number = contentBeans.get(position).getCheckedAmount();
                        WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack callback = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int numberNew) {
                                if (numberNew != 0) {
                                    editNumHand(contentBeans.get(position), numberNew, contentBeans.get(position).getDefectiveCheckedAmount());
                                }
                            }
                        };
                        WareHouseEditNumNormalZeroDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalZeroDialog(KufangCheckOtherActivity.this, number, callback);
                        wareHouseEditNumNormalDialog.show();
                    }
                } else if (type == 10) {
                    // Type 10 adds one good unit by sending the full new pair of counts through
                    // editNumHand.
                    editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount() + 1, contentBeans.get(position).getDefectiveCheckedAmount());
                } else if (type == 11) {
                    // Types 11 to 13 mirror 8 to 10 for the defective count while keeping the good
                    // count; the defective edit dialog has no config bit check.
                    if (contentBeans.get(position).getDefectiveCheckedAmount() > 0) {
                        editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), contentBeans.get(position).getDefectiveCheckedAmount() - 1);
                    }
                } else if (type == 12) {
                    int number = contentBeans.get(position).getDefectiveCheckedAmount();
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack callback = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int numberNew) {
                            if (numberNew != 0) {
                                editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), numberNew);
                            }
                        }
                    };
                    WareHouseEditNumNormalZeroDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalZeroDialog(KufangCheckOtherActivity.this, number, callback);
                    wareHouseEditNumNormalDialog.show();
                } else if (type == 13) {
                    editNumHand(contentBeans.get(position), contentBeans.get(position).getCheckedAmount(), contentBeans.get(position).getDefectiveCheckedAmount() + 1);
                } else if (type == 14) {
                    // Type 14 shows the confirmation dialog for this one row and submits it alone
                    // through submitCheckSingle.
                    List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                    contentBeanList.add(contentBeans.get(position));
                    WarehouseCheckPartCheckSubDialog.DialogCallBack callBack = new WarehouseCheckPartCheckSubDialog.DialogCallBack() {
                        @Override
                        public void onitemclick() {
                            submitCheckSingle(contentBeans.get(position));
                        }
                    };
                    WarehouseCheckPartCheckSubDialog warehouseCheckPartCheckSubDialog = new WarehouseCheckPartCheckSubDialog(KufangCheckOtherActivity.this, contentBeanList, callBack);
                    warehouseCheckPartCheckSubDialog.show();
                } else if (type == 15) {
                    // Type 15 keeps at most one row selected for scanning. Tapping a row that is
                    // already selected toggles it off and leaves no row selected, after which
                    // scanData and the scan bar refuse scans.
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    // 如果被选中，其他的都不能被选中
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (position != i) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeans.get(i).setSelect(false);
                            }
                        }
                    }
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                } else if (type == 19) {
                    // Type 19 toggles whether the row is included when the floating print button
                    // is pressed.
                    contentBeans.get(position).setSelectPrint(!contentBeans.get(position).isSelectPrint());
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                } else if (type == 16) {
                    // Types 16 to 18 edit the label copy count. A dialog result of 0 is ignored
                    // and minus stops at 1, so a count set here stays at least 1.
                    int number = contentBeans.get(position).getPrintSelectAmount();
                    WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack callBack = new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int numberNew) {
                            if (numberNew != 0) {
                                contentBeans.get(position).setPrintSelectAmount(numberNew);
                                kufangCheckOtherAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    WareHouseEditNumNormalDialog wareHouseEditNumNormalDialog = new WareHouseEditNumNormalDialog(KufangCheckOtherActivity.this, number, callBack);
                    wareHouseEditNumNormalDialog.show();
                } else if (type == 17) {
                    if (contentBeans.get(position).getPrintSelectAmount() > 1) {
                        contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() - 1);
                        kufangCheckOtherAdapter.notifyDataSetChanged();
                    }
                } else if (type == 18) {
                    contentBeans.get(position).setPrintSelectAmount(contentBeans.get(position).getPrintSelectAmount() + 1);
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckOtherAdapter);
        // Load-more asks for the next page of 20; initData turns load-more off when a page comes
        // back empty.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNum += 1;
                initData(false);
            }
        });
        selectCheckBox.setOnCheckedChangeListener(null);
        // Tapping the box applies its new checked state to every row's expand flag, marking or
        // unmarking all loaded rows for batch submit. The change listener is cleared first so only
        // this click handler reacts, and subNum keeps the box in step when rows change one at a
        // time.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (selectCheckBox.isChecked()) {
                        if (!contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(true);
                            if (contentBeans.get(i).getCheckedAmount() > 0) {

                            }
                            if (contentBeans.get(i).getDefectiveCheckedAmount() > 0) {
                            }
                        }
                    } else {
                        if (contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(false);
                        }
                    }
                }
                kufangCheckOtherAdapter.notifyDataSetChanged();
            }
        });
        // Collects every expanded row, shows them in the confirmation dialog and submits them
        // together through submitCheckBatch; with none expanded it only shows a toast.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        contentBeanList.add(contentBeans.get(i));
                        if (contentBeans.get(i).getCheckedAmount() + contentBeans.get(i).getDefectiveCheckedAmount() < contentBeans.get(i).getStockAmount() + contentBeans.get(i).getDefectiveStockAmount()) {

                        }
                    }
                }
                if (contentBeanList.size() > 0) {
                    WarehouseCheckPartCheckSubDialog warehouseCheckPartCheckSubDialog = new WarehouseCheckPartCheckSubDialog(KufangCheckOtherActivity.this, contentBeanList, new WarehouseCheckPartCheckSubDialog.DialogCallBack() {
                        @Override
                        public void onitemclick() {
                            submitCheckBatch(contentBeanList);
                        }
                    });
                    warehouseCheckPartCheckSubDialog.show();
                } else {
                    showToast("请先勾选盘点项", false);
                }
            }
        });
        // The camera scan needs a row selected through type 15, the same rule scanData applies.
        // Without camera permission it requests it instead of opening the camera; otherwise
        // CaptureActivity is started with request 401, whose result reaches scanData through
        // onActivityResult.
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 是否选中配件
                 */
                boolean isSelectPartNum = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        isSelectPartNum = true;
                        break;
                    }
                }
                if (!isSelectPartNum) {
                    showToast("请先选择配件", false);
                    return;
                }
                int permissionCheck = ContextCompat.checkSelfPermission(
                        KufangCheckOtherActivity.this, Manifest.permission.CAMERA);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckOtherActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckOtherActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });
        // Floating print button. Printing needs either at least one selected barcode printer saved
        // through LoginUtil or a connected Bluetooth printer as reported by getPrinterState;
        // printCode runs the same check again.
        DragTouchHelper.makeDraggable(ivScanPart);
        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> printerList = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(KufangCheckOtherActivity.this);
                if (printerListBeanList != null) {
                    for (int i = 0; i < printerListBeanList.size(); i++) {
                        if (printerListBeanList.get(i).isSelect()) {
                            printerList.add(printerListBeanList.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(KufangCheckOtherActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                // Reached with a printer list that has no selected entry, or with a null list
                // while a Bluetooth printer is connected; only the connected case goes on.
                if (printerList.size() == 0) {
                    if (!LoginUtil.getPrinterState(KufangCheckOtherActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }

                // Only rows ticked through type 19 are printed, each with its own
                // printSelectAmount as the copy count.
                List<KufangCheckListVO.ContentBean> contentBeanListPrint = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeanListPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeanListPrint.size() > 0) {
                    getPartList(contentBeanListPrint);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });
    }

    /**
     * Fetches barcode details for the rows chosen for printing in one request, pairs each returned
     * entry with its row by part and brand id, copies the row's location, id and copy count onto
     * it and hands the paired list to printCode. The rows are kept in contentBeanListWaitPrint so
     * their print state can be reset once sending ends. A failed or rejected response does
     * nothing.
     */
    private void getPartList(final List<KufangCheckListVO.ContentBean> contentBeanList) {
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanList);
        final List<Map<String, Object>> brandPartBarCodeInfoJsonParams = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("PartId", contentBeanList.get(i).getPartId());
            map.put("BrandId", contentBeanList.get(i).getBrandId());
            map.put("MerchantId", contentBeanList.get(i).getMerchantId());
            // The parent merchant comes from the bound shop preference here, while
            // getTransferOutPartData takes it from the row.
            map.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            brandPartBarCodeInfoJsonParams.add(map);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("BrandPartBarCodeInfoJsonParams", brandPartBarCodeInfoJsonParams);
        // Uses the initApiPc client, as submit and cancel do, while count edits use
        // initApiMobileV2 and the list queries use initApi.
        Call<PurchaseDetailVO> call = erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            List<PurchaseDetailVO.ContentBean> contentBeanList1 = new ArrayList<>();
                            // Matching walks rows from last to first and removes each matched
                            // entry from the response, so two rows with the same part and brand
                            // take two different entries instead of both the same one. Rows
                            // without a match are left out of the print run.
                            for (int i = contentBeanList.size() - 1; i >= 0; i--) {
                                KufangCheckListVO.ContentBean contentBean = contentBeanList.get(i);
                                for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                    PurchaseDetailVO.ContentBean contentBean1 = response.body().getContent().get(j);
                                    Logger.debug("----" + contentBean1.getPartId() + "---" + contentBean.getPartId() + "---" + contentBean1.getBrandId() + "---" + contentBean.getBrandId());
                                    if (contentBean1.getPartId() == contentBean.getPartId() &&
                                            contentBean1.getBrandId() == contentBean.getBrandId()) {
                                        contentBean1.setWarehouseId(contentBean.getWarehouseId());
                                        contentBean1.setWarehouseName(contentBean.getWarehouseName());
                                        contentBean1.setPositionId(contentBean.getPositionId());
                                        contentBean1.setPositionName(contentBean.getPositionName());
                                        // Both counting ids get the row id; printQRcode sends them
                                        // as BusinessId and BusinessItemId, and printCode records
                                        // CountingItemId with the printed count.
                                        contentBean1.setCountingId(contentBean.getId());
                                        contentBean1.setCountingItemId(contentBean.getId());
                                        contentBean1.setPrintAmount(contentBean.getPrintSelectAmount());
                                        contentBeanList1.add(contentBean1);
                                        response.body().getContent().remove(j);
                                        break;
                                    }
                                }
                            }
                            // The backward walk builds the list in reverse row order and this
                            // restores it: for rows A, B, C the loop adds C, B, A and the result
                            // is A, B, C; if B had no match the result is A, C.
                            Collections.reverse(contentBeanList1);
                            if (contentBeanList1.size() > 0) {
                                printCode(contentBeanList1);
                            }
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
     * Loads barcode details for one row and opens the transfer screen chosen by currentType,
     * passing part data from the server and location and inventory amounts from the row. A
     * rejected or empty response ends with a toast and no navigation; a network failure does
     * nothing.
     */
    private void getTransferOutPartData(final KufangCheckListVO.ContentBean contentBean, final int currentType) {
        List<Map<String, Object>> brandPartBarCodeInfoJsonParams = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("ParentMerchantId", contentBean.getParentMerchantId());
        brandPartBarCodeInfoJsonParams.add(map);
        ProgressHelper.usePcApi();
        ErpApi erpApi = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("BrandPartBarCodeInfoJsonParams", brandPartBarCodeInfoJsonParams);
        Call<PurchaseDetailVO> call = erpApi.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapParam)));
        requestEnqueue(true, call, new Callback<PurchaseDetailVO>() {
            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    // Only the first returned entry is used.
                    PurchaseDetailVO.ContentBean contentBeanPart = response.body().getContent().get(0);
                    Intent intent = null;
                    if (currentType == 0) {
                        intent = new Intent(KufangCheckOtherActivity.this, KufangCheckTransferInActivity.class);
                    } else if (currentType == 1) {
                        intent = new Intent(KufangCheckOtherActivity.this, KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", contentBeanPart.getPartNumber());
                    intent.putExtra("partName", contentBeanPart.getPartAliase());
                    intent.putExtra("brand", contentBeanPart.getBrandName());
                    intent.putExtra("PartAliaseEx", contentBeanPart.getPartAliaseEx());
                    intent.putExtra("spec", contentBeanPart.getSpec());
                    intent.putExtra("partId", contentBeanPart.getPartId());
                    intent.putExtra("brandId", contentBeanPart.getBrandId());
                    intent.putExtra("partQuality", contentBeanPart.getPartQualityName());
                    intent.putExtra("brandPartId", contentBeanPart.getBrandPartId());
                    intent.putExtra("qualityId", contentBeanPart.getPartQualityId());
                    intent.putExtra("oeNum", contentBeanPart.getOENumber());
                    intent.putExtra("boxQuantity", contentBeanPart.getBoxQuantity());
                    intent.putExtra("printbrand", contentBeanPart.getPrintBrandName());
                    intent.putExtra("printbrandId", contentBeanPart.getPrintBrandId());

                    // From here on the extras describe the row's stock location and amounts rather
                    // than the barcode entry.
                    intent.putExtra("InventoryItemId", contentBean.getInventoryItemId());
                    intent.putExtra("warehouseId", contentBean.getWarehouseId());
                    intent.putExtra("positionId", contentBean.getPositionId());
                    intent.putExtra("warehouseName", contentBean.getWarehouseName());
                    intent.putExtra("positionName", contentBean.getPositionName());
                    intent.putExtra("InventoryAmount", contentBean.getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBean.getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBean.getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBean.getInventoryDefAmountLock());
                    // Request code 310 makes onActivityResult reload page 1 and the totals when
                    // the transfer screen returns RESULT_OK with data.
                    startActivityForResult(intent, 310);
                } else {
                    showToast("获取配件信息失败", false);
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }
        });
    }

    /**
     * Sends zero good and zero defective for the row. The header totals are adjusted from the
     * row's previous values before they are overwritten: a row that had 2 good and 1 defective
     * takes one item and 3 pieces off the counted totals, and a row already at zero leaves them as
     * they are.
     */
    private void clearCheck(final KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", 0);
        map.put("DefectiveCheckedAmount", 0);
        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() != 0) {
                        subAmount(-1, -(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount()));
                    }
                    contentBean.setCheckedAmount(0);
                    contentBean.setDefectiveCheckedAmount(0);
                    // Both counts are zero at this point, so the copy count goes back to 1.
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                    hasCheck = true;
                    subNum();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });
    }

    /**
     * Adds one good unit for a scan. The server gets the incremented good count and the unchanged
     * defective count, and only on success is the row incremented locally. A row going from 0 to 1
     * adds one item and one piece to the header totals; any other row adds only a piece.
     */
    private void editNum(final KufangCheckListVO.ContentBean contentBean, final boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", contentBean.getCheckedAmount() + 1);
        map.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The check reads the row before the increment below, so 0 means this scan
                    // makes the row counted for the first time.
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() == 0) {
                        subAmount(1, 1);
                    } else {
                        subAmount(0, 1);
                    }
                    hasCheck = true;
                    // The copy count then follows the new total, so after a scan it equals good
                    // plus defective.
                    contentBean.setCheckedAmount(contentBean.getCheckedAmount() + 1);
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                    // Scan feedback (voice and tip text) applies only to scan-driven calls.
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playTransferSuccessNum(contentBean.getCheckedAmount());
                        }
                        tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货" + contentBean.getCheckedAmount());
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (isScan) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckOtherActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });
    }

    /**
     * Sets both counts of a row to the given values on the server and, on success, mirrors them
     * into the row, adjusts the header totals by the change and refreshes the copy count and the
     * select-all box. Nothing local changes when the server rejects the edit, so the displayed
     * counts only move after the server accepts them.
     */
    private void editNumHand(final KufangCheckListVO.ContentBean contentBean, final int checkedAmount, final int defectiveCheckedAmount) {
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", checkedAmount);
        map.put("DefectiveCheckedAmount", defectiveCheckedAmount);
        Call<CheckEditNumResultVO> call = initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<CheckEditNumResultVO>() {
            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Header deltas compare old and new totals before the row is updated: 0 to 5
                    // adds one item and 5 pieces, 4 to 0 removes one item and 4 pieces, and 4 to 6
                    // adds 2 pieces and no item.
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
                    kufangCheckOtherAdapter.notifyDataSetChanged();
                    subNum();
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {

            }
        });
    }

    /**
     * Loads one page of 20 task rows for the screen's warehouse, part and brand, with the status
     * and task type codes passed as they stand. Page 1 replaces contentBeans and later pages
     * append. isCheckFinish closes the screen when a reload after a submit or cancel leaves no
     * rows.
     */
    private void initData(final boolean isCheckFinish) {
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("StockingStatus", "D064005");
        map.put("PageIndex", pageNum);
        map.put("PageSize", 20);
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType", "2");

        Call<KufangCheckListVO> call = erpApi.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<KufangCheckListVO>() {
            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        // Only a successful page 1 response clears the list, so a failed reload
                        // keeps the rows already shown.
                        if (pageNum == 1) {
                            contentBeans.clear();
                        }
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Each incoming row's copy count starts at its current total, or
                                // at 1 when nothing is counted; for 3 good and 2 defective it is
                                // 5.
                                if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0) {
                                    response.body().getContent().get(i).setPrintSelectAmount(1);
                                } else {
                                    response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount() + response.body().getContent().get(i).getDefectiveCheckedAmount());
                                }
                            }
                            contentBeans.addAll(response.body().getContent());
                            recyclerview.setLoadingMoreEnabled(true);
                        } else {
                            // An empty page stops paging until the next reload; any non-empty page
                            // keeps load-more on.
                            recyclerview.setLoadingMoreEnabled(false);
                        }
                        // The first row in the whole accumulated list whose position equals the
                        // launching positionId is moved to the front. This runs after every page,
                        // so a match that arrives on a later page is also pulled to the top.
                        List<KufangCheckListVO.ContentBean> contentBeanList = new ArrayList<>();
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getPositionId() == positionId) {
                                contentBeanList.add(contentBeans.get(i));
                                break;
                            }
                        }
                        if (contentBeanList.size() > 0) {
                            contentBeans.removeAll(contentBeanList);
                            contentBeans.addAll(0, contentBeanList);
                        }
                    }
                }
                // Runs after any response, successful or not, so the empty image and the list
                // visibility follow contentBeans as it stands.
                kufangCheckOtherAdapter.notifyDataSetChanged();
                if (contentBeans.size() == 0) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
                // After a submit or cancel that removes the last row, the screen closes through
                // onPageFinish and returns the refresh flag.
                if (isCheckFinish) {
                    if (contentBeans.size() == 0) {
                        onPageFinish();
                    }
                }
            }

            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }
        });
    }

    /**
     * Requests the totals for the same filters as initData and writes them to the four header
     * labels: total items and pieces, counted pieces from CheckedAmount and counted items from
     * PartKinds. Count edits then adjust the counted labels locally through subAmount until the
     * next reload replaces them with server values.
     */
    private void initDataCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("WarehouseId", warehouseId);
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("StockingStatus", "D064005");
        map.put("PageIndex", 0);
        map.put("PageSize", 20);
        map.put("OrderbyType", AppConstants.positionKey);
        map.put("StockTaskType", "2");

        Call<WarehousePositionPartListCountVO> call = initApi(ErpApi.class).getStockTaskingListByConditionCount(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(false, call, new Callback<WarehousePositionPartListCountVO>() {
            @Override
            public void onResponse(Call<WarehousePositionPartListCountVO> call, Response<WarehousePositionPartListCountVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        tvItemNumTotal.setText(String.valueOf(response.body().getContent().getTotalCount()));
                        tvPartNumTotal.setText(String.valueOf(response.body().getContent().getPartAmount()));
                        tvPartNumSelect.setText(String.valueOf(response.body().getContent().getCheckedAmount()));
                        tvItemNumSelect.setText(String.valueOf(response.body().getContent().getPartKinds()));
                    }
                }
            }

            @Override
            public void onFailure(Call<WarehousePositionPartListCountVO> call, Throwable t) {
            }
        });
    }

    /**
     * Adds partEdit to the counted-items label and numEdit to the counted-pieces label by parsing
     * their current text. If the pieces label does not parse, both start from 0; if only the items
     * label fails, pieces keep their parsed value and items start from 0. Example: labels 10 and 3
     * with subAmount(-1, -3) become 7 and 2.
     */
    private void subAmount(int partEdit, int numEdit) {
        int numPartTotal = 0;
        int numPartTotalNew;
        int numPartTotalNumSelect = 0;
        int numPartTotalItemSelect = 0;
        try {
            numPartTotal = Integer.parseInt(tvPartNumSelect.getText().toString());
            numPartTotalNumSelect = Integer.parseInt(tvItemNumSelect.getText().toString());

        } catch (Exception ex) {
        }
        numPartTotalNew = numPartTotal + numEdit;
        numPartTotalItemSelect = numPartTotalNumSelect + partEdit;
        tvPartNumSelect.setText(String.valueOf(numPartTotalNew));
        tvItemNumSelect.setText(String.valueOf(numPartTotalItemSelect));
    }

    /**
     * Checks the select-all box only when the list is non-empty and every row is expanded; one
     * unexpanded row or an empty list unchecks it. setChecked does not fire the box's click
     * listener, so this never re-applies the select-all action.
     */
    private void subNum() {
        boolean isCheck = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isExpand()) {
                if (contentBeans.get(i).getCheckedAmount() > 0) {
                }
                if (contentBeans.get(i).getDefectiveCheckedAmount() > 0) {
                }
            } else {
                isCheck = false;
            }
        }
        if (contentBeans.size() == 0) {
            isCheck = false;
        }
        selectCheckBox.setChecked(isCheck);
    }

    /**
     * Confirms the given rows with their current counts in one request. Result 1 reloads page 1
     * with isCheckFinish, refreshes the totals and sets hasCheck; -2 (task cancelled) and -3
     * (changed by another user) show a toast and leave the list as it is; any other result shows
     * nothing.
     */
    private void submitCheckBatch(List<KufangCheckListVO.ContentBean> contentBeanList) {
        List<Map<String, Object>> dataList = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("StocktakingTaskId", contentBeanList.get(i).getId());
            map.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            map.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            dataList.add(map);
        }
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<KufangCheckBatchSubmitVO> call = erpApi.checkStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataList)));
        requestEnqueue(true, call, new Callback<KufangCheckBatchSubmitVO>() {
            @Override
            public void onResponse(Call<KufangCheckBatchSubmitVO> call, Response<KufangCheckBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("批量盘点成功", true);
                            pageNum = 1;
                            initData(true);
                            initDataCount();
                            hasCheck = true;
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

            @Override
            public void onFailure(Call<KufangCheckBatchSubmitVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same request and result handling as submitCheckBatch for a single row, with its own success
     * toast.
     */
    private void submitCheckSingle(KufangCheckListVO.ContentBean contentBean) {
        List<Map<String, Object>> dataList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("StocktakingTaskId", contentBean.getId());
        map.put("CheckedAmount", contentBean.getCheckedAmount());
        map.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        dataList.add(map);
        ErpApi erpApi = initApiPc(ErpApi.class);
        Call<KufangCheckBatchSubmitVO> call = erpApi.checkStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(dataList)));
        requestEnqueue(true, call, new Callback<KufangCheckBatchSubmitVO>() {
            @Override
            public void onResponse(Call<KufangCheckBatchSubmitVO> call, Response<KufangCheckBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("已盘点成功", true);
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                        hasCheck = true;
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

            @Override
            public void onFailure(Call<KufangCheckBatchSubmitVO> call, Throwable t) {
            }
        });
    }

    /**
     * Both the title back button and the back key end here, so the refresh flag is set the same
     * way whichever is used.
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
     * Only RESULT_OK with data is handled. 401 carries the camera scan, and only result_type 1 is
     * passed on as a barcode; 200 and 310 reset to page 1 and reload both the rows and the totals.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 401) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String code = data.getStringExtra("result_string");
                    scanData(code);
                }
            } else if (requestCode == 200) {
                pageNum = 1;
                initData(false);
                initDataCount();
            } else if (requestCode == 310) {
                pageNum = 1;
                initData(false);
                initDataCount();
            }
        }
    }

    /**
     * Counts one good unit for the selected row when the server confirms the barcode belongs to
     * its part and brand. Every failure writes a reason to the scan tip and plays the fail sound
     * when LoginUtil.getSendVoiceOff returns true.
     */
    private void scanData(String code) {
        // Scans are ignored while the progress dialog shows a request in flight, so two scans
        // cannot send the same count.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Same single-selection rule as the scan bar, checked before any request so a scan with no
        // row selected sends no call.
        boolean isSelectPartNum = false;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i).isSelect()) {
                isSelectPartNum = true;
                break;
            }
        }
        if (!isSelectPartNum) {
            tvScanTip.setText("请先选择配件");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
            return;
        }
        // The outcome comes back through the callback: fail for an unknown barcode and
        // successPanDian with the stocktaking check result; the warehouse is the screen's filter
        // and the codes are passed as they stand.
        PartScanApi.checkStock(code, warehouseId, 0, "D064005", "D091001", 0, dialog, new PartScanApi.CheckScanCallback() {
            @Override
            public void fail() {
                tvScanTip.setText("扫码失败：条码信息不存在");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckOtherActivity.this);
                }
            }

            @Override
            public void successPanDian(Response<CheckScanResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // The selected row is read at response time, so a selection change made
                        // while the check was in flight applies. The barcode's item list is then
                        // searched for the same brand and part id, and the first match adds one
                        // unit through editNum.
                        KufangCheckListVO.ContentBean contentBeanSelect = null;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).isSelect()) {
                                contentBeanSelect = contentBeans.get(i);
                                break;
                            }
                        }
                        List<KufangCheckListVO.ContentBean> contentBeanList = response.body().getContent().getItemList();
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            if (contentBeanList.get(i).getBrandId() == contentBeanSelect.getBrandId() &&
                                    contentBeanList.get(i).getPartId() == contentBeanSelect.getPartId()) {
                                editNum(contentBeanSelect, true);
                                kufangCheckOtherAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        // No item of the barcode matched the selected row, so nothing is counted.
                        tvScanTip.setText("非当前选择的配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckOtherActivity.this);
                        }
                    } else {
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckOtherActivity.this);
                        }
                    }

                } else {
                    // A server-rejected scan shows its message, when there is one, in the scan
                    // tip.
                    if (response.body().getMessage() != null) {
                        tvScanTip.setText(response.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckOtherActivity.this);
                    }
                }
            }

            // This screen only uses the stocktaking callback; this one does nothing.
            @Override
            public void successTiaoCan(Response<SiloPartSearchListVO> response) {
            }
        });
    }

    /**
     * The back key goes through onPageFinish, like the title back button, so the refresh flag
     * reaches the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onPageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels one task by id. Result 1 reloads with isCheckFinish and sets hasCheck; -2 means
     * another user acted first and also reloads with isCheckFinish but leaves hasCheck unchanged;
     * other results show the server's message.
     */
    private void cancelTask(long id) {
        List<Long> idList = new ArrayList<>();
        idList.add(id);
        Call<PcResultNormalOrderVO> call = initApiPc(ErpApi.class).cancelAssignStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(idList)));
        requestEnqueue(true, call, new Callback<PcResultNormalOrderVO>() {
            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("取消任务成功", true);
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                        hasCheck = true;
                    } else if (response.body().getContent().getResult() == -2) {
                        showToast("已被其他用户操作，请刷新后重试", false);
                        pageNum = 1;
                        initData(true);
                        initDataCount();
                    } else {
                        showToast(response.body().getContent().getMsg(), false);
                    }
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {

            }
        });
    }

    /**
     * Starts a print run for entries already paired by getPartList. After the printer check, a
     * missing Bluetooth adapter only shows a toast and the run still goes to the thread pool,
     * while a disabled adapter clears the stored printer state and MAC and sends everything to the
     * print server. With Bluetooth on, a pool task either prints locally or hands off through
     * handler.
     */
    private void printCode(final List<PurchaseDetailVO.ContentBean> contentBeanList) {
        // Both lists are reset before the worker starts, so a new run carries no entries or print
        // records from the previous one.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeanList);
        List<Integer> printerList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(KufangCheckOtherActivity.this);
        if (printerListBeanList != null) {
            for (int i = 0; i < printerListBeanList.size(); i++) {
                if (printerListBeanList.get(i).isSelect()) {
                    printerList.add(printerListBeanList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(KufangCheckOtherActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // Same printer check as the floating button, repeated because printCode only runs after
        // the barcode lookup returns.
        if (printerList.size() == 0) {
            if (!LoginUtil.getPrinterState(KufangCheckOtherActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // The stored printer is forgotten, so onResume shows the disconnected icon, and the
            // run goes to the print server starting at index 0.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // On the pool thread: a connected manager at index id in TSC mode prints locally,
                // a connected manager in another mode posts PRINTER_COMMAND_ERROR, and no
                // connection posts CONN_PRINTER, which falls back to remote printing of the whole
                // run.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int j = 0; j < contentBeansPrint.size(); j++) {
                            PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(j);
                            // Each entry is sent as printAmount separate one-copy label jobs, so a
                            // copy count of 3 calls sendLabel three times; entries with 0 are
                            // skipped and not recorded.
                            if (contentBean.getPrintAmount() > 0) {
                                for (int k = 0; k < contentBean.getPrintAmount(); k++) {
                                    sendLabel(contentBean);
                                }
                                // Each printed entry is recorded by CountingItemId with its copy
                                // count in list.
                                Map<String, Object> map = new HashMap<>();
                                map.put("Id", contentBean.getCountingItemId());
                                map.put("PrintCount", contentBean.getPrintAmount());
                                list.add(map);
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
     * Queues one remote barcode print task for an entry and, with isContinue, sends the next entry
     * only after the server accepts this one, so tasks go out one at a time in list order. For
     * three entries: 0 succeeds and sends 1, 1 sends 2, and after 2 the toast shows and the
     * waiting rows are reset. A rejected entry stops the chain, leaving later entries unsent and
     * the rows' print ticks unchanged.
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean, final boolean isContinue, final int position) {
        Logger.debug("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> list = new ArrayList<Integer>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeanList = LoginUtil.getBarcodePrinter(this);
        // Unlike printCode, a connected Bluetooth printer is not enough here: at least one
        // selected print server is required, otherwise a toast is shown and nothing is sent.
        if (printerListBeanList != null) {
            for (int i = 0; i < printerListBeanList.size(); i++) {
                if (printerListBeanList.get(i).isSelect()) {
                    list.add(printerListBeanList.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        map.put("PrintServerIds", list);
        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
        map.put("MchId", LoginUtil.getMchId(this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        // A null part number becomes empty, and defective entries get the defective marker in
        // front, matching what sendLabel prints.
        String code = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        map.put("PartNumber", contentBean.isPrintDefectivePart() ? "(残)" + code : code);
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
        // The label date is the current date at the moment the task is sent.
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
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
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (isContinue) {
                        if (contentBeansPrint.size() - 1 > position) {
                            printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                        } else {
                            // After the last entry each waiting row gets its copy count back to
                            // its counted total, or 1, and its print tick cleared.
                            showToast("打印任务发送成功", true);
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    } else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckOtherAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A single-entry send resets the waiting rows as soon as that one task is
                        // accepted.
                        if (contentBeanListWaitPrint.size() != 0) {
                            for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                } else {
                                    contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                }
                                contentBeanListWaitPrint.get(i).setSelectPrint(false);
                            }
                            kufangCheckOtherAdapter.notifyDataSetChanged();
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

    }

    /**
     * Builds one label in the printer's TSC command set and sends it to the manager at index id.
     * The sequence is fixed setup (tear on, gap of 2, backward direction, status query, origin,
     * clear), one template-specific drawing, then one copy, a sound and a cash drawer command.
     * Nothing is sent when no manager exists at that index.
     */
    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        LabelCommand labelCommandBuilder = new LabelCommand();
        EscCommand.ENABLE tear = EscCommand.ENABLE.ON;
        labelCommandBuilder.addTear(tear);
        labelCommandBuilder.addGap(2);
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0, 0);
        labelCommandBuilder.addCls();
        String code = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        code = contentBean.isPrintDefectivePart() ? "(残)" + code : code;
        // The saved printer template picks the label layout. Any template not listed falls through
        // to printPartLabel.
        if (LoginUtil.getPrinterTemplate(KufangCheckOtherActivity.this).equals("70")) {
            // The drawing calls differ in their last argument: 70 and the fallback take the
            // English alias, 90 and 6040CDZ take the warehouse name, and 60 and 6040 take neither.
            // Nullable texts become empty strings before drawing, while the English alias is
            // passed as it is.
            LabelPrintHelper.drawPartLabel(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn()
            );
        } else if (LoginUtil.getPrinterTemplate(KufangCheckOtherActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : ""
            );
        } else if (LoginUtil.getPrinterTemplate(KufangCheckOtherActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(KufangCheckOtherActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity()
            );
        } else if (LoginUtil.getPrinterTemplate(KufangCheckOtherActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : ""
            );
        } else {
            LabelPrintHelper.printPartLabel(labelCommandBuilder,
                    code,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getPartAliaseEn()
            );
        }
        // One copy per command; repeated copies come from the loop in printCode.
        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 0xFF, 0xFF);
        // The command bytes are collected before the null check, so a missing printer discards a
        // fully built label.
        Vector<Byte> datas = labelCommandBuilder.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Unregisters the receiver registered in initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanner broadcasts from counting while the screen is not in front.
        onResume = false;
    }

    /**
     * Re-reads the voice and printer state each time the screen returns, so a printer connected
     * from the device list screen shows its new icon here. The voice button flips the stored flag,
     * and its icon follows getSendVoiceOff.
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
        if (LoginUtil.getPrinterState(this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }
}
