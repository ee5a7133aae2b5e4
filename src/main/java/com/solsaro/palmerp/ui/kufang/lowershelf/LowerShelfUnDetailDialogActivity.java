/*
 * Runs a dialog-styled screen where the user counts how many units of one part to take off each
 * shelf position, then submits the off-shelf request. The launching intent supplies the part, the
 * assigned amount and a serialized list of shelf rows. Counts entered earlier are restored from
 * LowerCheckDao under a key built from the prepare and prepare-item ids, and each change made in
 * the per-shelf dialog is written back there. Scans come from a hardware-scanner broadcast or from
 * CaptureActivity results, go through a server lookup in getScanDataUnknown, and are routed by
 * scanData. submitData sends the selected rows only when their counts add up to the assigned
 * amount, then clears the stored counts and closes with a result.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.app.Dialog;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;
import event.DetailEditEvent;
import event.ScanPartEvent;


import retrofit2.Call;
import retrofit2.Response;

import dao.LowerCheckDao;

import entity.LowerCheckPartEntity;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 * Callers read the "needRefresh" extra of the RESULT_OK intent. Closing by back key or outside tap
 * sets it to true; a successful submit sets it to false.
 */
public class LowerShelfUnDetailDialogActivity extends BaseActivity {

    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_allot_amount)
    TextView tvAllotAmount;
    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.recycleview)
    XRecyclerView recycleview;

    /**
     * Built from initApi; the off-shelf submit instead uses a separate instance from initApiPc.
     */
    private ErpApi warehouseApi;

    /**
     * Together with BrandId, identifies the part. scanData matches scanned parts against it, and
     * checkPart and the dialog receive it.
     */
    private long PartId;
    /**
     * Holds the most recently shown per-shelf dialog. scanData checks whether it is showing to
     * decide whether a scan is a part count or a shelf selection.
     */
    WareHouseLowerShelfCheckDialog wareHouseLowerShelfCheckDialog;
    private LowerShelfUnDetailDialogAdapter adapter;
    /**
     * One row per shelf position holding this part. Each row may carry a LowerCheckPartEntity with
     * the counted amount and a select flag; only rows with both are submitted.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    /**
     * Nothing in this class assigns it, so submitData falls back to the ids read from the intent
     * while it is null.
     */
    private BusinessPrepareDeliveryBean.ContentBean content;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Nonzero means prepare mode. The prepare ids are read, the button is relabelled, the
     * checked/assigned progress is shown and a success toast appears after submit.
     */
    private int type;
    private boolean isfromorder;
    private long prepareId;
    private long prepareItemId;
    private int warehouseId;
    private int positionId;
    private int deliveryItemId;
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private String warehouseName;
    /**
     * When true, the screen was opened by a scan. A single-row list is then counted up by one on
     * open, and may be submitted at once.
     */
    private boolean isScan;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    private long BrandId;
    private boolean IsDefective;
    /**
     * True only between onResume and onPause. The scan receiver ignores broadcasts while another
     * activity, such as the camera scanner, is in front.
     */
    private boolean onResume = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_dialog);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    private void initScanPda() {
        // The receiver is registered here and unregistered in onDestroy, so the two calls must
        // stay paired on the same instance.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        /**
         * Decoded codes are forwarded only while the activity is resumed; empty results are
         * dropped before any network call.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String code = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(code)) {
                    getScanDataUnknown(code);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }


    private void initUI() {
        // A tap on the dim area outside the bottom panel works like the back key: it may show the
        // stored-count notice, then returns needRefresh=true.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClearTip();
                Intent intent = new Intent();
                intent.putExtra("needRefresh", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Clearing the listener on the panel is meant to keep taps inside the panel from counting
        // as outside taps.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type",0);
        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        // Prepare ids, warehouse and position are read only in prepare mode; otherwise they stay
        // 0. They are also used to build the local storage key, so in non-prepare mode that key is
        // "00".
        if(type!=0){
            prepareId = getIntent().getLongExtra("BusinessPrepareId", 0);
            prepareItemId = getIntent().getLongExtra("BusinessPrepareItemId", 0);
            warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
            positionId = getIntent().getIntExtra("PreparePositionId", 0);
            dctvCreate.setText("下架");
            Drawable nav_up=getResources().getDrawable(R.mipmap.icon_dibu_xiajia);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            dctvCreate.setCompoundDrawables(nav_up,null,null,null);
        }
        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        isScan = getIntent().getBooleanExtra("isScan", false);
        String Spec = getIntent().getStringExtra("Spec");
        // The icon drawn to the right of the part number shows whether the part is marked
        // defective.
        if (IsDefective) {
            Drawable nav_up=getResources().getDrawable(R.mipmap.icon_can);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null,null,nav_up,null);
        } else {
            Drawable nav_up=getResources().getDrawable(R.mipmap.icon_zheng);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null,null,nav_up,null);
        }
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);

        // Joins brand and quality with " / ". For example, brand "A" and quality "B" give "A / B",
        // brand only gives "A / ", and quality only gives "B".
        String brandQuality = "";
        if (!TextUtils.isEmpty(BrandName)) {
            brandQuality = brandQuality + BrandName + " / ";
        }
        if (!TextUtils.isEmpty(PartQualityName)) {
            brandQuality = brandQuality + PartQualityName;
        }
        tvPartQulity.setText(brandQuality);
        // Both the allot field and the tvBei field show the assigned amount.
        tvAllotAmount.setText(String.valueOf(assignedAmount));
        tvBei.setText(String.valueOf(assignedAmount));
        // In prepare mode the progress reads checked/assigned, for example 2/5. In other modes
        // both views are hidden.
        if(type!=0){
            tvDian.setText(checkedAmount + "/" + assignedAmount);
        }else{
            tvDian.setVisibility(View.GONE);
            tvDianhuo.setVisibility(View.GONE);
        }

        Bundle bundle = getIntent().getBundleExtra("bundle");

        // Without the bundle the list stays empty and initRecycle is never called, so adapter
        // stays null; later code touching the adapter relies on the list being non-empty.
        if (bundle != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> beans = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(beans);
            try {
                // Restores counts stored locally for this prepare item. With prepareId 12 and
                // prepareItemId 5 the key is "125". A stored entry attaches to the row whose
                // warehouse and position ids match as strings, and only a nonzero amount marks the
                // row selected. On a storage exception every row simply starts unchecked.
                List<LowerCheckPartEntity> queryList = LowerCheckDao.queryByKey(String.valueOf(prepareId) + String.valueOf(prepareItemId));
                if (queryList.size() != 0) {
                    //存在数据
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < queryList.size(); j++) {
                            if (TextUtils.equals(queryList.get(j).getWarehouseId(), String.valueOf(list.get(i).getWarehouseId())) && TextUtils.equals(queryList.get(j).getPositionId(), String.valueOf(list.get(i).getPositionId()))) {
                                list.get(i).setLowerCheckPartEntity(queryList.get(j));
                                if (queryList.get(j).getAmount() != 0) {
                                    list.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            initRecycle();
            subTotalCheckNum();
        }
        // The header scan icon opens the camera scanner with request code 400. Without camera
        // permission it requests the permission instead of opening the scanner.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //获取摄像头权限
                    ActivityCompat.requestPermissions(LowerShelfUnDetailDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    final Intent intent = new Intent(LowerShelfUnDetailDialogActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // With exactly one shelf row and a scan-launched screen, a scan that completes the
        // assigned amount is submitted at once. For example, assigned 5 and stored 4: 4+1 equals
        // 5, so the amount is set to 5, saved and submitted. Otherwise the dialog opens, and
        // showCheckPartDialog adds the scanned unit itself.
        if (list.size() == 1) {
            if ((list.get(0).getLowerCheckPartEntity() != null ? list.get(0).getLowerCheckPartEntity().getAmount() : 0) + 1 == assignedAmount && isScan) {
                if (list.get(0).getLowerCheckPartEntity() != null) {
                    list.get(0).getLowerCheckPartEntity().setAmount(assignedAmount);
                    try {
                        LowerCheckDao.update(list.get(0).getLowerCheckPartEntity());
                    }catch (Exception e1){
                        e1.printStackTrace();
                        }
                } else {
                    //创建
                    try {
                        // A new stored entry is keyed like the lookup above. If storage fails, an
                        // in-memory entity with just the amount is used so the submit can still
                        // proceed.
                        list.get(0).setLowerCheckPartEntity(LowerCheckDao.create(String.valueOf(prepareId) + String.valueOf(prepareItemId), String.valueOf(list.get(0).getWarehouseId()), String.valueOf(list.get(0).getPositionId()), assignedAmount));
                    }
                    catch (Exception e2){
                        e2.printStackTrace();
                        LowerCheckPartEntity entity=new LowerCheckPartEntity();
                        entity.setAmount(assignedAmount);
                        list.get(0).setLowerCheckPartEntity(entity);
                        }
                }
                list.get(0).setSelect(true);
                adapter.notifyDataSetChanged();
                submitData();
            } else {
                showCheckPartDialog(0, isScan);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 400 (header icon) and 401 (scan button inside the shelf dialog) are
        // handled the same way. Only a result_type of 1 carries a code, which then takes the same
        // path as a hardware scan.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == 400) {    // 解码
                if (data.getIntExtra("result_type", 0) == 1) {
                    getScanDataUnknown(data.getStringExtra("result_string"));
                }
            }
            if (data != null && requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    getScanDataUnknown(data.getStringExtra("result_string"));
                }
            }
        }
    }


    /**
     * Used for both camera permission requests; this class does not check it anywhere.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Asks the server to resolve the scanned code with QueryType 0. A status of "1" passes the
     * resolved content to scanData. One specific server message is shown to the user with the
     * failure sound. Any other non-success response falls back to parsing the raw scanned text.
     */
    private void getScanDataUnknown(String result){
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                            LabelPrintHelper.playScanFail(LowerShelfUnDetailDialogActivity.this);
                        } else {
                            scanData(result);
                        }
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Routes a code by its form: codes starting with "SCD1" are shelf positions, and anything else
     * is treated as a part code. Any exception while parsing ends in the same invalid-code toast
     * and failure sound as an empty code.
     */
    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                if (result.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO vo = new KufangSiloPositionScanResultVO();
                    vo.setQT("WP");
                    // Splits the code on "&" and keeps the text after the first three characters
                    // of each wi/wn/pi/pn token. For example, a token "wi=7" sets WI to "7". Only
                    // WI and PI are used below to find the row.
                    String[] allArrays = result.split("&");
                    for (int i = 0; i < allArrays.length; i++) {
                        String arr = allArrays[i];
                        if (arr.startsWith("wi")) {
                            vo.setWI(arr.substring(3));
                        }
                        if (arr.startsWith("wn")) {
                            vo.setWN(arr.substring(3));
                        }
                        if (arr.startsWith("pi")) {
                            vo.setPI(arr.substring(3));
                        }
                        if (arr.startsWith("pn")) {
                            vo.setPN(arr.substring(3));
                        }
                    }
                    // A position scan while the count dialog is open is rejected, because the
                    // dialog is counting parts, not choosing a shelf.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        showToast("扫描非配件二维码", false);
                        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailDialogActivity.this);
                    } else {
                        // Opens the dialog for the first row whose warehouse and position ids
                        // match the scan, without the +1 scan increment. If no row matches, only
                        // the failure sound plays.
                        for (int i = 0; i < list.size(); i++) {
                            if (TextUtils.equals(String.valueOf(list.get(i).getWarehouseId()), vo.getWI()) && TextUtils.equals(String.valueOf(list.get(i).getPositionId()), vo.getPI())) {
                                LabelPrintHelper.playSaomaSuccessThree(this);
                                showCheckPartDialog(i, false);
                                return;
                            }
                        }
                        LabelPrintHelper.playScanFail(this);
                    }
                } else {
                    // With the dialog open, a part scan counts one unit only if some search result
                    // has both this screen's BrandId and PartId. Inside the callback, list is the
                    // search result list, not the shelf rows.
                    if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
                            @Override
                            public void success(PartScanVO vo) {
                                if (vo.getContent() != null && vo.getStatus().equals("1")) {
                                    List<PartScanVO.ContentBean> list = vo.getContent();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).getBrandId() == BrandId && list.get(i).getPartId() == PartId) {
                                            // The dialog is checked again because the search is
                                            // asynchronous and the dialog may have closed in the
                                            // meantime.
                                            if (wareHouseLowerShelfCheckDialog != null && wareHouseLowerShelfCheckDialog.isShowing()) {
                                                wareHouseLowerShelfCheckDialog.addPart();
                                            }
                                            return;
                                        }
                                    }
                                    showToast("扫描配件不是当前配件", false);
                                    LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailDialogActivity.this);
                                } else {
                                    if (!TextUtils.isEmpty(vo.getMessage())) {
                                        showToast(vo.getMessage(), false);
                                        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailDialogActivity.this);
                                    } else {
                                        showToast("请扫描正确的二维码", false);
                                        LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailDialogActivity.this);
                                    }
                                }
                            }

                            @Override
                            public void fail() {
                                showToast("请扫描正确的二维码", false);
                                LabelPrintHelper.playVoiceCheckFail(LowerShelfUnDetailDialogActivity.this);
                            }
                        });
                    } else {
                        // With no dialog open, the part code is posted on the event bus for other
                        // subscribers and this screen closes without setting a result.
                        BusProvider.getInstance().post(new ScanPartEvent(result));
                        finish();
                    }
                }
            } else {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(this);
            }
        }catch (Exception e){
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            LabelPrintHelper.playScanFail(this);
                }
    }

    /**
     * 显示选仓位弹框
     *
     * @param position
     */
    private void showCheckPartDialog(final int position, boolean isScan) {
        // Shows the stock for this shelf: the defective amount for defective rows, otherwise the
        // normal amount.
        int amount = 0;
        if (list.get(position).isIsDefective()) {
            amount = list.get(position).getDefectiveAmount();
        } else {
            amount = list.get(position).getAmount();
        }
        // The dialog starts from the stored count, plus one for a scan that has not already
        // reached the assigned amount. For example, assigned 3, stored 1 and isScan give a start
        // of 2; stored 3 stays at 3.
        int localNum = 0;
        if (list.get(position).getLowerCheckPartEntity() != null) {
            localNum = list.get(position).getLowerCheckPartEntity().getAmount();
        }
        if (isScan && assignedAmount != localNum) {
            localNum++;
        }

        // The running total passed near the end of the argument list is taken once, when the
        // dialog is built, and does not follow later changes. The callback's type says what the
        // user did: 0 creates a stock-taking task for this shelf, 1 saves the count, 2 opens the
        // camera scanner and 3 saves and then submits.
        wareHouseLowerShelfCheckDialog = new WareHouseLowerShelfCheckDialog(this,
                PartNumber, PartAliase, BrandName, PartQualityName, assignedAmount, amount, localNum, list.get(position).getWarehouseId(),
                list.get(position).getPositionId(), list.get(position).getPositionName(), new ItemClickListener() {
            @Override
            public void onitemclick(int amount, int type) {
                if (type == 0) {
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId());
                } else if (type == 1) {
                    // A nonzero count updates or creates the stored entry and selects the row. A
                    // zero count deletes the stored entry, detaches it and deselects the row, so a
                    // row's selection tracks whether it has a count.
                    if (amount != 0) {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            list.get(position).getLowerCheckPartEntity().setAmount(amount);
                            try {
                                // An entity made by the fallback below has no warehouse id, so it
                                // is updated only in memory and never written to storage.
                                if (!TextUtils.isEmpty(list.get(position).getLowerCheckPartEntity().getWarehouseId())) {
                                    LowerCheckDao.update(list.get(position).getLowerCheckPartEntity());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //创建
                            try {
                                list.get(position).setLowerCheckPartEntity(LowerCheckDao.create(String.valueOf(prepareId) + String.valueOf(prepareItemId), String.valueOf(list.get(position).getWarehouseId()), String.valueOf(list.get(position).getPositionId()), amount));
                            }
                            catch (Exception e2){
                                    e2.printStackTrace();
                                    LowerCheckPartEntity entity=new LowerCheckPartEntity();
                                    entity.setAmount(amount);
                                    list.get(position).setLowerCheckPartEntity(entity);
                            }
                        }
                        list.get(position).setSelect(true);
                    } else {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            try {
                                LowerCheckDao.delete(list.get(position).getLowerCheckPartEntity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            list.get(position).setLowerCheckPartEntity(null);
                        }
                        list.get(position).setSelect(false);
                    }
                    // Refreshes the rows and the total after every save so the summary matches the
                    // stored counts.
                    adapter.notifyDataSetChanged();
                    subTotalCheckNum();
                } else if (type == 2) {
                    // Dialog-side scanning uses request code 401 so its result feeds back through
                    // getScanDataUnknown while the dialog is still open.
                    if (ContextCompat.checkSelfPermission(LowerShelfUnDetailDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        //获取摄像头权限
                        ActivityCompat.requestPermissions(LowerShelfUnDetailDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                    } else {
                        final Intent intent = new Intent(LowerShelfUnDetailDialogActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, 401);
                    }
                } else if (type == 3) {
                    // Same save steps as type 1, followed by an immediate submit. Submit still
                    // checks that the selected counts sum to the assigned amount.
                    if (amount != 0) {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            list.get(position).getLowerCheckPartEntity().setAmount(amount);
                            try {
                                if (!TextUtils.isEmpty(list.get(position).getLowerCheckPartEntity().getWarehouseId())) {
                                    LowerCheckDao.update(list.get(position).getLowerCheckPartEntity());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            //创建
                            try {
                                list.get(position).setLowerCheckPartEntity(LowerCheckDao.create(String.valueOf(prepareId) + String.valueOf(prepareItemId), String.valueOf(list.get(position).getWarehouseId()), String.valueOf(list.get(position).getPositionId()), amount));
                            }
                            catch (Exception e2){
                                    e2.printStackTrace();
                                    LowerCheckPartEntity entity=new LowerCheckPartEntity();
                                    entity.setAmount(amount);
                                    list.get(position).setLowerCheckPartEntity(entity);
                            }
                        }
                        list.get(position).setSelect(true);
                    } else {
                        if (list.get(position).getLowerCheckPartEntity() != null) {
                            try {
                                LowerCheckDao.delete(list.get(position).getLowerCheckPartEntity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            list.get(position).setLowerCheckPartEntity(null);
                        }
                        list.get(position).setSelect(false);
                    }
                    adapter.notifyDataSetChanged();
                    subTotalCheckNum();
                    submitData();
                }
            }
        }, PartId, BrandId, getTotalCheckNum(), list.get(position).getPositionType(), IsDefective);
        wareHouseLowerShelfCheckDialog.show();
    }

    @OnClick({R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                // The bottom button always submits; whether the request is sent depends on the
                // checks in submitData.
                submitData();
                break;
        }
    }

    /**
     * 计算点货总数
     */
    private int getTotalCheckNum() {
        // Sums every row that has a stored entry, selected or not. Unselected rows normally have
        // no entry, because a zero count removes it.
        int subTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLowerCheckPartEntity() != null) {
                subTotal = subTotal + list.get(i).getLowerCheckPartEntity().getAmount();
            }
        }
        return subTotal;
    }


    /**
     * 初始化 recycleview
     */
    private void initRecycle() {
        // Pull-to-refresh and load-more are switched off below, so the list only shows the rows
        // passed in the bundle.
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recycleview.setLayoutManager(manager);
        recycleview.setRefreshProgressStyle(12);//设置下拉刷新的样式
        recycleview.setLoadingMoreProgressStyle(9);
        recycleview.setArrowImageView(R.drawable.loading_drop_down);

        adapter = new LowerShelfUnDetailDialogAdapter(this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Only item-click type 0 is handled: it opens that row's dialog without counting a
                // scanned unit.
                if (type == 0) {
                    showCheckPartDialog(position, false);
                }
            }
        });

        recycleview.setAdapter(adapter);
        recycleview.setLoadingMoreEnabled(false);
        recycleview.setPullRefreshEnabled(false);
    }


    private void showClearTip() {
        // Adds the counts of selected rows that have stored entries. If any count is above zero, a
        // toast tells the user the counts stay stored locally before the screen closes.
        int checkTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
            if (bean.getLowerCheckPartEntity() != null) {
                if (bean.isSelect()) {
                    if (bean.getLowerCheckPartEntity() != null) {
                        checkTotal = checkTotal + bean.getLowerCheckPartEntity().getAmount();
                    }
                }
            }
        }
        if (checkTotal > 0) {
            showToast("点货已暂存，2天后将自动清理掉", true);
        }
    }


    /**
     * 计算点货总数并显示
     */
    private void subTotalCheckNum() {
        // Same sum as getTotalCheckNum, but shown in the total field instead of returned.
        int subTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLowerCheckPartEntity() != null) {
                subTotal = subTotal + list.get(i).getLowerCheckPartEntity().getAmount();
            }
        }
        tvTotalNum.setText(String.valueOf(subTotal));
    }

    /**
     * 保存
     */
    private void submitData() {
        Map<String, Object> map = new HashMap<>();
        // Header ids come from content when set, otherwise from the intent values read in prepare
        // mode.
        if (content != null) {
            map.put("BusinessPrepareId", content.getBusinessPrepareId());
            map.put("BusinessPrepareItemId", content.getId());
            map.put("PrepareWarehouseId", content.getWarehouseId());
            map.put("PreparePositionId", content.getPositionId());
        } else {
            map.put("BusinessPrepareId", prepareId);
            map.put("BusinessPrepareItemId", prepareItemId);
            map.put("PrepareWarehouseId", warehouseId);
            map.put("PreparePositionId", positionId);
        }
        // The header Amount is what is still left to prepare. For example, assigned 10 with 4
        // prepared sends 6.
        map.put("Amount", assignedAmount - preparedAmount);
        List<Map<String, Object>> list2 = new ArrayList<>();
        //是否检货
        int checkNum = 0;
        // Only rows that have both a stored entry and the select flag become PrepareData entries.
        // Each entry carries its stock source, warehouse, position and counted amount.
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map2 = new HashMap<>();
            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
            if (bean.getLowerCheckPartEntity() != null) {
                map2.put("StockSource", bean.getStockSource());
                map2.put("StockSourceId", bean.getStockSourceId());
                map2.put("WarehouseId", bean.getWarehouseId());
                map2.put("PositionId", bean.getPositionId());
                if (bean.isSelect()) {
                    if (bean.getLowerCheckPartEntity() != null) {
                        map2.put("Amount", bean.getLowerCheckPartEntity().getAmount());
                        list2.add(map2);
                        checkNum = checkNum + bean.getLowerCheckPartEntity().getAmount();
                    }
                }
            }
        }
        // The selected counts must add up exactly to assignedAmount, not to the remaining amount
        // sent above. For example, selected rows of 3 and 2 pass for an assigned 5, while 3 alone
        // is rejected with a toast.
        if (checkNum != assignedAmount) {
            showToast("点货数量应等于分配数量", false);
        } else {
            // This branch is reached only when the total already equals assignedAmount, so it
            // catches the case where that amount is 0 and no rows are selected.
            if (list2.size() == 0) {
                showToast("请选择配件", false);
            } else {
                map.put("PrepareData", list2);
                if (isfromorder) {
                    map.put("IsPrepareOrder", true);
                }
                ErpApi erpApi = initApiPc(ErpApi.class);
                // The map is wrapped with RequestBodyBuilder.wrapWithHeader before it becomes the
                // body, unlike the other requests in this class.
                requestEnqueue(true, erpApi.businessPrepareItemOffShelfByMoreShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))),
                        new Callback<SpotgoodsUndetailBeiResultBean>() {
                            @Override
                            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                                    // Success needs both the outer status "1" and an inner result
                                    // of 1. Otherwise the inner message, or the outer one when the
                                    // status fails, is shown and the screen stays open.
                                    if (response.body().getContent().getResult() == 1) {
                                        if(type!=0){
                                            showToast("备货成功", true);
                                        }
                                        Intent intent = new Intent();
                                        intent.putExtra("needRefresh", false);
                                        setResult(RESULT_OK, intent);
                                        // finish only schedules the close, so the cache cleanup
                                        // and the DetailEditEvent post below still run in this
                                        // callback.
                                        finish();
                                        try {
                                            //清理缓存
                                            LowerCheckDao.deleteByKey(String.valueOf(prepareId) + String.valueOf(prepareItemId));
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            }

                                        BusProvider.getInstance().post(new DetailEditEvent());
                                    } else {
                                        showToast(response.body().getContent().getMessage(), false);
                                    }
                                } else {
                                    if (response.body() != null) {
                                        showToast(response.body().getMessage(), false);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {
                            }
                        });
            }
        }
    }

    /**
     * 生成盘点任务
     */
    private void checkPart(int WarehouseId, int PositionId) {
        // Asks the server to create a stock-taking task for this part at one warehouse position.
        // It is triggered from the dialog's type 0 action and shows a toast for either outcome.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", WarehouseId);
        map.put("PositionId", PositionId);
        requestEnqueue(true, warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });

    }



    /** 关闭手机返回键 **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen the same way as an outside tap: it may show the stored-count
        // notice and returns needRefresh=true. The key event is consumed, so no default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showClearTip();
            Intent intent = new Intent();
            intent.putExtra("needRefresh", true);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda so the scanner receiver does not outlive the
        // activity.
        unregisterReceiver(scanReceiver);
    }
}
