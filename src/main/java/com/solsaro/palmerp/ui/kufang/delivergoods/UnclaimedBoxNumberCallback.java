/*
 * Receives the result of the unclaimed-boxes query, and the isScan flag picks one of two flows.
 * The manual flow shows a box-selection dialog or a toast. The scan flow submits the scanned box
 * unless boxes are still pending, and in that case it asks first. The fragment, ids and scan
 * result stored here are read later by the dialog callbacks that this class creates.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

class UnclaimedBoxNumberCallback implements Callback<DeliverGoodsClaimBoxUnListVO> {
    final DelivergoodsThirdFragment fragment;
    /**
     * When true, scanResult must be non-null with numeric bn and pi strings. Every scan-flow
     * branch parses them with Integer.parseInt, which throws on any other value.
     */
    final boolean isScan;
    final long packageId;
    final long parentMerchantId;
    final KufangPackageBoxScanResultVO scanResult;
    /**
     * Passed to the submit only in the scan flow. The manual flow always submits 0 instead.
     */
    final int logisticsId;

    UnclaimedBoxNumberCallback(DelivergoodsThirdFragment fragment, boolean isScan, long packageId,
                     long parentMerchantId, KufangPackageBoxScanResultVO scanResult, int logisticsId) {
        this.fragment = fragment;
        this.isScan = isScan;
        this.packageId = packageId;
        this.parentMerchantId = parentMerchantId;
        this.scanResult = scanResult;
        this.logisticsId = logisticsId;
    }

    @Override
    public void onResponse(Call<DeliverGoodsClaimBoxUnListVO> call, Response<DeliverGoodsClaimBoxUnListVO> response) {
        // Status "1" marks success. Any other status, an empty body, or an HTTP failure, falls to
        // the else branch.
        if (response.isSuccessful() && response.body() != null && TextUtils.equals("1",response.body().getStatus())) {
            // A null list and an empty list are treated the same: both mean there is nothing to
            // claim.
            if (response.body().getContent() == null || response.body().getContent().size() <= 0) {//可认领箱子列表数量
                if (!isScan) {
                    fragment.showToast("无可认领箱子", false);
                } else {
                    // In the scan flow, having nothing left to claim means the scanned box goes
                    // straight to the submit. It is packed as a one-element list holding the
                    // parsed bn.
                    List<Integer> list = new ArrayList<>();
                    list.add(Integer.parseInt(scanResult.getBn()));
                    fragment.claimBoxSubmit(Integer.parseInt(scanResult.getPi()), list, true,
                            logisticsId, "", parentMerchantId);
                }
            } else {
                if (!isScan) {
                    // The manual flow lets the user choose from the returned boxes. The selection
                    // is submitted against packageId with the scan flag set to false.
                    fragment.wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(
                            fragment.getActivity(),response.body().getContent(),
                            new ClaimBoxPrintCallback(UnclaimedBoxNumberCallback.this), true);
                    fragment.wareHousePackageBoxPrintDialog.show();
                } else {
                    SpannableStringBuilder sp = new SpannableStringBuilder(
                            "前一个打包单还有箱子未认领");
                    // The scan flow is interrupted: one dialog callback reopens the box list for
                    // claiming, and the other submits the scanned box anyway. The response is
                    // passed along so its content can be reused.
                    fragment.normalShowDialog = new NormalShowDialog(fragment.getActivity(),
                            sp, "提示", "返回去认领", "忽略",
                            false, new UnclaimedDialogCallback(
                            UnclaimedBoxNumberCallback.this,response), new ScanDialogCallback(UnclaimedBoxNumberCallback.this));
                    fragment.normalShowDialog.show();
                }
            }
        } else {
            if (!isScan) {
                // If the body is null, the manual flow shows nothing at all.
                if (response.body() != null) {
                    fragment.showToast(response.body().getMessage(), false);
                }
            } else {
                // A rejected or failed query does not block the scan flow; the scanned box is
                // submitted as if nothing were pending.
                List<Integer> list = new ArrayList<>();
                list.add(Integer.parseInt(scanResult.getBn()));
                fragment.claimBoxSubmit(Integer.parseInt(scanResult.getPi()), list, true,
                        logisticsId, "", parentMerchantId);
            }
        }
    }

    /**
     * Network failures are handled like a failed query: in the scan flow the scanned box is still
     * submitted, and the manual flow shows a message.
     */
    @Override
    public void onFailure(Call<DeliverGoodsClaimBoxUnListVO> call, Throwable t) {
        if (isScan) {
            List<Integer> list = new ArrayList<>();
            list.add(Integer.parseInt(scanResult.getBn()));
            fragment.claimBoxSubmit(Integer.parseInt(scanResult.getPi()), list, true,
                    logisticsId, "", parentMerchantId);
        } else {
            fragment.showToast("网络异常，请重试", false);
        }
    }
}
