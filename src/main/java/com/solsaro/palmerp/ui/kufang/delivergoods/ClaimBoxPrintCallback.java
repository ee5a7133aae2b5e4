package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.List;

/**
 * Box-print dialog callback for the non-scan path. It submits the chosen boxes against the
 * query callback's package.
 */
class ClaimBoxPrintCallback implements WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack {
    private final UnclaimedBoxNumberCallback outer;

    ClaimBoxPrintCallback(UnclaimedBoxNumberCallback so) {
        outer = so;
    }

    @Override
    public void onitemclick(List<Integer> boxNumList) {
        // Not a scan submit: logistics id 0 and an empty string are passed instead of the
        // scan-derived values.
        outer.fragment.claimBoxSubmit(outer.packageId, boxNumList, false,
                0, "", outer.parentMerchantId);
    }
}
