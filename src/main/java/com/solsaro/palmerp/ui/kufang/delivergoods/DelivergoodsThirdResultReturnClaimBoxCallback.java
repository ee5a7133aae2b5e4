package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.List;

/**
 * Box-picker callback reached after "return to claim" in the pending-boxes warning; it claims the
 * chosen boxes on the earlier package.
 */
class DelivergoodsThirdResultReturnClaimBoxCallback implements WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack {
                final DelivergoodsThirdResultReturnClaimCallback parent;

DelivergoodsThirdResultReturnClaimBoxCallback(DelivergoodsThirdResultReturnClaimCallback parent) {
        this.parent = parent;
    }

@Override
public void onitemclick(List<Integer> boxNumList) {
        // Uses the query callback's packageId, not the scanned package id, so the claim lands on
        // the package that still has unclaimed boxes.
        parent.parent.activity.claimBoxSubmit(parent.parent.packageId, boxNumList,false, 0, null, parent.parent.ParentMerchantId);
    }
}
