/*
 * Shows a dialog-styled screen for reserving stock of one part against a contract item. The caller
 * passes the part, its amounts and a bundle of candidate warehouse positions, and the user sets a
 * count on each position with plus and minus, a typed number or a scan. Camera results and
 * hardware scanner broadcasts both go through getScanDataUnknown, which asks the server to resolve
 * the code, and then through scanData, which either switches the selected position or adds one
 * unit to a position. Every change to a row's count is followed by aculAmount, which refreshes the
 * totals. submitData sends every row with a nonzero count in one request; scans call it on their
 * own once the count reaches the outstanding amount, assignedAmount minus preparedAmount. The
 * event bus and the scan receiver are registered in onCreate and released in onDestroy.
 */
package com.solsaro.palmerp.ui.kufang.preparetrade;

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
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.lowershelf.LowerShelfUnDetailNewDialogAdapter;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PrepareTradeBatchSubmitVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;
import event.CloseDialogEvent;
import event.DetailEditEvent;
import event.DialogShowTipEvent;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

public class PrepareTradeListWaitDetailDialogActivity extends BaseActivity {
    @BindView(R.id.tv_part_warehouse)
    TextView tvPartWarehouse;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_spec)
    TextView tvPartSpec;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    @BindView(R.id.tv_bei)
    TextView tvBei;
    @BindView(R.id.tv_fu_bei)
    TextView tvFuBei;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_total_dai)
    TextView tvTotalDai;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;

    private ErpApi warehouseApi;
    /**
     * Passed by the caller; when it is 0, submitData shows no success or failure toast but still
     * closes and reports back.
     */
    private int type;
    private long ContractId;
    private int warehouseId;
    private int positionId;
    private int deliveryItemId;
    /**
     * assignedAmount minus preparedAmount is the outstanding quantity, and it caps the total of
     * all row counts everywhere in this screen.
     */
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private String warehouseName;
    String ManufacturerNumber;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    /**
     * One row per candidate position. The adapter holds this same list, so rows are changed in
     * place (count, select, stocktaking flags) and the adapter is then told to redraw.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    private LowerShelfUnDetailNewDialogAdapter adapter;
    private boolean IsDefective;
    private long PartId;
    private long BrandId;
    private int DeliveryShelfId;
    /**
     * Built in initScanPda and handed to LabelPrintHelper.initScanner for the hardware scanner.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * True only between onResume and onPause; ScannerResultReceiver ignores broadcasts while it is
     * false.
     */
    private boolean onResume = false;
    private long ContractItemId;
    private long AssignedId;
    private boolean isfromorder;
    /**
     * True when the caller opened this screen because of a part scan, so initUI counts that first
     * unit at once.
     */
    private boolean isScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife binds the views. The bus is registered before
        // init because initUI can already call submitData, whose success path posts an event.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prepare_trade_list_wait_detail_dialog);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda, which always runs from onCreate.
        unregisterReceiver(scanReceiver);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initUI() {
        // A tap anywhere on the dimmed root area closes the screen without submitting.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setOnClickListener makes the view clickable even with a null listener, so taps inside
        // the bottom panel stop there and do not reach the root view's close handler.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isfromorder = intent.getBooleanExtra("isfromorder", false);
        ContractId = intent.getLongExtra("ContractId", 0);
        AssignedId = intent.getLongExtra("AssignedId", 0);
        ContractItemId = intent.getLongExtra("ContractItemId", 0);
        warehouseId = intent.getIntExtra("PrepareWarehouseId", 0);
        positionId = intent.getIntExtra("PreparePositionId", 0);
        deliveryItemId = intent.getIntExtra("deliveryItemId", 0);
        assignedAmount = intent.getIntExtra("assignedAmount", 0);
        preparedAmount = intent.getIntExtra("preparedAmount", 0);
        checkedAmount = intent.getIntExtra("checkedAmount", 0);
        DeliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        warehouseName = intent.getStringExtra("warehouseName");
        ManufacturerNumber = intent.getStringExtra("ManufacturerNumber");
        PartNumber = intent.getStringExtra("PartNumber");
        PartAliase = intent.getStringExtra("PartAliase");
        BrandName = intent.getStringExtra("BrandName");
        PartQualityName = intent.getStringExtra("PartQualityName");
        PartId = intent.getLongExtra("PartId", 0);
        BrandId = intent.getLongExtra("BrandId", 0);
        IsDefective = intent.getBooleanExtra("IsDefective", false);
        isScan = intent.getBooleanExtra("isScan", false);
        String Spec = intent.getStringExtra("Spec");
        // A delivery shelf id of 0 is shown as a dash.
        if (DeliveryShelfId != 0) {
            tvFu.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvFu.setText("-");
        }

        // Defective parts get an icon to the right of the part number. setCompoundDrawables draws
        // with the bounds it is given, so the bounds are set to the image's size first.
        if (IsDefective) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvPartNumber.setCompoundDrawables(null, null, null, null);
        }

        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpec.setText(Spec);
        tvPartBrand.setText(BrandName);
        // Shows the outstanding quantity; for example assigned 5 and prepared 2 gives "x3".
        tvBei.setText("x" + String.valueOf(assignedAmount - preparedAmount));
        // The candidate rows come in a serializable bundle extra. initRecycle is called only here,
        // so the adapter exists only when that bundle was passed.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> beans = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(beans);
            initRecycle();
        }

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission the first tap only asks for it, and a later tap
                // opens the camera. The result arrives in onActivityResult under request code 400.
                if (ContextCompat.checkSelfPermission(PrepareTradeListWaitDetailDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {  //先判断有没有权限
                    ActivityCompat.requestPermissions(PrepareTradeListWaitDetailDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(PrepareTradeListWaitDetailDialogActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });

        // Preselects the first row that is at the position passed by the caller and has no
        // stocktaking task. When the screen was opened by a scan, that row starts with a count of
        // 1; otherwise its count is reset to 0.
        boolean hasAdd = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPositionId() == positionId && !list.get(i).isStocktaking()) {
                if (isScan) {
                    list.get(i).setCheckAmount(1);
                } else {
                    list.get(i).setCheckAmount(0);
                }
                list.get(i).setSelect(true);
                hasAdd = true;
                break;
            }
        }

        // Scan fallback when no row matched the position: use the first row without a stocktaking
        // task, and failing that row 0 even if it is under stocktaking, so the scanned unit is
        // always counted somewhere.
        if (isScan && !hasAdd) {
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).isStocktaking()) {
                    list.get(i).setCheckAmount(1);
                    list.get(i).setSelect(true);
                    hasAdd = true;
                    break;
                }
            }
            if (!hasAdd) {
                list.get(0).setCheckAmount(1);
                list.get(0).setSelect(true);
                hasAdd = true;
            }
        }

        // Without a scan and without a position match, row 0 is only selected and keeps whatever
        // count the bundle gave it.
        if (!hasAdd) {
            list.get(0).setSelect(true);
        }

        adapter.notifyDataSetChanged();
        aculAmount();

        // Here and below, sounds play only when LoginUtil.getSendVoiceOff returns true; the tip
        // text is set either way.
        if (isScan) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playLowerShelfSuccessNum(1);
            }
            tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货1");

            // If only one unit was outstanding, the scanned unit completes it and the reservation
            // is submitted at once. For example assigned 3 and prepared 2 leaves 1, so the screen
            // submits without any tap.
            if (assignedAmount - preparedAmount == 1) {
                submitData();
            }
        }
    }

    private void aculAmount() {
        // Adds up every row's count. For example counts 2 and 1 with assigned 5 and prepared 1
        // show 3 reserved, "x3", and 1 still outstanding.
        int check = 0;
        for (int i = 0; i < list.size(); i++) {
            check += list.get(i).getCheckAmount();
        }
        tvTotalYi.setText(String.valueOf(check));
        tvFuBei.setText("x" + String.valueOf(check));
        tvTotalDai.setText(String.valueOf(assignedAmount - preparedAmount - check));
    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        // The adapter reports a row position and a click code, as listed in the comment below.
        adapter = new LowerShelfUnDetailNewDialogAdapter(this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int click) {
                // 0 select, 1 minus, 2 plus, 3 create stocktaking task, 4 edit amount
                if (click == 0) {
                    // Keeps a single selection: every other row is cleared before the tapped row
                    // is selected. Scans then add units to the selected row.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        }
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                } else if (click == 1) {
                    // Minus stops at zero and does nothing when the row is already at 0.
                    if (list.get(position).getCheckAmount() > 0) {
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() - 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                } else if (click == 2) {
                    // Plus has two limits. The total over all rows must stay below the outstanding
                    // quantity, or a toast is shown; for example outstanding 3 with counts 2 and 1
                    // is refused. The row's own count must also stay below its stock, where
                    // defective rows use their defective amount. A row already at its stock is
                    // left unchanged with no message.
                    int totalCheck = 0;
                    for (int i = 0; i < list.size(); i++) {
                        totalCheck += list.get(i).getCheckAmount();
                    }

                    if (totalCheck >= assignedAmount - preparedAmount) {
                        showToast("备货数不能大于待备数量", false);
                    } else {
                        int checked = 0;
                        if (list.get(position).isIsDefective()) {
                            checked = list.get(position).getDefectiveAmount();
                        } else {
                            checked = list.get(position).getAmount();
                        }
                        if (list.get(position).getCheckAmount() < checked) {
                            list.get(position).setCheckAmount(list.get(position).getCheckAmount() + 1);
                            adapter.notifyDataSetChanged();
                            aculAmount();
                        }
                    }
                } else if (click == 3) {
                    // Asks the server for a stocktaking task on this row's warehouse and position;
                    // on success the row is flagged.
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId(), position);
                } else if (click == 4) {
                    // The number dialog opens with the row's current count, and the number
                    // confirmed there replaces that count rather than adding to it.
                    WareHouseEditNumNormalZeroDialog wareHouseEditNumNormalZeroDialog = new WareHouseEditNumNormalZeroDialog(PrepareTradeListWaitDetailDialogActivity.this, list.get(position).getCheckAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            // The typed number replaces this row's amount, so only the other rows
                            // are summed before the limit check. Example: outstanding 4, others 3,
                            // so num 2 is refused and num 1 is accepted. The row's own available
                            // stock is checked as well, and aculAmount refreshes the totals shown.
                            int totalNum = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (i != position) {
                                    totalNum += list.get(i).getCheckAmount();
                                }
                            }

                            // The outstanding limit is checked before the stock limit, so when
                            // both are exceeded only the first toast is shown.
                            int stock = list.get(position).isIsDefective() ? list.get(position).getDefectiveAmount() : list.get(position).getAmount();
                            if (totalNum + num > assignedAmount - preparedAmount) {
                                showToast("备货数不能大于待备数量", false);
                            } else if (num > stock) {
                                showToast("该仓位已达最大可备数", false);
                            } else {
                                list.get(position).setCheckAmount(num);
                                adapter.notifyDataSetChanged();
                                aculAmount();
                            }
                        }
                    });
                    wareHouseEditNumNormalZeroDialog.show();
                }
            }
        });
        recycleview.setAdapter(adapter);
    }

    private void checkPart(int wareHouseId, int positionId, int pos) {
        // Part and brand come from the intent; warehouse and position come from the tapped row.
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", wareHouseId);
        map.put("PositionId", positionId);
        requestEnqueue(true, warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Only an HTTP success whose body status is "1" counts as success. The row is then
                // flagged as under stocktaking, and the preselection in initUI and the first scan
                // pass skip flagged rows.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                    list.get(pos).setStocktaking(true);
                    adapter.notifyDataSetChanged();
                } else {
                    // On any other outcome the server message is shown when a body was returned.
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

    private void submitData() {
        // Builds one detail entry for each row with a nonzero count and leaves out zero rows.
        // ContractItemId and AssignedId come from the intent and are the same on every entry,
        // while source, position and amount come from the row.
        List<Map<String, Object>> list2 = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            BrandPartListForPrepareItemBean.ContentBean contentBean = list.get(i);
            if (contentBean.getCheckAmount() != 0) {
                map.put("ContractItemId", ContractItemId);
                map.put("AssignedId", AssignedId);
                map.put("StockSource", contentBean.getStockSource());
                map.put("StockSourceId", contentBean.getStockSourceId());
                map.put("PositionType", contentBean.getPositionType());
                map.put("WarehouseId", contentBean.getWarehouseId());
                map.put("PositionId", contentBean.getPositionId());
                map.put("ReserveAmount", contentBean.getCheckAmount());
                count += contentBean.getCheckAmount();
                list2.add(map);
            }
        }

        // A total of 0 stops the request with a toast, for example when the create button is
        // tapped before anything has been counted.
        if (count == 0) {
            showToast("备货数量不能为0", false);
            return;
        }
        // Wraps the details with the contract id and the logged-in user id; IsBatchReserve is
        // false for this per-part reservation.
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", ContractId);
        map.put("ReserveUser", LoginUtil.getUserId(this));
        map.put("IsBatchReserve", false);
        map.put("Details", list2);
        // Goes through the API built by initApiPc, not warehouseApi, and the body is wrapped by
        // RequestBodyBuilder.wrapWithHeader before conversion.
        requestEnqueue(true, initApiPc(ErpApi.class).reserveFtOrderContract(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrepareTradeBatchSubmitVO>() {
            @Override
            public void onResponse(Call<PrepareTradeBatchSubmitVO> call, Response<PrepareTradeBatchSubmitVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Status "1" only means the call was handled; the content result must also be
                    // 1 for the reservation to count as done.
                    if (response.body().getContent().getResult() == 1) {
                        if (type != 0) {
                            showToast("备货成功", true);
                        }
                        // The caller gets RESULT_OK with needRefresh so it can reload.
                        // DetailEditEvent is posted on the bus after finish is called, so other
                        // subscribers learn of the change too.
                        Intent intent = new Intent();
                        intent.putExtra("needRefresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                        BusProvider.getInstance().post(new DetailEditEvent());
                    } else {
                        if (type != 0) {
                            showToast("备货失败", false);
                        }
                    }
                } else {
                    // A failed call shows the server message only when both the body and its
                    // message are present.
                    if (response.body() != null && response.body().getMessage() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PrepareTradeBatchSubmitVO> call, Throwable t) {
            }
        });
    }

    @OnClick({R.id.dctv_create})
    public void onViewClicked(View view) {
        // The create button submits whatever counts are currently set, as long as the total is not
        // zero.
        if (view.getId() == R.id.dctv_create) {
            submitData();
        }
    }

    @Subscribe
    public void onCloseDialog(CloseDialogEvent event) {
        // Any CloseDialogEvent posted on the bus closes this screen, whatever its state.
        finish();
    }

    @Subscribe
    public void onDialogShowTip(DialogShowTipEvent event) {
        // Another subscriber posts this event when a scanned part is not in the list, and it is
        // shown here as the scan tip.
        tvScanTip.setText("该配件不在备货列表");
    }

    private void init() {
        // initUI runs before initScanPda, so a submit started inside initUI begins before the scan
        // receiver is registered.
        initUI();
        initScanPda();
    }

    private void initScanPda() {
        // ScanResultReader.registerActions fills the filter with the scanner's broadcast actions
        // before the receiver is registered with it.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops scanner broadcasts from being handled while the screen is not in the foreground.
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // The voice icon shows the current setting each time the screen returns, since the setting
        // may have been changed elsewhere.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared voice setting and redraws the icon from the stored value rather
                // than from a local flag.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes 400 and 401 are handled the same way: only result_type 1 passes its
        // string on to getScanDataUnknown, and any other type is ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 400) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            } else if (requestCode == 401) {
                if (data.getIntExtra("result_type", 0) == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            }
        }
    }

    private void getScanDataUnknown(String result) {
        // Empty codes are ignored with no tip or sound.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            // The server resolves the raw code, and on status "1" the returned content string, not
            // the raw code, goes to scanData.
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        // One specific server message is shown as the tip and ends the scan there.
                        // Any other failure passes the raw code to scanData unchanged.
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            tvScanTip.setText(response.body().getMessage());
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                            }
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

    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // Codes starting with "SCD1" are position codes. They are split on "&", and the
                // value is whatever follows the first three characters of a segment with a known
                // prefix; for example a segment "wi=7" yields "7".
                if (result.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                    kufangSiloPositionScanResultVO.setQT("WP");
                    String[] array = result.split("&");
                    for (int i = 0; i < array.length; i++) {
                        if (array[i].startsWith("wi")) {
                            kufangSiloPositionScanResultVO.setWI(array[i].substring(3));
                        }
                        if (array[i].startsWith("wn")) {
                            kufangSiloPositionScanResultVO.setWN(array[i].substring(3));
                        }
                        if (array[i].startsWith("pi")) {
                            kufangSiloPositionScanResultVO.setPI(array[i].substring(3));
                        }
                        if (array[i].startsWith("pn")) {
                            kufangSiloPositionScanResultVO.setPN(array[i].substring(3));
                        }
                    }

                    boolean hasFound = false;
                    for (int j = 0; j < list.size(); j++) {
                        // Ids are compared as strings against both the warehouse and the position.
                        // The first match becomes the only selected row, and later part scans add
                        // units to it.
                        if (TextUtils.equals(String.valueOf(list.get(j).getWarehouseId()), kufangSiloPositionScanResultVO.getWI()) && TextUtils.equals(String.valueOf(list.get(j).getPositionId()), kufangSiloPositionScanResultVO.getPI())) {
                            hasFound = true;
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playWarehouseSwitchSuccess(this);
                            }
                            tvScanTip.setText("仓位切换成功，可扫配件进行备货");
                            for (int k = 0; k < list.size(); k++) {
                                if (list.get(k).isSelect()) {
                                    list.get(k).setSelect(false);
                                }
                            }
                            list.get(j).setSelect(true);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }

                    // An unknown position only plays the fail sound; the tip and the selection
                    // stay as they were.
                    if (!hasFound) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(this);
                        }
                    }
                } else {
                    // Any other code is taken as a part code and looked up by PartScanApi. Only a
                    // hit whose brand and part both match this screen's part is counted.
                    PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
                        @Override
                        public void success(PartScanVO body) {
                            if (body.getContent() != null && body.getStatus().equals("1")) {
                                List<PartScanVO.ContentBean> content = body.getContent();
                                boolean isFound = false;
                                for (int i = 0; i < content.size(); i++) {
                                    if (content.get(i).getBrandId() == BrandId && content.get(i).getPartId() == PartId) {
                                        isFound = true;

                                        int totalyi = 0;
                                        for (int j = 0; j < list.size(); j++) {
                                            totalyi += list.get(j).getCheckAmount();
                                        }

                                        // Once the outstanding quantity is reached, further scans
                                        // are refused and nothing changes.
                                        if (totalyi >= assignedAmount - preparedAmount) {
                                            tvScanTip.setText("备货数不能大于待备数量");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                                            }
                                            break;
                                        }

                                        // A selected row takes priority. Without one, the first
                                        // row with stock room and no stocktaking task is used, and
                                        // then the first row with room regardless of stocktaking.
                                        boolean hasSelect = false;
                                        for (int j = 0; j < list.size(); j++) {
                                            if (list.get(j).isSelect()) {
                                                hasSelect = true;
                                                break;
                                            }
                                        }

                                        // Only the first selected row is tried, even when it is
                                        // under stocktaking. If it is already at its stock, the
                                        // scan is refused with a tip and no other row is tried.
                                        if (hasSelect) {
                                            for (int j = 0; j < list.size(); j++) {
                                                if (list.get(j).isSelect()) {
                                                    int checked = 0;
                                                    if (list.get(j).isIsDefective()) {
                                                        checked = list.get(j).getDefectiveAmount();
                                                    } else {
                                                        checked = list.get(j).getAmount();
                                                    }
                                                    if (list.get(j).getCheckAmount() < checked) {
                                                        list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                        adapter.notifyDataSetChanged();
                                                        aculAmount();
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playLowerShelfSuccessNum(totalyi + 1);
                                                        }
                                                        // The number in the tip is the total after this
                                                        // scan; for example 2 already counted shows 3.
                                                        tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (totalyi + 1));

                                                        // Submits on its own when this scan completes the
                                                        // outstanding quantity; for example outstanding 4
                                                        // with 3 already counted submits on this scan.
                                                        if (totalyi + 1 == assignedAmount - preparedAmount) {
                                                            submitData();
                                                        }
                                                    } else {
                                                        // The failure tip is always set; the fail sound
                                                        // plays only when voice is on.
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                                                        }
                                                        tvScanTip.setText("该仓位已达最大可备数");
                                                    }

                                                    break;
                                                }
                                            }
                                        } else {
                                            // The row that takes the unit is also marked selected,
                                            // so the next scans go to the same row.
                                            boolean hasAdd = false;
                                            for (int j = 0; j < list.size(); j++) {
                                                int checked = 0;
                                                if (list.get(j).isIsDefective()) {
                                                    checked = list.get(j).getDefectiveAmount();
                                                } else {
                                                    checked = list.get(j).getAmount();
                                                }
                                                if (!list.get(j).isStocktaking() && list.get(j).getCheckAmount() < checked) {
                                                    hasAdd = true;
                                                    list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                    list.get(j).setSelect(true);
                                                    adapter.notifyDataSetChanged();
                                                    aculAmount();

                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playLowerShelfSuccessNum(totalyi + 1);
                                                    }
                                                    tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (totalyi + 1));

                                                    if (totalyi + 1 == assignedAmount - preparedAmount) {
                                                        submitData();
                                                    }
                                                    break;
                                                }
                                            }

                                            // If every row is at its stock, nothing changes and no
                                            // tip is shown.
                                            if (!hasAdd) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    int checked = 0;
                                                    if (list.get(j).isIsDefective()) {
                                                        checked = list.get(j).getDefectiveAmount();
                                                    } else {
                                                        checked = list.get(j).getAmount();
                                                    }
                                                    if (list.get(j).getCheckAmount() < checked) {
                                                        hasAdd = true;
                                                        list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                        list.get(j).setSelect(true);
                                                        adapter.notifyDataSetChanged();
                                                        aculAmount();
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playLowerShelfSuccessNum(totalyi + 1);
                                                        }
                                                        tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (totalyi + 1));

                                                        if (totalyi + 1 == assignedAmount - preparedAmount) {
                                                            submitData();
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Only the first matching lookup entry is used, so the
                                        // scan adds at most one unit.
                                        break;
                                    }
                                }

                                // The code was valid, but no entry matched this screen's brand and
                                // part.
                                if (!isFound) {
                                    tvScanTip.setText("扫描配件非当前配件");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playVoiceCheckFail(PrepareTradeListWaitDetailDialogActivity.this);
                                    }
                                }
                            } else {
                                // A status other than "1" or missing content shows the server
                                // message as the tip.
                                tvScanTip.setText(body.getMessage());
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                                }
                            }
                        }

                        @Override
                        public void fail() {
                            // A lookup failure shows the same generic tip as an empty or
                            // unparsable code.
                            tvScanTip.setText("请扫描正确的二维码");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                            }
                        }
                    });
                }
            } else {
                // Empty content, including an empty server result, ends up here.
                tvScanTip.setText("请扫描正确的二维码");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
                }
            }
        } catch (Exception e) {
            // Any exception while handling the scan, for example from splitting a code, is logged
            // and shown as the generic tip.
            e.printStackTrace();
            tvScanTip.setText("请扫描正确的二维码");
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(PrepareTradeListWaitDetailDialogActivity.this);
            }
        }
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the screen is paused are dropped rather than queued,
            // and empty results are ignored.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }
        }
    }
}
