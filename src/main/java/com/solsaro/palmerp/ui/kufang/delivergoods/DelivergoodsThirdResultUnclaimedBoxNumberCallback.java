/*
 * Handles the reply to a query for a package's unclaimed boxes and decides what to claim next,
 * split by isScan. In manual mode, failures and an empty list only produce a toast, and a
 * non-empty list opens a box picker whose choice is claimed on packageId. In scan mode, any
 * failure or empty list directly claims the one scanned box, taken from the scan result's pi and
 * bn. A non-empty list instead opens a prompt whose two buttons either reopen that list for
 * picking or ignore it and claim the scanned box. Dialogs are stored on the activity's fields.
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

class DelivergoodsThirdResultUnclaimedBoxNumberCallback implements Callback<DeliverGoodsClaimBoxUnListVO> {
        final  DelivergoodsThirdResultActivity activity;
        final  boolean isScan;
        final  long packageId;
        final  KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO;
        /**
         * Passed through unchanged to every claimBoxSubmit call, in both modes.
         */
        final  long ParentMerchantId;
        /**
         * Only used on the scan-mode claims that send the scanned box; the manual picker passes 0
         * instead.
         */
        final  int logisticsId;

        DelivergoodsThirdResultUnclaimedBoxNumberCallback(DelivergoodsThirdResultActivity activity, boolean isScan, long packageId, long parentMerchantId, KufangPackageBoxScanResultVO kufangPackageBoxScanResultVO, int logisticsId) {
            this.activity = activity;
            this.isScan = isScan;
            this.packageId = packageId;
            this.ParentMerchantId = parentMerchantId;
            this.kufangPackageBoxScanResultVO = kufangPackageBoxScanResultVO;
            this.logisticsId = logisticsId;
        }

        /**
         * On a network error, scan mode claims the scanned box as a failed query does; manual mode shows a message.
         */
        @Override
        public void onFailure(Call<DeliverGoodsClaimBoxUnListVO> call, Throwable t) {
            if (!this.isScan) {
                this.activity.showToast("网络异常，请重试", false);
                return;
            }
            // Both parses throw NumberFormatException on non-numeric text, which would escape this
            // callback with no claim sent.
            List<Integer> boxNumList = new ArrayList<>();
            boxNumList.add(Integer.parseInt(this.kufangPackageBoxScanResultVO.getBn()));
            this.activity.claimBoxSubmit(Long.parseLong(this.kufangPackageBoxScanResultVO.getPi()), boxNumList, true, this.logisticsId, null, this.ParentMerchantId);
        }

        @Override
        public void onResponse(Call<DeliverGoodsClaimBoxUnListVO> call, Response<DeliverGoodsClaimBoxUnListVO> response) {
            // A successful response with an empty body is treated as a failed query.
            if (!response.isSuccessful() || response.body() == null || !TextUtils.equals("1", response.body().getStatus())) {
                // In manual mode a body that exists carries the server's message; with no body the
                // failure is silent.
                if (!this.isScan) {
                    if (response.body() != null) {
                        this.activity.showToast(response.body().getMessage(), false);
                        return;
                    }
                    return;
                }
                List<Integer> boxNumList = new ArrayList<>();
                boxNumList.add(Integer.parseInt(this.kufangPackageBoxScanResultVO.getBn()));
                this.activity.claimBoxSubmit(Long.parseLong(this.kufangPackageBoxScanResultVO.getPi()), boxNumList, true, this.logisticsId, null, this.ParentMerchantId);
            } else if (response.body().getContent() == null || response.body().getContent().size() <= 0) {
                if (!this.isScan) {
                    this.activity.showToast("无可认领箱子", false);
                    return;
                }
                List<Integer> boxNumList2 = new ArrayList<>();
                boxNumList2.add(Integer.parseInt(this.kufangPackageBoxScanResultVO.getBn()));
                this.activity.claimBoxSubmit(Long.parseLong(this.kufangPackageBoxScanResultVO.getPi()), boxNumList2, true, this.logisticsId, null,  this.ParentMerchantId);
            } else if (!this.isScan) {
                this.activity.wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(this.activity, response.body().getContent(), new DelivergoodsThirdResultClaimBoxCallback(this), true);
                this.activity.wareHousePackageBoxPrintDialog.show();
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("前一个打包单还有箱子未认领");
                DelivergoodsThirdResultActivity delivergoodsThirdResultActivity = this.activity;
                // The whole response goes to the return-claim callback so it can reopen the same
                // box list without a second query.
                delivergoodsThirdResultActivity.normalShowDialog = new NormalShowDialog(this.activity, spannableStringBuilder, "提示", "返回去认领", "忽略", false, new DelivergoodsThirdResultReturnClaimCallback(this, response), new DelivergoodsThirdResultIgnoreClaimCallback(this));
                this.activity.normalShowDialog.show();
            }
        }
    }
