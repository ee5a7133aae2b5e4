/*
 * Lets a user check in (count) the outstanding items of one warehouse transfer contract at the
 * receiving warehouse, then confirm put-away and print part labels. initData loads every item once
 * into contentBeansTemp and keeps only rows with an outstanding amount. screen() and filterData()
 * then rebuild the displayed contentBeans from that list, and the adapter reads the displayed
 * list. Per-row check-in runs getWareHouseList, then getMorePositionInfo, then a
 * WarehouseTransferInCheckTurnDialog whose submit posts the counted amounts. Batch check, batch
 * cancel and batch put-away (checkWarehouseOnePosition, an optional position update, then
 * submitData) act on the selected rows, and each success reloads the list and sets isEdit. Scans
 * from the hardware scanner broadcast or the camera activity enter through getScanDataUnknown, and
 * labels go to a Bluetooth label printer through sendLabel or to remote print stations through
 * printQRcode.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.NormalShowLeftDialog;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;
import com.solsaro.palmerp.widget.WareHouseTransferInSetWarehouseDialog;
import com.solsaro.palmerp.widget.WarehouseTransferInCheckTurnDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;


import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * Screen state is kept in fields rather than passed between methods: contentBeansTemp holds the
 * full loaded list, contentBeans the filtered subset shown, and the dialog and print fields hold
 * whatever the latest action opened, so callbacks arriving later read the current values.
 */
public class TransferWarehouseInCheckTurnActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_out_warehouse)
    TextView tvOutWarehouse;
    @BindView(R.id.tv_in_warehouse)
    TextView tvInWarehouse;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.dctv_check_cancel)
    DrawableCenterTextView dctvCheckCancel;
    @BindView(R.id.dctv_confire_check_batch)
    DrawableCenterTextView dctvConfireCheckBatch;
    @BindView(R.id.dctv_confire_out)
    DrawableCenterTextView dctvConfireOut;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.edit_search_content)
    EditText editSearchContent;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_del_content)
    ImageView ivDelContent;
    @BindView(R.id.iv_search_saoma)
    ImageView ivSearchSaoma;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.tv_tiao_item)
    TextView tvTiaoItem;
    @BindView(R.id.tv_tiao_amount)
    TextView tvTiaoAmount;
    @BindView(R.id.tv_tiao_item_checked)
    TextView tvTiaoItemChecked;
    @BindView(R.id.tv_tiao_amount_checked)
    TextView tvTiaoAmountChecked;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    /**
     * Set after each successful check, cancel or put-away and on result code 300; onFinishPage
     * then returns RESULT_OK so the calling screen can tell that amounts changed.
     */
    private boolean isEdit;
    /**
     * Built once in initUI over the contentBeans list object; because the adapter keeps that
     * reference, the list is cleared and refilled in place and must not be reassigned.
     */
    private TransferWarehouseInCheckAdapter transferWarehouseInCheckAdapter;
    /**
     * Rows currently displayed; every adapter position and every selection loop indexes into this
     * filtered list, not into contentBeansTemp.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Rows from the last load that still have an outstanding normal or defective amount; screen()
     * and filterData() rebuild contentBeans from it, so changing a filter never re-queries the
     * server.
     */
    private List<TransferWarehousePartListVO.ContentBean> contentBeansTemp = new ArrayList<>();
    /**
     * Contract id from the "orderId" extra, 0 when absent; it is the ContractId for loading items
     * and for put-away and the BusinessId for order printing.
     */
    private long orderId;
    private WareHouseTransferInSetWarehouseDialog wareHouseTransferInSetWarehouseDialog;
    private WarehouseTransferInCheckTurnDialog warehouseTransferInCheckTurnDialog;
    /**
     * Comes from the "MerchantId" extra; when it is 0, scan() sends the logged-in merchant id from
     * LoginUtil instead.
     */
    private long MerchantId;
    private int ParentMerchantId;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    /**
     * Passed to the single-label print dialog, which receives it as its last constructor argument.
     */
    private boolean isPrintCanPrintDefective;
    /**
     * When true, put-away refuses any selected row whose checked amounts are below its outstanding
     * amounts, so such transfers must be checked in full before put-away.
     */
    private boolean isSameWarehouse;
    /**
     * Request code for the camera permission prompt raised both from the scan bar and from the
     * check-in dialog's scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initUI because initUI reads and wires the bound
        // views; the scanner receiver is registered after the UI exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_in_check_turn);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    /**
     * Registers a receiver for hardware scanner broadcasts using the actions ScanResultReader adds
     * to the filter; the receiver acts only while onResume is true, so scans arriving in the
     * background are dropped.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        // Restores the saved status filter before the first load so the first screen() call
        // applies it; the label texts match the listType entries added at the end of this method,
        // whose index is the popType value.
        popType = LoginUtil.getTransferInCheckSort();
        if (popType == 0) {
            tvSearchType.setText("全部 ");
        } else if (popType == 1) {
            tvSearchType.setText("未点货");
        } else if (popType == 2) {
            tvSearchType.setText("部分点货");
        } else if (popType == 3) {
            tvSearchType.setText("已点货");
        }
        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishPage();
            }
        });
        titleNameText.setText("点货");
        // Missing extras default to 0, null or false; the warehouse names are shown as passed.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        MerchantId = getIntent().getLongExtra("MerchantId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        String outWarehouse = getIntent().getStringExtra("outWarehouse");
        String inWarehouse = getIntent().getStringExtra("inWarehouse");
        isPrintCanPrintDefective = getIntent().getBooleanExtra("isPrintCanPrintDefective", false);
        isSameWarehouse = getIntent().getBooleanExtra("isSameWarehouse", false);
        tvOutWarehouse.setText(outWarehouse);
        tvInWarehouse.setText(inWarehouse);
        shdzAdd.setVisibility(View.GONE);
        shdzAdd.setImageResource(R.drawable.icon_sousuo);
        // The search icon is hidden but still wired: request code 200 returns part name, number,
        // brand and status criteria, which onActivityResult hands to filterData.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TransferWarehouseInCheckTurnActivity.this, TransferWarehouseInCheckTurnSearchActivity.class);
                startActivityForResult(intent, 200);
            }
        });
        // The printer icon opens the Bluetooth device list; onResume switches its image according
        // to LoginUtil.getPrinterState.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        //加载列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Refresh and loading-more progress styles are passed as library style constants.
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // Paging is off because initData asks for a single page of 100000 rows, so pull-to-refresh
        // is the only way the list reloads.
        recyclerview.setLoadingMoreEnabled(false);
        // The adapter reports taps as (position, type): 1 toggles selection, 2 and 3 change
        // printAmount by one, 4 opens a number dialog, 8 opens the check-in dialog and 9 prints
        // labels for one row; other types do nothing.
        transferWarehouseInCheckAdapter = new TransferWarehouseInCheckAdapter(this, contentBeans, 1, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 1) {//选择框
                    // After a toggle the header checkbox is recomputed: with three displayed rows,
                    // three selected checks it and two selected clears it.
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                            break;
                        }
                    }
                    selectCheckBox.setChecked(isAllSelect);
                } else if (type == 2) {//单个 -
                    // The minus button stops at 0; a tap at 0 changes nothing.
                    if (contentBeans.get(position).getPrintAmount() > 0) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                        transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    }
                } else if (type == 3) {//单个 +
                    // The plus button has no upper bound, so printAmount can exceed the row's
                    // outstanding amount.
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                } else if (type == 4) {//数量
                    int num = contentBeans.get(position).getPrintAmount();
                    WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack callBack = new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            // A confirmed 0 is ignored, so the number dialog cannot set
                            // printAmount to zero; only the minus button can.
                            if (num != 0) {
                                contentBeans.get(position).setPrintAmount(num);
                                transferWarehouseInCheckAdapter.notifyDataSetChanged();
                            }
                        }
                    };
                    new WareHouseEditNumNormalZeroDialog(TransferWarehouseInCheckTurnActivity.this, num, callBack).show();
                } else if (type == 8) {//点货
                    // Guards against double taps opening two warehouse requests and two dialogs
                    // for the same row.
                    if (FastClickUtil.isNotFastClick()) {
                        // isScan false tells the dialog it was opened by a tap rather than by a
                        // scanned code.
                        getWareHouseList(contentBeans.get(position), false);
                    }
                } else if (type == 9) {//标签打印
                    // The dialog starts from the row's printAmount, which initData sets to the
                    // row's checked total.
                    int num = contentBeans.get(position).getPrintAmount();
                    new WareHousePurchasePrintCodeDialog(TransferWarehouseInCheckTurnActivity.this, new CheckDialogCallBack() {
                        @Override
                        public void onBtnConfire(int printTotal, int changeNum, long changePosition, String newCode, String backCode) {
                            // btnLabelPrint stores the row in contentBeanPrint only after its
                            // printer checks pass; clearing it here leaves it null when those
                            // checks fail.
                            contentBeanPrint = null;
                            // The total chosen in the dialog replaces printAmount, so both print
                            // paths use it: the Bluetooth loop as its label count and printQRcode
                            // as PrintCount.
                            contentBeans.get(position).setPrintAmount(printTotal);
                            // changePosition 1 means the dialog chose the defective-part label,
                            // which is printed with the "(残)" prefix; any other value clears it.
                            contentBeans.get(position).setPrintDefectivePart(changePosition == 1L);
                            // Prints only this row, through Bluetooth or a print station depending
                            // on printer state.
                            btnLabelPrint(contentBeans.get(position));
                        }

                        @Override
                        public void onScan() {

                        }
                    }, num,isPrintCanPrintDefective).show();
                }
            }
        });
        // refresh() shows the spinner and calls onRefresh, which is what starts the first
        // initData; the listener is therefore set before refresh() is called.
        recyclerview.setAdapter(transferWarehouseInCheckAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerview.refresh();
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        // Sends the whole contract to the selected order print stations, not individual labels.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printOrder();
            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打印配件标签
                contentBeanPrint = null;
                // Collects the selected rows from the displayed list only, so selected rows hidden
                // by the current filter are not printed.
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先选择配件", false);
                    return;
                }
                // The print config picks the label order: "1" by part number, "2" by alias, "3" by
                // OE number; an empty or other value keeps display order. Each comparator writes
                // "" into a null key on the row itself, so after sorting those fields read ""
                // instead of null.
                String arrangement = LoginUtil.getPrintConfig();
                if (!TextUtils.isEmpty(arrangement)) {
                    if (TextUtils.equals(arrangement, "1")) {//按配件编码排序
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean contentBean, TransferWarehousePartListVO.ContentBean data) {
                                if (contentBean.getPartNumber()==null){
                                    contentBean.setPartNumber("");
                                }
                                if (data.getPartNumber()==null){
                                    data.setPartNumber("");
                                }
                                return contentBean.getPartNumber().compareTo(data.getPartNumber());
                            }
                        });
                    } else if (TextUtils.equals(arrangement, "2")) {//按配件名称排序
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean contentBean, TransferWarehousePartListVO.ContentBean data) {
                                if (contentBean.getPartAliase()==null){
                                    contentBean.setPartAliase("");
                                }
                                if (data.getPartAliase()==null){
                                    data.setPartAliase("");
                                }
                                return contentBean.getPartAliase().compareTo(data.getPartAliase());
                            }
                        });
                    } else if (TextUtils.equals(arrangement, "3")) {//按原厂编码排序
                        Collections.sort(contentBeansPrint, new Comparator<TransferWarehousePartListVO.ContentBean>() {
                            @Override
                            public int compare(TransferWarehousePartListVO.ContentBean contentBean, TransferWarehousePartListVO.ContentBean data) {
                                if (contentBean.getOENumber()==null){
                                    contentBean.setOENumber("");
                                }
                                if (data.getOENumber()==null){
                                    data.setOENumber("");
                                }
                                return contentBean.getOENumber().compareTo(data.getOENumber());
                            }
                        });
                    }
                }
                // contentBeansPrint is non-empty here, which the batch and station paths depend on
                // when they read its first element.
                btnLabelPrintBatch();
            }
        });
        // The floating ivAddBottom button and the rlPrintLayout panel alternate: opening the panel
        // hides the button and closing it shows the button again.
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
        // Tapping the panel background closes it and brings back the floating button;
        // rlPrintLayout ends up with this listener.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        // The floating button can be dragged, so its position after startup is whatever the user
        // leaves it at.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The panel is shown briefly so that, after layout, ivAdd has a real screen position; the
        // runnable moves the floating button there and hides the panel again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] pos = new int[2];
                ivAdd.getLocationOnScreen(pos);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = pos[0];
                // getLocationOnScreen includes the status bar while layout margins start below it,
                // so the bar height is subtracted; with the icon at y 300 and a 60-pixel bar the
                // margin is 240.
                params.topMargin = pos[1] - ScreenUtil.getStatusBarHeight(TransferWarehouseInCheckTurnActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        dctvCheckCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消点货
                List<TransferWarehousePartListVO.ContentBean> contentBeansCancel = new ArrayList<>();
                // checkNum adds normal and defective checked amounts over the selected rows;
                // selecting rows checked 2+1 and 0+0 gives 2 items and 3 pieces, which is enough
                // to proceed.
                int checkNum = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansCancel.add(contentBeans.get(i));
                        checkNum = checkNum + contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount();
                    }
                }
                // The confirmation needs at least one selected row and at least one checked piece
                // among them; otherwise only a toast is shown.
                if (contentBeansCancel.size() > 0 && checkNum > 0) {
                    String title = "已选 " + contentBeansCancel.size() + " 项 已点货 " + checkNum + " 件\n";
                    String content = title + "确认把已点配件取消点货?              ";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    // Highlights the item count, which starts after the 3-character prefix: for 2
                    // items the span covers index 3 to 4.
                    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, 3 + String.valueOf(contentBeansCancel.size()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The second span starts after the item count and the 7 characters that follow
                    // it, and ends two characters before the end of the title. With 2 items and 15
                    // pieces it covers index 11 to 14, the digits "15" and the following space.
                    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3 + String.valueOf(contentBeansCancel.size()).length() + 7, title.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    NormalShowLeftDialog dialog = new NormalShowLeftDialog(TransferWarehouseInCheckTurnActivity.this, ssb, "取消点货", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            // Selection is read again when the user confirms, and every selected
                            // row is sent with Amount 0 and DefAmount 0, including rows that have
                            // nothing checked.
                            List<Map<String, Object>> lists = new ArrayList<>();
                            //批量取消点货
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isSelect()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractId", contentBeans.get(i).getContractId());
                                    map.put("ContractItemId", contentBeans.get(i).getId());
                                    map.put("Amount", 0);
                                    map.put("DefAmount", 0);
                                    lists.add(map);
                                }
                            }
                            batchCheckPartCancel(lists);
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    dialog.show();
                } else {
                    showToast("请先选择已点货的配件", false);
                }
            }
        });
        dctvConfireCheckBatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //批量点货 批量的 都是按照那个点货数 全部点货
                List<TransferWarehousePartListVO.ContentBean> contentBeansCiFang = new ArrayList<>();
                // Any selected row counts here, whatever its checked amount.
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansCiFang.add(contentBeans.get(i));
                    }
                }
                if (contentBeansCiFang.size() > 0) {
                    String title = "已选 " + contentBeansCiFang.size() + " 项\n";
                    String content = title + "批量点货则按待点货数全部点货，确认点货?";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    // Highlights the count after the 3-character prefix up to two characters
                    // before the end; for 12 items that is index 3 to 6, "12" plus a space.
                    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, title.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    NormalShowLeftDialog dialog = new NormalShowLeftDialog(TransferWarehouseInCheckTurnActivity.this, ssb, "批量点货", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                            //批量点货
                            List<Map<String, Object>> lists = new ArrayList<>();
                            for (int i = 0; i < contentBeans.size(); i++) {
                                if (contentBeans.get(i).isSelect()) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractId", contentBeans.get(i).getContractId());
                                    map.put("ContractItemId", contentBeans.get(i).getId());
                                    // Each row is checked at its full outstanding amount, for
                                    // example confirmed 10 and accepted 4 gives Amount 6, whatever
                                    // was already checked; the defective amount is derived the
                                    // same way.
                                    map.put("Amount", contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount());
                                    map.put("DefAmount", contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount());
                                    lists.add(map);
                                }
                            }
                            batchCheckPart(lists);
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    dialog.show();
                } else {
                    showToast("请先选择配件", false);
                }
            }
        });
        dctvConfireOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认转上架 批量的转移所有
                List<TransferWarehousePartListVO.ContentBean> contentBeansEnd = new ArrayList<>();
                // selectNum counts every selected row and is what the dialog shows, while
                // contentBeansEnd keeps only rows with a non-zero checked amount, which are the
                // rows actually put away.
                int selectNum = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        selectNum = selectNum + 1;
                        if (contentBeans.get(i).getInCheckedAmount() != 0 || contentBeans.get(i).getInDefectiveCheckedAmount() != 0) {
                            contentBeansEnd.add(contentBeans.get(i));
                            if (isSameWarehouse) {
                                // With isSameWarehouse, a row confirmed 10, accepted 4 and checked
                                // 5 fails because 5 is below 6, and the whole batch stops before
                                // any dialog opens.
                                if (contentBeans.get(i).getInCheckedAmount() < contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount() || contentBeans.get(i).getInDefectiveCheckedAmount() < contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount()) {
                                    showToast("一货一位的仓库同仓调货，需一次性入库", false);
                                    return;
                                }
                            }
                        }
                    }
                }
                if (contentBeansEnd.size() > 0) {
                    String title = "已选 " + selectNum + " 项\n";
                    String content = title + "批量转上架则按点货数进行入库并转上架, 是否确认转上架?";
                    SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                    ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 3, title.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    NormalShowLeftDialog dialog = new NormalShowLeftDialog(TransferWarehouseInCheckTurnActivity.this, ssb, "批量转上架", "确认", "取消", false, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            //批量转上架
                            List<TransferWarehousePartListVO.ContentBean> contentBeanList = new Gson().fromJson(new Gson().toJson(contentBeansEnd), new TypeToken<List<TransferWarehousePartListVO.ContentBean>>() {
                            }.getType());
                            // The rows were copied through a Gson round trip, so
                            // checkWarehouseOnePosition can rewrite InPositionId on the copies
                            // without touching the displayed rows.
                            checkWarehouseOnePosition(contentBeanList);
                        }
                    }, new NormalShowLeftDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    dialog.show();
                } else {
                    showToast("请选择已点货的配件", false);
                }
            }
        });
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the system prompt is shown and the camera is not
                // opened on this tap; with it, CaptureActivity returns its result under request
                // code 400.
                if (ContextCompat.checkSelfPermission(TransferWarehouseInCheckTurnActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(TransferWarehouseInCheckTurnActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseInCheckTurnActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // Selection is driven by clicks, not by checked-state changes, so the setChecked calls in
        // screen(), filterData() and the row toggle update the box without selecting or clearing
        // every row.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the header box state to every displayed row only; rows hidden by a
                // filter keep their own selection.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(selectCheckBox.isChecked());
                }
                transferWarehouseInCheckAdapter.notifyDataSetChanged();
            }
        });
        editSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Each keystroke reruns screen(), so the text filter and the status filter apply
            // together, with no extra request.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //搜索
                screen();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while there is text; clearing the text fires this
                // watcher again and restores the full filtered list.
                if (TextUtils.isEmpty(editable.toString())) {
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
        tvSearchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopuWindowType(tvSearchType);
            }
        });
        // The index of each entry is the popType value chosen in the popup, so the order must
        // match the checks in screen().
        listType.add("全部 ");
        listType.add("未点货");
        listType.add("部分点货");
        listType.add("已点货");
    }

    /**
     * Search criteria returned under request code 200; only filterData reads them, and a later
     * reload goes through screen() without them.
     */
    String StatusOrder;
    String PartName;
    String PartNumber;
    long BrandId;

    private void onFinishPage() {
        // Only screens that changed data report RESULT_OK; otherwise the activity finishes without
        // setting a result.
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    private void printOrder() {
        // Needs at least one order printer marked selected in LoginUtil; with none, or with no
        // stored list, it only shows a toast.
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(this);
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
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", MerchantId);
        map.put("PrintServerIds", printServerIds);
        // PrintType and BusinessType are fixed codes that the server expects for contract order
        // printing, as the trailing comments say.
        map.put("PrintType", "D108001");//订单打印类型
        map.put("BusinessType", "D076010");//调拨流水打印类型
        map.put("BusinessId", orderId);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the message comes from the server and the print panel closes; a
                // failed request shows nothing because onFailure is empty.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast(response.body().getMessage(), true);
                    rlPrintLayout.setVisibility(View.GONE);
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    private void initData() {
        // Loads all items of the contract in one page; the result replaces contentBeansTemp and is
        // then filtered by screen().
        ErpApi service = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);
        map.put("PageIndex", 1);
        // One page of 100000 rows means any realistic contract arrives complete, which is why
        // loading more is disabled.
        map.put("PageSize", 100000);
        requestEnqueue(true, service.queryTransferWarehouseItemListByContractId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<TransferWarehousePartListVO>() {
            @Override
            public void onResponse(Call<TransferWarehousePartListVO> call, Response<TransferWarehousePartListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    contentBeansTemp.clear();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Keeps a row while either its normal or its defective
                            // confirmed-minus-accepted amount is non-zero; confirmed 5 accepted 5
                            // with defective 2 accepted 1 is kept, 5/5 and 2/2 is dropped.
                            if (response.body().getContent().get(i).getConfirmAmount() - response.body().getContent().get(i).getAcceptAmount() != 0 || response.body().getContent().get(i).getConfirmDefectiveAmount() - response.body().getContent().get(i).getAcceptDefectiveAmount() != 0) {
                                // The default label count is the checked total, so 3 normal and 1
                                // defective checked preset printAmount to 4.
                                response.body().getContent().get(i).setPrintAmount(response.body().getContent().get(i).getInCheckedAmount() + response.body().getContent().get(i).getInDefectiveCheckedAmount());
                                contentBeansTemp.add(response.body().getContent().get(i));
                            }
                        }
                    }
                    transferWarehouseInCheckAdapter.notifyDataSetChanged();
                    // Once nothing is left to check, the screen closes itself through
                    // onFinishPage, passing RESULT_OK if anything was changed.
                    if (contentBeansTemp.size()==0){
                        onFinishPage();//待点货为0， 返回上页
                    }
                    // Filters are applied through screen() on every reload, so the text box and
                    // status popup survive a refresh while criteria from the search screen do not.
                    screen();
                    if (recyclerview != null) {
                        recyclerview.loadMoreComplete();
                        recyclerview.refreshComplete();
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferWarehousePartListVO> call, Throwable t) {

            }
        });
    }


    /**
     * onresume 判断来源
     */
    private boolean onResume = false;

    /**
     * The receiver reads onResume, the flag set in onResume and cleared in onPause, so it ignores
     * scans while another activity is in front, such as the camera or the position list.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String scanResult = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(scanResult)) {
                    getScanDataUnknown(scanResult);
                }
            }
        }
    }

    /**
     * 扫码
     *
     * @param qrcode
     */
    private void getScanDataUnknown(String qrcode) {
        // Two routes: with the check-in dialog open the code is first resolved by the server,
        // since it may be a position or part code; with no dialog it goes straight to scan() as a
        // part code.
        if (TextUtils.isEmpty(qrcode)) return;
        if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
            //点货
            Map<String, Object> rack = new HashMap<>();
            rack.put("ParentMerchantId", ParentMerchantId);
            rack.put("CodeInfo", qrcode);
            // Sent with QueryType 0; a successful response's content string is passed to scan() in
            // place of the raw code.
            rack.put("QueryType", 0);
            requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(rack)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String partInfo = response.body().getContent();
                        scan(partInfo);
                    } else if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                        if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                            warehouseTransferInCheckTurnDialog.showScanTip(response.body().getMessage());
                        }
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                    } else {//直接扫描配件
                        scan(qrcode);
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        } else {//配件扫码
            scan(qrcode);
        }
    }

    /***
     * 扫码
     * @param partInfo
     */
    private void scan(String partInfo) {
        // An empty resolved code plays the failure sound only while voice is on, then stops.
        if (TextUtils.isEmpty(partInfo)) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
            }
            return;
        }
        // Codes with this prefix are handled as storage position codes and are only useful while
        // the check-in dialog is open.
        if (partInfo.startsWith("SCD1")) {
            //仓位信息
            if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                KufangSiloPositionScanResultVO result = ScanCodeParser.parseScanResult(partInfo);
                // A scanned position is accepted only when its warehouse id equals the
                // in-warehouse of the dialog's row; otherwise the dialog shows a tip and the
                // failure sound plays.
                if (warehouseTransferInCheckTurnDialog.contentBean.getInWarehouseId() == Long.parseLong(result.getWI())) {
                    try {
                        // getWarehouseName resolves the position and hands it to the dialog's
                        // scanPosition.
                        getWarehouseName(result.getWI(), result.getPI());
                    } catch (Exception e) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                    }
                } else {
                    warehouseTransferInCheckTurnDialog.showScanTip("非当前仓库的仓位");
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                }
            } else {
                // Without an open dialog a position code counts as an unknown part.
                tvScanTip.setText("扫码失败，配件不存在");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckTurnActivity.this);
                }
            }
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMchId", ParentMerchantId);
            // The merchant from the intent is preferred; 0 falls back to the logged-in merchant.
            if (MerchantId != 0) {
                map.put("MchId", MerchantId);
            } else {
                map.put("MchId", LoginUtil.getMchId(this));
            }
            map.put("BrandPartInfo", partInfo);
            requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map)), new Callback<PartScanVO>() {
                @Override
                public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    // If any returned part is the one the open dialog is checking,
                                    // the dialog's addPart handles it and nothing else happens.
                                    if (warehouseTransferInCheckTurnDialog.checkSamePart(response.body().getContent().get(i).getBrandPartId())) {
                                        warehouseTransferInCheckTurnDialog.addPart();
                                        return;
                                    }
                                }
                                TransferWarehousePartListVO.ContentBean contentBean = null;
                                // Finds a displayed row with a matching BrandPartId. The break
                                // leaves only the inner loop, so when several returned parts match
                                // rows, the row found for the last of them is used.
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (response.body().getContent().get(i).getBrandPartId() == contentBeans.get(j).getBrandPartId()) {
                                            contentBean = contentBeans.get(j);
                                            break;
                                        }
                                    }
                                }
                                if (contentBean != null) {
                                    // Switching to another part first submits the open dialog's
                                    // entry, then opens a new dialog for the scanned row with
                                    // isScan true.
                                    warehouseTransferInCheckTurnDialog.submitData();
                                    getWareHouseList(contentBean, true);
                                } else {
                                    warehouseTransferInCheckTurnDialog.showScanTip("扫码失败，配件不存在");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckTurnActivity.this);
                                    }
                                }
                            } else {
                                // Without a dialog, the first returned part that matches a
                                // displayed row opens its check-in dialog; rows hidden by the
                                // current filter cannot match.
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    for (int j = 0; j < contentBeans.size(); j++) {
                                        if (response.body().getContent().get(i).getBrandPartId() == contentBeans.get(j).getBrandPartId()) {
                                            getWareHouseList(contentBeans.get(j), true);
                                            return;
                                        }
                                    }
                                }
                                tvScanTip.setText("扫码失败，配件不存在");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckTurnActivity.this);
                                }
                            }
                        } else {
                            tvScanTip.setText("扫码失败，配件不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckTurnActivity.this);
                            }
                        }
                    } else {
                        tvScanTip.setText("扫码失败，配件不存在");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFailSecond(TransferWarehouseInCheckTurnActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PartScanVO> call, Throwable t) {
                    // A network failure only plays the failure sound while voice is on; tvScanTip
                    // keeps its previous text.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Position limit of the in-warehouse, -1 until loaded; it is fetched once, for the first row
     * checked, and then reused for every later row.
     */
    int partPositionCount = -1;

    private void getWareHouseList(TransferWarehousePartListVO.ContentBean contentBean, boolean isScan) {
        // The first call fetches the merchant's warehouses to read the limit; later calls go
        // straight to getMorePositionInfo with the cached value.
        if (partPositionCount == -1) {
            //获取仓库信息拿到partPositionCount
            UserAuthApi service = initApiMobileV2(UserAuthApi.class);
            Map<String, Object> map_warehouse = new HashMap<>();
            map_warehouse.put("ParentMerchantId", ParentMerchantId);
            map_warehouse.put("MerchantId", contentBean.getMerchantId());
            map_warehouse.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
            requestEnqueue(true, initApi(ErpApi.class).getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map_warehouse)), new Callback<UserWareHouseVO>() {
                @Override
                public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                        List<UserWareHouseVO.ContentBean> beanList = response.body().getContent();
                        if (beanList.size() > 0) {
                            for (int i = 0; i < beanList.size(); i++) {
                                // Only the warehouse whose id equals the row's InWarehouseId
                                // supplies the limit and opens the dialog; if none matches, no
                                // dialog opens and the cache stays -1.
                                if (beanList.get(i).getId() == contentBean.getInWarehouseId()) {
                                    partPositionCount = beanList.get(i).getPartPositionCount();
                                    getMorePositionInfo(contentBean, beanList.get(i).getPartPositionCount(), isScan);
                                }
                            }
                        }
                    } else if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

                @Override
                public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

                }
            });
        } else {
            getMorePositionInfo(contentBean, partPositionCount, isScan);
        }
    }

    /**
     * Builds the list of positions the dialog offers for this row's part in its in-warehouse, then
     * creates and shows the check-in dialog whose callbacks submit counts and pick positions.
     */
    private void getMorePositionInfo(TransferWarehousePartListVO.ContentBean contentBean, int maxNum, boolean isScan) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", contentBean.getInWarehouseId());
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map)), new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1") && response.body().getContent() != null) {
                    // maxNumLast starts at the warehouse's position limit and may grow by one
                    // below.
                    int maxNumLast = maxNum;
                    // Drops positions of the two listed types; walking backwards lets remove(i)
                    // run without skipping the element that shifts into i.
                    for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                        if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                            response.body().getContent().remove(i);
                        }
                    }
                    boolean isInList = false;
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        if (contentBean.getInPositionId() == response.body().getContent().get(i).getPositionId()) {
                            isInList = true;
                        }
                    }
                    // A row already holding an in-position that the server did not return gets it
                    // added as a new entry, and the limit rises by one so that entry does not use
                    // up a slot: limit 3 with 2 returned and 1 added gives 3 entries and limit 4.
                    if (contentBean.getInPositionId() > 0 && !isInList) {
                        MorePositionInfoVO.ContentBean contentBean1 = new MorePositionInfoVO.ContentBean();
                        // Position and warehouse ids are narrowed from long to int for the
                        // dialog's bean.
                        contentBean1.setPositionId((int) contentBean.getInPositionId());
                        contentBean1.setWarehouseId((int) contentBean.getInWarehouseId());
                        contentBean1.setPositionName(contentBean.getInPositionName());
                        contentBean1.setNews(true);
                        response.body().getContent().add(contentBean1);
                        maxNumLast = maxNumLast + 1;
                    }
                    // Each call replaces warehouseTransferInCheckTurnDialog, so the scan handlers
                    // and onActivityResult always act on the latest dialog.
                    warehouseTransferInCheckTurnDialog = new WarehouseTransferInCheckTurnDialog(TransferWarehouseInCheckTurnActivity.this, contentBean, isScan, maxNumLast, response.body().getContent(), new WarehouseTransferInCheckTurnDialog.CallBack() {
                        @Override
                        public void onScan() {
                            // Same camera flow as the scan bar; the result returns under code 400
                            // and, because the dialog is showing, is resolved as a position or
                            // part.
                            if (ContextCompat.checkSelfPermission(TransferWarehouseInCheckTurnActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                                ActivityCompat.requestPermissions(TransferWarehouseInCheckTurnActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                            } else {
                                Intent intent = new Intent(TransferWarehouseInCheckTurnActivity.this, CaptureActivity.class);
                                startActivityForResult(intent, 400);
                            }
                        }

                        @Override
                        public void onSelectPosition(long positionId) {
                            // Opens the position list for this row's warehouse with the current
                            // position; its result, code 150, is passed to the dialog's
                            // setPosition.
                            Intent intent = new Intent(TransferWarehouseInCheckTurnActivity.this, CangWeiListActivity.class);
                            intent.putExtra("wareHouseId", (int) contentBean.getInWarehouseId());
                            intent.putExtra("positionId", (int) positionId);
                            intent.putExtra("merchantId", contentBean.getMerchantId());
                            startActivityForResult(intent, 150);
                        }

                        @Override
                        public void submit(int num, int numDef, long inPositionId) {
                            // Submits this single row's counted normal and defective amounts with
                            // the chosen in-position, using the same endpoint as batch check-in.
                            List<Map<String, Object>> lists = new ArrayList<>();
                            Map<String, Object> map_all = new HashMap<>();
                            map_all.put("ContractId", contentBean.getContractId());
                            map_all.put("ContractItemId", contentBean.getId());
                            map_all.put("Amount", num);
                            map_all.put("DefAmount", numDef);
                            map_all.put("InPositionId", inPositionId);
                            lists.add(map_all);
                            requestEnqueue(true, initApiPc(ErpApi.class).updateTransferWarehouseCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(lists))), new Callback<PcResultNormalVO>() {
                                @Override
                                public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                                    // Success needs status "1" and a content Result of 1; it
                                    // reloads the list, which also recomputes printAmount and the
                                    // header counts.
                                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                                            && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                                        showToast("点货成功", true);
                                        recyclerview.refresh();
                                        isEdit = true;
                                    } else if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }

                                @Override
                                public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                                }
                            });
                        }
                    });
                    warehouseTransferInCheckTurnDialog.show();
                }
            }

            @Override
            public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

            }
        });
    }

    private void getWarehouseName(String warehouseId, String positionId) {
        // Looks up a scanned position by warehouse and position id; a found position is handed to
        // the dialog if it is still showing.
        Map<String, Object> map_warehouse = new HashMap<>();
        map_warehouse.put("ParentMerchantId", ParentMerchantId);
        map_warehouse.put("WarehouseId", warehouseId);
        map_warehouse.put("PositionId", positionId);
        requestEnqueue(true, initApi(ErpApi.class).getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map_warehouse)), new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean result = response.body().getContent();
                    // A successful response with no content means the position is not usable here:
                    // sound while voice is on, plus a tip in the dialog.
                    if (result != null) {
                        if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                            warehouseTransferInCheckTurnDialog.scanPosition(result);
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                        }
                        if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                            warehouseTransferInCheckTurnDialog.showScanTip("非本店可用仓位,请重新扫描");
                        }
                    }
                } else if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                }
            }

            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnActivity.this);
                }
            }
        });
    }

    private void screen() {
        // Rebuilds contentBeans from contentBeansTemp in two stages: the search text first, then
        // the status filter, and finally the header checkbox and totals.
        String searchContent = editSearchContent.getText().toString();
        contentBeans.clear();
        List<TransferWarehousePartListVO.ContentBean> lists = new ArrayList<>();
        if (!TextUtils.isEmpty(searchContent)) {
            for (int i = 0; i < contentBeansTemp.size(); i++) {
                TransferWarehousePartListVO.ContentBean mainData = contentBeansTemp.get(i);
                // Null fields are treated as "" so they match only empty text; matching is a
                // case-sensitive substring test on part number, alias or brand name.
                String partNumber = mainData.getPartNumber()!=null?contentBeansTemp.get(i).getPartNumber():"";
                String partAliase = mainData.getPartAliase()!=null?contentBeansTemp.get(i).getPartAliase():"";
                String brandName = mainData.getBrandName()!=null?contentBeansTemp.get(i).getBrandName():"";
                if (partNumber.contains(searchContent) || partAliase.contains(searchContent) || brandName.contains(searchContent)) {
                    lists.add(mainData);
                }
            }
        } else {
            lists.addAll(contentBeansTemp);
        }
        // Outstanding is (confirmed - accepted) + (defective confirmed - defective accepted), and
        // checked is normal plus defective checked. A row with 10/4 and 2/0 has outstanding 8:
        // checked 0 is status 1, checked 3 is status 2 and checked 8 is status 3.
        if (popType == 0) {
            contentBeans.addAll(lists);//全部
        } else {
            for (int i = 0; i < lists.size(); i++) {
                if (popType == 1) {
                    if ((lists.get(i).getInCheckedAmount() + lists.get(i).getInDefectiveCheckedAmount()) == 0) {
                        contentBeans.add(lists.get(i));//未点货
                    }
                } else if (popType == 2) {
                    if ((lists.get(i).getInCheckedAmount() + lists.get(i).getInDefectiveCheckedAmount()) > 0 && (lists.get(i).getInCheckedAmount() + lists.get(i).getInDefectiveCheckedAmount()) <
                            lists.get(i).getConfirmAmount() - lists.get(i).getAcceptAmount() + (lists.get(i).getConfirmDefectiveAmount() - lists.get(i).getAcceptDefectiveAmount())) {
                        contentBeans.add(lists.get(i));//部分点货
                    }
                } else if (popType == 3) {
                    if ((lists.get(i).getInCheckedAmount() + lists.get(i).getInDefectiveCheckedAmount()) == lists.get(i).getConfirmAmount() - lists.get(i).getAcceptAmount() +
                            lists.get(i).getConfirmDefectiveAmount() - lists.get(i).getAcceptDefectiveAmount()) {
                        contentBeans.add(lists.get(i));//已点货
                    }
                }
            }
        }
        transferWarehouseInCheckAdapter.notifyDataSetChanged();
        boolean isAllSelect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (!contentBeans.get(i).isSelect()) {
                isAllSelect = false;
                break;
            }
        }
        // An empty list clears the header box, since the all-selected loop would otherwise leave
        // it true.
        if (contentBeans.size() > 0) {
            selectCheckBox.setChecked(isAllSelect);
        } else {
            selectCheckBox.setChecked(false);
        }
        //设置头部值
        int tiaoItem = 0;
        // For each row diff = outstanding - checked. tiaoItem counts rows with diff > 0 and ascDes
        // sums diff, which goes negative for an over-checked row. The checked counters count rows
        // with any checked amount and sum those amounts; outstanding 8 with 3 checked adds 1 and
        // 5, then 1 and 3.
        int ascDes = 0;
        int tiaoItemChecked = 0;
        int ascDesChecked = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            int diff = contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount() + contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount() - (contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount());
            if (diff > 0) {
                tiaoItem += 1;
            }
            ascDes += diff;
            ascDesChecked += (contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount());
            if ((contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount()) > 0) {
                tiaoItemChecked += 1;
            }
        }
        tvTiaoItem.setText(String.valueOf(tiaoItem));
        tvTiaoAmount.setText(String.valueOf(ascDes));
        tvTiaoItemChecked.setText(String.valueOf(tiaoItemChecked));
        tvTiaoAmountChecked.setText(String.valueOf(ascDesChecked));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through onFinishPage so RESULT_OK is set first; the event is still passed
        // on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables scanner broadcast handling; onPause turns it off again.
        onResume = true;
        //设置声音资源
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the stored voice setting; the same setting decides whether failure
                // sounds play elsewhere on this screen.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());//取反 记录声音是否关闭
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });

        // Refreshed on each resume, so the printer icon reflects a connection made in the
        // Bluetooth device list.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("SpotgoodsUnDetail", "onPause()");
        // From here until the next resume, ScannerResultReceiver ignores broadcasts.
        onResume = false;
    }

    /**
     * 提交
     */
    private void batchCheckPart(List<Map<String, Object>> lists) {
        // Sends all selected rows in one request; success requires a content Result of 1 and
        // reloads the list.
        requestEnqueue(true, initApiPc(ErpApi.class).updateTransferWarehouseCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(lists))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    showToast("批量点货成功", true);
                    recyclerview.refresh();
                    isEdit = true;
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /***
     * 批量取消点货
     */
    private void batchCheckPartCancel(List<Map<String, Object>> lists) {
        // Uses the cancel endpoint with the zero-amount rows built in the confirm dialog; on
        // success the list reloads, and rows drop back to unchecked status.
        requestEnqueue(true, initApiPc(ErpApi.class).cancelTransferWarehouseCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(lists))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                        && response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    showToast("取消点货成功", true);
                    recyclerview.refresh();
                    isEdit = true;
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /***
     * 批量上架
     */
    private void checkWarehouseOnePosition(List<TransferWarehousePartListVO.ContentBean> contentBeansEndGson) {
        // First asks the server whether each part already has a position in its in-warehouse, then
        // either puts away directly or, if the user agrees, moves rows to their existing positions
        // before putting away.
        ErpApi service1 = initApiPc(ErpApi.class);
        List<Map<String, Object>> partList = new ArrayList<>();
        for (int i = 0; i < contentBeansEndGson.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("ParentMerchantId", contentBeansEndGson.get(i).getParentMerchantId());
            map.put("MerchantId", contentBeansEndGson.get(i).getMerchantId());
            map.put("PartId", contentBeansEndGson.get(i).getPartId());
            map.put("BrandId", contentBeansEndGson.get(i).getBrandId());
            map.put("WarehouseId", contentBeansEndGson.get(i).getInWarehouseId());
            map.put("PositionId", contentBeansEndGson.get(i).getInPositionId());
            // RowNo numbers the rows from 1 in the order sent.
            map.put("RowNo", i + 1);
            partList.add(map);
        }
        requestEnqueue(true, service1.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(partList))), new Callback<CheckWarehouseOnePositionVO>() {
            @Override
            public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                        int allRows = 0;
                        String allRowIndex = "";
                        // Counts rows the server marks with Result -1, meaning an existing
                        // position differs; the dialog text reports that count.
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getResult() == -1) {
                                allRows = allRows + 1;
                                if (allRows <= 20) {
                                    allRowIndex = allRowIndex + (i + 1) + ",";
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(allRowIndex)) {
                            allRowIndex = allRowIndex.substring(0, allRowIndex.length() - 1);
                        }
                        if (allRows != 0) {
                            if (allRows > 20) {
                                allRowIndex = allRowIndex + "...等共" + allRows + "行";
                            } else {
                                allRowIndex = allRowIndex + "行";
                            }
                            String content = "当前有" + allRows + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？";
                            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
                            NormalShowDialog dialog = new NormalShowDialog(TransferWarehouseInCheckTurnActivity.this, ssb, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    // On confirm, each copied row whose PartId and BrandId match a
                                    // Result -1 entry takes that entry's OldPositionId, and only
                                    // those rows are sent to the position update.
                                    List<Map<String, Object>> itemMaps = new ArrayList<>();
                                    for (int i = 0; i < contentBeansEndGson.size(); i++) {
                                        for (int j = 0; j < response.body().getContent().size(); j++) {
                                            if (contentBeansEndGson.get(i).getPartId() == response.body().getContent().get(j).getPartId() &&
                                                    contentBeansEndGson.get(i).getBrandId() == response.body().getContent().get(j).getBrandId() &&
                                                    response.body().getContent().get(j).getResult() == -1) {
                                                contentBeansEndGson.get(i).setInPositionId(response.body().getContent().get(j).getOldPositionId());
                                                Map<String, Object> itemMap = new HashMap<>();
                                                itemMap.put("ParentMerchantId", ParentMerchantId);
                                                itemMap.put("Id", contentBeansEndGson.get(i).getId());
                                                itemMap.put("InPositionId", contentBeansEndGson.get(i).getInPositionId());
                                                itemMap.put("ContractId", contentBeansEndGson.get(i).getContractId());
                                                itemMap.put("InWarehouseId", contentBeansEndGson.get(i).getInWarehouseId());
                                                itemMaps.add(itemMap);
                                            }
                                        }
                                    }
                                    // submitData sends only the item ids, so the switched positions
                                    // are stored on the rows first and the put-away follows.
                                    requestEnqueue(true, service1.batchUpdateTransferWarehouseItemPosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(itemMaps))), new Callback<PcResultNormalVO>() {
                                        @Override
                                        public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> positionResponse) {
                                            // Put-away runs only after the position update
                                            // succeeds; if it fails, its message is shown and
                                            // nothing is put away. Cancelling the dialog also
                                            // leaves put-away unsent.
                                            if (positionResponse.isSuccessful() && TextUtils.equals("1", positionResponse.body().getStatus())
                                                    && positionResponse.body().getContent() != null && positionResponse.body().getContent().getResult() == 1) {
                                                submitData(contentBeansEndGson);
                                            } else if (positionResponse.body() != null) {
                                                showToast(positionResponse.body().getMessage(), false);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                                        }
                                    });
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {

                                }
                            });
                            dialog.show();
                        } else {
                            // No conflicting rows, an empty check result or a non-success status
                            // all lead straight to put-away with the positions as they are.
                            submitData(contentBeansEndGson);
                        }
                    } else {
                        submitData(contentBeansEndGson);
                    }
                } else {
                    submitData(contentBeansEndGson);
                }
            }

            @Override
            public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {

            }
        });
    }

    /**
     * Confirms put-away for the given contract item ids. Only the ids are sent; each row is put
     * away at the in position stored for it, so position changes are stored before this call.
     */
    private void submitData(List<TransferWarehousePartListVO.ContentBean> contentBeansEndGson) {
        // Only ids are collected; ContractId is taken from orderId rather than from the rows.
        List<Long> stringList = new ArrayList<>();
        for (int i = 0; i < contentBeansEndGson.size(); i++) {
            stringList.add(contentBeansEndGson.get(i).getId());
        }
        ErpApi service = initApiPc(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", orderId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ItemList", stringList);
        requestEnqueue(true, service.confirmPutonTransferWarehouseContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success here needs only status "1"; there is no Result check as in the check-in
                // calls.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("转上架成功", true);
                    recyclerview.refresh();
                    isEdit = true;
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }

    /**
     * Selected rows for batch printing, in the sorted order; the station path walks it by index
     * and the Bluetooth path loops over it.
     */
    List<TransferWarehousePartListVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Index into DeviceConnFactoryManager's connection array; it is never reassigned here, so slot
     * 0 is always used.
     */
    private int id = 0;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int CONN_PRINTER = 18;
    private static final int CONN_PRINTER_SINGLE = 22;
    private static final int PRINTER_COMMAND_ERROR = 8;

    ThreadPool threadPool;

    /**
     * Created on the main thread, so worker tasks post results here to show toasts or start
     * station printing on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //label
                    showToast("打印任务发送成功", true);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // No Bluetooth connection during a batch: printing falls back to print
                    // stations starting at index 0.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    // contentBeanPrint is set by btnLabelPrint before the worker task is queued,
                    // so the single-row fallback prints that row.
                    if (contentBeanPrint != null) {
                        printQRcode(contentBeanPrint, false, 0);
                    }
                    break;
            }
        }
    };

    TransferWarehousePartListVO.ContentBean contentBeanPrint;

    public void btnLabelPrint(TransferWarehousePartListVO.ContentBean contentBean) {
        // Needs a selected barcode print station or a Bluetooth printer marked connected; with a
        // station list but none selected and no printer, it stops with a toast.
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        contentBeanPrint = contentBean;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no adapter shows a toast and still reaches the worker task below, which
        // then takes the connection check path.
        if (mBluetoothAdapter == null) {
            //判断是否支持蓝牙功能
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {//存在蓝牙模块
            if (!mBluetoothAdapter.isEnabled()) {//蓝牙未开启 不获取配置 走服务站打印
                // With Bluetooth off, the stored printer state and MAC are reset and the row goes
                // straight to the station path.
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode(contentBean, false, 0);
                return;
            }
        }
        // Connection checks and sending run on the shared pool, off the main thread; results come
        // back through handler.
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                //连接打印机
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Not connected: the handler sends the row to the station path instead.
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Sends printAmount labels, one each; the station path passes PrintCount
                        // instead.
                        for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                            // Each call prints one copy because sendLabel uses addPrint(1, 1);
                            // printAmount 3 gives three calls.
                            sendLabel(contentBean);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        // A connected printer in another command mode is not sent anything; the
                        // handler only shows an error toast.
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    public void btnLabelPrintBatch() {
        // Same printer checks and Bluetooth-off fallback as btnLabelPrint, but over
        // contentBeansPrint; the station fallback starts the chain at the first row.
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (printServerIds.size() == 0 && !LoginUtil.getPrinterState(this)) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            //判断是否支持蓝牙功能
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {//存在蓝牙模块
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
                //连接打印机
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
                        || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            TransferWarehousePartListVO.ContentBean contentBean = contentBeansPrint.get(i);
                            // On the Bluetooth path, rows with printAmount 0 or no longer selected
                            // are skipped; the station path sends every row in the list.
                            if (contentBean.isSelect() && contentBean.getPrintAmount() > 0) {
                                for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                    sendLabel(contentBean);
                                }
                            }
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                }
            }
        });
    }

    private void printQRcode(TransferWarehousePartListVO.ContentBean contentBean, boolean isList, int listPosition) {
        // The station path always needs a selected barcode station, whatever the Bluetooth state;
        // with none, a toast explains and nothing is sent.
        List<Integer> printServerIds = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(TransferWarehouseInCheckTurnActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    printServerIds.add(printerListBeans.get(i).getId());
                }
            }
            if (printServerIds.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMchId", ParentMerchantId);
        map.put("MchId", contentBean.getMerchantId());
        map.put("PrintServerIds", printServerIds);
        map.put("PrintType", "D108003");//配件标签打印类型
        // Template and department come from the logged-in user's stored settings.
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(TransferWarehouseInCheckTurnActivity.this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(TransferWarehouseInCheckTurnActivity.this)));
        map.put("BrandPartId", contentBean.getBrandPartId());
        map.put("PartId", contentBean.getPartId());
        String partNumber = contentBean.getPartNumber()!=null?contentBean.getPartNumber():"";
        // The defective flag set by the print dialog adds the prefix here and in sendLabel, so
        // both paths print the same part number.
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        map.put("PartNumber", partNumber);
        map.put("PartAliase", contentBean.getPartAliase());
        map.put("BrandId", contentBean.getPrintBrandId());
        map.put("BrandName", contentBean.getPrintBrandName());
        map.put("PartQualityId", contentBean.getPartQualityId());
        map.put("PartQualityName", contentBean.getPartQualityName());
        map.put("Spec", contentBean.getSpec());
        map.put("WarehouseId", contentBean.getInWarehouseId());
        map.put("WarehouseName", contentBean.getInWarehouseName());
        map.put("PositionId", contentBean.getInPositionId());
        map.put("PositionName", contentBean.getInPositionName());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        // The in-storage date printed is the current date at print time.
        map.put("InStorageTime", LabelPrintHelper.getCurrentDate());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        // The station prints the copies itself from PrintCount, so one request is sent per row.
        map.put("PrintCount", contentBean.getPrintAmount());
        map.put("OENumber", contentBean.getOENumber());
        map.put("BoxQuantity", contentBean.getBoxQuantity());
        map.put("BusinessId", contentBean.getContractId());
        map.put("BusinessItemId", contentBean.getId());
        map.put("PartStandard", contentBean.getPartStandard());
        map.put("Remark", contentBean.getBrandPartRemark());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("BusinessType", "D039050");
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // In list mode the next request is sent only after this one succeeds, one row
                    // at a time: rows 0, 1 and 2 are sent in turn, then a success toast. A failed
                    // response stops the chain with the server message, and in single mode no
                    // success toast is shown.
                    if (isList) {//逐条发送列表中的下一条
                        if (contentBeansPrint.size() - 1 > listPosition) {
                            printQRcode(contentBeansPrint.get(listPosition + 1), true, listPosition + 1);
                        } else {
                            showToast("打印任务发送成功", true);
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
     * 标签指令
     */
    private void sendLabel(TransferWarehousePartListVO.ContentBean contentBean) {
        // Builds one label command for one copy and sends it to connection slot id; the caller's
        // loop decides how many copies print.
        LabelCommand labelCommand = new LabelCommand();
        labelCommand.addTear(EscCommand.ENABLE.ON);
        labelCommand.addGap(2); // 打印浓度
        // FORWARD 正向打印 ；BACKWARD 反向打印
        // NORMAL 普通打印 ；MIRROR 镜像打印 ；REVERSE_MIRROR 倒立后进行镜像打印。
        labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD,
                LabelCommand.MIRROR.NORMAL);
        labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommand.addReference(0, 0);// 设置原点坐标
        labelCommand.addCls(); // Clear image buffer
        String partNumber = contentBean.getPartNumber()!=null?contentBean.getPartNumber():"";
        if (contentBean.isPrintDefectivePart()) {
            partNumber = "(残)" + partNumber;
        }
        // The stored printer template string picks the layout helper; any unknown template uses
        // printPartLabel. All text fields are passed as "" when null.
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(), contentBean.getInWarehouseName() != null ? contentBean.getInWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity(), contentBean.getInWarehouseName() != null ? contentBean.getInWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommand, partNumber,
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(), contentBean.getInPositionName() != null ? contentBean.getInPositionName() : "",
                    (int) contentBean.getBrandPartId(), contentBean.getOENumber() != null ? contentBean.getOENumber() : "",
                    contentBean.getBoxQuantity());
        }
        // One set and one copy per command.
        labelCommand.addPrint(1, 1);
        labelCommand.addSound(2, 100);
        labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommand.getCommand();
        // A null connection only shows a toast; this runs on the worker thread started in
        // btnLabelPrint or btnLabelPrintBatch.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: " + "打印机为空", false);
        } else {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        }
    }

    private PopupWindow popupWindow;
    private List<String> listType = new ArrayList<>();
    private int popType = 0;//0 全部  1 未点货  2部分点货  3已点货

    /**
     * Opens the status filter as a dropdown the width of the anchor; picking an entry sets
     * popType, saves it through LoginUtil and reruns screen().
     */
    private void showPopuWindowType(final TextView editText) {
        View popView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter popuwindowAdapter = new LitviewAdapter(this, listType);
        listView.setAdapter(popuwindowAdapter);
        popupWindow = new PopupWindow(popView, editText.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Lists with more than five entries are capped at five item heights; the four status
        // entries stay under the cap.
        if (popuwindowAdapter.getCount() > 5) {
            View listItem = popuwindowAdapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            popupWindow.setHeight(height * 5);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(editText);
        // The arrow icon flips while the popup is open and flips back in the dismiss listener,
        // however the popup closes.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(null, null, drawable, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvSearchType.setText(listType.get(position));
                // The list position is used directly as popType, matching the order of listType.
                popType = position;
                LoginUtil.saveTransferInCheckSort(popType);
                screen();//刷新数据
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                editText.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    /**
     * Simple adapter for the status entries; getItem returns the position, and each row is
     * inflated anew without reusing convertView.
     */
    class LitviewAdapter extends BaseAdapter {
        private List<String> list;
        private Context context;

        public LitviewAdapter(Context context, List<String> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView textView_total = convertView.findViewById(R.id.tv_ware_house_name);
            textView_total.setText(list.get(position));
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only with RESULT_OK and non-null data: 400 is a camera scan, 150 a
        // chosen position, 300 a request to reload and 200 search criteria.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 400) {
                // Only result_type 1 carries a scanned string; it then follows the same route as a
                // hardware scan.
                if (data.getIntExtra("result_type", 0) == 1) {
                    String qrcode = data.getStringExtra("result_string");
                    getScanDataUnknown(qrcode);
                }
            } else if (requestCode == 150) {//仓位列表
                int wareHouseId = data.getIntExtra("wareHouseId", 0);
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                // A chosen position is applied only if the check-in dialog is still showing;
                // otherwise it is dropped.
                if (warehouseTransferInCheckTurnDialog != null && warehouseTransferInCheckTurnDialog.isShowing()) {
                    warehouseTransferInCheckTurnDialog.setPosition(wareHouseId, positionId, positionName);
                }
            } else if (requestCode == 300) {
                recyclerview.refresh();
                isEdit = true;
            } else if (requestCode == 200) {
                PartName = data.getStringExtra("PartName");
                PartNumber  = data.getStringExtra("PartNumber");
                StatusOrder  = data.getStringExtra("StatusOrder");
                BrandId  = data.getLongExtra("BrandId",0);
                filterData();
            }
        }
    }

    private void filterData() {
        // Applies the search screen's criteria to contentBeansTemp, ignoring the text box and the
        // status popup; all given criteria must match, and an empty one is skipped.
        contentBeans.clear();
        for (int i=0; i< contentBeansTemp.size(); i++) {
            boolean canAdd = true;
            if (!TextUtils.isEmpty(PartName)) {
                // A row with no alias or part number matches no typed text, as in screen().
                if (contentBeansTemp.get(i).getPartAliase() == null || !contentBeansTemp.get(i).getPartAliase().contains(PartName)) {
                    canAdd = false;
                }
            }
            if (canAdd && !TextUtils.isEmpty(PartNumber)) {
                if (contentBeansTemp.get(i).getPartNumber() == null || !contentBeansTemp.get(i).getPartNumber().contains(PartNumber)) {
                    canAdd = false;
                }
            }
            // BrandId 0 means no brand filter; otherwise the brand ids must be equal.
            if (canAdd && BrandId != 0) {
                if (contentBeansTemp.get(i).getBrandId() != BrandId) {
                    canAdd = false;
                }
            }
            // Status codes here differ from popType: "1" means nothing checked, "2" means checked
            // equals outstanding and "3" means partly checked. Any other non-empty code matches no
            // row. With outstanding 8, checked 0 passes "1", 8 passes "2" and 3 passes "3".
            if (canAdd && !TextUtils.isEmpty(StatusOrder)) {
                if (TextUtils.equals("1", StatusOrder)) {
                    if ((canAdd && (contentBeansTemp.get(i).getInCheckedAmount() + contentBeansTemp.get(i).getInDefectiveCheckedAmount()) != 0)) {
                        canAdd = false;
                    }
                } else if (TextUtils.equals("2", StatusOrder)) {
                    if ((canAdd && (contentBeansTemp.get(i).getInCheckedAmount() + contentBeansTemp.get(i).getInDefectiveCheckedAmount()) !=
                            (contentBeansTemp.get(i).getConfirmAmount() - contentBeansTemp.get(i).getAcceptAmount())
                                    + (contentBeansTemp.get(i).getConfirmDefectiveAmount() - contentBeansTemp.get(i).getAcceptDefectiveAmount()))) {
                        canAdd = false;
                    }
                } else if (TextUtils.equals("3", StatusOrder)) {
                    if (!(canAdd && (contentBeansTemp.get(i).getInCheckedAmount() + contentBeansTemp.get(i).getInDefectiveCheckedAmount()) > 0 &&
                            (contentBeansTemp.get(i).getInCheckedAmount() + contentBeansTemp.get(i).getInDefectiveCheckedAmount()) <
                                    (contentBeansTemp.get(i).getConfirmAmount() - contentBeansTemp.get(i).getAcceptAmount())
                                            + (contentBeansTemp.get(i).getConfirmDefectiveAmount() - contentBeansTemp.get(i).getAcceptDefectiveAmount()))) {
                        canAdd = false;
                    }
                } else {
                    canAdd = false;
                }
            }
            if (canAdd) {
                contentBeans.add(contentBeansTemp.get(i));
            }
        }
        // Same header totals as in screen(), computed over the rows that passed these criteria.
        int tiaoItem = 0;
        int ascDes = 0;
        int tiaoItemChecked = 0;
        int ascDesChecked = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            int diff = contentBeans.get(i).getConfirmAmount() - contentBeans.get(i).getAcceptAmount() + contentBeans.get(i).getConfirmDefectiveAmount() - contentBeans.get(i).getAcceptDefectiveAmount() - (contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount());
            if (diff > 0) {
                tiaoItem += 1;
            }
            ascDes += diff;
            ascDesChecked += (contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount());
            if ((contentBeans.get(i).getInCheckedAmount() + contentBeans.get(i).getInDefectiveCheckedAmount()) > 0) {
                tiaoItemChecked += 1;
            }
        }
        tvTiaoItem.setText(String.valueOf(tiaoItem));
        tvTiaoAmount.setText(String.valueOf(ascDes));
        tvTiaoItemChecked.setText(String.valueOf(tiaoItemChecked));
        tvTiaoAmountChecked.setText(String.valueOf(ascDesChecked));
        transferWarehouseInCheckAdapter.notifyDataSetChanged();
        // The header box is checked only when the list is non-empty and every row is selected.
        boolean isAllSelect = false;
        if (contentBeans.size() > 0) {
            isAllSelect = true;
            for (int i = 0; i < contentBeans.size(); i++) {
                if (!contentBeans.get(i).isSelect()) {
                    isAllSelect = false;
                    break;
                }
            }
        }
        selectCheckBox.setChecked(isAllSelect);
    }
}
