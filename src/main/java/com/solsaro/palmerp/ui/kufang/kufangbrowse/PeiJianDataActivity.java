/*
 * Shows the detail screen for one stocked part: a header with number, name, brand, stock totals
 * and prices, above a tab pager of history fragments. The part starts from the intent's partId and
 * brandId extras. It can be switched by a hardware scanner broadcast, a camera scan or a picker
 * dialog, and every switch goes through changePart, which reloads the header and pushes the new
 * ids into the tab fragments. initData caches the response fields that the CallBackValue getters
 * hand to CangWeiPositionFragment, which prints labels when the floating print buttons are tapped.
 * Otto bus events and results from the edit and scan screens update the cached values after
 * loading.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.TabAdapter;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainAddPartActivity;
import com.solsaro.palmerp.ui.salemanager.VinMainActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.vo.PartSearchListVO;
import com.solsaro.palmerp.vo.PeiJianAcerageEventBean;
import com.solsaro.palmerp.vo.PeiJianAmountEventBean;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeDialog;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import app.config.AppConstants;
import event.BusProvider;
import app.network.Logger;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.DensityUtil;
import app.permission.DragTouchHelper;
import app.permission.FastClickUtil;
import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.ScanResultReader;
import app.permission.ScreenUtil;
import android.support.v4.content.ContextCompat;
import app.permission.PermissionChecker;

/**
 * Serves as the host that CangWeiPositionFragment queries through its CallBackValue getters, so
 * the fragment reads part data from fields this activity fills rather than loading it again.
 */
public class PeiJianDataActivity extends BaseActivity implements CangWeiPositionFragment.CallBackValue {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.iv_part)
    ImageView ivPart;
    @BindView(R.id.iv_part_laser)
    ImageView ivPartLaser;
    @BindView(R.id.iv_chukudan)
    ImageView ivChukudan;
    @BindView(R.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R.id.textview2)
    TextView textview2;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @BindView(R.id.iv_cuxiao)
    ImageView ivCuxiao;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.peidata_tablayout)
    TabLayout peidataTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_day_sale)
    TextView tvDaySale;
    @BindView(R.id.peidata_normal_lock_num_tv)
    TextView peidataNormalLockNumTv;
    @BindView(R.id.lly_image_list)
    LinearLayout llyImageList;
    @BindView(R.id.peidata_normal_stock_num_tv)
    TextView peidataNormalStockNumTv;
    @BindView(R.id.peidata_normal_stock_num_tv_lock)
    TextView peidataNormalStockNumTvLock;
    @BindView(R.id.peidata_default_price_tv)
    TextView peidataDefaultPriceTv;
    @BindView(R.id.peidata_cost_price_tv)
    TextView peidataCostPriceTv;
    @BindView(R.id.peidata_Defect_lock_num_tv)
    TextView peidataDefectLockNumTv;
    @BindView(R.id.peidata_Defect_inventory_num_tv)
    TextView peidataDefectInventoryNumTv;
    @BindView(R.id.peidata_Defect_inventory_num_tv_lock)
    TextView peidataDefectInventoryNumTvLock;

    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_vehicle)
    TextView tvPartVehicle;
    @BindView(R.id.tv_edit_association_code)
    TextView tvEditAssociationCode;
    @BindView(R.id.ll_part_head)
    LinearLayout llPartHead;
    @BindView(R.id.iv_is_host)
    ImageView ivIsHost;
    @BindView(R.id.iv_box_tiaoma)
    ImageView ivBoxTiaoma;
    @BindView(R.id.iv_image1)
    ImageView ivImage1;
    @BindView(R.id.tv_batch_buy_price_show)
    TextView tvBatchBuyPriceShow;
    @BindView(R.id.tv_batch_buy_price)
    TextView tvBatchBuyPrice;
    @BindView(R.id.tv_sale_price_show_1)
    TextView tvSalePriceShow1;
    @BindView(R.id.tv_sale_price_1)
    TextView tvSalePrice1;
    @BindView(R.id.tv_transfer_price)
    TextView tvTransferPrice;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_search_epc)
    TextView tvSearchEpc;
    @BindView(R.id.rl_print_layout)
    RelativeLayout rlPrintLayout;
    @BindView(R.id.iv_add_bottom)
    ImageView ivAddBottom;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Always added as the first tab, and the target of every print request from the floating
     * buttons, so it is dereferenced without a null check.
     */
    CangWeiPositionFragment cangWeiPositionFragment;
    /**
     * Tab titles indexed in the same order as the loop in initUI; index 0 is always shown, while
     * indexes 1 to 5 are shown only when their matching check passes, so a tab's position can be
     * lower than its index here.
     */
    private String[] titles = {"仓位分布", "库存流水", "采购历史", "销售历史", "行情价格","分店库存"};
    private TabAdapter adapter;
    /**
     * Starts from the intent extra (0 when absent), and is then replaced by changePart and by the
     * edit result in onActivityResult; the getters and getImageList read the current value.
     */
    private long partId;
    private long brandId;
    private ErpApi warehouseApi;
    private PartWarehouseApi currencyPCApi;
    BuyHistoryFragment buyHistoryFragment;
    SalesHistoryFragment salesHistoryFragment;
    /**
     * Not refreshed by changePart; it is updated through refreshData at the end of a successful
     * initData instead.
     */
    RecordsInquiryFragment recordsInquiryFragment;//行情价格
    PartDetailBranchInfoFragment partDetailBranchInfoFragment;//分店库存
    private Intent intent;
    private String PartNumber;
    private String PartAliase;
    private String PartStandard;
    private String BrandName;
    /**
     * Filled from the stock query and overwritten from the edit screen's packageNum text, where an
     * empty value becomes 0.
     */
    private int boxQuantity;
    private String DefectiveAmount;
    private String StockAmount;
    private String StockAmountLock;
    private String DefectiveAmountLock;
    private String Spec;
    private String Engine;
    /**
     * Sent as defaultRetailPrice by both share screens, which is a different value from
     * DefaultRetailPrice below.
     */
    private double SharePrice;
    private double DefaultRetailPrice;
    private String AverageCostPrice;
    private String lastPutonDate;
    private long printBrandId;
    private String printBrandName;
    private long brandPartId;
    private int qualityId;
    private String partQualityName;
    private boolean isSamePart;//是否是同质件
    private boolean isSubPart;//true:子件  false:主件
    private String partClass;
    private String goodsType;
    private String unitId;
    private String remark;
    private String relationCode;
    private String oeNum;
    private int bussinessTypeId;
    private String manufacturerNumber;
    /**
     * Image records for the current part; replaced by getImageList and read by the share screens
     * and the big image viewer, so it is kept non-null from the start.
     */
    private List<PartImageListBean.ContentBean> content = new ArrayList<>();
    /**
     * Set to 1 once the edit screen returns a result with data.
     */
    private int isModify = 0;
    private int LastSupplierId;
    private String LastSupplierName;
    private String IdentificationNum;
    private int ThresholdMaxInWarehouse;//最高库存
    private int ThresholdMinInWarehouse;//最低库存
    private String PartAliaseEx;//扩展名称
    private String PartAliaseEn;//英文名称
    private String BrandPartRemark;//品牌配件备注
    private boolean isAssociated;//是否有关联码
    private String partAttribute;

    /**
     * The getters below only return fields cached by initData or onActivityResult; before the
     * first stock response arrives they return null, 0 or false.
     */
    @Override
    public int getThresholdMaxInWarehouse() {
        return ThresholdMaxInWarehouse;
    }

    @Override
    public int getThresholdMinInWarehouse() {
        return ThresholdMinInWarehouse;
    }

    @Override
    public String getPartNum() {
        return PartNumber;
    }

    @Override
    public String getPartName() {
        return PartAliase;
    }

    @Override
    public String getBrandName() {
        return BrandName;
    }

    @Override
    public long getBrandId() {
        return brandId;
    }

    @Override
    public String getPartAliaseEx() {
        return PartAliaseEx;
    }

    @Override
    public String getPartAliaseEn() {
        return PartAliaseEn;
    }

    @Override
    public String getBrandPartRemark() {
        return BrandPartRemark;
    }

    @Override
    public String getSpec() {
        return Spec;
    }

    @Override
    public String getPartQualityName() {
        return partQualityName;
    }

    @Override
    public String getPartAttribute() {
        return partAttribute;
    }

    /**
     * Reflects isAssociated, which is set only by initData; the edit result in onActivityResult
     * does not change it.
     */
    @Override
    public boolean IsAssociated() {
        return isAssociated;
    }

    @Override
    public boolean getIsSamePart() {
        return isSamePart;
    }

    @Override
    public boolean getIsSubPart() {
        return isSubPart;
    }

    @Override
    public int getLastSupplierId() {
        return LastSupplierId;
    }

    @Override
    public String getLastSupplierName() {
        return LastSupplierName;
    }

    @Override
    public String getIdentificationNum() {
        return IdentificationNum;
    }

    @Override
    public String getLastPutonDate() {
        return lastPutonDate;
    }

    @Override
    public int getPartQualityId() {
        return qualityId;
    }

    @Override
    public long getPrintBrandId() {
        return printBrandId;
    }

    @Override
    public String getPrintBrandName() {
        return printBrandName;
    }

    @Override
    public long getPartId() {
        return partId;
    }

    @Override
    public long getBrandPartId() {
        return brandPartId;
    }

    @Override
    public int getBoxQuantity() {
        return boxQuantity;
    }

    @Override
    public String getOENum() {
        return oeNum;
    }

    @Override
    public String getManufacturerNumber() {
        return manufacturerNumber;
    }

    @Override
    public String getPartStandard() {
        return PartStandard;
    }

    /**
     * onCreate binds the views before initUI uses them, and initUI reads the intent ids before
     * initData sends them, so the first query always goes out with the intent's partId and
     * brandId.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peijiandata);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the whole life of the activity.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
        initData(partId, brandId);
        // Sets up the hardware scanner after the UI exists, because scan results call changePart,
        // which uses the tab fragments created in initUI.
        initScanPda();
    }


    /**
     * The receiver, filter and scanner for hardware scans live from onCreate until onDestroy; the
     * receiver only acts while onResume is true.
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;

    /**
     * Configures the device scanner through LabelPrintHelper, lets ScanResultReader add the
     * broadcast actions it listens to, and registers the receiver with that filter.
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
     * Unregisters from the bus and removes the scan receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is wrapped to keep teardown from crashing.
        try {
            unregisterReceiver(scanReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code sent with the camera permission request made by the scan icon.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Picker dialog for scans that match more than one part; any open one is dismissed before a
     * new scan or a new list is shown.
     */
    private Dialog dialogPartList;

    /**
     * Creates the API clients, reads the part ids, builds the permission-dependent tabs, and wires
     * every click listener, including the draggable print button.
     */
    public void initUI() {
        // warehouseApi serves the stock and scan queries; currencyPCApi serves the relation code
        // update.
        warehouseApi = initApi(ErpApi.class);
        currencyPCApi = initApiPc(PartWarehouseApi.class);
        titleNameText.setText("库存浏览/配件详情");
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_fenxiang_baojia));
        intent = getIntent();
        // Missing extras fall back to 0, and that 0 is sent as is to the fragments and to the
        // first stock query.
        partId = intent.getLongExtra("partId", 0);
        brandId = intent.getLongExtra("brandId", 0);
        // With six pages kept offscreen on each side, all six possible tabs stay created, so
        // changePart can push new ids into fragments that are not visible.
        viewpager.setOffscreenPageLimit(6);
        adapter = new TabAdapter(getSupportFragmentManager());
        cangWeiPositionFragment = new CangWeiPositionFragment();
        partDetailFlowingWaterFragment = PartDetailFlowingWaterFragment.newInstance(partId, brandId);
        buyHistoryFragment = BuyHistoryFragment.newInstance(partId, brandId);
        salesHistoryFragment = SalesHistoryFragment.newInstance(partId, brandId);
        recordsInquiryFragment = RecordsInquiryFragment.newInstance(partId, brandId);
        partDetailBranchInfoFragment = PartDetailBranchInfoFragment.newInstance(String.valueOf(partId),String.valueOf(brandId));
        // Adds the fragments in title order; each optional tab is added only when its permission
        // or merchant setting check passes, and changePart repeats the same checks so it only
        // touches fragments that were added.
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                // The position tab has no check, so the pager is never empty.
                adapter.addFragment(cangWeiPositionFragment, titles[0]);
            }
            if (i == 1) {//库存流水
                if (PermissionChecker.hasPermission10010813(this)) {
                    adapter.addFragment(partDetailFlowingWaterFragment, titles[1]);
                }
            }
            if (i == 2) {//采购历史
                if (PermissionChecker.hasFunction10010809(this)) {
                    adapter.addFragment(buyHistoryFragment, titles[2]);
                }
            }
            if (i == 3) {//销售历史
                if (PermissionChecker.hasCode10010810(this)) {
                    adapter.addFragment(salesHistoryFragment, titles[3]);
                }
            }
            if (i == 4) {//行情价格
                if (PermissionChecker.hasCode10010814(this)) {
                    adapter.addFragment(recordsInquiryFragment, titles[4]);
                }
            }
            if (i == 5) {//分店库存
                // Branch stock tab appears only when LoginUtil.getMerchantMore() returns true.
                if(LoginUtil.getMerchantMore()){//是否开启分店库存
                    adapter.addFragment(partDetailBranchInfoFragment, titles[5]);
                }
            }
        }
        // The adapter is attached only after every fragment is added, and setupWithViewPager then
        // creates one tab for each fragment.
        viewpager.setAdapter(adapter);
        peidataTablayout.setupWithViewPager(viewpager);
        // Fewer than four tabs fit the width in fixed mode; four or more switch to scrollable. For
        // example, with only the position, flow and purchase tabs allowed, the count is 3 and the
        // mode is fixed.
        if (adapter.getCount() < 4) {
            peidataTablayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            peidataTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // are drawn between neighbouring tabs with 15dp of padding.
        LinearLayout linearLayout = (LinearLayout) peidataTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//两个tab中间间隔
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical));
        linearLayout.setDividerPadding(DensityUtil.dp2px(this, 15.0F));
        // The quote share icon opens SharePartActivity with the image list wrapped in a Bundle,
        // plus the part's current number, name, brand, OE number, spec, share price and
        // brandPartId.
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PeiJianDataActivity.this, SharePartActivity.class);
                Bundle bundle = new Bundle();
                // The cast to Serializable needs the concrete list to be serializable; content is
                // either the initial ArrayList or the list from the image response.
                bundle.putSerializable("bundle", (Serializable) content);
                intent.putExtra("imageList", bundle);
                intent.putExtra("partNumber", PartNumber);
                intent.putExtra("partAliase", PartAliase);
                intent.putExtra("brandName", BrandName);
                intent.putExtra("oeNumber", oeNum);
                intent.putExtra("spec", Spec);
                intent.putExtra("defaultRetailPrice", SharePrice);
                intent.putExtra("brandPartId", brandPartId);
                startActivity(intent);
            }
        });
        // Both share icons depend on hasCode10010807, which overrides the VISIBLE set on shdzAdd
        // earlier in this method.
        if (PermissionChecker.hasCode10010807(this)) {
            ivCuxiao.setVisibility(View.VISIBLE);
            shdzAdd.setVisibility(View.VISIBLE);
        } else {
            ivCuxiao.setVisibility(View.GONE);
            shdzAdd.setVisibility(View.GONE);
        }
        // The association code link opens the relation code editor, not a dialog, despite the
        // method name.
        tvEditAssociationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditRelationDialog();
            }
        });

        // Opens the camera scanner with request code 400 when the CAMERA permission is held;
        // otherwise it only requests the permission, so the user must tap again after granting it.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听是否有摄像头权限
                if (ContextCompat.checkSelfPermission(PeiJianDataActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PeiJianDataActivity.this,
                            new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent openCameraIntent = new Intent(PeiJianDataActivity.this, CaptureActivity.class);
                    startActivityForResult(openCameraIntent, 400);
                }
            }
        });

        // Pull to refresh reloads the same part through changePart, so the header and every added
        // tab fragment refresh together, and initData stops the spinner when its request ends.
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                changePart(partId, brandId);
            }
        });

        // The part header is clickable only with hasPermission10010802; without it, no listener is
        // set and tapping the header does nothing.
        if (PermissionChecker.hasPermission10010802(this)) {
            llPartHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PeiJianDataActivity.this, PartMaintainAddPartActivity.class);
                    intent.putExtra("partId", partId);
                    intent.putExtra("brandId", brandId);
                    intent.putExtra("brandPartId", brandPartId);
                    intent.putExtra("partNumber", PartNumber);
                    intent.putExtra("partAliase", PartAliase);
                    intent.putExtra("brandName", BrandName);
                    intent.putExtra("spec", Spec);
                    intent.putExtra("IsAssociated", isAssociated);
                    intent.putExtra("isSamePart", isSamePart);//是否是同质件
                    intent.putExtra("isSubPart", isSubPart);//true:子件  false:主件
                    intent.putExtra("customClass", partClass);
                    intent.putExtra("bussinessId", bussinessTypeId);
                    intent.putExtra("remark", remark);
                    intent.putExtra("relationCode", relationCode);
                    intent.putExtra("goodsClass", goodsType);
                    intent.putExtra("unit", unitId);
                    intent.putExtra("type", 1);
                    intent.putExtra("oeNum", oeNum);
                    intent.putExtra("packageNum", boxQuantity);
                    intent.putExtra("engine", Engine);
                    intent.putExtra("manufacturerNumber", manufacturerNumber);
                    intent.putExtra("PartStandard", PartStandard);
                    // The edit screen gets the current cached values, with type 1 and this screen
                    // as the price set source, and its result comes back as request code 100 in
                    // onActivityResult.
                    intent.putExtra("PriceSetSource", AppConstants.UPDATE_TYPE_STOCK_BROWSE);
                    startActivityForResult(intent, 100);
                }
            });
        }
        // Opens the VIN/EPC search with the current part number, flagged as not coming from an
        // order.
        tvSearchEpc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PeiJianDataActivity.this, VinMainActivity.class);
                intent.putExtra("notFromOrder", true);
                intent.putExtra("partNumber", PartNumber);
                startActivity(intent);
            }
        });

        // The floating print button picks the print path. A connected first bluetooth device using
        // the TSC command prints straight away; otherwise it looks at the printers marked as
        // selected in both saved lists.
        ivAddBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> bluetoothPrinterIdList = new ArrayList<>();//蓝牙打印机
                List<Integer> cloudPrintIdList = new ArrayList<>();//标签打印服务站
                // getDefaultAdapter returns null on devices without Bluetooth, which skips the
                // fast path and falls through to the saved printer lists.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    // Only the first DeviceConnFactoryManager slot is checked; it must exist, be
                    // connected and use PrinterCommand.TSC before label printing goes over
                    // Bluetooth without any further choice.
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null) {
                        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState() && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                            cangWeiPositionFragment.printPartNormal(false);
                            return;
                        }
                    }

                }


                // Collects the ids of the selected bluetooth barcode printers; a null list counts
                // as none selected.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printer2List = LoginUtil.getBarcodePrinter(PeiJianDataActivity.this);//蓝牙打印机
                if (printer2List != null ) {
                    for (int i = 0; i < printer2List.size(); i++) {
                        if (printer2List.get(i).isSelect()) {
                            bluetoothPrinterIdList.add(printer2List.get(i).getId());
                        }
                    }
                }
                // Collects the ids of the selected label print service printers in the same way.
                List<OrderPrinterListBean.ContentBean.PrinterListBean> printerList = LoginUtil.getBarcodeLaserPrinter(PeiJianDataActivity.this);//标签打印服务站
                if (printerList != null ) {
                    for (int i = 0; i < printerList.size(); i++) {
                        if (printerList.get(i).isSelect()) {
                            cloudPrintIdList.add(printerList.get(i).getId());
                        }
                    }
                }
                // With nothing selected in either list, the user is told to connect a printer or
                // configure a print station, and nothing is printed.
                if (bluetoothPrinterIdList.size() == 0 && cloudPrintIdList.size() == 0) {
                    showToast("需要连接蓝牙打印机或配置打印服务站", false);
                    return;
                }

                // With both kinds selected, the chooser layout replaces the floating button and
                // the user picks ivPart or ivPartLaser. With only one kind, it prints at once:
                // bluetooth passes false to printPartNormal and the print station passes true.
                if (bluetoothPrinterIdList.size() != 0 && cloudPrintIdList.size() != 0) {
                    rlPrintLayout.setVisibility(View.VISIBLE);
                    ivAddBottom.setVisibility(View.GONE);
                    return;
                } else if (bluetoothPrinterIdList.size() != 0) {
                    //蓝牙打印机打印方法
                    cangWeiPositionFragment.printPartNormal(false);
                    return;
                } else if (cloudPrintIdList.size() != 0) {
                    //标签打印机打印方法
                    cangWeiPositionFragment.printPartNormal(true);
                    return;
                }
            }
        });

        // In the chooser, ivPart prints over bluetooth (false) and ivPartLaser prints through the
        // label service (true); neither tap closes the chooser.
        ivPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cangWeiPositionFragment.printPartNormal(false);
            }
        });
        ivPartLaser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cangWeiPositionFragment.printPartNormal(true);
            }
        });
        // Tapping ivAdd or the chooser's background closes the chooser and brings back the
        // floating button.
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

        // Makes the floating button draggable, then sets its start position in a posted runnable
        // once layout is done.
        DragTouchHelper.makeDraggable(ivAddBottom);
        // The chooser is shown briefly so that ivAdd is laid out and has a screen position to
        // copy; the posted runnable hides it again.
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                ivAdd.getLocationOnScreen(location);
                RelativeLayout.LayoutParams gpLayoutParams = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
                // Copies ivAdd's screen position into the floating button's margins. The status
                // bar height is subtracted because screen coordinates include the status bar; for
                // example, ivAdd at (900, 1600) with a 72 px status bar gives margins of left 900
                // and top 1528.
                gpLayoutParams.leftMargin = location[0];
                gpLayoutParams.topMargin = location[1] - ScreenUtil.getStatusBarHeight(PeiJianDataActivity.this);
                ivAddBottom.setLayoutParams(gpLayoutParams);
                rlPrintLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Refreshes the printer icon each time the screen comes back, because the bluetooth list
     * screen may have changed the connection state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LoginUtil.getPrinterState(this)) {
            ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
        } else {
            ivBluetooth.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
        }
        // Marks the screen as in front so hardware scans are handled.
        onResume = true;
    }

    /**
     * Clears the flag so scans that arrive while another screen is on top are ignored, even though
     * the receiver stays registered.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Shared by onResume, onPause and ScannerResultReceiver; it is only true between onResume and
     * onPause.
     */
    private boolean onResume = false;


    /**
     * Handles hardware scanner broadcasts by passing any non-empty barcode to scanData, but only
     * while the activity is resumed.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                // ScanResultReader takes the barcode out of whichever action registered in
                // initScanPda delivered it; an empty result is dropped without sound or toast.
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    scanData(barcode);
                }
            }
        }
    }

    /**
     * Looks up parts by scanned text and switches to the match. An empty result ends silently,
     * several matches open the picker, and one match goes to changePart.
     */
    private void scanData(String orderSn) {
        // Closes any earlier picker first, so a second scan never stacks dialogs.
        if (dialogPartList != null && dialogPartList.isShowing()) {
            dialogPartList.dismiss();
        }
        // The query is scoped to the bound shop and sends the scanned text as BrandPartInfo, with
        // a fixed business type code.
        Map<String, Object> params = new HashMap<>();
        params.put("MchId", PreferenceBindShopUtil.getShopId());
        params.put("BrandPartInfo", orderSn);
        params.put("BusinessType", "D091008");
        requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartSearch(RequestBodyBuilder.toRequestBody(params)), new Callback<PartSearchListVO>() {
            @Override
            public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                // The success sound plays as soon as the status is "1", before the content size is
                // checked, so a scan with zero matches still sounds successful.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    LabelPrintHelper.playSaomaSuccessThree(PeiJianDataActivity.this);
                    List<PartSearchListVO.ContentBean> content = response.body().getContent();
                    if (content.size() == 0) {
                        return;
                    } else if (content.size() > 1) {//多个
                        // The response can arrive after the activity has closed, and building a
                        // dialog on a destroyed activity fails, so the picker is skipped in that
                        // case.
                        if (!PeiJianDataActivity.this.isDestroyed()) {
                            showListPartDialog(content);
                        }
                    } else {
                        PartSearchListVO.ContentBean contentBean = content.get(0);
                        // A single null entry counts as a bad code and gives the error toast and
                        // fail sound.
                        if (contentBean != null) {
                            changePart(contentBean.getPartId(), contentBean.getBrandId());
                        } else {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(PeiJianDataActivity.this);
                        }
                    }
                } else {
                    // A failed status shows the server message when a body exists; the fail sound
                    // plays either way.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                    LabelPrintHelper.playScanFail(PeiJianDataActivity.this);
                }
            }

            @Override
            public void onFailure(Call<PartSearchListVO> call, Throwable t) {
                // Network or parse failures are reported to the user as an invalid QR code.
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PeiJianDataActivity.this);
            }
        });
    }

    /**
     * Adapter for the picker list; it is rebuilt each time the dialog is shown.
     */
    private CommonAdapter commonAdapter;

    /**
     * Shows a list dialog with each matching part's number, name and brand; tapping a row switches
     * to that part and closes the dialog.
     */
    private void showListPartDialog(List<PartSearchListVO.ContentBean> partList) {
        if (dialogPartList != null && dialogPartList.isShowing()) {
            dialogPartList.dismiss();
        }
        // A fresh dialog is built for each list so it never shows rows from an earlier scan.
        dialogPartList = new AlertDialog.Builder(this).create();
        View viewList = LayoutInflater.from(this).inflate(R.layout.layout_dialog_silo_part_list_show, null);
        ListView listView = viewList.findViewById(R.id.lv_list);
        ImageView ivClose = viewList.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartList.dismiss();
            }
        });
        commonAdapter = new CommonAdapter<PartSearchListVO.ContentBean>(this, partList, R.layout.item_silo_part_list_dialog) {
            @Override
            public void convert(Viewholder holder, final PartSearchListVO.ContentBean item) {
                holder.setText(R.id.tv_part_number, item.getPartNumber());
                holder.setText(R.id.tv_part_name, item.getPartAliase());
                holder.setText(R.id.tv_part_warehouse, item.getBrandName());
                // The whole row is the tap target, and each row's listener keeps its own item.
                holder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FastClickUtil drops rapid repeat taps so one selection does not start
                        // duplicate reloads.
                        if (FastClickUtil.isNotFastClick()) {
                            changePart(item.getPartId(), item.getBrandId());
                            dialogPartList.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
        // The custom view is set on the window after show(), because AlertDialog installs its own
        // layout when first shown and would otherwise replace it.
        dialogPartList.show();
        dialogPartList.getWindow().setContentView(viewList);
    }

    /**
     * Central switch to another part: it stores the ids, reloads the header through initData, and
     * pushes the ids to every tab fragment that initUI added.
     */
    private void changePart(long partId, long brandId) {
        this.partId = partId;
        this.brandId = brandId;
        initData(partId, brandId);
        // The position fragment takes no ids; it refreshes through its own initData, presumably
        // reading ids through the CallBackValue getters, which already return the new partId and
        // brandId set above.
        cangWeiPositionFragment.initData();
        // These checks must match the ones in initUI: a fragment that was never added was still
        // created, so calling it here would update a page that is not shown.
        if (PermissionChecker.hasPermission10010813(this)) {
            partDetailFlowingWaterFragment.setPartAndBrandId(partId, brandId);
        }
        if (PermissionChecker.hasFunction10010809(this)) {
            buyHistoryFragment.setPartAndBrandId(partId, brandId);
        }
        if (PermissionChecker.hasCode10010810(this)) {
            salesHistoryFragment.setPartAndBrandId(partId, brandId);
        }
        // The market price fragment is not updated here; the successful initData response calls
        // its refreshData.
        if(LoginUtil.getMerchantMore()){
            partDetailBranchInfoFragment.setPartAndBrandId(partId,brandId);
        }
    }

    /**
     * Bus event with new normal and defective stock amounts; it replaces the header totals but
     * leaves the lock and sellable labels unchanged.
     */
    @Subscribe
    public void updateAmount(PeiJianAmountEventBean amountEventBean) {
        if (amountEventBean != null) {
            StockAmount = String.valueOf(amountEventBean.getStockAmount());
            DefectiveAmount = String.valueOf(amountEventBean.getDefectiveAmount());
            peidataNormalStockNumTv.setText("正常库存: " + StockAmount);
            peidataDefectInventoryNumTv.setText("残次库存: " + DefectiveAmount);
        }
    }

    /**
     * Bus event with a new average cost and normal stock count. It also resets defective stock to
     * 0 and shows the cost only with hasFunction10010808, masking it as *** otherwise.
     */
    @Subscribe
    public void updateAverageCostPrice(PeiJianAcerageEventBean acerageEventBean) {
        if (acerageEventBean != null) {
            AverageCostPrice = InputUtil.formatTwoDecimals(acerageEventBean.getAverageCost());
            StockAmount = String.valueOf(acerageEventBean.getStockAccount());
            peidataNormalStockNumTv.setText("正常库存: " + StockAmount);
            // The defective count is always set to 0 here rather than read from the event.
            DefectiveAmount = String.valueOf(0);
            peidataDefectInventoryNumTv.setText("残次库存: " + DefectiveAmount);
            if (PermissionChecker.hasFunction10010808(this)) {
                peidataCostPriceTv.setText(AverageCostPrice);
            } else {
                peidataCostPriceTv.setText("***");
            }
        }
    }

    /**
     * Handles back, the printer list, the promotion share screen and the big image viewer.
     */
    @OnClick({R.id.backBtn, R.id.lly_image_list, R.id.iv_cuxiao, R.id.iv_bluetooth})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.iv_bluetooth:
                intent = new Intent(this, BluetoothDeviceList.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.iv_cuxiao:
                // The promotion share screen gets the same values as the quote share screen, plus
                // partId and brandId.
                intent = new Intent(this, PartShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bundle", (Serializable) content);
                intent.putExtra("imageList", bundle);
                intent.putExtra("partNumber", PartNumber);
                intent.putExtra("partAliase", PartAliase);
                intent.putExtra("brandName", BrandName);
                intent.putExtra("oeNumber", oeNum);
                intent.putExtra("spec", Spec);
                intent.putExtra("defaultRetailPrice", SharePrice);
                intent.putExtra("brandPartId", brandPartId);
                intent.putExtra("partId", partId);
                intent.putExtra("brandId", brandId);
                startActivity(intent);
                break;
            case R.id.lly_image_list:
               // The viewer opens only when images have loaded; it gets every image URL in list
               // order and starts at the first one.
               if (content.size() > 0) {
                    ArrayList<String> imgList = new ArrayList<>();
                    for (int i = 0; i < content.size(); i++) {
                        imgList.add(content.get(i).getImageUrl());
                    }
                    intent = new Intent(PeiJianDataActivity.this, ShowBigImageByUrlActivity.class);
                    intent.putExtra("imgList", imgList);
                    intent.putExtra("position", 0);
                   // A shop name extra is added only when merchant config "D080201" equals "1",
                   // and its value is config "D080202".
                   if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
                       intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
                   }
                    startActivity(intent);
                }

                break;
        }
    }

    /**
     * Flow tab fragment; created in initUI and updated by changePart only when
     * hasPermission10010813 passes.
     */
    PartDetailFlowingWaterFragment partDetailFlowingWaterFragment;//库存流水
    /**
     * Queries the stock browse list for one part, fills the header from the first row, sums stock
     * across all rows, and caches the fields read by the CallBackValue getters and the intents. It
     * also starts the image list load and the market price refresh.
     */
    public void initData(long partId, long brandId) {
        Map<String, Object> params = new HashMap<>();
        LoginUtil.getUserDepartment(LoginUtil.getPhone(this));
        // PartId and BrandId carry the selection; the other filters are sent as zero or empty
        // strings, and only the first page of up to 20 rows is requested.
        params.put("DepartmentId", 0);
        params.put("PartAliase", "");
        params.put("PartNumber", "");
        params.put("Spec", "");
        params.put("PartId", partId);
        params.put("BrandId", brandId);
        params.put("WarehouseId", 0);
        params.put("PositionId", 0);
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("IsNormalPart", "0");
        requestEnqueue(true, warehouseApi.getStockBrowseListByCondition(RequestBodyBuilder.toRequestBody(params)), new Callback<PartSearchListVO>() {
            @Override
            public void onResponse(Call<PartSearchListVO> call, Response<PartSearchListVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // A missing or empty content list leaves every field and label from the
                        // previous part in place, and only the refresh spinner is stopped.
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // Header text, prices and cached fields all come from the first row;
                            // only the four stock figures combine every row.
                            PartSearchListVO.ContentBean contentBean = response.body().getContent().get(0);
                            tvPartBrand.setText(contentBean.getBrandName());
                            tvPartNumber.setText("【" + contentBean.getPartNumber() + "】" + contentBean.getPartAliase());
                            tvPartVehicle.setText(contentBean.getSpec());
                            int totalStockAmount = 0;
                            int totalStockAmountLock = 0;
                            int totalDefectiveAmount = 0;
                            int totalDefectiveAmountLock = 0;
                            // Each row's value is cast to int before it is added. For example,
                            // rows with stock 5 and 3 and locks 1 and 0 give 8 total, "(锁1)"
                            // locked, and 7 sellable.
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                totalStockAmount += (int) response.body().getContent().get(i).getStockAmount();
                                totalStockAmountLock += (int) response.body().getContent().get(i).getStockAmountLock();
                                totalDefectiveAmount += (int) response.body().getContent().get(i).getDefectiveAmount();
                                totalDefectiveAmountLock += (int) response.body().getContent().get(i).getDefectiveAmountLock();
                            }
                            tvDaySale.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getDaySaleAmount()));//日销
                            peidataNormalStockNumTv.setText("正常库存: " + totalStockAmount);
                            // Sellable is the total minus the locked amount, worked out separately
                            // for normal and defective stock.
                            peidataNormalLockNumTv.setText("正常可售: " + (totalStockAmount - totalStockAmountLock));
                            peidataDefectInventoryNumTv.setText("残次库存: " + totalDefectiveAmount);
                            peidataDefectLockNumTv.setText("残次可售: " + (totalDefectiveAmount - totalDefectiveAmountLock));

                            // The lock note is cleared when the locked total is 0, so no "(锁0)" is
                            // ever shown.
                            if (totalStockAmountLock != 0) {
                                peidataNormalStockNumTvLock.setText("(锁" + totalStockAmountLock + ")");
                            } else {
                                peidataNormalStockNumTvLock.setText("");
                            }
                            if (totalDefectiveAmountLock != 0) {
                                peidataDefectInventoryNumTvLock.setText("(锁" + totalDefectiveAmountLock + ")");
                            } else {
                                peidataDefectInventoryNumTvLock.setText("");
                            }

                            // The totals are stored as strings so the bus events can later
                            // overwrite them in the same form.
                            StockAmount = String.valueOf(totalStockAmount);
                            StockAmountLock = String.valueOf(totalStockAmountLock);
                            DefectiveAmount = String.valueOf(totalDefectiveAmount);
                            DefectiveAmountLock = String.valueOf(totalDefectiveAmountLock);

                            // The four sale prices need hasCode10010807 and the cost price needs
                            // hasFunction10010808; without them, *** is shown instead of the
                            // figure.
                            if (PermissionChecker.hasCode10010807(PeiJianDataActivity.this)) {
                                peidataDefaultPriceTv.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultRetailPrice()));
                                tvBatchBuyPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultWholesalePrice()));
                                tvSalePrice1.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultSalePrice1()));
                                tvTransferPrice.setText(InputUtil.formatTwoDecimals(contentBean.getDefaultAllocationPrice()));
                            } else {
                                peidataDefaultPriceTv.setText("***");
                                tvBatchBuyPrice.setText("***");
                                tvSalePrice1.setText("***");
                                tvTransferPrice.setText("***");
                            }
                            if (PermissionChecker.hasFunction10010808(PeiJianDataActivity.this)) {
                                peidataCostPriceTv.setText(InputUtil.formatTwoDecimals(contentBean.getAverageCostPrice()));
                            } else {
                                peidataCostPriceTv.setText("***");
                            }
                            // These cached values feed the CallBackValue getters, the share
                            // intents and the edit intent, so they must be set before any of those
                            // screens are opened.
                            boxQuantity = contentBean.getBoxQuantity();
                            manufacturerNumber = contentBean.getManufacturerNumber();
                            printBrandId = contentBean.getPrintBrandId();
                            printBrandName = contentBean.getPrintBrandName();
                            oeNum = contentBean.getOENumber();
                            PartNumber = contentBean.getPartNumber();
                            PartAliase = contentBean.getPartAliase();
                            BrandName = contentBean.getBrandName();
                            partAttribute = contentBean.getPartAttribute();
                            partQualityName = contentBean.getPartQualityName();
                            Spec = contentBean.getSpec();
                            Engine = contentBean.getEngine();
                            SharePrice = contentBean.getSharePrice();
                            DefaultRetailPrice = contentBean.getDefaultRetailPrice();
                            AverageCostPrice = String.valueOf(contentBean.getAverageCostPrice());
                            lastPutonDate = contentBean.getLastPutonDate();
                            brandPartId = contentBean.getBrandPartId();
                            qualityId = contentBean.getPartQualityId();

                            isSamePart = contentBean.isSamePart();//是否是同质件
                            isSubPart = contentBean.isSubPart();//true:子件  false:主件
                            partClass = contentBean.getCustomClass();
                            remark = contentBean.getRemark();
                            relationCode = contentBean.getRelationCode();
                            goodsType = contentBean.getGoodsClass();
                            unitId = contentBean.getUnit();
                            bussinessTypeId = contentBean.getBusinessCategoryId();
                            LastSupplierId = contentBean.getLastSupplierId();
                            LastSupplierName = contentBean.getLastSupplierName();
                            IdentificationNum = contentBean.getIdentificationNum();
                            ThresholdMaxInWarehouse = contentBean.getThresholdMaxInWarehouse();
                            ThresholdMinInWarehouse = contentBean.getThresholdMinInWarehouse();
                            PartAliaseEx = contentBean.getPartAliaseEx();
                            PartAliaseEn = contentBean.getPartAliaseEn();
                            Logger.info("PartAliaseEn---详情"+PartAliaseEn);
                            BrandPartRemark = contentBean.getBrandPartRemark();
                            PartStandard = contentBean.getPartStandard();

                            // The main/sub badge shows only for a same-type part, with the sub
                            // icon when isSubPart is true and the main icon otherwise.
                            if (isSamePart) {
                                ivIsHost.setVisibility(View.VISIBLE);
                                if (isSubPart) {
                                    ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zi));
                                } else {
                                    ivIsHost.setImageDrawable(getResources().getDrawable(R.drawable.icon_zhu));
                                }
                            } else {
                                ivIsHost.setVisibility(View.GONE);
                            }

                            // Association is shown as a right-hand drawable on the part number.
                            // setBounds is needed because setCompoundDrawables, unlike its
                            // WithIntrinsicBounds variant, draws nothing without bounds.
                            isAssociated = contentBean.isAssociated();
                            if (contentBean.isAssociated()) {
                                Drawable rightDraw = getResources().getDrawable(R.mipmap.icon_yuan);
                                rightDraw.setBounds(0, 0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
                                tvPartNumber.setCompoundDrawables(null, null, rightDraw, null);
                            } else {
                                tvPartNumber.setCompoundDrawables(null, null, null, null);
                            }

                            // The thumbnail is set first from the row's image flag; getImageList
                            // then sets it again from the actual image list.
                            if (contentBean.isHasImage()) {
                                ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                            } else {
                                ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                            }
                            // getImageList reads the partId and brandId fields, which changePart
                            // sets before calling this method, so it fetches images for the same
                            // part.
                            getImageList();
                            // Refreshes the market price tab with the number and brand just
                            // cached; this tab has no permission check when it is updated.
                            recordsInquiryFragment.refreshData(PartNumber, BrandName);
                        }
                    }
                }
                // The spinner is stopped for every response, including failed ones.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<PartSearchListVO> call, Throwable t) {
                // A network failure only stops the spinner; the previous part's data stays on
                // screen.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Loads the part's images (ImageType 1) and swaps them into content, setting the thumbnail by
     * whether any image exists.
     */
    private void getImageList() {
        PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("ImageType", 1);
        // Unlike the stock query, this request body is wrapped by
        // RequestBodyBuilder.wrapWithHeader first.
        requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PartImageListBean>() {
            @Override
            public void onResponse(Call<PartImageListBean> call, Response<PartImageListBean> response) {
                // A failed status or null content keeps the previous list and thumbnail.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // Replacing the list here changes what both share screens and the image
                        // viewer receive.
                        content = response.body().getContent();
                        if (content != null && content.size() > 0) {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu));
                        } else {
                            ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<PartImageListBean> call, Throwable t) {
                // On failure the list is emptied, so the viewer will not open and the share
                // screens get no images.
                content = new ArrayList<>();
                ivImage1.setImageDrawable(getResources().getDrawable(R.drawable.pic_suoluetu_hui));
            }
        });
    }

    /**
     * Handles three results: 100 from the part editor, 402 with scanned text for the relation code
     * dialog, and 400 from the camera scanner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor result updates the cached fields and the header text, then reloads images;
        // stock figures and prices are not requested again.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                isModify = 1;
                bussinessTypeId = data.getIntExtra("businessCategoryId", 0);
                partId = data.getLongExtra("partId", 0);
                PartNumber = data.getStringExtra("partNum");
                PartAliase = data.getStringExtra("partName");
                brandId = data.getLongExtra("brandId", 0);
                BrandName = data.getStringExtra("brandName");
                Spec = data.getStringExtra("spec");
                partClass = data.getStringExtra("customClass");
                remark = data.getStringExtra("remark");
                relationCode = data.getStringExtra("relationCode");
                goodsType = data.getStringExtra("goodsClass");
                unitId = data.getStringExtra("unit");
                qualityId = data.getIntExtra("quelityId",0);
                partQualityName = data.getStringExtra("quelityName");
                oeNum = data.getStringExtra("oeNum");
                Engine = data.getStringExtra("engine");
                manufacturerNumber = data.getStringExtra("manufacturerNumber");
                PartStandard = data.getStringExtra("PartStandard");
                // packageNum comes back as text: an empty value sets 0, and any other value must
                // be an integer string, since Integer.parseInt throws NumberFormatException
                // otherwise.
                String packageNum = data.getStringExtra("packageNum");
                if (TextUtils.isEmpty(packageNum)) {
                    boxQuantity = 0;
                } else {
                    boxQuantity = Integer.parseInt(packageNum);
                }
                getPartNum();
                getPartName();
                getBrandName();
                getBrandId();
                getSpec();
                IsAssociated();
                getBrandPartId();
                getPartId();
                getPartQualityId();
                getPartQualityName();
                getBoxQuantity();
                // Rebuilds the header in the same "【number】name" form that initData uses.
                tvPartNumber.setText("【" + PartNumber + "】" + PartAliase);
                tvPartBrand.setText(BrandName);
                tvPartVehicle.setText(Spec);
                // Reloads images with the partId and brandId that the editor returned.
                getImageList();
            }
        } else if (resultCode == RESULT_OK && requestCode == 402) {
            if (data != null) {
                // Only result_type 1 carries a text result; other types are ignored.
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String content = data.getStringExtra("result_string");
                    if (!TextUtils.isEmpty(content)) {
                        // Scanned text goes to the relation code dialog only if it is open. The
                        // success sound plays for any non-empty result, even when no dialog
                        // receives it.
                        if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                            wareHouseEditRelationCodeDialog.onscanRelationCode(content);
                        }
                        LabelPrintHelper.playSaomaSuccessThree(this);
                    } else {
                        LabelPrintHelper.playScanFail(this);
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 400) {
            if (data != null) {
                int type = data.getIntExtra("result_type", 0);
                if (type == 1) {
                    String content = data.getStringExtra("result_string");
                    // Camera results go through the same lookup as hardware scans; any exception
                    // on the way is reported as an invalid code.
                    try {
                        if (!TextUtils.isEmpty(content)) {
                            scanData(content);
                        } else {
                            showToast("请扫描正确的二维码", false);
                            LabelPrintHelper.playScanFail(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("请扫描正确的二维码", false);
                        LabelPrintHelper.playScanFail(this);
                    }
                }
            }
        }
    }

    /**
     * Opens the relation code editor with the current part's ids and display text; no result is
     * requested back.
     */
    private void showEditRelationDialog() {
        Intent intent = new Intent(PeiJianDataActivity.this, PartRelationCodeEditActivity.class);
        intent.putExtra("partId", partId);
        intent.putExtra("brandId", brandId);
        intent.putExtra("partNumber", PartNumber);
        intent.putExtra("partName", PartAliase);
        intent.putExtra("partBrand", BrandName);
        intent.putExtra("partSpe", Spec);
        startActivity(intent);
    }

    /**
     * Dialog that receives relation codes scanned through result 402.
     */
    WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog;

    /**
     * Saves a new relation code for the current brandPartId. On success it caches the code, closes
     * the given dialog and shows a confirmation; on failure it shows the server message when there
     * is one.
     */
    private void editRelationCode(int vin, String relationCode, WareHouseEditRelationCodeDialog wareHouseEditRelationCodeDialog) {
        Map<String, Object> params = new HashMap<>();
        // The update goes by brandPartId, which is set only by initData, so it targets the part
        // from the last stock response.
        params.put("BrandPartId", brandPartId);
        params.put("RelationCode", relationCode);
        requestEnqueue(true, currencyPCApi.updateRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // The cached code is updated only after the server confirms, so the editor
                    // intent never carries an unsaved value.
                    PeiJianDataActivity.this.relationCode = relationCode;
                    wareHouseEditRelationCodeDialog.dismiss();
                    showToast("关联码修改成功", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // Network failures are not reported, and the dialog stays open.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }
        });
    }
}
