/*
 * Shows and edits the parts packed into one box of a package. It loads the box's rows from the
 * server into contentBeans, shows them through PackageBoxDetailAdapter, and recomputes the item,
 * piece and amount totals in the bottom bar after each reload or removal. Barcodes come from the
 * hardware scanner broadcast, which is honoured only while the activity is resumed, or from
 * CaptureActivity. scanData routes each one: a box label can switch to another box of the same
 * package, and a part code goes through scanPart, the customer and packability checks,
 * showPartDialog and addPartScan. A successful add reloads the box and calls getUnPackagePart in
 * its add mode, which offers to finish packing once nothing packable remains. hasChange is set by
 * successful server changes and is returned to the caller when the screen closes by back, an
 * outside tap, a box switch or a box deletion.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BoxPartDataV2VO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.vo.PackageBoxPartListVO;
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartAddDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartEditDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;

import retrofit2.Callback;
import callback.ItemClickListener;
import callback.KufangCheckCallMoreBack;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.MoneyFormatter;
import app.permission.CodeValidator;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

import app.api.RequestBodyBuilder;
import android.support.v4.content.ContextCompat;


/**
 * One screen per box. All requests carry merchantId and packageId, and most also carry boxNumber.
 * The intent extras read in initUI are the only source of these values, so a caller that omits
 * them gets 0, or -1 for the box number.
 */
public class PackageBoxDetailActivity extends BaseActivity {

    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xiang)
    TextView tvXiang;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_delete_box)
    ImageView ivDeleteBox;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.rl_root_view)
    LinearLayout rlRootView;

    /**
     * Created in initUI through initApi. Every server call in this screen goes through it and
     * through requestEnqueue.
     */
    private ErpApi warehouseApi;

    private int merchantId;
    private int partBrandId;
    private int packagePointId;  //仓库
    private long assCompanyId; //客户
    /**
     * Besides keying every request, this is compared as a decimal string with the pi field of a
     * scanned box label to tell whether that label belongs to this package.
     */
    private long packageId;
    private String businessNo;
    /**
     * Compared by exact string match. getUnPackagePart turns it into the numeric SourceType sent
     * to the server. showPartDialog refuses any scanned part whose effective source type differs
     * from it.
     */
    private String sourceType;
    private String assName;

    private String logisticName;
    private String businessName;
    private PackageBoxDetailAdapter packageBoxDetailAdapter;
    /**
     * The adapter holds this same list instance. It is therefore refilled in place with clear and
     * addAll, never reassigned. Adapter positions index straight into it in the edit and remove
     * callbacks.
     */
    private List<PackageBoxPartListVO> contentBeans = new ArrayList<>();
    /**
     * Shown in tvXiang and sent with box requests. A scanned box label whose bn field differs from
     * this value makes the screen close and hand that number back.
     */
    private int boxNumber;
    /**
     * Kept as a field so scanData can ignore scans while the quantity edit dialog is open.
     */
    private WareHousePackageBoxPartEditDialog wareHousePackageBoxPartEditDialog;
    /**
     * Kept as a field so scans can be routed to the open add dialog: a matching part increments
     * it, and a different part saves it and opens a new one.
     */
    private WareHousePackageBoxPartAddDialog wareHousePackageBoxPartAddDialog;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Starts false. Successful adds, edits, removals and box deletion set it, and so does a
     * non-completing return from the unpacked-parts screen. Closing by back or by tapping outside
     * only sets a result when it is true.
     */
    private boolean hasChange;
    /**
     * Initial scan passed in by the caller. initUI processes it once and then overwrites it with
     * an empty string. The method of the same name is unrelated to this field's later value.
     */
    private String scanData;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Taken from the intent. It is only used to pick a match when a scan returns several
     * candidates and the caller's business number and brand part id are known.
     */
    private boolean IsDefective;
    private CommonAdapter commonAdapterWarehouse;
    /**
     * Candidate picker shown when a scan matches several parts. A new scan or a new picker
     * dismisses the one already open.
     */
    Dialog dialogPartMore;
    /**
     * True between onResume and onPause. ScannerResultReceiver drops broadcasts while it is false,
     * so a background screen does not react to the hardware scanner.
     */
    private boolean onResume = false;
    /**
     * Set by getDefaultConfig when merchant config D080035 equals "1". When true, the owe-money
     * rule in getUnPackagePart and checkPartCanPackage no longer blocks a part.
     */
    private boolean isCanPackageLowerPrice = false;
    private boolean isOnlineOrder;
    /**
     * The online order number the box is currently tied to. addPartScan replaces it with the added
     * part's number, a return from the unpacked-parts screen replaces it, and it is reset to
     * onlineOrderNumberTemp whenever the box becomes empty.
     */
    private String onlineOrderNumber;
    /**
     * Holds the number passed in by the caller, so emptying the box restores that starting
     * restriction rather than clearing it.
     */
    private String onlineOrderNumberTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_detail);
        ButterKnife.bind(this);

        // initUI binds the list, starts the first load and may process the caller's scan.
        // getDefaultConfig then fills isCanPackageLowerPrice, which is only read by the
        // packability checks.
        initUI();
        getDefaultConfig();
        initScanPda();
    }

    /**
     * Creates the scanner interface, lets LabelPrintHelper configure it, and registers the result
     * receiver for the actions ScanResultReader adds to the filter. onDestroy unregisters the
     * receiver.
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
     * Reads the launch extras into fields, builds the list with pull-to-refresh only, wires the
     * edit, remove, add, delete-box, scan and close actions, starts the first load, and finally
     * processes any scan handed in by the caller.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        partBrandId = getIntent().getIntExtra("partBrandId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        assCompanyId = getIntent().getLongExtra("assCompanyId", 0);
        packageId = getIntent().getLongExtra("packageId", 0);
        businessNo = getIntent().getStringExtra("businessNo");
        logisticName = getIntent().getStringExtra("logisticName");
        businessName = getIntent().getStringExtra("businessName");
        sourceType = getIntent().getStringExtra("sourceType");
        assName = getIntent().getStringExtra("assName");
        scanData = getIntent().getStringExtra("scanData");
        boxNumber = getIntent().getIntExtra("boxNumber", -1);
        isOnlineOrder = getIntent().getBooleanExtra("isOnlineOrder", false);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        // Both fields start equal. onlineOrderNumber then changes as parts are added, while the
        // temp copy keeps the starting value for resets.
        onlineOrderNumberTemp = onlineOrderNumber = getIntent().getStringExtra("onlineOrderNumber");
        tvXiang.setText(String.valueOf(boxNumber));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);

        // Only pull-to-refresh is used, because one request returns the whole box; onLoadMore is
        // left empty.
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);

        packageBoxDetailAdapter = new PackageBoxDetailAdapter(this, contentBeans, new ItemClickListener() {
            @Override
            public void onitemclick(final int position, int type) {
                // The adapter reports type 0 for editing a row's packed quantity and type 1 for
                // removing the whole row.
                if (type == 0) {
                    // The fifth argument is the row's checked amount minus its delivery packing
                    // quantity plus what this row already packs. For example, checked 10, delivery
                    // packing 6 and packing 4 give 10 - 6 + 4 = 8. The sixth argument is the
                    // current packing quantity.
                    wareHousePackageBoxPartEditDialog = new WareHousePackageBoxPartEditDialog(PackageBoxDetailActivity.this,
                            boxNumber, contentBeans.get(position).getPartAliase(), contentBeans.get(position).
                            getPartNumber(), contentBeans.get(position).getBrandName() + "/" + contentBeans.get(position).getPartQualityName(),
                            contentBeans.get(position).getCheckedAmount() - contentBeans.get(position).getDeliveryPackingQuantity() + contentBeans.get(position).getPackingQuantity(),
                            contentBeans.get(position).getPackingQuantity(), new ItemClickListener() {
                        @Override
                        public void onitemclick(int position2, int type2) {
                            // The dialog reports the chosen quantity as the first callback
                            // argument, and that value is sent to the server as the new
                            // PackingQuantity for the row at position.
                            editPart(position, position2);
                        }
                    });
                    wareHousePackageBoxPartEditDialog.show();
                } else if (type == 1) {
                    // Removal drops every unit of that row, so a confirmation is shown first. The
                    // cancel callback does nothing.
                    SpannableStringBuilder message = new SpannableStringBuilder("确认移除该种配件（所有数量）？");
                    new NormalShowDialog(PackageBoxDetailActivity.this,
                            message,
                            "提示",
                            "确定",
                            "取消",
                            false,
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position2, int type2) {
                                    deletePart(position);
                                }
                            },
                            new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int position2, int type2) {

                                }
                            }).show();

                }
            }
        });
        recycleview.setAdapter(packageBoxDetailAdapter);
        // A refresh starts a reload and then ends both spinners at once, without waiting for the
        // request to answer.
        recycleview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getBoxDetailList();
                if (recycleview != null) {
                    recycleview.loadMoreComplete();
                    recycleview.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Opens the unpacked-parts screen only if the server still reports something packable for
        // this customer and warehouse; otherwise a toast is shown.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUnPackagePart(assCompanyId, packagePointId, false);
            }
        });
        // Deleting a box is confirmed first. On success deleteBox closes the screen with hasChange
        // set.
        ivDeleteBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpannableStringBuilder message = new SpannableStringBuilder("是否要删除箱子");
                new NormalShowDialog(PackageBoxDetailActivity.this,
                        message,
                        "提示",
                        "确认",
                        "取消",
                        false,
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {
                                deleteBox();
                            }
                        },
                        new NormalShowDialog.DialogCallBack() {
                            @Override
                            public void onitemclick(int position, int type) {

                            }
                        }).show();
            }
        });
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is PackageManager.PERMISSION_GRANTED. Without camera permission the tap only
                // asks for it. With permission, CaptureActivity is started with request code 400,
                // and onActivityResult forwards its text to scanData.
                if (ContextCompat.checkSelfPermission(PackageBoxDetailActivity.this, Manifest.permission.CAMERA)
                        != 0) {
                    ActivityCompat.requestPermissions(PackageBoxDetailActivity.this, new
                            String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(PackageBoxDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }

            }
        });
        getBoxDetailList();

        // A tap on the root area outside the content closes the screen. A result is only set when
        // something changed, so an untouched box finishes without RESULT_OK.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        // Setting even a null click listener makes the bottom bar clickable, so its taps are
        // consumed there and do not reach the root view's close handler.
        llBottomView.setOnClickListener(null);

        // The caller's scan is resolved with its business number and brand part id, which lets
        // scanPart pick one row among several candidates without the picker. The fields are then
        // cleared, and later scans pass null and 0 instead.
        if (!TextUtils.isEmpty(scanData)) {
            scanPart(scanData, boxNumber, businessNo, partBrandId, false);
            scanData = "";
            businessNo = "";
            partBrandId = 0;
        }

    }


    /**
     * Removes one row of the box on the server. The row's package item id is read before the call,
     * and the local list is trimmed at the same index only after success.
     */
    private void deletePart(int position) {

        // Final copy so the callback can remove the same index it sent.
        final int positionTemp = position;

        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("PackageItemId", contentBeans.get(position).getPackageItemId());
        map.put("BoxNumber", boxNumber);

        requestEnqueue(true, warehouseApi.deletePackageDetail(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // A status of "1" in the body is what this screen treats as success in every
                // callback.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // The row is removed locally instead of reloading. Totals are recomputed right
                    // after from the shortened list.
                    contentBeans.remove(positionTemp);
                    packageBoxDetailAdapter.notifyDataSetChanged();
                    //设置总数量和总金额
                    editTotalPrice();
                    hasChange = true;
                    // An empty box releases the online order lock back to the caller's starting
                    // number.
                    if (contentBeans.size() == 0) {
                        onlineOrderNumber = onlineOrderNumberTemp;
                    }
                    showToast("移除成功", true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });

    }


    /**
     * Sends the new quantity for one row. On success the whole box is reloaded rather than
     * patched, so totals and the other rows come from the server.
     */
    private void editPart(int position, int amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("PackageItemId", contentBeans.get(position).getPackageItemId());
        map.put("PackingQuantity", amount);

        requestEnqueue(true, warehouseApi.modifyPackageDetail(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    hasChange = true;
                    showToast(response.body().getMessage(), true);
                    getBoxDetailList();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });

    }

    /**
     * Deletes every row of this box on the server. On success it sets RESULT_OK with hasChange
     * true and finishes, so the caller can refresh its box list.
     */
    private void deleteBox() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);

        requestEnqueue(true, warehouseApi.deletePackageDetailByBoxNumber(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("箱子删除成功", true);
                    hasChange = true;
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }


    /**
     * Asks the server for unpacked parts of the customer at the warehouse, then decides whether
     * anything packable remains. When called from the add button (isFromAddPart false), a positive
     * answer opens PackageBoxUnPutActivity with request code 100 and a negative one shows a toast.
     * After an add (true), a positive answer does nothing and a negative one asks whether packing
     * is finished.
     */
    private void getUnPackagePart(long assCompanyId, int packagePointId, final boolean isFromAddPart) {

        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackagePointId", packagePointId);
        map.put("AssCompanyId", assCompanyId);
        // The three known source type codes map to 0, 1 and 2. Any other value, including null,
        // sends no SourceType at all.
        if (TextUtils.equals(sourceType, "D085001")) {
            map.put("SourceType", 0);
        } else if (TextUtils.equals(sourceType, "D085002")) {
            map.put("SourceType", 1);
        } else if (TextUtils.equals(sourceType, "D085006")) {
            map.put("SourceType", 2);
        }

        requestEnqueue(true, warehouseApi.getUnpackagedPartListByCondition(RequestBodyBuilder.toRequestBody(map)), new Callback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                // A part counts as packable when its group's business type is not "0" or its item
                // type is not D069001. Otherwise it counts only if the owe-money rule lets it
                // through, its checked amount is not 0, and its prepared amount is not 0 or it is
                // urgent. For example, prepared 0, urgent and checked 3 counts; prepared 2 and
                // checked 0 does not.
                boolean hasContent = false;
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        for (int j = 0; j < response.body().getContent().get(i).getPartList().size(); j++) {
                            //检查是否还有可装箱的配件
                            if (TextUtils.equals("0", response.body().getContent().get(i).getBusinessType()) &&
                                    TextUtils.equals("D069001", response.body().getContent().get(i).getPartList().get(j).getContractItemType())) {
                                // Owe money blocks the part unless lower-price packing is allowed
                                // or the contract type is D096015. This is the same rule
                                // checkPartCanPackage applies to a scanned part.
                                if (response.body().getContent().get(i).isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", response.body().getContent().get(i).getPartList().get(j).getContractType())) {

                                } else {
                                    if ((response.body().getContent().get(i).getPartList().get(j).getPreparedAmount() == 0 &&
                                            !response.body().getContent().get(i).getPartList().get(j).isIsUrgent())
                                            || response.body().getContent().get(i).getPartList().get(j).getCheckedAmount() == 0) {

                                    } else {
                                        if (response.body().getContent().get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                                response.body().getContent().get(i).getPartList().get(j).isIsUrgent()) {

                                        } else {
                                            hasContent = true;
                                        }
                                    }
                                }
                            } else {
                                hasContent = true;
                            }
                        }
                    }
                    // After an add, finding packable parts leaves the screen as it is, so the user
                    // can keep scanning into this box.
                    if (hasContent) {
                        if (!isFromAddPart) {
                            // The unpacked-parts screen gets the current onlineOrderNumber so it
                            // can keep the order restriction. Its result comes back under request
                            // code 100.
                            Intent intent = new Intent(PackageBoxDetailActivity.this, PackageBoxUnPutActivity.class);
                            intent.putExtra("merchantId", merchantId);
                            intent.putExtra("packagePointId", PackageBoxDetailActivity.this.packagePointId);
                            intent.putExtra("assCompanyId", PackageBoxDetailActivity.this.assCompanyId);
                            intent.putExtra("logisticName", logisticName);
                            intent.putExtra("businessName", businessName);
                            intent.putExtra("boxNumber", boxNumber);
                            intent.putExtra("sourceType", sourceType);
                            intent.putExtra("assName", assName);
                            intent.putExtra("packageid", packageId);
                            intent.putExtra("isOnlineOrder", isOnlineOrder);
                            intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        if (!isFromAddPart) {
                            showToast("没有未装箱配件", false);
                        } else {
                            SpannableStringBuilder message = new SpannableStringBuilder("是否打包完成？");
                            new NormalShowDialog(PackageBoxDetailActivity.this,
                                    message,
                                    "提示",
                                    "确认",
                                    "取消",
                                    false,
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int position, int type) {
                                            // The confirm action tells the caller that packing can
                                            // be completed (canPackage true) and reports hasChange
                                            // false, then closes. The cancel action keeps the
                                            // screen open.
                                            Intent intent = new Intent();
                                            intent.putExtra("hasChange", false);
                                            intent.putExtra("canPackage", true);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    },
                                    new NormalShowDialog.DialogCallBack() {
                                        @Override
                                        public void onitemclick(int position, int type) {

                                        }
                                    }).show();
                        }
                    }
                }
            }
        });


    }


    /**
     * Reloads the full contents of this box and replaces contentBeans in place. It then recomputes
     * the totals and releases the online order lock if the box came back empty. Nothing happens on
     * failure.
     */
    private void getBoxDetailList() {
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);


        requestEnqueue(true, warehouseApi.getPackageBoxDetailListByPackageIdV2(RequestBodyBuilder.toRequestBody(map)), new Callback<BoxPartDataV2VO>() {
            @Override
            public void onFailure(Call<BoxPartDataV2VO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BoxPartDataV2VO> call, Response<BoxPartDataV2VO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {

                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    packageBoxDetailAdapter.notifyDataSetChanged();
                    //设置总数量和总金额
                    editTotalPrice();
                    if (contentBeans.size() == 0) {
                        onlineOrderNumber = onlineOrderNumberTemp;
                    }
                }
            }
        });
    }

    //设置底部总数量和总金额
    private void editTotalPrice() {
        // Item count is the number of rows. Pieces sum packingQuantity only over rows of item type
        // D069001. The amount adds quantity times contract price for those rows and the contract
        // fee for every other row. For example, a D069001 row of 2 at 15.5 plus another row with
        // fee 10 shows 2 items, 2 pieces and 41.00.
        double totalPrice = 0;
        int itemSize = 0;
        for (int i = 0; i < contentBeans.size(); i++) {
            if (TextUtils.equals("D069001", contentBeans.get(i).getContractItemType())) {
                itemSize += contentBeans.get(i).getPackingQuantity();
                totalPrice += contentBeans.get(i).getPackingQuantity() * contentBeans.get(i).getContractPrice();
            } else {
                totalPrice += contentBeans.get(i).getContractFee();
            }

        }

        tvItem.setText(String.valueOf(contentBeans.size()));
        tvJian.setText(String.valueOf(itemSize));
        tvPrice.setText(MoneyFormatter.twoDecimalFormat.format(totalPrice));
    }

    /**
     * Receives hardware scanner broadcasts registered in initScanPda. Non-empty results are
     * forwarded to scanData, and only while the screen is resumed.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        public ScannerResultReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String barcodeStr = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcodeStr))
                    scanData(barcodeStr);
            }
        }
    }

    /**
     * Routes one scanned code. A code starting with SCD2 is a box label of this package; anything
     * else is looked up as a part. Scans are ignored while the edit dialog is open, and an open
     * candidate picker is closed first.
     */
    private void scanData(String barcodeStr) {

        if (wareHousePackageBoxPartEditDialog != null && wareHousePackageBoxPartEditDialog.isShowing()) {
            return;
        }
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }

        if (!TextUtils.isEmpty(barcodeStr)) {
            if (barcodeStr.startsWith("SCD2")) {
                KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO = new KufangPackageBoxScanResultVO();
                // Label segments are split on '&'. For segments starting with pi or bn, the first
                // three characters are dropped and the rest is kept as the value.
                String[] packages = barcodeStr.split("&");
                for (int i = 0; i < packages.length; i++) {
                    if (packages[i].startsWith("pi")) {
                        kufangPackageBoxScanResultVO.setPi(packages[i].substring(3));
                    }
                    if (packages[i].startsWith("bn")) {
                        kufangPackageBoxScanResultVO.setBn(packages[i].substring(3));
                    }
                }
                // A label without a pi value, or with a different package id, is rejected with a
                // failure sound and a toast.
                if (TextUtils.isEmpty(kufangPackageBoxScanResultVO.getPi()) ||
                        !TextUtils.equals(String.valueOf(packageId), kufangPackageBoxScanResultVO.getPi())) {
                    LabelPrintHelper.playScanFail(PackageBoxDetailActivity.this);
                    showToast("箱子不属于当前打包单", false);
                } else {
                    // A label for another box of this package closes this screen and passes that
                    // box number back with hasChange, so the caller can open it. A label for the
                    // current box changes nothing.
                    if (boxNumber != Integer.valueOf(kufangPackageBoxScanResultVO.getBn())) {
                        Intent intent = new Intent();
                        intent.putExtra("hasChange", hasChange);
                        intent.putExtra("boxNumber", Integer.valueOf(kufangPackageBoxScanResultVO.getBn()));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            } else {
                // Part codes scanned here carry no business number or brand part id, so a
                // multi-match lookup shows the picker instead of auto-selecting.
                scanPart(barcodeStr, boxNumber, null, 0, false);
            }
        } else {
            // Only reachable with an empty code, for example an empty camera result. It just plays
            // the failure sound.
            LabelPrintHelper.playPackageFail(PackageBoxDetailActivity.this);
        }
    }

    /**
     * Resolves a part code in one of two ways. While the add dialog is open, an APL-style code
     * that is not a recheck is searched by brand and used to add units or extra codes to that
     * dialog. Every other case queries the warehouse by QR content and filters the results down to
     * one packable row of the current customer.
     */
    private void scanPart(final String barcodeStr, final int boxNumber, final String businessNo, final int partBrandId, boolean isCheck) {
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog.isShowing() && CodeValidator.isAplCode(barcodeStr) && !isCheck) {
            PartScanApi.searchPartsByBrand(barcodeStr, dialog, new PartScanApi.PartScanCallback() {
                @Override
                public void fail() {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(PackageBoxDetailActivity.this);
                }

                @Override
                public void success(PartScanVO vo) {
                    // No match or a non-success status means the code is not a part code of its
                    // own, so it is attached to the open dialog as an extra code through
                    // addSuCode.
                    if (vo.getContent() != null && vo.getStatus().equals("1")) {
                        if (vo.getContent().size() == 0) {
                            LabelPrintHelper.playSaomaSuccessThree(PackageBoxDetailActivity.this);
                            wareHousePackageBoxPartAddDialog.addSuCode(barcodeStr);
                        } else if (vo.getContent().size() == 1) {
                            if (wareHousePackageBoxPartAddDialog.brandPartId == vo.getContent().get(0).getBrandPartId()) {
                                wareHousePackageBoxPartAddDialog.addPart();
                            } else {
                                // A single match for a different part falls back to the general
                                // lookup with isCheck true. That skips this branch and lets
                                // checkSamePart save the current dialog and open one for the new
                                // part.
                                scanPart(barcodeStr, boxNumber, businessNo, partBrandId, true);
                            }
                        } else {
                            // With several matches, the open dialog's part is incremented if it is
                            // among them; otherwise only the failure sound plays.
                            for (int i = 0; i < vo.getContent().size(); i++) {
                                if (wareHousePackageBoxPartAddDialog.brandPartId == vo.getContent().get(i).getBrandPartId()) {
                                    wareHousePackageBoxPartAddDialog.addPart();
                                    return;
                                }
                            }

                            LabelPrintHelper.playScanFail(PackageBoxDetailActivity.this);

                        }
                    } else {
                        LabelPrintHelper.playSaomaSuccessThree(PackageBoxDetailActivity.this);
                        wareHousePackageBoxPartAddDialog.addSuCode(barcodeStr);
                    }
                }
            });
        } else {
            //按扫码内容查询配件
            Map<String, Object> map = new HashMap<>();
            map.put("MchId", merchantId);
            map.put("WarehouseId", packagePointId);
            map.put("BrandPartInfo", barcodeStr);
            // The business type sent with the QR lookup is fixed for this screen.
            map.put("BusinessType", "D091015");

            requestEnqueue(true, warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(map)), new Callback<PartPackageThirdVO>() {
                @Override
                public void onFailure(Call<PartPackageThirdVO> call, Throwable t) {
                    LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                }

                @Override
                public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                        // An empty or missing result list means the code matches nothing in this
                        // warehouse.
                        if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                            LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                        } else if (response.body().getContent().size() == 1) {
                            // A single match must belong to the customer of this package before
                            // its packability is checked.
                            if (response.body().getContent().get(0).getAssCompanyId() != assCompanyId) {
                                LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);

                            } else {
                                if (checkPartCanPackage(response.body().getContent().get(0))) {
                                    checkSamePart(response.body().getContent().get(0), boxNumber, barcodeStr);
                                } else {
                                    LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                                    showToast("该配件还不可打包", false);
                                }
                            }
                        } else if (response.body().getContent().size() > 1) {
                            // Rows of other customers are removed from the response list, walking
                            // backwards so removals do not shift the indexes still to be visited.
                            for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                if (response.body().getContent().get(i).getAssCompanyId() != assCompanyId) {
                                    response.body().getContent().remove(i);
                                }
                            }

                            if (response.body().getContent().size() == 0) {
                                LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                            } else {
                                if (response.body().getContent().size() == 1) {
                                    if (checkPartCanPackage(response.body().getContent().get(0))) {
                                        checkSamePart(response.body().getContent().get(0), boxNumber, barcodeStr);
                                    } else {
                                        LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                                        showToast("该配件还不可打包", false);
                                    }
                                } else {
                                    // With the caller's business number and brand part id, the
                                    // first row matching both and the defect flag is used. If none
                                    // matches, nothing happens. Without them, the user picks from
                                    // the picker.
                                    if (!TextUtils.isEmpty(businessNo) && partBrandId != 0) {
                                        for (int i = 0; i < response.body().getContent().size(); i++) {
                                            if (TextUtils.equals(businessNo, response.body().getContent().get(i).getBusinessNo()) &&
                                                    partBrandId == response.body().getContent().get(i).getBrandPartId() &&
                                                    IsDefective == response.body().getContent().get(i).isDefective()) {
                                                checkSamePart(response.body().getContent().get(i), boxNumber, barcodeStr);
                                                return;
                                            }
                                        }

                                    } else {
                                        showWarehouseListShowDialog(response.body().getContent(), boxNumber, barcodeStr);
                                    }
                                }
                            }


                        }
                    } else {
                        // On a failed status the server message, if a body exists, is shown along
                        // with the failure sound.
                        if (response.body() != null)
                            showToast(response.body().getMessage(), false);
                        LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                    }
                }
            });
        }
    }

    /**
     * Returns false when the part owes money, lower-price packing is off and the contract type is
     * not D096015. It also returns false when the prepared amount is 0 and the part is not urgent,
     * or when the checked amount is 0. Otherwise it returns true. The parameter shadows the list
     * field of the same name, which is not touched here.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean contentBeans) {
        if (isCanPackageLowerPrice || !(contentBeans.isOweMoney()) || TextUtils.equals("D096015", contentBeans.getContractType())) {
        } else {
            return false;
        }
        if ((contentBeans.getPreparedAmount() == 0 &&
                !contentBeans.isUrgent())) {
            return false;
        } else {
            if (contentBeans.getCheckedAmount() == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Decides how a packable scanned part reaches the add dialog. With no open dialog, one is
     * started. The same part with the same defect flag adds a unit. A different part first saves
     * and closes the open dialog, then starts a new one.
     */
    private void checkSamePart(PartPackageThirdVO.ContentBean contentBean, int boxNumber, String barcodeStr) {
        if (wareHousePackageBoxPartAddDialog == null || !wareHousePackageBoxPartAddDialog.isShowing()) {
            showPartDialog(contentBean, boxNumber, barcodeStr);
        } else if (wareHousePackageBoxPartAddDialog.brandPartId == contentBean.getBrandPartId() &&
                wareHousePackageBoxPartAddDialog.isDefective == contentBean.isDefective()) {
            wareHousePackageBoxPartAddDialog.addPart();
        } else {
            wareHousePackageBoxPartAddDialog.savePart();
            wareHousePackageBoxPartAddDialog.dismiss();
            showPartDialog(contentBean, boxNumber, barcodeStr);
        }
    }


    private void showPartDialog(final PartPackageThirdVO.ContentBean contentBean, int boxNumber, final String barcodeStr) {

        // A part not flagged as an online order is treated as source type D085001 whatever the
        // server reports, so only a non-null effective type is compared with this screen's
        // sourceType.
        String sourceType2 = contentBean.getSourceType();
        if (!contentBean.isOnlineOrder()) {
            sourceType2 = "D085001";
        }

        if (sourceType2 != null && !TextUtils.equals(sourceType, sourceType2)) {
            showToast("不同平台订单不能一起打包", false);
            LabelPrintHelper.playPackageFail(PackageBoxDetailActivity.this);
            return;
        }
        // For online orders of type D085006, once the box has an order number, parts from another
        // online order number are refused with a toast and failure sound.
        if (isOnlineOrder && TextUtils.equals(sourceType, "D085006") && !TextUtils.isEmpty(onlineOrderNumber)) {
            if (!TextUtils.equals(contentBean.getOnlineOrderNumber(), onlineOrderNumber)) {
                showToast("订货系统订单号不一致不能一起打包", false);
                LabelPrintHelper.playPackageFail(PackageBoxDetailActivity.this);
                return;
            }
        }

        if (wareHousePackageBoxPartAddDialog == null || !wareHousePackageBoxPartAddDialog.isShowing()) {

            // With more than one unit left to pack, the add dialog opens so the user can choose a
            // quantity and extra codes. With exactly one unit, it is added directly. With none,
            // nothing happens.
            if (contentBean.getUnPackageAmount() > 1) {
                LabelPrintHelper.playPackageBoxSuccess(PackageBoxDetailActivity.this);
                showToast("扫码成功", true);
                wareHousePackageBoxPartAddDialog = new WareHousePackageBoxPartAddDialog(PackageBoxDetailActivity.this,
                        barcodeStr, boxNumber, contentBean.getBrandPartId(), contentBean.isDefective(),
                        contentBean.getPartAliase(),
                        contentBean.getPartNumber(), contentBean.getBrandName() + "/" + contentBean.getPartQualityName(),
                        contentBean.getUnPackageAmount(), contentBean.getCheckedAmount(), 1, new KufangCheckCallMoreBack() {
                    // The dialog's own scan button follows the same permission check and camera
                    // route as the screen's scan button, so its result also comes back through
                    // onActivityResult and scanData.
                    @Override
                    public void onScan() {
                        if (ContextCompat.checkSelfPermission(PackageBoxDetailActivity.this, Manifest.permission.CAMERA)
                                != 0) {
                            ActivityCompat.requestPermissions(PackageBoxDetailActivity.this, new
                                    String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                        } else {
                            Intent intent = new Intent(PackageBoxDetailActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 400);
                        }
                    }

                    @Override
                    public void onBtnConfire(int packingQuantity, int brandPartId, int warehouseActualAmount, String pictureKey, String originalPictureKey, List<String> relationCodeList) {
                        addPartScan(contentBean, packingQuantity, barcodeStr, false, relationCodeList);
                    }
                });
                wareHousePackageBoxPartAddDialog.show();
            } else if (contentBean.getUnPackageAmount() == 1) {
                // Direct adds pass true for the showToast flag, which makes addPartScan play the
                // success sound. The dialog path passes false because the sound was already played
                // when the dialog opened.
                addPartScan(contentBean, 1, barcodeStr, true, null);
            }
        } else {
            // Same handling as checkSamePart when the add dialog is already open: matching part
            // and defect flag add a unit, and a different part saves, closes and reopens for the
            // new part.
            if (wareHousePackageBoxPartAddDialog.brandPartId == contentBean.getBrandPartId() &&
                    wareHousePackageBoxPartAddDialog.isDefective == contentBean.isDefective()) {
                wareHousePackageBoxPartAddDialog.addPart();
            } else {
                wareHousePackageBoxPartAddDialog.savePart();
                wareHousePackageBoxPartAddDialog.dismiss();
                showPartDialog(contentBean, boxNumber, barcodeStr);
            }
        }
    }

    //配件数据有相同的时候弹出列表窗
    private void showWarehouseListShowDialog(final List<PartPackageThirdVO.ContentBean> contentBean, final int boxNumber, final String barcodeStr) {
        // Shows the candidate rows left after the customer filter, one per business number, with
        // date, part number, name and brand. Tapping a row runs checkPartCanPackage and either
        // opens the part dialog or plays a failure; the picker closes in both cases.
        if (dialogPartMore != null && dialogPartMore.isShowing()) {
            dialogPartMore.dismiss();
        }
        LabelPrintHelper.playSelectPlease(PackageBoxDetailActivity.this);
        dialogPartMore = new AlertDialog.Builder(PackageBoxDetailActivity.this).create();
        View view = LayoutInflater.from(PackageBoxDetailActivity.this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);

        TextView tv_name = view.findViewById(R.id.tv_name);
        ListView lv_list = view.findViewById(R.id.lv_list);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_name.setText("选择配件");

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPartMore.dismiss();
            }
        });

        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, contentBean, R.layout.item_package_detail_select_part_dialog) {

            @Override
            public void convert(Viewholder viewholder, final PartPackageThirdVO.ContentBean item) {
                viewholder.setText(R.id.tv_sn, item.getBusinessNo());
                viewholder.setText(R.id.tv_date, item.getCreateTime());
                viewholder.setText(R.id.tv_part_number, item.getPartNumber());
                viewholder.setText(R.id.tv_part_name, item.getPartAliase());
                viewholder.setText(R.id.tv_part_brand, item.getBrandName());

                viewholder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (checkPartCanPackage(item)) {
                            showPartDialog(item, boxNumber, barcodeStr);
                            dialogPartMore.dismiss();
                        } else {
                            LabelPrintHelper.playPackageBoxFail(PackageBoxDetailActivity.this);
                            showToast("该配件还不可打包", false);
                            dialogPartMore.dismiss();
                        }

                    }
                });

            }
        };
        lv_list.setAdapter(commonAdapterWarehouse);


        // The custom view is set after show(), because AlertDialog installs its own layout when
        // first shown and would otherwise replace it.
        dialogPartMore.show();
        dialogPartMore.getWindow().setContentView(view);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the unpacked-parts screen. If packing is not complete, the returned order
        // number is adopted (it may be null), the box is reloaded and marked changed. Otherwise
        // the completion is passed on to the caller and this screen closes.
        if (data != null && requestCode == 100 && resultCode == RESULT_OK) {
            if (!data.getBooleanExtra("canPackage", false)) {
                onlineOrderNumber = data.getStringExtra("onlineOrderNumber");
                getBoxDetailList();
                hasChange = true;
            } else {
                Intent intent = new Intent();
                intent.putExtra("hasChange", false);
                intent.putExtra("canPackage", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (data != null && requestCode == 400 && resultCode == RESULT_OK
                && data.getIntExtra("result_type", 0) == 1) {
            scanData(data.getStringExtra("result_string"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initScanPda.
        unregisterReceiver(scanReceiver);
    }

    /**
     * Adds one delivery item to this box with the given quantity and relation codes, wrapped as a
     * one-element PackageItemList. On success it reloads the box, marks the change, ties the box
     * to the part's online order number, and calls getUnPackagePart in add mode to offer
     * completion if nothing packable remains.
     */
    private void addPartScan(final PartPackageThirdVO.ContentBean contentBean, final int packingQuantity, final String barcodeStr, final boolean showToast, final List<String> relationCodeList) {
        List<Map<String, Object>> listMap = new ArrayList<>();
        Map<String, Object> map2 = new HashMap<>();
        map2.put("DeliveryItemId", contentBean.getDeliveryItemId());
        map2.put("PackingQuantity", packingQuantity);
        map2.put("ContractItemType", contentBean.getContractItemType());
        map2.put("IsDropShipping", contentBean.isDropShipping());
        map2.put("PrintAssociateCompanyName", contentBean.getPrintAssociateCompanyName());
        map2.put("ReceiveAssociatecompanyId", contentBean.getReceiveAssociatecompanyId());
        map2.put("ShippingDefaultBuyerSalesMan", contentBean.getShippingDefaultBuyerSalesMan());
        map2.put("BusinessNo", contentBean.getBusinessNo());
        map2.put("RelationCodeList", relationCodeList);
        listMap.add(map2);

        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", merchantId);
        map.put("PackageId", packageId);
        map.put("BoxNumber", boxNumber);
        map.put("PackageItemList", listMap);

        requestEnqueue(true, warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())
                ) {
                    getBoxDetailList();
                    hasChange = true;
                    onlineOrderNumber = contentBean.getOnlineOrderNumber();

                    // The success sound plays only for a non-empty code and when the caller asked
                    // for it.
                    if (!TextUtils.isEmpty(barcodeStr) && showToast) {
                        LabelPrintHelper.playPackageBoxSuccess(PackageBoxDetailActivity.this);
                    }

                    getUnPackagePart(assCompanyId, packagePointId, true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables the scanner receiver; onPause turns it off again.
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like tapping outside: the result is set only when something changed, and
        // the key is consumed after finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasChange) {
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getDefaultConfig() {
        // Reads merchant config D080035 once at creation. Only the exact value "1" enables
        // lower-price packing; any other value leaves the default false.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080035"))) {
            isCanPackageLowerPrice = true;
        }
    }


}
