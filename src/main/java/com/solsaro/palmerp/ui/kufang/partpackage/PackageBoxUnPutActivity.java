/*
 * Lists the parts still waiting to go into one box of a package and adds them to that box in three
 * ways: by ticking lines and submitting, through a per-part quantity dialog, or by scanning a code
 * from a handheld scanner broadcast or the camera screen. The launching intent fixes the package,
 * merchant, packing point, customer, source type and box number. initData fetches the matching
 * unpackaged list into contentBeans, recounts the totals and runs again after each successful add.
 * Every add path posts addPackageDetails, and a success sets hasChange so that leaving returns the
 * change to the caller.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.vo.PackageBoxUnPutVO;
import com.solsaro.palmerp.vo.PartPackageThirdVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPartAddDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.KufangCheckCallBack;
import callback.KufangCheckCallMoreBack;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.CodeValidator;
import app.permission.FastClickUtil;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

import android.support.v4.content.ContextCompat;

/**
 * Setup order matters. ButterKnife binds the views in onCreate, then initUI builds the API client
 * and the adapter, and only after that may getDefaultConfig and initData touch them. Most state
 * lives in fields shared by the list callbacks, the scan path and the network callbacks.
 */
public class PackageBoxUnPutActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.ll_logistics_info)
    LinearLayout llLogisticsInfo;
    @BindView(R.id.tv_logics_name)
    TextView tvLogicsName;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.ll_send_info)
    LinearLayout llSendInfo;
    @BindView(R.id.tv_package_num)
    TextView tvPackageNum;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_item_can_package)
    TextView tvItemCanPackage;
    @BindView(R.id.tv_jian_can_package)
    TextView tvJianCanPackage;
    @BindView(R.id.cb_can_package)
    CheckBox cbCanPackage;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_box_number)
    TextView tvBoxNumber;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Renders contentBeans as expandable groups of part lines and reports clicks back through the
     * KufangCheckCallBack built in initUI. getDefaultConfig also pushes the low-price flag into
     * it, so it must exist before that call.
     */
    private PackageBoxUnPutAdapter packageBoxUnPutAdapter;
    /**
     * Backs the part-choice dialog. A new one is built each time showWarehouseListShowDialog
     * opens, over the server results that survived the customer filter.
     */
    private CommonAdapter commonAdapterWarehouse;//仓库的list
    /**
     * Created in initUI through initApi and used for every request here: the unpackaged list, the
     * QR-code part lookup and addPackageDetails.
     */
    ErpApi warehouseApi;
    /**
     * One list object, handed to the adapter at construction and cleared and refilled in place by
     * initData rather than replaced. The adapter callbacks index into it by the position they
     * report.
     */
    private List<PackageBoxUnPutVO.ContentBean> contentBeans = new ArrayList<>();
    /**
     * Request code sent with the camera permission request from both the toolbar scan icon and the
     * quantity dialog's scan button.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * The package context below is read once from the launching intent in initUI. Absent numeric
     * extras become 0 and absent strings null, and the values then go unchanged into request
     * bodies; packagePointId is also sent as WarehouseId in scan lookups.
     */
    private long packageid;
    private int merchantId;
    private int packagePointId;
    private String logisticName;
    private String businessName;
    /**
     * Source-type code of this package. initData turns it into the numeric SourceType filter, and
     * showPartDialog rejects scanned parts whose own source type differs from it.
     */
    private String sourceType;
    private String assName;
    /**
     * Target box for every add request on this screen, and also shown in the header.
     */
    private int boxNumber;
    /**
     * Becomes true after any successful add. Only then do the back button and the hardware back
     * key set RESULT_OK with the change flag and the online order number.
     */
    private boolean hasChange = false;
    /**
     * Handheld scanner wrapper handed to LabelPrintHelper.initScanner in initScanPda; its results
     * are consumed by scanReceiver.
     */
    private ScannerInterface scanner;
    /**
     * Most recently created quantity dialog, replaced each time either showPartDialog overload
     * opens one. scanPart and checkSamePart check isShowing on it to decide whether a new scan
     * adds to the open dialog or starts a fresh lookup.
     */
    private WareHousePackageBoxPartAddDialog wareHousePackageBoxPartAddDialog;
    /**
     * Customer of this package. Scan lookups keep only results whose assCompanyId equals it, and
     * it is also sent as the AssCompanyId filter when loading the list.
     */
    private long assCompanyId;
    private IntentFilter intentFilter;
    /**
     * When true and sourceType is D085006, all parts boxed here must share one online order
     * number. The checks are in showPartDialog for scans and in submitData for ticked lines.
     */
    private boolean isOnlineOrder;
    /**
     * Starts from the intent and is updated by successful adds. addPartScan takes the scanned
     * part's number. submitData takes the selected number only when the package is online D085006
     * and the field is still empty. The value is returned to the caller on exit when hasChange is
     * set.
     */
    private String onlineOrderNumber;
    /**
     * Set from merchant config in getDefaultConfig. While false, owe-money lines are held back: in
     * the list unless their contract type is D096015, and in scans always.
     */
    private boolean isCanPackageLowerPrice = false;
    /**
     * True between onResume and onPause. The scan receiver drops broadcasts while it is false, so
     * scans that arrive while the camera screen or another activity covers this one are ignored.
     */
    private boolean onResume = false;
    /**
     * Part-choice dialog shown when a scanned code matches several of this customer's parts. An
     * older one is dismissed before a new one is built.
     */
    Dialog dialogPart;
    /**
     * Registered in initScanPda and unregistered in onDestroy, so it stays registered for the life
     * of the activity.
     */
    private BroadcastReceiver scanReceiver;

    /**
     * Receives scanner broadcasts for the actions ScanResultReader put on intentFilter. Any
     * non-empty result goes into the same scanData path used for camera results.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving while the flag is false are discarded, not queued for later.
            if (onResume) {
                String str = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(str)) {
                    scanData(str);
                }
            }
        }
    }

    /**
     * Order inside onCreate: bind the views, then initUI (intent extras, API, adapter, listeners),
     * then getDefaultConfig, which needs the adapter, then the scanner receiver, and finally the
     * first list load without the completion prompt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_box_un_put);
        ButterKnife.bind(this);
        initUI();
        getDefaultConfig();
        initScanPda();
        initData(false);
    }

    /**
     * 是否打包低单价配件
     */
    private void getDefaultConfig() {
        // Only the exact value "1" for D080035 turns the flag on. Any other value, including null,
        // leaves the default false and the adapter is not told anything.
        if (TextUtils.equals("1", LoginUtil.getMchConfig("D080035"))) {
            isCanPackageLowerPrice = true;
            packageBoxUnPutAdapter.setIsCanPackageLowerPrice(true);
        }
    }

    /**
     * Builds the scanner wrapper, collects the scan-result actions into a fresh IntentFilter and
     * registers the receiver for them. Called once from onCreate and matched by the single
     * unregister in onDestroy.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        this.registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Reads the launch context, fills the header, and wires the list adapter and every click
     * listener. It must run right after ButterKnife.bind because all of it writes to bound views.
     */
    private void initUI() {
        titleNameText.setText("待装配件列表");
        warehouseApi = initApi(ErpApi.class);
        packageid = getIntent().getLongExtra("packageid", 0);
        merchantId = getIntent().getIntExtra("merchantId", 0);
        packagePointId = getIntent().getIntExtra("packagePointId", 0);
        assCompanyId = getIntent().getLongExtra("assCompanyId", 0);
        logisticName = getIntent().getStringExtra("logisticName");
        businessName = getIntent().getStringExtra("businessName");
        sourceType = getIntent().getStringExtra("sourceType");
        assName = getIntent().getStringExtra("assName");
        boxNumber = getIntent().getIntExtra("boxNumber", 0);
        isOnlineOrder = getIntent().getBooleanExtra("isOnlineOrder",false);
        onlineOrderNumber = getIntent().getStringExtra("onlineOrderNumber");
        tvLogicsName.setText(logisticName);
        tvPackageNum.setText(businessName);
        tvAssName.setText(assName);
        tvBoxNumber.setText(String.valueOf(boxNumber));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        // Adapter events arrive as (position, isgroup, type). position is the group index in
        // contentBeans; for per-part events, isgroup is the index of the part inside that group's
        // partList.
        packageBoxUnPutAdapter = new PackageBoxUnPutAdapter(this, contentBeans, new KufangCheckCallBack() {
            @Override
            public void onitemclick(int position, int isgroup, int type) {
                // type 0 toggles one group open or closed, 1 is the group checkbox, 2 is a single
                // part checkbox, 3 opens the quantity dialog, and 4 and 5 both ask to box the
                // part's whole checked amount.
                if (type == 0) {
                    //展开收起
                    contentBeans.get(position).setExpand(!contentBeans.get(position).isExpand());
                    packageBoxUnPutAdapter.notifyDataSetChanged();
                } else if (type == 1) {
                    //合计选择框
                    boolean isselect = !contentBeans.get(position).isSelect();
                    // The group checkbox flips to the opposite of the group's current state and
                    // pushes that state to its parts. Blocked D069001 lines are skipped and keep
                    // their old selection.
                    for (int j = 0; j < contentBeans.get(position).getPartList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(position).getPartList().get(j).getContractItemType(), "D069001")) {
                            // When the group is flagged as owing money and low-price packing is
                            // off, D069001 lines are skipped unless their contract type is
                            // D096015.
                            if (contentBeans.get(position).isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", contentBeans.get(position).getPartList().get(j)
                                    .getContractType())) {
                                continue;
                            }
                            // This test matches the one used by the per-part toggle and
                            // select-all.
                            if ((contentBeans.get(position).getPartList().get(j).getPreparedAmount() == 0 &&
                                    !contentBeans.get(position).getPartList().get(j).isIsUrgent()) ||
                                    contentBeans.get(position).getPartList().get(j).getCheckedAmount() == 0 ||
                                    (contentBeans.get(position).getPartList().get(j).getCheckedAmount() == 0 &&
                                            contentBeans.get(position).getPartList().get(j).isIsUrgent())) {
                                continue;
                            }
                        }
                        contentBeans.get(position).getPartList().get(j).setSelect(isselect);
                    }
                    // The group flag follows the click even if every part was skipped.
                    // checkIsAllSelect then recomputes the header checkbox from all parts.
                    contentBeans.get(position).setSelect(isselect);
                    packageBoxUnPutAdapter.notifyDataSetChanged();
                    checkIsAllSelect();
                } else if (type == 2) {
                    //选择
                    contentBeans.get(position).getPartList().get(isgroup).setSelect(!contentBeans.get(position).getPartList().get(isgroup).isSelect());
                    // After the toggle, the group is checked only when every part that passes the
                    // same skip rules is selected; blocked D069001 lines are ignored. Example:
                    // three parts, one with prepared amount 0 and not urgent and the other two
                    // selected, gives allcheck true.
                    boolean allcheck = true;
                    for (int j = 0; j < contentBeans.get(position).getPartList().size(); j++) {
                        if (TextUtils.equals(contentBeans.get(position).getPartList().get(j).getContractItemType(), "D069001")) {
                            if (contentBeans.get(position).isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", contentBeans.get(position).getPartList().get(j)
                                    .getContractType())) {
                                continue;
                            }
                            if ((contentBeans.get(position).getPartList().get(j).getPreparedAmount() == 0 &&
                                    !contentBeans.get(position).getPartList().get(j).isIsUrgent()) ||
                                    contentBeans.get(position).getPartList().get(j).getCheckedAmount() == 0 ||
                                    (contentBeans.get(position).getPartList().get(j).getCheckedAmount() == 0 &&
                                            contentBeans.get(position).getPartList().get(j).isIsUrgent())) {
                                continue;
                            }
                        }
                        if (!contentBeans.get(position).getPartList().get(j).isSelect()) {
                            allcheck = false;

                        }
                    }
                    contentBeans.get(position).setSelect(allcheck);
                    packageBoxUnPutAdapter.notifyDataSetChanged();
                    checkIsAllSelect();
                } else if (type == 3) {
                    // Before the dialog opens, the part must pass checkPartCanPackage. A failing
                    // part does nothing further; only unprepared stock shows a toast.
                    if (!checkPartCanPackage(contentBeans.get(position).getPartList().get(isgroup))) {
                        return;
                    }
                    // Always boxes into the screen's current boxNumber; the dialog's confirm posts
                    // the chosen quantity.
                    showPartDialog(contentBeans.get(position).getPartList().get(isgroup), boxNumber);
                } else if (type == 4) {
                    //装箱
                    showDaiDialog(contentBeans.get(position).getPartList().get(isgroup), boxNumber);
                } else if (type == 5) {
                    //装箱
                    showDaiDialog(contentBeans.get(position).getPartList().get(isgroup), boxNumber);
                }
            }
        });
        recycleview.setAdapter(packageBoxUnPutAdapter);
        // The checked-change listener is cleared and only clicks are handled. That way the
        // setChecked calls in checkIsAllSelect, initData and the refresh listener update the
        // header box without re-running setAllcheck.
        selectCheckBox.setOnCheckedChangeListener(null);
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAllcheck(selectCheckBox.isChecked());
            }
        });
        // Submits every selected part line in one request; see submitData for how quantities are
        // chosen.
        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
        // The right-hand toolbar icon becomes a camera-scan button.
        shdzAddTwo.setVisibility(View.VISIBLE);
        shdzAddTwo.setImageResource(R.drawable.main_saomiao);
        shdzAddTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission, the tap only requests it and does not open the
                // scanner.
                if (ContextCompat.checkSelfPermission(PackageBoxUnPutActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PackageBoxUnPutActivity.this, new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    // Request code 400 is the one onActivityResult checks before feeding the
                    // scanned text into scanData.
                    Intent intent = new Intent(PackageBoxUnPutActivity.this, CaptureActivity.class);
                    PackageBoxUnPutActivity.this.startActivityForResult(intent, 400);
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a screen that actually boxed something sets RESULT_OK with hasChange and
                // the online order number. Otherwise it finishes with whatever result was set
                // before.
                if (hasChange) {
                    Intent intent = new Intent();
                    intent.putExtra("hasChange", hasChange);
                    intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh clears the header checkbox first and reloads without the completion
        // prompt. The spinner is stopped in both the success and failure callbacks of initData.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                selectCheckBox.setChecked(false);
                initData(false);
            }
        });

        // This checkbox switches initData between showing all lines and keeping only packable
        // ones. A click reloads the list unless FastClickUtil rejects the tap as too quick.
        cbCanPackage.setOnCheckedChangeListener(null);
        cbCanPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isNotFastClick()) {
                    initData(false);
                }
            }
        });
    }

    /**
     * Gate for a line from the unpackaged list. It returns false when the line owes money without
     * the low-price flag (contract type D096015 excepted), when its stock is not prepared and it
     * is not urgent, or when its checked amount is 0. Unlike the selection loops, which read the
     * owe-money flag from the group, this reads it from the part. Only the unprepared case shows a
     * toast.
     */
    private boolean checkPartCanPackage(PackageBoxUnPutVO.ContentBean.PartListBean partListBean) {
        if (partListBean.isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", partListBean.getContractType())) {
            return false;
        }
        if (partListBean.getPreparedAmount() == 0 && !partListBean.isIsUrgent()) {
            showToast("备货未完成", false);
            return false;
        }
        if (partListBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Same gate for a part returned by the QR-code lookup, except that owing money blocks it
     * whatever its contract type. Example: oweMoney true, flag false, prepared 5, checked 5
     * returns false with no toast, and the caller then plays the fail sound and shows its own
     * message.
     */
    private boolean checkPartCanPackage(PartPackageThirdVO.ContentBean partListBean) {
        if (partListBean.isOweMoney() && !isCanPackageLowerPrice) {
            return false;
        }
        if (partListBean.getPreparedAmount() == 0 && !partListBean.isUrgent()) {
            showToast("备货未完成", false);
            return false;
        }
        if (partListBean.getCheckedAmount() == 0) {
            return false;
        }
        return true;
    }


    /**
     * Recomputes the header select-all box: it stays checked only if every selectable part is
     * selected. The skip rules apply only to D069001 lines in groups of business type "0"; lines
     * of other groups always count. With no groups the loops never run and the box ends up
     * checked.
     */
    private void checkIsAllSelect() {
        boolean isselect = true;
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                        TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                    if (contentBeans.get(i).isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", contentBeans.get(i).getPartList().get(j)
                            .getContractType())) {
                        continue;
                    }
                    if ((contentBeans.get(i).getPartList().get(j).getPreparedAmount() == 0 &&
                            !contentBeans.get(i).getPartList().get(j).isIsUrgent()) ||
                            contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 ||
                            (contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                    contentBeans.get(i).getPartList().get(j).isIsUrgent())) {
                        continue;
                    }
                }
                if (!contentBeans.get(i).getPartList().get(j).isSelect()) {
                    isselect = false;
                }
            }
        }
        selectCheckBox.setChecked(isselect);
    }

    /**
     * Confirm dialog for the type 4 and 5 list actions. On confirm it posts one line boxing the
     * part's whole checked amount into boxNumber, with no relation codes; the cancel callback does
     * nothing.
     */
    private void showDaiDialog(final PackageBoxUnPutVO.ContentBean.PartListBean contentBeanPart, final int boxNumber) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("确认添加装箱？");
        NormalShowDialog normalShowDialog = new NormalShowDialog(this, stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int index, int type) {
                List<Map<String, Object>> partItemList = new ArrayList<>();
                Map<String, Object> partItem = new HashMap<>();
                partItem.put("DeliveryItemId", contentBeanPart.getDeliveryItemId());
                // The quantity here is the checked amount, not the unpackaged amount that the list
                // dialog path starts from.
                partItem.put("PackingQuantity", contentBeanPart.getCheckedAmount());
                partItem.put("ContractItemType", contentBeanPart.getContractItemType());
                partItem.put("IsDropShipping", contentBeanPart.isDropShipping());
                partItem.put("PrintAssociateCompanyName", contentBeanPart.getPrintAssociateCompanyName());
                partItem.put("ReceiveAssociatecompanyId", contentBeanPart.getReceiveAssociatecompanyId());
                partItem.put("ShippingDefaultBuyerSalesMan", contentBeanPart.getShippingDefaultBuyerSalesMan());
                partItem.put("BusinessNo", contentBeanPart.getBusinessNo());
                partItemList.add(partItem);
                Map<String, Object> bodyParams = new HashMap<>();
                bodyParams.put("MerchantId", merchantId);
                bodyParams.put("PackageId", packageid);
                bodyParams.put("BoxNumber", boxNumber);
                bodyParams.put("PackageItemList", partItemList);
                Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(bodyParams));
                requestEnqueue(true, call, new Callback<BaseVO>() {

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        // A success reloads the list with isAdd true, which may prompt to finish
                        // packaging. A failure shows the server message only when there is one,
                        // and a network failure is silent.
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            initData(true);
                            hasChange = true;
                            showToast("装箱成功", true);
                        } else {
                            if (response.body() != null && response.body().getMessage() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable throwable) {

                    }
                });
            }
        }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int index, int type) {

            }
        });
        normalShowDialog.show();
    }

    /**
     * Fetches the unpackaged parts for this packing point, customer and source type, rebuilds
     * contentBeans, fills the four totals and refreshes the list. With isAdd true, which every
     * successful add passes, it also checks whether anything boxable remains and offers to finish.
     */
    private void initData(final boolean isAdd) {
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("MerchantId", merchantId);
        bodyParams.put("PackagePointId", packagePointId);
        bodyParams.put("AssCompanyId", assCompanyId);
        // The source-type code maps to a numeric filter: D085001 to 0, D085002 to 1 and D085006 to
        // 2. Any other value sends no SourceType at all.
        if (TextUtils.equals(sourceType, "D085001")) {
            bodyParams.put("SourceType", 0);
        } else if (TextUtils.equals(sourceType, "D085002")) {
            bodyParams.put("SourceType", 1);
        } else if (TextUtils.equals(sourceType, "D085006")) {
            bodyParams.put("SourceType", 2);
        }
        Call<PackageBoxUnPutVO> call = warehouseApi.getUnpackagedPartListByCondition(RequestBodyBuilder.toRequestBody(bodyParams));
        requestEnqueue(true, call, new Callback<PackageBoxUnPutVO>() {
            @Override
            public void onFailure(Call<PackageBoxUnPutVO> call, Throwable throwable) {
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Call<PackageBoxUnPutVO> call, Response<PackageBoxUnPutVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The list is replaced wholesale with the server content, so selections made
                    // on the old objects do not carry over.
                    contentBeans.clear();
                    contentBeans.addAll(response.body().getContent());
                    // orderitem and orderjian count the lines and pieces of everything shown;
                    // caijitem and cajijian count only what can be boxed now.
                    int orderitem = 0;
                    int orderjian = 0;
                    int caijitem = 0;
                    int cajijian = 0;
                    // Unfiltered mode: every group is kept and expanded, and each line is counted
                    // in the totals.
                    if (!cbCanPackage.isChecked()) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            contentBeans.get(i).setExpand(true);
                            // A group with no part lines stays in the list but adds nothing to the
                            // totals.
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i).getPartList().size() == 0) {
                                continue;
                            }
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType())) {
                                    if (TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                                        // For D069001 lines of business type "0", the default
                                        // packing quantity is the full unpackaged amount;
                                        // submitData later sends this value.
                                        contentBeans.get(i).getPartList().get(j).setZhuangXiangNum(contentBeans.get(i).getPartList().get(j).getUnPackageAmount());
                                        orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                        orderitem = orderitem + 1;
                                        // A D069001 line counts as packable when its stock is
                                        // prepared or it is urgent, and its checked amount is not
                                        // 0. Example: unPackageAmount 3, prepared 2, checked 2
                                        // adds 1 line and 3 pieces to both totals. With prepared 0
                                        // and not urgent, it adds only to the order totals.
                                        if ((contentBeans.get(i).getPartList().get(j).getPreparedAmount() != 0 ||
                                                contentBeans.get(i).getPartList().get(j).isIsUrgent())
                                                && contentBeans.get(i).getPartList().get(j).getCheckedAmount() != 0
                                                && (contentBeans.get(i).getPartList().get(j).getCheckedAmount() != 0 ||
                                                !contentBeans.get(i).getPartList().get(j).isIsUrgent())) {
                                            caijitem = caijitem + 1;
                                            cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                        }
                                    } else {
                                        // Other line types, and every line in groups whose
                                        // business type is not "0", count by checked amount and
                                        // always count as packable.
                                        orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                        orderitem = orderitem + 1;
                                        caijitem = caijitem + 1;
                                        cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                    }
                                } else {
                                    orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                    orderitem = orderitem + 1;
                                    caijitem = caijitem + 1;
                                    cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                }

                            }
                        }
                    } else {
                        // Filtered mode walks groups and lines from the end so that remove(i) and
                        // remove(j) never shift an index still to be visited.
                        for (int i = contentBeans.size() - 1; i >= 0; i--) {
                            contentBeans.get(i).setExpand(true);
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i).getPartList().size() == 0) {
                                contentBeans.remove(i);
                                continue;
                            }
                            for (int j = contentBeans.get(i).getPartList().size() - 1; j >= 0; j--) {
                                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType())) {
                                    if (TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                                        contentBeans.get(i).getPartList().get(j).setZhuangXiangNum(contentBeans.get(i).getPartList().get(j).getUnPackageAmount());
                                        // An unprepared, non-urgent D069001 line and one with
                                        // checked amount 0 are dropped. The survivors count toward
                                        // both totals by their unpackaged amount.
                                        if ((contentBeans.get(i).getPartList().get(j).getPreparedAmount() == 0 &&
                                                !contentBeans.get(i).getPartList().get(j).isIsUrgent())) {
                                            contentBeans.get(i).getPartList().remove(j);
                                        } else {
                                            if (contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0) {
                                                contentBeans.get(i).getPartList().remove(j);
                                            } else if (contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                                    contentBeans.get(i).getPartList().get(j).isIsUrgent()) {
                                                contentBeans.get(i).getPartList().remove(j);
                                            } else {
                                                orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                                orderitem = orderitem + 1;
                                                caijitem = caijitem + 1;
                                                cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getUnPackageAmount();
                                            }
                                        }
                                    } else {
                                        orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                        orderitem = orderitem + 1;
                                        caijitem = caijitem + 1;
                                        cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                    }
                                } else {
                                    orderjian = orderjian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                    orderitem = orderitem + 1;
                                    caijitem = caijitem + 1;
                                    cajijian = cajijian + contentBeans.get(i).getPartList().get(j).getCheckedAmount();
                                }
                            }
                            // A group emptied by the filtering is removed after its lines are
                            // processed.
                            if (contentBeans.get(i).getPartList() == null || contentBeans.get(i).getPartList().size() == 0) {
                                contentBeans.remove(i);
                            }
                        }
                    }
                    // Worked totals: one group of business type "1" with lines checked 4 and 1
                    // shows 2 items and 5 pieces, and the same 2 and 5 as packable.
                    tvItem.setText(String.valueOf(orderitem));
                    tvJian.setText(String.valueOf(orderjian));
                    tvItemCanPackage.setText(String.valueOf(caijitem));
                    tvJianCanPackage.setText(String.valueOf(cajijian));
                    packageBoxUnPutAdapter.notifyDataSetChanged();
                    boolean notAllFinsh = false;
                    // After an add, notAllFinsh becomes true as soon as any line could still be
                    // boxed. Any line outside the business type "0" D069001 case counts. A D069001
                    // line counts only if it is not blocked for owing money, is prepared or
                    // urgent, and has a checked amount that is not 0.
                    if (isAdd) {
                        for (int i = 0; i < contentBeans.size(); i++) {
                            if (contentBeans.get(i).getPartList() == null) {
                                continue;
                            }
                            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                                        TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                                    if (contentBeans.get(i).isOweMoney() && !isCanPackageLowerPrice && !TextUtils.equals("D096015", contentBeans.get(i).getPartList().get(j).getContractType())) {
                                        continue;
                                    }
                                    if (contentBeans.get(i).getPartList().get(j).getPreparedAmount() != 0 || contentBeans.get(i).getPartList().get(j).isIsUrgent()) {
                                        if (contentBeans.get(i).getPartList().get(j).getCheckedAmount() != 0) {
                                            if (contentBeans.get(i).getPartList().get(j).getCheckedAmount() != 0 || !contentBeans.get(i).getPartList().get(j).isIsUrgent()) {
                                                notAllFinsh = true;
                                            }
                                        }
                                    }
                                } else {
                                    notAllFinsh = true;
                                }
                            }
                        }
                        // When nothing boxable is left, the user is asked whether packaging is
                        // complete; an empty list also leads here. Confirming returns RESULT_OK
                        // with canPackage true but without hasChange or the order number;
                        // cancelling keeps the screen open.
                        if (!notAllFinsh) {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("是否打包完成？");
                            NormalShowDialog normalShowDialog = new NormalShowDialog(PackageBoxUnPutActivity.this, stringBuilder, "提示", "确认", "取消", false, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int type) {
                                    Intent intent = new Intent();
                                    intent.putExtra("canPackage", true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }, new NormalShowDialog.DialogCallBack() {
                                @Override
                                public void onitemclick(int index, int type) {

                                }
                            });
                            normalShowDialog.show();
                        }
                    }
                    // The header box is unchecked after every successful load, whatever the new
                    // parts' own flags are.
                    selectCheckBox.setChecked(false);
                }
                // Runs for any response, successful or not, so the pull-to-refresh spinner stops.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Sets every selectable part and every group to the header checkbox state. Blocked D069001
     * lines in business type "0" groups keep their old selection, yet their group flag is still
     * set.
     */
    private void setAllcheck(boolean isselect) {
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType()) &&
                        TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                    if (contentBeans.get(i).isOweMoney() && !isCanPackageLowerPrice &&
                            !TextUtils.equals("D096015", contentBeans.get(i).getPartList().get(j).getContractType())) {
                        continue;
                    }
                    if ((contentBeans.get(i).getPartList().get(j).getPreparedAmount() == 0 &&
                            !contentBeans.get(i).getPartList().get(j).isIsUrgent()) ||
                            contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 ||
                            (contentBeans.get(i).getPartList().get(j).getCheckedAmount() == 0 &&
                                    contentBeans.get(i).getPartList().get(j).isIsUrgent())) {
                        continue;
                    }
                }
                contentBeans.get(i).getPartList().get(j).setSelect(isselect);
            }
            contentBeans.get(i).setSelect(isselect);
        }
        packageBoxUnPutAdapter.notifyDataSetChanged();
    }

    /**
     * Routes a scanned part that has already passed the gate. With no quantity dialog showing, it
     * hands the part to showPartDialog. With one showing for the same brand part and defective
     * flag, it increments that dialog. Otherwise it calls savePart on the open dialog, dismisses
     * it and opens the new part.
     */
    private void checkSamePart(PartPackageThirdVO.ContentBean partListBean, int boxNumber, String scancode) {
        if (wareHousePackageBoxPartAddDialog == null || !wareHousePackageBoxPartAddDialog.isShowing()) {
            showPartDialog(partListBean, boxNumber, scancode);
            return;
        }
        if (wareHousePackageBoxPartAddDialog.brandPartId == partListBean.getBrandPartId() &&
                wareHousePackageBoxPartAddDialog.isDefective == partListBean.isDefective()) {
            wareHousePackageBoxPartAddDialog.addPart();
        } else {
            wareHousePackageBoxPartAddDialog.savePart();
            wareHousePackageBoxPartAddDialog.dismiss();
            showPartDialog(partListBean, boxNumber, scancode);
        }
    }

    /**
     * Shared entry for scanner broadcasts and camera results. With an empty list, every scan plays
     * the scan-fail sound and no request is sent; an empty code plays the box-fail sound.
     */
    private void scanData(String scancode) {
        if (contentBeans.size() == 0) {
            LabelPrintHelper.playScanFail(this);
            return;
        }
        if (!TextUtils.isEmpty(scancode)) {
            scanPart(scancode, boxNumber, false);
        } else {
            LabelPrintHelper.playPackageBoxFail(this);
        }
    }

    /**
     * Resolves a scanned code into a part. isNo true forces the server lookup even when a quantity
     * dialog is open; it is set when the brand search found a single part that is not the
     * dialog's.
     */
    private void scanPart(final String scancode, final int boxNumber, final boolean isNo) {
        // Fast path: while a quantity dialog is open and the code passes CodeValidator.isAplCode,
        // the code is checked against that dialog's brand part instead of searching the whole
        // list.
        if (wareHousePackageBoxPartAddDialog != null && wareHousePackageBoxPartAddDialog.isShowing() && CodeValidator.isAplCode(scancode) && !isNo) {
            PartScanApi.searchPartsByBrand(scancode, dialog, new PartScanApi.PartScanCallback() {
                @Override
                public void fail() {
                    showToast("请扫描正确的二维码", false);
                    LabelPrintHelper.playScanFail(PackageBoxUnPutActivity.this);
                }

                @Override
                public void success(PartScanVO vo) {
                    if (vo.getContent() != null && vo.getStatus().equals("1")) {
                        // No match with a successful status: the code goes to the open dialog
                        // through addSuCode, after playSaomaSuccessThree.
                        if (vo.getContent().size() == 0) {
                            LabelPrintHelper.playSaomaSuccessThree(PackageBoxUnPutActivity.this);
                            wareHousePackageBoxPartAddDialog.addSuCode(scancode);
                        } else if (vo.getContent().size() == 1) {
                            // A single match adds one to the dialog only if it is the dialog's own
                            // brand part. A different part falls through to the full lookup by
                            // calling scanPart again with isNo true.
                            if (wareHousePackageBoxPartAddDialog.brandPartId == vo.getContent().get(0).getBrandPartId()) {
                                wareHousePackageBoxPartAddDialog.addPart();
                            } else {
                                scanPart(scancode, boxNumber, true);
                            }
                        } else {
                            // Several matches: the first one equal to the dialog's brand part adds
                            // one and stops. If none matches, only the fail sound plays.
                            for (int k = 0; k < vo.getContent().size(); k++) {
                                if (wareHousePackageBoxPartAddDialog.brandPartId == vo.getContent().get(k).getBrandPartId()) {
                                    wareHousePackageBoxPartAddDialog.addPart();
                                    return;
                                }
                            }
                            LabelPrintHelper.playScanFail(PackageBoxUnPutActivity.this);
                        }
                    } else {
                        // A null content or a status other than "1" is treated like no match, and
                        // the code is handed to addSuCode.
                        LabelPrintHelper.playSaomaSuccessThree(PackageBoxUnPutActivity.this);
                        wareHousePackageBoxPartAddDialog.addSuCode(scancode);
                    }
                }
            });
            return;
        }
        // Full lookup of the scanned text in this packing point's warehouse, with the fixed
        // business type D091015.
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("MchId", merchantId);
        bodyParams.put("WarehouseId", packagePointId);
        bodyParams.put("BrandPartInfo", scancode);
        bodyParams.put("BusinessType", "D091015");
        Call<PartPackageThirdVO> call = warehouseApi.getBrandPartDetailByQrcodeForPartPackageThird(RequestBodyBuilder.toRequestBody(bodyParams));
        requestEnqueue(true, call, new Callback<PartPackageThirdVO>() {
            @Override
            public void onResponse(Call<PartPackageThirdVO> call, Response<PartPackageThirdVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null && response.body().getContent().size() > 0) {
                        if (response.body().getContent().size() == 1) {
                            // A single result must belong to this screen's customer and pass
                            // checkPartCanPackage before it reaches checkSamePart. Each failure
                            // plays the box-fail sound and shows its own toast.
                            if (response.body().getContent().get(0).getAssCompanyId() != assCompanyId) {
                                LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                            } else {
                                if (checkPartCanPackage(response.body().getContent().get(0))) {
                                    checkSamePart(response.body().getContent().get(0), boxNumber, scancode);
                                } else {
                                    LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                                    showToast("该配件还不可打包", false);
                                }
                            }
                        } else if (response.body().getContent().size() > 1) {
                            // Several results are first narrowed to this customer, walking
                            // backwards so that removals do not skip entries; the response list
                            // itself is modified.
                            for (int k = response.body().getContent().size() - 1; k >= 0; k--) {
                                if (response.body().getContent().get(k).getAssCompanyId() != assCompanyId) {
                                    response.body().getContent().remove(k);
                                }
                            }
                            if (response.body().getContent().size() == 0) {
                                LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                                showToast("非当前客户配件或已装箱完成", false);
                            } else if (response.body().getContent().size() == 1) {
                                if (checkPartCanPackage(response.body().getContent().get(0))) {
                                    checkSamePart(response.body().getContent().get(0), boxNumber, scancode);
                                } else {
                                    LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                                    showToast("该配件还不可打包", false);
                                }
                            } else if (response.body().getContent().size() > 1) {
                                // If more than one result remains, the user picks the part in a
                                // dialog, which then applies the same gate.
                                showWarehouseListShowDialog(response.body().getContent(), boxNumber, scancode);
                            }
                        }
                    } else {
                        // A successful status with no content plays only the fail sound.
                        LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                    }
                } else {
                    // An error response with a body shows the server message and plays the fail
                    // sound; with no body, nothing happens.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                        LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartPackageThirdVO> call, Throwable throwable) {
                // A network failure plays the fail sound without a message.
                LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
            }
        });
    }

    /**
     * Handles only request code 400 with RESULT_OK and result_type 1, feeding result_string into
     * scanData. Other result types and cancelled scans are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 400 && resultCode == RESULT_OK) {
            int type = data.getIntExtra("result_type", 0);
            if (type == 1) {
                scanData(data.getStringExtra("result_string"));
            }
        }
    }

    /**
     * Quantity dialog for a line picked from the list, opened with no scan code. On confirm it
     * posts the chosen count and the relation codes the dialog collected, and a success reloads
     * the list with isAdd true. Unlike addPartScan, it leaves onlineOrderNumber unchanged.
     */
    private void showPartDialog(final PackageBoxUnPutVO.ContentBean.PartListBean contentBeanPart, final int boxNumber) {
        // The unpackaged amount is passed twice: before the checked amount and as the last count,
        // where the scan path passes 1.
        wareHousePackageBoxPartAddDialog = new WareHousePackageBoxPartAddDialog(this, "", boxNumber,
                contentBeanPart.getBrandPartId(), contentBeanPart.isIsDefective(), contentBeanPart.getPartAliase(),
                contentBeanPart.getPartNumber(), contentBeanPart.getBrandName() + "/" + contentBeanPart.getPartQualityName(),
                contentBeanPart.getUnPackageAmount(), contentBeanPart.getCheckedAmount(), contentBeanPart.getUnPackageAmount(),
                new KufangCheckCallMoreBack() {
                    @Override
                    public void onScan() {
                        if (ContextCompat.checkSelfPermission(PackageBoxUnPutActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(PackageBoxUnPutActivity.this, new String[]{Manifest.permission.CAMERA},
                                    PERMISSIONS_REQUEST_CODE);
                        } else {
                            Intent intent = new Intent(PackageBoxUnPutActivity.this, CaptureActivity.class);
                            PackageBoxUnPutActivity.this.startActivityForResult(intent, 400);
                        }
                    }

                    @Override
                    public void onBtnConfire(int num, int warehouseid, int assid, String scancode, String date, List<String> relationCodes) {
                        List<Map<String, Object>> partItemList = new ArrayList<>();
                        Map<String, Object> partItem = new HashMap<>();
                        partItem.put("DeliveryItemId", contentBeanPart.getDeliveryItemId());
                        partItem.put("PackingQuantity", num);
                        partItem.put("ContractItemType", contentBeanPart.getContractItemType());
                        partItem.put("IsDropShipping", contentBeanPart.isDropShipping());
                        partItem.put("PrintAssociateCompanyName", contentBeanPart.getPrintAssociateCompanyName());
                        partItem.put("ReceiveAssociatecompanyId", contentBeanPart.getReceiveAssociatecompanyId());
                        partItem.put("ShippingDefaultBuyerSalesMan", contentBeanPart.getShippingDefaultBuyerSalesMan());
                        partItem.put("BusinessNo", contentBeanPart.getBusinessNo());
                        // RelationCodeList carries the codes the dialog collected; showDaiDialog
                        // sends none.
                        partItem.put("RelationCodeList", relationCodes);
                        partItemList.add(partItem);
                        Map<String, Object> bodyParams = new HashMap<>();
                        bodyParams.put("MerchantId", merchantId);
                        bodyParams.put("PackageId", packageid);
                        bodyParams.put("BoxNumber", boxNumber);
                        bodyParams.put("PackageItemList", partItemList);
                        Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(bodyParams));
                        requestEnqueue(true, call, new Callback<BaseVO>() {

                            @Override
                            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    initData(true);
                                    hasChange = true;
                                    showToast("装箱成功", true);
                                } else {
                                    if (response.body() != null && response.body().getMessage() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseVO> call, Throwable throwable) {

                            }
                        });
                    }
                });
        wareHousePackageBoxPartAddDialog.show();
    }

    /**
     * Opens the quantity flow for a scanned part after two checks against the package. The part's
     * source type must match sourceType, and for online D085006 packages its online order number
     * must match the one already fixed, if any. Each failure plays the box-fail sound and shows a
     * toast.
     */
    private void showPartDialog(final PartPackageThirdVO.ContentBean contentBeanPart, final int boxNumber, String scancode) {
        String soucetype = contentBeanPart.getSourceType();
        // Parts that are not online orders are treated as source type D085001, so only a null
        // source type on an online-order part skips the platform check.
        if (!contentBeanPart.isOnlineOrder()) {
            soucetype = "D085001";
        }
        if (soucetype != null && !TextUtils.equals(sourceType, soucetype)) {
            showToast("不同平台订单不能一起打包", false);
            LabelPrintHelper.playPackageBoxFail(this);
            return;
        }
        // An empty onlineOrderNumber means no order is fixed yet, so any order number passes here;
        // addPartScan sets it on the first success.
        if (isOnlineOrder && TextUtils.equals(sourceType, "D085006")) {
            if (!TextUtils.isEmpty(onlineOrderNumber) && !TextUtils.equals(contentBeanPart.getOnlineOrderNumber(), onlineOrderNumber)) {
                showToast("订货系统订单号不一致不能一起打包", false);
                LabelPrintHelper.playPackageBoxFail(this);
                return;
            }
        }
        // More than one unpackaged piece opens the dialog, starting from the scanned code. Exactly
        // one piece is boxed at once with quantity 1 and no dialog. An amount of 0 or less does
        // nothing.
        if (contentBeanPart.getUnPackageAmount() > 1) {
            wareHousePackageBoxPartAddDialog = new WareHousePackageBoxPartAddDialog(this, scancode, boxNumber,
                    contentBeanPart.getBrandPartId(), contentBeanPart.isDefective(), contentBeanPart.getPartAliase(),
                    contentBeanPart.getPartNumber(), contentBeanPart.getBrandName() + "/" + contentBeanPart.getPartQualityName(),
                    contentBeanPart.getUnPackageAmount(), contentBeanPart.getCheckedAmount(), 1, new KufangCheckCallMoreBack() {
                @Override
                public void onScan() {
                    if (ContextCompat.checkSelfPermission(PackageBoxUnPutActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PackageBoxUnPutActivity.this, new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CODE);
                    } else {
                        Intent intent = new Intent(PackageBoxUnPutActivity.this, CaptureActivity.class);
                        PackageBoxUnPutActivity.this.startActivityForResult(intent, 400);
                    }
                }

                @Override
                public void onBtnConfire(int num, int warehouseid, int assid, String scancode, String date, List<String> relationCodes) {
                    addPartScan(contentBeanPart, num, null, false, relationCodes);
                }
            });
            wareHousePackageBoxPartAddDialog.show();
        } else if (contentBeanPart.getUnPackageAmount() == 1) {
            addPartScan(contentBeanPart, 1, null, true, null);
        }
    }

    /**
     * Posts one scanned part line with the given quantity and relation codes. On success it
     * reloads with isAdd true, sets hasChange and adopts the part's online order number as the
     * package's.
     */
    private void addPartScan(final PartPackageThirdVO.ContentBean contentBeanPart, int num, final String scancode, final boolean isAddDirect, List<String> relationCodes) {
        List<Map<String, Object>> partItemList = new ArrayList<>();
        Map<String, Object> partItem = new HashMap<>();
        partItem.put("DeliveryItemId", contentBeanPart.getDeliveryItemId());
        partItem.put("PackingQuantity", num);
        partItem.put("ContractItemType", contentBeanPart.getContractItemType());
        partItem.put("IsDropShipping", contentBeanPart.isDropShipping());
        partItem.put("PrintAssociateCompanyName", contentBeanPart.getPrintAssociateCompanyName());
        partItem.put("ReceiveAssociatecompanyId", contentBeanPart.getReceiveAssociatecompanyId());
        partItem.put("ShippingDefaultBuyerSalesMan", contentBeanPart.getShippingDefaultBuyerSalesMan());
        partItem.put("BusinessNo", contentBeanPart.getBusinessNo());
        partItem.put("RelationCodeList", relationCodes);
        partItemList.add(partItem);
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("MerchantId", merchantId);
        bodyParams.put("PackageId", packageid);
        bodyParams.put("BoxNumber", boxNumber);
        bodyParams.put("PackageItemList", partItemList);
        Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(bodyParams));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    initData(true);
                    hasChange = true;
                    onlineOrderNumber = contentBeanPart.getOnlineOrderNumber();
                    // The success toast and sound play once the add request succeeds.
                    showToast("装箱成功", true);
                    LabelPrintHelper.playPackageBoxSuccess(PackageBoxUnPutActivity.this);
                    if (!TextUtils.isEmpty(scancode)) {
                        LabelPrintHelper.playSaomaSuccessThree(PackageBoxUnPutActivity.this);
                        if (isAddDirect) {
                            showToast("装箱成功", true);
                        } else {
                            showToast("扫码成功", true);
                        }
                    }
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Lets the user choose among several matching parts of this customer. Each row shows the
     * business number, creation time, part number, name and brand, and tapping a row gates the
     * part and closes the dialog whether or not it passes.
     */
    private void showWarehouseListShowDialog(List<PartPackageThirdVO.ContentBean> list, final int boxNumber, final String scancode) {
        if (dialogPart != null && dialogPart.isShowing()) {
            dialogPart.dismiss();
        }
        LabelPrintHelper.playSelectPlease(this);
        dialogPart = new AlertDialog.Builder(this).create();
        View warehouseShow = LayoutInflater.from(this).inflate(R.layout.layout_dialog_lowershelf_order_show, null);
        TextView tv_name = warehouseShow.findViewById(R.id.tv_name);
        tv_name.setText("选择配件");
        ListView listview = warehouseShow.findViewById(R.id.lv_list);
        ImageView iv_close = warehouseShow.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPart.dismiss();
            }
        });
        commonAdapterWarehouse = new CommonAdapter<PartPackageThirdVO.ContentBean>(this, list,
                R.layout.item_package_detail_select_part_dialog) {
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
                        if (checkPartCanPackage(item)) {
                            checkSamePart(item, boxNumber, scancode);
                            dialogPart.dismiss();
                        } else {
                            LabelPrintHelper.playPackageBoxFail(PackageBoxUnPutActivity.this);
                            showToast("该配件还不可打包", false);
                            dialogPart.dismiss();
                        }
                    }
                });
            }
        };
        listview.setAdapter(commonAdapterWarehouse);

        dialogPart.show();

        // The custom view is set on the window after show(), replacing the content that the
        // AlertDialog installs when it is shown.
        dialogPart.getWindow().setContentView(warehouseShow);
    }

    /**
     * Collects every selected part line across all groups into one request for boxNumber. It
     * refuses to send when nothing is selected, or when an online D085006 package would mix order
     * numbers.
     */
    private void submitData() {
        List<Map<String, Object>> partItemList = new ArrayList<>();
        final Set<String> selectOrderSet = new HashSet<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            for (int j = 0; j < contentBeans.get(i).getPartList().size(); j++) {
                if (!contentBeans.get(i).getPartList().get(j).isSelect()) {
                    continue;
                }
                Map<String, Object> partItem = new HashMap<>();
                partItem.put("DeliveryItemId", contentBeans.get(i).getPartList().get(j).getDeliveryItemId());
                // Quantity rules: D069001 lines in business type "0" groups send zhuangXiangNum
                // plus IsDropShipping. Other lines in those groups send the unpackaged amount.
                // Lines in any other business type are sent as D069005 with their checked amount.
                if (TextUtils.equals("0", contentBeans.get(i).getBusinessType())) {
                    if (TextUtils.equals("D069001", contentBeans.get(i).getPartList().get(j).getContractItemType())) {
                        partItem.put("PackingQuantity", contentBeans.get(i).getPartList().get(j).getZhuangXiangNum());
                        partItem.put("IsDropShipping", contentBeans.get(i).getPartList().get(j).isDropShipping());
                    } else {
                        partItem.put("PackingQuantity", contentBeans.get(i).getPartList().get(j).getUnPackageAmount());
                    }
                    partItem.put("ContractItemType", contentBeans.get(i).getPartList().get(j).getContractItemType());
                } else {
                    partItem.put("ContractItemType", "D069005");
                    partItem.put("PackingQuantity", contentBeans.get(i).getPartList().get(j).getCheckedAmount());
                }
                partItem.put("PrintAssociateCompanyName", contentBeans.get(i).getPartList().get(j).getPrintAssociateCompanyName());
                partItem.put("ReceiveAssociatecompanyId", contentBeans.get(i).getPartList().get(j).getReceiveAssociatecompanyId());
                partItem.put("ShippingDefaultBuyerSalesMan", contentBeans.get(i).getPartList().get(j).getShippingDefaultBuyerSalesMan());
                partItem.put("BusinessNo", contentBeans.get(i).getPartList().get(j).getBusinessNo());
                // The online order numbers of the selected lines are gathered, a null one
                // included, so the later check can tell whether they all share one order.
                selectOrderSet.add(contentBeans.get(i).getPartList().get(j).getOnlineOrderNumber());
                partItemList.add(partItem);
            }
        }
        // With nothing selected, a toast asks the user to tick parts and no request is made.
        if (partItemList.size() == 0) {
            showToast("请勾选配件", false);
            return;
        }
        // For online D085006 packages, the selection must hold exactly one order number, and it
        // must equal onlineOrderNumber when that is already set. Example: lines from orders A and
        // B make a set of 2 and are refused; lines all from A with onlineOrderNumber empty pass.
        if (isOnlineOrder && TextUtils.equals(sourceType, "D085006")) {
            if (selectOrderSet.size() == 1) {
                if (!TextUtils.isEmpty(onlineOrderNumber)) {
                    String partNumber = selectOrderSet.iterator().next();
                    if (!TextUtils.equals(partNumber, onlineOrderNumber)) {
                        showToast("订货系统订单号不一致不能一起打包", false);
                        return;
                    }
                }
            } else {
                showToast("订货系统订单号不一致不能一起打包", false);
                return;
            }
        }
        Map<String, Object> bodyParams = new HashMap<>();
        bodyParams.put("MerchantId", merchantId);
        bodyParams.put("PackageId", packageid);
        bodyParams.put("BoxNumber", boxNumber);
        bodyParams.put("PackageItemList", partItemList);
        Call<BaseVO> call = warehouseApi.addPackageDetails(RequestBodyBuilder.toRequestBody(bodyParams));
        requestEnqueue(true, call, new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The first successful submit fixes the package's order number to the one
                    // selected; a later submit leaves it as it is.
                    if (isOnlineOrder && TextUtils.equals(sourceType, "D085006") && TextUtils.isEmpty(onlineOrderNumber)) {
                        String number = selectOrderSet.iterator().next();
                        onlineOrderNumber = number;
                    }
                    hasChange = true;
                    showToast("装箱成功", true);
                    // The reload runs after hasChange is set and may offer to finish packaging.
                    initData(true);
                } else {
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable throwable) {

            }
        });
    }

    /**
     * Matches the single receiver registration made in initScanPda.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(scanReceiver);
    }

    /**
     * The hardware back key mirrors the toolbar back button: it returns the change only when
     * hasChange is set, and consumes the event by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回
            if (hasChange) {
                Intent intent = new Intent();
                intent.putExtra("hasChange", hasChange);
                intent.putExtra("onlineOrderNumber", onlineOrderNumber);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clearing the flag stops scanner broadcasts from being handled while the screen is in the
     * background, for example while CaptureActivity is open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Set again when the screen returns, so scans are handled only while it is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }
}
