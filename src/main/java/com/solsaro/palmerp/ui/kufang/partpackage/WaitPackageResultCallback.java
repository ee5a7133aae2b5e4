/*
 * Handles the reply to a query for the parts waiting at one package point and decides how packing
 * starts. It reads every returned row once, collecting distinct source types, report header ids,
 * logistics names and fee payment types, plus the logistics details of the first row that has a
 * logistics id. From these it builds an Intent for NewPackageListActivity. In one-key mode, with
 * exactly one logistics name, it calls activity.packageBoxData directly, first showing a
 * source-type picker if the rows carry more than one source type. Otherwise it opens the list
 * screen with request code 100, and an empty reply only shows a toast.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.text.TextUtils;

import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.widget.WareHousePackageSelectSourceDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.Callback;
import callback.CheckDialogCallBack;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Built per request with the screen, the query type and the package-point row that was tapped;
 * both callbacks run against that activity's state.
 */
class WaitPackageResultCallback implements Callback<PartPackageSecondVO> {
    /**
     * Supplies WarehouseId, mchId, packageModelOnkey and the packageBoxData, showToast and
     * startActivityForResult calls.
     */
    final WaitPackageResultActivity activity;
    final String type;
    /**
     * The package-point row whose company and delivery shelf are copied into the Intent and
     * packageBoxData.
     */
    final PartPackageFirstVO.ContentBean positionBean;

    @Override
    public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response) {
        // Only status "1" is processed; any other status, and any failure, leaves the screen
        // unchanged.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
            Set<String> sourceTypeSet = new HashSet<>();
            Set<String> logisticsNameSet = new HashSet<>();
            Set<Integer> headIdSet = new HashSet<>();
            Set<String> logisticsFeePaymentTypeSet = new HashSet<>();
            // Logistics id, name, contact and phone are taken together from the first row with a
            // non-zero logistics id, so they always describe the same row.
            int logisticsId = 0;
            String logisticsName = null;
            String logisticsContract = null;
            String logisticsPhone = null;
            // Holds the last non-empty payment type seen; it is only passed on when the set has
            // one entry, so it is then the single value.
            String logisticsFeePaymentType = "";
            if (response.body().getContent() != null && response.body().getContent().size() != 0) {
                List<PartPackageSecondVO.ContentBean> new_data = response.body().getContent();
                if (new_data != null) {
                    for (int i = 0; i < response.body().getContent().size(); i++) {
                        // Every offline row counts as the fixed code "D085001", whatever source
                        // type the row itself reports.
                        if (response.body().getContent().get(i).isOnlineOrder() == false) {
                            sourceTypeSet.add("D085001");
                        } else {
                            sourceTypeSet.add(response.body().getContent().get(i).getSourceType());
                        }
                        // A header id of 0 is skipped, so headIdSet holds only real, distinct
                        // header ids.
                        if (response.body().getContent().get(i).getReportHeaderId() != 0) {
                            headIdSet.add(response.body().getContent().get(i).getReportHeaderId());
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsName())) {
                            logisticsNameSet.add(response.body().getContent().get(i).getLogisticsName());
                        }
                        if (!TextUtils.isEmpty(response.body().getContent().get(i).getLogisticsFeePaymentType())) {
                            logisticsFeePaymentTypeSet.add(response.body().getContent().get(i).getLogisticsFeePaymentType());
                            logisticsFeePaymentType = response.body().getContent().get(i).getLogisticsFeePaymentType();
                        }
                        // The logisticsId == 0 guard stops later rows from overwriting the first
                        // match.
                        if (logisticsId == 0 && response.body().getContent().get(i).getLogisticsId() != 0) {
                            logisticsId = response.body().getContent().get(i).getLogisticsId();
                            logisticsName = response.body().getContent().get(i).getLogisticsName();
                            logisticsContract = response.body().getContent().get(i).getLogisticsContact();
                            logisticsPhone = response.body().getContent().get(i).getLogisticsPhone();
                        }
                    }
                }
                // Both strings are comma-joined in HashSet iteration order, so their order is not
                // fixed.
                String mSourceType = "";
                String mLogisticsNames = "";
                if (sourceTypeSet.size() > 0) {
                    Iterator<String> iterator = sourceTypeSet.iterator();
                    while (iterator.hasNext()) {
                        // mSourceType keeps its trailing comma, so source types A and B give
                        // "A,B," or "B,A,".
                        mSourceType += iterator.next() + ",";
                    }
                }
                if (logisticsNameSet.size() > 0) {
                    Iterator<String> iterator = logisticsNameSet.iterator();
                    while (iterator.hasNext()) {
                        mLogisticsNames += iterator.next() + ",";
                    }
                    // Drops the trailing comma: names X and Y give "X,Y" or "Y,X", and one name X
                    // gives "X".
                    mLogisticsNames = mLogisticsNames.substring(0, mLogisticsNames.length() - 1);

                }

                Intent intent = new Intent(activity, NewPackageListActivity.class);
                if (TextUtils.equals("1", type)) {
                    intent.putExtra("IsShowLogisticsNames", true);
                } else {
                    intent.putExtra("IsShowLogisticsNames", false);
                }
                // When rows disagree on the payment type, the extra is left out entirely rather
                // than sent empty.
                if (logisticsFeePaymentTypeSet.size() == 1) {
                    intent.putExtra("logisticsPaymentType", logisticsFeePaymentType);
                }
                intent.putExtra("SourceType", mSourceType);
                intent.putExtra("OrderNum", response.body().getContent().size());
                intent.putExtra("LogisticsNames", mLogisticsNames);
                intent.putExtra("AssCompanyId", positionBean.getAssCompanyId());
                intent.putExtra("AssCompanyName", positionBean.getAssCompanyName());
                intent.putExtra("DeliveryShelfName", positionBean.getDeliveryShelfName());
                intent.putExtra("PackagePointId", activity.WarehouseId);
                // The header id is only passed when the activity's mchId is the logged-in one and
                // every row shares one header id.
                if (activity.mchId == LoginUtil.getMchId(activity) && headIdSet.size() == 1) {
                    intent.putExtra("ReportHeaderId", (Serializable) headIdSet.iterator().next());
                }
                intent.putExtra("type", type);
                intent.putExtra("mchId", activity.mchId);

                // Always true in this branch, since empty content was ruled out above; receiver,
                // online flag and settlement flag come from the first row.
                if (response.body().getContent().size() >= 1) {
                    intent.putExtra("ReceiveUserId", response.body().getContent().get(0).getReceiveUserId());
                    // 打包配件数量大于0，并且物流数量=1，传物流，否则不传
                    if (logisticsNameSet.size() == 1) {
                        // The count test is on distinct names, while the id, contact and phone
                        // come from the first row with a non-zero id.
                        intent.putExtra("LogisticsId", logisticsId);
                        intent.putExtra("LogisticsName", logisticsName);
                        intent.putExtra("logisticsContract", logisticsContract);
                        intent.putExtra("logisticsPhone", logisticsPhone);
                    }
                    intent.putExtra("IsOnlineOrder", response.body().getContent().get(0).isOnlineOrder());
                    intent.putExtra("isChangeSettlementType", response.body().getContent().get(0).isChangeSettlementType());
                }
                // One-key packing applies only when both the query type and packageModelOnkey are
                // "1"; every other case opens the list screen.
                if (TextUtils.equals("1", type) && TextUtils.equals("1", activity.packageModelOnkey)) {
                    // With no single logistics name, one-key packing cannot pick a carrier, so the
                    // list screen opens with IsAutoPackage set instead.
                    if (response.body().getContent().size() >= 1 && logisticsNameSet.size() == 1) {
                        // Several source types mean the user must choose one; the dialog's
                        // footType becomes the source passed to packageBoxData.
                        if (sourceTypeSet.size() > 1) {
                            List<String> mList = new ArrayList<>();
                            if (sourceTypeSet.size() > 0) {
                                Iterator<String> iterator = sourceTypeSet.iterator();
                                while (iterator.hasNext()) {
                                    mList.add(iterator.next());
                                }
                            }
                            // Final copies are needed because the anonymous callback cannot
                            // capture these locals, which were reassigned in the loop.
                            final int finalLogisticsId = logisticsId;
                            final String finalLogisticsFeePaymentType = logisticsFeePaymentType;
                            final String finalLogisticsContract = logisticsContract;
                            final String finalLogisticsPhone = logisticsPhone;
                            new WareHousePackageSelectSourceDialog(activity,
                                    new CheckDialogCallBack() {
                                        @Override
                                        public void onBtnConfire(int groudId, int userId, long useTime, String userName, String footType) {
                                            activity.packageBoxData(positionBean.getAssCompanyId(),
                                                    response.body().getContent().get(0).getReceiveUserId(),
                                                    finalLogisticsId,  //物流公司Id
                                                    activity.WarehouseId,
                                                    footType,
                                                    logisticsFeePaymentTypeSet.size() == 1 ? finalLogisticsFeePaymentType : "",
                                                    headIdSet.size() == 1 ? headIdSet.iterator().next() : 0,
                                                    finalLogisticsContract,
                                                    finalLogisticsPhone);
                                        }

                                        @Override
                                        public void onScan() {

                                        }
                                    }, mList).show();
                        } else if (sourceTypeSet.size() == 1) {
                            activity.packageBoxData(positionBean.getAssCompanyId(),
                                    response.body().getContent().get(0).getReceiveUserId(),
                                    logisticsId,  //物流公司Id
                                    activity.WarehouseId,
                                    sourceTypeSet.iterator().next(), //来源
                                    logisticsFeePaymentTypeSet.size() == 1 ? logisticsFeePaymentType : "",
                                    headIdSet.size() == 1 ? headIdSet.iterator().next() : 0,
                                    logisticsContract,
                                    logisticsPhone);
                        }
                    } else {
                        // Marks the list screen to pack automatically; request code 100 is the
                        // same as in the other branch.
                        intent.putExtra("IsAutoPackage", true);
                        activity.startActivityForResult(intent, 100);
                    }
                } else {
                    activity.startActivityForResult(intent, 100);
                }
            } else {
                // Reached when content is null or empty.
                activity.showToast("当前发货点无可打包配件", false);
            }

        }

    }

    @Override
    public void onFailure(Call<PartPackageSecondVO> call, Throwable t) {

    }

    WaitPackageResultCallback(WaitPackageResultActivity activity, String type, PartPackageFirstVO.ContentBean positionBean) {
        this.activity = activity;
        this.type = type;
        this.positionBean = positionBean;
    }
}
