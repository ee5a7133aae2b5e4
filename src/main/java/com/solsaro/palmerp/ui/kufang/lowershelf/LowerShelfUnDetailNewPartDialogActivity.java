/*
 * Shows a dialog-style screen where the user takes one part off one or more stock positions to
 * fill a pending prepare item, then submits the per-position amounts to the server. initUI reads
 * the launch extras, fills the header, loads the candidate rows into list and preselects one, and
 * starts the delivery-shelf query. Amounts change through adapter callbacks or through scans;
 * camera and hardware scans both go through getScanDataUnknown and then scanData. Every change
 * ends in aculAmount, which refreshes the totals and spreads the total over the delivery-shelf
 * rows from initDataFu. The scan receiver is registered in onCreate and unregistered in onDestroy,
 * and the onResume flag decides whether a broadcast is handled.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.solsaro.palmerp.vo.LowerShelfUnDetailFuAmountVO;
import com.solsaro.palmerp.vo.LowerShelfUnPositionPartDetailVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.SpotgoodsUndetailBeiResultBean;
import com.solsaro.palmerp.vo.UserConfigByCodeVO;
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
import app.api.UserAuthApi;

import app.config.AppConstants;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;

import event.CloseDialogEvent;
import event.DetailEditEvent;
import event.PartListEvent;


import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class LowerShelfUnDetailNewPartDialogActivity extends BaseActivity{

    /**
     * Header values copied from the launch intent in initUI; the part number and alias are read
     * back from their TextViews to build the scan tip text.
     */
    String ManufacturerNumber;
    String PartNumber;
    String PartAliase;
    String BrandName;
    String PartQualityName;

    private String warehouseName;
    /**
     * Passed through unchanged to the submit, claim-cancel and delivery-shelf requests.
     */
    private String BusinessPrepareIds;
    private String BusinessPrepareItemIds;
    private int MerchantId;
    private int ParentMerchantId;
    /**
     * Identify the part on this screen: a scan counts only when a search result has both this
     * PartId and this BrandId, and both are sent when a stocktaking task is created.
     */
    private long PartId;
    private long BrandId;
    /**
     * assignedAmount - preparedAmount is the pending quantity, and the sum of checkAmount over all
     * rows may not exceed it; for example, assigned 5 and prepared 2 allow at most 3.
     */
    private int assignedAmount;
    private int preparedAmount;
    /**
     * Its only use in this class is to decide whether the success toast is shown after a submit
     * (shown when non-zero).
     */
    private int type;
    private int deliveryItemId;
    private boolean isDefective;
    /**
     * When true, claimPartCancel returns without sending a request.
     */
    private boolean isClaim;
    /**
     * True when the screen was opened by a scan; initUI then counts that scan as one unit already
     * taken.
     */
    private boolean isScan;
    private boolean isfromorder;

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_facnum)
    TextView tvFacnum;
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
    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_total_yi)
    TextView tvTotalYi;
    @BindView(R.id.tv_total_dai)
    TextView tvTotalDai;

    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.tv_dianhuo)
    TextView tvDianhuo;
    @BindView(R.id.recyclerViewShelf)
    RecyclerView recyclerViewShelf;

    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;

    /**
     * Used for the stocktaking task and the QR lookup; submit, claim cancel and the delivery query
     * build their own API instances.
     */
    private ErpApi warehouseApi;
    private LowerShelfUnDetailNewDialogAdapter adapter;
    private LowerShelfUnDetailNewDeliveryDialogAdapter adapterDelivery;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Candidate stock rows from the "bundle" extra, with the same instance handed to the adapter.
     * checkAmount is the quantity to take from a row and isSelect marks the row that scans fill
     * first, so change fields here and then notify the adapter.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    /**
     * True between onResume and onPause; ScannerResultReceiver ignores broadcasts while it is
     * false.
     */
    private boolean onResume = false;

    /**
     * Rows from queryOffShelfBrandPartList, added on a successful response; read by aculFuAmount.
     */
    private List<LowerShelfUnPositionPartDetailVO.ContentBean> fuListContentBeans = new ArrayList<>();
    /**
     * Request code passed with the camera permission request made from llScanLayout.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;

    private int warehouseId;
    private int positionId;
    private int checkedAmount;

    private int DeliveryShelfId;

    /**
     * Per-DeliveryShelfId amounts, rebuilt by every aculFuAmount call; backing list of
     * adapterDelivery.
     */
    private List<LowerShelfUnDetailFuAmountVO> fuListVO = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request 400 (the capture screen opened from llScanLayout) and request 401 pass
        // "result_string" to getScanDataUnknown, the same path hardware scans take. A missing
        // result_type falls back to RESULT_CANCELED, so it never matches 1.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 400) {
                int type = data.getIntExtra("result_type", RESULT_CANCELED);
                if (type == 1) {
                    String stringExtra = data.getStringExtra("result_string");
                    getScanDataUnknown(stringExtra);
                }
            }else if (requestCode == 401) {
                if (data.getIntExtra("result_type", RESULT_CANCELED) == 1) {
                    getScanDataUnknown(data.getStringExtra("result_string"));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initUI writes to them, and the bus registration lets
        // CloseDialogEvent reach onCloseDialog.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_shelf_un_detail_new_part_dialog);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        initUI();
        initScanPda();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in initScanPda, which onCreate always runs.
        unregisterReceiver(scanReceiver);
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen and sends the claim cancel; super is still called, so the default
        // key handling also runs.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                claimPartCancel();
                break;
            default:
                break;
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
        onResume = true;
        // Sounds across this class play only while LoginUtil.getSendVoiceOff() returns true. The
        // icon shows that flag, and each click flips it and redraws the icon; the listener is set
        // again on every resume, replacing the previous one.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    @OnClick({R.id.dctv_create})
    public void onViewClicked(View view) {
        // Only dctv_create is bound to this handler.
        if (view.getId() == R.id.dctv_create) {
            submitData();
        }
    }

    private void initUI() {
        isClaim = getIntent().getBooleanExtra("isClaim", false);
        // A tap on the dimmed root acts like back: it closes the screen and releases the claim.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                claimPartCancel();
            }
        });
        // View.setOnClickListener makes the view clickable even with a null listener, so taps on
        // the bottom panel are consumed there and do not trigger the root's close handler.
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        type = getIntent().getIntExtra("type", 0);
        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        // The prepare warehouse and position the item was assigned to; they choose the preselected
        // row and are sent with both the submit and the delivery query.
        warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
        positionId = getIntent().getIntExtra("PreparePositionId", 0);
        deliveryItemId = getIntent().getIntExtra("deliveryItemId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        BusinessPrepareIds = getIntent().getStringExtra("BusinessPrepareIds");
        BusinessPrepareItemIds = getIntent().getStringExtra("BusinessPrepareItemIds");
        MerchantId = getIntent().getIntExtra("MerchantId", 0);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        isDefective = getIntent().getBooleanExtra("IsDefective", false);
        isScan = getIntent().getBooleanExtra("isScan", false);
        String Spec = getIntent().getStringExtra("Spec");

        tvFacnum.setText(ManufacturerNumber);
        // A defective item gets an icon to the right of the part number, and a non-defective one
        // has that drawable cleared.
        if (isDefective) {
            // 获取id对应的Drawable
            Drawable drawableRight = getResources().getDrawable(R.mipmap.icon_can);
            // 需要设置这一步，否则图片可能不会显示
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            tvPartNumber.setCompoundDrawables(null, null,null, null);
        }
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        tvPartQulity.setText(BrandName);
        // Shows the pending quantity, e.g. assigned 5 and prepared 2 show "x3".
        tvBei.setText("x" + String.valueOf(assignedAmount - preparedAmount));

        // When the "bundle" extra is absent, list stays empty and the screen shows no rows.
        Bundle b = getIntent().getBundleExtra("bundle");
        if (b != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> bean = (List<BrandPartListForPrepareItemBean.ContentBean>) b.getSerializable("bean");
            list.addAll(bean);
        }
        // Must run before the notifyDataSetChanged and aculAmount calls below, since both use
        // adapter or adapterDelivery created there.
        initRecycle();
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the camera permission this tap only requests it; the capture screen
                // opens (request 400) when the permission is already granted.
                if (ContextCompat.checkSelfPermission(LowerShelfUnDetailNewPartDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(LowerShelfUnDetailNewPartDialogActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                }else {
                    Intent intent = new Intent(LowerShelfUnDetailNewPartDialogActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // Preselects the first row at the incoming position that is not being stocktaken. On a
        // scan launch it gets checkAmount 1 for the scanned unit, and otherwise 0.
        boolean sw = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPositionId() == positionId && !list.get(i).isStocktaking()) {
                if (isScan) {
                    list.get(i).setCheckAmount(1);
                }else {
                    list.get(i).setCheckAmount(0);
                }
                list.get(i).setSelect(true);
                sw = true;
                break;
            }
        }
        // Scan launch with no usable row at the incoming position: fall back to the first row not
        // being stocktaken. If every row is being stocktaken, fall back to row 0. An absent or
        // empty list is left as is.
        if (isScan) {
            if (!sw) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).isStocktaking()) {
                        list.get(i).setCheckAmount(1);
                        list.get(i).setSelect(true);
                        sw = true;
                        break;
                    }
                }
                if (!sw && !list.isEmpty()) {
                    list.get(0).setCheckAmount(1);
                    list.get(0).setSelect(true);
                }
            }
        }
        // adapter is created inside initRecycle, which runs whether or not the "bundle" extra is
        // present.
        adapter.notifyDataSetChanged();
        // fuListContentBeans is still empty at this point, so the delivery grid fills in only
        // after initDataFu's response calls aculAmount again.
        aculAmount();
        // On a scan launch the preselected unit gets voice feedback "1" and a tip. If the pending
        // quantity is exactly 1 the item is submitted at once; with an empty list no row holds
        // that unit, so submitData stops at its zero-amount toast.
        if (isScan) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playLowerShelfSuccessNum(1);
            }
            tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货1");
            if (assignedAmount - preparedAmount == 1) {
                submitData();
            }
        }
        // Starts the delivery-shelf query whose rows aculFuAmount later distributes over.
        initDataFu();
    }

    private void initRecycle() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        recycleview.setLayoutManager(ll);
        // The adapter reports a row index plus a state code, and each code below is one row
        // action.
        adapter = new LowerShelfUnDetailNewDialogAdapter(this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int state) {
                // State 0: makes this row the only selected one, so the next part scan adds to it.
                if (state == 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        }
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }else if (state == 1) {
                    if (list.get(position).getCheckAmount() > 0) {
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() - 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                }else if (state == 2) {
                    int total = 0;
                    for (int i = 0; i < list.size(); i++) {
                        total += list.get(i).getCheckAmount();
                    }
                    if (total >= assignedAmount - preparedAmount) {
                        showToast("备货数不能大于待备数量", false);
                        return;
                    }

                    int num = list.get(position).isIsDefective() ? list.get(position).getDefectiveAmount() : list.get(position).getAmount();
                    if (list.get(position).getCheckAmount() < num) {
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() + 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                }else if (state == 3) {
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId(), position);
                }else if (state == 4) {
                    new WareHouseEditNumNormalZeroDialog(LowerShelfUnDetailNewPartDialogActivity.this, list.get(position).getCheckAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        @Override
                        public void onBtnConfire(int num) {
                            int total = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (i != position) {
                                    total += list.get(i).getCheckAmount();
                                }
                            }
                            if (total + num > assignedAmount - preparedAmount) {
                                showToast("备货数不能大于待备数量", false);
                                return;
                            }
                            int maxAmount = list.get(position).isIsDefective() ? list.get(position).getDefectiveAmount() : list.get(position).getAmount();
                            if (num > maxAmount) {
                                showToast("备货数不能大于库存数量", false);
                                return;
                            }
                            list.get(position).setCheckAmount(num);
                            adapter.notifyDataSetChanged();
                            aculAmount();
                        }
                    }).show();
                }
            }
        });
        recycleview.setAdapter(adapter);

        // Five-column grid showing how much goes to each delivery shelf; its click callback does
        // nothing.
        GridLayoutManager gl = new GridLayoutManager(this, 5);
        recyclerViewShelf.setLayoutManager(gl);

        adapterDelivery = new LowerShelfUnDetailNewDeliveryDialogAdapter(this, fuListVO, new ItemClickListener() {
            @Override
            public void onitemclick(int i, int i1) {

            }
        });
        recyclerViewShelf.setAdapter(adapterDelivery);
    }

    /**
     * Sums checkAmount over the rows, shows that sum as taken and pending minus the sum as
     * remaining (pending 3 and total 2 show 2 and 1), then redistributes the sum over the delivery
     * shelves.
     */
    private void aculAmount() {
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getCheckAmount();
        }
        tvTotalYi.setText(String.valueOf(total));
        tvTotalDai.setText(String.valueOf(assignedAmount - preparedAmount - total));
        aculFuAmount(total);
    }

    /**
     * Fills the delivery rows in order, each absorbing at most its assigned minus prepared amount,
     * and stops once total reaches zero, so later rows get no entry. Rows with the same
     * DeliveryShelfId are merged. For example, total 5 over (shelf 7, room 3) and (shelf 8, room
     * 4) gives 7:3 and 8:2, and with both rows on shelf 7 it gives a single entry 7:5.
     */
    private void aculFuAmount(int total) {   // 扫码的总数
        fuListVO.clear();
        for (int i = 0; i < fuListContentBeans.size(); i++) {  // 甩货
            if (total <= 0) {
                break;
            }
            int amout = fuListContentBeans.get(i).getAssignedAmount() - fuListContentBeans.get(i).getPreparedAmount();
            int ID = fuListContentBeans.get(i).getDeliveryShelfId();
            if (total >= amout) {
                total = total - amout;
            }else {
                amout = total;
                total = 0;
            }
            boolean sw = false;
            for (int r = 0; r < this.fuListVO.size(); r++) {
                if (this.fuListVO.get(r).getFu() == ID) {
                    this.fuListVO.get(r).setAmount(this.fuListVO.get(r).getAmount() + amout);
                    sw = true;
                    break;
                }
            }
            if (!sw) {
                LowerShelfUnDetailFuAmountVO lowerShelfUnDetailFuAmountVO = new LowerShelfUnDetailFuAmountVO();
                lowerShelfUnDetailFuAmountVO.setFu(ID);
                lowerShelfUnDetailFuAmountVO.setAmount(amout);
                fuListVO.add(lowerShelfUnDetailFuAmountVO);
            }
        }
        adapterDelivery.notifyDataSetChanged();
    }

    /**
     * Sets up the hardware scanner and registers a receiver for the actions ScanResultReader adds
     * to the filter; onDestroy unregisters it.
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
     * Takes either the content the server returned for a scan or the raw scan text, and treats it
     * as a position code or as a part code. Any exception during this handling shows the "scan a
     * correct code" toast and the fail sound.
     */
    private void scanData(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                // 如果扫描的是仓位的二维码
                if (result.startsWith("SCD1")) {
                    KufangSiloPositionScanResultVO kufangSiloPositionScanResultVO = new KufangSiloPositionScanResultVO();
                    kufangSiloPositionScanResultVO.setQT("WP");
                    String[] strs = result.split("&");
                    for (int i = 0; i < strs.length; i++) {
                        String s = strs[i];
                        if (s.startsWith("wi")) {
                            kufangSiloPositionScanResultVO.setWI(s.substring(3));
                        }
                        if (s.startsWith("wn")) {
                            kufangSiloPositionScanResultVO.setWN(s.substring(3));
                        }
                        if (s.startsWith("pi")) {
                            kufangSiloPositionScanResultVO.setPI(s.substring(3));
                        }
                        if (s.startsWith("pn")) {
                            kufangSiloPositionScanResultVO.setPN(s.substring(3));
                        }
                    }
                    boolean sw = false;
                    for (int i = 0; i < list.size(); i++) {
                        // Ids are compared as strings against the parsed values. A match only
                        // moves the selection to that row and does not change any amount.
                        if (TextUtils.equals(String.valueOf(list.get(i).getWarehouseId()), kufangSiloPositionScanResultVO.getWI()) && TextUtils.equals(String.valueOf(list.get(i).getPositionId()), kufangSiloPositionScanResultVO.getPI())) {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playWarehouseSwitchSuccess(this);
                            }
                            sw = true;
                            tvScanTip.setText("仓位切换成功，可扫配件进行备货");
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).isSelect()) {
                                    list.get(j).setSelect(false);
                                }
                            }
                            list.get(i).setSelect(true);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    if (!sw) {
                        tvScanTip.setText("扫码失败，该仓位不在当前列表");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(this);
                        }
                    }
                }else {
                    // Part code: the server search runs, and the result decides which row receives
                    // one more unit.
                    PartScanApi.searchParts(ParentMerchantId, result, dialog, new PartScanApi.PartScanCallback() {
                        @Override
                        public void success(PartScanVO body) {
                            // A null content or a status other than "1" shows the server message
                            // and the fail sound.
                            if (body.getContent() == null || !body.getStatus().equals("1")) {
                                tvScanTip.setText(body.getMessage());
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(LowerShelfUnDetailNewPartDialogActivity.this);
                                }
                                return;
                            }
                            List<PartScanVO.ContentBean> content = body.getContent();
                            boolean sw = false;
                            // Only the first result with both the same BrandId and the same PartId
                            // is used. When none matches, the whole result list is posted as a
                            // PartListEvent for other bus subscribers.
                            for (int i = 0; i < content.size(); i++) {
                                if (content.get(i).getBrandId() == BrandId && content.get(i).getPartId() == PartId) {
                                    sw = true;
                                    int num = 0;
                                    for (int j = 0; j < list.size(); j++) {
                                        num += list.get(j).getCheckAmount();
                                    }
                                    // num is the total already taken, so a scan is refused once
                                    // the pending quantity is reached.
                                    if (num >= assignedAmount - preparedAmount) {
                                        tvScanTip.setText("备货数不能大于待备数量");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(LowerShelfUnDetailNewPartDialogActivity.this);
                                        }
                                        return;
                                    }
                                    boolean ssw = false;
                                    for (int j = 0; j < list.size(); j++) {  // 看是否有被选中的  优先加完被选中的
                                        if (list.get(j).isSelect()) {
                                            ssw = true;
                                            break;
                                        }
                                    }
                                    // When a row is selected, only that row can receive the unit;
                                    // if it is full the scan fails with no fallback to other rows.
                                    if (ssw) {   // 优先加完被选中的
                                        for (int r = 0; r < list.size(); r++) {
                                            if (list.get(r).isSelect()) {
                                                int num1 = list.get(r).isIsDefective() ? list.get(r).getDefectiveAmount() : list.get(r).getAmount();
                                                if (list.get(r).getCheckAmount() < num1) {
                                                    list.get(r).setCheckAmount(list.get(r).getCheckAmount() + 1);
                                                    adapter.notifyDataSetChanged();
                                                    aculAmount();
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playLowerShelfSuccessNum(num + 1);
                                                    }
                                                    tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (num + 1));
                                                    // Reaching the pending quantity submits
                                                    // automatically; e.g. with pending 3, the scan that
                                                    // brings num from 2 to 3 submits.
                                                    if (num + 1 == assignedAmount - preparedAmount) {
                                                        submitData();
                                                    }
                                                }else {
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playScanFail(LowerShelfUnDetailNewPartDialogActivity.this);
                                                    }
                                                    tvScanTip.setText("备货数不能大于仓位可备数");
                                                }
                                                return;
                                            }
                                        }
                                    }else {
                                        // 先找未盘点且还有可备数的仓位
                                        for (int j = 0; j < list.size(); j++) {
                                            int num1 = list.get(j).isIsDefective() ? list.get(j).getDefectiveAmount() : list.get(j).getAmount();
                                            if (!list.get(j).isStocktaking() && list.get(j).getCheckAmount() < num1) {
                                                list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                list.get(j).setSelect(true);
                                                adapter.notifyDataSetChanged();
                                                aculAmount();
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playLowerShelfSuccessNum(num + 1);
                                                }
                                                tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (num + 1));
                                                if (num + 1 == assignedAmount - preparedAmount) {
                                                    submitData();
                                                }
                                                return;
                                            }
                                        }
                                        // Second pass: any row with room, including rows being
                                        // stocktaken. The row that receives the unit becomes
                                        // selected, so later scans go to it. If no row has room
                                        // nothing changes and no tip is shown.
                                        for (int j = 0; j < list.size(); j++) {
                                            int num1 = list.get(j).isIsDefective() ? list.get(j).getDefectiveAmount() : list.get(j).getAmount();
                                            if (list.get(j).getCheckAmount() < num1) {
                                                list.get(j).setCheckAmount(list.get(j).getCheckAmount() + 1);
                                                list.get(j).setSelect(true);
                                                adapter.notifyDataSetChanged();
                                                aculAmount();
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playLowerShelfSuccessNum(num + 1);
                                                }
                                                tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() + "】扫码成功，备货" + (num + 1));
                                                if (num + 1 == assignedAmount - preparedAmount) {
                                                    submitData();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    // Stops after the first matching result has been handled.
                                    break;
                                }
                            }
                            if (!sw) {
                                BusProvider.getInstance().post(new PartListEvent(content));
                            }
                        }

                        @Override
                        public void fail() {
                            showToast("请扫描正确的二维码", false);
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(LowerShelfUnDetailNewPartDialogActivity.this);
                            }
                        }
                    });
                }
            }else {
                showToast("请扫描正确的二维码", false);
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    private void submitData() {
        // Only rows with a non-zero checkAmount become PrepareData entries, each with its own row
        // warehouse and position, and Amount is their sum. For example, rows at 2, 0 and 1 give
        // two entries and Amount 3. The top-level prepare warehouse and position come from the
        // intent.
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareWarehouseId", warehouseId);
        map.put("PreparePositionId", positionId);
        List<Map<String, Object>> list1 = new ArrayList<>();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> map1 = new HashMap<>();
            BrandPartListForPrepareItemBean.ContentBean bean = list.get(i);
            if (bean.getCheckAmount() != 0) {
                map1.put("StockSource", bean.getStockSource());
                map1.put("StockSourceId", bean.getStockSourceId());
                map1.put("WarehouseId", bean.getWarehouseId());
                map1.put("PositionId", bean.getPositionId());
                map1.put("Amount", bean.getCheckAmount());
                list1.add(map1);
                num += bean.getCheckAmount();
            }
        }
        map.put("MerchantId", MerchantId);
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Amount", num);
        map.put("BusinessPrepareIds", BusinessPrepareIds);
        map.put("BusinessPrepareItemIds", BusinessPrepareItemIds);
        // With nothing taken the request is not sent.
        if (list1.size() == 0) {
            showToast("备货数量不能为0", false);
            return;
        }
        map.put("PrepareData", list1);
        Call<SpotgoodsUndetailBeiResultBean> call = initApiPc(ErpApi.class).businessPrepareItemOffShelfAuto(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<SpotgoodsUndetailBeiResultBean>() {
            @Override
            public void onResponse(Call<SpotgoodsUndetailBeiResultBean> call, Response<SpotgoodsUndetailBeiResultBean> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    // Success requires a response status of "1" and a content result of 1. The
                    // screen then returns RESULT_OK with needRefresh, closes, posts
                    // DetailEditEvent and sends the claim cancel. Any other result shows the
                    // content message.
                    if (response.body().getContent().getResult() == 1) {
                        if (type != 0) {
                            showToast("备货成功", true);
                        }
                        Intent intent = new Intent();
                        intent.putExtra("needRefresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                        BusProvider.getInstance().post(new DetailEditEvent());
                        claimPartCancel();
                    }else {
                        showToast(response.body().getContent().getMessage(), false);
                    }
                }else {
                    // For a failed response the body message is shown only when a body exists;
                    // network failures are silent.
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

    /**
     * Sends the claim release for BusinessPrepareItemIds and ignores both the response and any
     * failure. It is called on back, on a root tap and after a successful submit, and does nothing
     * when isClaim is set.
     */
    private void claimPartCancel() {
        if (isClaim) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PrepareItemIds", BusinessPrepareItemIds);
        map.put("ParentMerchantId", ParentMerchantId);
        Call<BaseVO> call = initApiMobileV2(ErpApi.class).batchCancelClaimOffShelfItem(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(false, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {

            }
        });
    }

    /**
     * Closes the screen without sending the claim cancel.
     */
    @Subscribe
    public void onCloseDialog(CloseDialogEvent event) {
        finish();
    }

    /**
     * On success the row is marked as being stocktaken, so the initial preselection and the first
     * scan fallback pass skip it. Unlike submit, this request body is not wrapped with a header.
     */
    private void checkPart(int warehouseId, int positionId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("PartId", PartId);
        map.put("BrandId", BrandId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        Call<BaseVO> call = warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                    list.get(position).setStocktaking(true);
                    adapter.notifyDataSetChanged();
                }else {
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

    /**
     * Sets the shared AppConstants.stateCodeD to 1 only when the config value is "1". A null
     * content sets it to 0, a non-"1" status leaves it unchanged, and the adapter is redrawn after
     * any response.
     */
    public void initConfig() {
        UserAuthApi userAuthApi = initApi(UserAuthApi.class);
        Map<String, Object> map = new HashMap<>();
        map.put("MerchantId", MerchantId);
        map.put("ConfigCode", "D080019");
        Call<UserConfigByCodeVO> call = userAuthApi.getMerchantConfigByCode(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<UserConfigByCodeVO>() {
            @Override
            public void onResponse(Call<UserConfigByCodeVO> call, Response<UserConfigByCodeVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        if (response.body().getContent().getConfigValue().equals("1")) {
                            AppConstants.stateCodeD = 1;
                        }else {
                            AppConstants.stateCodeD = 0;
                        }
                    }else {
                        AppConstants.stateCodeD = 0;
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<UserConfigByCodeVO> call, Throwable t) {

            }
        });
    }

    /**
     * Queries the delivery-shelf rows for this prepare position. A successful response appends to
     * fuListContentBeans and reruns aculAmount so the current total is spread over them; because
     * it appends, it relies on being called once, as initUI does.
     */
    private void initDataFu() {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", MerchantId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        map.put("PrepareItemIds", BusinessPrepareItemIds);
        Call<LowerShelfUnPositionPartDetailVO> call = initApiMobileV2(ErpApi.class).queryOffShelfBrandPartList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<LowerShelfUnPositionPartDetailVO>() {
            @Override
            public void onResponse(Call<LowerShelfUnPositionPartDetailVO> call, Response<LowerShelfUnPositionPartDetailVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    fuListContentBeans.addAll(response.body().getContent());
                    aculAmount();
                }
            }

            @Override
            public void onFailure(Call<LowerShelfUnPositionPartDetailVO> call, Throwable t) {

            }
        });
    }

    /**
     * Hardware scan results are handled only while the screen is resumed, and empty results are
     * dropped.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LowerShelfUnDetailNewPartDialogActivity.this.onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }
        }
    }

    /**
     * Asks the server to resolve the scanned code. Status "1" passes the server's content to
     * scanData. The specific position-rejection message is shown with the fail sound, played even
     * when the voice flag is off. Any other failed response falls back to scanData with the raw
     * text, and network failures do nothing.
     */
    private void getScanDataUnknown(String result) {
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            map.put("ParentMerchantId", ParentMerchantId);
            Call<EpcUrlGetVO> call = warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    }else {
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            tvScanTip.setText(response.body().getMessage());
                            LabelPrintHelper.playScanFail(LowerShelfUnDetailNewPartDialogActivity.this);
                            return;
                        }
                        scanData(result);
                    }
                }

                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                }
            });
        }
    }

}
