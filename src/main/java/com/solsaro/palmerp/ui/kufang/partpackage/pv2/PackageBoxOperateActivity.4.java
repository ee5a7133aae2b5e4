package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackageDeliveryInfoOneVO;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.permission.LabelPrintHelper;
import app.permission.PermissionChecker;
import app.permission.ScanResultReader;

import callback.ApiCallback;
import log.Logger;
import net.ApiCall;
import net.ApiResponse;

public class PackageBoxOperateActivity extends BaseActivity {
    private boolean IsDropshipping;
    private boolean isScan;
    private long AllianceId;
    private long AllianceMerchantId;
    private long AllianceParentMerchantId;
    private long PackagePointId;
    private int ParentMerchantId;
    private long ReceiveAssCompanyId;
    private long assId;
    private int deliveryShelfId;
    private long mchId;
    private long warehouseId;
    private BroadcastReceiver scanReceiver;
    private IntentFilter intentFilter;
    private ScannerInterface scanner;
    @BindView(R.id.tv_ass_name)
    TextView tvAssName;
    @BindView(R.id.tv_delivery_id)
    TextView tvDeliveryId;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_unpackage_num)
    TextView tvUnpackageNum;
    @BindView(R.id.tv_total_item)
    TextView tvTotalItem;
    @BindView(R.id.tv_unpackage_item)
    TextView tvUnpackageItem;
    @BindView(R.id.tv_ass_package_num)
    TextView tvAssPackageNum;

    @BindView(R.id.tv_ass_package_intput_num)
    TextView tvAssPackageIntputNum;

    @BindView(R.id.tv_ass_package_un_intput_num)
    TextView tvAssPackageUnIntputNum;

    @BindView(R.id.recyclerViewBox)
    RecyclerView recyclerViewBox;
    @BindView(R.id.ll_un_package_select)
    LinearLayout llUnPackageSelect;
    @BindView(R.id.tv_select_un_package_num)
    TextView tvSelectUnPackageNum;
    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;
    private List<PackageOperateBoxListVO.ContentBean> boxListBeans = new ArrayList<>();
    private PackageBoxOperateBoxListAdapter packageBoxOperateBoxListAdapter;

    /**
     * Selected BoxIndex; 0 stands for the unpacked entry, not a box.
     */
    private int selectBox = 0;
    private long BusinessBoxId = 0;

    private class ScannerResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Scans that arrive while the screen is not resumed are dropped, so a background
            // broadcast cannot change boxes.
            if (onResume) {
                String code = ScanResultReader.getScanResult(intent);
                // Empty scan results are ignored.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                scanData(code);
            }

        }
    }

    /**
     * Reloads the unpacked entry and all boxes for this customer and shelf, rebuilds the
     * selection, and when isScanPart is set finishes packing once nothing is left unpacked.
     */
    private void initBoxListEnd(final boolean isRefreshList, final boolean isFrist, final boolean isScanPart, final long partItem, final boolean isAddBox,final boolean isDeleteBox) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        // IsWarehouseMode is sent only for a nonzero warehouse, while WarehouseId is always sent,
        // even as 0.
        if(warehouseId!=0){
            map.put("IsWarehouseMode", true);
        }
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DeliveryShelfId", deliveryShelfId);
        map.put("AssCompanyId", assId);
        map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        ApiCall<PackageOperateBoxListVO> call = initApiMobileV2(ErpApi.class).queryUnPackageAndBusinessBoxSummary(RequestBodyBuilder.buildBody(RequestBodyBuilder.buildParams(map)));
        requestEnqueue(true, call, new ApiCallback<PackageOperateBoxListVO>() {
            @Override
            public void onResponse(ApiCall<PackageOperateBoxListVO> call, ApiResponse<PackageOperateBoxListVO> response) {
                // A successful HTTP reply still counts as a failure unless Status is "1".
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    boxListBeans.clear();
                    boxListBeans.addAll(response.body().getContent());
                    // On the first load a list of one entry holds only the unpacked entry, so a
                    // box is created at once instead of showing an empty selection.
                    if (isFrist && boxListBeans.size() == 1) {
                        addBoxOnFrist();
                    } else {
                        if(isFrist){
                            Logger.info("isFrist---"+isFrist);
                            // On the first load with existing boxes, the last entry in the list
                            // becomes the selection before the loop marks it.
                            selectBox = boxListBeans.get(boxListBeans.size() - 1).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(boxListBeans.size() - 1).getBusinessBoxId();
                        }
                        int packageNum = 0;
                        boolean isSelect = false;
                        int mPos = 0;
                        // Entries with BoxIndex 0 hold the unpacked parts; every other entry is a
                        // box. For example, boxes with 3 and 5 parts give a packed total of 8,
                        // while the 0 entry's amount goes to the un-input count.
                        for (int i = 0; i < boxListBeans.size(); i++) {
                            if(boxListBeans.get(i).getBoxIndex()!=0){
                                packageNum = packageNum + boxListBeans.get(i).getPartAmount();
                                Logger.info("packageNum---"+packageNum);
                            }else{
                                tvAssPackageUnIntputNum.setText(String.valueOf(boxListBeans.get(i).getPartAmount()));
                            }

                            // The stored selectBox is matched by BoxIndex, not position, so the
                            // selection survives a reload even when box order changes.
                            if (selectBox == boxListBeans.get(i).getBoxIndex()) {
                                boxListBeans.get(i).setSelect(true);
                                isSelect = true;
                                mPos = i;
                            }
                        }

                        // After a delete the previously selected index may be gone, so the last
                        // entry is selected instead; this overrides any match found in the loop.
                        if(isDeleteBox && boxListBeans.size()>1){
                            boxListBeans.get(boxListBeans.size()-1).setSelect(true);
                            selectBox = boxListBeans.get(boxListBeans.size() - 1).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(boxListBeans.size() - 1).getBusinessBoxId();
                            isSelect = true;
                            mPos=boxListBeans.size()-1;
                        }
                        tvAssPackageIntputNum.setText(String.valueOf(packageNum));
                        // If nothing matched, the first entry is selected as a fallback; with an
                        // empty list selectBox and BusinessBoxId keep their old values.
                        if (!isSelect && boxListBeans.size() > 0) {
                            boxListBeans.get(0).setSelect(true);
                            selectBox = boxListBeans.get(0).getBoxIndex();
                            BusinessBoxId = boxListBeans.get(0).getBusinessBoxId();
                        }
                        // Selection 0 is the unpacked entry, so its part list is loaded and the
                        // unpacked selector shown with its count reset to 0; any other value loads
                        // that box's detail.
                        if (selectBox == 0) {
                            if (isRefreshList) {
                                getBoxDetaiListUnpackage(0);
                            }
                            llUnPackageSelect.setVisibility(View.VISIBLE);
                            tvSelectUnPackageNum.setText(String.valueOf(0));
                        } else {
                            if (isRefreshList) {
                                getBoxDetail(selectBox, partItem);
                            }
                            llUnPackageSelect.setVisibility(View.GONE);
                        }
                        packageBoxOperateBoxListAdapter.notifyDataSetChanged();
                        // A newly added box is appended, so the view scrolls to the end; otherwise
                        // it keeps the selected position.
                        if(isAddBox){
                            recyclerViewBox.scrollToPosition(boxListBeans.size()-1);
                        }else{
                            recyclerViewBox.scrollToPosition(mPos);
                        }

                        // The box count excludes the unpacked entry, which is why one is
                        // subtracted; an empty list would show -1.
                        tvAssPackageNum.setText(String.valueOf(boxListBeans.size() - 1));
                        // Everything is packed once the unpacked entry (first in the list) holds no parts
                        if (isScanPart) {
                            if (boxListBeans.size() != 0) {
                                // The unpacked entry is read at index 0, which assumes the server
                                // returns it first; the loop above finds it by BoxIndex 0 instead.
                                if (boxListBeans.get(0).getPartAmount() == 0) {
                                    // The sound is delayed by one second and plays only when the
                                    // send-voice setting is on.
                                    if (LoginUtil.getSendVoiceOff()) {
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                LabelPrintHelper.playScanSuccess(PackageBoxOperateActivity.this);
                                            }
                                        }, 1000);
                                    }
                                    // Without this permission the finish tip and packageFinish are
                                    // skipped, though the sound may still play.
                                    if (!PermissionChecker.hasAuthFunction10010901(PackageBoxOperateActivity.this))
                                        return;
                                    tvScanTip.setText("装箱完成，可进行发货");
                                    packageFinish(true, false);
                                }
                            }
                        }
                    }

                } else {
                    // A failed transport or empty body shows nothing; only a body with a message
                    // is shown as a toast.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }

            }

            // Network failures are ignored, so the screen keeps its previous data.
            @Override
            public void onFailure(ApiCall<PackageOperateBoxListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the header totals and alliance ids; on the first load it then starts the box list, so
     * the alliance ids are set before the list request is sent.
     */
    private void initDeliveryData(final boolean isFrist) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("MerchantId", mchId);
        if(warehouseId!=0){
            map.put("IsWarehouseMode", true);
        }
        map.put("WarehouseId", warehouseId);
        map.put("PackagePointId", PackagePointId);
        map.put("DeliveryShelfId", deliveryShelfId);
        map.put("IsDropshipping", IsDropshipping);
        map.put("AssCompanyId", assId);
        map.put("ReceiveAssCompanyId", ReceiveAssCompanyId);
        ApiCall<PackageDeliveryInfoOneVO> call = initApiMobileV2(ErpApi.class).queryUnPackageOneClientSummary(RequestBodyBuilder.buildBody(RequestBodyBuilder.buildParams(map)));
        requestEnqueue(true, call, new ApiCallback<PackageDeliveryInfoOneVO>() {
            @Override
            public void onResponse(ApiCall<PackageDeliveryInfoOneVO> call, ApiResponse<PackageDeliveryInfoOneVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // The customer name is written only while the field is empty, so a later reply
                    // does not replace it.
                    if (tvAssName.getText().length() == 0)
                        tvAssName.setText(response.body().getContent().getDisplayAssCompanyName());
                    // A shelf id of 0 means no shelf and is shown as "-"; others show as "#"
                    // followed by the id.
                    if (response.body().getContent().getDeliveryShelfId() == 0) {
                        tvDeliveryId.setText("-");
                    } else {
                        tvDeliveryId.setText("#" + response.body().getContent().getDeliveryShelfId());
                    }
                    tvTotalNum.setText(String.valueOf(response.body().getContent().getAllPartAmount()));
                    tvTotalItem.setText(String.valueOf(response.body().getContent().getAllPartKinds()));
                    tvUnpackageNum.setText(String.valueOf(response.body().getContent().getCanPackagePartAmount()));
                    tvUnpackageItem.setText(String.valueOf(response.body().getContent().getCanPackagePartKinds()));
                    AllianceId = response.body().getContent().getAllianceId();
                    AllianceMerchantId = response.body().getContent().getAllianceMerchantId();
                    AllianceParentMerchantId = response.body().getContent().getAllianceParentMerchantId();
                    if (isFrist) {
                        initBoxList(true, true, false, 0);
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(ApiCall<PackageDeliveryInfoOneVO> call, Throwable t) {
            }
        });
    }

    /**
     * The receiver is registered here, so it must be unregistered in a matching lifecycle call to
     * avoid a leaked receiver.
     */
    private void initScanPda() {
        scanner = new ScannerInterface(this);
        intentFilter = new IntentFilter();
        scanReceiver = new ScannerResultReceiver();

        LabelPrintHelper.configureScanner(scanner);
        ScanResultReader.registerActions(intentFilter);
        registerReceiver(scanReceiver, intentFilter);
    }


}
