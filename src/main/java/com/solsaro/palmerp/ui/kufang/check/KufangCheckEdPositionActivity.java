/*
 * Audits stock-count tasks at one warehouse position. Tasks are paged from the server into
 * contentBeans, which the adapter displays and whose rows are changed in place. The user can
 * adjust normal and defective counted amounts per row, submit audits one row at a time or in a
 * batch, cancel tasks, or open the transfer and stock-detail screens. Scans come from a PDA
 * broadcast receiver or from the camera capture screen and go through scanData. A matched part is
 * moved to the top of the list and its count is raised by one. Label printing either writes TSC
 * commands to a connected Bluetooth printer or queues remote print tasks one part at a time.
 * hasCheck tells the caller, through onPageFinish, whether to refresh.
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckEditNumResultVO;
import com.solsaro.palmerp.vo.CheckScanResultVO;
import com.solsaro.palmerp.vo.KufangCheckEdPositionSubmitVO;
import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.KufangCheckOtherPositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PcResultNormalOrderVO;
import com.solsaro.palmerp.vo.PurchaseDetailVO;
import com.solsaro.palmerp.vo.SiloPartSearchListVO;
import com.solsaro.palmerp.vo.WareHouseCheckStockTaskVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WarehouseCheckProcessSingleDialog;
import com.solsaro.palmerp.widget.WarehouseCheckProcessSubDialog;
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

import app.network.Logger;
import app.network.RetrofitClient;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;


import app.network.ProgressHelper;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

public class KufangCheckEdPositionActivity extends BaseActivity {
    /**
     * Request code passed when asking for the camera permission before the capture screen can be
     * opened.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * PageIndex sent by initData, counted from 1. Setting it back to 1 makes the next response
     * replace contentBeans instead of appending to it, and load-more raises it by one per page.
     */
    private int pageNum = 1;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_item_num_select)
    TextView tvItemNumSelect;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Backing list shared with kufangCheckEdPositionAdapter. Rows are edited in place after server
     * calls succeed, so every change must be followed by notifyDataSetChanged for the list to show
     * it.
     */
    private List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
    private KufangCheckEdPositionAdapter kufangCheckEdPositionAdapter;
    private String warehouseName;
    private String positionName;
    private int positionId;
    private int warehouseId;
    /**
     * Set to true after any successful count edit, clear or audit. onPageFinish returns it as the
     * needRefresh extra so the calling screen knows the data changed.
     */
    private boolean hasCheck = false;
    /**
     * Kept in a field because the user picker is opened for result 102, and onActivityResult has
     * to hand the chosen user back to whichever sub dialog is still showing.
     */
    private WarehouseCheckProcessSubDialog warehouseCheckProcessSubDialog;
    /**
     * Part and brand to bring to the top of the list after the next load. They come from the
     * launching intent or from a scan with result 1. A value of 0 in either one turns the lookup
     * off.
     */
    private long partId;
    private long brandId;
    /**
     * Gate for the one-time partId/brandId lookup in initData. The lookup clears it, and scanData
     * sets it again before reloading, so each scan triggers exactly one lookup.
     */
    private boolean isFrist = true;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Rows whose labels are being printed. When the remote print chain finishes, their print
     * amounts are reset and their print marks cleared.
     */
    private List<KufangCheckListVO.ContentBean> contentBeanListWaitPrint = new ArrayList<>();
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_scan_part)
    ImageView ivScanPart;

    /**
     * When true, the row matched from the intent's partId/brandId is moved to the top but its
     * counted amount is left as it is. scanData forces it to false, so scanned parts are always
     * counted.
     */
    private boolean isNotAddNum;

    /**
     * Message codes for the handler. CONN_PRINTER switches printing to remote tasks when no
     * Bluetooth printer is connected. PRINTER_COMMAND_ERROR reports a printer that is not in TSC
     * mode.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Built with no Looper, so it runs on the thread that creates the activity (the main thread).
     * The print worker in printCode posts here so that remote printing and toasts run on the UI
     * thread. Message codes other than the two handled below are ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    // Starts the remote print chain at position 0. contentBeansPrint is never
                    // empty here, because printCode is only reached from getPartList with at least
                    // one matched record.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }

    };
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's manager array. Only its initializer assigns it, so
     * slot 0 is always used.
     */
    private int id = 0;
    /**
     * Barcode records for the current print run. printCode fills it and printQRcode walks it by
     * position.
     */
    private List<PurchaseDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Collects an Id/PrintCount entry for each item printed over Bluetooth. printCode clears it at
     * the start of each run.
     */
    private List<Map<String, Object>> list = new ArrayList<>();
    /**
     * Rows matched by a scan or by the intent's part. initData removes their ids from later pages
     * so a promoted row is not listed twice. A full reload clears the list.
     */
    private List<KufangCheckListVO.ContentBean> scanList = new ArrayList<>();
    /**
     * True only between onResume and onPause. ScannerResultReceiver ignores scan broadcasts while
     * this screen is not in the foreground.
     */
    private boolean onResume = false;

    /**
     * Order matters: views are bound before initUI uses them, and initUI reads warehouseId and
     * positionId from the intent before initData sends them. initScanPda registers the receiver
     * that onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kufang_check_ed_position);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initScanPda();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onPageFinish, like the back button, so the refresh result is
        // set before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onPageFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda, which runs on every creation.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        // Icons are refreshed on every resume because the voice setting and the printer connection
        // can change while another screen (such as the Bluetooth list) is open. The voice flag
        // that picks the icon also decides whether scan sounds play.
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored voice flag and redraws the icon from the new value, so the icon
                // always matches what LoginUtil stores.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
        // The printer icon shows the stored Bluetooth printer state: a success icon when
        // connected, a failure icon otherwise.
        if (LoginUtil.getPrinterState(KufangCheckEdPositionActivity.this)) {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddTwo.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Wires every view listener and reads the launch extras. It must run before initData, which
     * depends on warehouseId, positionId and the adapter created here.
     */
    private void initUI() {

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPageFinish();
            }
        });

        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.icon_dayinji);
        // Opens the Bluetooth device list. The printer icon is updated from the stored state in
        // onResume when this screen comes back.
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(BluetoothDeviceList.class);
            }
        });

        titleNameText.setText("初盘审核");

        // Missing extras default to 0 or false. partId or brandId left at 0 means initData skips
        // the promotion step, which needs both to be non-zero.
        positionId = getIntent().getIntExtra("positionId", 0);
        warehouseId = getIntent().getIntExtra("warehouseId", 0);
        positionName = getIntent().getStringExtra("positionName");
        warehouseName = getIntent().getStringExtra("warehouseName");
        tvScanTip.setText(getIntent().getStringExtra("tipStr"));
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        isNotAddNum = getIntent().getBooleanExtra("isNotAddNum", false);
        tvWarehouseName.setText(warehouseName);
        tvPositionName.setText(positionName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Pull-to-refresh is off and onRefresh is empty. Only load-more paging and explicit
        // reloads fetch data.
        recyclerview.setPullRefreshEnabled(false);
        // The adapter reports row actions as state codes. 1 toggles selection, 2 cancels the task,
        // 3 and 4 open transfer in and out, 5 and 6 open detail screens, 7 clears counts, 8 to 10
        // change the normal count, 11 to 13 the defective count, 14 submits the audit, and 15 to
        // 18 control label printing.
        kufangCheckEdPositionAdapter = new KufangCheckEdPositionAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int i, int state) {
                if (state == 1) {
                    // The row's expand flag is the audit selection used by the batch button. After
                    // toggling, all rows are recounted to update the counter and the select-all
                    // box. With 3 rows and 2 selected, the counter shows 2 and the box is
                    // unchecked.
                    contentBeans.get(i).setExpand(!contentBeans.get(i).isExpand());
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();

                    int selectNum = 0;
                    boolean isSelectAll = true;
                    for (int j = 0; j < contentBeans.size(); j++) {
                        if (contentBeans.get(j).isExpand()) {
                            selectNum++;
                        } else {
                            isSelectAll = false;
                        }
                    }
                    tvItemNumSelect.setText(String.valueOf(selectNum));
                    selectCheckBox.setChecked(isSelectAll);
                } else if (state == 2) {
                    SpannableStringBuilder ssb = new SpannableStringBuilder("确定要取消任务吗？");
                    // Cancels the row's task only after confirmation. The second callback is
                    // empty, so declining does nothing.
                    NormalShowDialog dialog = new NormalShowDialog(KufangCheckEdPositionActivity.this, ssb, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag, int num) {
                            cancelTask(contentBeans.get(i).getId());
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int tag, int num) {

                        }
                    });
                    dialog.show();
                } else if (state == 3) {
                    // Both transfer actions share getTransferOutPartData: type 0 opens the
                    // transfer-in screen and type 1 the transfer-out screen. Either screen returns
                    // with request code 310, which reloads the list.
                    getTransferOutPartData(contentBeans.get(i), 0);
                } else if (state == 4) {
                    getTransferOutPartData(contentBeans.get(i), 1);
                } else if (state == 5) {
                    // Passes the part identity, this screen's warehouse and the row's own
                    // position, so the detail screen shows that part's stock in this warehouse.
                    Intent intent = new Intent(KufangCheckEdPositionActivity.this, KufangCheckPartInWarehouseInfoActivity.class);
                    intent.putExtra("brandId", contentBeans.get(i).getBrandId());
                    intent.putExtra("partId", contentBeans.get(i).getPartId());
                    intent.putExtra("brandName", contentBeans.get(i).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(i).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(i).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(i).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(i).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(i).getPositionId());
                    startActivity(intent);
                } else if (state == 6) {
                    // Same identity extras as the stock-info screen, plus the row's four inventory
                    // and lock amounts for the lock view.
                    Intent intent = new Intent(KufangCheckEdPositionActivity.this, KufangCheckLockPartShowActivity.class);
                    intent.putExtra("brandId", contentBeans.get(i).getBrandId());
                    intent.putExtra("partId", contentBeans.get(i).getPartId());
                    intent.putExtra("brandName", contentBeans.get(i).getBrandName());
                    intent.putExtra("mergeBrandName", contentBeans.get(i).getMergeBrandNames());
                    intent.putExtra("partNumber", contentBeans.get(i).getPartNumber());
                    intent.putExtra("partName", contentBeans.get(i).getPartAliase());
                    intent.putExtra("qualityName", contentBeans.get(i).getPartQualityName());
                    intent.putExtra("wareHouseId", warehouseId);
                    intent.putExtra("positionId", contentBeans.get(i).getPositionId());
                    intent.putExtra("InventoryAmount", contentBeans.get(i).getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", contentBeans.get(i).getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", contentBeans.get(i).getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", contentBeans.get(i).getInventoryDefAmountLock());
                    startActivity(intent);
                } else if (state == 7) {
                    // Sets both counts to zero on the server. It is the only row action that can
                    // reach zero, because the edit dialogs ignore a value of 0.
                    clearCheck(contentBeans.get(i));
                } else if (state == 8) {
// 减少
                    if (contentBeans.get(i).getCheckedAmount() > 0) {
                        // Runs only when the normal count is above zero, so the minus button never
                        // sends a negative amount. The defective count is resent unchanged because
                        // editNumHand always sets both values.
                        editNumHand(contentBeans.get(i), contentBeans.get(i).getCheckedAmount() - 1, contentBeans.get(i).getDefectiveCheckedAmount());
                    }
                } else if (state == 9) {
// 编辑
                    if ((contentBeans.get(i).getWarehouseFlowConfigValue() & (1 << 3)) == (1 << 3)) {
                        // The normal-count edit dialog opens only when bit 3 of the row's flow
                        // config is set. A value of 8 or 9 qualifies, 1 does not. Confirming 0
                        // sends nothing; clearing to zero goes through action 7.
                        int checkedAmount = contentBeans.get(i).getCheckedAmount();
                        WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack callBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                            @Override
                            public void onBtnConfire(int value) {
                                if (value != 0) {
// 编辑
                                    editNumHand(contentBeans.get(i), value, contentBeans.get(i).getDefectiveCheckedAmount());
                                }
                            }
                        };
                        WareHouseEditNumNormalZeroDialog editNumDialog = new WareHouseEditNumNormalZeroDialog(KufangCheckEdPositionActivity.this, checkedAmount, callBack);
                        editNumDialog.show();
                    }
                } else if (state == 10) {
// 增加
                    editNumHand(contentBeans.get(i), contentBeans.get(i).getCheckedAmount() + 1, contentBeans.get(i).getDefectiveCheckedAmount());
                } else if (state == 11) {
// 残料减少
                    if (contentBeans.get(i).getDefectiveCheckedAmount() > 0) {
                        // Lowers the defective count by one only when it is above zero. The normal
                        // count is resent unchanged.
                        editNumHand(contentBeans.get(i), contentBeans.get(i).getCheckedAmount(), contentBeans.get(i).getDefectiveCheckedAmount() - 1);
                    }
                } else if (state == 12) {
// 残料编辑
                    int checkedAmount = contentBeans.get(i).getDefectiveCheckedAmount();
                    // Unlike the normal-count edit, the defective edit is not gated by a config
                    // bit. The dialog opens with the current defective count, and a confirmed 0 is
                    // ignored.
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack callBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int value) {
                            if (value != 0) {
// 编辑
                                editNumHand(contentBeans.get(i), contentBeans.get(i).getCheckedAmount(), value);
                            }
                        }
                    };
                    WareHouseEditNumNormalZeroDialog editNumDialog = new WareHouseEditNumNormalZeroDialog(KufangCheckEdPositionActivity.this, checkedAmount, callBack);
                    editNumDialog.show();
                } else if (state == 13) {
//  残料增加
                    editNumHand(contentBeans.get(i), contentBeans.get(i).getCheckedAmount(), contentBeans.get(i).getDefectiveCheckedAmount() + 1);
                } else if (state == 14) {
//  提交
                    if (contentBeans.get(i).getCheckedAmount() + contentBeans.get(i).getDefectiveCheckedAmount() == contentBeans.get(i).getStockAmount() + contentBeans.get(i).getDefectiveStockAmount()) {
                        // Submitting first compares totals. Counted 5 normal + 1 defective against
                        // stock 4 + 2 gives 6 == 6, so there is no gain or loss and the plain
                        // audit dialog opens. When the totals differ, bit 0 of the flow config
                        // decides whether to offer a recount first.
                        WarehouseCheckProcessSingleDialog dialog = new WarehouseCheckProcessSingleDialog(KufangCheckEdPositionActivity.this, contentBeans.get(i), new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(boolean isPass, String desc) {
                                List<KufangCheckListVO.ContentBean> beans = new ArrayList<>();
                                beans.add(contentBeans.get(i));
                                submitCheckSingle(beans, isPass, desc);
                            }
                        });
                        dialog.show();
                    } else if ((contentBeans.get(i).getWarehouseFlowConfigValue() & (1 << 0)) == (1 << 0)) {
                        // Totals differ and the recount bit is set. "Yes" opens the recount dialog
                        // and submits a second check for this row; "no" falls back to the plain
                        // audit dialog.
                        SpannableStringBuilder ssb = new SpannableStringBuilder("存在盘点盈亏，是否需要复盘？");
                        NormalShowDialog dialog = new NormalShowDialog(KufangCheckEdPositionActivity.this, ssb, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag, int num) {
                                // The recount dialog gets its counting user from the user picker,
                                // opened with request 102. onActivityResult passes the chosen id
                                // and name back into this dialog. checkUser is narrowed from long
                                // to int for the request.
                                warehouseCheckProcessSubDialog = new WarehouseCheckProcessSubDialog(KufangCheckEdPositionActivity.this, new WarehouseCheckProcessSubDialog.DialogCallBack() {

                                    @Override
                                    public void onSelectMan() {
                                        Intent intent = new Intent(KufangCheckEdPositionActivity.this, DelivergoodsUserListActivity.class);
                                        intent.putExtra("type", "28");
                                        startActivityForResult(intent, 102);
                                    }

                                    @Override
                                    public void onitemclick(String planCheckTime, String auditRemark, long checkUser) {
                                        List<KufangCheckListVO.ContentBean> beans = new ArrayList<>();
                                        beans.add(contentBeans.get(i));
                                        submitCheckBatchRe(beans, auditRemark, planCheckTime, (int) checkUser);
                                    }
                                });
                                warehouseCheckProcessSubDialog.show();
                            }
                        }, new NormalShowDialog.DialogCallBack() {

                            @Override
                            public void onitemclick(int tag, int num) {
                                // Declining the recount still lets the user pass or reject the
                                // row, through the same single audit used when the totals match.
                                WarehouseCheckProcessSingleDialog dialog = new WarehouseCheckProcessSingleDialog(KufangCheckEdPositionActivity.this, contentBeans.get(i), new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(boolean isPass, String desc) {
                                        List<KufangCheckListVO.ContentBean> beans = new ArrayList<>();
                                        beans.add(contentBeans.get(i));
                                        submitCheckSingle(beans, isPass, desc);
                                    }
                                });
                                dialog.show();
                            }
                        });
                        dialog.show();
                    } else {
                        // Totals differ but the flow config has no recount bit, so the row goes
                        // straight to the single audit.
                        WarehouseCheckProcessSingleDialog dialog = new WarehouseCheckProcessSingleDialog(KufangCheckEdPositionActivity.this, contentBeans.get(i), new WarehouseCheckProcessSingleDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(boolean isPass, String desc) {
                                List<KufangCheckListVO.ContentBean> beans = new ArrayList<>();
                                beans.add(contentBeans.get(i));
                                submitCheckSingle(beans, isPass, desc);
                            }
                        });
                        dialog.show();
                    }
                } else if (state == 15) {
//  打印相关
                    contentBeans.get(i).setSelectPrint(!contentBeans.get(i).isSelectPrint());
                    // Toggles the row's print mark. The floating print button later collects every
                    // marked row for label printing.
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                } else if (state == 16) {
//  打印相关
                    int checkedAmount = contentBeans.get(i).getPrintSelectAmount();
                    // Edits how many labels to print for the row. The dialog opens with the
                    // current amount, and 0 is ignored so a marked row never asks for zero labels.
                    WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack callBack = new WareHouseEditNumNormalDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int value) {
                            if (value != 0) {
// 编辑
                                contentBeans.get(i).setPrintSelectAmount(value);
                                kufangCheckEdPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    WareHouseEditNumNormalDialog editNumDialog = new WareHouseEditNumNormalDialog(KufangCheckEdPositionActivity.this, checkedAmount, callBack);
                    editNumDialog.show();
                } else if (state == 17) {
// 减少
                    if (contentBeans.get(i).getPrintSelectAmount() > 1) {
                        // The print amount is lowered only while above 1, so it never drops below
                        // one label.
                        contentBeans.get(i).setPrintSelectAmount(contentBeans.get(i).getPrintSelectAmount() - 1);
                        kufangCheckEdPositionAdapter.notifyDataSetChanged();
                    }
                } else if (state == 18) {
// 增加
                    contentBeans.get(i).setPrintSelectAmount(contentBeans.get(i).getPrintSelectAmount() + 1);
                    // Adds one label to the row's print amount. There is no upper bound here.
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(kufangCheckEdPositionAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page; initData appends it because pageNum is no longer 1.
                pageNum++;
                initData(false);
            }
        });
        // A click listener is used instead of a checked-change listener so that the setChecked
        // calls in the row callback do not trigger select-all or deselect-all.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the box's new checked state to every row's selection flag. The counter
                // then shows either the full row count or 0.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (selectCheckBox.isChecked()) {
                        if (!contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(true);
                            contentBeans.get(i).getCheckedAmount();
                            contentBeans.get(i).getDefectiveCheckedAmount();
                        }
                    } else {
                        if (contentBeans.get(i).isExpand()) {
                            contentBeans.get(i).setExpand(false);
                        }
                    }
                }
                kufangCheckEdPositionAdapter.notifyDataSetChanged();
                if (selectCheckBox.isChecked()) {
                    tvItemNumSelect.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvItemNumSelect.setText(String.valueOf(0));
                }
            }
        });

        // The batch audit button is shown only when the permission check for its function code
        // passes.
        if (PermissionChecker.hasFunctionCode10010503(this)) {
            dctvCreate.setVisibility(View.VISIBLE);
        } else {
            dctvCreate.setVisibility(View.GONE);
        }

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // Gathers every selected row. With none selected, the user is told to select first
                // and nothing is sent.
                final List<KufangCheckListVO.ContentBean> contentBeansChecks = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isExpand()) {
                        contentBeansChecks.add(contentBeans.get(i));
                    }
                }

                if (contentBeansChecks.size() > 0) {
                    // Only the first selected row's flow config is checked for the recount bit.
                    // That one answer decides how the whole batch is submitted.
                    if ((contentBeansChecks.get(0).getWarehouseFlowConfigValue() & (1 << 0)) == (1 << 0)) {
                        SpannableStringBuilder ssb = new SpannableStringBuilder("如果记录存在盘点盈亏，将自动生成盘点任务是否需要盘点复盘？");
                        NormalShowDialog dialog = new NormalShowDialog(KufangCheckEdPositionActivity.this, ssb, "提示", "是", "否", false, new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int tag, int num) {
                                // "Yes" opens the recount dialog with batch titles. Its result
                                // submits the batch as a second check, with the chosen counting
                                // user and plan time.
                                warehouseCheckProcessSubDialog = new WarehouseCheckProcessSubDialog(KufangCheckEdPositionActivity.this, "批量审核", "如果记录存在盘点盈亏，将自动生成盘点任务是否需要盘点复盘？", new WarehouseCheckProcessSubDialog.DialogCallBack() {

                                    @Override
                                    public void onSelectMan() {
                                        Intent intent = new Intent(KufangCheckEdPositionActivity.this, DelivergoodsUserListActivity.class);
                                        intent.putExtra("type", "28");
                                        startActivityForResult(intent, 102);
                                    }

                                    @Override
                                    public void onitemclick(String planCheckTime, String auditRemark, long checkUser) {
                                        submitCheckBatch(contentBeansChecks, auditRemark, planCheckTime, (int) checkUser, true);
                                    }
                                });
                                warehouseCheckProcessSubDialog.show();
                            }
                        }, new NormalShowDialog.DialogCallBack() {

                            @Override
                            public void onitemclick(int tag, int num) {
                                // "No" submits the batch as a normal audit with the current user,
                                // and no remark or plan time.
                                submitCheckBatch(contentBeansChecks, null, null, LoginUtil.getUserId(KufangCheckEdPositionActivity.this), false);
                            }

                        });
                        dialog.show();
                    } else {
                        // Without the recount bit, the batch is audited directly, the same as the
                        // "no" path.
                        submitCheckBatch(contentBeansChecks, null, null, LoginUtil.getUserId(KufangCheckEdPositionActivity.this), false);
                    }
                } else {
                    showToast("请先勾选审核项", false);
                }

            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission, the permission is requested and the capture screen
                // does not open; the user has to tap again. With permission, the capture screen
                // returns a scan through request 401.
                if (ContextCompat.checkSelfPermission(KufangCheckEdPositionActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(KufangCheckEdPositionActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(KufangCheckEdPositionActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 401);
                }
            }
        });

        // The floating print button can be dragged; its click handler is set separately below.
        DragTouchHelper.makeDraggable(ivScanPart);

        ivScanPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Printing needs at least one selected print server or a connected Bluetooth
                // printer. A missing server list and a list with nothing selected both fall back
                // to the Bluetooth check, and the same message is shown when neither is available.
                List<Integer> printServerIds = new ArrayList<>();
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(KufangCheckEdPositionActivity.this);
                if (printerList != null) {
                    for (int i = 0; i < printerList.size(); i++) {
                        if (printerList.get(i).isSelect()) {
                            printServerIds.add(printerList.get(i).getId());
                        }
                    }
                } else {
                    if (!LoginUtil.getPrinterState(KufangCheckEdPositionActivity.this)) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    }
                }
                if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(KufangCheckEdPositionActivity.this)) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }

                // Collects the rows marked for print. getPartList fetches barcode data for them
                // before anything is printed.
                List<KufangCheckListVO.ContentBean> contentBeanPrintList = new ArrayList<>();

                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelectPrint()) {
                        contentBeanPrintList.add(contentBeans.get(i));
                    }
                }

                if (contentBeanPrintList.size() > 0) {
                    getPartList(contentBeanPrintList);
                } else {
                    showToast("请勾选打印项", false);
                }
            }
        });

    }

    /**
     * Sets both counted amounts to absolute values. The local row is updated only after the server
     * returns status "1", and gain and loss come from the response. The print amount then follows
     * the counted total: 3 + 2 gives 5, and 0 + 0 gives 1. A rejected update shows the server
     * message and leaves the row unchanged.
     */
    private void editNumHand(KufangCheckListVO.ContentBean contentBean, final int checkAmountNum, final int defectiveCheckedAmountNum) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("StocktakingTaskId", contentBean.getId());
        requestMap.put("CheckedAmount", checkAmountNum);
        requestMap.put("DefectiveCheckedAmount", defectiveCheckedAmountNum);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    hasCheck = true;

                    contentBean.setCheckedAmount(checkAmountNum);
                    contentBean.setDefectiveCheckedAmount(defectiveCheckedAmountNum);
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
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
     * Adds one to the normal count for a scan. The request sends the current count + 1, and on
     * success the row is raised by one locally. When showInfo is true, the scan tip shows the part
     * and its new count, and a voice plays if the voice flag is on. The failure sound also plays
     * only when showInfo is true.
     */
    private void editNum(KufangCheckListVO.ContentBean contentBean, final boolean showInfo) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("StocktakingTaskId", contentBean.getId());
        requestMap.put("CheckedAmount", contentBean.getCheckedAmount() + 1);
        requestMap.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        requestEnqueue(true, initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    hasCheck = true;
                    contentBean.setCheckedAmount(contentBean.getCheckedAmount() + 1);
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    // Keeps the print amount equal to the counted total, or 1 when nothing is
                    // counted yet, matching the rule in editNumHand and initData.
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                    if (showInfo) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playTransferSuccessNum(contentBean.getCheckedAmount());
                        }
                        tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货" + contentBean.getCheckedAmount());
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                    if (showInfo) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                        }
                    }
                }
            }
        });
    }

    private void subNum() {
    }

    /**
     * Sends zero for both counts and mirrors that locally on success. Because the total becomes 0,
     * the print amount falls back to 1.
     */
    private void clearCheck(final KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("StocktakingTaskId", contentBean.getId());
        requestMap.put("CheckedAmount", 0);
        requestMap.put("DefectiveCheckedAmount", 0);
        requestEnqueue(true, initApiMobileV2(ErpApi.class).updateStocktakingTaskCheckAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<CheckEditNumResultVO>() {
            @Override
            public void onFailure(Call<CheckEditNumResultVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CheckEditNumResultVO> call, Response<CheckEditNumResultVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    contentBean.setCheckedAmount(0);
                    contentBean.setDefectiveCheckedAmount(0);
                    contentBean.setProfitAmount(response.body().getContent().getProfitAmount());
                    contentBean.setDefectiveProfitAmount(response.body().getContent().getDefectiveProfitAmount());
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() > 0) {
                        contentBean.setPrintSelectAmount(contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount());
                    } else {
                        contentBean.setPrintSelectAmount(1);
                    }
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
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
     * Loads one page of 20 tasks for this warehouse and position, filtered by fixed status and
     * task-type codes. isBack is true after an audit submit: if the list is then empty, the page
     * closes instead of showing the empty view.
     */
    private void initData(final boolean isBack) {
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("WarehouseId", warehouseId);
        requestMap.put("PositionId", positionId);
        requestMap.put("StockingStatus", "D064007");
        requestMap.put("PageIndex", pageNum);
        requestMap.put("PageSize", 20);
        requestMap.put("OrderbyType", AppConstants.positionKey);
        requestMap.put("StockTaskType", "2");
        requestEnqueue(true, api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
                if (recyclerview != null) {
                    recyclerview.loadMoreComplete();
                    recyclerview.refreshComplete();
                }
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Page 1 replaces the list. Later pages are appended.
                    if (pageNum == 1) {
                        contentBeans.clear();
                    }
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        // Drops tasks already placed at the top by a scan. The outer loop runs
                        // from the end so that removing index j does not shift entries it has not
                        // checked yet.
                        if (scanList.size() != 0) {
                            for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                for (int k = 0; k < scanList.size(); k++) {
                                    if (response.body().getContent().get(j).getId() == scanList.get(k).getId()) {
                                        response.body().getContent().remove(j);
                                    }
                                }
                            }
                        }
                        // Starts each row's print amount at its counted total, or 1 when both
                        // counts are zero. A row with 4 normal and 1 defective prints 5 labels by
                        // default.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getCheckedAmount() == 0 && response.body().getContent().get(i).getDefectiveCheckedAmount() == 0) {
                                response.body().getContent().get(i).setPrintSelectAmount(1);
                            } else {
                                response.body().getContent().get(i).setPrintSelectAmount(response.body().getContent().get(i).getCheckedAmount() + response.body().getContent().get(i).getDefectiveCheckedAmount());
                            }
                        }
                        contentBeans.addAll(response.body().getContent());
                        // Load-more stays on while pages return rows and turns off at the first
                        // empty page.
                        recyclerview.setLoadingMoreEnabled(true);
                    } else {
                        recyclerview.setLoadingMoreEnabled(false);
                    }
                }
                // The adapter is refreshed even when the request failed, so the list always
                // matches contentBeans.
                kufangCheckEdPositionAdapter.notifyDataSetChanged();
                // Only audit submits pass isBack = true. Finishing here still returns needRefresh,
                // because those submits set hasCheck first.
                if (isBack && contentBeans.size() == 0) {
                    onPageFinish();
                } else {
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
                    // One-time promotion of the part and brand from the intent or a scan. The
                    // first loaded row matching both ids goes into scanList and is counted unless
                    // isNotAddNum is set. If no loaded row matches, initDataScan asks the server
                    // for it directly.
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
                        if (scanList.size() == 0) {
                            initDataScan(partId, brandId);
                        } else {
                            if (scanList.size() > 0) {
                                // removeAll followed by addAll(0) moves the matched row to the
                                // front. Because its id is now in scanList, later pages skip it,
                                // so it is not duplicated.
                                contentBeans.removeAll(scanList);
                                contentBeans.addAll(0, scanList);
                                subNum();
                            }
                        }
                    } else {
                        subNum();
                    }
                }
            }
        });
    }

    /**
     * Same query as initData, narrowed to one part and brand. The first result is placed at the
     * top, added to scanList so paging skips it, and counted unless isNotAddNum is set.
     */
    private void initDataScan(long partId, long brandId) {
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("PartId", partId);
        requestMap.put("BrandId", brandId);
        requestMap.put("WarehouseId", warehouseId);
        requestMap.put("PositionId", positionId);
        requestMap.put("StockingStatus", "D064007");
        requestMap.put("PageIndex", pageNum);
        requestMap.put("PageSize", 20);
        requestMap.put("OrderbyType", AppConstants.positionKey);
        requestMap.put("StockTaskType", "2");
        requestEnqueue(true, api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    scanList.add(response.body().getContent().get(0));
                    contentBeans.add(0, response.body().getContent().get(0));
                    if (!isNotAddNum) {
                        editNum(response.body().getContent().get(0), true);
                    }
                    subNum();
                }
            }
        });
    }

    private void onPageFinish() {
        // The result is set only when something changed. Otherwise the activity finishes with the
        // default canceled result and no extras.
        if (hasCheck) {
            Intent intent = new Intent();
            intent.putExtra("needRefresh", hasCheck);
            KufangCheckEdPositionActivity.this.setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Resolves a part picked from the multi-match dialog to its audit task at this position. If
     * the task is already listed, it moves to the top and is counted with scan feedback. If not,
     * it is inserted at the top, becomes the only scanList entry and is counted without feedback.
     * An empty result shows a not-in-list message.
     */
    private void searchCheckTask(KufangCheckListVO.ContentBean contentBean) {
        ErpApi api = initApi(ErpApi.class);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("WarehouseId", warehouseId);
        requestMap.put("PositionId", positionId);
        requestMap.put("PartId", contentBean.getPartId());
        requestMap.put("BrandId", contentBean.getBrandId());
        requestMap.put("StockingStatus", "D064007");
        requestMap.put("PageIndex", 1);
        requestMap.put("PageSize", 100);
        requestMap.put("OrderbyType", AppConstants.positionKey);
        requestMap.put("StockTaskType", "2");
        requestEnqueue(false, api.getStockTaskingListByCondition(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<KufangCheckListVO>() {
            @Override
            public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                        showToast("该配件不在审核列表", false);
                        return;
                    }
                    boolean isFind = false;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        KufangCheckListVO.ContentBean bean = contentBeans.get(i);
                        // Tasks are compared by task id using the first server result only.
                        // Removing the row and re-adding it at index 0 moves it to the top.
                        if (bean.getId() == response.body().getContent().get(0).getId()) {
                            isFind = true;
                            contentBeans.remove(bean);
                            contentBeans.add(0, bean);
                            editNum(bean, true);
                            subNum();
                        }
                    }
                    if (!isFind) {
                        contentBeans.add(0, response.body().getContent().get(0));
                        scanList.clear();
                        scanList.add(response.body().getContent().get(0));
                        editNum(response.body().getContent().get(0), false);
                        subNum();
                    }
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Creates the PDA scanner, lets LabelPrintHelper configure it, registers the scan result
     * actions in the filter and registers ScannerResultReceiver. onDestroy undoes the
     * registration.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void sendLabel(PurchaseDetailVO.ContentBean contentBean) {
        // Builds one TSC label. Tear-off is on, the gap is 2, print direction is backward, status
        // replies are requested and the origin is at 0,0, all before clearing the buffer and
        // drawing.
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();
        // Defective-part labels get the prefix shown here before the part number. A null part
        // number becomes an empty string, as do the other null text fields below.
        final String pn = contentBean.isPrintDefectivePart() ? "(残)" + (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "") : (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "");
        // The stored template key chooses the LabelPrintHelper layout. Keys not listed fall
        // through to printPartLabel. The layouts differ in their last field: English alias,
        // warehouse name or nothing.
        if (LoginUtil.getPrinterTemplate(KufangCheckEdPositionActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), contentBean.getPartAliaseEn());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckEdPositionActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(KufangCheckEdPositionActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckEdPositionActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(KufangCheckEdPositionActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommand, pn, contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "", contentBean.getSpec() != null ? contentBean.getSpec() : "", contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "", contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "", LabelPrintHelper.getCurrentDate(), contentBean.getPositionName() != null ? contentBean.getPositionName() : "", contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "", contentBean.getBoxQuantity(), contentBean.getPartAliaseEn());
        }
        // Prints one copy per call, so printCode calls this once for each label in an item's print
        // amount.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommand.getCommand();
        // Sends the bytes through the manager in slot id. A missing manager only shows a toast.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }
    }

    /**
     * Receives scan broadcasts from the PDA. Scans are ignored while the screen is paused and when
     * the result string is empty.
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

    private void scanData(String qrCodes) {
        // Scans are dropped while the inherited dialog is showing, so a new scan does not start
        // while the previous check is still on screen.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Asks the server how the code relates to tasks at this warehouse and position. The result
        // code in the response decides which branch below runs.
        PartScanApi.checkStock(qrCodes, warehouseId, positionId, "D064007", "D091001", 0, dialog, new PartScanApi.CheckScanCallback() {
            @Override
            public void fail() {
                tvScanTip.setText("扫码失败：条码信息不存在");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                }
            }

            @Override
            public void successTiaoCan(Response<SiloPartSearchListVO> jResult) {

            }

            @Override
            public void successPanDian(Response<CheckScanResultVO> jResult) {
                if (jResult.isSuccessful() && TextUtils.equals(jResult.body().getStatus(), "1")) {
                    if (jResult.body().getContent() != null) {
                        List<KufangCheckListVO.ContentBean> contentBeans = jResult.body().getContent().getItemList();

                        // Result 1 means a single match. Scan state is reset and the page reloads
                        // from page 1, and initData then promotes and counts the first returned
                        // item. Forcing isNotAddNum to false makes sure the scan adds one.
                        if (jResult.body().getContent().getResult() == 1) {
                            scanList.clear();
                            isFrist = true;
                            isNotAddNum = false;
                            partId = contentBeans.get(0).getPartId();
                            brandId = contentBeans.get(0).getBrandId();
                            pageNum = 1;
                            initData(false);
                        } else if (jResult.body().getContent().getResult() == -1) {
                            // Result -1 means several parts share the code. After an optional
                            // sound, the user picks one in a dialog, and searchCheckTask handles
                            // the choice.
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccessSeven(KufangCheckEdPositionActivity.this);
                            }
                            final WarehouseCheckSelectPartDialog dialog = new WarehouseCheckSelectPartDialog(KufangCheckEdPositionActivity.this, jResult.body().getContent().getItemList(), new WarehouseCheckSelectPartDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(KufangCheckListVO.ContentBean contentBean) {
                                    searchCheckTask(contentBean);
                                }
                            });
                            dialog.show();
                        } else if (jResult.body().getContent().getResult() == -4) {
                            // Result -4 shows the server's own text and plays the failure sound
                            // when voice is on.
                            tvScanTip.setText(jResult.body().getContent().getResultName());
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                            }
                        } else {
                            // Any other result shows the server's text, or a fixed fallback when
                            // there is none, and plays the failure sound when voice is on.
                            if (jResult.body().getContent() != null && !TextUtils.isEmpty(jResult.body().getContent().getResultName())) {
                                tvScanTip.setText(jResult.body().getContent().getResultName());
                            } else {
                                tvScanTip.setText("未审不存在盘点任务");
                            }
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                            }
                        }
                    } else {
                        // A successful response with no content is treated as an unknown barcode.
                        tvScanTip.setText("扫码失败：条码信息不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                        }
                    }

                } else {
                    // A failed status shows the server message, when there is one, in the scan tip
                    // instead of a toast.
                    if (jResult.body().getMessage() != null) {
                        tvScanTip.setText(jResult.body().getMessage());
                    }
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(KufangCheckEdPositionActivity.this);
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data are ignored, including a canceled user picker.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        if (requestCode == 401) {
            // The capture screen reports success as result_type 1. Any other type is ignored.
            int resultType = data.getIntExtra("result_type", 0);
            if (resultType == 1) {
                scanData(data.getStringExtra("result_string"));
            }
        } else if (requestCode == 200) {
            // Returning from screens that may change stock reloads from page 1 and clears
            // scanList, so no row is hidden as already scanned.
            pageNum = 1;
            initData(false);
            scanList.clear();
        } else if (requestCode == 310) {
            pageNum = 1;
            initData(false);
            scanList.clear();
        } else if (requestCode == 102) {
            // The picked user reaches the recount dialog only if it is still open; otherwise the
            // choice is dropped.
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);
            if (warehouseCheckProcessSubDialog != null && warehouseCheckProcessSubDialog.isShowing()) {
                warehouseCheckProcessSubDialog.onSelectCheckMan(id, name);
            }
        }
    }

    /**
     * Cancels the task through the PC API, which takes a list of ids and gets a one-element list
     * here. On success the list reloads from page 1 and scanList is cleared.
     */
    private void cancelTask(long stocktakingTaskId) {
        List<Long> requestMap = new ArrayList<>();
        requestMap.add(stocktakingTaskId);
        requestEnqueue(true, initApiPc(ErpApi.class).cancelAssignStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<PcResultNormalOrderVO>() {

            @Override
            public void onFailure(Call<PcResultNormalOrderVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PcResultNormalOrderVO> call, Response<PcResultNormalOrderVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("取消成功", true);
                    pageNum = 1;
                    initData(false);
                    scanList.clear();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Audits the given rows in one request. Each task carries its id and both counted amounts.
     * IsAgree is always true, and isChecked marks the batch as a second check. Results 1, -2 and
     * -3 all reload with isBack, so an emptied list closes the page; other results show the server
     * message.
     */
    private void submitCheckBatch(List<KufangCheckListVO.ContentBean> contentBeanList, String auditRemark, String planCheckTime, final int checkUser, boolean isChecked) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> stockMap = new HashMap<>();
            stockMap.put("Id", contentBeanList.get(i).getId());
            stockMap.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            stockMap.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            list.add(stockMap);
        }
        Map<String, Object> requestMap = new HashMap<>();
        if (!TextUtils.isEmpty(planCheckTime)) {
            // A time-of-day suffix is appended to the dialog's plan time, so the planned check
            // runs to the end of that day. An empty plan time leaves the key out.
            requestMap.put("PlanCheckTime", planCheckTime + " 23:59:59");
        }
        requestMap.put("CheckUser", checkUser);
        requestMap.put("IsSecondCheck", isChecked);
        requestMap.put("IsAgree", true);
        requestMap.put("AuditRemark", auditRemark);
        requestMap.put("TaskList", list);
        requestEnqueue(true, initApiPc(ErpApi.class).auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("批量审核成功", true);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else {
                            showToast(response.body().getMessage(), false);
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
     * Same request as submitCheckBatch, but always a second check. The single-row recount path
     * uses it with a one-row list.
     */
    private void submitCheckBatchRe(List<KufangCheckListVO.ContentBean> contentBeanList, String auditRemark, String planCheckTime, final int checkUser) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> stockMap = new HashMap<>();
            stockMap.put("Id", contentBeanList.get(i).getId());
            stockMap.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            stockMap.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            list.add(stockMap);
        }
        Map<String, Object> requestMap = new HashMap<>();
        if (!TextUtils.isEmpty(planCheckTime)) {
            requestMap.put("PlanCheckTime", planCheckTime + " 23:59:59");
        }
        requestMap.put("CheckUser", checkUser);
        requestMap.put("IsSecondCheck", true);
        requestMap.put("AuditRemark", auditRemark);
        requestMap.put("TaskList", list);
        requestMap.put("IsAgree", true);
        requestEnqueue(true, initApiPc(ErpApi.class).auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("提交成功", true);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else {
                            showToast(response.body().getMessage(), false);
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
     * Single-row audit from the pass or reject dialog. IsAgree carries the user's choice, and no
     * counting user or plan time is sent. Result handling matches the batch audit, including
     * closing the page when the reload comes back empty.
     */
    private void submitCheckSingle(List<KufangCheckListVO.ContentBean> contentBeanList, boolean isAgree, String auditRemark) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < contentBeanList.size(); i++) {
            Map<String, Object> stockMap = new HashMap<>();
            stockMap.put("Id", contentBeanList.get(i).getId());
            stockMap.put("CheckedAmount", contentBeanList.get(i).getCheckedAmount());
            stockMap.put("DefectiveCheckedAmount", contentBeanList.get(i).getDefectiveCheckedAmount());
            list.add(stockMap);
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("IsAgree", isAgree);
        requestMap.put("AuditRemark", auditRemark);
        requestMap.put("TaskList", list);
        requestEnqueue(true, initApiPc(ErpApi.class).auditStocktakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(requestMap))), new Callback<KufangCheckEdPositionSubmitVO>() {
            @Override
            public void onFailure(Call<KufangCheckEdPositionSubmitVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckEdPositionSubmitVO> call, Response<KufangCheckEdPositionSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getResult() == 1) {
                            showToast("审核成功", true);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -2) {
                            showToast("盘点任务不存在", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else if (response.body().getContent().getResult() == -3) {
                            showToast("已被其他用户操作", false);
                            hasCheck = true;
                            pageNum = 1;
                            initData(true);
                        } else {
                            showToast(response.body().getMessage(), false);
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

    private void submitCheckSingle(final KufangCheckListVO.ContentBean contentBean) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("StocktakingTaskId", contentBean.getId());
        requestMap.put("CheckedAmount", contentBean.getCheckedAmount());
        requestMap.put("DefectiveCheckedAmount", contentBean.getDefectiveCheckedAmount());
        requestMap.put("ScrapCheckedAmount", 0);
        requestMap.put("StockTaskingStatus", contentBean.getStocktakingStatus());
        requestMap.put("CheckTime", contentBean.getCheckTime());
        requestEnqueue(true, initApi(ErpApi.class).checkStockTasking(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<WareHouseCheckStockTaskVO>() {
            @Override
            public void onFailure(Call<WareHouseCheckStockTaskVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<WareHouseCheckStockTaskVO> call, Response<WareHouseCheckStockTaskVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("提交成功", true);
                    contentBeans.remove(contentBean);
                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                    hasCheck = true;
                    List<KufangCheckListVO.ContentBean> contentBeans = new ArrayList<>();
                    if (contentBean.getCheckedAmount() + contentBean.getDefectiveCheckedAmount() != contentBean.getStockAmount() + contentBean.getDefectiveStockAmount()) {
                        contentBeans.add(contentBean);
                    }
                    if (contentBeans.size() > 0) {
                        checkOtherPositionCanCheck(contentBeans);
                    }
                } else {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

        });
    }

    private void printCode(List<PurchaseDetailVO.ContentBean> contentBeanListPrint) {
        // Resets the shared print buffers for a new run. contentBeansPrint becomes the records
        // prepared by getPartList.
        list.clear();
        contentBeansPrint.clear();
        contentBeansPrint.addAll(contentBeanListPrint);
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(KufangCheckEdPositionActivity.this);
        // Same availability rule as the print button: at least one selected print server or a
        // connected Bluetooth printer.
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printServerIds.add(printerList.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(KufangCheckEdPositionActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(KufangCheckEdPositionActivity.this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        //获取BluetoothAdapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            // When Bluetooth is turned off, the stored printer state is marked disconnected and
            // the run goes straight to remote printing.
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }

        threadPool = ThreadPool.getInstantiation();
        // Printer work runs on the thread pool. Anything that needs the UI thread is posted
        // through the handler.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // With no connected manager in slot id, the run falls back to remote printing,
                // started from the handler on the main thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }

                // Bluetooth printing needs a printer in TSC mode. Each item with a positive print
                // amount gets that many labels and an Id/PrintCount entry, and items with amount 0
                // are skipped.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    for (int i = 0; i < contentBeansPrint.size(); i++) {
                        PurchaseDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                        if (contentBean.getPrintAmount() > 0) {
                            for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                sendLabel(contentBean);
                            }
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
            }
        });
    }

    /**
     * 打印
     */
    private void printQRcode(final PurchaseDetailVO.ContentBean contentBean, final boolean isInitData, final int position) {
        // Queues one remote barcode print task per call, and only when selected print servers
        // exist. With isInitData true, each success sends the next position, so three items go 0,
        // 1, 2. A failed request shows the message and stops the chain.
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        final List<Integer> printServerIds = new ArrayList<>();
        final Map<String, Object> requestMap = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodePrinter(KufangCheckEdPositionActivity.this);
        if (printerList != null) {
            for (int i = 0; i < printerList.size(); i++) {
                if (printerList.get(i).isSelect()) {
                    printServerIds.add(printerList.get(i).getId());
                }
            }

            // A server list with nothing selected cannot take remote tasks, so printing stops
            // here.
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }

            requestMap.put("PrintServerIds", printServerIds);
            requestMap.put("PrintType", "D108003");
            requestMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(KufangCheckEdPositionActivity.this));
            requestMap.put("MchId", LoginUtil.getMchId(KufangCheckEdPositionActivity.this));
            requestMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(KufangCheckEdPositionActivity.this)));
            requestMap.put("BrandPartId", contentBean.getBrandPartId());
            requestMap.put("PartId", contentBean.getPartId());
            // Uses the same defective-part prefix as sendLabel, so remote and Bluetooth labels
            // show the same part number.
            final String pn = contentBean.isPrintDefectivePart() ? "(残)" + (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "") : (contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "");

            requestMap.put("PartNumber", pn);
            requestMap.put("PartAliase", contentBean.getPartAliase());
            requestMap.put("BrandId", contentBean.getPrintBrandId());
            requestMap.put("BrandName", contentBean.getPrintBrandName());
            requestMap.put("PartQualityId", contentBean.getPartQualityId());
            requestMap.put("PartQualityName", contentBean.getPartQualityName());
            requestMap.put("Spec", contentBean.getSpec());
            requestMap.put("WarehouseId", contentBean.getWarehouseId());
            requestMap.put("WarehouseName", contentBean.getWarehouseName());
            requestMap.put("PositionId", contentBean.getPositionId());
            requestMap.put("PositionName", contentBean.getPositionName());
            requestMap.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            requestMap.put("ShopName", PreferenceBindShopUtil.getMchName());
            // The server prints PrintCount copies of this part's label, taken from the row's print
            // amount.
            requestMap.put("PrintCount", contentBean.getPrintAmount());
            requestMap.put("OENumber", contentBean.getOENumber());
            requestMap.put("BoxQuantity", contentBean.getBoxQuantity());
            // getPartList puts the task id in both the counting id and the counting item id, so
            // both business ids name the audit task.
            requestMap.put("BusinessId", contentBean.getCountingId());
            requestMap.put("BusinessItemId", contentBean.getCountingItemId());
            requestMap.put("PartAliaseEn", contentBean.getPartAliaseEn());
            requestMap.put("PartStandard", contentBean.getPartStandard());
            requestMap.put("Remark", contentBean.getRemark());
            requestMap.put("PartAliaseEx", contentBean.getPartAliaseEx());
            requestMap.put("ManufacturerNumber", contentBean.getManufacturerNumber());

            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        if (isInitData) {
                            // After the last position, success is reported and every waiting row
                            // goes back to its default print amount (counted total, or 1) with its
                            // print mark cleared.
                            if ((contentBeansPrint.size() - 1) > position) {
                                printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                            } else {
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
                                    kufangCheckEdPositionAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (contentBeanListWaitPrint.size() != 0) {
                                for (int i = 0; i < contentBeanListWaitPrint.size(); i++) {
                                    if (contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount() > 0) {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(contentBeanListWaitPrint.get(i).getCheckedAmount() + contentBeanListWaitPrint.get(i).getDefectiveCheckedAmount());
                                    } else {
                                        contentBeanListWaitPrint.get(i).setPrintSelectAmount(1);
                                    }
                                    contentBeanListWaitPrint.get(i).setSelectPrint(false);
                                }
                                kufangCheckEdPositionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });

        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }

    }

    private void getPartList(final List<KufangCheckListVO.ContentBean> contentBeanPrintList) {
        // Records the rows being printed so their print settings can be reset when printing
        // finishes.
        contentBeanListWaitPrint.clear();
        contentBeanListWaitPrint.addAll(contentBeanPrintList);
        List<Map<String, Object>> requestMapJson = new ArrayList<>();
        // One barcode-info lookup entry per marked row. The parent merchant id comes from
        // preferences, unlike getTransferOutPartData, which uses the row's own value.
        for (int i = 0; i < contentBeanPrintList.size(); i++) {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("PartId", contentBeanPrintList.get(i).getPartId());
            requestMap.put("BrandId", contentBeanPrintList.get(i).getBrandId());
            requestMap.put("MerchantId", contentBeanPrintList.get(i).getMerchantId());
            requestMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
            requestMapJson.add(requestMap);
        }
        Map<String, Object> mapContent = new HashMap<>();
        mapContent.put("BrandPartBarCodeInfoJsonParams", requestMapJson);
        requestEnqueue(true, initApiPc(ErpApi.class).getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapContent))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        List<PurchaseDetailVO.ContentBean> list = new ArrayList<>();
                        // Each row is matched to the first record with the same part and brand.
                        // The row's location, task id and print amount are copied onto the record.
                        // The record is then removed, so no two rows get the same one, and rows
                        // with no match are not printed.
                        for (int i = contentBeanPrintList.size() - 1; i >= 0; i--) {
                            KufangCheckListVO.ContentBean con = contentBeanPrintList.get(i);
                            for (int j = response.body().getContent().size() - 1; j >= 0; j--) {
                                PurchaseDetailVO.ContentBean record = response.body().getContent().get(j);
                                Logger.info("----" + record.getPartId() + "---" + con.getPartId() + "---" + record.getBrandId() + "---" + con.getBrandId());
                                if (record.getPartId() == con.getPartId() && record.getBrandId() == con.getBrandId()) {
                                    record.setWarehouseId(con.getWarehouseId());
                                    record.setWarehouseName(con.getWarehouseName());
                                    record.setPositionId(con.getPositionId());
                                    record.setPositionName(con.getPositionName());
                                    record.setCountingId(con.getId());
                                    record.setCountingItemId(con.getId());
                                    record.setPrintAmount(con.getPrintSelectAmount());
                                    list.add(record);
                                    response.body().getContent().remove(j);
                                    break;
                                }
                            }
                        }
                        // The outer loop ran from the last row, so rows A, B, C were collected as
                        // C, B, A; reversing restores A, B, C for printing.
                        Collections.reverse(list);
                        if (list.size() > 0) {
                            printCode(list);
                        }
                    }
                }
            }
        });
    }

    private void getTransferOutPartData(KufangCheckListVO.ContentBean contentBean, final int type) {
        // Copies the row into a final local so the callback can read its location and inventory
        // amounts.
        final KufangCheckListVO.ContentBean con = contentBean;
        List<Map<String, Object>> requestMapJson = new ArrayList<>();
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("PartId", contentBean.getPartId());
        requestMap.put("BrandId", contentBean.getBrandId());
        requestMap.put("MerchantId", contentBean.getMerchantId());
        requestMap.put("ParentMerchantId", contentBean.getParentMerchantId());
        requestMapJson.add(requestMap);
        ProgressHelper.usePcApi();
        ErpApi api = RetrofitClient.getInstance().getService(ErpApi.class);
        Map<String, Object> mapContent = new HashMap<>();
        mapContent.put("BrandPartBarCodeInfoJsonParams", requestMapJson);
        requestEnqueue(true, api.getBrandPartBarCodeInfoList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapContent))), new Callback<PurchaseDetailVO>() {
            @Override
            public void onFailure(Call<PurchaseDetailVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PurchaseDetailVO> call, Response<PurchaseDetailVO> response) {
                // Only the first barcode record is used. It supplies the part details, while
                // location and inventory amounts come from the list row.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && response.body().getContent().size() > 0) {
                    PurchaseDetailVO.ContentBean content = response.body().getContent().get(0);
                    Intent intent = null;
                    if (type == 0) {
                        intent = new Intent(KufangCheckEdPositionActivity.this, KufangCheckTransferInActivity.class);
                    } else if (type == 1) {
                        intent = new Intent(KufangCheckEdPositionActivity.this, KufangCheckTransferOutActivity.class);
                    }
                    intent.putExtra("partNum", content.getPartNumber());
                    intent.putExtra("partName", content.getPartAliase());
                    intent.putExtra("brand", content.getBrandName());
                    intent.putExtra("PartAliaseEx", content.getPartAliaseEx());
                    intent.putExtra("spec", content.getSpec());
                    intent.putExtra("partId", content.getPartId());
                    intent.putExtra("brandId", content.getBrandId());
                    intent.putExtra("partQuality", content.getPartQualityName());
                    intent.putExtra("brandPartId", content.getBrandPartId());
                    intent.putExtra("qualityId", content.getPartQualityId());
                    intent.putExtra("oeNum", content.getOENumber());
                    intent.putExtra("boxQuantity", content.getBoxQuantity());
                    intent.putExtra("printbrand", content.getPrintBrandName());
                    intent.putExtra("printbrandId", content.getPrintBrandId());
                    intent.putExtra("InventoryItemId", con.getInventoryItemId());
                    intent.putExtra("warehouseId", con.getWarehouseId());
                    intent.putExtra("positionId", con.getPositionId());
                    intent.putExtra("warehouseName", con.getWarehouseName());
                    intent.putExtra("positionName", con.getPositionName());
                    intent.putExtra("InventoryAmount", con.getInventoryAmount());
                    intent.putExtra("InventoryDefAmount", con.getInventoryDefAmount());
                    intent.putExtra("InventoryAmountLock", con.getInventoryAmountLock());
                    intent.putExtra("InventoryDefAmountLock", con.getInventoryDefAmountLock());
                    // Started for result 310, which reloads the list from page 1 when the transfer
                    // screen returns OK.
                    startActivityForResult(intent, 310);
                } else {
                    showToast("获取配件信息失败", false);
                }
            }
        });
    }

    /**
     * Asks which positions in this warehouse still hold the part. Entries at the current position
     * are filtered out, both to decide whether to show the prompt and from what confirming sends
     * to task creation.
     */
    private void checkOtherPositionCanCheck(final List<KufangCheckListVO.ContentBean> contentBeans) {
        // One query entry per part, all at this screen's warehouse, whatever position the row was
        // at.
        List<Map<String, Object>> stockMap = new ArrayList<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            Map<String, Object> stockMapData = new HashMap<>();
            stockMapData.put("PartId", contentBeans.get(i).getPartId());
            stockMapData.put("BrandId", contentBeans.get(i).getBrandId());
            stockMapData.put("BrandPartId", contentBeans.get(i).getBrandPartId());
            stockMapData.put("WarehouseId", warehouseId);
            stockMap.add(stockMapData);
        }
        requestEnqueue(true, initApiMobileV2(ErpApi.class).getInventoryItemUnStockingList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(stockMap))), new Callback<KufangCheckOtherPositionVO>() {
            @Override
            public void onFailure(Call<KufangCheckOtherPositionVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<KufangCheckOtherPositionVO> call, Response<KufangCheckOtherPositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<KufangCheckOtherPositionVO.Content> list = new ArrayList<>();
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Entries at this screen's position are skipped. The prompt appears
                            // only if another position remains.
                            if (positionId != response.body().getContent().get(i).getPositionId()) {
                                list.add(response.body().getContent().get(i));
                            }
                        }
                        if (list.size() > 0) {
                            SpannableStringBuilder ssb = new SpannableStringBuilder("本次盘点存在多货位配件，其他货位存在非0库存，建议对非0仓位进行盘点");
                            // "Generate task" creates count tasks for the remaining positions.
                            // "Ignore" does nothing.
                            final NormalShowDialog dialog = new NormalShowDialog(KufangCheckEdPositionActivity.this, ssb, "产品多货位提醒", "生成任务", "忽略", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int tag, int num) {
                                    submitDataOtherPositionTask(list);
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int tag, int num) {

                                }
                            });
                            dialog.show();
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
     * Creates a count task for each other-position entry, identified by part, brand and inventory
     * item id. Success only shows a toast; this screen's list is not reloaded.
     */
    private void submitDataOtherPositionTask(List<KufangCheckOtherPositionVO.Content> contentList) {
        List<Map<String, Object>> pcMap = new ArrayList<>();
        for (int i = 0; i < contentList.size(); i++) {
            Map<String, Object> pcMapData = new HashMap<>();
            pcMapData.put("PartId", contentList.get(i).getPartId());
            pcMapData.put("BrandId", contentList.get(i).getBrandId());
            pcMapData.put("InventoryItemId", contentList.get(i).getInventoryItemId());
            pcMap.add(pcMapData);
        }
        requestEnqueue(true, initApiMobileV2(ErpApi.class).batchCreateStockTakingTask(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(pcMap))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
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
            }
        });
    }
}
