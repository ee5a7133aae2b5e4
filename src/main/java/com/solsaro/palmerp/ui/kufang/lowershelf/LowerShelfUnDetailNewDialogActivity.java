/*
 * Drives a dialog-styled screen where stock for one prepare item is taken off several shelf
 * positions. The rows from the "bundle" extra list positions and stock, and the user raises each
 * row's check amount by scanning, tapping or typing until the total reaches assigned minus
 * prepared amount. Scans come from a hardware scanner broadcast or from CaptureActivity.
 * getScanDataUnknown resolves each one on the server, then scanData routes it to a position switch
 * or a part match. aculAmount must run after every change to a check amount so the shown totals
 * match the list. submitData posts the non-zero rows, and every close path also calls
 * claimPartCancel.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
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

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;

import retrofit2.Callback;
import callback.ItemClickListener;


import event.BusProvider;

import event.CloseDialogEvent;
import event.DetailEditEvent;
import event.PartListEvent;
import event.DialogShowTipEvent;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * Registers with the event bus in onCreate and unregisters in onDestroy, so the Subscribe methods
 * below receive events only while the activity exists.
 */
public class LowerShelfUnDetailNewDialogActivity extends BaseActivity {

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_facnum)
    TextView tvFacnum;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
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
    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.tv_fu_bei)
    TextView tvFuBei;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_total_dai)
    TextView tvTotalDai;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;

    /**
     * Created in initUI through initApi and used for the scan lookup and the stocktaking task;
     * submit and claim cancel build their own clients through initApiPc and initApiMobileV2.
     */
    private ErpApi warehouseApi;
    /**
     * Both come from the intent. positionId picks which row is preselected in initUI, and both are
     * sent as the item-level PrepareWarehouseId and PreparePositionId in submitData.
     */
    private int warehouseId;
    private int positionId;

    /**
     * Defaults to 0; the only use is deciding whether a success toast is shown after submit, where
     * a non-zero value shows it.
     */
    private int type;
    private int DeliveryShelfId;
    private boolean isfromorder;
    private boolean IsClaimByPrepare;
    private int checkedAmount;
    private LowerShelfUnDetailNewDialogAdapter adapter;
    /**
     * Shared with the adapter by reference, so every mutation is followed by notifyDataSetChanged.
     * The sum of getCheckAmount over all rows is the total that every add path compares with
     * assignedAmount - preparedAmount.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    /**
     * assignedAmount minus preparedAmount is the remaining quantity. For example, 5 assigned and 2
     * prepared leaves 3, which caps the list total and is the total at which a scan submits by
     * itself.
     */
    private int preparedAmount;
    private int assignedAmount;
    private int deliveryItemId;
    private long prepareId;
    private long prepareItemId;
    private String warehouseName;
    String ManufacturerNumber;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;
    private long PartId;
    private long BrandId;
    private boolean isScan;
    /**
     * Set true in onResume and false in onPause. The scan receiver drops broadcasts while it is
     * false, so a scan made while another screen is in front is not applied here.
     */
    private boolean onResume = false;
    /**
     * Request code passed with the camera permission request made from the scan layout click.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ScannerInterface scanner;
    private int ParentMerchantId;
    private boolean IsDefective;
    /**
     * Registered in initScanPda during onCreate and unregistered in onDestroy, so its lifetime
     * follows the activity rather than the resume cycle.
     */
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Bus registration and ButterKnife binding come before initUI because initUI reads and
        // writes the bound views; the scanner receiver is registered last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_new_dialog);
        BusProvider.getBus().register(this);
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    /**
     * Prepares the hardware scanner through LabelPrintHelper and fills the filter with the actions
     * ScanResultReader handles before the receiver is registered with it.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new LowerShelfUnDetailNewDialogActivity.ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);
    }

    /**
     * Back closes the screen and releases the claim through claimPartCancel; the key event still
     * goes on to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            claimPartCancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the decoded text from the broadcast with ScanResultReader and passes only non-empty
     * codes to getScanDataUnknown; empty results are dropped without feedback.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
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

    /**
     * Asks the server to resolve the raw code with QueryType 0 and the merchant id. With status
     * "1" the returned content replaces the raw code as input to scanData; any other reply falls
     * back to the raw code, except one specific server message that is shown as the tip and ends
     * the scan. onFailure does nothing, so a network failure drops the scan.
     */
    private void getScanDataUnknown(String str) {
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> param = new HashMap<>();
            param.put("CodeInfo", str);
            param.put("QueryType", 0);
            param.put("ParentMerchantId", ParentMerchantId);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(param)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }

                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        if (response.body() != null) {
                            // This exact message text is the only rejection that stops processing
                            // here; its fail sound is played without checking the voice setting,
                            // unlike the other fail paths.
                            if (TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                tvScanTip.setText(response.body().getMessage());
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                            } else {
                                scanData(str);
                            }
                        } else {
                            scanData(str);
                        }
                    }
                }
            });
        }
    }

    /**
     * Routes a code by prefix: codes starting with "SCD1" are read as a position label and switch
     * the selected row, and all others are looked up as a part. An exception while parsing or
     * routing, or an empty code, ends in a toast and a fail sound instead of leaving the screen.
     */
    private void scanData(String reverse) {
        if (!TextUtils.isEmpty(reverse)) {
            try {
                if (reverse.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO positionVO = new KufangSiloPositionScanResultVO();
                    positionVO.setQT("WP");
                    // The code is split on "&" into key=value pieces. Each piece is matched by its
                    // two-letter prefix and the text after "=" is stored, so "wi=12" gives WI
                    // "12". Pieces with other prefixes are ignored, and a later piece with the
                    // same prefix overwrites an earlier one.
                    String[] words = reverse.split("&");
                    for (int i = 0; i < words.length; i++) {
                        String s = words[i];
                        if (s.startsWith("wi")) {
                            positionVO.setWI(s.substring("wi=".length()));
                        }
                        if (s.startsWith("wn")) {
                            positionVO.setWN(s.substring("wn=".length()));
                        }
                        if (s.startsWith("pi")) {
                            positionVO.setPI(s.substring("pi=".length()));
                        }
                        if (s.startsWith("pn")) {
                            positionVO.setPN(s.substring("pn=".length()));
                        }
                    }

                    // A row matches only when both its warehouse id and position id, turned to
                    // strings, equal the parsed WI and PI. The first match becomes the only
                    // selected row and the method returns; check amounts stay as they were, so
                    // switching positions never adds stock.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(String.valueOf(list.get(i).getWarehouseId()), positionVO.getWI())
                                && TextUtils.equals(String.valueOf(list.get(i).getPositionId()), positionVO.getPI())) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playWarehouseSwitchSuccess(this);
                            }
                            tvScanTip.setText("仓位切换成功，可扫配件进行备货");
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).isSelect()) {
                                    list.get(j).setSelect(false);
                                }
                            }
                            list.get(i).setSelect(true);
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    // Reached only when no row matches the scanned position; the tip text is left
                    // unchanged.
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                    }
                } else {
                    // Non-position codes go through PartScanApi. fail() covers a lookup that could
                    // not complete, and success() gets a reply whose status still has to be
                    // checked.
                    PartScanApi.searchParts(ParentMerchantId, reverse, dialog, new PartScanApi.PartScanCallback() {
                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                            }
                        }

                        @Override
                        public void success(PartScanVO partScanVO) {
                            if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                                List<PartScanVO.ContentBean> scanList = partScanVO.getContent();
                                for (int i = 0; i < scanList.size(); i++) {
                                    // Only a part with the same BrandId and PartId as this item
                                    // counts. If no returned part matches, the whole result is
                                    // posted as a PartListEvent and nothing on this screen
                                    // changes.
                                    if (scanList.get(i).getBrandId() == BrandId && scanList.get(i).getPartId() == PartId) {
                                        // count is the list total before this scan; each success
                                        // path below announces and shows count + 1, the total
                                        // after adding one unit.
                                        int count = 0;
                                        for (int j = 0; j < list.size(); j++) {
                                            count += list.get(j).getCheckAmount();
                                        }
                                        // Example: 5 assigned, 2 prepared and rows already
                                        // totalling 3 gives 3 >= 3, so the scan is refused and no
                                        // row changes.
                                        if (count >= assignedAmount - preparedAmount) {
                                            tvScanTip.setText("备货数不能大于待备数量");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                                            }
                                            return;
                                        }
                                        boolean isSelected = false;
                                        for (int j = 0; j < list.size(); j++) {
                                            if (list.get(j).isSelect()) {
                                                isSelected = true;
                                                break;
                                            }
                                        }
                                        // When a row is selected the scan can only go to that row.
                                        // If that row is already at its limit the scan fails
                                        // rather than spilling into another row.
                                        if (isSelected) {
                                            for (int j = 0; j < list.size(); j++) {
                                                if (list.get(j).isSelect()) {
                                                    // The row limit is getDefectiveAmount for a
                                                    // defective row and getAmount otherwise, the same
                                                    // rule the plus button and the number dialog use.
                                                    int maxAmount = 0;
                                                    if (list.get(j).isIsDefective()) {
                                                        maxAmount = list.get(j).getDefectiveAmount();
                                                    } else {
                                                        maxAmount = list.get(j).getAmount();
                                                    }
                                                    if (list.get(j).getCheckAmount() < maxAmount) {
                                                        list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                        adapter.notifyDataSetChanged();
                                                        aculAmount();
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playLowerShelfSuccessNum(count + 1);
                                                        }
                                                        tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】" + "扫码成功，备货" + (count + 1));
                                                        // Reaching the remaining quantity exactly submits at
                                                        // once; for example, remaining 3 and count 2 before
                                                        // the scan gives 3 == 3.
                                                        if ((count + 1) == assignedAmount - preparedAmount) {
                                                            //提交数据
                                                            submitData();
                                                        }
                                                    } else {
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                        } else {
                                            // With no row selected, the first row below its limit
                                            // that is not under stocktaking takes the scan and
                                            // becomes selected.
                                            boolean isFinish = false;
                                            for (int j = 0; j < list.size(); j++) {
                                                int maxAmount = 0;
                                                if (list.get(j).isIsDefective()) {
                                                    maxAmount = list.get(j).getDefectiveAmount();
                                                } else {
                                                    maxAmount = list.get(j).getAmount();
                                                }
                                                if (list.get(j).isStocktaking()) {
                                                    continue;
                                                }
                                                if (list.get(j).getCheckAmount() < maxAmount) {
                                                    list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                    list.get(j).setSelect(true);
                                                    adapter.notifyDataSetChanged();
                                                    aculAmount();
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playLowerShelfSuccessNum(count + 1);
                                                    }
                                                    tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】" + "扫码成功，备货" + (count + 1));
                                                    if ((count + 1) == assignedAmount - preparedAmount) {
                                                        //提交数据
                                                        submitData();
                                                    }
                                                    isFinish = true;
                                                    break;
                                                }
                                            }
                                            // Only when every non-stocktaking row is full does
                                            // this second pass let stocktaking rows take the unit,
                                            // again choosing the first row below its limit. If
                                            // every row is full, the scan changes nothing and
                                            // gives no feedback.
                                            if (!isFinish) {
                                                for (int j = 0; j < list.size(); j++) {
                                                    int maxAmount = 0;
                                                    if (list.get(j).isIsDefective()) {
                                                        maxAmount = list.get(j).getDefectiveAmount();
                                                    } else {
                                                        maxAmount = list.get(j).getAmount();
                                                    }
                                                    if (list.get(j).getCheckAmount() < maxAmount) {
                                                        list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                        list.get(j).setSelect(true);
                                                        adapter.notifyDataSetChanged();
                                                        aculAmount();
                                                        if (LoginUtil.getSendVoiceOff()) {
                                                            LabelPrintHelper.playLowerShelfSuccessNum(count + 1);
                                                        }
                                                        tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】" + "扫码成功，备货" + (count + 1));
                                                        if ((count + 1) == assignedAmount - preparedAmount) {
                                                            //提交数据
                                                            submitData();
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // Returns after the first matching part, so one scan never
                                        // adds more than one unit.
                                        return;
                                    }
                                }
                                BusProvider.getBus().post(new PartListEvent(scanList));
                            } else {
                                // Runs when the status is not "1" or the content is null; the
                                // server message becomes the tip.
                                tvScanTip.setText(partScanVO.getMessage());
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("请扫描正确的二维码", false);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
                }
            }
        } else {
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(LowerShelfUnDetailNewDialogActivity.this);
            }
        }
    }

    /**
     * Reads every parameter from the launching intent, fills the header views, loads the rows and
     * builds the adapter. It then preselects a row and, when the screen was opened by a scan,
     * books one unit for it.
     */
    private void initUI() {
        // Tapping the area outside the bottom panel closes the screen and releases the claim.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                claimPartCancel();
            }
        });
        // Setting even a null listener makes the panel clickable, so taps inside it are consumed
        // there and do not reach the root's close handler.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isfromorder = intent.getBooleanExtra("isfromorder", false);
        IsClaimByPrepare = intent.getBooleanExtra("IsClaimByPrepare", false);
        prepareId = intent.getLongExtra("BusinessPrepareId", 0);
        prepareItemId = intent.getLongExtra("BusinessPrepareItemId", 0);
        // 取货仓库id和仓位id
        warehouseId = intent.getIntExtra("PrepareWarehouseId", 0);
        positionId = intent.getIntExtra("PreparePositionId", 0);
        deliveryItemId = intent.getIntExtra("deliveryItemId", 0);
        assignedAmount = intent.getIntExtra("assignedAmount", 0);
        preparedAmount = intent.getIntExtra("preparedAmount", 0);
        checkedAmount = intent.getIntExtra("checkedAmount", 0);
        DeliveryShelfId = intent.getIntExtra("DeliveryShelfId", 0);
        ParentMerchantId = intent.getIntExtra("ParentMerchantId", 0);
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
        String spec = intent.getStringExtra("Spec");
        tvFacnum.setText(ManufacturerNumber);
        // A DeliveryShelfId of 0 is shown as "-".
        if (DeliveryShelfId != 0) {
            tvFu.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvFu.setText("-");
        }
        // Defective items get an icon at the right end of the part number. The bounds must be set
        // first because setCompoundDrawables draws the drawable at whatever bounds it already has.
        if (IsDefective) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_can);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvPartNumber.setCompoundDrawables(null, null, null, null);
        }
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(spec);
        tvPartQulity.setText(BrandName);
        // Shows the remaining quantity, for example "x3" for 5 assigned and 2 prepared.
        tvBei.setText("x" + String.valueOf(assignedAmount - preparedAmount));
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            // The rows come serialized in the "bean" entry of the "bundle" extra. The adapter is
            // created whether or not that bundle is present.
            list.addAll((List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean"));
        }
        // Must come after the rows are loaded, because the adapter is built on this same list
        // instance.
        initRecycle();
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkSelfPermission returns 0 for a granted permission. Any other value means
                // the camera is not granted yet, so the permission is requested instead of opening
                // the scanner.
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailNewDialogActivity.this, Manifest.permission.CAMERA) != 0) {
                    // 没有权限，申请相机权限。
                    ActivityCompat.requestPermissions(LowerShelfUnDetailNewDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    // 有权限，打开相机。
                    Intent newIntent = new Intent(LowerShelfUnDetailNewDialogActivity.this, CaptureActivity.class);
                    // Request code 400 sends the scanner result to getScanDataUnknown through
                    // onActivityResult.
                    startActivityForResult(newIntent, 400);
                }
            }
        });
        // Preselection: the first non-stocktaking row at the intent's positionId is selected and
        // gets a check amount of 1 when the screen was opened by a scan, or 0 otherwise.
        boolean isScanFinish = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPositionId() == positionId) {
                if (!list.get(i).isStocktaking()) {
                    if (isScan) {
                        list.get(i).setCheckAmount(1);
                    } else {
                        list.get(i).setCheckAmount(0);
                    }
                    list.get(i).setSelect(true);
                    isScanFinish = true;
                    break;
                }
            }
        }
        // For a scan launch with no such row, the first non-stocktaking row takes the unit; if
        // every row is under stocktaking, row 0 takes it anyway. Without a scan and without a
        // matching row, no row is selected.
        if (isScan && !isScanFinish) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isStocktaking()) {
                    continue;
                }
                list.get(i).setCheckAmount(1);
                list.get(i).setSelect(true);
                isScanFinish = true;
                break;
            }
            if (!isScanFinish && !list.isEmpty()) {
                list.get(0).setCheckAmount(1);
                list.get(0).setSelect(true);
            }
        }
        // The list changed after the adapter was created, so the adapter is refreshed and the
        // totals recomputed here.
        adapter.notifyDataSetChanged();
        aculAmount();
        if (isScan) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playLowerShelfSuccessNum(1);
            }
            tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】" + "扫码成功，备货1");
            // When only one unit remains, the launch scan completes it and submits immediately.
            if ((assignedAmount - preparedAmount) == 1) {
                submitData();
            }
        }
    }

    /**
     * Builds the adapter over the shared list. Its callback passes the row position and a TextPos
     * naming the tapped control, which is handled below as 0 to 4.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);

        adapter = new LowerShelfUnDetailNewDialogAdapter(this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int TextPos) {
                // TextPos 0 makes the tapped row the only selected one, which steers later scans
                // to it.
                if (TextPos == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        }
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                } else if (TextPos == 1) {
                    // TextPos 1 lowers the row by one but never below zero.
                    if (list.get(position).getCheckAmount() > 0) {
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() - 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                } else if (TextPos == 2) {
                    // TextPos 2 adds one only while the list total is below the remaining quantity
                    // and the row is below its own limit; a full row is ignored without a message.
                    int count = 0;
                    for (int i = 0; i < list.size(); i++) {
                        count += list.get(i).getCheckAmount();
                    }
                    if (count >= assignedAmount - preparedAmount) {
                        showToast("备货数不能大于待备数量", false);
                        return;
                    }
                    int maxAmount = 0;
                    if (list.get(position).isIsDefective()) {
                        maxAmount = list.get(position).getDefectiveAmount();
                    } else {
                        maxAmount = list.get(position).getAmount();
                    }
                    if (list.get(position).getCheckAmount() < maxAmount) {
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() + 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                } else if (TextPos == 3) {
                    // TextPos 3 asks the server for a stocktaking task on the row's warehouse and
                    // position.
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId(), position);
                } else if (TextPos == 4) {
                    // TextPos 4 opens a number dialog seeded with the row's current amount; the
                    // entered value replaces that amount rather than adding to it.
                    WareHouseEditNumNormalZeroDialog dialog = new WareHouseEditNumNormalZeroDialog(LowerShelfUnDetailNewDialogActivity.this, list.get(position).getCheckAmount(),
                            new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {

                                @Override
                                public void onBtnConfire(int num) {
                                    // Sums only the other rows so the entered value is checked as
                                    // a replacement. For example, remaining 3 and other rows at 2:
                                    // entering 2 gives 4 > 3 and is refused, while entering 1 is
                                    // accepted.
                                    int count = 0;
                                    for (int i = 0; i < list.size(); i++) {
                                        if (i != position) {
                                            count += list.get(i).getCheckAmount();
                                        }
                                    }
                                    if ((count + num) > assignedAmount - preparedAmount) {
                                        showToast("备货数不能大于待备数量", false);
                                        return;
                                    }
                                    // The row's stock limit is checked too, and the totals are
                                    // recalculated through aculAmount on this path.
                                    int maxAmount = list.get(position).isIsDefective() ? list.get(position).getDefectiveAmount() : list.get(position).getAmount();
                                    if (num > maxAmount) {
                                        showToast("备货数不能大于库存数量", false);
                                        return;
                                    }
                                    list.get(position).setCheckAmount(num);
                                    adapter.notifyDataSetChanged();
                                    aculAmount();
                                }
                            });
                    dialog.show();
                }
            }
        });
        recycleview.setAdapter(adapter);
    }

    /**
     * Releases the claim on this prepare item with the server, and is skipped when
     * IsClaimByPrepare is true. Reply and failure are both ignored, and every close path calls it
     * after finish(), so closing does not wait for it.
     */
    private void claimPartCancel() {
        if (IsClaimByPrepare) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The single item id is sent as a string under PrepareItemIds, and the map is wrapped with
        // the common header.
        param.put("PrepareItemIds", String.valueOf(prepareItemId));
        param.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(false, initApiMobileV2(ErpApi.class).batchCancelClaimOffShelfItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            }
        });
    }

    /**
     * 生成盘点任务
     */
    private void checkPart(int WarehouseId, int PositionId, int pos) {
        // Sends this item's part and brand together with the tapped row's warehouse and position.
        Map<String, Object> param = new HashMap<>();
        param.put("PartId", PartId);
        param.put("BrandId", BrandId);
        param.put("WarehouseId", WarehouseId);
        param.put("PositionId", PositionId);
        param.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(param)), new Callback<BaseVO>() {
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                    // pos is the row index captured when the row was tapped. The flagged row is
                    // then skipped by preselection and by the first automatic scan pass.
                    list.get(pos).setStocktaking(true);
                    adapter.notifyDataSetChanged();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }
        });
    }

    /**
     * 计算数量
     */
    private void aculAmount() {
        // Totals the rows' check amounts. For example, 10 assigned, 4 prepared and rows holding 2
        // and 1 show 3 as taken, "x3", and 3 as still due.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count += list.get(i).getCheckAmount();
        }
        tvTotalYi.setText(String.valueOf(count));
        tvFuBei.setText("x" + String.valueOf(count));
        tvTotalDai.setText(String.valueOf(assignedAmount - preparedAmount - count));
    }

    /**
     * 拣货
     */
    @OnClick(R.id.dctv_create)
    public void onViewClicked(View view) {
        // The bottom button submits manually with whatever amounts are entered, even when the
        // total is below the remaining quantity.
        switch (view.getId()) {
            case R.id.dctv_create:
                submitData();
                break;
        }
    }

    /**
     * Builds the off-shelf request from the item-level ids taken from the intent, plus one
     * PrepareData entry per row with a non-zero check amount. Each entry carries that row's stock
     * source, warehouse, position and amount.
     */
    private void submitData() {
        Map<String, Object> param = new HashMap<>();
        param.put("BusinessPrepareId", prepareId);
        param.put("BusinessPrepareItemId", prepareItemId);
        param.put("PrepareWarehouseId", warehouseId);
        param.put("PreparePositionId", positionId);
        param.put("ParentMerchantId", ParentMerchantId);
        List<Map<String, Object>> listRequst = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
            if (bean.getCheckAmount() == 0) {
                continue;
            }
            map.put("StockSource", bean.getStockSource());
            map.put("StockSourceId", bean.getStockSourceId());
            map.put("WarehouseId", bean.getWarehouseId());
            map.put("PositionId", bean.getPositionId());
            map.put("Amount", bean.getCheckAmount());
            listRequst.add(map);
            count += bean.getCheckAmount();
        }
        // Amount is the sum of the rows actually sent.
        param.put("Amount", count);
        // When every row is at zero, nothing is sent and a toast is shown instead.
        if(listRequst.size() == 0){
            showToast("备货数量不能为0", false);
            return;
        }
        param.put("PrepareData", listRequst);
        // IsPrepareOrder is added only when the screen was opened from an order; otherwise the key
        // is absent.
        if (isfromorder) {
            param.put("IsPrepareOrder", true);
        }
        requestEnqueue(true, initApiPc(ErpApi.class).businessPrepareItemOffShelfByMoreShelf(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<SpotgoodsUndetailBeiResultBean>() {
            @Override
            public void onFailure(Call<SpotgoodsUndetailBeiResultBean> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                // Success needs both status "1" and a content result of 1. A status of "1" with
                // any other result shows the content message and keeps the screen open.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent().getResult() == 1) {
                        if (type != 0) {
                            showToast("备货成功", true);
                        }
                        // The caller gets RESULT_OK with needRefresh set. A DetailEditEvent is
                        // posted to the bus, and the claim is released.
                        Intent intent = new Intent();
                        intent.putExtra("needRefresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                        BusProvider.getBus().post(new DetailEditEvent());
                        claimPartCancel();
                    } else {
                        showToast(response.body().getContent().getMessage(), false);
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
     * Another screen can close this one by posting CloseDialogEvent; the claim is released just as
     * for the back key.
     */
    @Subscribe
    public void onCloseDialog(CloseDialogEvent event) {
        finish();
        claimPartCancel();
    }

    /**
     * Only results with RESULT_OK, non-null data and result_type 1 are used. Codes 400 and 401 are
     * handled the same way, passing result_string to getScanDataUnknown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            int result = data.getIntExtra("result_type", 0);
            switch (requestCode) {
                case 400:
                    if (result == 1) {
                        String code = data.getStringExtra("result_string");
                        getScanDataUnknown(code);
                    }
                    break;
                case 401:
                    if (result == 1) {
                        String code = data.getStringExtra("result_string");
                        getScanDataUnknown(code);
                    }
                    break;
            }
        }
    }

    /**
     * Sets a fixed tip text whenever a DialogShowTipEvent is posted.
     */
    @Subscribe
    public void onDialogShowTip(DialogShowTipEvent event) {
        tvScanTip.setText("该配件不在备货列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * Scans are accepted again from here. The voice icon reflects LoginUtil.getSendVoiceOff(), the
     * setting every gated sound on this screen checks. Tapping the icon flips the setting and
     * redraws the icon, and the listener is set again on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }
}
