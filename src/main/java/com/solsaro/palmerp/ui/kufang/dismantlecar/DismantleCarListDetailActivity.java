/*
 * Shows the items of one dismantle contract, identified by the Id extra, and drives the in-store
 * work on them: counting each item, cancelling a count, batch counting, assigning a warehouse and
 * position, printing labels and order sheets, and finally moving the whole contract on to
 * shelving. Header values come from Intent extras. The item list comes from
 * getDismantleContractItemList in initData, and every successful update calls initData again so
 * counts and totals are rebuilt from the server. Each item's select flag drives the batch actions.
 * Label printing tries a connected Bluetooth TSC printer first and otherwise falls back to remote
 * print servers through printQRcode. Scans from the camera or from a broadcast-based scanner both
 * end in getScanData, which matches parts to items.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.Manifest;
import android.app.AlertDialog;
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
import android.view.Window;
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
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarDetailCheckDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarDetailInstoreDialog;
import com.solsaro.palmerp.widget.WareHouseDismantleCarDetailInstoreWarehouseDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import com.gprinter.command.LabelCommand;
import app.network.Logger;


import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;
import com.gprinter.command.EscCommand;

public class DismantleCarListDetailActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.tv_child_num)
    TextView tvChildNum;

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
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.tv_batch_check)
    DrawableCenterTextView tvBatchCheck;
    @BindView(R.id.tv_set_warehouse)
    DrawableCenterTextView tvSetWarehouse;
    @BindView(R.id.tv_turn_offshelf)
    DrawableCenterTextView tvTurnOffshelf;
    @BindView(R.id.cb_select)
    CheckBox cbSelect;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    private DismantleCarListDetailAdapter dismantleCarListDetailAdapter;
    private CommonAdapter commonAdapter;
    /**
     * Backing list shared with dismantleCarListDetailAdapter. initData clears and refills this
     * same instance instead of replacing it, so the adapter keeps pointing at it and a
     * notifyDataSetChanged is enough to redraw.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Kept as a field so that onActivityResult can push a position chosen in another screen
     * (request 150) into the dialog that is currently open.
     */
    WareHouseDismantleCarDetailInstoreWarehouseDialog wareHouseDismantleCarDetailInstoreWarehouseDialog;
    /**
     * Contract id read from the "Id" extra, defaulting to 0. It is the key for the item list
     * request, every update map ("ContractId"), the shelving call and the order print task.
     */
    private long Id;
    private String ContractNo;
    private String CreateTime;
    private String PartAliase;
    private String PartNumber;
    private String BrandName;
    private int ContractAmount;
    private double DismantledProgress;
    private String WarehouseName;
    private String PositionName;
    private String CreateUserName;
    private String Remark;
    private ErpApi warehouseApi;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Set in getDefaultConfig. When true, batch label printing sorts by position name and ignores
     * the user's print-order setting.
     */
    private boolean isPrintSort = false;
    /**
     * Snapshot of the selected items taken when the label button is tapped. Both the Bluetooth
     * batch loop and the remote printQRcode chain walk this list by index, so it must not be empty
     * when btnLabelPrintBatch runs.
     */
    private List<DismantleCheckDetailVO.ContentBean> contentBeansPrint = new ArrayList<>();
    /**
     * Item waiting for a single-label print. The CONN_PRINTER_SINGLE handler case uses it for the
     * remote fallback. The batch button sets it to null so that case has nothing stale to print.
     */
    DismantleCheckDetailVO.ContentBean contentBean;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    /**
     * True between onResume and onPause. ScannerResultReceiver ignores scans while it is false, so
     * a scan made while another screen is on top is not handled here.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_list_detail);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI must run before initData because it reads Id from the Intent and creates
        // warehouseApi, and initData uses both. initData's callback also touches
        // swipeRefreshLayout and the adapter, which are set up in initUI.
        initUI();
        initData();
        initWareHorse();
        getDefaultConfig();
        initScanPda();
    }

    /**
     * 获取默认配置
     */
    private void getDefaultConfig() {
        // isPrintSort starts false and is only ever switched on here, when the merchant config
        // value for D080103 is exactly "1". Any other value, including null, leaves it false.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080103"))) {
            isPrintSort = true;
        }
    }

    /**
     * Warehouses offered by the set-warehouse dialog. The list stays empty until initWareHorse's
     * request succeeds, and the dialog is given this same list instance.
     */
    List<UserWareHouseVO.ContentBean> contentBeanWarehouseList = new ArrayList<>();

    /**
     * Loads the merchant's warehouses once per screen. On an error status it shows the server
     * message. An empty or null content leaves the list empty, and a network failure is silently
     * ignored.
     */
    private void initWareHorse() {
        ErpApi erpApi = initApi(ErpApi.class);
        Map<String, Object> map = new HashMap<>();
        requestEnqueue(true, erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map)), new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                List<UserWareHouseVO.ContentBean> content = response.body().getContent();
                if (content == null || content.size() == 0) {
                    return;
                }
                // Excluded warehouse types are filtered out of the response before it is appended,
                // so the dialog never offers them.
                WarehouseFilter.removeExcludedWarehouseTypes(content);
                contentBeanWarehouseList.addAll(content);
            }

            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });

    }

    private void initUI() {
        // warehouseApi serves the item list, the single and batch item updates, and the shelving
        // call. Other requests in this class build their own API with initApi or initApiPc at the
        // call site.
        warehouseApi = initApiPc(ErpApi.class);
        Id = getIntent().getLongExtra("Id", 0);
        ContractNo = getIntent().getStringExtra("ContractNo");
        CreateTime = getIntent().getStringExtra("CreateTime");
        PartAliase = getIntent().getStringExtra("PartAliase");
        PartNumber = getIntent().getStringExtra("PartNumber");
        BrandName = getIntent().getStringExtra("BrandName");
        ContractAmount = getIntent().getIntExtra("ContractAmount", 0);
        DismantledProgress = getIntent().getDoubleExtra("DismantledProgress", 0.0);
        WarehouseName = getIntent().getStringExtra("WarehouseName");
        PositionName = getIntent().getStringExtra("PositionName");
        CreateUserName = getIntent().getStringExtra("CreateUserName");
        Remark = getIntent().getStringExtra("Remark");

        titleNameText.setText("拆件入库明细");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // XRecyclerView's own pull-to-refresh and load-more are both off. Reloading is done only
        // through the surrounding SwipeRefreshLayout, and the whole list always arrives in one
        // page.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
        // The adapter reports a position and a type code. 0 counts an item, 1 cancels its count, 2
        // opens image upload, 3 toggles selection, 4 toggles the expanded view, 5 shows part
        // images, and 6 and 7 step the label copy count down or up.
        dismantleCarListDetailAdapter = new DismantleCarListDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0: the count dialog returns a quantity and a remark. They are sent as
                // InstoreCheckAmount and BrandPartRemark for that item, and checkData reloads the
                // list on success.
                if (type == 0) {
                    DismantleCheckDetailVO.ContentBean contentBean = contentBeans.get(position);
                    WareHouseDismantleCarDetailInstoreDialog.CallMoreBack callMoreBack = new WareHouseDismantleCarDetailInstoreDialog.CallMoreBack() {
                        @Override
                        public void onitemclick(int num, String remark) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", Id);
                            map.put("InstoreCheckUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                            // The item id is looked up again by position when the dialog confirms.
                            // It therefore refers to whatever item sits at that position at
                            // confirm time.
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            map.put("InstoreCheckAmount", num);
                            map.put("BrandPartRemark", remark);
                            map.put("UpdateFlag", 16);
                            checkData(map);
                        }
                    };
                    WareHouseDismantleCarDetailInstoreDialog wareHouseDismantleCarDetailInstoreDialog = new WareHouseDismantleCarDetailInstoreDialog(DismantleCarListDetailActivity.this, contentBean, callMoreBack);
                    wareHouseDismantleCarDetailInstoreDialog.show();
                } else if (type == 1) {
                    // Type 1: after a confirm dialog, the count is cancelled by sending
                    // InstoreCheckAmount 0 with the item's existing BrandPartRemark, through the
                    // same update endpoint as counting. The cancel button's callback does nothing.
                    String strHint = "确定要取消点货吗？";
                    SpannableStringBuilder builder = new SpannableStringBuilder(strHint);
                    NormalShowDialog.DialogCallBack dialogCallBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int b, int c) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ContractId", Id);
                            map.put("DismantleUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                            map.put("DismantleContractItemId", contentBeans.get(position).getId());
                            map.put("BrandPartRemark", contentBeans.get(position).getBrandPartRemark());
                            map.put("InstoreCheckAmount", 0);
                            map.put("UpdateFlag", 16);
                            checkCancelData(map);
                        }
                    };
                    NormalShowDialog.DialogCallBack dialogCancelCallBack = new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int c, int d) {

                        }
                    };
                    NormalShowDialog dialog = new NormalShowDialog(DismantleCarListDetailActivity.this, builder, "提示", "确定", "取消", false, dialogCallBack, dialogCancelCallBack);
                    dialog.show();
                } else if (type == 2) {
                    // Type 2: opens image upload for the item's part and brand with request code
                    // 100. onActivityResult reloads the list only when that screen returns
                    // RESULT_OK with a non-null Intent.
                    Intent intent = new Intent(DismantleCarListDetailActivity.this, DismantleCarCheckUploadImageActivity.class);
                    intent.putExtra("partId", contentBeans.get(position).getPartId());
                    intent.putExtra("brandId", contentBeans.get(position).getBrandId());
                    startActivityForResult(intent, 100);
                } else if (type == 3) {
                    // Type 3 flips one item's flag and then recounts the whole list, so the header
                    // checkbox and counter always match the flags. Example: 4 items with 3
                    // selected gives cbSelect unchecked and a counter of "3". An empty list leaves
                    // isAllSelect true.
                    if (contentBeans.get(position).isSelect()) {
                        contentBeans.get(position).setSelect(false);
                    } else {
                        contentBeans.get(position).setSelect(true);
                    }
                    dismantleCarListDetailAdapter.notifyDataSetChanged();
                    boolean isAllSelect = true;
                    int selectNum = 0;
                    for (int i = 0; i < contentBeans.size(); i++) {
                        if (contentBeans.get(i).isSelect() == false) {
                            isAllSelect = false;
                        } else {
                            selectNum++;
                        }
                    }
                    cbSelect.setChecked(isAllSelect);
                    tvSelectNum.setText(String.valueOf(selectNum));
                } else if (type == 4) {
                    // Type 4 only flips the expand flag. The adapter decides what an expanded row
                    // shows.
                    if (contentBeans.get(position).isExpand()) {
                        contentBeans.get(position).setExpand(false);
                    } else {
                        contentBeans.get(position).setExpand(true);
                    }
                    dismantleCarListDetailAdapter.notifyDataSetChanged();
                } else if (type == 5) {
                    // Type 5 fetches the part's images and opens the viewer; nothing happens when
                    // the part has no image URLs.
                    getImageList(contentBeans.get(position).getPartId(), contentBeans.get(position).getBrandId());
                } else if (type == 6) {
                    // Type 6 never takes the label count below 1. Example: 2 becomes 1, and a
                    // further tap leaves it at 1, but it still redraws. initData resets this count
                    // to the item's contract amount on every reload.
                    if (contentBeans.get(position).getPrintAmount() > 1) {
                        contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() - 1);
                    }
                    dismantleCarListDetailAdapter.notifyDataSetChanged();
                } else if (type == 7) {
                    // Type 7 raises the label count with no upper limit. The count is how many
                    // labels btnLabelPrintBatch sends for this item.
                    contentBeans.get(position).setPrintAmount(contentBeans.get(position).getPrintAmount() + 1);
                    dismantleCarListDetailAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerview.setAdapter(dismantleCarListDetailAdapter);
        shdzAddThree.setVisibility(View.VISIBLE);
        shdzAddThree.setImageResource(R.drawable.icon_dayinji);
        // The printer icon opens the Bluetooth device list. onResume swaps this icon for the
        // connected or disconnected image each time the screen returns.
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
            public void onClick(View arg0) {
                // Without camera permission the tap only requests it and does not open the
                // scanner. With permission it starts CaptureActivity with request code 400, whose
                // result reaches getScanData.
                if (ContextCompat.checkSelfPermission(DismantleCarListDetailActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DismantleCarListDetailActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(DismantleCarListDetailActivity.this, CaptureActivity.class);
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
        // The remark row is hidden when the remark is null or empty, but the text is set either
        // way.
        if (!TextUtils.isEmpty(Remark)) {
            tvOrderRemark.setVisibility(View.VISIBLE);
        } else {
            tvOrderRemark.setVisibility(View.GONE);
        }
        tvOrderRemark.setText(Remark);

        // Batch count: it collects only selected items that are not fully counted and sends each
        // one counted at its full contract amount, so a partly counted item is topped up. Nothing
        // selected, or only finished items selected, gives the hint toast and no request.
        tvBatchCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    // Example: a selected item with contract 5 and count 2 is included and sent
                    // with InstoreCheckAmount 5. An item with contract 5 and count 5 is skipped
                    // even if selected.
                    if (contentBeans.get(i).isSelect() && contentBeans.get(i).getContractAmount() > contentBeans.get(i).getInstoreCheckAmount()) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("DismantleContractItemId", contentBeans.get(i).getId());
                        map.put("InstoreCheckAmount", contentBeans.get(i).getContractAmount());
                        map.put("InstoreCheckRemark", contentBeans.get(i).getRemark());
                        list.add(map);
                    }
                }
                if (list.size() == 0) {
                    showToast("请先勾选未点货配件", false);
                    return;
                }
                String strHint = "确认勾选的配件全部按拆件数量点货？";
                SpannableStringBuilder builder = new SpannableStringBuilder(strHint);
                // The list built above is captured by the confirm callback, so what is sent is
                // fixed at the moment of the tap and not when the user confirms.
                NormalShowDialog dialog = new NormalShowDialog(DismantleCarListDetailActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int c, int d) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("ContractId", Id);
                        map.put("DismantleUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                        map.put("DismantleContractItemCountings", list);
                        map.put("UpdateFlag", 16);
                        checkBatchData(map);
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int a, int b) {

                    }
                });
                dialog.show();
            }
        });

        // Set warehouse: gathers the selected items and the distinct non-zero position ids among
        // them, to decide whether the dialog opens with a preset warehouse and position.
        tvSetWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<DismantleCheckDetailVO.ContentBean> contentBeanList = new ArrayList<>();
                Set<Long> set = new HashSet<>();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeanList.add(contentBeans.get(i));
                        if (contentBeans.get(i).getPositionId() != 0) {
                            set.add(contentBeans.get(i).getPositionId());
                        }
                    }
                }
                if (contentBeanList.size() == 0) {
                    showToast("请先勾选配件", false);
                    return;
                }
                long warehouseId = 0;
                long positionId = 0;
                String warName = null;
                String posName = null;
                // The dialog is preset only when the selected items share exactly one non-zero
                // position. Example: two items both at position 7 give a set of size 1, so the
                // dialog opens with item 0's warehouse and position. Positions 7 and 9 give size
                // 2, so it opens with 0 and null names.
                if (set.size() == 1) {
                    warehouseId = contentBeanList.get(0).getWarehouseId();
                    positionId = contentBeanList.get(0).getPositionId();
                    warName = contentBeanList.get(0).getWarehouseName();
                    posName = contentBeanList.get(0).getPositionName();
                }
                // Whatever warehouse and position the user confirms is applied to every selected
                // item. The request carries UpdateFlag 8, unlike the counting calls, and goes
                // through checkBatchData.
                wareHouseDismantleCarDetailInstoreWarehouseDialog = new WareHouseDismantleCarDetailInstoreWarehouseDialog(DismantleCarListDetailActivity.this, contentBeanWarehouseList, warehouseId, positionId, warName, posName, new WareHouseDismantleCarDetailInstoreWarehouseDialog.CallMoreBack() {
                    @Override
                    public void onitemclick(long warehouseId, long positionId) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("ContractId", Id);
                        map.put("DismantleUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                        List<Map<String, Object>> list = new ArrayList<>();
                        for (int i = 0; i < contentBeanList.size(); i++) {
                            Map<String, Object> param = new HashMap<>();
                            param.put("WareHouseId", warehouseId);
                            param.put("PositionId", positionId);
                            param.put("DismantleContractItemId", contentBeanList.get(i).getId());
                            list.add(param);
                        }
                        map.put("DismantelContractItemWareHouses", list);
                        map.put("UpdateFlag", 8);
                        checkBatchData(map);
                    }
                });
                wareHouseDismantleCarDetailInstoreWarehouseDialog.show();
            }
        });

        // Transfer to shelving is allowed only when every item has its count reach its contract
        // amount and every item has a non-zero warehouse id. The count check is reported first
        // when both fail. An empty list passes both checks and goes straight to the confirm
        // dialog.
        tvTurnOffshelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isAllCheck = true;
                boolean isAllWarehouse = true;
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).getContractAmount() > contentBeans.get(i).getInstoreCheckAmount()) {
                        isAllCheck = false;
                    }
                    if (contentBeans.get(i).getWarehouseId() == 0) {
                        isAllWarehouse = false;
                    }
                }
                if (isAllCheck == false) {
                    showToast("全部点货完成才可转上架", false);
                    return;
                }
                if (isAllWarehouse == false) {
                    showToast("全部设置完仓库才可转上架", false);
                    return;
                }

                String strHint = "确定转上架吗？";
                SpannableStringBuilder builder = new SpannableStringBuilder(strHint);
                NormalShowDialog dialog = new NormalShowDialog(DismantleCarListDetailActivity.this, builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int c, int d) {
                        getQueryDismantleInfoToPuton();
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    @Override
                    public void onitemclick(int a, int b) {

                    }
                });
                dialog.show();
            }
        });

        // Select-all is driven by clicks and not by check changes. The setChecked calls in
        // initData and in the type 3 handler therefore update only the box and never reselect
        // every item.
        cbSelect.setOnCheckedChangeListener(null);
        cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Every item copies the box's new state. The counter becomes the list size or 0
                // directly, without counting.
                for (int i = 0; i < contentBeans.size(); i++) {
                    contentBeans.get(i).setSelect(cbSelect.isChecked());
                }
                dismantleCarListDetailAdapter.notifyDataSetChanged();
                if (cbSelect.isChecked()) {
                    tvSelectNum.setText(String.valueOf(contentBeans.size()));
                } else {
                    tvSelectNum.setText(String.valueOf(0));
                }
            }
        });
        // This listener is replaced further down by another listener on the same view, since a
        // view keeps only its last click listener. A tap on the print layer therefore also brings
        // back the floating button.
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPrintLayout.setVisibility(View.GONE);
            }
        });

        // Label button: snapshots the selected items in list order into contentBeansPrint,
        // optionally sorts them, then hands off to btnLabelPrintBatch. Nothing selected gives a
        // toast and no print.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Clearing the single-print item makes sure a later CONN_PRINTER_SINGLE message
                // cannot reprint an item picked before this batch.
                contentBean = null;
                contentBeansPrint.clear();
                for (int i = 0; i < contentBeans.size(); i++) {
                    if (contentBeans.get(i).isSelect()) {
                        contentBeansPrint.add(contentBeans.get(i));
                    }
                }
                if (contentBeansPrint.size() == 0) {
                    showToast("请先勾选配件打印", false);
                    return;
                }
                String defaultPrint = LoginUtil.getPrintConfig();
                // Sorting by position name, from merchant config, takes priority over the print
                // setting. Otherwise print setting "1" sorts by part number, "2" by alias and "3"
                // by OE number. An empty or other value keeps selection order.
                if (isPrintSort) {
                    Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                        @Override
                        public int compare(DismantleCheckDetailVO.ContentBean applicationBean, DismantleCheckDetailVO.ContentBean t1) {
                            // The comparators replace a null key with an empty string on the item
                            // itself and not just for the comparison. Items without that value
                            // therefore sort before the others, and they also carry the empty
                            // string afterwards.
                            if (applicationBean.getPositionName() == null) {
                                applicationBean.setPositionName("");
                            }
                            if (t1.getPositionName() == null) {
                                t1.setPositionName("");
                            }
                            return applicationBean.getPositionName().compareTo(t1.getPositionName());
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(defaultPrint)) {
                        if (TextUtils.equals(defaultPrint, "1")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean applicationBean, DismantleCheckDetailVO.ContentBean t1) {
                                    if (applicationBean.getPartNumber() == null) {
                                        applicationBean.setPartNumber("");
                                    }
                                    if (t1.getPartNumber() == null) {
                                        t1.setPartNumber("");
                                    }
                                    return applicationBean.getPartNumber().compareTo(t1.getPartNumber());
                                }
                            });
                        } else if (TextUtils.equals(defaultPrint, "2")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean applicationBean, DismantleCheckDetailVO.ContentBean t1) {
                                    if (applicationBean.getPartAliase() == null) {
                                        applicationBean.setPartAliase("");
                                    }
                                    if (t1.getPartAliase() == null) {
                                        t1.setPartAliase("");
                                    }
                                    return applicationBean.getPartAliase().compareTo(t1.getPartAliase());
                                }
                            });
                        } else if (TextUtils.equals(defaultPrint, "3")) {
                            Collections.sort(contentBeansPrint, new Comparator<DismantleCheckDetailVO.ContentBean>() {
                                @Override
                                public int compare(DismantleCheckDetailVO.ContentBean applicationBean, DismantleCheckDetailVO.ContentBean t1) {
                                    if (applicationBean.getOeNumber() == null) {
                                        applicationBean.setOeNumber("");
                                    }
                                    if (t1.getOeNumber() == null) {
                                        t1.setOeNumber("");
                                    }
                                    return applicationBean.getOeNumber().compareTo(t1.getOeNumber());
                                }
                            });
                        }
                    }
                }

                btnLabelPrintBatch();
            }
        });

        // Order print sends one remote print task for the whole contract to the selected order
        // print servers. It does not depend on which items are selected.
        ivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                printOrder();
            }
        });
        // The floating button and the print layer swap visibility: the button opens the layer and
        // hides itself, while ivAdd and a tap on the layer close the layer and show the button
        // again.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rlPrintLayout.setVisibility(View.VISIBLE);
                ivAddBottom.setVisibility(View.GONE);
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        rlPrintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                rlPrintLayout.setVisibility(View.GONE);
                ivAddBottom.setVisibility(View.VISIBLE);
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // A pull reloads through initData, which stops the spinner on success, error status and
        // network failure alike.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // The floating button can be dragged. Its starting place is copied from ivAdd once layout
        // has run.
        DragTouchHelper.makeDraggable(ivAddBottom);
        rlPrintLayout.setVisibility(View.VISIBLE);
        // The layer is shown just before this post and hidden only inside it, so ivAdd is on
        // screen when its location is read. topMargin is the screen y minus the status bar height.
        // Example: ivAdd at y 1700 with a 60 px status bar gives topMargin 1640.
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                ivAdd.getLocationOnScreen(loc);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                params.leftMargin = loc[0];
                params.topMargin = loc[1] - ScreenUtil.getStatusBarHeight(DismantleCarListDetailActivity.this);
                ivAddBottom.setLayoutParams(params);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads the items and recomputes the totals. On failure or a non-"1" status the current list
     * stays as it is, and the refresh spinner is stopped in every case.
     */
    private void initData() {
        requestEnqueue(true, warehouseApi.getDismantleContractItemList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(Id))), new Callback<DismantleCheckDetailVO>() {
            @Override
            public void onResponse(Call<DismantleCheckDetailVO> call, Response<DismantleCheckDetailVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    return;
                }
                // The list is cleared only after a successful status, so a failed reload keeps the
                // old rows. Null content leaves an empty list.
                contentBeans.clear();
                if (response.body().getContent() != null) {
                    contentBeans.addAll(response.body().getContent());
                }
                // Both totals sum over all items. Example: items with count 2 of 5 and count 0 of
                // 3 show 2 counted and 8 in total.
                int checkNum = 0;
                int totalNum = 0;
                for (int i = 0; i < contentBeans.size(); i++) {
                    checkNum = checkNum + contentBeans.get(i).getInstoreCheckAmount();
                    totalNum = totalNum + contentBeans.get(i).getContractAmount();

                    // Each reload resets every item's label copy count to its contract amount,
                    // discarding any changes made with the type 6 and 7 buttons.
                    contentBeans.get(i).setPrintAmount(contentBeans.get(i).getContractAmount());
                }
                tvCheckNum.setText(String.valueOf(checkNum));
                tvChildNum.setText(String.valueOf(totalNum));

                // The header box is unchecked on reload. The select flags come from the freshly
                // parsed items.
                cbSelect.setChecked(false);
                dismantleCarListDetailAdapter.notifyDataSetChanged();

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<DismantleCheckDetailVO> call, Throwable t) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sends one item update, used for counting. On an error status it shows the server message. On
     * success it reloads the list first and then shows the count-success toast. A network failure
     * is silent.
     */
    private void checkData(Map<String, Object> map) {
        requestEnqueue(true, warehouseApi.updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                initData();
                showToast("点货成功", true);
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });

    }

    /**
     * Asks the server to move the contract to shelving. Success needs both status "1" and content
     * result 1. It then returns RESULT_OK to the caller and finishes, so the calling screen can
     * refresh.
     */
    private void getQueryDismantleInfoToPuton() {
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", Id);
        requestEnqueue(true, warehouseApi.dismantleContractToPuton(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                // A status of "1" with any other result keeps the screen open and shows the
                // content's message. If content is null, nothing is shown.
                if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                    showToast("转上架成功");
                    Intent intent = new Intent();
                    DismantleCarListDetailActivity.this.setResult(RESULT_OK, intent);
                    DismantleCarListDetailActivity.this.finish();
                } else {
                    if (response.body().getContent() != null)
                        showToast(response.body().getContent().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Same endpoint as checkData, used for cancelling. It differs only in the success toast text;
     * the map built by the type 1 handler carries the zero amount.
     */
    private void checkCancelData(Map<String, Object> map) {
        requestEnqueue(true, warehouseApi.updateDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                initData();
                showToast("取消点货成功", true);
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Used by both batch counting and batch warehouse assignment. After status "1", content 1
     * means applied: the list reloads and the message is shown as success. Any other content shows
     * the same message as a failure.
     */
    private void checkBatchData(Map<String, Object> map) {
        requestEnqueue(true, warehouseApi.updateBatchDismantleContractItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<RegistSuccessBean>() {
            @Override
            public void onResponse(Call<RegistSuccessBean> call, Response<RegistSuccessBean> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }

                if (response.body().getContent() == 1) {
                    initData();
                    showToast(response.body().getMessage(), true);
                } else {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<RegistSuccessBean> call, Throwable t) {
            }
        });
    }

    /**
     * Collects the ids of the order printers marked as selected. A missing printer list and a list
     * with nothing selected both give the same configure-printer toast and send nothing.
     */
    private void printOrder() {
        List<Integer> list = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getOrderPrinter(DismantleCarListDetailActivity.this);
        if (printerListBeans != null) {
            for (int i = 0; i < printerListBeans.size(); i++) {
                if (printerListBeans.get(i).isSelect()) {
                    list.add(printerListBeans.get(i).getId());
                }
            }
        } else {
            showToast("请先配置打印服务站", false);
            return;
        }
        if (list.size() == 0) {
            showToast("请先配置打印服务站", false);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PrintServerIds", list);
        // The print and business type codes are fixed for this screen. BusinessId is the contract
        // id, so the server prints the contract as a whole.
        map.put("PrintType", "D108001");
        map.put("BusinessType", "D076056");
        map.put("BusinessId", Id);
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                showToast(response.body().getMessage(), true);
                // The print layer is closed only when the task was accepted. The floating button
                // is not shown again here.
                rlPrintLayout.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });

    }

    /**
     * Fetches images of type 1 for a part and brand, keeps only the non-empty URLs, and opens the
     * viewer on the first one. An error status, null content or no usable URL does nothing.
     */
    private void getImageList(long partId, long brandId) {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                if (!response.isSuccessful() || !TextUtils.equals(response.body().getStatus(), "1")) {
                    return;
                }
                if (response.body().getContent() == null) {
                    return;
                }
                ArrayList<String> badGoodsListBeens = new ArrayList<>();
                for (int i = 0; i < response.body().getContent().size(); i++) {
                    if (!TextUtils.isEmpty(response.body().getContent().get(i).getImageUrl())) {
                        badGoodsListBeens.add(response.body().getContent().get(i).getImageUrl());
                    }
                }
                try {
                    if (!(badGoodsListBeens.size() > 0)) {
                        return;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < badGoodsListBeens.size(); i++) {
                        arrayList.add(badGoodsListBeens.get(i));
                    }

                    Intent intent = new Intent(DismantleCarListDetailActivity.this, ShowBigImageByUrlActivity.class);

                    intent.putExtra("imgList", arrayList);
                    intent.putExtra("position", 0);
                    // The shop-name extra is added only when merchant config D080201 is "1". Its
                    // value is config D080202, passed as it stands.
                    if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                        intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Message codes for handler, next to code 1 for a sent print. They only need to differ from 1
     * and from each other.
     */
    private static final int PRINTER_COMMAND_ERROR = 0x008;
    private static final int CONN_PRINTER = 0x12;
    private static final int CONN_PRINTER_SINGLE = 0x16;
    private BluetoothAdapter mBluetoothAdapter;
    private ThreadPool threadPool;
    /**
     * Index into DeviceConnFactoryManager's manager array. Every printer access in this class uses
     * slot 0.
     */
    private int id = 0;
    /**
     * Print-count rows filled on the print thread and read by handler case 1. Each print method
     * clears it first, so only the latest run is reported to the server.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    /**
     * Prints one item's label. It first requires either a Bluetooth printer marked as connected or
     * at least one selected barcode print server. Bluetooth switched off clears the stored printer
     * state and goes straight to remote printing.
     */
    public void btnLabelPrint(DismantleCheckDetailVO.ContentBean contentBean) {
        list.clear();
        boolean isPrinterPrinter = LoginUtil.getPrinterState(this);

        List<Integer> intList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListGoodsBeans = LoginUtil.getBarcodePrinter(DismantleCarListDetailActivity.this);
        // A null printer list blocks only when no Bluetooth printer is marked connected. A list
        // with nothing selected is blocked by the check below in the same case.
        if (printerListGoodsBeans != null) {
            for (int i = 0; i < printerListGoodsBeans.size(); i++) {
                if (printerListGoodsBeans.get(i).isSelect()) {
                    intList.add(printerListGoodsBeans.get(i).getId());
                }
            }
        } else {
            if (isPrinterPrinter == false) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        // Example: no server selected and the printer state true lets the call through to the
        // Bluetooth attempt, which falls back to remote printing if the connection check fails.
        if (intList.size() == 0 && isPrinterPrinter == false) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        // Stored so that the CONN_PRINTER_SINGLE handler case can send this item to the remote
        // print servers.
        this.contentBean = contentBean;

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            // Bluetooth off means no label can go out over Bluetooth. The saved printer state is
            // cleared and the stored MAC set to "0", so later checks and the onResume icon show no
            // printer.
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            printQRcode(contentBean, false, 0);
            return;
        }

        threadPool = ThreadPool.getInstantiation();
        // The connection check and label sending run as a ThreadPool task. Results come back
        // through handler, whose messages run on the main thread, where toasts and network calls
        // are made.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    // Only a printer in TSC command mode is used. Any other mode gives the
                    // command-error toast, and no remote fallback is tried for that case.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        sendLabel(contentBean);
                        Map<String, Object> map = new HashMap<>();
                        map.put("ContractItemId", contentBean.getId());
                        map.put("PrintCount", contentBean.getPrintAmount());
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
            }
        });
    }

    /**
     * Batch form of btnLabelPrint over contentBeansPrint, with the same printer gate and
     * Bluetooth-off handling. A failed connection posts CONN_PRINTER, which starts the remote
     * chain at index 0.
     */
    public void btnLabelPrintBatch() {
        list.clear();
        boolean isPrinterPrinter = LoginUtil.getPrinterState(this);

        List<Integer> intList = new ArrayList<>();
        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListGoodsBeans = LoginUtil.getBarcodePrinter(DismantleCarListDetailActivity.this);
        if (printerListGoodsBeans != null) {
            for (int i = 0; i < printerListGoodsBeans.size(); i++) {
                if (printerListGoodsBeans.get(i).isSelect()) {
                    intList.add(printerListGoodsBeans.get(i).getId());
                }
            }
        } else {
            if (isPrinterPrinter == false) {
                showToast("需要连接蓝牙打印机或配置打印服务站", false);
                return;
            }
        }

        if (intList.size() == 0 && isPrinterPrinter == false) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            showToast("该设备不支持蓝牙或没有蓝牙模块", false);
        } else if (!mBluetoothAdapter.isEnabled()) {
            LoginUtil.setPrinterState(false);
            LoginUtil.setPrinterMac("0");
            // Starts the remote chain at the first snapshot item. printQRcode moves to the next
            // index after each accepted request.
            printQRcode(contentBeansPrint.get(0), true, 0);
            return;
        }

        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                        // Items are printed in the order of contentBeansPrint, so the sort chosen
                        // by the label button sets the label order.
                        for (int i = 0; i < contentBeansPrint.size(); i++) {
                            DismantleCheckDetailVO.ContentBean contentBean = contentBeansPrint.get(i);
                            if (contentBean.isSelect()) {
                                // Example: an item with a print amount of 3 gets three sendLabel
                                // calls and one row with PrintCount 3. An item with amount 0 is
                                // skipped and not reported.
                                if (contentBean.getPrintAmount() > 0) {
                                    for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                                        sendLabel(contentBean);
                                    }
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractItemId", contentBean.getId());
                                    map.put("PrintCount", contentBean.getPrintAmount());
                                    list.add(map);
                                }
                            }
                        }
                        // Message 1 is posted even when no row was added. The handler still shows
                        // the sent toast and skips the count update.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
                        handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                    }
                } else {
                    // A missing or disconnected printer slot sends the whole batch to the remote
                    // print servers instead.
                    handler.obtainMessage(CONN_PRINTER).sendToTarget();
                }
            }
        });
    }

    /**
     * Created while the activity is being constructed, so its messages are handled on the main
     * thread. The print tasks post here and never touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showToast("打印任务发送成功", true);
                    // The print count is reported to the server only when rows were collected.
                    // That report then reloads the list.
                    if (list.size() > 0) {
                        updateCountingBlueTooth(list);
                    }
                    break;
                case PRINTER_COMMAND_ERROR:
                    showToast("使用打印机指令错误", false);
                    break;
                case CONN_PRINTER:
                    // The remote fallback begins with the first item. The chain inside printQRcode
                    // carries on through the rest of contentBeansPrint.
                    printQRcode(contentBeansPrint.get(0), true, 0);
                    break;
                case CONN_PRINTER_SINGLE:
                    // A null item here means the last action was a batch print, which cleared
                    // contentBean, so nothing is printed.
                    if (contentBean != null) {
                        printQRcode(contentBean, false, 0);
                    }
                    break;
            }
        }
    };

    /**
     * Reports the counts for labels printed over Bluetooth. Only a status of "1" triggers a
     * reload. Errors and failures are silent and leave the rows as they were.
     */
    private void updateCountingBlueTooth(List<Map<String, Object>> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("BusinessType", "D039201");
        map.put("PrintCountItems", list);
        requestEnqueue(true, initApi(ErpApi.class).updatePrintCountByBluetooth(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || !TextUtils.equals("1", response.body().getStatus())) {
                    return;
                }
                initData();
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Builds one TSC label for the item and sends it straight away to printer slot id. addPrint(1,
     * 1) prints the drawn label once, which is why the batch path calls this method once per copy.
     */
    private void sendLabel(DismantleCheckDetailVO.ContentBean contentBean) {
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addGap(2);
        tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0, 0);
        // Layout starts from reference 0,0 on a cleared buffer, so every label is drawn on its own
        // and nothing is left over from the previous one.
        tsc.addCls();

        // The stored template string chooses the layout: "70", "90", "60", "6040", "6040CDZ", or
        // the default drawing for anything else. Only the "90" and "6040CDZ" layouts also get the
        // warehouse name.
        if (LoginUtil.getPrinterTemplate(DismantleCarListDetailActivity.this).equals("70")) {
            LabelPrintHelper.drawPartLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(DismantleCarListDetailActivity.this).equals("90")) {
            LabelPrintHelper.drawPackageLogoLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0, contentBean.getWarehouseName() != null ? contentBean.getWarehouseName() : "");
        } else if (LoginUtil.getPrinterTemplate(DismantleCarListDetailActivity.this).equals("60")) {
            LabelPrintHelper.drawRackLabelCompact(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(DismantleCarListDetailActivity.this).equals("6040")) {
            LabelPrintHelper.drawShelfLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
                    contentBean.getPartAliase() != null ? contentBean.getPartAliase() : "",
                    contentBean.getSpec() != null ? contentBean.getSpec() : "",
                    contentBean.getPrintBrandName() != null ? contentBean.getPrintBrandName() : "",
                    contentBean.getPartQualityName() != null ? contentBean.getPartQualityName() : "",
                    LabelPrintHelper.getCurrentDate(),
                    contentBean.getPositionName() != null ? contentBean.getPositionName() : "",
                    (int) contentBean.getBrandPartId(),
                    contentBean.getOeNumber() != null ? contentBean.getOeNumber() : "",
                    0);
        } else if (LoginUtil.getPrinterTemplate(DismantleCarListDetailActivity.this).equals("6040CDZ")) {
            LabelPrintHelper.drawPartInfoLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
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
            // Every text field is passed with null replaced by an empty string. The brand part id
            // is narrowed to int for all layouts.
            LabelPrintHelper.printPartLabel(tsc, contentBean.getPartNumber() != null ? contentBean.getPartNumber() : "",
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

        tsc.addPrint(1, 1);
        tsc.addSound(2, 100);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);

        // The command is built before the printer slot is checked. A null slot gives a toast and
        // nothing is sent.
        Vector<Byte> datas = tsc.getCommand();
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            showToast("sendLabel: 打印机为空", false);
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Sends one item to the selected barcode print servers as a remote label task. When
     * isPrintList is true, it then moves on to the next index of contentBeansPrint, and that
     * request is sent only after this one succeeds.
     */
    private void printQRcode(DismantleCheckDetailVO.ContentBean contentBean, boolean isPrintList, int listPosition) {
        Logger.info("打印配件编码--" + contentBean.getPartNumber());
        List<Integer> intList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListGoodsBeans = LoginUtil.getBarcodePrinter(DismantleCarListDetailActivity.this);
        // Unlike the Bluetooth gate, this path needs a non-null list with at least one selected
        // server. Otherwise it shows the toast and stops, which also ends a batch chain early.
        if (printerListGoodsBeans != null) {
            for (int i = 0; i < printerListGoodsBeans.size(); i++) {
                if (printerListGoodsBeans.get(i).isSelect()) {
                    intList.add(printerListGoodsBeans.get(i).getId());
                }
            }
        } else {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }

        if (intList.size() == 0) {
            showToast("需要连接蓝牙打印机或配置打印服务站", false);
            return;
        }
        // Every label field is sent as it stands, nulls included. The copy count is the item's
        // current print amount.
        map.put("PrintServerIds", intList);

        map.put("PrintType", "D108003");
        map.put("TemplateId", LoginUtil.getBarCodeTemplateId(DismantleCarListDetailActivity.this));
        map.put("MchId", LoginUtil.getMchId(DismantleCarListDetailActivity.this));
        map.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(DismantleCarListDetailActivity.this)));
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
        map.put("InStorageTime", contentBean.getInstoreCheckTime());
        map.put("ShopName", PreferenceBindShopUtil.getMchName());
        map.put("PrintCount", contentBean.getPrintAmount());
        map.put("OENumber", contentBean.getOeNumber());
        map.put("BoxQuantity", 1);
        map.put("BusinessId", contentBean.getContractId());
        map.put("BusinessItemId", contentBean.getId());
        map.put("PartStandard", contentBean.getPartStandard());
        map.put("PartAliaseEx", contentBean.getPartAliaseEx());
        map.put("ManufacturerNumber", contentBean.getManufacturerNumber());
        map.put("Remark", contentBean.getBrandPartRemark());
        map.put("BusinessType", "D039201");
        requestEnqueue(true, initApi(ErpApi.class).addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || !response.body().getStatus().equals("1")) {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    return;
                }
                // Example: with 3 snapshot items the calls go 0, 1, then 2, and only the last
                // success shows the sent toast and reloads. An error at item 1 shows the server
                // message and item 2 is never sent.
                if (isPrintList) {
                    if (contentBeansPrint.size() - 1 > listPosition) {
                        printQRcode(contentBeansPrint.get(listPosition + 1), true, listPosition + 1);
                    } else {
                        showToast("打印任务发送成功", true);
                        initData();
                    }
                } else {
                    initData();
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Chooser for a scan that matched more than one item. Tapping a row opens the count dialog for
     * that item and closes the chooser.
     */
    private void showListPartDialog(List<DismantleCheckDetailVO.ContentBean> contentBeans) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = view.findViewById(R.id.lv_list);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        commonAdapter = new CommonAdapter<DismantleCheckDetailVO.ContentBean>(this, contentBeans, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder viewholder, DismantleCheckDetailVO.ContentBean contentBean) {
                viewholder.setText(R.id.tv_part_number, contentBean.getPartNumber());
                viewholder.setText(R.id.tv_part_name, contentBean.getPartAliase());
                viewholder.setText(R.id.tv_part_warehouse, contentBean.getBrandName());
                viewholder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps that FastClickUtil reports as too quick are dropped, so a double
                        // tap cannot open two count dialogs.
                        if (!FastClickUtil.isNotFastClick()) {
                            return;
                        }
                        WareHouseDismantleCarDetailCheckDialog wareHouseDismantleCarDetailCheckDialog = new WareHouseDismantleCarDetailCheckDialog(DismantleCarListDetailActivity.this, contentBean, new WareHouseDismantleCarDetailCheckDialog.CallMoreBack() {
                            @Override
                            public void onitemclick(int num, String remark) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("ContractId", Id);
                                map.put("InstoreCheckUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                                map.put("DismantleContractItemId", contentBean.getId());
                                map.put("InstoreCheckAmount", num);
                                // This path sends the remark as InstoreCheckRemark, while the type
                                // 0 row action sends it as BrandPartRemark.
                                map.put("InstoreCheckRemark", remark);
                                map.put("UpdateFlag", 16);
                                checkData(map);
                            }
                        });
                        wareHouseDismantleCarDetailCheckDialog.show();

                        alertDialog.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // The inflated view is set on the dialog window only after show(), replacing the dialog's
        // default content with this list layout.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setContentView(view);
    }

    /**
     * Request codes: 100 is image upload, 150 carries a chosen position into the open warehouse
     * dialog, and 400 is the camera scan. Only a scan with result_type 1 is passed on to
     * getScanData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Needs both RESULT_OK and a non-null Intent. A result without data does not
                // reload.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        initData();
                    }
                }
                break;
            case 150:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The position id is read as an int extra with default 0 and handed to the
                        // warehouse dialog together with its name.
                        int PositionId = data.getIntExtra("positionId", 0);
                        String PositionName = data.getStringExtra("positionName");
                        wareHouseDismantleCarDetailInstoreWarehouseDialog.setPosition(PositionId, PositionName);
                    }
                }
                break;
            case 400:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        int type = data.getIntExtra("result_type", 0);
                        if (type == 1) {
                            String result = data.getStringExtra("result_string");
                            getScanData(result);
                        }
                    }
                }
            default:
                break;
        }
    }

    /**
     * 动态注册的扫码广播接收者
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result is read only while the screen is in front, and an empty result is
            // dropped.
            if (onResume) {
                final String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanData(result);
                }
            }
        }
    }

    /**
     * Sets up the hardware scanner and registers the broadcast receiver for its result actions.
     * The receiver stays registered until onDestroy, and the onResume flag decides whether its
     * results are used.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(DismantleCarListDetailActivity.this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initScanPda, guarded in case scanReceiver was never created.
        if (scanReceiver != null)
            unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanner broadcasts from opening dialogs while another screen is in front.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The icon shows the stored printer state, which BluetoothDeviceList or the Bluetooth-off
        // branches may have changed while this screen was hidden.
        boolean isPrinterPrinter = LoginUtil.getPrinterState(this);
        if (isPrinterPrinter) {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
    }

    /**
     * Matches the scanned parts to contract items by brand id and part id. More than one match
     * opens a chooser, exactly one opens the count dialog directly, and zero matches shows the
     * wrong-code toast with the failure sound.
     */
    private void getScanData(String qrCode) {
        // The scanned text is sent to the part search; a failed search gives the wrong-code toast
        // and the failure sound.
        PartScanApi.searchPartsByBrand(qrCode, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(DismantleCarListDetailActivity.this);
            }

            @Override
            public void success(PartScanVO partScanVO) {
                // A null content and a status other than "1" are treated the same as no match.
                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    if (partScanVO.getContent() != null && partScanVO.getContent().size() > 0) {
                        List<DismantleCheckDetailVO.ContentBean> contentBeansScan = new ArrayList<>();
                        for (int i = 0; i < partScanVO.getContent().size(); i++) {
                            // Every scan result is compared with every item. If two results share
                            // a brand id and part id, the same item is added twice and the chooser
                            // opens showing it twice.
                            for (int j = 0; j < contentBeans.size(); j++) {
                                if (partScanVO.getContent().get(i).getBrandId() == contentBeans.get(j).getBrandId()
                                        && partScanVO.getContent().get(i).getPartId() == contentBeans.get(j).getPartId()) {
                                    contentBeansScan.add(contentBeans.get(j));
                                }
                            }
                        }
                        if (contentBeansScan.size() == 0) {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(DismantleCarListDetailActivity.this);
                            return;
                        }
                        LabelPrintHelper.playSaomaSuccessThree(DismantleCarListDetailActivity.this);
                        // The success sound plays before the choice. Example: one scanned part
                        // matching two items with the same brand and part ids opens the chooser
                        // instead of the count dialog.
                        if (contentBeansScan.size() > 1) {
                            showListPartDialog(contentBeansScan);
                        } else if (contentBeansScan.size() == 1) {
                            WareHouseDismantleCarDetailInstoreDialog.CallMoreBack callMoreBack = new WareHouseDismantleCarDetailInstoreDialog.CallMoreBack() {
                                @Override
                                public void onitemclick(int num, String remark) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("ContractId", Id);
                                    map.put("InstoreCheckUser", LoginUtil.getUserId(DismantleCarListDetailActivity.this));
                                    // A single match counts that item directly, with the remark
                                    // sent as InstoreCheckRemark and the same update flag as the
                                    // row action.
                                    map.put("DismantleContractItemId", contentBeansScan.get(0).getId());
                                    map.put("InstoreCheckAmount", num);
                                    map.put("InstoreCheckRemark", remark);
                                    map.put("UpdateFlag", 16);
                                    checkData(map);
                                }
                            };
                            WareHouseDismantleCarDetailInstoreDialog wareHouseDismantleCarDetailInstoreDialog = new WareHouseDismantleCarDetailInstoreDialog(DismantleCarListDetailActivity.this, contentBeansScan.get(0), callMoreBack);
                            wareHouseDismantleCarDetailInstoreDialog.show();
                        }
                    } else {
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(DismantleCarListDetailActivity.this);
                    }
                } else {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(DismantleCarListDetailActivity.this);
                }
            }
        });
    }
}
