/*
 * Handles the ignore choice of the prompt shown when an earlier package still has unclaimed boxes:
 * rather than going back, it claims just the box that was scanned, using the parent callback's
 * stored scan result.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.List;

class DelivergoodsThirdResultIgnoreClaimCallback implements NormalShowDialog.DialogCallBack {
        final DelivergoodsThirdResultUnclaimedBoxNumberCallback parent;

        DelivergoodsThirdResultIgnoreClaimCallback(DelivergoodsThirdResultUnclaimedBoxNumberCallback parent) {
            this.parent = parent;
        }

        @Override
        public void onitemclick(int position, int value) {
            List<Integer> boxNumList = new ArrayList<>();
            // Throws NumberFormatException if getBn is not a plain integer, and then no claim is
            // sent.
            boxNumList.add(Integer.parseInt(parent.kufangPackageBoxScanResultVO.getBn()));
            // Same submission as the query callback's scan fallback, so ignoring matches the case where
            // nothing was pending.
            parent.activity.claimBoxSubmit(Long.parseLong(parent.kufangPackageBoxScanResultVO.getPi()), boxNumList,true, parent.logisticsId,null, parent.ParentMerchantId);
        }
    }
