/*
 * Shows the items of one warehouse transfer contract that still wait to be shelved on the
 * receiving side. It lets the user select rows, assign positions, confirm shelving, scan parts and
 * print part labels. initData fetches every item of the contract into contentBeansTemp, keeping
 * only rows with good or defective quantity still outstanding. screen() then copies the rows
 * matching the search text into contentBeans, the list the adapter draws and every batch action
 * reads its selection from. Confirming runs checkWarehouseOnePosition, which may swap in positions
 * the parts already hold, then submitData, and each success reloads the list until nothing is left
 * and the page closes. Labels go to a connected Bluetooth TSC printer from a thread-pool task,
 * which posts to the main-thread handler to fall back to remote print requests when no printer is
 * connected.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInSetWarehouseDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import com.gprinter.command.LabelCommand;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import com.gprinter.command.EscCommand;

/**
 * 移库入库上架界面
 */
public class TransferWarehouseInCheckActivity extends BaseActivity {
    /**
     * Message code the batch print task posts when no Bluetooth printer at index id is connected;
     * the handler then starts remote barcode printing from the first entry of contentBeansPrint.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * Single-row counterpart of CONN_PRINTER: the handler remote-prints contentBeanPrint, if it is
     * still set.
     */
    private static final int CONN_PRINTER_SINGLE = 0x16;
    /**
     * Posted when the connected printer does not report the TSC command set, the only command set
     * the print tasks send labels for.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_tiao_amount)
    TextView tvTiaoAmount;
    @BindView(R.id.tv_tiao_item)
    TextView tvTiaoItem;
    @BindView(R.id.dctv_confire_set_warehouse)
    DrawableCenterTextView dctvConfireSetWarehouse;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    /**
     * Merchant from the launching intent, 0 when absent; scan() then sends the logged-in merchant
     * from LoginUtil instead, while printOrder sends the value as it is.
     */
    private long MerchantId;
    /**
     * Rows currently shown, the search-filtered subset of contentBeansTemp; the adapter is given
     * this same list object, so screen() refills it in place with clear and addAll instead of
     * assigning a new list.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Every row from the last initData that still has good or defective quantity outstanding;
     * screen() filters from here, so this is the list the search works on.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Request code for the camera permission asked for before opening CaptureActivity.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Hardware scanner objects set up together in initScanPda; scan results arrive as broadcasts
     * handled by ScannerResultReceiver.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Adapter bound to contentBeans; its item clicks report a view code that the callback in
     * initUI branches on.
     */
    private TransferWarehouseInCheckAdapter transferWarehouseInCheckAdapter;
    /**
     * Kept in a field so onActivityResult can hand a picked position (request 0x96) to the dialog
     * that is open.
     */
    private WareHouseTransferInSetWarehouseDialog wareHouseTransferInSetWarehouseDialog;
    /**
     * Sent as the parent merchant on every request; 0 when the intent lacks it.
     */
    private int ParentMerchantId = 0;
    /**
     * Contract id from the intent; initData, submitData and printOrder all key their requests on
     * it.
     */
    private long orderId;
    /**
     * Set after a successful position change, a successful shelving or a RESULT_OK return from the
     * shelf screen; onFinishPage turns it into RESULT_OK.
     */
    private boolean isEdit = false;
    /**
     * Only passed on to the print-count dialog; what the dialog does with it is decided there.
     */
    private boolean isPrintCanPrintDefective = false;

    /**
     * Views must be bound before initUI attaches listeners, and initUI ends by triggering the
     * first load through recyclerview.refresh(); the scanner receiver is registered last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_in_check);
        ButterKnife.bind(this);
        this.initUI();
        this.initScanPda();
    }

    /**
     * The back key leaves through onFinishPage so the caller still learns about edits; the event
     * is then passed on to super unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            onFinishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * RESULT_OK with an empty intent tells the caller to reload; with no edits the result stays at
     * the activity's default.
     */
    private void onFinishPage() {
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Creates the scanner wrapper, lets LabelPrintHelper configure it, and registers
     * ScannerResultReceiver for the actions ScanResultReader adds to the filter.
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
     * True only between onResume and onPause; the receiver checks it so broadcasts arriving while
     * another screen is in front do not start a lookup here.
     */
    private boolean onResume = false;

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;

        // The speaker icon mirrors LoginUtil.getSendVoiceOff(); the scan code plays its failure
        // sounds only when that value is true, and a tap flips the value and redraws the icon.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

        // Redrawn on every resume so the icon reflects a connection made in BluetoothDeviceList,
        // which this same icon opens.
        if (LoginUtil.getPrinterState(TransferWarehouseInCheckActivity.this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SpotgoodsUnDetail", "onPause()");
        onResume = false;
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans arriving while paused and empty results are ignored; anything else is looked
            // up by scan().
            if (onResume) {
                String barcodeStr = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcodeStr)) {
                    scan(barcodeStr);
                }
            }
        }
    }

    /**
     * Reads the intent extras, wires every view listener and then triggers the first load; the
     * floating print button is positioned after layout in a posted runnable.
     */
    private void initUI() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishPage();
            }
        });
        titleNameText.setText("上架");
        // ParentMerchantId is read as an int while MerchantId and orderId are longs, each 0 when
        // the extra is absent.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0L);
        orderId = getIntent().getLongExtra("orderId", 0L);
        String outWarehouse = getIntent().getStringExtra("outWarehouse");
        String inWarehouse = getIntent().getStringExtra("inWarehouse");
        isPrintCanPrintDefective = getIntent().getBooleanExtra("isPrintCanPrintDefective", false);

        tvOutWarehouse.setText(outWarehouse);
        tvInWarehouse.setText(inWarehouse);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        //显示Recyclerview

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager1);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Load-more stays off because initData asks for all items in a single page of 100000.
        recyclerview.setLoadingMoreEnabled(false);

        // The adapter reports the tapped row and a view code: 1 toggles selection, 2 and 3 step
        // the print amount down and up, 4 opens a number dialog, 8 opens the shelf screen for the
        // row and 9 opens the print dialog; other codes do nothing.
        transferWarehouseInCheckAdapter = new TransferWarehouseInCheckAdapter(this, contentBeans, 0, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int viewid) {
                if (viewid == 1) {
                    contentBeans.get(postion).setSelect(!contentBeans.get(postion).isSelect());
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    // After a toggle the header checkbox is recomputed, checked only when every
                    // shown row is selected.
                    boolean allSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            allSelect = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(allSelect);
                } else if (viewid == 2) {
                    // The amount never goes below 0: from 1 a tap gives 0, from 0 nothing changes.
                    if (contentBeans.get(postion).getPrintAmount() > 0) {
                        contentBeans.get(postion).setPrintAmount(contentBeans.get(postion).getPrintAmount() - 1);
                        transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    }
                } else if (viewid == 3) {
                    contentBeans.get(postion).setPrintAmount(contentBeans.get(postion).getPrintAmount() + 1);
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                } else if (viewid == 4) {
                    int num = contentBeans.get(postion).getPrintAmount();
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack mCallBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            // A confirmed 0 is ignored and the previous amount kept, so this
                            // dialog cannot clear a row's print amount.
                            if (num != 0) {
                                contentBeans.get(postion).setPrintAmount(num);
                                transferWarehouseInCheckAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    WareHouseEditNumNormalZeroDialog dialog = new WareHouseEditNumNormalZeroDialog(TransferWarehouseInCheckActivity.this, num, mCallBack);
                    dialog.show();
                } else if (viewid == 8) {
                    // FastClickUtil drops rapid repeats so one tap cannot start the shelf screen
                    // twice.
                    if (FastClickUtil.isNotFastClick()) {
                        Intent intent = new Intent(TransferWarehouseInCheckActivity.this, TransferWarehouseInCheckOnShelfActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", contentBeans.get(postion));
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("ParentMerchantId", ParentMerchantId);
                        // For request code 300, onActivityResult reloads the list and marks the
                        // page edited when the shelf screen returns RESULT_OK with data.
                        startActivityForResult(intent, 300);
                    }
                } else if (viewid == 9) {
                    int resultPrintAmount = contentBeans.get(postion).getPrintAmount();
                    CheckDialogCallBack enterNumCheckDialogCallBack = new CheckDialogCallBack() {
                        @Override
                        public void onScan() {

                        }

                        @Override
                        public void onBtnConfire(int fruitNum, int stockHouseId, long position, String s, String stockHouseName) {
                            // Cleared first so that if btnLabelPrint stops at its printer checks,
                            // no older row is left for the handler's single-print fallback;
                            // btnLabelPrint sets it again once a printer route exists.
                            contentBeanPrint = null;
                            contentBeans.get(postion).setPrintAmount(fruitNum);
                            // Position 1 from the print dialog marks the row as defective for
                            // labelling; any other value clears the mark.
                            contentBeans.get(postion).setPrintDefectivePart(position == 1);
                            // fruitNum is now the row's print amount, which both the Bluetooth
                            // copy loop and the remote PrintCount read.
                            btnLabelPrint(contentBeans.get(postion));
                        }
                    };

                    WareHousePurchasePrintCodeDialog wareHousePurchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(TransferWarehouseInCheckActivity.this, enterNumCheckDialogCallBack, resultPrintAmount, isPrintCanPrintDefective);
                    wareHousePurchasePrintCodeDialog.show();
                }

            }
        });
        recyclerview.setAdapter(transferWarehouseInCheckAdapter);

        //下拉刷新和上拉加载更多的两个监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and every recyclerview.refresh() call end here.
                initData();
            }

            @Override
            public void onLoadMore() {


            }
        });

        // Starts the first load: refresh() goes through the loading listener above to initData.
        recyclerview.refresh();

        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                printOrder();
            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Batch label printing works on a snapshot of the selected rows in
                // contentBeansPrint; contentBeanPrint is cleared so the single-print fallback
                // cannot fire for an older row.
                contentBeanPrint = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先选择配件", false);
                } else {
                    // The saved print config chooses the label order: "1" by part number, "2" by
                    // alias, "3" by OE number; an empty or other value keeps list order. Each
                    // comparator writes "" back into a row whose field is null, so such rows sort
                    // first and keep "" afterwards.
                    String sequence = LoginUtil.getPrintConfig();
                    if (!TextUtils.isEmpty(sequence)) {
                        if (TextUtils.equals(sequence, "1")) {
                            //配件编码
                            Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                                @Override
                                public int compare(TransferWarehousePartListVO.ContentBean lhs, TransferWarehousePartListVO.ContentBean rhs) {
                                    if (lhs.getPartNumber() == null) {
                                        lhs.setPartNumber("");
                                    }
                                    if (rhs.getPartNumber() == null) {
                                        rhs.setPartNumber("");
                                    }
                                    return lhs.getPartNumber().compareTo(rhs.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(sequence, "2")) {
                            //配件名称
                            Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                                @Override
                                public int compare(TransferWarehousePartListVO.ContentBean lhs, TransferWarehousePartListVO.ContentBean rhs) {
                                    if (lhs.getPartAliase() == null) {
                                        lhs.setPartAliase("");
                                    }
                                    if (rhs.getPartAliase() == null) {
                                        rhs.setPartAliase("");
                                    }
                                    return lhs.getPartAliase().compareTo(rhs.getPartAliase());
                                }
                            });
                        } else if (TextUtils.equals(sequence, "3")) {
                            //配件OE
                            Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                                @Override
                                public int compare(TransferWarehousePartListVO.ContentBean lhs, TransferWarehousePartListVO.ContentBean rhs) {
                                    if (lhs.getOENumber() == null) {
                                        lhs.setOENumber("");
                                    }
                                    if (rhs.getOENumber() == null) {
                                        rhs.setOENumber("");
                                    }
                                    return lhs.getOENumber().compareTo(rhs.getOENumber());
                                }
                            });
                        }
                    }
                    btnLabelPrintBatch();
                }
            }
        });

        // The print actions live in rlPrintLayout; ivAddBottom is a draggable floating button that
        // opens the panel and hides itself, and ivAdd or a tap on the panel closes it and shows
        // the button again.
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
        // This listener replaces the one set on rlPrintLayout earlier, so a tap on the panel also
        // brings ivAddBottom back.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        DragTouchHelper.makeDraggable(ivAddBottom);

        // The panel is shown first so ivAdd gets laid out; the posted runnable runs after that
        // pass, copies ivAdd's screen position into ivAddBottom's margins and hides the panel
        // again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                // getLocationOnScreen counts from the top of the screen, so the status bar height
                // is taken off: ivAdd at y 300 with a 24 px bar gives a top margin of 276.
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(TransferWarehouseInCheckActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // The set-position dialog is opened with the merchant, warehouse id and warehouse name of
        // the first selected row only, and the position id it calls back with is applied to all
        // selected rows by batchEditPosition.
        dctvConfireSetWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TransferWarehousePartListVO.ContentBean> enterNums = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        enterNums.add(contentBeans.get(i));
                    }
                }
                if (enterNums.size() == 0) {
                    showToast("请先选择配件", false);
                } else {
                    wareHouseTransferInSetWarehouseDialog = new WareHouseTransferInSetWarehouseDialog(TransferWarehouseInCheckActivity.this, enterNums.get(0).getParentMerchantId(), enterNums.get(0).getMerchantId(), enterNums.get(0).getInWarehouseId(),0L, enterNums.get(0).getInWarehouseName(), "", new WareHouseTransferInSetWarehouseDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(long id) {
                            batchEditPosition(id, enterNums);
                        }
                    });
                    wareHouseTransferInSetWarehouseDialog.show();
                }
            }
        });

        // Batch shelving needs a position on every selected row: the first selected row with
        // InPositionId 0 stops the whole action with a toast, before any request is sent.
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TransferWarehousePartListVO.ContentBean> enterNums = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        if (contentBeans.get(i).getInPositionId() == 0) {
                            showToast("请先设置入库仓位", false);
                            return;
                        }
                        enterNums.add(contentBeans.get(i));
                    }
                }
                if (enterNums.size() > 0) {
                    // Only the count is coloured: for 3 rows the text starts "已选 3 项\n", 7 chars,
                    // so spanEnd is 5 and the span [3,5) covers "3 "; for 12 rows it covers "12 ".
                    String totalStr = "已选 " + enterNums.size() + " 项\n";
                    int spanEnd = totalStr.length() - 2;
                    totalStr += "批量上架则按待入库全部入库上架, 是否确认上架?";
                    SpannableStringBuilder builder = new SpannableStringBuilder(totalStr);
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
                    builder.setSpan(redSpan, 3, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    NormalShowDialog normalShowDialog = new NormalShowDialog(TransferWarehouseInCheckActivity.this, builder, "批量上架", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int action, int pos) {
                            // The Gson round trip gives checkWarehouseOnePosition fresh copies, so
                            // positions it replaces never reach the rows shown in the list. Only
                            // the confirm button leads here; the cancel callback is empty.
                            List<TransferWarehousePartListVO.ContentBean> mList = new Gson().fromJson(new Gson().toJson(enterNums), new TypeToken<List<TransferWarehousePartListVO.ContentBean>>() {
                            }.getType());
                            checkWarehouseOnePosition(mList);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int action, int pos) {

                        }
                    });
                    normalShowDialog.show();

                } else {
                    showToast("请先选择配件", false);
                }
            }
        });

        // Without camera permission the tap only requests it; with it, CaptureActivity starts
        // under request code 0x190, whose result onActivityResult passes to scan().
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(TransferWarehouseInCheckActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferWarehouseInCheckActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseInCheckActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 0x00000190);
                }
            }
        });

        // Select-all acts on click, not on checked changes, so the setChecked calls in screen(),
        // initData and the row callback update the box without selecting or clearing any rows.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                transferWarehouseInCheckAdapter.notifyDataSetChanged();
            }
        });

        // Every edit of the search text re-runs screen() at once; afterTextChanged only toggles
        // the clear icon.
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                screen();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelContent.setVisibility(View.GONE);
                } else {
                    ivDelContent.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDelContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSearchContent.setText("");
            }
        });
    }

    /**
     * Sends one entry per selected row, each with the chosen InPositionId plus the row's Id,
     * contract and in-warehouse. The call counts as successful only when status is "1" and the
     * content result is 1, after which the list reloads and the page is marked edited; network
     * failures end without a message.
     */
    private void batchEditPosition(long positionId, List<TransferWarehousePartListVO.ContentBean> enterNums) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> itemMaps = new ArrayList<>();
        for (int i = 0; i < enterNums.size(); i++) {
            Map<String, Object> itemMap = new HashMap<>();
            itemMap.put("ParentMerchantId", ParentMerchantId);
            itemMap.put("Id", enterNums.get(i).getId());
            itemMap.put("InPositionId", positionId);
            itemMap.put("ContractId", enterNums.get(i).getContractId());
            itemMap.put("InWarehouseId", enterNums.get(i).getInWarehouseId());
            itemMaps.add(itemMap);
        }
        requestEnqueue(true, api.batchUpdateTransferWarehouseItemPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemMaps))), new Callback<PcResultNormalVO>() {

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                        TransferWarehouseInCheckActivity.this.initData();
                        TransferWarehouseInCheckActivity.this.showToast("设置仓位成功", true);
                        isEdit = true;
                    } else {
                        TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), false);
                    }
                } else {
                    if (response.body() != null) {
                        TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Rebuilds contentBeans from contentBeansTemp, keeping rows whose part number, alias or brand
     * name contains the search text, case-sensitive, with null fields treated as "": "A1" matches
     * part number "XA12", and empty text keeps every row. It then recomputes the header checkbox
     * and the totals.
     */
    private void screen() {
        String key = editSearchContent.getText().toString();
        contentBeans.clear();
        List<TransferWarehousePartListVO.ContentBean> contentBeansTemp2 = new ArrayList<>();
        if (!TextUtils.isEmpty(key)) {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                TransferWarehousePartListVO.ContentBean content = contentBeansTemp.get(i);
                String partNumber = content.getPartNumber() != null ? content.getPartNumber() : "";
                String partAliase = content.getPartAliase() != null ? content.getPartAliase() : "";
                String brandName = content.getBrandName() != null ? content.getBrandName() : "";
                boolean isSearch = false;
                if (partNumber.contains(key)
                        || partAliase.contains(key)
                        || brandName.contains(key)) {
                    isSearch = true;
                }
                if (isSearch) {
                    contentBeansTemp2.add(content);
                }
            }
        } else {
            contentBeansTemp2.addAll(contentBeansTemp);
        }
        contentBeans.addAll(contentBeansTemp2);

        transferWarehouseInCheckAdapter.notifyDataSetChanged();
        // The header box ends up checked only if the list is non-empty and every shown row is
        // selected.
        boolean allSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                allSelect = false;
                break;
            }
        }
        if (contentBeans.size() > 0) {
            selectCheckBox.setChecked(allSelect);
        } else {
            selectCheckBox.setChecked(false);
        }
        // Each call resets every shown row's print amount to its outstanding good plus defective
        // quantity, dropping any amount edited earlier: confirm 10, accept 4, defective confirm 2,
        // defective accept 0 gives 8. tvTiaoItem shows the row count and tvTiaoAmount the sum of
        // those amounts.
        int auoAmount = contentBeans.size();
        int auoAmount2 = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            contentBeans.get(i).setPrintAmount(contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount() + contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount());
            auoAmount2 += contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount() + contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount();
        }
        tvTiaoItem.setText(String.valueOf(auoAmount));
        tvTiaoAmount.setText(String.valueOf(auoAmount2));
    }

    /**
     * Asks for all items of the contract in one page of 100000 and keeps only rows where the good
     * or the defective confirmed quantity differs from the accepted one: good 5 / 5 with defective
     * 1 / 0 stays, good 5 / 5 with defective 0 / 0 is dropped.
     */
    private void initData() {
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("ContractId", orderId);
        params.put("PageIndex", 1);
        params.put("PageSize", 100000);
        requestEnqueue(true, api.queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<TransferWarehousePartListVO>() {

            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call, Response<TransferWarehousePartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getConfirmAmount() - response.body().getContent().get(i).getAcceptAmount() != 0
                                    || response.body().getContent().get(i).getConfirmDefectiveAmount() - response.body().getContent().get(i).getAcceptDefectiveAmount() != 0) {
                                contentBeansTemp.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    // Stops the pull-to-refresh indicator started by refresh().
                    if (recyclerview != null) {
                        recyclerview.refreshComplete();
                        recyclerview.loadMoreComplete();
                    }
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    // Once nothing is left to shelve the page closes, returning RESULT_OK if
                    // anything was changed; a final successful submitData ends the screen this
                    // way, since it reloads through refresh().
                    if (contentBeansTemp.size() == 0) {
                        TransferWarehouseInCheckActivity.this.onFinishPage();
                    }
                    // The header box is cleared before screen() refills contentBeans and
                    // recomputes the box from the new rows.
                    selectCheckBox.setChecked(false);
                    screen();
                }
            }

            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable t) {
            }
        });
    }

    /**
     * 检查配件是否已有仓位；有则提示是否改为已有仓位，确认后提交数据，没有则直接提交
     */
    private void checkWarehouseOnePosition(List<TransferWarehousePartListVO.ContentBean> enterNums) {
        ErpApi api = initApiPc(ErpApi.class);
        List<Map<String, Object>> itemMaps = new ArrayList<>();
        for (int i = 0; i < enterNums.size(); i++) {
            Map<String, Object> itemMap = new HashMap<>();
            itemMap.put("ParentMerchantId", enterNums.get(i).getParentMerchantId());
            itemMap.put("MerchantId", enterNums.get(i).getMerchantId());
            itemMap.put("PartId", enterNums.get(i).getPartId());
            itemMap.put("BrandId", enterNums.get(i).getBrandId());
            itemMap.put("WarehouseId", enterNums.get(i).getInWarehouseId());
            itemMap.put("PositionId", enterNums.get(i).getInPositionId());
            itemMap.put("RowNo", (i + 1));
            itemMaps.add(itemMap);
        }
        requestEnqueue(true, api.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemMaps))), new Callback<CheckWarehouseOnePositionVO>() {

            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        String text = "";
                        // count is the number of reply rows marked -1 and is the number the prompt
                        // shows.
                        int count = 0;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getResult() == -1) {
                                count++;
                                if (count <= 20) {
                                    text += ((i + 1) + ",");
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(text)) {
                            text = text.substring(0, text.length() - 1);
                        }
                        if (count != 0) {
                            String npText = "";
                            if (count > 20) {
                                npText = text + "...等共" + count + "行";
                            } else {
                                npText = text + "行";
                            }
                            String msg = "当前有" + count + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？";
                            SpannableStringBuilder builder = new SpannableStringBuilder(msg);

                            // Confirm replaces InPositionId with the reply's OldPositionId on
                            // every row whose PartId and BrandId match a reply row marked -1, then
                            // submits; the change affects only the Gson copies. Cancel submits
                            // nothing.
                            NormalShowDialog dialog = new NormalShowDialog(TransferWarehouseInCheckActivity.this, builder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int action, int pos) {
                                    for (int i = 0; i < enterNums.size(); i++) {
                                        for (int j = 0; j < response.body().getContent().size(); j++) {
                                            if (enterNums.get(i).getPartId() == response.body().getContent().get(j).getPartId()
                                                    && enterNums.get(i).getBrandId() == response.body().getContent().get(j).getBrandId()
                                                    && response.body().getContent().get(j).getResult() == -1) {
                                                enterNums.get(i).setInPositionId(response.body().getContent().get(j).getOldPositionId());
                                            }
                                        }
                                    }
                                    submitData(enterNums);

                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int action, int pos) {

                                }
                            });
                            dialog.show();
                        } else {
                            // With no marked rows, with empty reply content, or when the status is
                            // not "1", shelving goes ahead with the positions as set; only
                            // onFailure stops it, without a message.
                            submitData(enterNums);
                        }
                    } else {
                        submitData(enterNums);
                    }
                } else {
                    submitData(enterNums);
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
            }
        });
    }

    /**
     * Submits each row's whole outstanding quantity, split into good Amount and DefectiveAmount,
     * at its InPositionId: confirm 10 / accept 3 gives Amount 7. On success the list reloads
     * through refresh(), which closes the page if nothing remains.
     */
    private void submitData(List<TransferWarehousePartListVO.ContentBean> enterNums) {
        List<Map<String, Object>> itemPositions = new ArrayList<>();
        for (int i = 0; i < enterNums.size(); i++) {
            Map<String, Object> itemPosition = new HashMap<>();
            itemPosition.put("Amount", (enterNums.get(i).getConfirmAmount() - enterNums.get(i).getAcceptAmount()));
            itemPosition.put("DefectiveAmount", (enterNums.get(i).getConfirmDefectiveAmount() - enterNums.get(i).getAcceptDefectiveAmount()));
            itemPosition.put("BusinessItemId", enterNums.get(i).getId());
            itemPosition.put("PositionId", enterNums.get(i).getInPositionId());
            itemPositions.add(itemPosition);
        }
        ErpApi api = initApiPc(ErpApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("ParentMerchantId", ParentMerchantId);
        params.put("ContractId", orderId);
        params.put("ItemPositions", itemPositions);
        requestEnqueue(true, api.confirmInTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    TransferWarehouseInCheckActivity.this.showToast("上架成功", true);
                    TransferWarehouseInCheckActivity.this.recyclerview.refresh();
                    isEdit = true;
                } else {
                    if (response.body() != null) {
                        TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Looks the scanned text up on the server and opens the shelf screen for the first shown row
     * whose BrandPartId matches a returned part and that still has good or defective quantity
     * outstanding. Only contentBeans is searched, so a row hidden by the current search text is
     * not found and the scan reports failure.
     */
    private void scan(String text) {
        if (!TextUtils.isEmpty(text)) {
            Map<String, Object> params = new HashMap<>();
            // With no merchant from the intent the logged-in merchant id is sent.
            params.put("ParentMchId", ParentMerchantId);
            if (MerchantId != 0) {
                params.put("MchId", MerchantId);
            } else {
                params.put("MchId", LoginUtil.getMchId(this));
            }
            params.put("BrandPartInfo", text);
            requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(params)), new Callback<PartScanVO>() {
                @Override
                public void onFailure(Call<PartScanVO> call, Throwable t) {
                    // A network failure plays the first failure sound and leaves the tip text
                    // unchanged.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckActivity.this);
                    }
                }

                @Override
                public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String partNumber = "";
                        String partAliase = "";
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                for (int j = 0; j < contentBeans.size(); j++) {
                                    if (response.body().getContent().get(i).getBrandPartId() == contentBeans.get(j).getBrandPartId()) {
                                        partNumber = contentBeans.get(j).getPartNumber();
                                        partAliase = contentBeans.get(j).getPartAliase();
                                        // A matching row opens the shelf screen if either quantity
                                        // is outstanding, with identical extras on both branches;
                                        // a fully shelved match is skipped and the search goes on.
                                        if (contentBeans.get(j).getConfirmAmount() - contentBeans.get(j).getAcceptAmount() > 0) {
                                            //跳转详情界面
                                            Intent intent = new Intent(TransferWarehouseInCheckActivity.this, TransferWarehouseInCheckOnShelfActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", contentBeans.get(j));
                                            intent.putExtra("bundle", bundle);
                                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                                            intent.putExtra("orderId", orderId);
                                            // isScan is added only on this path, not on the row
                                            // tap; the shelf screen's result comes back under
                                            // request 300.
                                            intent.putExtra("isScan", true);
                                            startActivityForResult(intent, 300);
                                            return;
                                        } else if (contentBeans.get(j).getConfirmDefectiveAmount() - contentBeans.get(j).getAcceptDefectiveAmount() > 0) {
                                            //跳转详情界面
                                            Intent intent = new Intent(TransferWarehouseInCheckActivity.this, TransferWarehouseInCheckOnShelfActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", contentBeans.get(j));
                                            intent.putExtra("bundle", bundle);
                                            intent.putExtra("ParentMerchantId", ParentMerchantId);
                                            intent.putExtra("orderId", orderId);
                                            intent.putExtra("isScan", true);
                                            startActivityForResult(intent, 300);
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached when the reply listed parts but none matched an open row:
                            // the tip text changes and the second failure sound plays when
                            // getSendVoiceOff() is true.
                            tvScanTip.setText("扫码失败，配件不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckActivity.this);
                            }
                        } else {
                            tvScanTip.setText("扫码失败，配件不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckActivity.this);
                            }
                        }
                    } else {
                        // A non-success reply is reported the same way as an unknown part.
                        tvScanTip.setText("扫码失败，配件不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckActivity.this);
                        }
                    }
                }
            });
        } else {
            // Empty scan text never reaches the server, only the failure sound.
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(TransferWarehouseInCheckActivity.this);
            }
        }
    }


    /**
     * Builds one TSC label for the row with the gprinter LabelCommand API and sends it at once to
     * the printer at index id. It runs on the thread-pool thread, once per copy, and marks
     * defective rows by prefixing "(残)" to the part number, as printQRcode does for remote labels.
     */
    private void sendLabel(TransferWarehousePartListVO.ContentBean contentBean) {
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2);
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);
        labelCommand.addCls();

        String partNumber = contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "";
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        // The saved template string picks the layout: "70", "90", "60", "6040" and "6040CDZ" each
        // have their own helper, "90" and "6040CDZ" also print the warehouse name, and any other
        // value uses printPartLabel. Null text fields are passed as "".
        if (LoginUtil.getPrinterTemplate(TransferWarehouseInCheckActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseInCheckActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getInWarehouseName() != null ? contentBean.getInWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseInCheckActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseInCheckActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(TransferWarehouseInCheckActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(),
                    contentBean.getInWarehouseName() != null ? contentBean.getInWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        }
        // One copy per call; the print loops call sendLabel again for more copies. The sound and
        // cash drawer commands follow in the same byte stream.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        Vector<Byte> labelData = labelCommand.getCommand();
        // A null device entry ends the call with a toast instead of sending.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(labelData);
    }

    /**
     * Only RESULT_OK results that carry an intent are handled; a shelf screen returning RESULT_OK
     * without data does not trigger the reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 0x190 is the camera scanner started in initUI; only result_type 1 carries a barcode.
            if (requestCode == 0x00000190) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String barcode = data.getStringExtra("result_string");
                    scan(barcode);
                }
            } else if (requestCode == 0x00000096) {
                // Results for 0x96 go to the set-position dialog; positionId is 0 when the extra
                // is absent.
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                wareHouseTransferInSetWarehouseDialog.setPosition(positionId, positionName);
            } else if (requestCode == 300) {
                // Request 300 is the shelf screen, opened from a row tap or a scan; its changes
                // are picked up by reloading.
                recyclerview.refresh();
                isEdit = true;
            }
        }
    }

    /**
     * Row for a single print, read by the handler's CONN_PRINTER_SINGLE fallback; btnLabelPrint
     * sets it once a printer route exists, and it is cleared before each new print.
     */
    TransferWarehousePartListVO.ContentBean contentBeanPrint;
    private ThreadPool threadPool;
    /**
     * Created during activity construction on the main thread, so it handles messages there; the
     * thread-pool tasks post to it so toasts and remote print requests start on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("打印任务发送成功", true);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // The batch fallback starts the remote chain at index 0 of contentBeansPrint.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
                default:
                    break;
            }


        }
    };
    /**
     * Index into DeviceConnFactoryManager's manager array; nothing in this class changes it from
     * 0.
     */
    private int id = 0;
    /**
     * Snapshot of the selected rows for batch printing, filled and sorted in the ivPart click
     * handler; the Bluetooth loop and the remote printQRcode chain both walk it.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansPrint = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * The barcode print servers marked selected in LoginUtil are collected, and if there are none
     * and no Bluetooth printer is marked connected, the call stops with a toast. A device without
     * Bluetooth only gets a toast and goes on to the task below; with Bluetooth switched off, the
     * stored printer state and MAC are reset and the remote chain starts directly.
     */
    public void btnLabelPrintBatch() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(TransferWarehouseInCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(TransferWarehouseInCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printServerIds.size() == 0) {
            if (!LoginUtil.getPrinterState(TransferWarehouseInCheckActivity.this)) {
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
                // The ivPart handler calls this only when the snapshot holds a row, so get(0) has
                // an entry.
                printQRcode(contentBeansPrint.get(0), true, 0);
                return;
            }
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // With no manager or no connection, the handler's remote fallback takes over on
                // the main thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {//判断打印机指令
                    // Rows deselected after the snapshot and rows with print amount 0 are skipped;
                    // a row with amount 3 gets three sendLabel calls, one copy each.
                    for (int j = 0; j < contentBeansPrint.size(); j++) {
                        TransferWarehousePartListVO.ContentBean bean = contentBeansPrint.get(j);
                        if (bean.isSelect() && bean.getPrintAmount() > 0) {
                            for (int i = 0; i < bean.getPrintAmount(); i++) {//打印次数
                                sendLabel(bean);
                            }
                        }
                    }
                    // Message 1 only shows the success toast and is sent once after the loop, not
                    // per label.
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
     * Uses the same route choice as btnLabelPrintBatch for one row; contentBeanPrint is set before
     * any fallback can read it, and the Bluetooth path prints bean.getPrintAmount() copies without
     * looking at selection.
     */
    public void btnLabelPrint(TransferWarehousePartListVO.ContentBean bean) {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(TransferWarehouseInCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(TransferWarehouseInCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printServerIds.size() == 0) {
            if (!LoginUtil.getPrinterState(TransferWarehouseInCheckActivity.this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        contentBeanPrint = bean;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBeanPrint, false, 0);
                return;
            }
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {//判断打印机指令
                    for (int i = 0; i < bean.getPrintAmount(); i++) {
                        sendLabel(bean);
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
     * Asks the server to print the whole contract on the order print servers selected in
     * LoginUtil; at least one is required, there is no Bluetooth path, and success closes the
     * print panel. PrintType and BusinessType are fixed codes sent as they are.
     */
    private void printOrder() {
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(TransferWarehouseInCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ParentMchId", ParentMerchantId);
        params.put("MchId", MerchantId);
        params.put("PrintServerIds", printServerIds);
        params.put("PrintType", "D108001");
        params.put("BusinessType", "D076010");
        params.put("BusinessId", orderId);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                } else {
                    if (response.body() != null) {
                        TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Sends one remote barcode print request for bean, with PrintCount set to its print amount.
     * With isInitData true, num is the bean's index in contentBeansPrint and each success requests
     * the next row, so three rows go 0, 1, 2 and the last success shows the toast; the first
     * failed reply stops the chain with the server message.
     */
    private void printQRcode(TransferWarehousePartListVO.ContentBean bean, boolean isInitData, int num) {
        List<Integer> printServerIds = new ArrayList<>();
        Map<String, Object> params = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(TransferWarehouseInCheckActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
            // Without any selected barcode print server the request is not sent, whichever mode
            // called it.
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            // Unlike the Bluetooth loop, the chain sends every snapshot row, including rows
            // deselected since or with amount 0.
            params.put("ParentMchId", ParentMerchantId);
            params.put("MchId", bean.getMerchantId());
            params.put("PrintServerIds", printServerIds);
            params.put("PrintType", "D108003");
            params.put("TemplateId", LoginUtil.getBarCodeTemplateId(TransferWarehouseInCheckActivity.this));
            params.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(TransferWarehouseInCheckActivity.this)));
            params.put("BrandPartId", bean.getBrandPartId());
            params.put("PartId", bean.getPartId());
            String partNumber = bean.getPartNumber() != null ? bean.getPartNumber() : "";
            // Defective rows get the same "(残)" prefix that sendLabel puts on Bluetooth labels.
            if (bean.isPrintDefectivePart()) {
                partNumber = "(残)" + partNumber;
            }
            params.put("PartNumber", partNumber);
            params.put("PartAliase", bean.getPartAliase());
            params.put("BrandId", bean.getPrintBrandId());
            params.put("BrandName", bean.getPrintBrandName());
            params.put("PartQualityId", bean.getPartQualityId());
            params.put("PartQualityName", bean.getPartQualityName());
            params.put("Spec", bean.getSpec());
            params.put("WarehouseId", bean.getInWarehouseId());
            params.put("WarehouseName", bean.getInWarehouseName());
            params.put("PositionId", bean.getInPositionId());
            params.put("PositionName", bean.getInPositionName());
            params.put("ManufacturerNumber", bean.getManufacturerNumber());
            params.put("InStorageTime", LabelPrintHelper.getCurrentDate());
            params.put("ShopName", PreferenceBindShopUtil.getMchName());
            params.put("PrintCount", bean.getPrintAmount());
            params.put("OENumber", bean.getOENumber());
            params.put("BoxQuantity", bean.getBoxQuantity());
            params.put("BusinessId", bean.getContractId());
            params.put("BusinessItemId", bean.getId());
            params.put("PartStandard", bean.getPartStandard());
            params.put("Remark", bean.getBrandPartRemark());
            params.put("PartAliaseEx", bean.getPartAliaseEx());
            params.put("ManufacturerNumber", bean.getManufacturerNumber());
            params.put("BusinessType", "D039050");

            requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(params)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        // With isInitData false this is a single-row print, and a successful reply
                        // is not followed by a toast or another request.
                        if (isInitData) {
                            if (contentBeansPrint.size() - 1> num) {
                                printQRcode(contentBeansPrint.get(num + 1), true, num + 1);
                            } else {
                                showToast("打印任务发送成功", true);
                            }
                        }
                    } else {
                        if (response.body() != null) {
                            TransferWarehouseInCheckActivity.this.showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            // Reached when LoginUtil has no barcode printer list at all.
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }
}
