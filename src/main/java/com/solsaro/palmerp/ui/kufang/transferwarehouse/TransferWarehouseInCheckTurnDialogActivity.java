/*
 * Receives one part line of a warehouse transfer order into its destination warehouse, in a
 * dialog-styled screen. onCreate reads the line from the intent. It then loads the user's
 * warehouses, and from them the positions in the inbound warehouse that hold this part, and picks
 * a default destination position. Part and position codes arrive from the camera screen or from a
 * PDA scanner broadcast. Each code is resolved by the server in getScanDataUnknown and then routed
 * by scan(), which either changes the position or adds one to the normal or defective counter.
 * Submitting passes checkWarehouseOnePosition and then submitData. These steps share the selected
 * position ids, positionlist and the two counters.
 */
package com.solsaro.palmerp.ui.kufang.transferwarehouse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;


import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

@Deprecated
public class TransferWarehouseInCheckTurnDialogActivity extends BaseActivity {

    @BindView(R.id.ccl_normal)
    CarCountLayout cclNormal;
    @BindView(R.id.ll_part_normal)
    LinearLayout llPartNormal;
    @BindView(R.id.ll_part_normal_line)
    View llPartNormalLine;
    @BindView(R.id.ccl_defective)
    CarCountLayout cclDefective;
    @BindView(R.id.ll_part_defective)
    LinearLayout llPartDefective;
    @BindView(R.id.ll_part_defective_line)
    View llPartDefectiveLine;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_wait_amount)
    TextView tvWaitAmount;
    @BindView(R.id.tv_wait_defective_amount)
    TextView tvWaitDefectiveAmount;

    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    /**
     * The order line being received, read from the "bundle" extra in initUI. Most later steps read
     * it without a null check, so the screen relies on that extra being present.
     */
    private TransferWarehousePartListVO.ContentBean contentBean;
    private long orderId;
    /**
     * When true, opening the screen counts as one scan: getMorePositionInfo pre-adds one unit and
     * may submit at once.
     */
    private boolean isScan;
    /**
     * Parent merchant id from the intent, defaulting to 0. It is sent in every request body built
     * here.
     */
    private int ParentMerchantId;
    private int PERMISSIONS_REQUEST_CODE = 1;
    private ScannerInterface scanner;
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    /**
     * Set only in the non-scan branch of getMorePositionInfo, when the inbound warehouse is also
     * the outbound one and allows one position per part. It forces checkWarehouseOnePosition to
     * require the whole remaining quantity in one submit.
     */
    boolean isSameWarehouse = false;
    /**
     * The warehouse's PartPositionCount, kept by getMorePositionInfo. setPositionNormal compares
     * the candidate list size against it to decide whether a further position may be chosen.
     */
    private int maxNumValueEnd;

    /**
     * The destination the user has chosen. selectPositionId == 0 means none yet, and
     * checkWarehouseOnePosition then refuses to submit.
     */
    private long selectWarehouseId;
    private long selectPositionId;

    /**
     * Candidate destination positions, in the same order as the popup rows built from listStr, so
     * a row index picks the matching entry here. Entries flagged with isNews are positions with no
     * stock record for this part: the order's own inbound position or one chosen from the full
     * list.
     */
    private List<MorePositionInfoVO.ContentBean> positionlist = new ArrayList<>();

    private PopupWindow popupWindow;
    private LitviewAdapter litviewAdapter;
    /**
     * HTML colour wrapper filled by String.format. For example, stock 3 plus 1 defective gives a
     * coloured "(库4)" after the position name.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
    private String positionNameNewShow = "<font color='#00b0ff'>(新选)</font>";
    private List<String> listStr = new ArrayList<>();
    /**
     * Only ever set to 1, so the popup's chevron and selection branches always run.
     */
    private int popuTag = 1;
    /**
     * Tracks whether the screen is in the foreground. ScannerResultReceiver ignores broadcasts
     * while this is false, for example while the camera or position list screen is on top.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initUI touches views. initUI must also set contentBean
        // before getWareHouseList reads its merchant id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_in_check_turn_dialog);
        ButterKnife.bind(this);
        initUI();
        getWareHouseList();
        initScanPda();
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
        // A true getSendVoiceOff() shows the speaker icon, and every sound call here plays only in
        // that state. Re-binding on each resume keeps the icon in step with the stored flag.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored voice flag and redraws the icon from the new value.
                LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
                ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
            }
        });
    }

    private void initUI() {
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderId = getIntent().getLongExtra("orderId", 0);
        if (bundle != null) {
            contentBean = (TransferWarehousePartListVO.ContentBean) bundle.getSerializable("bean");
            isScan = getIntent().getBooleanExtra("isScan", false);
            // Shows the part number, passed through PartNumberFormatter.stripCurrency, inside 【】,
            // followed by the alias.
            tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】" + contentBean.getPartAliase());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            tvBrand.setText(contentBean.getBrandName());
            // Each counter's ceiling is what is still to be received. For example, confirmed 10
            // with 4 already accepted caps the normal counter at 6.
            cclNormal.setMaxValue(contentBean.getConfirmAmount() - contentBean.getAcceptAmount());
            cclDefective.setMaxValue(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount());
            tvWaitAmount.setText(String.valueOf(contentBean.getConfirmAmount() - contentBean.getAcceptAmount()));
            tvWaitDefectiveAmount.setText(String.valueOf(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()));

            // A part type with nothing left to receive has its row and divider hidden, so only the
            // rows that can still change are shown.
            if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) == 0) {
                llPartNormal.setVisibility(View.GONE);
                llPartNormalLine.setVisibility(View.GONE);
            }
            if ((contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) == 0) {
                llPartDefective.setVisibility(View.GONE);
                llPartDefectiveLine.setVisibility(View.GONE);
            }

            dctvCreate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At least one of the two counters must be above zero; otherwise the submit is
                    // rejected with a toast.
                    if (cclNormal.getCountValue() == 0 && cclDefective.getCountValue() == 0) {
                        showToast("上架数不能为0", false);
                    } else {
                        checkWarehouseOnePosition();
                    }
                }
            });
        }

        dctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the camera permission is missing, this tap only asks for it. The capture
                // screen opens with request code 400 on a tap once the permission is granted, and
                // its result is handled in onActivityResult.
                if (ContextCompat.checkSelfPermission(TransferWarehouseInCheckTurnDialogActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TransferWarehouseInCheckTurnDialogActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(TransferWarehouseInCheckTurnDialogActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 400);
                }
            }
        });
        // Tapping the dimmed area around the panel closes the screen without saving.
        rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Setting any listener, even null, makes the panel clickable, so taps inside it are
        // consumed and don't reach the root view's closing listener.
        llBottomView.setOnClickListener(null);
    }

    /**
     * Sends one item holding the two counter values and the position held in selectPositionId,
     * wrapped with the request header. Only a status of "1" with a content result of 1 counts as
     * success: the screen then returns RESULT_OK and closes. Any other response shows the server
     * message.
     */
    private void submitData(long positionId) {
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("ContractId", contentBean.getContractId());
        map.put("ContractItemId", contentBean.getId());
        map.put("Amount", cclNormal.getCountValue());
        map.put("DefAmount", cclDefective.getCountValue());
        // The position sent is the selectPositionId field, which checkWarehouseOnePosition has
        // already checked is non-zero.
        map.put("PositionId", selectPositionId);
        mapList.add(map);

        requestEnqueue(true, initApiPc(ErpApi.class).updateTransferWarehouseCheckedAmount(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(mapList))),
                new Callback<PcResultNormalVO>() {
                    @Override
                    public void onResponse(Call<PcResultNormalVO> call,
                                           Response<PcResultNormalVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().getResult() == 1) {
                                showToast("点货成功", true);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                if (response.body() != null) {
                                    showToast(response.body().getMessage(), false);
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

                    }
                });
    }

    private void checkWarehouseOnePosition() {
        // Both the manual submit and the automatic submit after a final scan pass through here, so
        // no request goes out without a chosen position.
        if (selectPositionId == 0) {
            showToast("请选择仓位", false);
            return;
        }
        if (isSameWarehouse) {
            // In the one-position same-warehouse case a partial receipt is refused. For example,
            // with 6 normal remaining and the counter at 5, the toast is shown and nothing is
            // sent.
            if (cclNormal.getCountValue() < contentBean.getConfirmAmount() - contentBean.getAcceptAmount() || cclDefective.getCountValue() < contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) {
                showToast("确认调入失败：一货一位的仓库同仓调货，需一次性入库", false);
            } else {
                submitData(0);
            }
        } else {
            submitData(0);
        }
    }

    /**
     * Routes a resolved code. Codes starting with "SCD1" are position labels, and any other text
     * is looked up as a part. An empty code only plays the failure sound.
     */
    private void scan(final String result) {
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO vo = ScanCodeParser.parseScanResult(result);
                // The parsed warehouse id must equal the order's inbound warehouse. Position
                // labels from any other warehouse are rejected with a tip and a sound.
                if (contentBean.getInWarehouseId() == Long.parseLong(vo.getWI())) {
                    //当前仓库下的仓位
                    try {
                        getWarehouseName(vo.getWI(), vo.getPI());
                    } catch (Exception e) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                    }
                } else {
                    tvScanTip.setText("非当前仓库的仓位");
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                }
            } else {
                Map<String, Object> paramBody = new HashMap<>();
                paramBody.put("ParentMchId", ParentMerchantId);
                paramBody.put("MchId", contentBean.getMerchantId());
                paramBody.put("BrandPartInfo", result);
                // Asks the server which brand parts match the scanned text for this merchant. One
                // code may match several parts, so the loop looks for the one whose BrandPartId
                // equals this line's.
                requestEnqueue(true, initApi(ErpApi.class).getBrandPartDetailByQrcode(
                        RequestBodyBuilder.toRequestBody(paramBody)),
                        new Callback<PartScanVO>() {
                            @Override
                            public void onResponse(Call<PartScanVO> call,
                                                   Response<PartScanVO> response) {
                                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                                    if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                        // Set when the part matches but both counters are already
                                        // full. It decides which failure tip is shown after the
                                        // loop.
                                        boolean isDiffPart = false;
                                        for (int i = 0; i < response.body().getContent().size(); i++) {
                                            if (response.body().getContent().get(i).getBrandPartId() == contentBean.getBrandPartId()) {
                                                String partLabel = "【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】";
                                                // Normal stock is filled before defective. With 2
                                                // normal and 1 defective remaining, scans take the
                                                // counters from 0/0 to 1/0, 2/0 and then 2/1. Only
                                                // the last scan fills both and triggers the
                                                // automatic submit.
                                                if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) > cclNormal.getCountValue()) {
                                                    cclNormal.setCountValue(cclNormal.getCountValue() + 1);
                                                    tvScanTip.setText(partLabel + "扫码成功，上架数" + (cclNormal.getCountValue() + cclDefective.getCountValue()) + "个");
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                                    }
                                                    if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) == cclNormal.getCountValue()
                                                            && (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) == cclDefective.getCountValue()) {
                                                        checkWarehouseOnePosition();
                                                    }
                                                    // Returning here stops the loop, so one scan adds at
                                                    // most one unit even if the part appears more than
                                                    // once in the response.
                                                    return;
                                                } else if ((contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) > cclDefective.getCountValue()) {
                                                    cclDefective.setCountValue(cclDefective.getCountValue() + 1);
                                                    tvScanTip.setText(partLabel + "扫码成功，上架数" + (cclNormal.getCountValue() + cclDefective.getCountValue()) + "个");
                                                    if (LoginUtil.getSendVoiceOff()) {
                                                        LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                                    }
                                                    if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) == cclNormal.getCountValue()
                                                            && (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) == cclDefective.getCountValue()) {
                                                        checkWarehouseOnePosition();
                                                    }
                                                    return;
                                                } else {
                                                    isDiffPart = true;
                                                }
                                            }
                                        }
                                        // Reached when no unit was added: either the part matched
                                        // but both counters were full, or no returned part matched
                                        // this line.
                                        if (isDiffPart) {
                                            tvScanTip.setText("扫码失败，配件已点货完成");
                                        } else {
                                            tvScanTip.setText("扫码失败，非当前配件");
                                        }
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                        }
                                    } else {
                                        tvScanTip.setText("扫码失败，配件不存在");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                        }
                                    }
                                } else {
                                    tvScanTip.setText("扫码失败，配件不存在");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                    }
                                }

                            }

                            @Override
                            public void onFailure(Call<PartScanVO> call, Throwable t) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                }
                            }
                        });
            }
        } else {
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
            }
        }
    }

    /**
     * Asks for the user's warehouses, with QueryType 1 and the shared-warehouse setting. For each
     * entry whose id equals the order's inbound warehouse, it loads that warehouse's positions
     * together with its position-count limit. Only the inbound warehouse is ever passed on, and
     * every matching entry triggers its own position request.
     */
    private void getWareHouseList() {
        final UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("ParentMerchantId", ParentMerchantId);
        bizContent.put("MerchantId", contentBean.getMerchantId());
        bizContent.put("QueryType", 1);
        bizContent.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, userAuthApi.getUserWarehouseListNewAlt(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(bizContent))),
                new Callback<UserWareHouseVO>() {

                    @Override
                    public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                            // Each match calls getMorePositionInfo, which appends to positionlist.
                            // Repeated matches would add the same positions more than once.
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getId() == contentBean.getInWarehouseId()) {
                                        getMorePositionInfo(list.get(i).getId(), list.get(i).getPartPositionCount());
                                    }
                                }
                            }
                        } else {
                            if (response.body() != null) {
                                showToast(response.body().getMessage(), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserWareHouseVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Loads the positions in the given warehouse that hold this part and filters them. It then
     * adds the order's inbound position when it is missing, hands the list to setPositionNormal,
     * and finally sets the starting counter values. maxNum is the warehouse's position limit and
     * ends up in maxNumValueEnd.
     */
    private void getMorePositionInfo(int warehouseId, int maxNum) {
        Map<String, Object> bizContent = new HashMap<>();
        bizContent.put("ParentMerchantId", ParentMerchantId);
        bizContent.put("MerchantId", contentBean.getMerchantId());
        bizContent.put("PartId", contentBean.getPartId());
        bizContent.put("BrandId", contentBean.getBrandId());
        bizContent.put("WarehouseId", warehouseId);
        requestEnqueue(true, initApi(ErpApi.class).getInventoryItemByWarehouseId(
                RequestBodyBuilder.toRequestBody(bizContent)),
                new Callback<MorePositionInfoVO>() {

                    @Override
                    public void onResponse(Call<MorePositionInfoVO> call,
                                           Response<MorePositionInfoVO> response) {
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                int normal = maxNum;
                                // Walks backwards so that removing an entry does not shift the
                                // indexes still to be visited. Entries of the two listed position
                                // types are dropped from the candidates.
                                for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                                    if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005") || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                        response.body().getContent().remove(i);
                                    }
                                }
                                boolean isContainPosition = false;
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    if (contentBean.getInPositionId() == response.body().getContent().get(i).getPositionId()) {
                                        isContainPosition = true;
                                    }
                                }
                                // If the order already names an inbound position that holds no
                                // stock of this part, it is still offered. It is added as a
                                // flagged entry so the list shows "(新选)" instead of a stock count.
                                if (contentBean.getInPositionId() > 0 && !isContainPosition) {
                                    MorePositionInfoVO.ContentBean currentPosition = new MorePositionInfoVO.ContentBean();
                                    currentPosition.setPositionId((int) contentBean.getInPositionId());
                                    currentPosition.setWarehouseId((int) contentBean.getInWarehouseId());
                                    currentPosition.setPositionName(contentBean.getInPositionName());
                                    currentPosition.setNews(true);
                                    response.body().getContent().add(currentPosition);
                                }
                                // setPositionNormal must run after the list and the limit are set,
                                // because its visibility and default-selection logic read both.
                                positionlist.addAll(response.body().getContent());
                                maxNumValueEnd = normal;
                                setPositionNormal();

                                if (isScan) {
                                    // Pre-counts the scan that opened the screen. Normal is used
                                    // first if still short, otherwise defective. For example, 5
                                    // normal remaining with 2 already checked sets the normal
                                    // counter to 3.
                                    if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) > 0 && contentBean.getInCheckedAmount() < (contentBean.getConfirmAmount() - contentBean.getAcceptAmount())) {
                                        cclNormal.setCountValue(contentBean.getInCheckedAmount() + 1);
                                        cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                                    } else if ((contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) > 0 && contentBean.getInDefectiveCheckedAmount() < (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount())) {
                                        cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                        cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount() + 1);
                                    } else {
                                        cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                        cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                                    }
                                    String partLabel = "【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】";
                                    tvScanTip.setText(partLabel + "扫码成功，上架数" + (cclNormal.getCountValue() + cclDefective.getCountValue()) + "个");
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                    }

                                    // If that scan completes the line, the order's own inbound
                                    // position is selected and the line is submitted at once. The
                                    // submit is skipped when the order has no inbound position.
                                    if ((contentBean.getConfirmAmount() - contentBean.getAcceptAmount()) == cclNormal.getCountValue()
                                            && (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) == cclDefective.getCountValue()) {
                                        selectPositionId = contentBean.getInPositionId();
                                        selectWarehouseId = contentBean.getInWarehouseId();
                                        if (selectPositionId != 0) {
                                            checkWarehouseOnePosition();
                                        }
                                    }
                                } else {
                                    // Only the non-scan path sets isSameWarehouse, and it also
                                    // restores the counters from the amounts already checked.
                                    if (maxNum == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                                        isSameWarehouse = true;
                                    }
                                    cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                    cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Decides whether the full position list may be opened, drops the source position in a
     * same-warehouse transfer, wires the two pickers and chooses the default destination. The
     * order's inbound position is preferred; otherwise the first candidate is used.
     */
    private void setPositionNormal() {
        if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
            // In a same-warehouse transfer with a limit of 1, the full list stays available.
            // Otherwise it is hidden once the candidates reach the limit. For example, a limit of
            // 3 with 3 candidates hides it, so only listed positions can be chosen.
            if (maxNumValueEnd == 1) {
                ivSelectPosition.setVisibility(View.VISIBLE);
            } else {
                if (positionlist.size() >= maxNumValueEnd) {
                    ivSelectPosition.setVisibility(View.INVISIBLE);
                } else {
                    ivSelectPosition.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (positionlist.size() >= maxNumValueEnd) {
                ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                ivSelectPosition.setVisibility(View.VISIBLE);
            }
        }
        // In a same-warehouse transfer, the position the stock leaves from is removed so it can't
        // be chosen as the destination. This runs after the size check above, so that check still
        // counts it.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if ((contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) && (contentBean.getOutPositionId() == positionlist.get(i).getPositionId())) {
                positionlist.remove(i);
            }
        }
        ivSelectPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferWarehouseInCheckTurnDialogActivity.this, CangWeiListActivity.class);
                // Opens the full position list of the inbound warehouse with request code 150,
                // marking the current choice. The result is handled in onActivityResult.
                intent.putExtra("wareHouseId", (int) contentBean.getInWarehouseId());
                intent.putExtra("positionId", (int) selectPositionId);
                intent.putExtra("merchantId", contentBean.getMerchantId());
                startActivityForResult(intent, 150);
            }
        });

        tvNewCangwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the popup rows from positionlist in the same order, so a row index maps
                // back to the same entry. popupWindow is cleared first so showPopuWindow builds a
                // fresh window for the new rows.
                if (positionlist.size() > 0) {
                    popupWindow = null;
                    popuTag = 1;
                    listStr.clear();
                    for (int i = 0; i < positionlist.size(); i++) {
                        if (positionlist.get(i).isNews()) {
                            listStr.add(positionlist.get(i).getPositionName() + positionNameNewShow);
                        } else {
                            listStr.add(positionlist.get(i).getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount()) + ")"));
                        }
                    }
                    showPopuWindow(tvNewCangwei);
                }
            }
        });

        boolean isContainPosition = false;
        int allCount = 0;
        boolean isNews = false;
        for (int i = 0; i < positionlist.size(); i++) {
            if (contentBean.getInPositionId() == positionlist.get(i).getPositionId()) {
                isContainPosition = true;
                isNews = positionlist.get(i).isNews();
                allCount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
            }
        }
        // The inbound position wins when it is a candidate. Its label shows "(新选)" if it was added
        // without stock, or else the normal plus defective stock.
        if (isContainPosition) {
            selectPositionId = contentBean.getInPositionId();
            selectWarehouseId = contentBean.getInWarehouseId();
            if (isNews) {
                tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName() + positionNameNewShow));
            } else {
                tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName() + String.format(positionNameShow, "(库" + allCount + ")")));
            }
        } else if (positionlist.size() != 0) {
            selectPositionId = positionlist.get(0).getPositionId();
            selectWarehouseId = positionlist.get(0).getWarehouseId();
            String name = positionlist.get(0).getPositionName();
            if (positionlist.get(0).isNews()) {
                tvNewCangwei.setText(Html.fromHtml(name + positionNameNewShow));
            } else {
                tvNewCangwei.setText(Html.fromHtml(name + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount() + positionlist.get(0).getDefectiveAmount()) + ")")));
            }
        }
    }

    /**
     * Shows listStr as a drop-down under the given view, as wide as that view. Choosing a row
     * copies the matching positionlist entry into the selection and label. The chevron on
     * tvNewCangwei points one way while the popup is open and switches back when it is dismissed.
     */
    private void showPopuWindow(final View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = inflate.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new TransferWarehouseInCheckTurnDialogActivity.LitviewAdapter(this, listStr);
        listview_popuwindow.setAdapter(litviewAdapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(inflate,
                    view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With more than five rows, the popup height is capped at five rows by measuring the
            // first row unconstrained. For example, rows of 40px give a height of 200px and the
            // list scrolls.
            if (litviewAdapter.getCount() > 5) {
                View listViewItem = litviewAdapter.getView(0, null, listview_popuwindow);
                listViewItem.measure(0, 0);
                int height = listViewItem.getMeasuredHeight();
                popupWindow.setHeight(5 * height);
            }
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        Drawable dw_chevron_up = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        dw_chevron_up.setBounds(0, 0, dw_chevron_up.getMinimumWidth(),
                dw_chevron_up.getMinimumHeight());
        if (popuTag == 1) {
            tvNewCangwei.setCompoundDrawables(null, null, dw_chevron_up, null);
        }
        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTag == 1) {
                    // The row index is used directly in positionlist, which holds only because the
                    // rows were built from it in order and the list has not changed since.
                    selectPositionId = positionlist.get(position).getPositionId();
                    selectWarehouseId = positionlist.get(position).getWarehouseId();
                    String name = positionlist.get(position).getPositionName();
                    if (positionlist.get(position).isNews()) {
                        tvNewCangwei.setText(Html.fromHtml(name + positionNameNewShow));
                    } else {
                        tvNewCangwei.setText(Html.fromHtml(name + String.format(positionNameShow, "(库" + (positionlist.get(position).getAmount() + positionlist.get(position).getDefectiveAmount()) + ")")));
                    }
                }
                popupWindow.dismiss();
                // Cleared so that the next open always creates a new window.
                popupWindow = null;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dw_chevron_up = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                dw_chevron_up.setBounds(0, 0, dw_chevron_up.getMinimumWidth(),
                        dw_chevron_up.getMinimumHeight());
                if (popuTag == 1) {
                    tvNewCangwei.setCompoundDrawables(null, null, dw_chevron_up, null);
                }

            }
        });
    }

    /**
     * Adapter for the popup rows. Each row renders its string as HTML, so the coloured stock or
     * "(新选)" suffix shows up.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index rather than the row text. The item listener does not use it and
            // reads positionlist by index instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView. This is cheap here because
            // the popup shows at most five rows at a time.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(Html.fromHtml(list.get(position)));
            return view;
        }
    }

    /**
     * Applies a position chosen by scanning a position label. All flagged entries are removed
     * first, so at most one flagged entry remains afterwards. If the position is a stocked
     * candidate, its stock count is shown. Otherwise it is added as a flagged entry at the head of
     * the list.
     */
    public void setPosition(int warehouseId, int positionId, String positionName) {
        boolean isContainPosition = false;
        int allCount = 0;
        // Walking backwards lets flagged entries be removed during the same pass that searches for
        // the chosen id.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else {
                if (positionlist.get(i).getPositionId() == positionId) {
                    isContainPosition = true;
                    allCount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                }
            }
        }
        if (!isContainPosition) {
            //非原仓位
            MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
            bean.setPositionId(positionId);
            bean.setWarehouseId(warehouseId);
            bean.setPositionName(positionName);
            bean.setNews(true);
            positionlist.add(0, bean);
            tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
        } else {
            //确认仓位
            tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + allCount + ")")));
        }
        // The selection is updated whichever branch ran, so a later submit uses this position.
        selectWarehouseId = warehouseId;
        selectPositionId = positionId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 400 is the camera scan. Only a result_type of 1 carries a scanned
            // string, which goes through the same server lookup as PDA scans.
            if (requestCode == 400) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    //在此处根据扫描结果进行相关操作
                    getScanDataUnknown(result);
                }
            } else if (requestCode == 150) {
                int wareHouseId = data.getIntExtra("wareHouseId", 0);
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                boolean isContainPosition = false;
                int allCount = 0;
                for (int i = positionlist.size() - 1; i >= 0; i--) {
                    if (positionlist.get(i).isNews()) {
                        positionlist.remove(i);
                    } else {
                        if (positionlist.get(i).getPositionId() == positionId) {
                            isContainPosition = true;
                            allCount = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                        }
                    }
                }
                if (!isContainPosition) {
                    //非原仓位
                    MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
                    bean.setPositionId(positionId);
                    bean.setWarehouseId(wareHouseId);
                    bean.setPositionName(positionName);
                    bean.setNews(true);
                    positionlist.add(0, bean);
                    tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                } else {
                    //确认仓位
                    tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + allCount + ")")));
                }
                selectWarehouseId = wareHouseId;
                selectPositionId = positionId;
            }
        }
    }

    /**
     * Lets the server turn any scanned code into a part or position code. On status "1" the
     * returned content goes to scan(). On the exact rejection message for a position outside this
     * shop, that message is shown and the failure sound plays. Any other failure falls back to
     * scan() with the raw text.
     */
    private void getScanDataUnknown(final String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        Map<String, Object> paramBody = new HashMap<>();
        paramBody.put("ParentMerchantId", ParentMerchantId);
        paramBody.put("CodeInfo", result);
        paramBody.put("QueryType", 0);
        requestEnqueue(true, initApi(ErpApi.class).getQrcodeInfoByPartOrPosition(
                RequestBodyBuilder.toRequestBody(paramBody)),
                new Callback<EpcUrlGetVO>() {
                    @Override
                    public void onResponse(Call<EpcUrlGetVO> call,
                                           Response<EpcUrlGetVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            String content = response.body().getContent();
                            scan(content);
                        } else {
                            if (response.body() != null && TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                tvScanTip.setText(response.body().getMessage());
                                LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                            } else {
                                scan(result);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {

                    }
                });
    }

    /**
     * Looks up a scanned position. If the full-list picker is visible, any position in the inbound
     * warehouse can be chosen through setPosition. If it is hidden because the position limit was
     * reached, only positions already in positionlist are accepted.
     */
    private void getWarehouseName(final String warehouseId, final String positionId) {
        Map<String, Object> paramBody = new HashMap<>();
        paramBody.put("ParentMerchantId", ParentMerchantId);
        paramBody.put("WarehouseId", warehouseId);
        paramBody.put("PositionId", positionId);
        requestEnqueue(true, initApi(ErpApi.class).getWarehousePositionInfo(
                RequestBodyBuilder.toRequestBody(paramBody)),
                new Callback<WareHouseBean>() {
                    @Override
                    public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            WareHouseBean.ContentBean bean = response.body().getContent();
                            if (bean != null) {
                                // The picker's visibility is reused as the switch between
                                // accepting a new position and accepting only positions already in
                                // use.
                                if (ivSelectPosition.getVisibility() == View.VISIBLE) {
                                    if (LoginUtil.getSendVoiceOff()) {
                                        LabelPrintHelper.playSaomaSuccess(TransferWarehouseInCheckTurnDialogActivity.this);
                                    }
                                    setPosition(bean.getWarehouseId(), bean.getPositionId(), bean.getPositionName());
                                } else {
                                    int positionIndex = -1;
                                    for (int i = 0; i < positionlist.size(); i++) {
                                        if (positionlist.get(i).getPositionId() == bean.getPositionId()) {
                                            positionIndex = i;
                                            break;
                                        }
                                    }
                                    if (positionIndex != -1) {
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playSaomaSuccess(TransferWarehouseInCheckTurnDialogActivity.this);
                                        }
                                        // A listed position keeps its stock count in the label but
                                        // is not moved in the list, so the popup order stays the
                                        // same.
                                        tvNewCangwei.setText(Html.fromHtml(bean.getPositionName() + String.format(positionNameShow, "(库" + (positionlist.get(positionIndex).getAmount() + positionlist.get(positionIndex).getDefectiveAmount()) + ")")));
                                        selectPositionId = bean.getPositionId();
                                        selectWarehouseId = bean.getWarehouseId();
                                    } else {
                                        tvScanTip.setText("该仓位与已用仓位不一致，不可用");
                                        if (LoginUtil.getSendVoiceOff()) {
                                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                        }
                                    }
                                }
                            } else {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                                }
                            }
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WareHouseBean> call, Throwable t) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckTurnDialogActivity.this);
                        }
                    }
                });
    }

    /**
     * Sets up the handheld scanner and registers a receiver for the result actions that
     * ScanResultReader adds to the filter. Scans then arrive as broadcasts in
     * ScannerResultReceiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new TransferWarehouseInCheckTurnDialogActivity.ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while another screen is in front are dropped, so a scan only
            // affects the screen the user is looking at.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    getScanDataUnknown(result);
                }
            }
        }
    }

}
