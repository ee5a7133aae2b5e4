/*
 * Shows one dismantle contract's items with count totals and progress, and lets the user record
 * counts, cancel them, view part photos and print part labels. Rows come from the server in
 * initData and are kept in the contentBeans list, which the adapter shares and which the click
 * handlers change in place. A count can start from a row tap, a camera scan or a hardware scanner
 * broadcast; each path ends in an update request and then a fresh initData. Label printing goes to
 * a connected TSC Bluetooth printer on a worker thread when possible. Otherwise it sends remote
 * barcode tasks one item at a time, and results are passed back to the main thread through the
 * handler.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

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
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.RegistSuccessBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarDetailCheckDialog;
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

import retrofit2.Callback;
import callback.ItemClickListener;


import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;

import com.gprinter.command.LabelCommand;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

/**
 * 拆件点货明细界面
 */

public class DismantleCarCheckDetailActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_batch_check)
    DrawableCenterTextView tvBatchCheck;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_child_num)
    TextView tvChildNum;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_quantity)
    TextView tvPartQuantity;
    @BindView(R.id.tv_part_warehouse)
    TextView tvPartWarehouse;
    @BindView(R.id.tv_part_position)
    TextView tvPartPosition;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    /**
     * Built in initUI with initApiPc. The item list and every count update use it; photos and
     * printing build their own API instances.
     */
    private ErpApi warehouseApi;
    /**
     * Contract id taken from the launching intent, with 0 when the extra is absent. It is sent as
     * ContractId or BusinessId in every request this screen makes.
     */
    private long Id;
    private String ContractNo, CreateTime;
    private String PartAliase;
    private String PartNumber;
    private String BrandName;
    private String WarehouseName;
    private String PositionName;
    private String CreateUserName;
    private String Remark;
    private int ContractAmount;
    private double DismantledProgress;
    /**
     * The adapter's backing list. initData clears and refills this same instance and never
     * replaces it, so the adapter keeps seeing current data; assigning a new list here would leave
     * the adapter showing stale rows.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeans = new ArrayList<>();
    private DismantleCarCheckDetailAdapter dismantleCarCheckDetailAdapter;
    /**
     * Request code for the camera permission prompt. The scan button only opens the camera when
     * permission is already held, so after granting it the user has to tap again.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Loads the contract's items and works out the header totals from them. It runs at creation,
     * on pull to refresh, and after any successful count, cancel, photo upload or Bluetooth
     * print-count update, so each of those ends with the list rebuilt from the server.
     */
    private void initData() {
        requestEnqueue(true, warehouseApi.getDismantleContractItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(Id))), new Callback<DismantleCheckDetailVO>() {
            @Override
            public void onFailure(Call<DismantleCheckDetailVO> call, Throwable e) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<DismantleCheckDetailVO> call, Response<DismantleCheckDetailVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The list is cleared before the null check on content, so a success with no
                    // content leaves an empty list and totals of zero.
                    contentBeans.clear();
                    if (response.body().getContent() != null) {
                        contentBeans.addAll(response.body().getContent());
                    }
                    // num sums the counted (dismantled) amounts and numChild sums the contracted
                    // amounts across all rows.
                    int num = 0;
                    int numChild = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        num += contentBeans.get(i).getDismantledAmount();
                        numChild += contentBeans.get(i).getContractAmount();
                        // Each reload resets the per-row print count to the contracted amount, so
                        // changes made with the plus and minus buttons last only until the next
                        // reload.
                        contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                    }
                    tvCheckNum.setText(String.valueOf(num));
                    tvChildNum.setText(String.valueOf(numChild));
                    if (numChild != 0) {
                        // Both operands are ints, so the division drops the fraction before the
                        // widening to double. For example, 7 counted of 9 gives 700 / 9 = 77,
                        // shown as "77%"; 1 of 3 gives 33.
                        double progress = num * 100 / numChild;
                        tvProgress.setText(MoneyFormatter.integerFormat.format(progress) + "%");
                    } else {
                        tvProgress.setText("0%");
                    }
                    // Select-all is unchecked after a reload, but the row select flags come from
                    // the freshly loaded beans and the selected-count text is left unchanged here.
                    cbSelect.setChecked(false);
                    dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                    // The spinner is stopped here in the success branch, and in the else branch
                    // for a response that fails or has another status.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before initUI wires them, and initUI must create
        // the API and read Id before initData sends the request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_check_detail);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        // Reads the merchant setting that decides whether batch label printing sorts by position
        // name. It is read before any print button can be pressed.
        getDefaultConfig();
        initScanPda();
    }

    /**
     * The hardware scanner, its intent filter and the receiver are created together in
     * initScanPda. The receiver is registered there and unregistered in onDestroy.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * When true, the part-print button sorts selected items by position name and ignores the
     * user's print-sort setting.
     */
    private boolean isPrintSort = false;

    private void getDefaultConfig() {
        // isPrintSort becomes true only when the config value is exactly "1". Any other value,
        // including null, leaves it false.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080103"))) {
            isPrintSort = true;
        }
    }

    /**
     * 初始化扫码模块
     */
    private void initScanPda() {
        // Sets up the device scanner through LabelPrintHelper, adds the scan-result actions to the
        // filter and registers the receiver for the rest of the activity's life.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * 获取到扫码数据
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * Broadcasts are handled only while the onResume flag is true. That flag is set in
         * onResume and cleared in onPause, so scans made while another screen is in front are
         * dropped. Empty results are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanData(result);
                }
            }
        }
    }

    /**
     * 搜索配件扫描数据
     */
    private void getScanData(String scanResult) {
        // Looks the scanned code up as parts, then matches the returned brand and part ids against
        // the loaded rows. The network failure path and a bad status give the same wrong-code
        // toast and failure sound.
        PartScanApi.searchPartsByBrand(scanResult, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(DismantleCarCheckDetailActivity.this);
            }

            @Override
            public void success(PartScanVO vo) {
                // A null content or any status other than "1" counts as a wrong code. An empty
                // content list passes this check and is caught by the size test that follows.
                if (vo.getContent() == null || !vo.getStatus().equals("1")) {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(DismantleCarCheckDetailActivity.this);
                } else {
                    if (vo.getContent() != null && vo.getContent().size() > 0) {
                        // Nested loop over scanned entries and loaded rows. A row is added once
                        // for every scanned entry whose brand id and part id both equal its own,
                        // so one row can appear twice when two scanned entries match it.
                        final List<DismantleCheckDetailVO.ContentBean> contentBeanScans = new ArrayList<>();
                        for (int i = 0; i < vo.getContent().size(); i++) {
                            for (int j = 0; j < contentBeans.size(); j++) {
                                if (vo.getContent().get(i).getBrandId() == contentBeans.get(j).getBrandId()
                                        && vo.getContent().get(i).getPartId() == contentBeans.get(j).getPartId()) {
                                    contentBeanScans.add(contentBeans.get(j));
                                }
                            }
                        }
                        // More than one match opens a chooser list. Exactly one match goes
                        // straight to the count dialog. No match at all shows the wrong-code
                        // toast and plays the failure sound.
                        if (contentBeanScans.size() == 0) {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(DismantleCarCheckDetailActivity.this);
                            return;
                        }
                        // The success sound plays only once at least one row matched, before
                        // either dialog opens.
                        LabelPrintHelper.playSaomaSuccessThree(DismantleCarCheckDetailActivity.this);
                        if (contentBeanScans.size() > 1) {
                            showListPartDialog(contentBeanScans);
                        } else if (contentBeanScans.size() == 1) {
                            new WareHouseDismantleCarDetailCheckDialog(DismantleCarCheckDetailActivity.this, contentBeanScans.get(0), new WareHouseDismantleCarDetailCheckDialog.CallMoreBack() {
                                @Override
                                public void onitemclick(int checkNum, String remark) {
                                    // The count dialog returns the entered quantity and remark.
                                    // UpdateFlag 4 is the value every count-saving path here
                                    // sends, while a cancel sends 0.
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractId", Id);
                                    map.put("DismantleUser", LoginUtil.getUserId(DismantleCarCheckDetailActivity.this));
                                    map.put("DismantleContractItemId", contentBeanScans.get(0).getId());
                                    map.put("CoungtingQuantity", checkNum);
                                    map.put("CountingRemark", remark);
                                    map.put("UpdateFlag", 4);
                                    checkData(map);
                                }
                            }).show();
                        }
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(DismantleCarCheckDetailActivity.this);
                    }
                }
            }
        });
    }

    /**
     * 显示扫码匹配到的配件列表dialog
     */
    private void showListPartDialog(List<DismantleCheckDetailVO.ContentBean> list) {
        // Builds a chooser dialog listing the matched rows by number, name and brand. Tapping a
        // row opens the count dialog for that row, and the close icon just dismisses the chooser.
        final Dialog dialog = new AlertDialog.Builder(this).create();
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Held in the commonAdapter field, which each call to this method overwrites with the
        // adapter for the newest chooser.
        commonAdapter = new CommonAdapter<DismantleCheckDetailVO.ContentBean>(this, list, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewHolder, final DismantleCheckDetailVO.ContentBean item) {
                viewHolder.setText(R.id.tv_part_number, item.getPartNumber());
                viewHolder.setText(R.id.tv_part_name, item.getPartAliase());
                viewHolder.setText(R.id.tv_part_warehouse, item.getBrandName());
                viewHolder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler runs only when FastClickUtil.isNotFastClick() returns true. It
                        // opens the count dialog and closes the chooser in the same tap.
                        if (FastClickUtil.isNotFastClick()) {
                            new WareHouseDismantleCarDetailCheckDialog(DismantleCarCheckDetailActivity.this, item, new WareHouseDismantleCarDetailCheckDialog.CallMoreBack() {
                                @Override
                                public void onitemclick(int checkNum, String remark) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractId", Id);
                                    map.put("DismantleUser", LoginUtil.getUserId(DismantleCarCheckDetailActivity.this));
                                    map.put("DismantleContractItemId", item.getId());
                                    map.put("CoungtingQuantity", checkNum);
                                    map.put("CountingRemark", remark);
                                    map.put("UpdateFlag", 4);
                                    checkData(map);
                                }
                            }).show();
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        dialog.show();
        // The content view is set after show, on the dialog's window, instead of being passed to
        // the builder.
        dialog.getWindow().setContentView(view);
    }

    /**
     * Reads the header values from the intent, sets up the list, and wires every button on the
     * screen. It also places the floating print button over the print panel's toggle icon once
     * layout has finished.
     */
    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);
        Id = getIntent().getLongExtra("Id", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        CreateTime = getIntent().getStringExtra("CreateTime");
        PartAliase = getIntent().getStringExtra("PartAliase");
        PartNumber = getIntent().getStringExtra("PartNumber");
        BrandName = getIntent().getStringExtra("BrandName");
        ContractAmount = getIntent().getIntExtra("ContractAmount", 0);
        DismantledProgress = getIntent().getDoubleExtra("DismantledProgress", 0);
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        PositionName = getIntent().getStringExtra("PositionName");
        CreateUserName = getIntent().getStringExtra("CreateUserName");
        Remark = getIntent().getStringExtra("Remark");
        titleNameText.setText("点货明细");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        // Pull refresh and load-more are both disabled on the list itself. Refreshing comes only
        // from the surrounding SwipeRefreshLayout, whose listener calls initData.
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // The adapter reports row actions by a tag. 0 opens the count dialog, 1 cancels a count, 2
        // opens photo upload, 3 toggles selection, 4 toggles expansion, 5 shows photos, 6 and 7
        // lower and raise the print count. Other tags do nothing.
        dismantleCarCheckDetailAdapter = new DismantleCarCheckDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int tag) {
                if (tag == 0) {
                    // The dialog gets the row bean, but the callback reads the id again by
                    // position when the user confirms.
                    DismantleCheckDetailVO.ContentBean item = contentBeans.get(position);
                    WareHouseDismantleCarDetailCheckDialog.CallMoreBack callMoreBack = new WareHouseDismantleCarDetailCheckDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(int checkNum, String remark) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", Id);
                            map.put("DismantleUser", LoginUtil.getUserId(DismantleCarCheckDetailActivity.this));
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            map.put("CoungtingQuantity", checkNum);
                            // This path sends the remark as BrandPartRemark, while the scan paths
                            // send it as CountingRemark.
                            map.put("BrandPartRemark", remark);
                            map.put("UpdateFlag", 4);
                            checkData(map);
                        }
                    };
                    new WareHouseDismantleCarDetailCheckDialog(DismantleCarCheckDetailActivity.this, item, callMoreBack).show();
                } else if (tag == 1) {
                    // The cancel asks for confirmation first. On confirm it sends quantity 0 with
                    // UpdateFlag 0 and keeps the row's existing BrandPartRemark. The second
                    // callback, for the cancel button, does nothing.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("确定要取消点货吗？");
                    NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int item, int type) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", Id);
                            map.put("DismantleUser", LoginUtil.getUserId(DismantleCarCheckDetailActivity.this));
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            map.put("BrandPartRemark", contentBeans.get(position).getBrandPartRemark());
                            map.put("CoungtingQuantity", 0);
                            map.put("UpdateFlag", 0);
                            checkCancelData(map);
                        }
                    };
                    NormalShowDialog normalShowDialog = new NormalShowDialog(DismantleCarCheckDetailActivity.this, spannableString, "提示", "确定", "取消", false, dialogCallBack, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int item, int type) {
                        }
                    });
                    normalShowDialog.show();
                } else if (tag == 2) {
                    // Started for result with code 100. onActivityResult reloads the list only
                    // when that screen returns RESULT_OK with data.
                    Intent intent = new Intent(DismantleCarCheckDetailActivity.this, DismantleCarCheckUploadImageActivity.class);//开始上传界面
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    startActivityForResult(intent, 100);
                } else if (tag == 3) {
                    // After toggling the row, selection is recounted over the whole list.
                    // Select-all is checked only when every row is selected, so an empty list
                    // leaves it checked with a count of 0.
                    if (contentBeans.get(position).isSelect()) {
                        contentBeans.get(position).setSelect(false);
                    } else {
                        contentBeans.get(position).setSelect(true);
                    }
                    dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                    int num = 0;
                    boolean isAllSelect = true;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (!contentBeans.get(i).isSelect()) {
                            isAllSelect = false;
                        } else {
                            num += 1;
                        }
                    }
                    cbSelect.setChecked(isAllSelect);
                    tvSelectNum.setText(String.valueOf(num));
                } else if (tag == 4) {
                    // Flips the row's expand flag and redraws. Nothing is sent to the server.
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                } else if (tag == 5) {
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                } else if (tag == 6) {
                    // Lowering stops at 1, so a count of 1 stays 1. Raising has no upper bound.
                    // Both only change the local bean until the next reload resets it to the
                    // contracted amount.
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                } else if (tag == 7) {
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(dismantleCarCheckDetailAdapter);
        // The right-hand title icons are the Bluetooth printer picker and the camera scanner.
        // onResume swaps the printer icon to show whether a printer is connected.
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        shdzAddThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(BluetoothDeviceList.class);
            }
        });
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission it only asks for it. With it, CaptureActivity
                // starts with code 400, and onActivityResult passes the returned text to
                // getScanData.
                if (ContextCompat.checkSelfPermission(DismantleCarCheckDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DismantleCarCheckDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(DismantleCarCheckDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        tvNo.setText(ContractNo);
        tvDate.setText(CreateTime);
        tvPartName.setText(PartAliase);
        tvPartNumber.setText(PartNumber);
        tvPartBrand.setText(BrandName);
        tvPartQuantity.setText(String.valueOf(ContractAmount));
        tvPartWarehouse.setText(WarehouseName);
        tvPartPosition.setText(PositionName);
        tvCreateMan.setText(CreateUserName);
        // The remark line is hidden when the remark is null or empty, and shown when it has text.
        if (!TextUtils.isEmpty(Remark)) {
            tvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            tvOrderRemark.setVisibility(View.GONE);
        }
        tvOrderRemark.setText(Remark);
        // Batch count: takes selected rows whose contracted amount is still above the counted
        // amount and records each one at its full contracted amount. For example, a selected row
        // with 5 contracted and 2 counted is sent with 5, while a row with 5 and 5 is skipped.
        tvBatchCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getContractAmount() > contentBeans.get(i).getDismantledAmount()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("DismantleContractItemId", contentBeans.get(i).getId());
                        map.put("InstoreCheckAmount", contentBeans.get(i).getContractAmount());
                        map.put("CountingRemark", contentBeans.get(i).getRemark());
                        list.add(map);
                    }
                }
                // No pending selected rows means no dialog and no request.
                if (list.size() == 0) {
                    showToast("请先勾选未点货配件", false);
                    return;
                }
                SpannableStringBuilder spannableString = new SpannableStringBuilder("确认勾选的配件全部按拆件数量点货？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(DismantleCarCheckDetailActivity.this, spannableString, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int item, int type) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("ContractId", Id);
                        map.put("DismantleUser", LoginUtil.getUserId(DismantleCarCheckDetailActivity.this));
                        // The batch goes as a list of per-item maps under one contract id and
                        // user, through the two-argument checkData, which calls the batch
                        // endpoint.
                        map.put("DismantleContractItemCountings", list);
                        map.put("UpdateFlag", 4);
                        checkData(map, true);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int item, int type) {

                    }
                });
                normalShowDialog.show();
            }
        });
        // Clearing the checked-change listener leaves only the click listener, so the setChecked
        // calls made after reloads and row toggles do not reselect every row.
        cbSelect.setOnCheckedChangeListener(null);
        // A click toggles the box before this listener runs, so isChecked already holds the new
        // state, and every row is set to match it.
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(cbSelect.isChecked());
                }
                dismantleCarCheckDetailAdapter.notifyDataSetChanged();
                if (cbSelect.isChecked()) {
                    tvSelectNum.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvSelectNum.setText(String.valueOf(0));
                }
            }
        });
        // This listener is replaced by the one set further down on the same view.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing contentBean means a later single-print fallback message will not
                // reprint an old item.
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                } else {
                    // Sort order when isPrintSort is off: "1" sorts by part number, "2" by name,
                    // "3" by OE number. Any other value, empty included, keeps list order.
                    String printConfig = LoginUtil.getPrintConfig();
                    if (isPrintSort) {
                        // Each comparator replaces a null key with an empty string on the bean
                        // itself before comparing, so compareTo never sees null, and those beans
                        // keep the empty value afterwards.
                        Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                            @Override
                            public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
                                if (o1.getPositionName() == null) {
                                    o1.setPositionName("");
                                }
                                if (o2.getPositionName() == null) {
                                    o2.setPositionName("");
                                }
                                return o1.getPositionName().compareTo(o2.getPositionName());
                            }
                        });
                    } else if (!TextUtils.isEmpty(printConfig)) {
                        if (TextUtils.equals(printConfig, "1")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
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
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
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
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean o1, DismantleCheckDetailVO.ContentBean o2) {
                                    if (o1.getOeNumber() == null) {
                                        o1.setOeNumber("");
                                    }
                                    if (o2.getOeNumber() == null) {
                                        o2.setOeNumber("");
                                    }
                                    return o1.getOeNumber().compareTo(o2.getOeNumber());
                                }
                            });
                        }
                    }
                    // Runs only when at least one row is selected, which btnLabelPrintBatch and
                    // its fallback depend on when they read the first print item.
                    btnLabelPrintBatch();
                }
            }
        });
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printOrder();
            }
        });
        // The floating button and the print panel take turns: opening the panel hides the button,
        // and the toggle icon or a tap on the panel brings the button back.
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
        // Replaces the earlier listener on the same view, so a tap on the panel both hides it and
        // shows the floating button again.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // The floating button can be dragged. Its start position is set in the posted runnable
        // below.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The panel is made visible before layout so the toggle icon has a real screen position.
        // The runnable then hides it again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        // Runs after layout. It copies the toggle icon's screen position into the floating
        // button's margins, taking off the status bar height because the margins are measured from
        // below it.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] position = new int[2];
                ivAdd.getLocationOnScreen(position);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                layoutParams.leftMargin = position[0];
                layoutParams.topMargin = position[1] - ScreenUtil.getStatusBarHeight(DismantleCarCheckDetailActivity.this);
                ivAddBottom.setLayoutParams(layoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a remote print task for the whole contract to every order print station marked as
     * selected. Both a null station list and a list with none selected show the same toast.
     */
    private void printOrder() {
        List<Integer> list = new ArrayList<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> orderPrinter = LoginUtil.getOrderPrinter(this);
        if (orderPrinter != null) {
            for (int i = 0; i < orderPrinter.size(); i++) {
                if (orderPrinter.get(i).isSelect()) {
                    list.add(orderPrinter.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("请先配置打印服务站", false);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("PrintServerIds", list);
                map.put("PrintType", "D108001");
                map.put("BusinessType", "D076055");
                map.put("BusinessId", Id);
                requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable e) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            showToast(response.body().getMessage(), true);
                            // The print panel is hidden only on success. A failure shows the
                            // server message when a body is present.
                            rlPrintLayout.setVisibility(View.GONE);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            }
        } else {
            showToast("请先配置打印服务站", false);
        }
    }

    /**
     * Index into the DeviceConnFactoryManager array. It stays 0 in this code, so both print paths
     * use the same connection slot.
     */
    private int id = 0;
    private ThreadPool threadPool;
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * 使用打印机指令错误
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;

    /**
     * Sent when the Bluetooth printer is missing or not connected during a batch print. The
     * handler then falls back to remote printing of the sorted batch.
     */
    private static final int CONN_PRINTER = 0x12;
    /**
     * The single-item version of the fallback. The handler reprints contentBean remotely if it is
     * still set.
     */
    private static final int CONN_PRINTER_SINGLE = 0x16;

    /**
     * Print-count records filled on the worker thread by btnLabelPrint. The handler uses it only
     * when the message carries no list.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * Prints one item's label on the connected Bluetooth printer. It only continues when a barcode
     * print station is selected or a printer is marked connected. With Bluetooth off it clears the
     * printer state and sends the item as a remote barcode task.
     */
    public void btnLabelPrint(DismantleCheckDetailVO.ContentBean contentBeans) {
        list.clear();
        List<Integer> listPrint = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    listPrint.add(barcodePrinter.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // With no station selected, a printer marked connected is enough to continue to the
        // Bluetooth path.
        if (listPrint.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        // Kept in a field so the CONN_PRINTER_SINGLE fallback can still reach the item after the
        // worker thread returns.
        contentBean = contentBeans;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Clears the stored printer state and sets the stored MAC to "0" before using the
            // remote path, so onResume will show the disconnected printer icon.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBeans, false, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // Runs on the pool thread. A missing or disconnected manager falls back to remote
                // printing. A connected printer that is not in TSC mode gets the command-error
                // toast, and those messages are handled on the main thread.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        // sendLabel runs once here whatever the print amount, while the record
                        // sent to the server reports the full print amount.
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            sendLabel(contentBeans);
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractItemId", contentBeans.getId());
                            map.put("PrintCount", contentBeans.getPrintAmount());
                            list.add(map);
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);
                        } else {
                            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    } else {
                        handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
                }
            }
        });
    }

    /**
     * Created on the main thread while the activity is built, so it handles messages on the main
     * looper. The worker threads use it to reach toasts, network calls and initData.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("打印任务发送成功", true);
                    // Batch prints pass their own list in obj. A message without obj falls back to
                    // the shared list field filled by btnLabelPrint. An empty list skips the
                    // print-count update.
                    List<Map<String, Object>> printed = msg.obj != null ? (List<Map<String, Object>>) msg.obj : list;
                    if (printed.size() > 0) {
                        updateCountingBlueTooth(printed);
                    }
                    break;
                case CONN_PRINTER:
                    // Starts the remote fallback chain at index 0. The chain goes through the
                    // items one request at a time.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER_SINGLE:
                    if (contentBean != null) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Batch version of btnLabelPrint. It uses the same station and printer checks, but its
     * fallbacks print every item in contentBeansPrint remotely. The caller must make sure
     * contentBeansPrint is not empty, as the part-print button does.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        List<Integer> listPrint = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    listPrint.add(barcodePrinter.get(i).getId());
                }
            }
        } else {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        if (listPrint.size() == 0) {
            if (!LoginUtil.getPrinterState(this)) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            // With Bluetooth off this starts the remote chain with isInitData true, so each
            // success moves on to the next item.
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }
        threadPool = ThreadPool.getInstantiation();
        // The copy keeps the worker's loop steady if contentBeansPrint is cleared or refilled on
        // the main thread. The beans themselves are shared, so their flags are read when the task
        // runs.
        final List<DismantleCheckDetailVO.ContentBean> beansToPrint = new ArrayList<>(contentBeansPrint);
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            List<Map<String, Object>> printedList = new ArrayList<>();
                            for (int i = 0; i < beansToPrint.size(); i++) {
                                DismantleCheckDetailVO.ContentBean contentBean = beansToPrint.get(i);
                                // Only selected items with a print count above zero are sent. For
                                // example, a count of 3 sends three labels and adds one record
                                // with PrintCount 3.
                                if (contentBean.isSelect() && contentBean.getPrintAmount() > 0) {
                                    for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                        sendLabel(contentBean);
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractItemId", contentBean.getId());
                                    map.put("PrintCount", contentBean.getPrintAmount());
                                    printedList.add(map);
                                }
                            }
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            // The batch's own list goes in obj, so the handler does not read the
                            // shared list field.
                            message.obj = printedList;
                            handler.sendMessage(message);
                        } else {
                            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                        }
                    } else {
                        // A missing or disconnected printer sends this whole batch to remote
                        // printing instead.
                        handler.obtainMessage(CONN_PRINTER).sendToTarget();
                    }
                } else {
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Reports Bluetooth print counts to the server under one business type and reloads the list
     * when it succeeds. Failures do nothing.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessType", "D039201");
        map.put("PrintCountItems", list);
        requestEnqueue(true, initApi(ErpApi.class).updatePrintCountByBluetooth(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                }
            }
        });
    }

    /**
     * Builds one TSC label for the item and sends it at once through connection slot id. The
     * stored printer template picks which drawing routine is used, and any template not listed
     * gets printPartLabel. Null text fields are sent as empty strings.
     */
    private void sendLabel(DismantleCheckDetailVO.ContentBean contentBean) {
        // The setup commands come first: tear-off on, a gap of 2, backward direction, status reply
        // on, origin at 0,0, then clear the image buffer before drawing.
        LabelCommand labelCommandBuilder = new LabelCommand();
        labelCommandBuilder.addTear(EscCommand.ENABLE.ON);
        labelCommandBuilder.addGap(2);
        labelCommandBuilder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        labelCommandBuilder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        labelCommandBuilder.addReference(0, 0);
        labelCommandBuilder.addCls();
        if (LoginUtil.getPrinterTemplate(this).equals("70")) {
            LabelPrintHelper.drawPartLabel(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0, contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0, contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else {
            LabelPrintHelper.printPartLabel(labelCommandBuilder,
                    contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        }
        // Print counts of 1 and 1, so more copies come only from calling this method again, as the
        // batch loop does.
        labelCommandBuilder.addPrint(1, 1);
        labelCommandBuilder.addSound(2, 100);
        labelCommandBuilder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        Vector<Byte> datas = labelCommandBuilder.getCommand();
        // The null check comes after the command is built, so with no manager the label is dropped
        // with a toast and nothing is sent.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    private CommonAdapter commonAdapter;

    /**
     * Sends a cancel through the single-item update endpoint and reloads on success. Other
     * responses show the server message when there is a body, and network failures are ignored.
     */
    private void checkCancelData(Map<String, Object> map) {
        requestEnqueue(true, warehouseApi.updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("取消点货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    /**
     * Saves one item's count through the single-item update endpoint. Every count dialog on this
     * screen calls it. It reloads and shows the success toast only when the status is "1".
     */
    private void checkData(Map<String, Object> map) {
        requestEnqueue(true, warehouseApi.updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData();
                    showToast("点货成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable e) {

            }
        });
    }

    /**
     * Batch update. Success needs both status "1" and content equal to 1. When the status is "1"
     * but content differs, the server message is shown and nothing reloads. isCheck only picks
     * which success toast appears.
     */
    private void checkData(Map<String, Object> map, final boolean isCheck) {
        requestEnqueue(true, warehouseApi.updateBatchDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<RegistSuccessBean>() {
            @Override
            public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() == 1) {
                        initData();
                        if (isCheck) {
                            showToast("点货成功", true);
                        } else {
                            showToast("取消点货成功", true);
                        }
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
            public void onFailure(Call<RegistSuccessBean> call, Throwable e) {

            }
        });
    }

    /**
     * The item for a single Bluetooth print. btnLabelPrint sets it and the part-print button
     * clears it, and the CONN_PRINTER_SINGLE handler reads it.
     */
    DismantleCheckDetailVO.ContentBean contentBean;
    /**
     * Selected rows, sorted for printing. They are rebuilt on each part-print tap and walked by
     * index in the remote print chain.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();

    /**
     * Sends one item as a remote barcode print task to every selected barcode station. When
     * isInitData is true, each success sends the next item in contentBeansPrint. For example, with
     * three items it sends index 0, 1 and 2, then shows the toast and reloads once.
     */
    private void printQRcode(DismantleCheckDetailVO.ContentBean contentBean, final boolean isInitData, final int index) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> list = new ArrayList<>();
        Map<String, Object> stringObjectMap = new HashMap<>();
        // With no station list, or a list with none selected, it stops with the same toast and the
        // chain ends.
        List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodePrinter = LoginUtil.getBarcodePrinter(this);
        if (barcodePrinter != null) {
            for (int i = 0; i < barcodePrinter.size(); i++) {
                if (barcodePrinter.get(i).isSelect()) {
                    list.add(barcodePrinter.get(i).getId());
                }
            }
            if (list.size() == 0) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
            } else {
                stringObjectMap.put("PrintServerIds", list);
                stringObjectMap.put("PrintType", "D108003");
                stringObjectMap.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
                stringObjectMap.put("MchId", LoginUtil.getMchId(this));
                stringObjectMap.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
                stringObjectMap.put("BrandPartId", contentBean.getBrandPartId());
                stringObjectMap.put("PartId", contentBean.getPartId());
                stringObjectMap.put("PartNumber", contentBean.getPartNumber());
                stringObjectMap.put("PartAliase", contentBean.getPartAliase());
                stringObjectMap.put("BrandId", contentBean.getPrintBrandId());
                stringObjectMap.put("BrandName", contentBean.getPrintBrandName());
                stringObjectMap.put("PartQualityId", contentBean.getPartQualityId());
                stringObjectMap.put("PartQualityName", contentBean.getPartQualityName());
                stringObjectMap.put("Spec", contentBean.getSpec());
                stringObjectMap.put("WarehouseId", contentBean.getWarehouseId());
                stringObjectMap.put("WarehouseName", contentBean.getWarehouseName());
                stringObjectMap.put("PositionId", contentBean.getPositionId());
                stringObjectMap.put("PositionName", contentBean.getPositionName());
                stringObjectMap.put("InStorageTime", contentBean.getInstoreCheckTime());
                stringObjectMap.put("ShopName", PreferenceBindShopUtil.getMchName());
                // The remote task carries the item's print count, so the station prints all copies
                // from one request.
                stringObjectMap.put("PrintCount", contentBean.getPrintAmount());
                stringObjectMap.put("OENumber", contentBean.getOeNumber());
                stringObjectMap.put("BoxQuantity", 1);
                stringObjectMap.put("BusinessId", contentBean.getContractId());
                stringObjectMap.put("BusinessItemId", contentBean.getId());
                stringObjectMap.put("PartStandard", contentBean.getPartStandard());
                stringObjectMap.put("PartAliaseEx", contentBean.getPartAliaseEx());
                stringObjectMap.put("ManufacturerNumber", contentBean.getManufacturerNumber());
                stringObjectMap.put("Remark", contentBean.getBrandPartRemark());
                stringObjectMap.put("BusinessType", "D039201");
                requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(stringObjectMap)), new Callback<BaseVO>() {

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable e) {
                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // Any failure stops the chain at that item. The items after it are not
                        // sent, and the list is not reloaded.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (isInitData) {
                                if (contentBeansPrint.size() - 1 > index) {
                                    printQRcode(contentBeansPrint.get(index + 1), true, index + 1);
                                } else {
                                    showToast("打印任务发送成功", true);
                                    initData();
                                }
                            } else {
                                // A single-item print reloads without the success toast.
                                initData();
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }
                });
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
        }
    }

    /**
     * Fetches the images stored for a brand and part and opens the full-screen viewer at the first
     * one. When none have a URL, nothing opens, and request failures are ignored.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi initApiPc = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, initApiPc.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable e) {

            }

            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        List<String> imageList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Entries with an empty or null URL are skipped, so the viewer's
                            // position 0 is always a real image.
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                                imageList.add(response.body().getContent().get(i).getImageUrl());
                            }
                        }
                        if (imageList.size() > 0) {
                            try {
                                ArrayList<String> listFile = new ArrayList<>();
                                for (int i = 0; i < imageList.size(); i++) {
                                    listFile.add(imageList.get(i));
                                }
                                Intent intent = new Intent(DismantleCarCheckDetailActivity.this, ShowBigImageByUrlActivity.class);
                                intent.putExtra("imgList", listFile);
                                intent.putExtra("position", 0);
                                // The shop-name extra is added only when config D080201 is "1",
                                // and its value comes from D080202.
                                if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                                    intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                                }
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 is the photo upload screen and reloads only on RESULT_OK with data. Code 400 is
        // the camera scanner, and only result_type 1 passes result_string on to getScanData.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && data != null) {
                initData();
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK && data != null) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanData(result);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scanReceiver != null) {
            // The receiver was registered in onCreate, so it is unregistered here for the whole
            // life of the activity.
            unregisterReceiver(scanReceiver);
        }
    }

    /**
     * Set in onResume and cleared in onPause. The scan receiver checks it so scans are handled
     * only while this screen is in front.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The printer icon is refreshed every time the screen comes back, so a connection made in
        // the device list shows as soon as the user returns.
        if (LoginUtil.getPrinterState(this)) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

}
