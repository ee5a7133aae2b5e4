/*
 * Shows one packing order, identified by the packageId and merchantId intent extras, and drives
 * the work of boxing it. On create it loads the order header into the info views and loads the box
 * list. For every box that holds parts it then fetches the parts one request at a time, so the
 * list shows each box's contents. From here the user can add boxes, open a box's detail screen
 * with request code 100, scan box codes or part codes from the PDA broadcast or the camera, and
 * finish, unpack or cancel the order. Labels go to a connected Bluetooth TSC printer or, failing
 * that, to remote print stations. State is shared through contentBean (the header, null until
 * loaded), contentBeans (the boxes) and hasChange, which makes leaving the screen post a
 * WaitPackageEventBean.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackageBoxDetailFullVO;
import com.solsaro.palmerp.vo.PackageBoxDetailVO;
import com.solsaro.palmerp.vo.PackageBoxListVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PackageHeadInfoVO;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.WaitPackageEventBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageAddBoxDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallBack;


import event.BusProvider;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PrinterSelector;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;
import com.gprinter.command.EscCommand;

/**
 * The header fields of contentBean decide which actions are allowed: once isIsPackaged() is true,
 * every path that opens a box screen or handles a scan does nothing.
 */
public class PackageDetailActivity extends BaseActivity{


    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.rcv_box)
    RecyclerView rcvBox;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_logistic_contract)
    TextView tvLogisticContract;
    @BindView(R.id.tv_logistic_phone)
    TextView tvLogisticPhone;
    @BindView(R.id.tv_logics_name)
    TextView tvLogicsName;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.tv_send_package)
    TextView tvSendPackage;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.tv_zong)
    TextView tvZong;
    @BindView(R.id.tv_tuo)
    TextView tvTuo;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_yu)
    TextView tvYu;
    @BindView(R.id.tv_package_man)
    TextView tvPackageMan;
    @BindView(R.id.tv_package_date)
    TextView tvPackageDate;
    @BindView(R.id.tv_logics_line)
    TextView tvLogicsLine;
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    @BindView(R.id.tv_contain_un_package)
    TextView tvContainUnPackage;
    @BindView(R.id.ll_package_info)
    LinearLayout llPackageInfo;
    @BindView(R.id.ll_logistics_man_info)
    LinearLayout llLogisticsManInfo;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.iv_package_status)
    ImageView ivPackageStatus;
    @BindView(R.id.tv_add_box)
    TextView tvAddBox;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_un)
    DrawableCenterTextView dctvUn;
    @BindView(R.id.dctv_finish)
    DrawableCenterTextView dctvFinish;
    @BindView(R.id.dctv_print)
    DrawableCenterTextView dctvPrint;
    @BindView(R.id.dctv_print_over)
    DrawableCenterTextView dctvPrintOver;
    @BindView(R.id.ll_on_status_un_finish)
    LinearLayout llOnStatusUnFinish;
    @BindView(R.id.ll_on_status_finish)
    LinearLayout llOnStatusFinish;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;

    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;

    @BindView(R.id.iv_edit)
    ImageView ivEdit;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.iv_zhuangxiangdan)
    ImageView ivZhuangxiangdan;
    @BindView(R.id.iv_fahuotie)
    ImageView ivFahuotie;
    @BindView(R.id.iv_box_tiaoma)
    ImageView ivBoxTiaoma;

    private ErpApi warehouseApi;
    /**
     * Boxes as returned by the server. This list backs both the RecyclerView adapter and the
     * box-choice dialog. It is cleared and refilled in place on every reload, so those adapters
     * keep the same list object. Its size is used as the number of shipping labels, and its last
     * element supplies the "last box number" shown in the add-box dialog.
     */
    private List<PackageBoxDetailVO> contentBeans = new ArrayList<>();
    /**
     * The subset of contentBeans whose part kinds are nonzero. It holds the same objects, not
     * copies, so attaching part data to an entry here also updates the row the adapter draws.
     * getBoxDetailList walks this list by index.
     */
    List<PackageBoxDetailVO> beansHasPart = new ArrayList<>();
    private PackageDetailListAdapter packageDetailListAdapter;

    private long packageId;
    private int merchantId;
    /**
     * Set after a successful finish, unpack or box add, or when the box screen reports a change.
     * When it is true, leaving through the back button or the back key posts WaitPackageEventBean.
     */
    private boolean hasChange = false;
    /**
     * Order header from getPackageHeaderById. It stays null until the first successful load, which
     * is why most click handlers check it for null and check isIsPackaged() before acting.
     */
    private PackageHeadInfoVO.ContentBean contentBean;

    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    /**
     * Request code passed with the CAMERA permission request made by the scan icon.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * The message codes below are shared by both handlers. Background printer checks post them so
     * the follow-up work runs on the main thread.
     */
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private static final int PRINTER_COMMAND_ERROR = 0x08;
    private String brandName;
    private ThreadPool threadPool;
    private CommonAdapter commonAdapterBox;
    private  PartWarehouseApi currencyPCApi;
    /**
     * Box number passed in by the caller. The first box-list load opens that box's detail screen
     * if it matches, then clears the field so later refreshes do not open it again.
     */
    private String boxNumber;
    /**
     * True only between onResume and onPause. The PDA scan receiver drops broadcasts while it is
     * false, so scans made while another screen is in front are not handled here.
     */
    private boolean onResume = false;
    /**
     * Box numbers the user chose in the box-label print dialog. sendLabel prints them one by one
     * over Bluetooth, or printQRcode sends them to print stations as BoxList.
     */
    private List<Integer> integerBoxPrint = new ArrayList<>();
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). It is never changed
     * here, so every printer check and send uses slot 0.
     */
    private int id = 0;
    /**
     * Main-thread handler for the box-barcode print path. When the Bluetooth printer is not
     * connected, CONN_PRINTER falls back to printQRcode, which queues the boxes in integerBoxPrint
     * on the remote stations.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printQRcode();
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Main-thread handler for the shipping-label print path. Its CONN_PRINTER fallback prints
     * through the print stations using the current box count, not the count that was passed to
     * printerOrder.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONN_PRINTER:
                    printerOrderByPrintStation(String.valueOf(contentBeans.size()));
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * initUI must run first: it reads packageId, merchantId and boxNumber from the intent and
     * creates warehouseApi, and both loads below depend on these. The header load and the box-list
     * load run in parallel, and each updates its own views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail);
        ButterKnife.bind(this);
        initUI();
        initData(false);
        initBoxList();
        initScanPda();
        getDefaultConfig();
    }

    /**
     * Reloads the boxes and shows the progress dialog. The dialog stays up until the per-box part
     * requests started here have all returned, or is dismissed at once when there is nothing more
     * to load or the call fails.
     */
    private void initBoxList() {
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", 0);
        map.put("PackageId", packageId);
        requestEnqueue(false, warehouseApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxDetailFullVO>() {
            @Override
            public void onFailure(Call<PackageBoxDetailFullVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<PackageBoxDetailFullVO> call, Response<PackageBoxDetailFullVO> response) {
                // A response counts as good only when HTTP succeeded and the body status is the
                // string "1". This same test is used by every request in this activity.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Both lists are cleared before refilling, so a pull-to-refresh replaces
                        // the boxes rather than appending duplicates.
                        contentBeans.clear();
                        beansHasPart.clear();
                        contentBeans.addAll(response.body().getContent());
                        for (int i = 0; i < contentBeans.size(); i++) {
                            // Every box starts out selected on each reload, which drops any
                            // selection the user toggled before the refresh.
                            contentBeans.get(i).setSelect(true);
                            if (contentBeans.get(i).getPartKinds() != 0) {
                                beansHasPart.add(contentBeans.get(i));
                            }
                            // Opens the box named in the launching intent only if the order is
                            // still open and the header has already arrived. If the header
                            // response comes after this one, contentBean is still null and the box
                            // is not opened, because boxNumber is cleared below either way.
                            if (!TextUtils.isEmpty(boxNumber) && TextUtils.equals(boxNumber, String.valueOf(contentBeans.get(i).getBoxNumber())) && contentBean != null && !contentBean.isIsPackaged()) {
                                Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                                intent.putExtra("boxNumber", contentBeans.get(i).getBoxNumber());
                                intent.putExtra("packageId", packageId);
                                intent.putExtra("merchantId", merchantId);
                                intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                                intent.putExtra("logisticName", contentBean.getLogisticsName());
                                intent.putExtra("assName", contentBean.getAssCompanyName());
                                intent.putExtra("businessName", contentBean.getPackageNo());
                                intent.putExtra("sourceType", contentBean.getPackageSourceType());
                                intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                                intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                                startActivityForResult(intent, 100);
                            }
                        }
                        // Starts the chain of part requests at index 0 of beansHasPart.
                        // loadNextBoxOrFinish then advances it one box per response. When no box
                        // has parts, the dialog is closed here instead.
                        if (beansHasPart.size() > 0) {
                            getBoxDetailList(beansHasPart.get(0).getBoxNumber(), 0);
                        } else {
                            dialog.dismiss();
                        }

                        // Redraws the boxes right away, before their parts arrive. Part data
                        // appears later, when the last request in the chain triggers a second
                        // refresh.
                        packageDetailListAdapter.notifyDataSetChanged();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }
                // Cleared whether or not the call succeeded, so the requested box is tried at most
                // on the first load.
                boxNumber = "";
            }
        });
    }

    /**
     * Loads the parts of one box. index is the box's position in beansHasPart, not in
     * contentBeans, and the next request is started only from this callback. The requests
     * therefore run strictly one after another, in list order.
     */
    private void getBoxDetailList(int boxId, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxId);
        map.put("MerchantId", merchantId);
        requestEnqueue(false, warehouseApi.getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(map)), new Callback<BoxPartDataV2VO>() {
            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {
                // A failed box still advances the chain, so one network error does not leave the
                // progress dialog open. That box simply shows no parts.
                loadNextBoxOrFinish(index);
            }

            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // Writes into the shared PackageBoxDetailVO, which also makes the parts
                    // visible to the finish check that scans contentBeans.
                    beansHasPart.get(index).setBoxPartDataList(response.body().getContent());
                }
                loadNextBoxOrFinish(index);
            }
        });
    }

    /**
     * Starts the part request for the box after index, or, after the last box, refreshes the
     * list and closes the progress dialog.
     */
    private void loadNextBoxOrFinish(int index) {
        // Worked example with three boxes that hold parts (size 3): index 0 and index 1 each start
        // the next request, and index 2 equals size−1, so it refreshes the list and closes the
        // dialog. Any index past the end does neither.
        if (index < beansHasPart.size() - 1) {
            int indexOut = index + 1;
            getBoxDetailList(beansHasPart.get(indexOut).getBoxNumber(), indexOut);
        }else if (index == beansHasPart.size() - 1) {
            packageDetailListAdapter.notifyDataSetChanged();
            dialog.dismiss();
        }
    }

    /**
     * Sets up the PDA scanner and registers the broadcast receiver that delivers its results. The
     * receiver is unregistered in onDestroy.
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
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting the event only when something changed spares the list screens a reload
                // after a view-only visit.
                if(hasChange){
                    BusProvider.getInstance().post(new WaitPackageEventBean());
                }
                finish();
            }
        });

        titleNameText.setText("打包单详情");
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        // Missing extras default to 0, so a launch without packageId asks the server for order 0.
        packageId = getIntent().getLongExtra("packageId", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        boxNumber = getIntent().getStringExtra("boxNumber");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvBox.setLayoutManager(linearLayoutManager);
        // The adapter reports clicks with an innerType: 0 opens the box detail screen (only while
        // the order is open), and 1 toggles the box's select flag and redraws the list.
        packageDetailListAdapter = new PackageDetailListAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int type, int innerType) {
                if (innerType == 0) {
                    if (contentBean != null && !contentBean.isIsPackaged()) {
                        Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                        intent.putExtra("boxNumber", contentBeans.get(position).getBoxNumber());
                        intent.putExtra("packageId", packageId);
                        intent.putExtra("merchantId", merchantId);
                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                        intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                        intent.putExtra("logisticName", contentBean.getLogisticsName());
                        intent.putExtra("assName", contentBean.getAssCompanyName());
                        intent.putExtra("businessName", contentBean.getPackageNo());
                        intent.putExtra("sourceType", contentBean.getPackageSourceType());
                        intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                        intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                        startActivityForResult(intent, 100);
                    }
                } else if (innerType == 1) {
                    contentBeans.get(position).setSelect(!contentBeans.get(position).isSelect());
                    packageDetailListAdapter.notifyDataSetChanged();
                }
            }
        });
        rcvBox.setAdapter(packageDetailListAdapter);
        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's selected state records whether the info panel is expanded. Each tap
                // flips the state, the panel visibility and the icon together.
                if (!ivArrow.isSelected()) {
                    ivArrow.setSelected(true);
                    llPackageInfo.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.icon_zhankai_hui);
                } else {
                    ivArrow.setSelected(false);
                    llPackageInfo.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.icon_shouqi_hui);
                }
            }
        });
        tvAddBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the list of existing box numbers for the add-box dialog, separated by the
                // Chinese enumeration comma. For example, boxes 1, 2 and 5 give "1、2、5", and no
                // boxes give an empty string.
                String boxShow = "";
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (i != contentBeans.size() - 1) {
                        boxShow += contentBeans.get(i).getBoxNumber() + "、";
                    } else {
                        boxShow += contentBeans.get(i).getBoxNumber();
                    }
                }
                // The dialog is given the number of the last box in list order (0 when there are
                // none). This is the last element, not the largest number.
                int lastBoxNumber;
                if (contentBeans.size() == 0) {
                    lastBoxNumber = 0;
                } else {
                    lastBoxNumber = contentBeans.get(contentBeans.size() - 1).getBoxNumber();
                }
                ItemClickListener itemClickListener = new ItemClickListener() {
                    @Override
                    public void onitemclick(int position, int type) {
                        // The dialog passes the chosen box number as position. Only positive
                        // numbers are sent, and resultStr is null here, so no box screen opens
                        // after the box is added.
                        if (position > 0) {
                            addBox(position,null,wareHousePackageAddBoxDialog,0,null,false);
                        }
                    }
                };
                // Stored in the field because the listener above reads
                // wareHousePackageAddBoxDialog when it fires, and addBox dismisses the dialog
                // after a successful add.
                wareHousePackageAddBoxDialog = new WareHousePackageAddBoxDialog(PackageDetailActivity.this, boxShow, lastBoxNumber, itemClickListener);
                wareHousePackageAddBoxDialog.show();
            }
        });
        tvContainUnPackage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvContainUnPackage.getPaint().setAntiAlias(true);//抗锯齿
        tvContainUnPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of parts for this customer and packing point that are not yet in
                // any box. The link is shown only when getUnPackagePart found such parts while the
                // order is open.
                Intent intent = new Intent(PackageDetailActivity.this, PackageBoxUnPutShowActivity.class);
                intent.putExtra("merchantId", merchantId);
                intent.putExtra("packagePointId", contentBean.getPackagePointId());
                intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                intent.putExtra("assName", contentBean.getAssCompanyName());
                intent.putExtra("sourceType", contentBean.getPackageSourceType());
                startActivity(intent);
            }
        });
        // Undoing the order needs a confirmation; the confirm callback calls deletePackage and the
        // cancel callback does nothing.
        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder content = new SpannableStringBuilder("确定要撤销吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, content, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        deletePackage();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                    }
                });
                normalShowDialog.show();
            }
        });
        // Unpacking also needs a confirmation; on confirm unPackage reopens the finished order on
        // the server and reloads this screen.
        dctvUn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder content = new SpannableStringBuilder("确定要拆箱吗？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, content, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                        unPackage();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int position, int type) {
                    }
                });
                normalShowDialog.show();
            }
        });
        dctvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing is refused unless at least one loaded box part has contract item type
                // D069001. Boxes whose parts have not arrived yet count as empty, so tapping
                // during the first load can show this toast even though parts exist.
                boolean hasPart = false;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getBoxPartDataList()!=null) {
                        for (int j = 0; j < contentBeans.get(i).getBoxPartDataList().size(); j++) {
                            if (TextUtils.equals("D069001", contentBeans.get(i).getBoxPartDataList().get(j).getContractItemType())) {
                                hasPart = true;
                            }
                        }
                    }
                }
                if (!hasPart) {
                    showToast("未添加配件，不允许打包完成", false);
                    return;
                }
                // With gotoSubmit true, getUnPackagePart shows the progress dialog and, once its
                // data arrives, the finish confirmation dialog.
                getUnPackagePart(contentBean.getAssCompanyId(), contentBean.getPackagePointId(), true);
            }
        });
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the Bluetooth device picker; onResume then updates this icon from the
                // stored printer state.
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera scanning is allowed only for an open order. When the permission is not
                // granted this tap only asks for it, and scanning starts on a later tap. The
                // capture result comes back with request code 400.
                if (contentBean != null && !contentBean.isIsPackaged()) {
                    if (ContextCompat.checkSelfPermission(PackageDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PackageDetailActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(PackageDetailActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 400);
                    }
                }
            }
        });

        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button and the print menu overlay alternate: opening the menu hides
                // the button, and tapping the close icon or anywhere on the overlay does the
                // reverse.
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
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The menu is made visible for one layout pass so ivAdd gets a position on screen. The
        // posted runnable places the floating button over ivAdd and then hides the menu again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = location[0];
                // Screen coordinates include the status bar, but the margins are relative to the
                // parent below it. The height is subtracted to convert: for example, an icon at
                // screen y 1500 with an 80 px status bar gives a top margin of 1420.
                layoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(PackageDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        ivChukudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the outbound-order report to the selected order print stations.
                chukudan();
            }
        });

        ivZhuangxiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the packing-list report to the selected order print stations.
                zhuangxiangdan();
            }
        });

        ivFahuotie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shipping labels are counted by boxes, so three boxes give labels tagged 3-1 to
                // 3-3.
                printerOrder(String.valueOf(contentBeans.size()));
            }
        });
        ivBoxTiaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues when a TSC-mode Bluetooth printer is connected in slot id. Otherwise
                // it continues only when at least one barcode print station is selected, and shows
                // a toast and stops if neither is available.
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBluetoothAdapter == null || (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                    List<Integer> integers = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(PackageDetailActivity.this);
                    if (printerListBeans == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    } else {
                        for (int i = 0; i < printerListBeans.size(); i++) {
                            if (printerListBeans.get(i).isSelect()) {
                                integers.add(printerListBeans.get(i).getId());
                            }
                        }
                        if (integers.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                // Fetches the current box numbers and lets the user choose which box labels to
                // print.
                printBoxGet();
            }
        });


        dctvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // Same gate as the box-barcode icon: a connected TSC printer, or at least one
                // selected barcode print station, is required before the box list is fetched.
                if (mBluetoothAdapter == null || (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) || DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() != PrinterCommand.TSC) {
                    List<Integer> integers = new ArrayList<>();
                    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(PackageDetailActivity.this);
                    if (printerListBeans == null) {
                        showToast("需要连接蓝牙打印机或配置打印服务站", false);
                        return;
                    } else {
                        for (int i = 0; i < printerListBeans.size(); i++) {
                            if (printerListBeans.get(i).isSelect()) {
                                integers.add(printerListBeans.get(i).getId());
                            }
                        }
                        if (integers.size() == 0) {
                            showToast("需要连接蓝牙打印机或配置打印服务站", false);
                            return;
                        }
                    }
                }
                printBoxGet();
            }
        });

        dctvPrintOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero tracking order id means an online waybill already exists, so it is
                // shown; otherwise the create screen opens. Both use request code 200, and a
                // RESULT_OK reply reloads the header.
                if (contentBean.getLogisticsTrackingOrderId() != 0) {
                    Intent intent = new Intent(PackageDetailActivity.this, OnlineOrderShowActivity.class);
                    intent.putExtra("packageId", contentBean.getPackageId());
                    intent.putExtra("merchantId", (long) merchantId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasFunction10010907(PackageDetailActivity.this));
                    startActivityForResult(intent, 200);
                } else {
                    Intent intent = new Intent(PackageDetailActivity.this, OnlineOrderCreateActivity.class);
                    intent.putExtra("packageId", contentBean.getPackageId());
                    intent.putExtra("merchantId", (long) merchantId);
                    intent.putExtra("hasShowPrice", PermissionChecker.hasFunction10010907(PackageDetailActivity.this));
                    startActivityForResult(intent, 200);
                }
            }
        });

        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits the order header without the logistics-name prefill; request code 500
                // reloads the header on RESULT_OK.
                if (contentBean != null) {
                    gotoInfo(false, null);
                }
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both loads are restarted. The spinner is stopped only in initData's callbacks,
                // so it may stop before the box list has finished reloading.
                initData(false);
                initBoxList();
            }
        });
    }

    /**
     * Returns true when at least one order print station is marked selected in the stored
     * configuration; otherwise it shows a toast and returns false.
     */
    private boolean checkPrintConfig() {
        List<Integer> integers = new ArrayList<>();
        new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return false;
            }
            return true;
        } else {
            showToast("请先配置打印服务站", false);
            return false;
        }
    }

    /**
     * Queues a remote print of this order on every selected order print station, with the report
     * header from the loaded order. It stops with a toast when no station is configured or none is
     * selected.
     */
    private void chukudan() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108005");
            map.put("BusinessType", "D076020");
            map.put("BusinessId", packageId);
            map.put("ReportHeaderId", contentBean.getReportHeaderId());
            // On success the print menu is collapsed back to the floating button; on failure the
            // server message is shown when there is a body.
            requestEnqueue(true, warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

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
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Same flow as chukudan, but with a different PrintType and BusinessType pair, so the stations
     * print the packing list instead.
     */
    private void zhuangxiangdan() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("PrintServerIds", integers);
            map.put("PrintType", "D108001");
            map.put("BusinessType", "D076008");
            map.put("BusinessId", packageId);
            map.put("ReportHeaderId", contentBean.getReportHeaderId());
            requestEnqueue(true, warehouseApi.addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

                }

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
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Loads the order header into contentBean and the info views, and switches the action bar
     * between open and finished states. showDialog decides whether requestEnqueue shows its
     * progress dialog.
     */
    private void initData(boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);
        requestEnqueue(showDialog, warehouseApi.getPackageHeaderById(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageHeadInfoVO>() {
            @Override
            public void onFailure(Call<PackageHeadInfoVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<PackageHeadInfoVO> call, Response<PackageHeadInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Replaced on every successful load. Click handlers read it when they
                        // fire, so they always use the latest header.
                        contentBean = response.body().getContent();
                        tvLogisticContract.setText(contentBean.getLogisticsContact());
                        tvLogisticPhone.setText(contentBean.getLogisticsPhone());
                        tvLogicsName.setText(contentBean.getLogisticsName());
                        tvPackageNum.setText(contentBean.getPackageNo());
                        tvSendPackage.setText(contentBean.getPackagePointName());
                        tvAssName.setText(contentBean.getAssCompanyName());
                        tvItem.setText(String.valueOf(contentBean.getPartKinds()));
                        tvJian.setText(String.valueOf(contentBean.getPartAmount()));
                        tvXiang.setText(String.valueOf(contentBean.getPackageAmount()));
                        tvZong.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getPackageTotalFee()));
                        // The collect-on-delivery figure is shown net of special money. For
                        // example, a confirmed collection fee of 500 with 120 special money shows
                        // "380.00", and the 120 appears on its own in the next field but one.
                        tvTuo.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getConfirmCollectionFee() - contentBean.getUseSpecialMoney()));
                        tvDai.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getAgentCollectionFee()));
                        tvYu.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getUseSpecialMoney()));
                        tvPackageMan.setText(contentBean.getPackageUser());
                        tvPackageDate.setText(contentBean.getPackageTime());
                        if (!TextUtils.isEmpty(contentBean.getLogisticsScheduleName())) {
                            tvLogicsLine.setVisibility(View.VISIBLE);
                            tvLogicsLine.setText(contentBean.getLogisticsScheduleName());
                        } else {
                            tvLogicsLine.setVisibility(View.GONE);
                        }
                        tvMemo.setText(contentBean.getRemark());
                        // Hidden until getUnPackagePart, started below, reports whether any
                        // unpacked parts remain.
                        tvContainUnPackage.setVisibility(View.INVISIBLE);
                        // A finished order shows the finished action bar and the floating print
                        // button, and hides add-box and edit. An open order shows the reverse set.
                        if(contentBean.isIsPackaged()){
                            llOnStatusUnFinish.setVisibility(View.GONE);
                            llOnStatusFinish.setVisibility(View.VISIBLE);
                            ivPackageStatus.setImageResource(R.drawable.label_yiwancheng);
                            tvAddBox.setVisibility(View.INVISIBLE);
                            ivAddBottom.setVisibility(View.VISIBLE);
                            ivEdit.setVisibility(View.INVISIBLE);
                            if (contentBean.getLogisticsTrackingOrderId() != 0) {
                                dctvPrintOver.setText("查看线上运单");
                            } else {
                                dctvPrintOver.setText("生成线上运单");
                            }
                            dctvPrintOver.setVisibility(View.VISIBLE);
                        }else{
                            llOnStatusUnFinish.setVisibility(View.VISIBLE);
                            llOnStatusFinish.setVisibility(View.GONE);
                            ivPackageStatus.setImageResource(R.drawable.label_xinjian);
                            tvAddBox.setVisibility(View.VISIBLE);
                            ivAddBottom.setVisibility(View.GONE);
                            ivEdit.setVisibility(View.VISIBLE);
                        }

                        // gotoSubmit is false here, so this call only updates the visibility of
                        // the unpacked-parts link and never opens the finish dialog.
                        getUnPackagePart(contentBean.getAssCompanyId(), contentBean.getPackagePointId(), false);
                    }
                }

                // The swipe spinner is stopped after every response and every failure, whatever
                // the result.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Cancels the whole order on the server. On success it always posts the list event, whatever
     * hasChange holds, and closes the screen.
     */
    private void deletePackage() {
        requestEnqueue(true, currencyPCApi.deletePackageHead(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    BusProvider.getInstance().post(new WaitPackageEventBean());
                    finish();
                    showToast("撤销完成", true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Reopens a finished order on the server. On success it reloads the header and boxes, so the
     * action bar switches back to the open state, and marks the screen changed.
     */
    private void unPackage() {
        requestEnqueue(true, currencyPCApi.unPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(false);
                    initBoxList();
                    hasChange=true;
                    showToast("拆箱成功",true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 查询客户订单的物流名称后跳转到信息页面
     */
    private void getAssOrderList() {
        // Asks for orders not yet on any packing list for this customer and packing point, passing
        // the merchant id and the paging and filter values shown.
        requestEnqueue(true, warehouseApi.getPackageNotBusinessHeaderListByCondition(RequestBodyBuilder.deliveryStatusRequest(contentBean.getPackagePointId(), (int) contentBean.getAssCompanyId(), 0, "", "", "", "", 1, merchantId)), new Callback<PartPackageSecondVO>() {
            @Override
            public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // A HashSet removes duplicate names, and empty names are skipped. The joined
                    // order is therefore set iteration order, not server order.
                    Set<String> logisticsNames = new HashSet<>();
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName())) {
                                logisticsNames.add(response.body().getContent().get(i).getLogisticsName());
                            }
                        }
                    }
                    String logicsNameData = "";
                    if (logisticsNames.size() > 0) {
                        Iterator<String> iterator = logisticsNames.iterator();
                        while (iterator.hasNext()) {
                            logicsNameData = logicsNameData + iterator.next() + ",";
                        }
                        // Drops the trailing comma: the names "A" and "B" become "A,B".
                        logicsNameData = logicsNameData.substring(0, logicsNameData.length() - 1);
                    }
                    gotoInfo(logisticsNames.size() > 0, logicsNameData);
                }
            }
        });
    }

    /**
     * 跳转到信息页面
     */
    private void gotoInfo(boolean isContainLogicsName, String logicsNameData) {
        // Opens the header edit screen in mode "3" for this order, with the current box count.
        // Request code 500 brings back a result that reloads the header.
        Intent intent = new Intent(this, NewPackageListActivity.class);
        intent.putExtra("mchId", merchantId);
        intent.putExtra("packageId", packageId);
        intent.putExtra("IsShowLogisticsNames", isContainLogicsName);
        intent.putExtra("LogisticsNames", logicsNameData);
        intent.putExtra("type", "3");
        intent.putExtra("boxNum",contentBeans.size());
        startActivityForResult(intent, 500);
    }

    /**
     * 获取配件
     *
     * @param assId
     */
    private void getUnPackagePart(final long assId, final int packagePointId, boolean gotoSubmit) {
        // Lists this customer's parts at this packing point that are not in any box. It updates
        // the unpacked-parts link and, when gotoSubmit is true, also drives the finish
        // confirmation.
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackagePointId", packagePointId);
        map.put("AssCompanyId", assId);

        // Package source codes are mapped to the numeric SourceType the request expects (0, 1 or
        // 2). Any other source type sends no SourceType key at all.
        if (TextUtils.equals(contentBean.getPackageSourceType(), "D085001")) {
            map.put("SourceType", 0);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085002")) {
            map.put("SourceType", 1);
        } else if (TextUtils.equals(contentBean.getPackageSourceType(), "D085006")) {
            map.put("SourceType", 2);
        }
        // The progress dialog is shown only on the finish path, where the user is waiting for a
        // dialog.
        requestEnqueue(gotoSubmit, warehouseApi.getUnpackagedPartListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The link is shown only while the order is open. An empty result hides it
                    // whatever the order state.
                    if (response.body().getContent().size() > 0) {
                        if(!contentBean.isIsPackaged()) {
                            tvContainUnPackage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvContainUnPackage.setVisibility(View.INVISIBLE);
                    }
                    if (gotoSubmit) {
                        // A leftover part triggers the warning when its contract item type is not
                        // D069001, or when it already passes checkPartCanPackage and so could
                        // still be boxed.
                        boolean hasUnPa = false;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            for (int j = 0; j < response.body().getContent().get(i).getPartList().size(); j++) {
                                if (!TextUtils.equals("D069001", response.body().getContent().get(i).getPartList().get(j).getContractItemType())
                                        || checkPartCanPackage(response.body().getContent().get(i).getPartList().get(j))) {
                                    hasUnPa = true;
                                }
                            }
                        }
                        if (hasUnPa) {
                            SpannableStringBuilder content = new SpannableStringBuilder("含未装箱的配件，确认装箱完成吗？");
                            // Colours the first seven characters of the warning message, the part
                            // that says unpacked parts remain.
                            content.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorloginout)), 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, content, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    packageOver();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                }
                            });
                            normalShowDialog.show();
                        } else {
                            SpannableStringBuilder content = new SpannableStringBuilder("确定要完成装箱吗？");
                            NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, content, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                    packageOver();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position, int type) {
                                }
                            });
                            normalShowDialog.show();
                        }
                    }
                }
            }
        });
    }

    /**
     * Marks the order finished on the server. On success it reloads with the progress dialog,
     * marks the screen changed, then offers to print shipping labels.
     */
    private void packageOver() {
        requestEnqueue(true, currencyPCApi.finishPackage(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(packageId))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(true);
                    initBoxList();
                    hasChange = true;
                    showToast("打包完成", true);
                    SpannableStringBuilder content = new SpannableStringBuilder("是否打印发货贴？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PackageDetailActivity.this, content, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            // The label count is read when the user confirms, from whatever
                            // contentBeans holds then. The box reload started above may or may not
                            // have finished by that time.
                            printerOrder(String.valueOf(contentBeans.size()));
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                        }
                    });
                    normalShowDialog.show();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Decides whether an unpacked part may be boxed. Parts that owe money are refused unless the
     * merchant allows it or the contract type is D096015. A part needs a nonzero prepared amount
     * unless it is urgent, and it always needs a nonzero checked amount. For example, prepared 0
     * and urgent with checked 2 passes, while prepared 3 with checked 0 fails.
     */
    private boolean checkPartCanPackage(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        if (!isCanPackageLowerPrice && partListBean.isOweMoney()) {
            if(!TextUtils.equals("D096015",partListBean.getContractType())) {
                return false;
            }
        }
        if (partListBean.getPreparedAmount() == 0 && !partListBean.isIsUrgent()) {
            return false;
        }
        if (partListBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Merchant switch that lets parts owing money be boxed. It starts false, and getDefaultConfig
     * sets it from the config once per create.
     */
    private boolean isCanPackageLowerPrice = false;

    private void getDefaultConfig() {
        // Only the exact string "1" turns the switch on; any other value, or null, leaves it
        // false.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080035"))) {
            isCanPackageLowerPrice = true;
        }
    }

    /**
     * Fetches the box numbers from the server (not from contentBeans), so the print dialog lists
     * the boxes the server currently holds.
     */
    private void printBoxGet() {
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("MerchantId", merchantId);
        requestEnqueue(true, currencyPCApi.getPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackageBoxListVO>() {
            @Override
            public void onFailure(Call<PackageBoxListVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxListVO> call, Response<PackageBoxListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    List<Integer> boxList = new ArrayList<>();
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        boxList.add(response.body().getContent().get(i).getBoxNumber());
                    }
                    if (boxList.size() > 0) {
                        WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack itemClickListener = new WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack() {
                            @Override
                            public void onitemclick(List<Integer> lists) {
                                // The dialog returns the chosen boxes. They are copied into
                                // integerBoxPrint, which btnLabelPrint and printQRcode read later
                                // from other threads and callbacks.
                                integerBoxPrint.clear();
                                integerBoxPrint.addAll(lists);
                                btnLabelPrint();
                            }
                        };
                        new WareHousePackageBoxPrintDialog(PackageDetailActivity.this, boxList, itemClickListener).show();
                    } else {
                        showToast("箱子数需大于0", false);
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
     * Prints the chosen box labels. If Bluetooth is turned off, it clears the stored printer state
     * and address and sends the job to the print stations instead. Otherwise a background task
     * checks the printer in slot id.
     */
    public void btnLabelPrint() {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else {
            if (!mBluetoothAdapter.isEnabled()) {
                LoginUtil.setPrinterState(false);
                LoginUtil.setPrinterMac("0");
                printQRcode();
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread. When there is no printer or it is not connected, the
                // handler moves the print-station fallback onto the main thread, because that path
                // shows toasts and starts network calls.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        // 判断是否连接
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // Sends one label per chosen box, in the order the dialog returned them, each
                    // with its own command buffer.
                    for (int i = 0; i < integerBoxPrint.size(); i++) {
                        sendLabel(integerBoxPrint.get(i));
                    }
                } else {
                    mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Queues the chosen boxes on every selected barcode print station as one task. BoxList holds
     * the integerBoxPrint entries as the dialog returned them.
     */
    private void printQRcode() {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
            if (integers.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("PrintServerIds", integers);
            map.put("PackageId", packageId);
            map.put("BoxList", integerBoxPrint);
            requestEnqueue(true, warehouseApi.addRemotePrintPackageBoxTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {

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
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Prints one shipping label per box. It needs either a selected tag print station or a stored
     * connected-printer state to go on. With Bluetooth off it goes to the print stations;
     * otherwise a background task checks the printer.
     */
    private void printerOrder(final String printCount) {
        List<Integer> integers = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    integers.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            // The check is repeated below for the case where stations exist but none is selected.
            // Either way, a stored connected state alone is enough to continue.
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (integers.size() == 0) {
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
                printerOrderByPrintStation(printCount);
                return;
            }
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null ||
                        // 判断是否连接
                        !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Disconnected printer: the handler's fallback reads contentBeans.size()
                    // itself rather than printCount.
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    return;
                }
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    // The label data comes from a network call that shows a progress dialog, so
                    // that step is moved back to the UI thread. The labels themselves are sent
                    // later, from the response callback.
                    PackageDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            printOrderByGetOrderInfo(printCount);
                        }
                    });
                } else {
                    handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                }
            }
        });
    }

    /**
     * Builds and sends a box-code label for one box. The header comes first (tear-off on, 2 mm
     * gap, reversed direction, status reply, origin 0,0, buffer clear), then the body, then one
     * copy, a beep and the drawer pulse.
     */
    private void sendLabel(int boxNumber) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        // 设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // 清除打印缓冲区
        tsc.addCls();

        // A stored template value of "70" selects the compact box-code layout. Any other value,
        // including one never set, uses the standard layout.
        if (LoginUtil.getPrinterTemplate(PackageDetailActivity.this).equals("70")) {
            LabelPrintHelper.printBoxCodeCompact(tsc, String.valueOf(contentBean.getPackageId()), String.valueOf(boxNumber));
        } else {
            LabelPrintHelper.printBoxCode(tsc, String.valueOf(contentBean.getPackageId()), String.valueOf(boxNumber));
        }

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The command bytes are built before the printer is checked, so a missing printer only
        // skips the send.
        Vector<Byte> datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        // 发送标签
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Fetches the shipping-label content for this order and prints it over Bluetooth, one label
     * per box. Orders marked as drop-shipping, and orders that already have an online tracking
     * order, are refused with a toast.
     */
    private void printOrderByGetOrderInfo(String data) {
        ErpApi erpApi = initApiMobileV2(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MchId", merchantId);
        map.put("BusinessId", packageId);
        requestEnqueue(true, erpApi.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
            @Override
            public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        // This local variable shadows the header field, so every contentBean below
                        // refers to the label data.
                        PackagePrintInfoVO.ContentBean contentBean = response.body().getContent();
                        if (contentBean.isDropShipping()) {
                            showToast("代发货配件不可蓝牙打印发货贴", false);
                            return;
                        } else if (contentBean.isHaveLogisticsTrackingOrder()) {
                            showToast("线上订单不可蓝牙打印发货贴", false);
                            return;
                        } else {
                            if (contentBean.getPackageBoxList() != null) {
                                // A null logistics name becomes empty, and a transport name is
                                // added in brackets: "X" with transport "Y" prints "X[Y]".
                                String logisticsName = contentBean.getLogisticsName() == null ? "" : contentBean.getLogisticsName();
                                if (!TextUtils.isEmpty(contentBean.getTransportName())) {
                                    logisticsName = logisticsName + "[" + contentBean.getTransportName() + "]";
                                }
                                // Each label is tagged "total-index" and carries a QR payload
                                // built from the box's own package id and box number. For example,
                                // three boxes give tags 3-1, 3-2 and 3-3.
                                for (int i = 0; i < contentBean.getPackageBoxList().size(); i++) {
                                    sendLabel(contentBean.getReportPrintName(),
                                            contentBean.getReportOperatingrange(),
                                            contentBean.getAssCompanyName(),
                                            contentBean.getContactPhone(),
                                            contentBean.getLogisticsReceive(),
                                            String.valueOf(contentBean.getPackageBoxList().size()) + "-" + (i + 1),
                                            contentBean.getCollectionFee(),
                                            contentBean.getLogisticsFeePaymentType(),
                                            contentBean.getLogisticsSend(),
                                            contentBean.getLogisticsPhone(),
                                            logisticsName,
                                            contentBean.getReportPhone(),
                                            contentBean.getPackageTime(),
                                            contentBean.getPackageRemark(),
                                            "SCD3&pi=" + contentBean.getPackageBoxList().get(i).getPackageId() + "&bn=" + contentBean.getPackageBoxList().get(i).getBoxNumber(),
                                            contentBean.getPackageUser(),
                                            contentBean.getSalesMan());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Queues shipping labels on the tag print stations chosen by PrinterSelector for this
     * merchant. printCount must be a decimal integer string; every caller here passes a box count.
     */
    private void printerOrderByPrintStation(final String printCount) {
        List<Integer> integers = new ArrayList<>();
        List<String> integerList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getTagPrinter(PackageDetailActivity.this);
        if (printerListBeans != null) {
            integers.addAll(PrinterSelector.getSelectedPrinterIds(printerListBeans, merchantId));
            if (integers.size() == 0) {
                showToast("请先配置打印服务站", false);
                return;
            }
            map.put("PrintServerIds", integers);
            // Builds one tag per label: printCount "2" gives ["2-1", "2-2"], and "0" gives an
            // empty list.
            Integer printerNumber = Integer.parseInt(printCount);
            for (int i = 0; i < printerNumber; i++) {
                integerList.add(printCount + "-" + (i + 1));
            }
            map.put("TagNumber", integerList);
            map.put("PrintType", "D108002");
            map.put("MchId", merchantId);
            map.put("BusinessType", "D076009");
            map.put("BusinessId", packageId);
            map.put("ReportId", contentBean.getReportHeaderId());
            requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
                @Override
                public void onFailure(Call<BaseVO> call, Throwable t) {
                    // This is the only print-station request here that reports a network failure
                    // to the user.
                    showToast("网络请求失败，请重试", false);
                }

                @Override
                public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                    if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                        showToast(response.body().getMessage(), true);
                        rlPrintLayout.setVisibility(View.GONE);
                        ivAddBottom.setVisibility(View.VISIBLE);
                    } else {
                        if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            });
        } else {
            showToast("请先配置打印服务站", false);
        }
    }
    /**
     * Builds and sends one shipping label over Bluetooth, using the same header and trailer
     * commands as the box-code label. The stored delivery template decides between the small and
     * the full sheet.
     */
    private void sendLabel(String reportPrintName,
                           String reportOperatingrange,
                           String assCompanyName,
                           String contactPhone,
                           String logisticsReceive,
                           String tagNumber,
                           String collectionFee,
                           String logisticsFeePaymentType,
                           String logisticsSend,
                           String logisticsPhone,
                           String logisticsName,
                           String reportPhone,
                           String packageTime,
                           String packageRemark,
                           String qrData,
                           String packageUser,
                           String salesMan) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        // 设置打印方向
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // 清除打印缓冲区
        tsc.addCls();

        // Only a stored delivery template of exactly "80" selects the small sheet. qrData is
        // passed only to the full sheet.
        if (LoginUtil.getPrinterTemplateDelivery(PackageDetailActivity.this).equals("80")) {
            // 此模板不打印二维码
            LabelPrintHelper.drawPackageSheetSmall(tsc,
                    reportPrintName,
                    reportOperatingrange,
                    assCompanyName,
                    contactPhone,
                    logisticsReceive,
                    tagNumber,
                    collectionFee,
                    logisticsFeePaymentType,
                    logisticsSend,
                    logisticsPhone,
                    logisticsName,
                    reportPhone,
                    packageTime,
                    packageRemark,
                    packageUser,
                    salesMan);

        } else {
            LabelPrintHelper.drawPackageSheet(tsc,
                    reportPrintName,
                    reportOperatingrange,
                    assCompanyName,
                    contactPhone,
                    logisticsReceive,
                    tagNumber,
                    collectionFee,
                    logisticsFeePaymentType,
                    logisticsSend,
                    logisticsPhone,
                    logisticsName,
                    reportPhone,
                    packageTime,
                    packageRemark,
                    qrData,
                    packageUser,
                    salesMan
            );
        }
        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        // 发送标签
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 comes back from the box detail screen.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            // The box screen reports three things: whether it changed anything, whether the user
            // asked to finish the order from there (canPackage), and optionally another box number
            // to open next.
            boolean hasChange = data.getBooleanExtra("hasChange", false);
            // When canPackage is true, the order is finished at once, with no confirmation here,
            // and the change and box-number extras are ignored.
            if (!data.getBooleanExtra("canPackage", false)) {
                if (hasChange) {
                    this.hasChange = true;
                    initData(false);
                    initBoxList();
                }
                // A nonzero box number that belongs to this open order reopens the box screen for
                // it. For example, a reply with box 4 when boxes 1 to 4 exist opens box 4. An
                // unknown number plays the fail sound instead.
                int boxNumber = data.getIntExtra("boxNumber", 0);
                if(boxNumber!=0) {
                    if (contentBean != null && !contentBean.isIsPackaged()) {
                        boolean hasBoxNumber = false;
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (boxNumber == contentBeans.get(i).getBoxNumber()) {
                                hasBoxNumber = true;
                            }
                        }
                        if (hasBoxNumber) {
                            LabelPrintHelper.playSaomaSuccessThree(this);
                            showToast("扫码成功", true);
                            Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                            intent.putExtra("boxNumber", boxNumber);
                            intent.putExtra("packageId", packageId);
                            intent.putExtra("merchantId", merchantId);
                            intent.putExtra("packagePointId", contentBean.getPackagePointId());
                            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                            intent.putExtra("logisticName", contentBean.getLogisticsName());
                            intent.putExtra("assName", contentBean.getAssCompanyName());
                            intent.putExtra("businessName", contentBean.getPackageNo());
                            intent.putExtra("sourceType", contentBean.getPackageSourceType());
                            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                            startActivityForResult(intent, 100);
                        } else {
                            LabelPrintHelper.playScanFail(this);
                            showToast("箱子不属于当前打包单", false);
                        }
                    }
                }
            } else {
                packageOver();
            }
        } else if (data != null && requestCode == 400 && resultCode == RESULT_OK) {
            // The capture screen's result is used only when result_type is 1; any other type is
            // ignored.
            int resultType = data.getIntExtra("result_type", 0);
            String resultString = data.getStringExtra("result_string");
            if (resultType == 1) {
                scanData(resultString);
            }
        } else if (data != null && requestCode == 500 && resultCode == RESULT_OK) {
            // Request codes 500 (header edit) and 200 (online waybill) only reload the header,
            // showing the progress dialog.
            initData(true);
        } else if (data != null && requestCode == 200 && resultCode == RESULT_OK) {
            initData(true);
        }
    }

    /**
     * The most recent add-box dialog. It is assigned before show, so the listeners that call
     * addBox can reach it and dismiss it.
     */
    WareHousePackageAddBoxDialog wareHousePackageAddBoxDialog;

    /**
     * Receives PDA scan broadcasts. Results are handled only while this screen is resumed, and an
     * empty result is dropped without a sound.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (!onResume) {
                return;
            }
            String result = ScanResultReader.getScanResult(intent);

            if (!TextUtils.isEmpty(result)) {
                scanData(result);
            }
        }
    }

    /**
     * Routes a scanned string: codes starting with "SCD2" are box codes, and anything else is
     * looked up as a part. Nothing happens until the header has loaded or after the order is
     * finished. An open part-choice dialog is closed first, so the new scan replaces it.
     */
    private void scanData(String resultStr) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        if (contentBean != null && !contentBean.isIsPackaged()) {
            if (!TextUtils.isEmpty(resultStr)) {
                if(resultStr.startsWith("SCD2")){
                    KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO = new KufangPackageBoxScanResultVO();
                    // Splits on "&" and strips three characters from the key segments to drop
                    // "pi=" and "bn=". For example, "SCD2&pi=88&bn=3" gives pi "88" and bn "3".
                    String[] fangAnStrings = resultStr.split("&");
                    for(int y = 0;y < fangAnStrings.length;y++){
                        if(fangAnStrings[y].startsWith("pi")){
                            kufangPackageBoxScanResultVO.setPi(fangAnStrings[y].substring(3));
                        }
                        if(fangAnStrings[y].startsWith("bn")){
                            kufangPackageBoxScanResultVO.setBn(fangAnStrings[y].substring(3));
                        }
                    }
                    // A box code without a pi segment is ignored silently. A pi for another order
                    // fails, and a bn that matches no box in this order fails with a toast.
                    if(!TextUtils.isEmpty(kufangPackageBoxScanResultVO.getPi())){
                        if(TextUtils.equals(kufangPackageBoxScanResultVO.getPi(),String.valueOf(packageId))){
                            if(!TextUtils.isEmpty(kufangPackageBoxScanResultVO.getBn())){
                                boolean hasBoxNumber = false;
                                for (int i = 0; i < contentBeans.size(); i++) {
                                    if(TextUtils.equals(String.valueOf(contentBeans.get(i).getBoxNumber()),kufangPackageBoxScanResultVO.getBn())){
                                        LabelPrintHelper.playSaomaSuccessThree(this);
                                        showToast("箱子扫码成功", true);
                                        Intent intent = new Intent(PackageDetailActivity.this, PackageBoxDetailActivity.class);
                                        intent.putExtra("boxNumber", contentBeans.get(i).getBoxNumber());
                                        intent.putExtra("packageId", packageId);
                                        intent.putExtra("merchantId", merchantId);
                                        intent.putExtra("packagePointId", contentBean.getPackagePointId());
                                        intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
                                        intent.putExtra("logisticName", contentBean.getLogisticsName());
                                        intent.putExtra("assName", contentBean.getAssCompanyName());
                                        intent.putExtra("businessName", contentBean.getPackageNo());
                                        intent.putExtra("sourceType", contentBean.getPackageSourceType());
                                        intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
                                        intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
                                        startActivityForResult(intent, 100);
                                        hasBoxNumber = true;
                                        // Stops at the first box whose number matches, so only one
                                        // box screen is opened per scan.
                                        break;
                                    }
                                }
                                if(!hasBoxNumber){
                                    LabelPrintHelper.playScanFail(this);
                                    showToast("箱子不属于当前打包单", false);
                                }
                            }
                        }else{
                            LabelPrintHelper.playScanFail(this);
                            showToast("箱子不属于当前打包单", false);
                        }
                    }
                }else {
                    scanPart(resultStr);
                }
            } else {
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    private CommonAdapter commonAdapterWarehouse;
    private Dialog dialogPartMore;

    /**
     * Looks up a scanned part code in this order's warehouse. It keeps only matches for this
     * order's customer that pass checkPartCanPackage, then asks which box to put the part in, or
     * which part was meant when several match.
     */
    private void scanPart(final String resultStr) {
        Map<String, Object> pickingMap = new HashMap<>();
        pickingMap.put("MchId", merchantId);
        pickingMap.put("WarehouseId", contentBean.getPackagePointId());
        pickingMap.put("BrandPartInfo", resultStr);
        pickingMap.put("BusinessType", "D091015");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(pickingMap)), new Callback<PartPackageThirdVO>() {
            @Override
            public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                LabelPrintHelper.playPackageFail(PackageDetailActivity.this);
            }

            @Override
            public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals(response.body().getStatus(), "1")) {
                        if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                            if (response.body().getContent().size() == 1) {
                                final PartPackageThirdVO.ContentBean contentBean1 = response.body().getContent().get(0);
                                // A single match for another customer is refused, whatever its
                                // state.
                                if (contentBean1.getAssCompanyId() != contentBean.getAssCompanyId()) {
                                    LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                                    showToast("非当前客户配件或已装箱完成", false);
                                    return;
                                } else {
                                    if (checkPartCanPackage(contentBean1)) {
                                        selectBox(contentBean1.getBrandPartId(), contentBean1.getBusinessNo(), resultStr, contentBean1.isDefective());
                                    } else {
                                        LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                                        showToast("该配件还不可打包", false);
                                    }
                                }
                            } else if (response.body().getContent().size() > 1) {
                                // Iterates from the end so that removing entries does not shift
                                // the indexes still to be visited.
                                for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                    if (response.body().getContent().get(i).getAssCompanyId() != contentBean.getAssCompanyId()) {
                                        response.body().getContent().remove(i);
                                    }
                                }
                                if (response.body().getContent().size() == 0) {
                                    LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                                    showToast("非当前客户配件或已装箱完成", false);
                                    return;
                                } else if (response.body().getContent().size() == 1) {
                                    if (checkPartCanPackage(response.body().getContent().get(0))) {
                                        selectBox(response.body().getContent().get(0).getBrandPartId(), response.body().getContent().get(0).getBusinessNo(), resultStr, response.body().getContent().get(0).isDefective());
                                    } else {
                                        LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                                        showToast("该配件还不可打包", false);
                                    }
                                } else if (response.body().getContent().size() > 1) {
                                    // When several parts of this customer match the same code, the
                                    // user picks one. Each choice is checked again on tap.
                                    LabelPrintHelper.playSaomaSuccessThree(PackageDetailActivity.this);
                                    showWarehouseListShowDialog(response.body().getContent(), resultStr);
                                }
                            }
                        } else {
                            LabelPrintHelper.playPackageFail(PackageDetailActivity.this);
                        }
                    } else if (TextUtils.equals("9997", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            PartPackageThirdVO.ContentBean contentBean2 = response.body().getContent().get(0);
                            if (TextUtils.equals(contentBean2.getResultCode(), "1002")) {
                                showToast(contentBean2.getResultInfo(), false);
                                LabelPrintHelper.playScanFail(PackageDetailActivity.this);
                            } else if (TextUtils.equals(contentBean2.getResultCode(), "1003")) {
                                showToast(contentBean2.getResultInfo(), false);
                                LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                            } else {
                                LabelPrintHelper.playScanFail(PackageDetailActivity.this);
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            LabelPrintHelper.playScanFail(PackageDetailActivity.this);
                        }
                    }
                } else {
                    LabelPrintHelper.playScanFail(PackageDetailActivity.this);
                }
            }
        });
    }

    /**
     * Picks the box for a scanned part. With no boxes it forces creating one first, with one box
     * it opens that box directly, and with several it asks which box.
     */
    private void selectBox(final long partBrandId, final String businessNo, final String resultStr, final boolean isDefective) {
        if (contentBeans.size() == 0) {
            ItemClickListener itemClickListener = new ItemClickListener() {
                @Override
                public void onitemclick(int position, int type) {
                    if (position>0) {
                        addBox(position,resultStr,wareHousePackageAddBoxDialog,partBrandId,businessNo,isDefective);
                    }
                }
            };
            // No existing boxes, so the dialog gets an empty list and last box 0. addBox carries
            // the part data through, so the part screen opens once the box exists.
            wareHousePackageAddBoxDialog = new WareHousePackageAddBoxDialog(PackageDetailActivity.this, "", 0, itemClickListener);
            wareHousePackageAddBoxDialog.show();
        } else if (contentBeans.size() == 1) {
            showPartDialog(contentBeans.get(0).getBoxNumber(), resultStr, partBrandId, businessNo, isDefective);
        } else {
            showBoxListShowDialog(resultStr, partBrandId, businessNo, isDefective);
        }
    }

    /**
     * Creates a box with the given number. On success it reloads the header and boxes, marks the
     * screen changed, and, when the call came from a scan (resultStr not null), opens the box
     * screen with the scanned part.
     */
    private void addBox(final int boxId, final String resultStr,final WareHousePackageAddBoxDialog wareHousePackageAddBoxDialog, final long partBrandId,
                        final String businessNo, boolean isDefective){
        Map<String, Object> map = new HashMap<>();
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxId);
        map.put("MerchantId", merchantId);
        requestEnqueue(true, currencyPCApi.addPackageBoxListByPackageId(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("新增箱子成功", true);
                    initData(false);
                    initBoxList();
                    hasChange = true;
                    if (resultStr != null) {
                        showPartDialog(boxId, resultStr, partBrandId, businessNo, isDefective);
                    }
                    // The dialog passed in is dismissed only on success, so after an error it
                    // stays open and the user can pick another number.
                    wareHousePackageAddBoxDialog.dismiss();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * Lets the user choose the box for a scanned part from contentBeans. Tapping a row opens that
     * box's screen with the part and closes the dialog.
     */
    private void showBoxListShowDialog(final String resultStr, final long partBrandId, final String businessNo, final boolean isDefective) {
        LabelPrintHelper.playSelectPlease(this);
        final Dialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_package_ass_show, null);
        TextView titleList = view.findViewById(R.id.tv_title);
        titleList.setText("请选择箱子");
        ListView lv = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        commonAdapterBox = new CommonAdapter<PackageBoxDetailVO>(this, contentBeans, R.layout.item_package_ass_dialog) {
            @Override
            public void convert(Viewholder holder, final PackageBoxDetailVO item) {
                holder.setText(R.id.tv_name, String.valueOf(item.getBoxNumber()));
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPartDialog(item.getBoxNumber(), resultStr, partBrandId, businessNo, isDefective);
                        dialog.dismiss();
                    }
                });
            }
        };
        lv.setAdapter(commonAdapterBox);
        dialog.show();
        Window window = dialog.getWindow();
        // The custom view is set after show(), so it replaces the content AlertDialog sets up when
        // it is first shown.
        window.setContentView(view);
    }

    /**
     * Opens the box detail screen for one box, preloaded with the scanned string, part id,
     * business number and defective flag. It does nothing once the order is finished. The reply
     * comes back with request code 100.
     */
    private void showPartDialog(int boxNumber, String resultStr, long partBrandId, String businessNo, boolean isDefective) {
        if (contentBean != null && !contentBean.isIsPackaged()) {
            Intent intent = new Intent(this, PackageBoxDetailActivity.class);
            intent.putExtra("boxNumber", boxNumber);
            intent.putExtra("scanData", resultStr);
            intent.putExtra("packageId", packageId);
            intent.putExtra("partBrandId", partBrandId);
            intent.putExtra("IsDefective", isDefective);
            intent.putExtra("businessNo", businessNo);
            intent.putExtra("merchantId", merchantId);
            intent.putExtra("packagePointId", contentBean.getPackagePointId());
            intent.putExtra("assCompanyId", contentBean.getAssCompanyId());
            intent.putExtra("logisticName", contentBean.getLogisticsName());
            intent.putExtra("assName", contentBean.getAssCompanyName());
            intent.putExtra("businessName", contentBean.getPackageNo());
            intent.putExtra("sourceType", contentBean.getPackageSourceType());
            intent.putExtra("isOnlineOrder", contentBean.isIsOnlineOrder());
            intent.putExtra("onlineOrderNumber", contentBean.getOnlineOrderNumber());
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Shows the candidate parts for one scan so the user can choose. Only one such dialog exists
     * at a time, because the previous one is dismissed and the field replaced.
     */
    private void showWarehouseListShowDialog(final List<PartPackageThirdVO.ContentBean> contentBeanList, final String resultStr) {
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        dialogPartMore = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView titleList = view.findViewById(R.id.tv_name);
        titleList.setText("选择配件");
        ListView lv = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, contentBeanList, R.layout.item_package_detail_select_part_dialog) {
            @Override
            public void convert(Viewholder holder, final PartPackageThirdVO.ContentBean item) {
                holder.setText(R.id.tv_sn, item.getBusinessNo());
                holder.setText(R.id.tv_date, item.getCreateTime());
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_brand, item.getBrandName());
                holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes on every tap. A part that cannot be boxed is refused
                        // with a sound and a toast, and no box is chosen.
                        if (checkPartCanPackage(item)) {
                            selectBox(item.getBrandPartId(), item.getBusinessNo(), resultStr, item.isDefective());
                            dialogPartMore.dismiss();
                        } else {
                            LabelPrintHelper.playPackageBoxFail(PackageDetailActivity.this);
                            showToast("该配件还不可打包", false);
                            dialogPartMore.dismiss();
                        }
                    }
                });
            }
        };
        lv.setAdapter(commonAdapterWarehouse);
        dialogPartMore.show();
        Window window = dialogPartMore.getWindow();
        window.setContentView(view);
    }

    /**
     * The same three rules as the overload for unpacked parts, applied to a scan result, whose
     * urgent flag is read through isUrgent().
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean partListBean) {
        if (!isCanPackageLowerPrice && partListBean.isOweMoney()) {
            if(!TextUtils.equals("D096015",partListBean.getContractType())) {
                return false;
            }
        }
        if (partListBean.getPreparedAmount() == 0 && !partListBean.isUrgent()) {
            return false;
        }
        if (partListBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initScanPda, made during onCreate.
        unregisterReceiver(scanReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it behaves like the on-screen back button, including
        // the event post when something changed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(hasChange){
                BusProvider.getInstance().post(new WaitPackageEventBean());
            }
            finish();
            return true;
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
        // The printer icon shows the stored printer state each time the screen returns, for
        // example after the user comes back from the Bluetooth device list.
        onResume = true;
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

}
