/*
 * Counts the received units of one purchase contract line, split into normal and defective
 * quantities, and saves them. initUI reads the line and flags from the launching Intent, fills the
 * two counters and wires the buttons. Scans reach scanData from two sources: the camera capture
 * screen through onActivityResult, and a PDA scanner broadcast through ScannerResultReceiver.
 * scanData checks that the scanned code belongs to this line, adds one to a counter and submits on
 * its own once everything pending is counted. submitData sends the new cumulative checked amounts
 * and closes the screen with RESULT_OK on success.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.CarCountLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class SpeedyPurchaseCheckDialogActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;


    @BindView(R.id.tv_part_num)
    TextView tvPartNum;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.ll_part_normal)
    LinearLayout llPartNormal;
    @BindView(R.id.ll_part_defective)
    LinearLayout llPartDefective;
    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;
    @BindView(R.id.lly_part_num)
    LinearLayout llyPartNum;
    @BindView(R.id.lly_part_brand)
    LinearLayout llyPartBrand;
    @BindView(R.id.lly_part_price)
    LinearLayout llyPartPrice;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_urgent_amount)
    TextView tvUrgentAmount;
    @BindView(R.id.tv_can_num)
    TextView tvCanNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    @BindView(R.id.ccl_normal)
    CarCountLayout cclNormal;
    @BindView(R.id.ccl_defective)
    CarCountLayout cclDefective;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_root_view)
    RelativeLayout rlRootView;
    @BindView(R.id.ll_scan_layout)
    LinearLayout llScanLayout;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;

    /**
     * True when the screen is opened straight from a scan. The counters then start at one unit
     * instead of the full pending amounts, and the screen may submit at once.
     */
    private boolean isFromScan = false;
    /**
     * Request code passed with the camera permission request; the scan-area click handler returns
     * right after asking.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * The purchase line being counted, read from the Intent bundle in initUI. Every check, scan
     * match and submit body uses it, and it stays null when no bundle was passed.
     */
    private PurchasePartListBean.ContentBean contentBean;
    /**
     * Sent as ContractId in the submit body; it is 0 when the extra is absent.
     */
    private long contractId;


    //扫描的对象
    private ScannerInterface scanner;

    private BroadcastReceiver scanReceiver;

    private IntentFilter intentFilter;

    //初始化PDA扫描
    private void initScanPda() {
        // Scanner, filter and receiver are built here and used together: the scanner is
        // configured, the scan actions go into the filter, and the receiver is registered with
        // that filter.
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.initScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        // From here on, PDA scan broadcasts go to ScannerResultReceiver, which ignores them unless
        // onResume is true.
        registerReceiver(scanReceiver, intentFilter);

    }

    private void initUI() {
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);
        contractId = getIntent().getLongExtra("contractId", 0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (null != bundle) {
            contentBean = (PurchasePartListBean.ContentBean) bundle.getSerializable("bean");
            tvPartNum.setText(contentBean.getPartNumber());
            tvPartName.setText(contentBean.getPartAliase());
            if (TextUtils.isEmpty(contentBean.getMergeBrandNames())) {
                tvBrand.setText(contentBean.getBrandName());
            } else {
                tvBrand.setText(contentBean.getBrandName()+ "[" + contentBean.getMergeBrandNames() + "]");
            }

            tvPartQuality.setText(contentBean.getSpec());

            // Pending amounts are contract minus checked and defective minus defective-checked. If
            // one side is negative, its shortfall is taken from the other side so the two shown
            // numbers still add up to the overall pending count. Example: contract 3, checked 5
            // gives -2; defective 4, checked 1 gives 3. The result is normal 0 and defective 1.
            int normalNum = contentBean.getContractAmount() - contentBean.getCheckAmount();
            int defectiveNum = contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount();

            if (normalNum < 0) {
                defectiveNum = defectiveNum + normalNum;
                normalNum = 0;
            }

            // Mirror of the step above for a defective side that has been over-counted.
            if (defectiveNum < 0) {
                normalNum = normalNum + defectiveNum;
                defectiveNum = 0;
            }
            // Scan entry starts with one unit. It goes to normal if the raw normal pending is
            // above zero, otherwise to defective, and to neither if nothing is pending. The raw
            // differences are used here, not the adjusted numbers.
            if (isFromScan) {

                if ((contentBean.getContractAmount() - contentBean.getCheckAmount()) > 0) {
                    cclNormal.setCountValue(1);
                    cclDefective.setCountValue(0);
                } else if ((contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) > 0) {
                    cclNormal.setCountValue(0);
                    cclDefective.setCountValue(1);
                } else {
                    cclNormal.setCountValue(0);
                    cclDefective.setCountValue(0);
                }

                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数1");
                // Voice prompts play only when LoginUtil.getSendVoiceOff() returns true, the same
                // flag that shows the speaker icon in onResume.
                if (LoginUtil.getSendVoiceOff()) {
                    LabelPrintHelper.playTransferSuccessNum(1);
                }
            } else {
                // Manual entry fills the counters with the full adjusted pending amounts, so
                // confirming right away checks everything.
                cclNormal.setCountValue(normalNum);
                cclDefective.setCountValue(defectiveNum);

            }

            // These labels show the adjusted pending amounts, not the counter values.
            tvNum.setText(String.valueOf(normalNum));
            tvCanNum.setText(String.valueOf(defectiveNum));

        }
        tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order: something must be counted, normal must not exceed the
                // raw normal pending, and the total must not exceed the combined pending. Example:
                // contract 5, checked 2, defective 2, defective-checked 0. Normal may be at most 3
                // and the total at most 5, so normal 3 with defective 3 is rejected. Defective is
                // bounded only by the total, so normal 1 with defective 4 passes.
                if (cclNormal.getCountValue() == 0 && cclDefective.getCountValue() == 0) {
                    showToast("请输入点货数", false);
                    return;
                }

                if (cclNormal.getCountValue() > (contentBean.getContractAmount() - contentBean.getCheckAmount())) {
                    showToast("正常点货数不能大于正常未点数", false);
                    return;
                }

                if (cclNormal.getCountValue() + cclDefective.getCountValue() > ((contentBean.getContractAmount() + contentBean.getDefectiveAmount()) - contentBean.getCheckAmount() - contentBean.getDefectiveCheckAmount())) {
                    showToast("总点货数不可大于待点数", false);
                    return;
                }
                submitData();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without camera permission the handler only asks for it and returns, so the user
                // must tap again after granting it.
                int hasWriteContactsPermission = ContextCompat.checkSelfPermission(SpeedyPurchaseCheckDialogActivity.this, Manifest.permission.CAMERA);
                if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SpeedyPurchaseCheckDialogActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            PERMISSIONS_REQUEST_CODE);
                    return;
                }
                Intent intent1 = new Intent(SpeedyPurchaseCheckDialogActivity.this, CaptureActivity.class);
                // Request code 401 is the one onActivityResult accepts.
                startActivityForResult(intent1, 401);
            }
        });

        // When opened from a scan, submits without a tap if the seeded counts already equal both
        // pending amounts. Example: contract 1, checked 0, no defectives gives normal 1 and
        // defective 0, which matches both.
        if ((contentBean.getContractAmount() - contentBean.getCheckAmount()) == cclNormal.getCountValue() && (contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) == cclDefective.getCountValue() && isFromScan) {
            submitData();

        }
    }

    /**
     * Builds a single-item ItemList. The amounts sent are cumulative: amount already checked plus
     * this count. Example: checked 2 plus counted 3 sends CheckAmount 5.
     */
    private void submitData() {
        ErpApi api = initApiPc(ErpApi.class);
        List<Object> Items = new ArrayList<>();
        Map<String, Object> Item = new HashMap<>();
        Item.put("Id", contentBean.getId());
        Item.put("CheckAmount", (contentBean.getCheckAmount() + cclNormal.getCountValue()));
        Item.put("DefectiveCheckAmount", (contentBean.getDefectiveCheckAmount() + cclDefective.getCountValue()));
        Items.add(Item);

        Map<String, Object> param = new HashMap<>();
        param.put("ItemList", Items);
        param.put("ContractId", contractId);

        requestEnqueue(true, api.batchUpdatePurchaseItemCheckedAmount(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(param))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    // Success needs status "1" and a content result of 1. Otherwise the server
                    // message is shown and the dialog stays open. An unsuccessful HTTP response or
                    // a failed call shows nothing.
                    if (response.body().getStatus().equals("1") && response.body().getContent().getResult() == 1) {
                        showToast("点货成功", true);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 401 with result_type 1 is passed to scanData as a
        // scanned string.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 401) {
                int resultType = data.getIntExtra("result_type", 0);
                if (resultType == 1) {
                    String result = data.getStringExtra("result_string");
                    scanData(result);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedy_purchase_check_dialog);
        // Views are bound before initUI because it writes to them; the PDA scanner is set up only
        // after the UI is filled.
        ButterKnife.bind(this);
        initUI();
        initScanPda();

    }

    /**
     * True between onResume and onPause; the broadcast receiver reads it so a background screen
     * ignores scans.
     */
    private boolean onResume = false;

    @Override
    protected void onPause() {
        super.onPause();
        onResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResume = true;
        // Icon and listener are set again on every resume so the icon follows a preference changed
        // elsewhere; a tap flips the stored flag and refreshes the icon.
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
     * 接收返回数据
     */
    private class ScannerResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with an empty result are dropped, as are any that arrive while the screen
            // is paused.
            if (onResume) {
                String result = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(result)) {
                    scanData(result);
                }
            }
        }
    }

    private void scanData(String result) {
        // On a failed lookup the toast and fail sound play regardless of the voice setting.
        PartScanApi.searchPartsByBrand(result, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(SpeedyPurchaseCheckDialogActivity.this);

            }

            @Override
            public void success(PartScanVO partScanVO) {

                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    List<PartScanVO.ContentBean> partScanVOContent = partScanVO.getContent();
                    boolean isHas = false;
                    for (int i = 0; i < partScanVOContent.size(); i++) {
                        // A result matches only when both brand id and part id equal the line's.
                        // The loop stops at the first match.
                        if (partScanVOContent.get(i).getBrandId() == contentBean.getBrandId() && partScanVOContent.get(i).getPartId() == contentBean.getPartId()) {
                            isHas = true;

                            //contract=0，dqs!=0
                            if (contentBean.getContractAmount() == 0 && cclDefective.getCountValue() + cclNormal.getCountValue() < contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) {
                                // First branch, for lines with no contract amount: defective grows
                                // while the total is below the defective pending. Example:
                                // defective 2, checked 0. Two scans bring defective to 2, which
                                // reaches the combined pending and submits.
                                cclDefective.setCountValue(cclDefective.getCountValue() + 1);
                                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数" + (cclNormal.getCountValue() + cclDefective.getCountValue()));
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playTransferSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                }
                                // Auto-submit fires once the total reaches the combined pending of
                                // both sides.
                                if (cclNormal.getCountValue() + cclDefective.getCountValue() >= contentBean.getContractAmount() - contentBean.getCheckAmount() + contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) {
                                    submitData();
                                }


                            } else if (cclNormal.getCountValue() + cclDefective.getCountValue() < contentBean.getContractAmount() - contentBean.getCheckAmount() + contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) {
                                // Second branch: normal grows while the total is still below the
                                // combined pending.
                                cclNormal.setCountValue(cclNormal.getCountValue() + 1);
                                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数" + (cclNormal.getCountValue() + cclDefective.getCountValue()));
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playTransferSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                }
                                if (cclNormal.getCountValue() + cclDefective.getCountValue() >= contentBean.getContractAmount() - contentBean.getCheckAmount() + contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) {
                                    submitData();
                                }
                            } else if ((contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) > 0 && cclDefective.getCountValue() < (contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount())) {

                                // Third branch, reached only when the total already covers the
                                // combined pending but defective is still below its own pending.
                                cclDefective.setCountValue(cclDefective.getCountValue() + 1);
                                tvScanTip.setText("【" + contentBean.getPartNumber() + "/" + contentBean.getPartAliase() + "】扫码成功，点货数" + (cclNormal.getCountValue() + cclDefective.getCountValue()));
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playTransferSuccessNum(cclNormal.getCountValue() + cclDefective.getCountValue());
                                }
                                // Submits here only when both counters exactly equal their pending
                                // amounts.
                                if ((contentBean.getContractAmount() - contentBean.getCheckAmount()) == cclNormal.getCountValue() && (contentBean.getDefectiveAmount() - contentBean.getDefectiveCheckAmount()) == cclDefective.getCountValue()) {
                                    submitData();
                                }
                            } else {
                                // Nothing is left to count; the tip and sound report completion
                                // and the counts are still submitted.
                                tvScanTip.setText("已点货完成");
                                if (LoginUtil.getSendVoiceOff()) {
                                    LabelPrintHelper.playSaomaSuccessThree(SpeedyPurchaseCheckDialogActivity.this);
                                }
                                submitData();
                            }
                            break;
                        }
                    }
                    // Lookup succeeded but no result matched this line's brand and part.
                    if (!isHas) {
                        tvScanTip.setText("非当前配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckDialogActivity.this);
                        }
                    }
                } else {
                    // Status not "1" or no content: the server message is shown if there is one,
                    // otherwise the not-current-part tip.
                    if (!TextUtils.isEmpty(partScanVO.getMessage())) {
                        tvScanTip.setText(partScanVO.getMessage());
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckDialogActivity.this);
                        }
                    } else {
                        tvScanTip.setText("非当前配件");
                        if (LoginUtil.getSendVoiceOff()) {
                            LabelPrintHelper.playScanFail(SpeedyPurchaseCheckDialogActivity.this);
                        }
                    }
                }
            }
        });
    }

}
