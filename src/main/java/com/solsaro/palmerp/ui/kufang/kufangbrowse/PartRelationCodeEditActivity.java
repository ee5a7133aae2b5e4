/*
 * Shows the relation codes bound to one part and brand, and lets the user add, edit and delete
 * them or fill them in by scanning. The part and brand ids come from the launching intent. The
 * server's list goes into contentBeanRelations, which is the same list the RecyclerView adapter
 * displays. Every add, edit or delete that succeeds clears that list and calls initData to reload
 * it. Scans arrive either from a hardware scanner broadcast, which is used only while the screen
 * is resumed, or from CaptureActivity through request code 402, and both paths go to onScan.
 * onScan either fills the open dialog or opens a new one, and codes accepted by
 * CodeValidator.isAplCode are first checked on the server by checkSuCodeIsBind.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartMaintainRelationCodeAdapter;
import com.solsaro.palmerp.vo.PartAddRelationCodeListVO;
import com.solsaro.palmerp.vo.PartScanVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHouseEditRelationCodeNewDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.CodeValidator;
import app.permission.LabelPrintHelper;
import app.permission.PartScanApi;
import app.permission.ScanResultReader;
import android.support.v4.content.ContextCompat;

public class PartRelationCodeEditActivity extends BaseActivity {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.rv_part_relation_code)
    RecyclerView rvPartRelationCode;
    @BindView(R.id.tv_relation_code_add)
    TextView tvRelationCodeAdd;
    @BindView(R.id.tv_relation_code_delete)
    TextView tvRelationCodeDelete;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.tv_part_spe)
    TextView tvPartSpe;
    private ScannerInterface scanner;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    /**
     * Request code passed to requestPermissions when the camera permission is missing; in that
     * branch no camera scan is started.
     */
    private int PERMISSIONS_REQUEST_CODE = 1;
    /**
     * Set true in onResume and false in onPause; ScannerResultReceiver drops every broadcast while
     * it is false, so scans that arrive while the screen is in the background are ignored.
     */
    private boolean onResume = false;

    private PartMaintainRelationCodeAdapter partMaintainRelationCodeAdapter;
    /**
     * The adapter holds this exact list instance, so refreshes clear it and addAll into it;
     * assigning a new list to the field would leave the adapter showing the old one.
     */
    private List<PartAddRelationCodeListVO.ContentBean> contentBeanRelations = new ArrayList<>();

    private PartWarehouseApi currencyPCApi;

    /**
     * Both ids default to 0 when the intent lacks them, and initData loads nothing when both are
     * 0.
     */
    private long partId;
    private long brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_relation_code_edit);
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        initData();
        initScanPda();
    }

    /**
     * Blank or whitespace-only input shows a toast and sends nothing. Otherwise the code is sent
     * together with the part and brand ids and a type code. On success the given dialog is closed
     * and the list is reloaded; on a refused response the dialog stays open and the server's
     * message is shown.
     */
    private void addRelationCode(int editPostion, String relationCode, WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog) {
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PartId", partId);
        map.put("BrandId", brandId);
        map.put("RelationCode", relationCode);

        // The checks run in order, so a value that matches both isAplCode and isQrParam gets the
        // first type. A value that matches neither gets the last type.
        if (CodeValidator.isAplCode(relationCode)) {
            map.put("RelationCodeType", "D154002");
        } else if (CodeValidator.isQrParam(relationCode)) {
            map.put("RelationCodeType", "D154003");
        } else {
            map.put("RelationCodeType", "D154001");
        }

        requestEnqueue(true, currencyPCApi.addBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> backInfo) {
                if (backInfo.isSuccessful() && TextUtils.equals(backInfo.body().getStatus(), "1")) {
                    wareHouseEditRelationCodeDialog.dismiss();
                    // The list is cleared first because initData only appends; without the clear,
                    // every existing row would appear twice after the reload.
                    contentBeanRelations.clear();
                    initData();
                } else if (backInfo.body() != null) {
                    showToast(backInfo.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * The server takes a list of entries, so single and bulk deletes share this method. Success
     * requires HTTP success, status "1" and a content result of 1; anything else only shows the
     * server's message.
     */
    private void deleteRelationCode(List<PartAddRelationCodeListVO.ContentBean> deleteList) {
        requestEnqueue(true, currencyPCApi.deleteBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(deleteList))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> backInfo) {
                if (backInfo.isSuccessful() && TextUtils.equals(backInfo.body().getStatus(), "1")
                        && backInfo.body().getContent() != null && backInfo.body().getContent().getResult() == 1) {
                    contentBeanRelations.clear();
                    initData();
                } else if (backInfo.body() != null) {
                    showToast(backInfo.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
            }
        });
    }

    /**
     * Holds the dialog most recently created by showEditRelationDialog. onScan and
     * checkSuCodeIsBind send scanned values into it while it is showing. It stays null until the
     * first dialog opens.
     */
    WareHouseEditRelationCodeNewDialog wareHouseEditRelationCodeDialog;

    /**
     * editPostion indexes contentBeanRelations and must refer to an existing row. The whole entry,
     * carrying the new code, is the request body.
     */
    private void editRelationCode(int editPostion, String relationCode) {
        if (TextUtils.isEmpty(relationCode.trim())) {
            showToast("关联码不能为空", false);
            return;
        }
        // The list entry itself is changed before the request, and the previous code is put back
        // when the server refuses it or the request fails.
        PartAddRelationCodeListVO.ContentBean editedEntry = contentBeanRelations.get(editPostion);
        String oldRelationCode = editedEntry.getRelationCode();
        editedEntry.setRelationCode(relationCode);

        requestEnqueue(true, currencyPCApi.updateBrandPartRelationCode(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(editedEntry))), new Callback<PcResultNormalVO>() {
            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> backInfo) {
                // The old code is restored on every response, successful ones included. After a
                // success the reload then replaces the entry with the server's copy anyway.
                editedEntry.setRelationCode(oldRelationCode);
                if (backInfo.isSuccessful() && TextUtils.equals(backInfo.body().getStatus(), "1")
                        && backInfo.body().getContent() != null && backInfo.body().getContent().getResult() == 1) {
                    wareHouseEditRelationCodeDialog.dismiss();
                    contentBeanRelations.clear();
                    initData();
                } else if (backInfo.body() != null) {
                    showToast(backInfo.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<PcResultNormalVO> call, Throwable t) {
                editedEntry.setRelationCode(oldRelationCode);
            }
        });
    }

    /**
     * Appends the server's rows without clearing, so callers clear contentBeanRelations first. The
     * adapter is notified even when the response reports failure, which makes a cleared list show
     * as empty.
     */
    private void initData() {
        if (partId == 0 && brandId == 0) {
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("PartId", partId);
        data.put("BrandId", brandId);

        requestEnqueue(false, currencyPCApi.queryBrandPartRelationCodeList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(data))), new Callback<PartAddRelationCodeListVO>() {
            @Override
            public void onResponse(Call<PartAddRelationCodeListVO> call, Response<PartAddRelationCodeListVO> backInfo) {
                if (backInfo.isSuccessful() && backInfo.body().getStatus().equals("1")) {
                    if (backInfo.body().getContent() != null) {
                        contentBeanRelations.addAll(backInfo.body().getContent());
                    }
                }
                partMaintainRelationCodeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * The scanner is set up through LabelPrintHelper, and ScanResultReader fills the filter with
     * the broadcast actions the receiver listens for.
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
     * Besides the header texts taken from the intent extras, this creates the adapter and wires
     * the add button, the bulk-delete button and the title-bar scan button.
     */
    private void initUI() {
        titleNameText.setText("绑定关联码");

        currencyPCApi = initApiPc(PartWarehouseApi.class);
        partId = getIntent().getLongExtra("partId", 0);
        brandId = getIntent().getLongExtra("brandId", 0);
        String partNumber = getIntent().getStringExtra("partNumber");
        String partName = getIntent().getStringExtra("partName");
        String partBrand = getIntent().getStringExtra("partBrand");
        String partSpe = getIntent().getStringExtra("partSpe");

        tvPartNumber.setText(partNumber);
        tvPartName.setText(partName);
        tvPartBrand.setText(partBrand);
        tvPartSpe.setText(partSpe);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPartRelationCode.setLayoutManager(linearLayoutManager);
        // The adapter reports a flag with the row position: 0 opens the edit dialog for that row,
        // and 1 asks for confirmation and then deletes only that row.
        partMaintainRelationCodeAdapter = new PartMaintainRelationCodeAdapter(this, contentBeanRelations, new ItemClickListener() {
            @Override
            public void onitemclick(int postion, int flag) {
                if (flag == 0) {
                    showEditRelationDialog(postion, false, null); //修改,position,是否是新添加的,默认二维码
                } else if (flag == 1) {
                    SpannableStringBuilder title = new SpannableStringBuilder("确定要删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PartRelationCodeEditActivity.this, title, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int which, int num) {
                            List<PartAddRelationCodeListVO.ContentBean> deleteDialog = new ArrayList<>();
                            deleteDialog.add(contentBeanRelations.get(postion));
                            deleteRelationCode(deleteDialog);
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int flag, int postion) {
                        }
                    });
                    normalShowDialog.show();
                }
            }
        });
        rvPartRelationCode.setAdapter(partMaintainRelationCodeAdapter);

        tvRelationCodeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditRelationDialog(0, true, null); //新增关联码
            }
        });

        tvRelationCodeDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bulk delete skips every entry whose type is D154004. For example, with three
                // rows of which one has that type, two entries are sent; if all rows have that
                // type, no request is made.
                if (contentBeanRelations.size() > 0) {
                    SpannableStringBuilder title = new SpannableStringBuilder("确定要一键删除吗？");
                    NormalShowDialog normalShowDialog = new NormalShowDialog(PartRelationCodeEditActivity.this, title, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int flag, int postion) {
                            List<PartAddRelationCodeListVO.ContentBean> deleteDialog = new ArrayList<>();
                            for (int i = 0; i < contentBeanRelations.size(); i++) {
                                if (!TextUtils.equals("D154004", contentBeanRelations.get(i).getRelationCodeType())) {
                                    deleteDialog.add(contentBeanRelations.get(i));
                                }
                            }
                            if (deleteDialog.size() > 0) {
                                deleteRelationCode(deleteDialog);
                            }
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int flag, int postion) {
                        }
                    });
                    normalShowDialog.show();
                } else {
                    showToast("暂无可删除关联码", false);
                }
            }
        });
        // The title-bar button opens the camera scanner only when the camera permission is already
        // granted. Its result comes back through onActivityResult under request code 402.
        shdzAdd.setVisibility(View.VISIBLE);
        shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.main_saomiao));
        shdzAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(PartRelationCodeEditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartRelationCodeEditActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(PartRelationCodeEditActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 402);
                }
            }
        });
    }

    /**
     * With an edit dialog open, a scan fills that dialog. isAplCode values are checked on the
     * server first, with position -1, and QR values have the URL prefix removed. Both of these are
     * refused with a toast when the dialog reports isCanScanSu false. Any other value goes into
     * the dialog as it is. An empty value only plays the failure sound.
     */
    private void onScan(String number) {
        if (!TextUtils.isEmpty(number)) {
            if (wareHouseEditRelationCodeDialog != null && wareHouseEditRelationCodeDialog.isShowing()) {
                // isAplCode is tested before isQrCode, so a value matching both is handled as an
                // Apl code.
                if (CodeValidator.isAplCode(number) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    checkSuCodeIsBind(number, -1, false); //调用接口判断该码是否被绑定
                } else if (CodeValidator.isQrCode(number) && wareHouseEditRelationCodeDialog.isCanScanSu()) {
                    LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(number.replace(CodeValidator.qrUrlPrefix, ""));
                } else if (CodeValidator.isAplCode(number)) {
                    showToast("关联码不能修改为溯源码", false);
                    LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                } else if (CodeValidator.isQrCode(number)) {
                    showToast("关联码不能修改为拾车道码", false);
                    LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                } else {
                    LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                    wareHouseEditRelationCodeDialog.onscanRelationCode(number);
                }
            } else {
                // With no dialog open, the scanned code, with any QR prefix removed, is looked up
                // among rows whose type is not D154004. For example, with rows "A1" and "B2",
                // scanning "B2" gives isNew false and position 1, which opens an edit of row 1
                // with no prefill. Scanning "C3" gives isNew true and opens a new-code dialog
                // prefilled with "C3".
                boolean isNew = true; //是否是新码
                int position = 0;
                String matchCode = CodeValidator.isQrCode(number) ? number.replace(CodeValidator.qrUrlPrefix, "") : number;
                for (int i = 0; i < contentBeanRelations.size(); i++) {
                    if (TextUtils.equals(matchCode, contentBeanRelations.get(i).getRelationCode()) && !TextUtils.equals(contentBeanRelations.get(i).getRelationCodeType(), "D154004")) {
                        isNew = false;
                        position = i;
                        break;
                    }
                }

                // An Apl code that already matches a row is refused locally; a new one still needs
                // the server check before any dialog opens.
                if (CodeValidator.isAplCode(number)) {
                    if (isNew) {
                        checkSuCodeIsBind(number, position, isNew); //调用接口判断该码是否被绑定
                    } else {
                        showToast("该溯源码已关联当前配件", false);
                        LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                    }
                } else if (CodeValidator.isQrCode(number)) {
                    LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                    showEditRelationDialog(position, isNew, isNew ? number.replace(CodeValidator.qrUrlPrefix, "") : ""); //有可能是拾车道码
                } else {
                    LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                    showEditRelationDialog(position, isNew, isNew ? number : ""); //有可能是关联编号
                }
            }
        } else {
            LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
        }
    }

    /**
     * Each call replaces the dialog field with a new dialog. For an edit, the row's current code
     * and type are passed in; for a new code, both are empty and relationCodeSource is the
     * prefill. Confirm sends the entered text to addRelationCode or editRelationCode, according to
     * the isNewData value captured here.
     */
    private void showEditRelationDialog(int postion, boolean isNewData, String relationCodeSource) {
        wareHouseEditRelationCodeDialog = new WareHouseEditRelationCodeNewDialog(PartRelationCodeEditActivity.this, new CheckDialogCallBack() {
            @Override
            public void onBtnConfire(int partId, int num, long id, String numStr, String relationCodeType) {
                if (isNewData) {
                    addRelationCode(partId, numStr, wareHouseEditRelationCodeDialog);
                } else {
                    editRelationCode(postion, numStr);
                }
            }

            // The dialog's own scan button follows the same permission check and request code as
            // the title-bar button, so its result also comes back through onScan.
            @Override
            public void onScan() {
                if (ContextCompat.checkSelfPermission(PartRelationCodeEditActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PartRelationCodeEditActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(PartRelationCodeEditActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 402);
                }
            }
        }, isNewData ? "" : contentBeanRelations.get(postion).getRelationCode(), 0, isNewData, relationCodeSource, isNewData ? "" : contentBeanRelations.get(postion).getRelationCodeType());
        wareHouseEditRelationCodeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 402 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int result_type = data.getIntExtra("result_type", 0);
                if (result_type == 1) {
                    String result_string = data.getStringExtra("result_string");
                    onScan(result_string);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the receiver that initScanPda registered.
        unregisterReceiver(scanReceiver);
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

    /**
     * A postion of -1 means the scan came in while a dialog was open, so an unbound code fills
     * that dialog; any other postion opens a new dialog instead. A content size of 0 counts as
     * unbound. A size of 1 is refused with a toast that depends on whether the bound brand and
     * part are this screen's. Larger sizes only play the failure sound.
     */
    private void checkSuCodeIsBind(String resultStr, int postion, boolean isNewData) {
        PartScanApi.searchPartsByBrand(resultStr, dialog, new PartScanApi.PartScanCallback() {
            @Override
            public void fail() {
                showToast("请扫描正确的二维码", false);
                LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
            }

            @Override
            public void success(PartScanVO partScanVO) {
                if (partScanVO.getContent() != null && partScanVO.getStatus().equals("1")) {
                    if (partScanVO.getContent().size() == 0) { //未绑定
                        if (postion == -1) {
                            LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                            wareHouseEditRelationCodeDialog.onscanRelationCode(resultStr);
                        } else {
                            LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                            showEditRelationDialog(postion, isNewData, isNewData ? resultStr : "");
                        }
                    } else if (partScanVO.getContent().size() == 1) { //已绑定一个配件
                        if (partScanVO.getContent().get(0).getBrandId() == brandId && partScanVO.getContent().get(0).getPartId() == partId) { //相同品牌配件
                            showToast("该溯源码已关联当前配件", false);
                            LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                        } else {
                            showToast("该溯源码已关联其他品牌件，不可再关联", false);
                            LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                        }
                    } else {
                        LabelPrintHelper.playScanFail(PartRelationCodeEditActivity.this);
                    }
                } else {
                    if (postion == -1) {
                        LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                        wareHouseEditRelationCodeDialog.onscanRelationCode(resultStr);
                    } else {
                        LabelPrintHelper.playSaomaSuccessThree(PartRelationCodeEditActivity.this);
                        showEditRelationDialog(postion, isNewData, isNewData ? resultStr : "");
                    }
                }
            }
        });
    }

    /**
     * Empty results are dropped here without the failure sound, unlike the empty case inside
     * onScan.
     */
    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (onResume) {
                String number = ScanResultReader.getScanResult(intent);
                if (!TextUtils.isEmpty(number)) {
                    onScan(number);
                }
            }
        }
    }
}
