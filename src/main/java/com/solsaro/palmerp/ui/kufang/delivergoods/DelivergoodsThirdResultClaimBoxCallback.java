package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.List;

/**
 * Box-picker callback for the non-scan path: submits the boxes the user chose in the package box
 * dialog as a claim on the query callback's package.
 */
class DelivergoodsThirdResultClaimBoxCallback implements WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack {
        final DelivergoodsThirdResultUnclaimedBoxNumberCallback parent;

DelivergoodsThirdResultClaimBoxCallback(DelivergoodsThirdResultUnclaimedBoxNumberCallback parent) {
        this.parent = parent;
    }

@Override
public void onitemclick(List<Integer> boxNumList) {
        // The flag is false here because this is a manual claim; the scan path passes true with a
        // logistics id instead of 0.
        parent.activity.claimBoxSubmit(parent.packageId, boxNumList,false, 0, null, parent.ParentMerchantId);
    }
}
