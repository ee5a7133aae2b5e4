/*
 * Lets a worker put one transferred part onto a shelf position in the receiving warehouse,
 * counting normal and defective units and then confirming the transfer-in. The part row comes in
 * the launching intent. onCreate fills the header and fetches the merchant's warehouses, which
 * leads to a fetch of the part's current positions in the inbound warehouse; from these it builds
 * positionlist and picks a default position and counts. Camera scans and PDA broadcasts both go
 * through getScanDataUnknown and scan, which either raise a counter or choose a position.
 * Confirming runs checkWarehouseOnePosition, which may offer to switch to an existing position,
 * then submitData, which posts the quantities and finishes with RESULT_OK; selectPositionId,
 * selectWarehouseId and positionlist are the state all these paths share.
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
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.TransferWarehousePartListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.solsaro.palmerp.widget.CarCountLayout;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;


import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.PartNumberFormatter;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

/**
 * One screen per part row. Network replies arrive in Retrofit callbacks that update the shared
 * selection and counter state, so the order in which replies and user actions land decides what is
 * submitted.
 */
public class TransferWarehouseInCheckOnShelfActivity extends BaseActivity {

    /**
     * Request code sent with the camera permission request made when the scan area is tapped
     * without the permission.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    @BindView(R.id.dctv_cancel)
    DrawableCenterTextView dctvCancel;
    @BindView(R.id.dctv_create)
    DrawableCenterTextView dctvCreate;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_qulity)
    TextView tvQulity;
    @BindView(R.id.tv_normal_tiao_num)
    TextView tvNormalTiaoNum;
    @BindView(R.id.tv_defective_tiao_num)
    TextView tvDefectiveTiaoNum;
    @BindView(R.id.tv_new_cangwei)
    TextView tvNewCangwei;
    @BindView(R.id.iv_select_position)
    ImageView ivSelectPosition;
    @BindView(R.id.ll_part_normal)
    LinearLayout llPartNormal;
    @BindView(R.id.ll_part_normal_line)
    View llPartNormalLine;
    @BindView(R.id.ll_part_defective)
    LinearLayout llPartDefective;
    @BindView(R.id.ll_part_defective_line)
    View llPartDefectiveLine;
    @BindView(R.id.ccl_normal)
    CarCountLayout cclNormal;
    @BindView(R.id.ccl_defective)
    CarCountLayout cclDefective;
    /**
     * Part row read from the intent bundle under "bean". Almost every method reads it, and
     * getWareHouseList dereferences it right after initUI, so the screen expects the bundle to be
     * present.
     */
    private TransferWarehousePartListVO.ContentBean contentBean;
    /**
     * Sent as ContractId by submitData; it is 0 when the intent has no orderId extra.
     */
    private long orderId;
    /**
     * True when the screen was opened from a scan. The position load then counts that scan as one
     * unit and may confirm on its own.
     */
    private boolean isScan;
    /**
     * The warehouse's position count, plus one when the row's preassigned inbound position had to
     * be appended. setPositionNormal compares the size of positionlist against it to decide
     * whether the picker icon is shown.
     */
    private int maxNumValueEnd;
    /**
     * Set only when the inbound and outbound warehouses match and the position count is 1. The
     * counters are then locked, and checkWarehouseOnePosition demands the full remaining quantity
     * in one submission.
     */
    boolean isSameWarehouse = false;
    /**
     * Candidate target positions in dropdown order. Entries flagged with isNews hold no stock yet
     * and show the "new" suffix instead of a stock count.
     */
    private List<MorePositionInfoVO.ContentBean> positionlist = new ArrayList<>();
    //商家id
    private int ParentMerchantId;
    /**
     * The filter, receiver and scanner are created once in initScanPda, and PDA scan broadcasts
     * reach the screen through them.
     */
    private IntentFilter intentFilter;
    private BroadcastReceiver scanReceiver;
    private ScannerInterface scanner;
    /**
     * 0 means no position is chosen, and checkWarehouseOnePosition refuses to go on in that case.
     * The popup, the picker result, position scans and the default pick in setPositionNormal all
     * write it together with selectWarehouseId.
     */
    private long selectPositionId;
    private long selectWarehouseId;
    /**
     * HTML template whose %1$s takes a stock suffix such as "(库7)", so that part is shown in the
     * highlight colour once passed through Html.fromHtml.
     */
    private String positionNameShow = "<font color='#00b0ff'>%1$s</font>";
    /**
     * Suffix shown in place of a stock count for positions flagged with isNews.
     */
    private String positionNameNewShow = "<font color='#00b0ff'>(新选)</font>";
    /**
     * Dropdown row texts, rebuilt from positionlist each time the dropdown opens. Row i therefore
     * describes positionlist.get(i), which the item click handler relies on.
     */
    private List<String> listStr = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * The only value ever assigned is 1, so the arrow icon swap and the selection branch in
     * showPopuWindow always run.
     */
    private int popuTag = 1;
    private LitviewAdapter litviewAdapter;
    /**
     * True between onResume and onPause; ScannerResultReceiver drops broadcasts while it is false.
     */
    private boolean onResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initUI touches views, and initUI must set contentBean and
        // ParentMerchantId before getWareHouseList builds its request from them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_warehouse_in_check_on_shelf);
        ButterKnife.bind(this);
        initUI();
        getWareHouseList();
        initScanPda();
    }

    @Override
    protected void onPause() {
        // Clearing the flag makes PDA scans ignored while another activity, such as the camera or
        // the position list, is in front.
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Wherever this class plays a prompt, it does so only when LoginUtil.getSendVoiceOff()
        // returns true; in that state db_icon_laba is shown, and otherwise icon_jingyin.
        ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        // The listener is set again on each resume, replacing the earlier one; a tap flips the
        // stored setting and redraws the icon from the new value.
        ivVoice.setOnClickListener(view -> {
            LoginUtil.isSendVoiceOff(!LoginUtil.getSendVoiceOff());
            ivVoice.setImageResource(LoginUtil.getSendVoiceOff() ? R.mipmap.db_icon_laba : R.mipmap.icon_jingyin);
        });
    }

    private void initUI() {
        // Missing extras default to 0 for ParentMerchantId and orderId.
        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        orderId = getIntent().getLongExtra("orderId", 0);
        // Without the bundle the header, the counters and the confirm button are left unset, and
        // only cancel, scan and dismiss are wired.
        if (bundle != null) {
            contentBean = (TransferWarehousePartListVO.ContentBean) bundle.getSerializable("bean");
            isScan = getIntent().getBooleanExtra("isScan", false);
            // The header shows the part number after PartNumberFormatter.stripCurrency, while the
            // scan tip texts further down use the raw part number.
            tvPartNumber.setText("【" + PartNumberFormatter.stripCurrency(contentBean.getPartNumber()) + "】"
                    + contentBean.getPartAliase());
            // setBreakStrategy exists only from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The simple break strategy lets the long part-number line wrap without
                // rebalancing.
                tvPartNumber.setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE);
            }
            tvBrand.setText(contentBean.getBrandName());
            tvSpec.setText(contentBean.getSpec());
            tvQulity.setText(contentBean.getManufacturerNumber());
            // Remaining quantity is confirmed minus accepted; for example, 10 confirmed and 4
            // accepted shows 6 normal units still to shelve.
            tvNormalTiaoNum.setText(String.valueOf(contentBean.getConfirmAmount() - contentBean.getAcceptAmount()));
            tvDefectiveTiaoNum.setText(
                    String.valueOf(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()));
            // The remaining quantities are passed to the counters as their maximum values.
            cclNormal.setMaxValue(contentBean.getConfirmAmount() - contentBean.getAcceptAmount());
            cclDefective.setMaxValue(contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount());
            // A row with nothing left to shelve is hidden together with its divider line.
            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == 0) {
                llPartNormal.setVisibility(View.GONE);
                llPartNormalLine.setVisibility(View.GONE);
            }
            if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == 0) {
                llPartDefective.setVisibility(View.GONE);
                llPartDefectiveLine.setVisibility(View.GONE);
            }
            // Confirm is refused when both counters are 0; otherwise it goes through the position
            // check, never straight to submitData.
            dctvCreate.setOnClickListener(v -> {
                if (cclNormal.getCountValue() == 0 && cclDefective.getCountValue() == 0) {
                    showToast("上架数不能为0", false);
                    return;
                }
                checkWarehouseOnePosition();
            });
        }
        dctvCancel.setOnClickListener(v -> {
            finish();
        });
        llScanLayout.setOnClickListener(v -> {
            // Without the camera permission only the request is made, and the user taps again
            // after granting; with it, CaptureActivity opens under request code 400, which
            // onActivityResult handles.
            int hasPremission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasPremission != PackageManager.PERMISSION_GRANTED) {// 没有权限
                android.support.v4.app.ActivityCompat.requestPermissions(TransferWarehouseInCheckOnShelfActivity.this,
                        new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
            } else {
                Intent i = new Intent(TransferWarehouseInCheckOnShelfActivity.this, CaptureActivity.class);
                startActivityForResult(i, 400);
            }
        });
        // Tapping the dimmed root closes the screen without a result. Setting a null listener on
        // the bottom panel still makes it clickable, so taps on the panel are consumed and do not
        // fall through to the root.
        rlRootView.setOnClickListener(v -> {
            finish();
        });
        llBottomView.setOnClickListener(null);
    }

    /**
     * 获取仓库列表
     */
    private void getWareHouseList() {
        UserAuthApi userAuthApi = initApiMobileV2(UserAuthApi.class);
        // The warehouse list request uses QueryType 1 and the shared-warehouse flag from the login
        // state. Only the warehouse matching the row's inbound warehouse goes on to the position
        // load.
        Map map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("QueryType", 1);
        map.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());

        ErpApi erpApi = initApi(ErpApi.class);
        Call<UserWareHouseVO> call2 = erpApi.getMerchantWarehouseList(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call2, new Callback<UserWareHouseVO>() {
            @Override
            public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
                // Success means an HTTP success with status "1"; the content list is then scanned
                // for the inbound warehouse.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<UserWareHouseVO.ContentBean> list = response.body().getContent();
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // The matching warehouse's partPositionCount becomes the position
                            // limit. When no warehouse matches, positions never load, positionlist
                            // stays empty and no default position is chosen.
                            if (list.get(i).getId() == contentBean.getInWarehouseId()) {
                                getMorePositionInfo(list.get(i).getId(), list.get(i).getPartPositionCount());
                            }
                        }
                    }
                } else {
                    // An error message is shown only when a body was parsed.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            // Network failures are silent here, leaving the screen without positions.
            @Override
            public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads where this part already sits in the given warehouse. maxNum is that warehouse's
     * position limit, and it decides both the picker visibility and the same-warehouse lock.
     */
    private void getMorePositionInfo(int warehouseId, int maxNum) {
        Map map = new HashMap();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", contentBean.getMerchantId());
        map.put("PartId", contentBean.getPartId());
        map.put("BrandId", contentBean.getBrandId());
        map.put("WarehouseId", warehouseId);
        ErpApi erpApi = initApi(ErpApi.class);
        Call<MorePositionInfoVO> call2 = erpApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call2, new Callback<MorePositionInfoVO>() {
            @Override
            public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    if (response.body().getContent() != null) {
                        int maxNumValue = maxNum;
                        //去掉类型为D060005、D060006的仓位
                        for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
                            // Walking backwards lets removal by index go on without skipping the
                            // element that shifts into the freed slot.
                            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                                    || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
                                response.body().getContent().remove(i);
                            }
                        }
                        // Checks whether the row's preassigned inbound position is already among
                        // the returned positions.
                        boolean is = false;
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (contentBean.getInPositionId() == response.body().getContent().get(i).getPositionId()) {
                                is = true;
                            }
                        }
                        // A preassigned position the server did not return is appended as a new
                        // entry, and the limit grows by one so it is not counted against the
                        // limit. Example: limit 2 with 2 returned positions and preassigned 55
                        // absent gives 3 entries and maxNumValueEnd 3.
                        if (contentBean.getInPositionId() > 0 && !is) {
                            MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
                            bean.setPositionId((int) contentBean.getInPositionId());
                            bean.setWarehouseId((int) contentBean.getInWarehouseId());
                            bean.setPositionName(contentBean.getInPositionName());
                            bean.setNews(true);
                            response.body().getContent().add(bean);
                            maxNumValue = maxNumValue + 1;
                        }
                        // The list is appended to, not replaced, so each matching warehouse
                        // callback adds its positions.
                        positionlist.addAll(response.body().getContent());
                        maxNumValueEnd = maxNumValue;
                        // The default position is chosen before the counters are set, so the
                        // not-scanned path already has a selection when the user confirms.
                        setPositionNormal();
                        if (isScan) {
                            // Same-warehouse transfer into a one-position warehouse: counters are
                            // locked and the flag enforces a single full submission.
                            if (maxNum == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                                cclNormal.setEnabled(false);
                                cclDefective.setEnabled(false);
                                isSameWarehouse = true;
                            }
                            // The scan that opened the screen counts as one unit, normal first.
                            // Example: 6 normal remaining with 2 checked sets normal to 3. If
                            // normal is already at 6 and defective has 2 remaining with 0 checked,
                            // defective becomes 1.
                            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() > 0
                                    && contentBean.getInCheckedAmount() < contentBean.getConfirmAmount()
                                    - contentBean.getAcceptAmount()) {
                                cclNormal.setCountValue(contentBean.getInCheckedAmount() + 1);
                                cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                            } else if (contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() > 0
                                    && contentBean.getInDefectiveCheckedAmount() < contentBean
                                    .getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount()) {
                                cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount() + 1);
                            } else {
                                cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                            }
                            //判断如果扫码后正产件和次品都满了，自动确认
                            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == cclNormal.getCountValue()
                                    && contentBean.getConfirmDefectiveAmount()
                                    - contentBean.getAcceptDefectiveAmount() == cclDefective.getCountValue()) {
                                // Auto-confirm uses the row's preassigned position rather than the
                                // dropdown default. When that id is 0, nothing is submitted and
                                // the user has to pick a position and confirm.
                                selectPositionId = contentBean.getInPositionId();
                                selectWarehouseId = contentBean.getInWarehouseId();
                                if (selectPositionId != 0) {
                                    checkWarehouseOnePosition();
                                }
                            }
                            // Tip text and spoken count both use the total of the two counters
                            // after this scan.
                            String partName = "【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase()
                                    + "】";
                            tvScanTip.setText(partName + "扫码成功，上架数" + (cclNormal.getCountValue()
                                    + cclDefective.getCountValue()) + "个");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                            }
                        } else {
                            // Not opened by a scan: in the one-position same-warehouse case, the
                            // counters are prefilled with the full remaining amounts and locked,
                            // which is the only state that passes the check in
                            // checkWarehouseOnePosition.
                            if (maxNum == 1 && contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
                                isSameWarehouse = true;
                                cclNormal.setEnabled(false);
                                cclDefective.setEnabled(false);
                                cclNormal.setCountValue(
                                        contentBean.getConfirmAmount() - contentBean.getAcceptAmount());
                                cclDefective.setCountValue(
                                        contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount());
                            } else {
                                // Otherwise the counters resume from the amounts already checked
                                // on this row.
                                cclNormal.setCountValue(contentBean.getInCheckedAmount());
                                cclDefective.setCountValue(contentBean.getInDefectiveCheckedAmount());
                            }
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
     * Sets picker visibility, drops the outbound position when transferring within one warehouse,
     * wires the picker and the dropdown, and picks the default selection. It relies on
     * positionlist and maxNumValueEnd set just before by getMorePositionInfo.
     */
    private void setPositionNormal() {
        // Example: same warehouse with maxNumValueEnd 1 always shows the picker. Otherwise, 3
        // entries against a limit of 3 hide it, and 2 against 3 show it. Visibility is decided
        // before the outbound position is removed below.
        if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()) {
            if (maxNumValueEnd == 1) {
                ivSelectPosition.setVisibility(View.VISIBLE);
            } else if (positionlist.size() >= maxNumValueEnd) {
                ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                ivSelectPosition.setVisibility(View.VISIBLE);
            }
        } else {
            if (positionlist.size() >= maxNumValueEnd) {
                ivSelectPosition.setVisibility(View.INVISIBLE);
            } else {
                ivSelectPosition.setVisibility(View.VISIBLE);
            }
        }
        // Within one warehouse the position the goods came from is removed, so it can't be offered
        // or defaulted as the target.
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (contentBean.getInWarehouseId() == contentBean.getOutWarehouseId()
                    && contentBean.getOutPositionId() == positionlist.get(i).getPositionId()) {
                positionlist.remove(i);
            }
        }
        // The picker opens CangWeiListActivity under request code 150 with the current selection;
        // onActivityResult applies the chosen position.
        ivSelectPosition.setOnClickListener(v -> {
            Intent intent = new Intent(this, CangWeiListActivity.class);
            intent.putExtra("wareHouseId", (int) contentBean.getInWarehouseId());
            intent.putExtra("positionId", (int) selectPositionId);
            intent.putExtra("merchantId", contentBean.getMerchantId());
            startActivityForResult(intent, 150);
        });

        // Each opening rebuilds listStr in positionlist order and clears popupWindow, so
        // showPopuWindow builds a new window. With an empty list, the tap does nothing.
        tvNewCangwei.setOnClickListener(v -> {
            if (positionlist.size() > 0) {
                popupWindow = null;
                popuTag = 1;
                listStr.clear();
                for (int i = 0; i < positionlist.size(); i++) {
                    if (positionlist.get(i).isNews()) {
                        listStr.add(positionlist.get(i).getPositionName() + positionNameNewShow);
                    } else {
                        // The stock shown is normal plus defective amount; for example, 5 and 2
                        // give "(库7)".
                        listStr.add(
                                positionlist.get(i).getPositionName() + String.format(positionNameShow,
                                        "(库" + (positionlist.get(i).getAmount()
                                                + positionlist.get(i).getDefectiveAmount()) + ")"));
                    }
                }
                showPopuWindow(tvNewCangwei);

            }
        });


        // Default selection prefers the row's preassigned position, taking its stock and new flag
        // from the list, and otherwise falls back to the first entry. With an empty list the
        // selection stays as it was.
        boolean is = false;
        boolean isNew = false;
        int num = 0;
        for (int i = 0; i < positionlist.size(); i++) {
            if (contentBean.getInPositionId() == positionlist.get(i).getPositionId()) {
                is = true;
                isNew = positionlist.get(i).isNews();
                num = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
            }
        }
        if (is) {
            selectPositionId = contentBean.getInPositionId();
            selectWarehouseId = contentBean.getInWarehouseId();
            if (isNew) {
                // The name displayed comes from the row's inPositionName, not from the list entry.
                tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName() + positionNameNewShow));
            } else {
                tvNewCangwei.setText(Html.fromHtml(contentBean.getInPositionName() + String.format(positionNameShow, "(库" + num + ")")));
            }
        } else {
            if (positionlist.size() != 0) {
                selectPositionId = positionlist.get(0).getPositionId();
                selectWarehouseId = positionlist.get(0).getWarehouseId();
                String positionName = positionlist.get(0).getPositionName();
                if (positionlist.get(0).isNews()) {
                    tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                } else {
                    tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + (positionlist.get(0).getAmount()
                            + positionlist.get(0).getDefectiveAmount()) + ")")));
                }
            }
        }
    }

    private void showPopuWindow(View v) {
        // The list view and adapter are created again on each call over the shared listStr.
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview = view.findViewById(R.id.listview_popuwindow);
        litviewAdapter = new LitviewAdapter(this, listStr);
        listview.setAdapter(litviewAdapter);
        // The only caller sets popupWindow to null first, so the creation branch is the one that
        // runs.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Height is capped at five rows by measuring the first row with unspecified specs.
            // Example: 8 rows at 96 px each gives a 480 px window that scrolls.
            if (litviewAdapter.getCount() > 5) {
                View listItem = litviewAdapter.getView(0, null, listview);
                listItem.measure(0, 0);
                int itemHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(itemHeight * 5);
            }
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }

        // The arrow shows the expanded icon while the dropdown is open, and the dismiss listener
        // below puts back the collapsed icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popuTag == 1) {
            tvNewCangwei.setCompoundDrawables(null, null, drawable, null);
        }
        // The clicked row index is used directly on positionlist, which is valid because listStr
        // was built from it in the same order.
        listview.setOnItemClickListener((parent, view1, position, id) -> {
            if (popuTag == 1) {
                selectPositionId = positionlist.get(position).getPositionId();
                selectWarehouseId = positionlist.get(position).getWarehouseId();
                String positionName = positionlist.get(position).getPositionName();
                if (positionlist.get(position).isNews()) {
                    tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                } else {
                    tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow,
                            "(库" + (positionlist.get(position).getAmount()
                                    + positionlist.get(position).getDefectiveAmount()) + ")")));
                }
            }
            // Dismissing also fires the dismiss listener that restores the arrow; the reference is
            // then cleared for the next opening.
            popupWindow.dismiss();
            popupWindow = null;

        });
        popupWindow.setOnDismissListener(() -> {
            Drawable dr = getResources().getDrawable(R.mipmap.icon_xiala_hei);
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            if (popuTag == 1) {
                tvNewCangwei.setCompoundDrawables(null, null, dr, null);
            }
        });
    }

    /**
     * Gate before submitting: a position must be chosen, and same-warehouse transfers skip the
     * server check. Other transfers ask the server whether the part already has a position here.
     */
    private void checkWarehouseOnePosition() {
        if (selectPositionId == 0) {
            showToast("请选择仓位", false);
            return;
        }
        // Under the lock, both counts must equal the remaining amounts; for example, 6 remaining
        // and 5 counted is refused with a toast and nothing is sent.
        if (isSameWarehouse) {
            if (cclNormal.getCountValue() < contentBean.getConfirmAmount() - contentBean.getAcceptAmount()
                    || cclDefective.getCountValue() < contentBean.getConfirmDefectiveAmount() - contentBean
                    .getAcceptDefectiveAmount()) {
                showToast("确认调入失败：一货一位的仓库同仓调货，需一次性入库", false);
                return;
            }
        }
        if (isSameWarehouse) {
            submitData(0);
        } else {
            // The check sends one row, with RowNo 1, for the chosen warehouse and position,
            // wrapped with the request header. Unlike submitData, it takes ParentMerchantId from
            // the part row.
            ErpApi erpApi = initApiPc(ErpApi.class);
            List list = new ArrayList();
            Map map = new HashMap();
            map.put("ParentMerchantId", contentBean.getParentMerchantId());
            map.put("MerchantId", contentBean.getMerchantId());
            map.put("PartId", contentBean.getPartId());
            map.put("BrandId", contentBean.getBrandId());
            map.put("WarehouseId", selectWarehouseId);
            map.put("PositionId", selectPositionId);
            map.put("RowNo", 1);
            list.add(map);
            Call<CheckWarehouseOnePositionVO> call = erpApi
                    .checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(list)));
            requestEnqueue(true, call, new Callback<CheckWarehouseOnePositionVO>() {
                @Override
                public void onResponse(Call<CheckWarehouseOnePositionVO> call,
                        Response<CheckWarehouseOnePositionVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                            // A result of -1 means the part already has a position. Confirming the
                            // dialog submits with getOldPositionId in place of the selection, and
                            // cancelling sends nothing, leaving the screen open.
                            if (response.body().getContent().get(0).getResult() == -1) {
                                SpannableStringBuilder dialogMessage = new SpannableStringBuilder("配件已有仓位，是否把本次入库仓位修改成已有仓位？");
                                NormalShowDialog normalShowDialog = new NormalShowDialog(TransferWarehouseInCheckOnShelfActivity.this, dialogMessage,
                                        "提示", "确认", "取消", false,
                                        new NormalShowDialog.DialogCallBack() {
                                            @Override
                                            public void onitemclick(int position, int type) {
                                                submitData(response.body().getContent().get(0).getOldPositionId());
                                            }
                                        }, new NormalShowDialog.DialogCallBack() {
                                    @Override
                                    public void onitemclick(int position, int type) {
                                    }
                                });
                                normalShowDialog.show();
                            } else {
                                // Any other result, empty content or an unsuccessful response
                                // still submits with the selected position. Only a network failure
                                // stops the submission, and it does so silently.
                                submitData(0);
                            }
                        } else {
                            submitData(0);
                        }

                    } else {
                        submitData(0);
                    }
                }

                @Override
                public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 400) {
                // From the camera screen only result_type 1 is processed, and its string goes
                // through the same path as PDA scans.
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    getScanDataUnknown(result);
                }
            } else if (requestCode == 150) {
                int wareHouseId = data.getIntExtra("wareHouseId", 0);
                int positionId = data.getIntExtra("positionId", 0);
                String positionName = data.getStringExtra("positionName");
                int num = 0;
                boolean is = false;
                // Every entry flagged as new is removed first, including the appended preassigned
                // position, so at most one new entry exists after the pick. An existing entry with
                // the picked id supplies its stock count.
                for (int i = positionlist.size() - 1; i >= 0; i--) {
                    if (positionlist.get(i).isNews()) {
                        positionlist.remove(i);
                    } else if (positionlist.get(i).getPositionId() == positionId) {
                        is = true;
                        num = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
                    }
                }
                if (!is) {
                    MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
                    bean.setPositionId(positionId);
                    bean.setWarehouseId(wareHouseId);
                    bean.setPositionName(positionName);
                    bean.setNews(true);
                    // An unknown position is inserted at index 0 so it heads the dropdown.
                    positionlist.add(0, bean);
                    tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
                } else {
                    tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + num + ")")));
                }
                // The selection is updated whether or not the position was already listed.
                selectWarehouseId = wareHouseId;
                selectPositionId = positionId;
            }
        }
    }

    /**
     * A nonzero positionId overrides the selection, as when the user accepts the existing position
     * offered by checkWarehouseOnePosition; 0 means the current selectPositionId.
     */
    private void submitData(long positionId) {
        ErpApi erpApi = initApiPc(ErpApi.class);
        Map map = new HashMap();
        // The payload carries ContractId from orderId and a single ItemPositions entry for this
        // part row.
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("ContractId", orderId);

        List list = new ArrayList();
        Map mapTemp = new HashMap();
        // Quantities are read from the counters at send time, so scans that land while the check
        // request is pending are included.
        mapTemp.put("Amount", cclNormal.getCountValue());
        mapTemp.put("DefectiveAmount", cclDefective.getCountValue());
        mapTemp.put("BusinessItemId", contentBean.getId());
        if (positionId != 0) {
            mapTemp.put("PositionId", positionId);
        } else {
            mapTemp.put("PositionId", selectPositionId);
        }
        list.add(mapTemp);
        map.put("ItemPositions", list);
        Call<BaseVO> call = erpApi.confirmInTransferWarehouseContract(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
        requestEnqueue(true, call, new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // On success the launching screen gets RESULT_OK with an empty intent and this
                // screen closes; failures show the server message and keep the screen open.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    showToast("上架成功", true);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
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

    private void getScanDataUnknown(String result) {
        // Empty codes are ignored. Otherwise the server resolves the raw code, and scan runs on
        // the resolved content on success or on the raw code on most failures.
        if (!TextUtils.isEmpty(result)) {
            Map map = new HashMap();
            map.put("ParentMerchantId", ParentMerchantId);
            map.put("CodeInfo", result);
            map.put("QueryType", 0);
            ErpApi erpApi = initApi(ErpApi.class);
            Call<EpcUrlGetVO> call = erpApi.getQrcodeInfoByPartOrPosition(RequestBodyBuilder.toRequestBody(map));
            requestEnqueue(true, call, new Callback<EpcUrlGetVO>() {
                @Override
                public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        String content = response.body().getContent();
                        scan(content);
                    } else {
                        if (response.body() != null) {
                            // This one server message is shown as is and stops processing. Its
                            // fail sound plays whether or not the voice setting is on, unlike the
                            // other fail sounds in this class.
                            if (TextUtils.equals("非本店可用仓位,请重新扫描", response.body().getMessage())) {
                                tvScanTip.setText(response.body().getMessage());
                                LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                            } else {
                                scan(result);
                            }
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
    }

    /**
     * 扫描条形码上传获取仓位名称时会调用此接口，通过仓位id和仓库id获取仓位名称
     */
    private void getWarehouseName(String warehouseId, String positionId) {
        // When the picker icon is hidden, the position limit is reached, so a scanned position is
        // accepted only if it is already in positionlist. When the icon is visible, setPosition
        // adds or selects it.
        Map map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("WarehouseId", warehouseId);
        map.put("PositionId", positionId);
        ErpApi erpApi = initApi(ErpApi.class);
        Call<WareHouseBean> call = erpApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(map));
        requestEnqueue(true, call, new Callback<WareHouseBean>() {
            @Override
            public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
                // The status is compared with equals on the body rather than with TextUtils.equals
                // as elsewhere.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    WareHouseBean.ContentBean bean = response.body().getContent();
                    if (bean != null) {
                        if (ivSelectPosition.getVisibility() != View.VISIBLE) {
                            int index = -1;
                            for (int i = 0; i < positionlist.size(); i++) {
                                if (positionlist.get(i).getPositionId() == bean.getPositionId()) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index != -1) {
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccess(TransferWarehouseInCheckOnShelfActivity.this);
                                }
                                tvScanTip.setText("仓位扫码成功");
                                // The position name comes from the server reply, and the stock
                                // count comes from the matching list entry.
                                tvNewCangwei.setText(Html.fromHtml(bean.getPositionName() + String.format(positionNameShow,
                                        "(库" + (positionlist.get(index).getAmount() + positionlist.get(index).getDefectiveAmount()) + ")")));
                                selectPositionId = bean.getPositionId();
                                selectWarehouseId = bean.getWarehouseId();
                            } else {
                                tvScanTip.setText("该仓位与已用仓位不一致，不可用");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                                }
                            }
                        } else {
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playSaomaSuccess(TransferWarehouseInCheckOnShelfActivity.this);
                            }
                            tvScanTip.setText("仓位扫码成功");
                            setPosition(bean.getWarehouseId(), bean.getPositionId(), bean.getPositionName());
                        }
                    } else {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                        }
                    }
                } else {
                    if (LoginUtil.getSendVoiceOff()) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                    }
                }
            }

            // A network failure only plays the fail sound; the selection is untouched.
            @Override
            public void onFailure(Call<WareHouseBean> call, Throwable t) {
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                }
            }
        });
    }

    private void scan(String result) {
        // Codes starting with "SCD1" are position labels parsed by ScanCodeParser. Any other code
        // is looked up as a part through getBrandPartDetailByQrcode.
        if (!TextUtils.isEmpty(result)) {
            if (result.startsWith("SCD1")) {
                KufangSiloPositionScanResultVO t = ScanCodeParser.parseScanResult(result);
                // A position label is accepted only when its WI value, parsed as a long, equals
                // the row's inbound warehouse id. Only the getWarehouseName call sits inside the
                // try.
                if (contentBean.getInWarehouseId() == Long.parseLong(t.getWI())) {
                    try {
                        getWarehouseName(t.getWI(), t.getPI());
                    } catch (Exception e) {
                        LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                    }

                } else {
                    tvScanTip.setText("非当前仓库的仓位");
                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                }
            } else {
                // The part lookup uses the keys ParentMchId and MchId, not the ParentMerchantId
                // and MerchantId used by the other requests.
                Map map = new HashMap();
                map.put("ParentMchId", ParentMerchantId);
                map.put("MchId", contentBean.getMerchantId());
                map.put("BrandPartInfo", result);
                ErpApi erpApi = initApi(ErpApi.class);
                Call<PartScanVO> call = erpApi.getBrandPartDetailByQrcode(RequestBodyBuilder.toRequestBody(map));
                requestEnqueue(true, call, new Callback<PartScanVO>() {
                    @Override
                    public void onResponse(Call<PartScanVO> call, Response<PartScanVO> response) {
                        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                                boolean isHad = false;
                                // Any returned item whose brandPartId matches the row counts.
                                // Normal fills first, then defective. Example: 2 normal and 1
                                // defective remaining, so scans one and two raise normal, scan
                                // three raises defective and confirms on its own, and scan four
                                // reports the part complete.
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    if (response.body().getContent().get(i).getBrandPartId() == contentBean
                                            .getBrandPartId()) {
                                        String partName = "【" + contentBean.getPartNumber() + "/" + contentBean
                                                .getPartAliase() + "】";
                                        if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount()
                                                > cclNormal.getCountValue()) {
                                            cclNormal.setCountValue(cclNormal.getCountValue() + 1);
                                            tvScanTip.setText(partName + "扫码成功，上架数" + (cclNormal.getCountValue()
                                                    + cclDefective.getCountValue()) + "个");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                            }
                                            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == cclNormal.getCountValue()
                                                    && contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == cclDefective.getCountValue()) {
                                                //点上架
                                                checkWarehouseOnePosition();
                                            }
                                            // Returning after the first matching item keeps one
                                            // scan to at most one unit, and the fail sound below
                                            // is reached only when nothing was added.
                                            return;
                                        } else if (contentBean.getConfirmDefectiveAmount()
                                                - contentBean.getAcceptDefectiveAmount()
                                                > cclDefective.getCountValue()) {
                                            cclDefective.setCountValue(cclDefective.getCountValue() + 1);
                                            tvScanTip.setText(partName + "扫码成功，上架数" + (cclNormal.getCountValue()
                                                    + cclDefective.getCountValue()) + "个");
                                            if (LoginUtil.getSendVoiceOff()) {
                                                LabelPrintHelper.playOnShelfSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                            }
                                            if (contentBean.getConfirmAmount() - contentBean.getAcceptAmount() == cclNormal.getCountValue()
                                                    && contentBean.getConfirmDefectiveAmount() - contentBean.getAcceptDefectiveAmount() == cclDefective.getCountValue()) {
                                                //点上架
                                                checkWarehouseOnePosition();
                                            }
                                            return;
                                        } else {
                                            isHad = true;
                                        }
                                    }
                                }
                                // isHad separates a matching part that is already complete from a
                                // code for another part.
                                if (isHad) {
                                    tvScanTip.setText("扫码失败，配件已点货完成");
                                } else {
                                    tvScanTip.setText("扫码失败，非当前配件");
                                }
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                                }
                            } else {
                                tvScanTip.setText("扫码失败，配件不存在");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                                }
                            }
                        } else {
                            tvScanTip.setText("扫码失败，配件不存在");
                            if (LoginUtil.getSendVoiceOff()) {
                                LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PartScanVO> call, Throwable t) {
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
                        }
                    }
                });
            }
        } else {
            // A blank resolved code only plays the fail sound.
            if (LoginUtil.getSendVoiceOff()) {
                LabelPrintHelper.playScanFail(TransferWarehouseInCheckOnShelfActivity.this);
            }
        }
    }

    /**
     * PDA scanner broadcasts enter the same resolution path as camera scans, but only while the
     * screen is resumed.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String barcode = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(barcode)) {
                    getScanDataUnknown(barcode);
                }
            }
        }
    }

    private void initScanPda() {
        // The scanner is handed to LabelPrintHelper, and ScanResultReader adds its actions to the
        // filter before the receiver is registered with it.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();
        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }

    /**
     * Drops any new entries, then either selects an existing entry with its stock count or inserts
     * the position at the front as a new entry, and finally stores it as the selection.
     * getWarehouseName calls it when the picker icon is visible.
     */
    public void setPosition(int WareHouseId, int positionId, String positionName) {
        boolean is = false;
        int num = 0;
        for (int i = positionlist.size() - 1; i >= 0; i--) {
            if (positionlist.get(i).isNews()) {
                positionlist.remove(i);
            } else if (positionlist.get(i).getPositionId() == positionId) {
                is = true;
                num = positionlist.get(i).getAmount() + positionlist.get(i).getDefectiveAmount();
            }
        }
        if (!is) {
            MorePositionInfoVO.ContentBean bean = new MorePositionInfoVO.ContentBean();
            bean.setPositionId(positionId);
            bean.setWarehouseId(WareHouseId);
            bean.setPositionName(positionName);
            bean.setNews(true);
            positionlist.add(0, bean);
            tvNewCangwei.setText(Html.fromHtml(positionName + positionNameNewShow));
        } else {
            tvNewCangwei.setText(Html.fromHtml(positionName + String.format(positionNameShow, "(库" + num + ")")));
        }
        selectWarehouseId = WareHouseId;
        selectPositionId = positionId;
    }

    /**
     * Dropdown adapter over listStr; each row renders its string as HTML so the coloured suffix
     * shows.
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
        public Object getItem(int i) {
            // getItem returns the row index, not the string, so callers use the index to reach
            // positionlist.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the recycled view is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(Html.fromHtml(list.get(i)));
            return view;
        }
    }
}
