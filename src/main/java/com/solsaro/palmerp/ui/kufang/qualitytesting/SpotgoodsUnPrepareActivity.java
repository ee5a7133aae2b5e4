/*
 * Runs a quality-check screen for one delivery item. It reads the item's counts, part details and
 * a serialized list of stock positions from the launching Intent, then lets the user set a check
 * amount per position by tapping, editing or scanning, and posts the result. Scans come from a
 * hardware-scanner broadcast (handled only while resumed) or from CaptureActivity results and go
 * through a server code lookup in getScanDataUnknown; apart from one rejected-position message,
 * they then reach scanData, which either moves the selected position or adds one unit to a
 * position. After a check amount changes, aculAmount recomputes the displayed total from the
 * shared list plus the counter widget. Saving goes through getPrepareId to submitData when some
 * position has a nonzero amount, or to xiajiashuju when only the counter holds a value, and a
 * successful save returns needRefresh and closes.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.BrandPartListForPrepareItemBean;
import com.solsaro.palmerp.vo.BusinessPrepareDeliveryBean;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;
import com.solsaro.palmerp.widget.WareHouseEditNumNormalZeroDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;

import retrofit2.Call;
import retrofit2.Response;

import event.BusProvider;
import android.support.v4.content.ContextCompat;


/**
 * Keeps its state in fields: the Intent values read once in initUI, the position list shared with
 * the adapter, and the onResume flag that gates scanner broadcasts.
 */
public class SpotgoodsUnPrepareActivity extends BaseActivity {

    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_qulity)
    TextView tvPartQulity;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    @BindView(R.id.tv_ke)
    TextView tvKe;
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_jian_un)
    TextView tvJianUn;
    @BindView(R.id.tv_jian_total)
    TextView tvJianTotal;
    @BindView(R.id.tv_prepare_un)
    TextView tvPrepareUn;
    @BindView(R.id.tv_prepare_total)
    TextView tvPrepareTotal;
    @BindView(R.id.ccl_jian)
    CarCountLayout cclJian;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.recycleview)
    MaxHeightRecyclerView recycleview;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.view_dotted_line)
    View viewDottedLine;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    /**
     * Created only by initRecycle, which runs only when the Intent carries a bundle; without one
     * it stays null, which is why initUI checks it before refreshing.
     */
    private SpotgoodsUnPrepareAdapter adapter;
    /**
     * Positions the part can be taken from; each entry carries its own check amount, selection
     * flag and stocktaking flag, and is mutated in place by scans, taps and the edit dialog before
     * the adapter renders it.
     */
    private List<BrandPartListForPrepareItemBean.ContentBean> list = new ArrayList<>();
    private int type;
    String BrandName;
    String PartQualityName;
    String PartNumber;
    String PartAliase;
    String ManufacturerNumber;
    /**
     * PartId and BrandId identify the part being checked; a scanned part counts only if a lookup
     * result matches both.
     */
    private long PartId;
    private long BrandId;
    /**
     * Sent with the code lookup, the part search, the stocktaking request and both submissions.
     */
    private int ParentMerchantId;
    /**
     * API instance used for the code lookup and stocktaking; the two submissions instead build a
     * separate instance with initApiPc.
     */
    private ErpApi warehouseApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spotgoods_un_prepare);
        // Binding must happen before initUI, which reads and writes the bound views and may
        // already submit when the screen was opened by a scan.
        ButterKnife.bind(this);
        initUI();
        initScanPda();
    }

    //是否来自订单
    private boolean isfromorder;
    //是否有缺陷件
    private boolean IsDefective;
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * The three amounts default to 0. preparedAmount - checkedAmount bounds the counter,
     * assignedAmount - preparedAmount caps the sum of position amounts, and assignedAmount -
     * checkedAmount is the target that triggers an automatic save after a scan.
     */
    private int assignedAmount;
    private int preparedAmount;
    private int checkedAmount;
    private int warehouseId;
    private int positionId;
    /**
     * deliveryId and deliveryItemId identify the item in both submissions.
     */
    private long deliveryItemId;
    private long deliveryId;
    /**
     * A value of 0 is shown as "-" instead of a number.
     */
    private int DeliveryShelfId;
    private String warehouseName;
    /**
     * Set true in onResume and false in onPause; ScannerResultReceiver ignores broadcasts while it
     * is false, so scans made with the screen in the background are dropped.
     */
    private boolean onResume = false;
    /**
     * Passed through unchanged as CheckTime in both submissions.
     */
    private String checkTime;
    /**
     * True when a scan of the part opened this screen, in which case initUI counts one unit at
     * once.
     */
    private boolean isScan;
    /**
     * scanner, intentFilter and scanReceiver are created together in initScanPda and live until
     * onDestroy.
     */
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;

    /**
     * 注册扫描枪广播
     */
    private void initScanPda() {
        // Configures the hardware scanner, then registers the receiver for the actions
        // ScanResultReader adds to the filter; onDestroy unregisters it, so the two calls must
        // stay paired.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private void initUI() {
        // Tapping the root layout closes the screen. Setting a null listener on the bottom panel
        // below still marks it clickable, so taps on the panel are consumed instead of falling
        // through to this root listener.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llBottomView.setOnClickListener(null);
        warehouseApi = initApi(ErpApi.class);
        // Missing extras fall back to 0, false or null; with all amounts at 0 the edit row is
        // hidden and both the counter limit and the position cap are 0.
        type = getIntent().getIntExtra("type", 0);
        isfromorder = getIntent().getBooleanExtra("isfromorder", false);
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        warehouseId = getIntent().getIntExtra("PrepareWarehouseId", 0);
        positionId = getIntent().getIntExtra("PreparePositionId", 0);
        deliveryItemId = getIntent().getLongExtra("deliveryItemId", 0);
        deliveryId = getIntent().getLongExtra("deliveryId", 0);
        assignedAmount = getIntent().getIntExtra("assignedAmount", 0);
        preparedAmount = getIntent().getIntExtra("preparedAmount", 0);
        checkedAmount = getIntent().getIntExtra("checkedAmount", 0);
        DeliveryShelfId = getIntent().getIntExtra("DeliveryShelfId", 0);
        warehouseName = getIntent().getStringExtra("warehouseName");
        checkTime = getIntent().getStringExtra("checkTime");
        ManufacturerNumber = getIntent().getStringExtra("ManufacturerNumber");
        PartNumber = getIntent().getStringExtra("PartNumber");
        PartAliase = getIntent().getStringExtra("PartAliase");
        BrandName = getIntent().getStringExtra("BrandName");
        PartQualityName = getIntent().getStringExtra("PartQualityName");
        PartId = getIntent().getLongExtra("PartId", 0);
        BrandId = getIntent().getLongExtra("BrandId", 0);
        IsDefective = getIntent().getBooleanExtra("IsDefective", false);
        isScan = getIntent().getBooleanExtra("isScan", false);
        String Spec = getIntent().getStringExtra("Spec");
        //待质检数为0隐藏编辑页面
        if (preparedAmount - checkedAmount == 0) {
            viewDottedLine.setVisibility(View.GONE);
            llRootView.setVisibility(View.GONE);
        } else {
            viewDottedLine.setVisibility(View.VISIBLE);
            llRootView.setVisibility(View.VISIBLE);
        }
        // Worked example: assigned 10, prepared 6 and checked 2 give tvKe 4, a counter limited to
        // 4 and starting at 4, tvJianTotal 8, tvPrepareTotal 10 and tvPrepareUn 4.
        tvKe.setText(String.valueOf(preparedAmount - checkedAmount));
        cclJian.setMaxValue(preparedAmount - checkedAmount);
        cclJian.setCountValue(preparedAmount - checkedAmount);
        tvJianTotal.setText(String.valueOf(assignedAmount - checkedAmount));
        tvPrepareTotal.setText(String.valueOf(assignedAmount));
        //待质检数量=件数-已质检
        tvPrepareUn.setText(String.valueOf(assignedAmount - preparedAmount));
        //Fu:仓位号
        if (DeliveryShelfId != 0) {
            tvFu.setText(String.valueOf(DeliveryShelfId));
        } else {
            tvFu.setText("-");
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without that the icon would draw with empty bounds. Defective items get the icon
        // to the right of the part number, and other items have it cleared.
        if (IsDefective) {
            Drawable nav_up = getResources().getDrawable(R.mipmap.icon_can);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvPartNumber.setCompoundDrawables(null, null, nav_up, null);
        } else {
            tvPartNumber.setCompoundDrawables(null, null, null, null);
        }
        tvPartNumber.setText(PartNumber);
        tvPartName.setText(PartAliase);
        tvPartSpe.setText(Spec);
        tvPartQulity.setText(BrandName);
        // The positions arrive as a Serializable list under "bean" and are added to the field list
        // before initRecycle, so the adapter starts with them; without the bundle the list stays
        // empty and no adapter is created.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            List<BrandPartListForPrepareItemBean.ContentBean> ListUnPrepare = (List<BrandPartListForPrepareItemBean.ContentBean>) bundle.getSerializable("bean");
            list.addAll(ListUnPrepare);
            initRecycle();
        }
        //显示扫描二维码模块
        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检测是否有相机权限
                if (ContextCompat.checkSelfPermission(SpotgoodsUnPrepareActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //没有权限，去申请权限
                    ActivityCompat.requestPermissions(SpotgoodsUnPrepareActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    //有权限，去扫二维码
                    Intent intentGoCamera = new Intent(SpotgoodsUnPrepareActivity.this, CaptureActivity.class);
                    // Request code 400 is one of the two codes onActivityResult sends to the
                    // lookup; a tap without camera permission only makes the permission request.
                    startActivityForResult(intentGoCamera, 400);
                }
            }
        });
        //页面回显选中仓位
        boolean select = false;
        // Preselects the first position whose id equals PreparePositionId; after a scan it starts
        // with one checked unit, otherwise with zero. Other entries keep the amounts they arrived
        // with.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPositionId() == positionId) {
                select = true;
                if (isScan) {
                    list.get(i).setCheckAmount(1);
                } else {
                    list.get(i).setCheckAmount(0);
                }
                list.get(i).setSelect(true);
                break;
            }
        }
        // When a scan opened the screen and no position matched, the scanned unit goes to the
        // first position, if there is one.
        if (isScan && !select) {
            if (list.size() > 0) {
                select = true;
                list.get(0).setCheckAmount(1);
                list.get(0).setSelect(true);
            }
            if (!select && list.size() > 0) {
                list.get(0).setCheckAmount(1);
                list.get(0).setSelect(true);
            }
        }
        // adapter is null only when no bundle arrived, and then the list is empty, so there is
        // nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Shows the starting total, i.e. the position amounts plus the counter; a counter at 4
        // plus a scanned unit shows 5.
        aculAmount();
        if (isScan) {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playGoodsSuccessNum(1);
            }
            // Confirms the scan that opened this screen with a count of 1.
            tvScanTip.setText("【" + PartNumber + "/" + PartAliase +
                    "】扫码成功，质检" + "1");
            //直接质检逻辑
            if ((assignedAmount - preparedAmount) == 1) {
                // With exactly one unit left on the prepared side (e.g. assigned 5, prepared 4),
                // the scanned unit completes it, so the nonzero positions are submitted at once,
                // built the same way as by the save button.
                List<Map<String, Object>> GoodsList = new ArrayList<>();
                int total = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> GoodsListItem = new HashMap<>();
                    if (list.get(i).getCheckAmount() != 0) {
                        GoodsListItem.put("StockSource", list.get(i).getStockSource());
                        GoodsListItem.put("StockSourceId", list.get(i).getStockSourceId());
                        GoodsListItem.put("PositionType", list.get(i).getPositionType());
                        GoodsListItem.put("WarehouseId", list.get(i).getWarehouseId());
                        GoodsListItem.put("PositionId", list.get(i).getPositionId());
                        GoodsListItem.put("Amount", list.get(i).getCheckAmount());
                        GoodsList.add(GoodsListItem);
                        total = total + list.get(i).getCheckAmount();
                    }
                }
                // Nothing is sent when no position holds an amount, e.g. when the list was empty.
                if (GoodsList.size() != 0) {
                    getPrepareId(GoodsList, total);
                }
            }
        }
    }

    /**
     * Back closes the screen directly; other keys, and the back event itself afterwards, still go
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Clearing the flag stops the scanner receiver from acting while another screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    /**
     * 扫码结果接收
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        /**
         * @see BroadcastReceiver#onReceive(Context, Intent)
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Broadcasts received while paused are ignored rather than queued, and empty scan
            // results are skipped.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }
        }

    }

    /**
     * Only RESULT_OK with data is used. Requests 400 and 401 are handled identically, and a result
     * counts only when result_type is 1, in which case result_string goes to the lookup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //扫码返回结果
            if (data != null) {
                if (requestCode == 400) {
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        getScanDataUnknown(scanResult);
                    }
                } else if (requestCode == 401) {
                    int type = data.getIntExtra("result_type", 0);
                    if (type == 1) {
                        String scanResult = data.getStringExtra("result_string");
                        getScanDataUnknown(scanResult);
                    }
                }
            }
        }
    }

    /**
     * 根据扫码结果请求接口获取类型
     *
     * @param content 扫描获取的内容
     */
    private void getScanDataUnknown(final String content) {
        // Empty codes are ignored; otherwise the raw code goes to the server, which may translate
        // it into content that scanData parses.
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("ParentMerchantId", ParentMerchantId);
            requestMap.put("CodeInfo", content);
            requestMap.put("QueryType", 0);
            requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    // Status "1" means the lookup resolved the code, so its content, not the raw
                    // scan, is parsed.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        scanData(response.body().getContent());
                    } else {
                        // This exact server message marks a position that may not be used here; it
                        // becomes the tip with the fail sound and the scan goes no further. Any
                        // other failure falls back to parsing the raw scan locally.
                        if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                            tvScanTip.setText(response.body().getMessage());
                            LabelPrintHelper.playScanFail(SpotgoodsUnPrepareActivity.this);
                        } else {
                            scanData(content);
                        }
                    }
                }

                // A network failure also falls back to parsing the raw scanned text locally.
                @Override
                public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
                    scanData(content);
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Lets the scanner receiver act on broadcasts again.
        onResume = true;
        // The icon mirrors LoginUtil's stored voice flag, which most sound calls in this class
        // check before playing; tapping the icon flips the flag and redraws the icon.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    /**
     * Handles a resolved or raw scan: codes starting with "SCD1" switch the selected position, and
     * anything else is looked up as a part and may add one checked unit. Any exception, such as
     * one from a malformed code, is caught and reported as an invalid code with the fail sound.
     */
    private void scanData(final String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                if (result.startsWith("SCD1")) {
                    //上架二维码数据
                    KufangSiloPositionScanResultVO vo = new KufangSiloPositionScanResultVO();
                    vo.setQT("WP");
                    // The code is split on "&". For segments starting with wi, wn, pi or pn,
                    // substring(3) drops the two-letter key and the character after it, so a
                    // segment of "pi", one separator and "15" yields PI "15"; a key with nothing
                    // after it throws and ends in the catch block.
                    String[] split = result.split("&");
                    for (int i = 0; i < split.length; i++) {
                        String s = split[i];
                        if (s.startsWith("wi")) {
                            vo.setWI(s.substring(3));
                        }
                        if (s.startsWith("wn")) {
                            vo.setWN(s.substring(3));
                        }
                        if (s.startsWith("pi")) {
                            vo.setPI(s.substring(3));
                        }
                        if (s.startsWith("pn")) {
                            vo.setPN(s.substring(3));
                        }
                    }
                    //切换仓位
                    boolean IsStockOk = false;
                    // A position matches only if both its warehouse id and position id, compared
                    // as strings, equal the scanned ones. Only the selection changes; check
                    // amounts are untouched. The list is non-empty only after initRecycle, so
                    // adapter is set whenever this loop finds a match.
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.equals(String.valueOf(list.get(i).getWarehouseId()), vo.getWI())) {
                            if (TextUtils.equals(String.valueOf(list.get(i).getPositionId()), vo.getPI())) {
                                IsStockOk = true;
                                //仓位切换成功
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playWarehouseSwitchSuccess(SpotgoodsUnPrepareActivity.this);
                                }
                                tvScanTip.setText("仓位切换成功，可扫配件进行备货");
                                //取消原来的选中
                                for (int j = 0; j < list.size(); j++) {
                                    if (list.get(j).isSelect()) {
                                        list.get(j).setSelect(false);
                                    }
                                }
                                //设置现在的选中
                                list.get(i).setSelect(true);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // An unknown position plays the fail sound but leaves the tip text as it was.
                    if (!IsStockOk) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(this);
                        }
                    }
                } else {
                    // Non-position codes go to PartScanApi.searchParts; fail handles a search that
                    // did not complete, and success still has to check the returned status.
                    PartScanApi.searchParts(ParentMerchantId, result, dialog, new PartScanApi.PartScanCallback() {
                        @Override
                        public void fail() {
                            tvScanTip.setText("请扫描正确的二维码");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(SpotgoodsUnPrepareActivity.this);
                            }
                        }

                        @Override
                        public void success(PartScanVO vo) {
                            if (vo.getContent() != null && vo.getStatus().equals("1")) {
                                List<PartScanVO.ContentBean> listVo = vo.getContent();
                                boolean partStatus = false;
                                for (int j = 0; j < listVo.size(); j++) {
                                    // A result counts only if a returned part matches both BrandId
                                    // and PartId; the first such match is processed.
                                    if (listVo.get(j).getBrandId() == BrandId && listVo.get(j).getPartId() == PartId) {
                                        partStatus = true;
                                        //配件在pr中，质检逻辑
                                        int total = 0;
                                        // Limit check: the sum of all position amounts may not
                                        // exceed assignedAmount - preparedAmount. With assigned 10
                                        // and prepared 7 the cap is 3, so a scan when the
                                        // positions already hold 3 is rejected with a tip and
                                        // nothing changes.
                                        for (int i = 0; i < list.size(); i++) {
                                            //totoal：已质检
                                            total = total + list.get(i).getCheckAmount();
                                        }
                                        if (total >= assignedAmount - preparedAmount) {
                                            tvScanTip.setText("质检数不能大于待质检数量");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playScanFail(SpotgoodsUnPrepareActivity.this);
                                            }
                                            return;
                                        }
                                        //优先加到未生成盘点的仓位
                                        boolean pdok = false;
                                        // First pass: the unit goes to the first position without
                                        // a stocktaking task that is still below its limit, which
                                        // is the defective amount for defective positions and the
                                        // plain amount otherwise. Each scan adds a unit to one
                                        // position at most, and that position is also marked
                                        // selected.
                                        for (int i = 0; i < list.size(); i++) {
                                            int number = list.get(i).isIsDefective() ? list.get(i).getDefectiveAmount() : list.get(i).getAmount();
                                            if (!list.get(i).isStocktaking() && list.get(i).getCheckAmount() < number) {
                                                pdok = true;
                                                list.get(i).setCheckAmount(list.get(i).getCheckAmount() + 1);
                                                list.get(i).setSelect(true);
                                                adapter.notifyDataSetChanged();
                                                aculAmount();
                                                if (LoginUtil.getSendVoiceOff()) {
                                                    LabelPrintHelper.playGoodsSuccessNum(total + 1);
                                                }
                                                tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() +
                                                        "】扫码成功，质检" + (total + 1));
                                                // Automatic save when the new position total plus
                                                // the counter reaches assignedAmount -
                                                // checkedAmount. With assigned 10, prepared 6,
                                                // checked 2 and the counter at 4 the target is 8, so
                                                // the scan that brings the positions to 4 submits.
                                                if ((total + 1) + cclJian.getCountValue() == assignedAmount - checkedAmount) {
                                                    //点击保存
                                                    List<Map<String, Object>> GoodsList = new ArrayList<>();
                                                    // Same payload as the save button: one map per
                                                    // position with a nonzero amount, with total1 as
                                                    // their sum.
                                                    int total1 = 0;
                                                    for (int i1 = 0; i1 < list.size(); i1++) {
                                                        Map<String, Object> GoodsListItem = new HashMap<>();
                                                        if (list.get(i1).getCheckAmount() != 0) {
                                                            GoodsListItem.put("StockSource", list.get(i1).getStockSource());
                                                            GoodsListItem.put("StockSourceId", list.get(i1).getStockSourceId());
                                                            GoodsListItem.put("PositionType", list.get(i1).getPositionType());
                                                            GoodsListItem.put("WarehouseId", list.get(i1).getWarehouseId());
                                                            GoodsListItem.put("PositionId", list.get(i1).getPositionId());
                                                            GoodsListItem.put("Amount", list.get(i1).getCheckAmount());
                                                            GoodsList.add(GoodsListItem);
                                                            total1 = total1 + list.get(i1).getCheckAmount();
                                                        }
                                                    }
                                                    if (GoodsList.size() != 0) {
                                                        getPrepareId(GoodsList, total1);
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                        // Second pass, reached only when no position without a
                                        // stocktaking task had room: positions with a task may now
                                        // take the unit. If neither pass finds room, the scan
                                        // changes nothing and sets no tip.
                                        if (!pdok) {
                                            for (int i = 0; i < list.size(); i++) {
                                                int number = list.get(i).isIsDefective() ? list.get(i).getDefectiveAmount() : list.get(i).getAmount();
                                                if (list.get(i).getCheckAmount() < number) {
                                                    pdok = true;
                                                    list.get(i).setCheckAmount(list.get(i).getCheckAmount() + 1);
                                                    list.get(i).setSelect(true);
                                                    adapter.notifyDataSetChanged();
                                                    aculAmount();
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playGoodsSuccessNum(total + 1);
                                                    }
                                                    tvScanTip.setText("【" + tvPartNumber.getText().toString() + "/" + tvPartName.getText().toString() +
                                                            "】扫码成功，质检" + (total + 1));
                                                    if ((total + 1) + cclJian.getCountValue() == assignedAmount - checkedAmount) {
                                                        //点击保存
                                                        List<Map<String, Object>> GoodsList = new ArrayList<>();
                                                        int total1 = 0;
                                                        for (int i1 = 0; i1 < list.size(); i1++) {
                                                            Map<String, Object> GoodsListItem = new HashMap<>();
                                                            if (list.get(i1).getCheckAmount() != 0) {
                                                                GoodsListItem.put("StockSource", list.get(i1).getStockSource());
                                                                GoodsListItem.put("StockSourceId", list.get(i1).getStockSourceId());
                                                                GoodsListItem.put("PositionType", list.get(i1).getPositionType());
                                                                GoodsListItem.put("WarehouseId", list.get(i1).getWarehouseId());
                                                                GoodsListItem.put("PositionId", list.get(i1).getPositionId());
                                                                GoodsListItem.put("Amount", list.get(i1).getCheckAmount());
                                                                GoodsList.add(GoodsListItem);
                                                                total1 = total1 + list.get(i1).getCheckAmount();
                                                            }
                                                        }
                                                        if (GoodsList.size() != 0) {
                                                            getPrepareId(GoodsList, total1);
                                                        }
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // Stops after the first matching part, so a repeated match
                                        // in the response counts once.
                                        break;
                                    }
                                }
                                // The search succeeded, but none of the returned parts is this
                                // item's part.
                                if (!partStatus) {
                                    //配件不在pr中，提示
                                    tvScanTip.setText("该配件不在待点列表");
                                    LabelPrintHelper.playScanFail(SpotgoodsUnPrepareActivity.this);
                                }
                            } else {
                                // On a non-success status or empty content, the server's message
                                // becomes the tip.
                                tvScanTip.setText(vo.getMessage());
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(SpotgoodsUnPrepareActivity.this);
                                }
                            }
                        }
                    });
                }
            } else {
                // An empty code, e.g. a lookup that resolved to empty content, is reported as
                // invalid.
                tvScanTip.setText("请扫描正确的二维码");
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(this);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or updating the list ends here and is shown as a toast
            // instead of the tip.
            e.printStackTrace();
            showToast("请扫描正确的二维码", false);
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(this);
            }
        }
    }

    /**
     * Wires the adapter's click types to list edits: 0 selects a position, 1 and 2 step its
     * amount, 3 creates a stocktaking task and 4 opens a numeric editor.
     */
    private void initRecycle() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(manager);
        adapter = new SpotgoodsUnPrepareAdapter(SpotgoodsUnPrepareActivity.this, list, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                if (type == 0) {
                    //选中
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            list.get(i).setSelect(false);
                        }
                    }
                    // Clearing the others first leaves this as the only selected position.
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                } else if (type == 1) {
                    //减
                    if (list.get(position).getCheckAmount() > 0) {
                        // A tap at 0 is ignored, so this step cannot make an amount negative.
                        list.get(position).setCheckAmount(list.get(position).getCheckAmount() - 1);
                        adapter.notifyDataSetChanged();
                        aculAmount();
                    }
                } else if (type == 2) {
                    //加
                    int total = 0;
                    // The plus step obeys the same two limits as a scan: the sum over positions
                    // must stay within assignedAmount - preparedAmount, and this position must
                    // stay below its own defective or plain amount. At either limit the tap does
                    // nothing.
                    for (int i = 0; i < list.size(); i++) {
                        total = total + list.get(i).getCheckAmount();
                    }
                    if (total >= assignedAmount - preparedAmount) {

                    } else {
                        //如果有残次件需要先判断
                        int number = list.get(position).isIsDefective() ? list.get(position).getDefectiveAmount() : list.get(position).getAmount();
                        if (list.get(position).getCheckAmount() < number) {
                            list.get(position).setCheckAmount(list.get(position).getCheckAmount() + 1);
                            adapter.notifyDataSetChanged();
                            aculAmount();
                        }
                    }
                } else if (type == 3) {
                    //生成盘点
                    checkPart(list.get(position).getWarehouseId(), list.get(position).getPositionId(), position);
                } else if (type == 4) {
                    //数字编辑
                    WareHouseEditNumNormalZeroDialog dialog1 = new WareHouseEditNumNormalZeroDialog(SpotgoodsUnPrepareActivity.this, list.get(position).getCheckAmount(), new WareHouseEditNumNormalZeroDialog.KufangCheckNewListDialogCallBack() {
                        // The edited value replaces this position's amount only if it fits the cap
                        // together with the other positions; with a cap of 5 and the others
                        // holding 3, entering 2 is accepted and 3 is silently ignored.
                        @Override
                        public void onBtnConfire(int num) {
                            int total = 0;
                            for (int i = 0; i < list.size(); i++) {
                                if (i != position) {
                                    total = total + list.get(i).getCheckAmount();
                                }
                            }
                            if (total + num > assignedAmount - preparedAmount) {

                            } else {
                                list.get(position).setCheckAmount(num);
                                adapter.notifyDataSetChanged();
                                aculAmount();
                            }
                        }
                    });
                    dialog1.show();
                }
            }
        });
        recycleview.setAdapter(adapter);
    }

    /**
     * 生成盘点任务
     */
    private void checkPart(int warehouseId, int positionId, final int position) {
        // Asks the server to create a stocktaking task for this part at one position. On success
        // the entry is flagged, which makes scans try other positions first; an error status
        // toasts the server message, and a network failure is silent.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("PartId", PartId);
        requestMap.put("BrandId", BrandId);
        requestMap.put("WarehouseId", warehouseId);
        requestMap.put("PositionId", positionId);
        requestMap.put("ParentMerchantId", ParentMerchantId);
        requestEnqueue(true, warehouseApi.createStockTakingTask(RequestBodyBuilder.toRequestBody(requestMap)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("已生成盘点任务", true);
                    list.get(position).setStocktaking(true);
                    adapter.notifyDataSetChanged();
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

    /**
     * Save button. Nonzero positions are sent together with the counter through getPrepareId; with
     * no position amounts but a nonzero counter, only the counter is sent via xiajiashuju; with
     * both at zero a toast refuses.
     */
    @OnClick({R.id.dctv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dctv_create:
                List<Map<String, Object>> GoodsList = new ArrayList<>();
                int total = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> GoodsListItem = new HashMap<>();
                    // Positions with a zero amount are left out of the payload.
                    if (list.get(i).getCheckAmount() != 0) {
                        GoodsListItem.put("StockSource", list.get(i).getStockSource());
                        GoodsListItem.put("StockSourceId", list.get(i).getStockSourceId());
                        GoodsListItem.put("PositionType", list.get(i).getPositionType());
                        GoodsListItem.put("WarehouseId", list.get(i).getWarehouseId());
                        GoodsListItem.put("PositionId", list.get(i).getPositionId());
                        GoodsListItem.put("Amount", list.get(i).getCheckAmount());
                        GoodsList.add(GoodsListItem);
                        total = total + list.get(i).getCheckAmount();
                    }
                }
                if (GoodsList.size() != 0) {
                    getPrepareId(GoodsList, total);
                } else if (cclJian.getCountValue() != 0) {
                    xiajiashuju(cclJian.getCountValue());
                } else {
                    showToast("质检数不能为0", false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Check-only submission of amount units for this delivery item. checkItemMap builds one entry,
     * wrapWithHeader wraps the single-entry list, and status "1" returns needRefresh to the caller
     * and closes the screen.
     */
    private void xiajiashuju(int amount) {
        List<Map<String, Object>> requestList = new ArrayList<>();
        Map<String, Object> requestMap = RequestBodyBuilder.checkItemMap(
                deliveryId, deliveryItemId, checkTime, amount, ParentMerchantId);
        requestList.add(requestMap);
        requestEnqueue(true, initApiPc(ErpApi.class).businessDeliveryCheckGoods(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(requestList))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    showToast("质检成功", true);
                    Intent intent = new Intent();
                    intent.putExtra("needRefresh", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // A network failure only toasts; the screen and its amounts stay, so the user can save
            // again.
            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                showToast("点货失败", false);
            }
        });
    }

    /**
     * Displayed total is the sum of position amounts plus the counter value; positions holding 1
     * and 2 with the counter at 4 show 7.
     */
    private void aculAmount() {
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            total = total + list.get(i).getCheckAmount();
        }
        total = total + cclJian.getCountValue();
        tvJianUn.setText(String.valueOf(total));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initScanPda.
        unregisterReceiver(scanReceiver);
        BusProvider.getBus().unregister(this);
    }

    /**
     * @param GoodsList 质检后的配件列表
     */
    private void getPrepareId(List<Map<String, Object>> GoodsList, int total) {
        // No prepare bean exists at this point, so submitData receives null for it.
        submitData(null, GoodsList, total);
    }

    /**
     * 提交数据
     *
     * @param bean      Prepare
     * @param GoodsList 质检后的配件列表
     * @param total     total
     */
    private void submitData(BusinessPrepareDeliveryBean.ContentBean bean, List<Map<String, Object>> GoodsList, int total) {
        // Builds the combined check-and-prepare request. The per-position list goes in as
        // PrepareData, and Amount adds the counter to the position total, so positions summing to
        // 3 with the counter at 4 send 7.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("ParentMerchantId", ParentMerchantId);
        requestMap.put("BusinessDeliveryId", deliveryId);
        requestMap.put("BusinessDeliveryItemId", deliveryItemId);
        // An empty position list is refused before any request is made.
        if (GoodsList.size() == 0) {
            showToast("质检数量不能为0", false);
            return;
        }
        requestMap.put("PrepareData", GoodsList);
        requestMap.put("CheckTime", checkTime);
        requestMap.put("Amount", total + cclJian.getCountValue());
        List<Map<String, Object>> requestList = new ArrayList<>();
        requestList.add(requestMap);
        requestEnqueue(true, initApiPc(ErpApi.class).businessDeliveryCheckGoodsAndPrepare(RequestBodyBuilder.toRequestBody(
                RequestBodyBuilder.wrapWithHeader(requestList))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                // Success needs HTTP success, status "1" and content whose Result is 1; otherwise
                // the content's or body's message is toasted and the screen stays open with its
                // amounts.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    if (response.body().getContent().getResult() == 1) {
                        showToast("质检成功", true);
                        Intent intent = new Intent();
                        intent.putExtra("needRefresh", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast(response.body().getContent().getMessage(), false);
                    }
                } else {
                    if (response.body() != null && response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // A network failure keeps the screen and its amounts, so the save can be retried.
            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                showToast("点货失败", false);
            }
        });
    }
}
