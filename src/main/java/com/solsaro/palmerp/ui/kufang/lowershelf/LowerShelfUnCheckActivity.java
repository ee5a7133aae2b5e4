/*
 * Runs the screen for taking one allocated part off the shelves. The launching intent supplies the
 * part details, the allocated quantity and a serialized list of candidate shelf positions, and the
 * screen shows these positions in a list. The user records a counted quantity for each position
 * through a check dialog. Scans arrive either from a PDA broadcast or from the camera screen: a
 * position code opens the dialog for the matching row, and a part code adds to the dialog's count
 * while the dialog is open. The confirm button sends the selected rows to the off-shelf endpoint
 * and closes with RESULT_OK once the server reports success.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.WareHouseLowerShelfCheckDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import event.BusProvider;
import retrofit2.Callback;
import callback.ItemClickListener;
import app.config.AppConstants;
import event.DetailEditEvent;
import event.ScanPdaEvent;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class LowerShelfUnCheckActivity extends BaseActivity {
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    private ScannerInterface scanner;
    private LowerShelfUnCheckAdapter adapter;
    /**
     * Rows of shelf positions for the part, filled once from the intent bundle. The adapter is
     * given this same list, so every change to a row's check amount or selection is followed by
     * notifyDataSetChanged to redraw it.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    /**
     * Nonzero when the caller passed business-prepare ids in the intent. It also relabels the
     * confirm button and turns on the success toast after off-shelf.
     */
    private int type;
    private boolean isfromorder;
    private long prepareId;
    private long prepareItemId;
    private int warehouseId;
    private int positionId;
    private int deliveryItemId;
    /**
     * Allocated quantity from the intent. The selected check amounts must add up to exactly this
     * value before off-shelf, and the request's top-level Amount is this value minus
     * preparedAmount.
     */
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private String warehouseName;
    private long PartId;
    private long BrandId;
    private boolean IsDefective;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    String Spec;
    private ErpApi warehouseApi;
    /**
     * When non-null, its prepare ids are sent in the off-shelf request in place of the ids read
     * from the intent.
     */
    private BusinessPrepareDeliveryBean.ContentBean content;
    /**
     * pda扫描
     */
    private IntentFilter intentFilter;
    /**
     * True only between onResume and onPause. The scan receiver drops broadcasts while it is
     * false, so PDA scans made while another screen is in front are ignored.
     */
    private boolean onResume = false;
    private BroadcastReceiver scanReceiver;
    /**
     * The most recently opened check dialog. scanData checks whether it is showing to decide
     * whether a scan should open a row (position code) or count a part (part code).
     */
    private WareHouseLowerShelfCheckDialog wareHouseLowerShelfCheckDialog;

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                // Empty results are dropped. Non-empty ones go through getScanDataUnknown, which
                // may ask the server to resolve the code before it is handled.
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }
        }
    }

    private int PERMISSIONS_REQUEST_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_check);
        // This bus registration is undone in onDestroy. While it is active, any posted
        // ScanPdaEvent closes this screen.
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        // initUI writes to the bound views, so it has to run after ButterKnife.bind.
        initUI();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);
    }

    @Subscribe
    public void onOnScanPdaEvent(ScanPdaEvent event) {
        finish();
    }

    //这里就是返回键的点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts DetailEditEvent so that subscribers learn the screen is closing, then
        // finishes, and the key is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BusProvider.getBus().post(new DetailEditEvent());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //初始化扫码
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        // The scanner is configured through LabelPrintHelper, and the filter receives the
        // broadcast actions that ScanResultReader can read, before the receiver is registered with
        // that filter.
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        // Registered in onCreate and unregistered in onDestroy.
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }


    private void initUI() {
        // A tap on the root layout outside the bottom panel closes the screen.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // bottom panel are consumed there instead of reaching the root view's closing handler.
        llBottomView.setOnClickListener(null);

        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type", 0);
        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        // The prepare ids are read only for a nonzero type. With type 0 they stay 0 and the button
        // keeps its layout label.
        if (type != 0) {
            prepareId = getIntent().getLongExtra("BusinessPrepareId", 0);
            prepareItemId = getIntent().getLongExtra("BusinessPrepareItemId", 0);
            warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
            positionId = getIntent().getIntExtra("PreparePositionId", 0);

            dctvCreate.setText("下架");
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_dibu_xiajia);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            dctvCreate.setCompoundDrawables(drawable, null, null, null);
        }

        // Missing extras fall back to 0, false or null. The part fields read here are passed on to
        // the check dialog and used to match scanned parts.
        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);

        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        Spec = getIntent().getStringExtra("Spec");

        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        // Builds the brand/quality label. Brand A with quality B gives "A / B", brand only gives
        // "A / ", and quality only gives "B".
        String brandPartQulity = "";
        if (!TextUtils.isEmpty(BrandName)) {
            brandPartQulity = BrandName + " / ";
        }

        if (!TextUtils.isEmpty(PartQualityName)) {
            brandPartQulity = brandPartQulity + PartQualityName;
        }

        tvPartQulity.setText(brandPartQulity);
        tvAllotAmount.setText(String.valueOf(assignedAmount));

        // The allocated quantity is shown twice: in the allotted field and in tvBei. The two other
        // quantity views are hidden.
        tvBei.setText(String.valueOf(assignedAmount));
        tvDian.setVisibility(View.GONE);
        tvDianhuo.setVisibility(View.GONE);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // The rows come from the bundle's "bean" entry as a Serializable list. Without a
            // bundle the list stays empty and initRecycle is never called.
            List<BrandPartListForPrepareItemBean.ContentBean> listData = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(listData);
            initRecycle();

            // When AppConstants.stateCodeD is 1 and there is exactly one position, that row's
            // dialog opens at once, without waiting for a tap or scan.
            if (AppConstants.stateCodeD == 1 && list.size() == 1) {
                showCheckPartDialog(0, false);
            }
        }

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera permission, the tap only requests it. The scanner opens only on a
                // tap made while permission is already granted.
                if (ContextCompat.checkSelfPermission(LowerShelfUnCheckActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfUnCheckActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent startIntent = new Intent(LowerShelfUnCheckActivity.this, CaptureActivity.class);
                    // Request code 400 sends the camera result straight to scanData, skipping the
                    // server lookup used for PDA and dialog scans.
                    startActivityForResult(startIntent, 400);
                }
            }
        });

    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setRefreshProgressStyle(12);
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);
        // The adapter shares the list and shows warehouseName. A row click opens that row's dialog
        // without the scan increment.
        adapter = new LowerShelfUnCheckAdapter(this, list, warehouseName, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                showCheckPartDialog(position, false);
            }
        });
        recycleview.setAdapter(adapter);

        // Pull-to-refresh and load-more are both turned off, so the list shows only the rows
        // passed in the intent.
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }

    /**
     * Opens the check dialog for one row. It shows the row's defective amount as stock when the
     * row is marked defective, and its normal amount otherwise. The dialog reports back through
     * flag codes handled below, which act on the row captured by position.
     */
    private void showCheckPartDialog(int position, boolean isSaoMa) {
        int amount;
        if (list.get(position).isIsDefective()) {
            amount = list.get(position).getDefectiveAmount();
        } else {
            amount = list.get(position).getAmount();
        }
        int checkAmount = list.get(position).getCheckAmount();
        // A scan-opened dialog starts one higher unless the row already equals the allocated
        // quantity. With 5 allocated, a row at 3 opens at 4, and a row at 5 stays at 5.
        if (isSaoMa) {
            if (assignedAmount != checkAmount) {
                checkAmount = checkAmount + 1;
            }
        }
        // The total passed near the end is summed over all rows when the dialog opens, so it does
        // not follow edits made inside the dialog.
        wareHouseLowerShelfCheckDialog = new WareHouseLowerShelfCheckDialog(this, PartNumber, PartAliase, BrandName, PartQualityName, assignedAmount, amount, checkAmount, list.get(position).getWarehouseId(), list.get(position).getPositionId(), list.get(position).getPositionName(),
                new ItemClickListener() {
                    @Override
                    public void onitemclick(int amount, int itemWarehouseFlag) {
                        // Flag 0 creates a stock-taking task for this row's warehouse and position
                        // and leaves the row unchanged.
                        if (itemWarehouseFlag == 0) {
                            checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId());
                            return;
                        } else if (itemWarehouseFlag == 1) {
                            list.get(position).setCheckAmount(amount);
                            if (amount == 0) {
                                list.get(position).setSelect(false);
                            } else {
                                list.get(position).setSelect(true);
                            }
                            adapter.notifyDataSetChanged();

                            subTotalCheckNum();
                        } else if (itemWarehouseFlag == 2) {
                            if (ContextCompat.checkSelfPermission(LowerShelfUnCheckActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(LowerShelfUnCheckActivity.this,
                                        new String[]{Manifest.permission.CAMERA},
                                        PERMISSIONS_REQUEST_CODE);
                            } else {
                                Intent startIntent_chepai = new Intent(LowerShelfUnCheckActivity.this, CaptureActivity.class);
                                startActivityForResult(startIntent_chepai, 401);
                            }
                        } else if (itemWarehouseFlag == 3) {
                            list.get(position).setCheckAmount(amount);
                            if (amount == 0) {
                                list.get(position).setSelect(false);
                            } else {
                                list.get(position).setSelect(true);
                            }
                            adapter.notifyDataSetChanged();

                            subTotalCheckNum();
                        }
                    }

                }, PartId, BrandId, getTotalCheckNum(), list.get(position).getPositionType(), IsDefective);
        wareHouseLowerShelfCheckDialog.show();
    }

    /**
     * Sums check amounts over every row, whether or not the row is selected or has a check entity.
     */
    private int getTotalCheckNum() {
        int totalNum = 0;
        for (int i = 0; i < list.size(); i++) {
            totalNum = totalNum + list.get(i).getCheckAmount();
        }
        return totalNum;
    }

    /**
     * Unlike getTotalCheckNum, this counts only rows whose LowerCheckPartEntity is non-null. With
     * rows at 2 and 3 where only the first has an entity, the footer shows 2.
     */
    private void subTotalCheckNum() {
        int totalNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLowerCheckPartEntity() != null) {
                totalNum = totalNum + list.get(i).getCheckAmount();
            }
        }
        tvTotalNum.setText(String.valueOf(totalNum));
    }

    /**
     * Asks the server to create a stock-taking task for this part and brand at the given warehouse
     * and position. A status of "1" shows a success toast, and anything else shows the server
     * message when there is a body.
     */
    private void checkPart(int warehouseId, int positionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("PartId", PartId);
        params.put("BrandId", BrandId);
        params.put("WarehouseId", warehouseId);
        params.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(params)),
                new Callback<BaseVO>() {

                    @Override
                    public void onFailure(Call<BaseVO> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            showToast("已生成盘点任务", true);
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                            return;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both camera request codes need RESULT_OK, non-null data and result_type 1. Any other
        // result is ignored without feedback.
        if (resultCode == RESULT_OK && data != null) {
            // 401 comes from the dialog's scan button, so the code may be resolved on the server
            // before scanData sees it.
            if (requestCode == 401) {
                int result_type = data.getIntExtra("result_type", 0);
                if (result_type == 1) {
                    String result_string = data.getStringExtra("result_string");
                    getScanDataUnknown(result_string);
                }
                return;
            }

            if (requestCode == 400) {
                int result_type = data.getIntExtra("result_type", 0);
                if (result_type == 1) {
                    String result_string = data.getStringExtra("result_string");
                    scanData(result_string);
                    return;
                }
            }
        }
    }

    /**
     * Routes a raw scan. Codes starting with SCD1 or http go straight to scanData. Any other code
     * is first sent to the server as CodeInfo with QueryType 0.
     */
    private void getScanDataUnknown(String result_string) {
        if (!TextUtils.isEmpty(result_string)) {
            if (result_string.startsWith("SCD1")
                    || result_string.startsWith("http")) {
                scanData(result_string);
            } else {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("CodeInfo", result_string);
                params.put("QueryType", 0);
                requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(params)),
                        new Callback<EpcUrlGetVO>() {
                            @Override
                            public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                            }

                            @Override
                            public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                                // On status "1", the server's content replaces the raw code as the
                                // input to scanData.
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    scanData(response.body().getContent());
                                } else {
                                    // Only this exact server message counts as a rejected position
                                    // and stops with a failure sound. Any other failure falls back
                                    // to handling the raw code locally.
                                    if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                        showToast(response.body().getMessage(), false);
                                        LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                                    } else {
                                        scanData(result_string);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Handles a resolved scan based on its prefix and on whether the check dialog is open.
     * Position codes (SCD1) are only accepted while no dialog is showing, and part codes are only
     * accepted while one is. Every rejection shows a toast and plays a failure sound.
     */
    private void scanData(String result_string) {
        try {
            if (!TextUtils.isEmpty(result_string)) {
                if (result_string.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO resultVO = new KufangSiloPositionScanResultVO();
                    resultVO.setQT("WP");
                    // The position code is split on "&". Each segment whose key is wi, wn, pi or
                    // pn keeps everything after its first three characters, so a segment wi=15
                    // yields 15.
                    String[] infoArr = result_string.split("&");
                    for (int i = 0; i < infoArr.length; i++) {
                        String strInfo = infoArr[i];
                        if (strInfo.startsWith("wi")) {
                            resultVO.setWI(strInfo.substring(3));
                        }
                        if (strInfo.startsWith("wn")) {
                            resultVO.setWN(strInfo.substring(3));
                        }
                        if (strInfo.startsWith("pi")) {
                            resultVO.setPI(strInfo.substring(3));
                        }
                        if (strInfo.startsWith("pn")) {
                            resultVO.setPN(strInfo.substring(3));
                        }
                    }

                    // A position code scanned while the dialog is open is rejected rather than
                    // switching rows.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        showToast("扫描非配件二维码", false);
                        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnCheckActivity.this);
                    } else {
                        // Warehouse and position ids are compared as strings with the parsed
                        // values. The first matching row opens its dialog, and if no row matches,
                        // a toast rejects the position.
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(String.valueOf(list.get(i).getWarehouseId()), resultVO.getWI()) &&
                                    TextUtils.equals(String.valueOf(list.get(i).getPositionId()), resultVO.getPI())) {
                                LabelPrintHelper.playSaomaSuccessThree(LowerShelfUnCheckActivity.this);
                                showCheckPartDialog(i, false);
                                return;
                            }
                        }
                        showToast("非当前配件的仓位", false);
                        LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                    }
                } else {
                    // Non-position codes, including those starting with http, are looked up as
                    // parts, but only while a dialog is open to receive the count.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        PartScanApi.searchPartsByBrand(result_string, dialog, new PartScanApi.PartScanCallback() {

                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                            }

                            @Override
                            public void success(PartScanVO partScanVO) {
                                // Success needs a non-null content list and status "1". A result
                                // entry counts only if both its BrandId and PartId equal this
                                // screen's part, and then the dialog adds one part.
                                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                    List<PartScanVO.ContentBean> content = partScanVO.getContent();
                                    for (int i = 0; i < content.size(); i++) {
                                        if (content.get(i).getBrandId() == BrandId && content.get(i).getPartId() == PartId) {
                                            if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                                wareHouseLowerShelfCheckDialog.addPart();
                                            }
                                            return;
                                        }
                                    }
                                    showToast("扫描配件不是当前配件", false);
                                    LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                                } else if (!TextUtils.isEmpty(partScanVO.getMessage())) {
                                    showToast(partScanVO.getMessage(), false);
                                    LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                                } else {
                                    showToast("请扫描正确的二维码", false);
                                    LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                                }
                            }

                        });
                    } else {
                        // With no dialog open, a part code is refused, since a position must be
                        // scanned first to choose the row.
                        showToast("请扫描仓位二维码", false);
                        LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
                    }
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(LowerShelfUnCheckActivity.this);
        }
    }

    /**
     * Builds and sends the off-shelf request. The ids come from content when it is set and from
     * the intent fields otherwise, and the selected rows become PrepareData.
     */
    @OnClick(R.id.dctv_create)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.dctv_create) {
            Map<String, Object> params = new HashMap<>();
            if (content != null) {
                params.put("BusinessPrepareId", content.getBusinessPrepareId());
                params.put("BusinessPrepareItemId", content.getId());
                params.put("PrepareWarehouseId", content.getWarehouseId());
                params.put("PreparePositionId", content.getPositionId());
            } else {
                params.put("BusinessPrepareId", prepareId);
                params.put("BusinessPrepareItemId", prepareItemId);
                params.put("PrepareWarehouseId", warehouseId);
                params.put("PreparePositionId", positionId);
            }
            // With 10 allocated and 4 already prepared, the request's Amount is 6, while each
            // row's Amount is its own check amount.
            params.put("Amount", assignedAmount - preparedAmount);

            int PartAmount = 0;
            List<Map<String, Object>> PartList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Map<String, Object> partMap = new HashMap<>();
                BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
                partMap.put("StockSource", contentBean.getStockSource());
                partMap.put("StockSourceId", contentBean.getStockSourceId());
                partMap.put("Amount", contentBean.getCheckAmount());
                partMap.put("WarehouseId", contentBean.getWarehouseId());
                partMap.put("PositionId", contentBean.getPositionId());
                // A row is sent only if it is selected and has a positive check amount, and only
                // these rows count toward PartAmount.
                if (contentBean.isSelect() && contentBean.getCheckAmount()>0) {
                    PartList.add(partMap);
                    PartAmount = PartAmount + contentBean.getCheckAmount();
                }
            }

            // The quantity check runs before the empty check. With 5 allocated, selected rows of 3
            // and 2 pass. With 0 allocated and nothing selected, this check passes and the
            // empty-selection toast appears instead.
            if (PartAmount != assignedAmount) {
                showToast("点货数量应等于分配数量", false);
                return;
            }

            if(PartList.size()==0){
                showToast("请选择配件", false);
                return;
            }

            params.put("PrepareData", PartList);

            // IsPrepareOrder is added only for order-originated screens and is left out otherwise.
            if (isfromorder) {
                params.put("IsPrepareOrder", true);
            }


            // This call uses initApiPc instead of warehouseApi, and its body is wrapped by
            // wrapWithHeader before being serialized.
            requestEnqueue(true, initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(
                    RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(params))),
                    new Callback<SpotgoodsUndetailBeiResultBean>() {
                        @Override
                        public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                            if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                // Success needs both status "1" and a content result of 1. Only
                                // then does the screen return RESULT_OK and close. Otherwise the
                                // content's message is shown and the screen stays open.
                                if (response.body().getContent().getResult() == 1) {
                                    if (type != 0) {
                                        showToast("备货成功", true);
                                    }
                                    setResult(RESULT_OK, new Intent());
                                    finish();
                                } else {
                                    showToast(response.body().getContent().getMessage(), false);
                                }
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                                return;
                            }
                        }
                    });
        }
    }


}
