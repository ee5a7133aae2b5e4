package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import java.util.List;

/**
 * Box-print callback opened from the "go back to claim" choice of the unclaimed-box prompt.
 */
class UnclaimedPrintCallback implements WareHousePackageBoxPrintDialog.KufangCheckCallMoreBack {
    private final UnclaimedDialogCallback outer;

    UnclaimedPrintCallback(UnclaimedDialogCallback callback) {
        outer = callback;
    }

    @Override
    public void onitemclick(List<Integer> boxNumList) {
        // Reaches the original query callback through the dialog callback to reuse its package and
        // merchant ids.
        UnclaimedBoxNumberCallback boxNumberCallback=  outer.outer;
        boxNumberCallback.fragment.claimBoxSubmit(boxNumberCallback.packageId, boxNumList,
                false, 0, "", boxNumberCallback.parentMerchantId);
    }
}
